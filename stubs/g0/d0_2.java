// Stand-in for Retrofit's retrofit2.Response (written g0.d0_2 by the app): the same type as
// g0.Response; the call adapter emits this class.
package g0;

public class d0_2<T> extends Response<T> {
    public d0_2(retrofit2.Response<T> response) {
        super(response);
    }
}
