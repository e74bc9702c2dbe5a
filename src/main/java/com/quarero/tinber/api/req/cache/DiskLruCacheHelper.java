/*
 * Stores objects as JSON text in a disk LRU cache under the app's cache directory and reads them
 * back as a requested type. Keys are hashed through CacheUtils.hashKeyForDisk before reaching
 * DiskLruCache, and each entry holds one value at index 0. Both get and put catch and print
 * exceptions, so a failure shows up as a null result or a skipped write, never a thrown error.
 */
package com.quarero.tinber.api.req.cache;

import android.content.Context;

import com.google.gson.Gson;
import com.quarero.tinber.TinberApplication;

import java.io.File;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.internal.DiskLruCache;
import okhttp3.internal.Util;
import okhttp3.internal.io.FileSystem;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import org.kymjs.kjframe.utils.SystemTool;

/**
 * 硬盘缓存
 */
public class DiskLruCacheHelper {
    private DiskLruCache mDiskLruCache;
    private Gson mGson;

    //缓存文件夹
    private final static String DIR_NAME = "httpCache";

    //10M的缓存空间
    private final static int MAX_CACHE_SIZE = 10 * 1024 * 1024;

    public DiskLruCacheHelper() {
        //以APP版本号作为缓存版本
        int cacheVersion = SystemTool.getAppVersionCode(TinberApplication.getContext());
        File cacheDir = getDiskCacheDir();
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        // One value per entry and a 10 MiB cap; once the total size exceeds it, least recently
        // used entries are evicted.
        mDiskLruCache = DiskLruCache.create(FileSystem.SYSTEM, cacheDir, cacheVersion, 1, MAX_CACHE_SIZE);
        mGson = new Gson();
    }

    /**
     * 获取cache文件夹
     */
    private File getDiskCacheDir() {
        Context context = TinberApplication.getContext();
        return new File(context.getCacheDir(), DIR_NAME);
    }

    /**
     * 获取Editor
     */
    private DiskLruCache.Editor getEditor(String key) {
        DiskLruCache.Editor editor = null;
        try {
            String bitmapName = CacheUtils.hashKeyForDisk(key);
            // edit returns null while another editor holds the same entry, and put then writes
            // nothing.
            editor = mDiskLruCache.edit(bitmapName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return editor;
    }

    /**
     * 获取指定类型的对象
     */
    public <T> T get(String key, Type type) {
        try {
            String bitmapName = CacheUtils.hashKeyForDisk(key);
            DiskLruCache.Snapshot snapshot = mDiskLruCache.get(bitmapName);
            if (null != snapshot) {
                try {
                    Source source = snapshot.getSource(0);
                    if (null != source) {
                        BufferedSource bufferedSource = Okio.buffer(source);
                        String body = bufferedSource.readUtf8();
                        bufferedSource.close();
                        source.close();
                        return mGson.fromJson(body, type);
                    }
                } finally {
                    // The snapshot is closed even when reading or parsing fails, so the entry is
                    // not left open.
                    snapshot.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 放入缓存
     */
    public <T> void put(String key, T object) {
        String body = mGson.toJson(object);
        DiskLruCache.Editor editor = getEditor(key);
        if (null != editor) {
            BufferedSink bufferedSink = null;
            try {

                // Closing the sink before commit flushes the buffered JSON into the entry; on any
                // exception the editor is aborted so no partial write replaces the old value.
                bufferedSink = Okio.buffer(editor.newSink(0));
                bufferedSink.writeString(body, Charset.forName("UTF-8"));
                bufferedSink.close();
                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
                Util.closeQuietly(bufferedSink);
                try {
                    editor.abort();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }
}
