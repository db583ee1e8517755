// Stand-in for androidx lifecycle MutableLiveData: a value that its observers are told of. An
// observer hears the current value when it starts observing, and is dropped once its
// activity is destroyed.
package androidx.lifecycle;

import android.app.Activity;

import java.util.ArrayList;

public class MutableLiveData<T> {
    private final ArrayList<Activity> owners = new ArrayList<>();
    private final ArrayList<Observer<? super T>> observers = new ArrayList<>();
    private boolean set;
    private T value;

    public void observe(Activity owner, Observer<? super T> observer) {
        if (owner.isDestroyed()) {
            return;
        }
        owners.add(owner);
        observers.add(observer);
        if (set) {
            observer.onChanged(value);
        }
    }

    /**
     * Any thread may call this here, where androidx throws off the main thread.
     */
    public void setValue(T value) {
        this.value = value;
        set = true;
        for (int index = 0; index < observers.size(); index++) {
            if (owners.get(index).isDestroyed()) {
                owners.remove(index);
                observers.remove(index--);
            } else {
                observers.get(index).onChanged(value);
            }
        }
    }
}
