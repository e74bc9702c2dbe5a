/*
 * Static helpers that store, read and remove string lists through ACache.get(context), keyed by
 * the caller's cache key.
 */
package com.quarero.tinber.ui.search;

import android.content.Context;
import android.util.Log;

import java.io.Serializable;
import java.util.List;

public class CacheUtils {

    private static final String TAG_LIST_KEY = "TAG_LIST" ; // 存储标签数据

    public static void save(String cachekey,Context context, List<String> data){
        ACache mCache = ACache.get(context);
        // The cast requires the passed List to be Serializable, as ArrayList is; otherwise it
        // throws ClassCastException here.
        mCache.put(cachekey, (Serializable) data);
    }

    public static void clear(Context mContext){
        ACache mCache = ACache.get(mContext);
        mCache.clear();
    }
    public static void clear1(Context mContext,String key,String extra){
        ACache mCache = ACache.get(mContext);
        boolean e = mCache.remove(key, extra);
        Log.e("EE","REMOVE"+e);
    }

    @SuppressWarnings("unchecked")
    public static List<String> read(String cachekey,Context context){
        ACache mCache = ACache.get(context);
        // The cast is unchecked, so a stored object of another type fails only where the caller
        // uses its elements.
        return (List<String>) mCache.getAsObject(cachekey);
    }

}
