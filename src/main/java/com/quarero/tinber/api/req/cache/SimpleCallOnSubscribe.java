/*
 * Executes one Retrofit call per subscription and substitutes a disk-cached body when the call
 * throws. call clones the original request and installs a RequestSubscription, whose first
 * positive request(n) runs the HTTP call, emits the response, stores its body under a cache key
 * and completes. The key is the URL, extended for POST requests with body parameters filtered by
 * cacheKeepKey or cacheIgnoreKey request headers. responseType tells the injected
 * DiskLruCacheHelper which type to parse cached JSON into.
 */
package com.quarero.tinber.api.req.cache;

import android.text.TextUtils;

import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Headers;
import okhttp3.Request;

import okio.Buffer;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.Producer;
import rx.Subscriber;
import rx.Subscription;
import rx.exceptions.Exceptions;

/**
 * 请求操作
 *
 */
public class SimpleCallOnSubscribe<T> implements Observable.OnSubscribe<Response<T>> {

    //磁盘缓存
    private DiskLruCacheHelper mDiskLruCacheHelper;
    //当前请求
    private Call<T> orinCall;
    //返回数据类型
    private Type responseType;

    public SimpleCallOnSubscribe(DiskLruCacheHelper diskLruCacheHelper, Call<T> orinCall, Type responseType) {
        this.mDiskLruCacheHelper = diskLruCacheHelper;
        this.orinCall = orinCall;
        this.responseType = responseType;
    }

    /**
     * 获取Post请求缓存key
     */
    private String getCacheKey(Request request) {
        // Example: a POST to URL u with body page=1&token=x and a cacheIgnoreKey header of token
        // splits into page=1 and token=x, drops the second, builds u?page=1& and trims it to
        // u?page=1. Other methods, and POSTs with an empty body, use the URL alone.
        String url = request.url().toString();
        //只对post做处理
        if (request.method().equals("POST")) {
            String body = getRequestBody(request);
            if (!TextUtils.isEmpty(body)) {
                String[] params = body.split("&");
                Headers headers = request.headers();
                List<String> keeps = headers.values("cacheKeepKey");
                StringBuilder stringBuilder = new StringBuilder(url).append("?");

                // Keep mode: for each cacheKeepKey value in header order, every parameter
                // containing it as a substring is appended, so a parameter matching two values
                // appears twice and a value id would also match album_id=3.
                if (keeps.size() > 0) {
                    for (String s : keeps) {
                        for (String p : params) {
                            if (p.contains(s)) {
                                stringBuilder.append(p).append("&");
                            }
                        }
                    }
                } else {
                    // Ignore mode applies only when no keep header is present, and drops any
                    // parameter containing any ignore value as a substring.
                    List<String> removes = headers.values("cacheIgnoreKey");
                    if (removes.size() > 0) {
                        for (String p : params) {
                            boolean ignored = false;
                            for (String s : removes) {
                                if (p.contains(s)) {
                                    ignored = true;
                                }
                            }
                            if (!ignored) {
                                stringBuilder.append(p).append("&");
                            }
                        }
                    } else {
                        // With neither header the whole body is kept, so requests that differ in
                        // any parameter get separate entries.
                        stringBuilder.append(body).append("&");
                    }
                }
                // Removes the trailing &, or the ? itself when no parameter matched, which leaves
                // the bare URL.
                stringBuilder.setLength(stringBuilder.length() - 1);
                url = stringBuilder.toString();
            }
        }
        return url;
    }

    /**
     * 读取Request中的参数
     */
    private String getRequestBody(Request request) {
        Buffer buffer = new Buffer();
        String body = "";
        try {
            // Any exception while writing the body leaves it empty, and getCacheKey then falls
            // back to the bare URL.
            request.body().writeTo(buffer);
            body = buffer.readString(Charset.forName("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            buffer.close();
        }
        return body;
    }

    @Override
    public void call(Subscriber<? super Response<T>> subscriber) {
        //克隆原始请求后发起
        Call<T> call = this.orinCall.clone();
        RequestSubscription<T> requestSubscription = new RequestSubscription<T>(call, subscriber);
        subscriber.add(requestSubscription);
        // Registered as subscription, so unsubscribing cancels the call, and as producer, so
        // nothing runs until downstream requests items.
        subscriber.setProducer(requestSubscription);
    }


    /**
     * 此类实现了订阅者的订阅关系
     *
     * @param <T>
     */
    private class RequestSubscription<T> extends AtomicBoolean implements Producer, Subscription {
        private Call<T> call;
        private Subscriber<? super Response<T>> subscriber;

        public RequestSubscription(Call<T> call, Subscriber<? super Response<T>> subscriber) {
            this.call = call;
            this.subscriber = subscriber;
        }

        @Override
        public boolean isUnsubscribed() {
            // The unsubscribed state is the call's cancel state, which unsubscribe sets.
            return call.isCanceled();
        }

        @Override
        public void request(long n) {
            if (n < 0) throw new IllegalArgumentException("n < 0: " + n);
            if (n == 0) return; // Nothing to do when requesting 0.
            if (!compareAndSet(false, true)) return; // Request was already triggered.

            // The key is built before execute, from the cloned call's request.
            String key = getCacheKey(this.call.request());

            Response<T> response = null;
            try {
                // Runs synchronously on the thread that called request. Fatal errors are rethrown;
                // any other failure tries the cache and emits the error only when nothing is
                // cached.
                response = call.execute();
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                //请求失败时尝试读取缓存
                T cacheResponse = mDiskLruCacheHelper.get(key, responseType);
                if (null == cacheResponse) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(t);
                    }
                    return;
                }
                if (!subscriber.isUnsubscribed()) {
                    // A cache hit is wrapped as a successful Response; response stays null, so
                    // nothing is written back and the stream completes below.
                    subscriber.onNext(Response.success(cacheResponse));
                }
            }
            if (response != null) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(response);
                }
                // Only non-null bodies are cached; Retrofit leaves the body null for error
                // responses, so those never overwrite a cached entry. The write runs after onNext,
                // on the same thread.
                if (response.body() != null) {
                    mDiskLruCacheHelper.put(key, response.body());
                }
            }
            if (!subscriber.isUnsubscribed()) {
                subscriber.onCompleted();
            }
        }

        @Override
        public void unsubscribe() {
            call.cancel();
        }
    }
}
