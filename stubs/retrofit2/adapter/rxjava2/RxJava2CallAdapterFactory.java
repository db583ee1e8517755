// Stand-in for Retrofit's RxJava 2 call adapter (retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory):
// a service method returning Observable<Response<T>> emits the whole response, one returning
// Observable<T> emits the body of a successful response and an HttpException otherwise. The call
// runs when the observable is subscribed to, on the subscribing thread, and disposing cancels it.
package retrofit2.adapter.rxjava2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class RxJava2CallAdapterFactory extends CallAdapter.Factory {
    public static RxJava2CallAdapterFactory create() {
        return new RxJava2CallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != io.reactivex.Observable.class) {
            return null;
        }
        Type valueType = getParameterUpperBound(0, (ParameterizedType) returnType);
        boolean wholeResponse = Response.class.isAssignableFrom(getRawType(valueType));
        Type bodyType = wholeResponse ? getParameterUpperBound(0, (ParameterizedType) valueType) : valueType;
        return new CallAdapter<Object, io.reactivex.Observable<Object>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public io.reactivex.Observable<Object> adapt(Call<Object> call) {
                return new io.reactivex.Observable<>(Observable.create(emitter -> {
                    Call<Object> request = call.clone();
                    emitter.setCancellable(request::cancel);
                    try {
                        Response<Object> response = request.execute();
                        if (wholeResponse) {
                            emitter.onNext(response);
                        } else if (response.isSuccessful()) {
                            emitter.onNext(response.body());
                        } else {
                            throw new HttpException(response);
                        }
                        emitter.onComplete();
                    } catch (Throwable error) {
                        // A subscriber that has gone no longer takes the error (a cancelled call's included).
                        emitter.tryOnError(error);
                    }
                }));
            }
        };
    }
}
