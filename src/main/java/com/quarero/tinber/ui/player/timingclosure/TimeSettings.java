/*
 * Typed wrappers over the preference file named by TIME_NAME. get picks the SharedPreferences
 * getter from the runtime class of the default value, and put picks the editor setter from the
 * value's class. clearData wipes the file through PreferenceHelper, printing rather than
 * propagating any exception.
 */
package com.quarero.tinber.ui.player.timingclosure;

import android.content.Context;
import android.content.SharedPreferences;

import com.quarero.tinber.TinberApplication;

import java.util.List;

import org.kymjs.kjframe.utils.PreferenceHelper;

public class TimeSettings {
	public static final String TIME_NAME = "time";

	public synchronized static void clearData() {
		try {
			PreferenceHelper.clean(TinberApplication.getContext(), TIME_NAME);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static Object get(Context context, String key, Object defaultObject) {
		SharedPreferences settings = context.getSharedPreferences(TIME_NAME, Context.MODE_PRIVATE);
		// The default's type decides the read; e.g. 0 reads an int and 0L reads a long. A List
		// default is returned unchanged, and a null or other default yields null.
		if (defaultObject instanceof String) {
			return settings.getString(key, (String) defaultObject);
		} else if (defaultObject instanceof Integer) {
			return settings.getInt(key, (Integer) defaultObject);
		} else if (defaultObject instanceof Boolean) {
			return settings.getBoolean(key, (Boolean) defaultObject);
		} else if (defaultObject instanceof Float) {
			return settings.getFloat(key, (Float) defaultObject);
		} else if (defaultObject instanceof Long) {
			return settings.getLong(key, (Long) defaultObject);
		} else if (defaultObject instanceof List) {
			return defaultObject;
		}
		return null;
	}

	public static void put(Context context, String key, Object object) {

		SharedPreferences sp = context.getSharedPreferences(TIME_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();

		if (object instanceof String) {
			editor.putString(key, (String) object);
		} else if (object instanceof Integer) {
			editor.putInt(key, (Integer) object);
		} else if (object instanceof Boolean) {
			editor.putBoolean(key, (Boolean) object);
		} else if (object instanceof Float) {
			editor.putFloat(key, (Float) object);
		} else if (object instanceof Long) {
			editor.putLong(key, (Long) object);
		} else {
			// Any other type is stored as its toString text; a null object throws here.
			editor.putString(key, object.toString());
		}

		// commit writes synchronously, so this call blocks until the preferences are saved.
		editor.commit();
	}

}
