// Stand-in for kotlin's Function0 (written a0.o.b.a by the app): implementations are plain kotlin
// Function0 values, so they reach every helper that takes one.
package a0.o.b;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
}
