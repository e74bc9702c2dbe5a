/*
 * Stores one serializable object per key as a file under the app's cache directory, written and
 * read with Java object serialization. Write and read failures are printed and swallowed: put
 * gives no signal, and getAsObject returns null, the same as for a missing key.
 */
package com.quarero.tinber.ui.search;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

/**
 * 搜索记录的本地缓存：每个 key 一个文件，保存一个可序列化对象。
 */
public class ACache {

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    private File file(String key) {
        // The file name is the decimal form of the key's hashCode, so the key string itself is
        // never used as a path.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    public void put(String key, Serializable value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Object getAsObject(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 从 key 下保存的列表中删除一项
     */
    public boolean remove(String key, String extra) {
        Object value = getAsObject(key);
        // Only a stored List that actually contained the value is rewritten. A missing key, a
        // non-list value or an absent item returns false without touching the file.
        if (value instanceof List && ((List<?>) value).remove(extra)) {
            put(key, (Serializable) value);
            return true;
        }
        return false;
    }

    public void clear() {
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
