/*
 * Builds the Retrofit ApiService on an OkHttp client with 30-second connect, read and write
 * timeouts and Gson conversion. getApiService caches one instance that uses the RxJava adapter.
 * create is package-visible so other classes can build services with another call adapter, each on
 * a new OkHttpClient.
 */
package com.quarero.tinber.api.req;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 不带缓存的接口客户端，缓存版见 CachedApiClient
 */
public class ApiClient {

    /**
     * Values are seconds, applied with TimeUnit.SECONDS.
     */
    public final static int CONNECT_TIMEOUT = 30;
    public final static int READ_TIMEOUT = 30;
    public final static int WRITE_TIMEOUT = 30;

    private static ApiService mApiService;

    /**
     * The first call builds the service, and later calls return the same object.
     */
    public static synchronized ApiService getApiService() {
        if (mApiService == null) {
            mApiService = create(RxJavaCallAdapterFactory.create());
        }
        return mApiService;
    }

    /** The app's Retrofit service on its base URL, with the given call adapter (CachedApiClient passes its cache). */
    static ApiService create(CallAdapter.Factory callAdapterFactory) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        httpClientBuilder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        httpClientBuilder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);

        // The base URL ends with a slash, as Retrofit requires, so relative paths in ApiService
        // resolve beneath it.
        final Retrofit retrofit = new Retrofit.Builder().
                baseUrl("http://api.radiohost.example/interface/").
                addConverterFactory(GsonConverterFactory.create()).
                addCallAdapterFactory(callAdapterFactory).
                client(httpClientBuilder.build()).
                build();

        return retrofit.create(ApiService.class);
    }
}
