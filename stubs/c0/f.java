// Stand-in for OkHttp's okhttp3.Call (written c0.f by the app): a prepared request; the app casts
// it to c0.m0.f.e to enqueue it.
package c0;

public interface f {
}
