// Stand-in for androidx lifecycle Observer (written t.o.r by the app): a(T) = onChanged.
package t.o;

public interface r<T> {
    void a(T value);
}
