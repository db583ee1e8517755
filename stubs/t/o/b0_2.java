// Stand-in for androidx lifecycle ViewModelProvider.KeyedFactory (written t.o.b0_2 by the app):
// c(String, Class) = create under a key.
package t.o;

public abstract class b0_2 extends d0_2 implements a0_2 {
    public abstract <T extends y_2> T c(String key, Class<T> modelClass);
}
