/*
 * Lazily creates one ApiService whose calls go through CacheCallAdapterFactory; later calls return
 * that same instance and its disk cache.
 */
package com.quarero.tinber.api.req;

import com.quarero.tinber.api.req.cache.CacheCallAdapterFactory;

public class CachedApiClient {

    private static ApiService mApiService;

    public static ApiService getApiService() {
        if (mApiService == null) {
            mApiService = ApiClient.create(CacheCallAdapterFactory.create());
        }
        return mApiService;
    }
}
