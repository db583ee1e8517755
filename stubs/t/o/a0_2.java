// Stand-in for androidx lifecycle ViewModelProvider.Factory (written t.o.a0_2 by the app):
// a(Class) = create.
package t.o;

public interface a0_2 {
    <T extends y_2> T a(Class<T> modelClass);
}
