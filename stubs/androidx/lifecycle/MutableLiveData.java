// Stand-in for androidx lifecycle MutableLiveData (its obfuscated name is never written by the
// app): a value that its observers are told of. d(owner, observer) = observe, i(value) = setValue.
// An observer hears the current value when it starts observing, and is dropped once its
// activity is destroyed.
package androidx.lifecycle;

import android.app.Activity;

import java.util.ArrayList;

public class MutableLiveData<T> {
    private final ArrayList<Activity> owners = new ArrayList<>();
    private final ArrayList<t.o.r<? super T>> observers = new ArrayList<>();
    private boolean set;
    private T value;

    public void d(Activity owner, t.o.r<? super T> observer) {
        if (owner.isDestroyed()) {
            return;
        }
        owners.add(owner);
        observers.add(observer);
        if (set) {
            observer.a(value);
        }
    }

    public void i(T value) {
        this.value = value;
        set = true;
        for (int index = 0; index < observers.size(); index++) {
            if (owners.get(index).isDestroyed()) {
                owners.remove(index);
                observers.remove(index--);
            } else {
                observers.get(index).a(value);
            }
        }
    }
}
