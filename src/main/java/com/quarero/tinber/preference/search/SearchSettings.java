/*
 * Reads and writes values of any basic type in the "search_history" preferences file, picking the
 * SharedPreferences method from the runtime type of the default or value. Values of other types
 * are saved as their toString text. get can rebuild a List only from the "[a, b]" text that a
 * List's toString produces.
 */
package com.quarero.tinber.preference.search;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;

/**
 * 类描述：保存搜索记录
 */
public class SearchSettings {

    public static final String FILE_NAME = "search_history";

    /**
     * The class of defaultObject picks the getter, so a value must be read with a default of the
     * same type it was stored as; a null default or any other type returns null.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof List) {//列表以 toString() 文本保存，需要拆分还原
            String text = sp.getString(key, null);
            if (text == null) {
                return defaultObject;
            }
            // Strips the brackets and splits on ", ": "[a, b]" becomes a list of "a" and "b", and
            // "[]" becomes an empty list. An element that itself contains ", " comes back as two
            // elements. The result is a fixed-size list from Arrays.asList.
            String body = text.substring(1, text.length() - 1);
            return body.isEmpty() ? Arrays.asList(new String[0]) : Arrays.asList(body.split(", "));
        } else {
            return null;
        }
    }

    /**
     * object must not be null, because the fallback branch calls toString on it. commit writes to
     * disk synchronously before returning.
     */
    public static void put(Context context, String key, Object object) {

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();

        if (object instanceof String) {
            edit.putString(key, (String) object);
        } else if (object instanceof Integer) {
            edit.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            edit.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            edit.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            edit.putLong(key, (Long) object);
        } else {
            // Any other object, such as a List, is stored as its toString text; this is the form
            // the List branch of get parses back.
            edit.putString(key, object.toString());
        }
        edit.commit();
    }
}
