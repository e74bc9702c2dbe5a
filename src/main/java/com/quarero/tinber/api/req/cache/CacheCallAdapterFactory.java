/*
 * Plugs disk caching into Retrofit. The factory returns a SimpleCallAdapter for any service
 * method, and the adapter wraps each Call in an Observable driven by SimpleCallOnSubscribe, then
 * unwraps each Response<R> into its body. One DiskLruCacheHelper is created with the factory and
 * shared by every adapter and subscription it produces. Non-2xx responses become HttpException
 * errors, while completion and other errors pass straight through.
 */
package com.quarero.tinber.api.req.cache;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscriber;

public class CacheCallAdapterFactory extends CallAdapter.Factory {

    //磁盘缓存
    private DiskLruCacheHelper mDiskLruCacheHelper;

    private CacheCallAdapterFactory() {
        mDiskLruCacheHelper = new DiskLruCacheHelper();
    }

    public static CacheCallAdapterFactory create() {
        return new CacheCallAdapterFactory();
    }

    /**
     * 获取参数化类型中指定位置的参数类型，通配符取其上界
     */
    private Type getParameterType(int index, ParameterizedType type) {
        Type[] types = type.getActualTypeArguments();
        // An out-of-range index fails fast with the full type in the message; get only ever asks
        // for index 0.
        if (index < 0 || index >= types.length) {
            throw new IllegalArgumentException(
                    "Index " + index + " not in range [0," + types.length + ") for " + type);
        }
        Type paramType = types[index];
        // A wildcard is reduced to its first upper bound: Observable<? extends Foo> yields Foo,
        // and a bare ? yields Object.
        if (paramType instanceof WildcardType) {
            return ((WildcardType) paramType).getUpperBounds()[0];
        }
        return paramType;
    }

    @Override
    public CallAdapter<Observable<?>> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {

        //获取 Observable<T> 中的参数类型T
        Type responseType = getParameterType(0, (ParameterizedType) returnType);

        return new SimpleCallAdapter(responseType);
    }

    class SimpleCallAdapter implements CallAdapter<Observable<?>> {

        private Type responseType;

        public SimpleCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public <R> Observable<R> adapt(Call<R> call) {
            // The lift turns the stream of Response<R> into a stream of bodies, which is why
            // responseType() reports the body type; SimpleCallOnSubscribe also uses that type to
            // parse cached JSON.
            return Observable.create(new SimpleCallOnSubscribe(mDiskLruCacheHelper, call, responseType)).
                    lift(new Observable.Operator<R, Response<R>>() {
                        @Override
                        public Subscriber call(final Subscriber subscriber) {
                            return new Subscriber<Response<R>>() {
                                @Override
                                public void onCompleted() {
                                    subscriber.onCompleted();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    subscriber.onError(e);
                                }

                                @Override
                                public void onNext(Response<R> response) {
                                    // Cached values arrive wrapped by Response.success, so they
                                    // always pass this check and reach the subscriber as bodies.
                                    if (response.isSuccessful()) {
                                        subscriber.onNext(response.body());
                                    } else {
                                        subscriber.onError(new HttpException(response));
                                    }
                                }
                            };
                        }
                    });
        }

        @Override
        public Type responseType() {
            return responseType;
        }
    }
}
