/*
 * Reads and writes one boolean preference that says whether list items carrying an image show it.
 * The value sits in the "RadioSettings" preference file under the "isShowWithImage" key.
 */
package com.quarero.tinber.preference.personal;

import android.content.Context;

import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * 个人设置
 * 
 */
public class PersonalSettings {

	/**
	 * SharedPreference的文件名
	 */
	private static final String PREFERENCES = "RadioSettings";

	/**
	 * 是否在有图片的条目显示图片
	 */
	private static final String KEY_IS_SHOW_WITH_IMAGE = "isShowWithImage";

	// ///////////////////////////获取设置//////////////////

	/**
	 * 是否在有图片的条目显示图片
	 */
	public static boolean isShowWithImage(Context context) {
		// Returns true when nothing has been stored yet, so images are shown by default.
		return PreferenceHelper.readBoolean(context, PREFERENCES,
				KEY_IS_SHOW_WITH_IMAGE, true);
	}

	// ///////////////////////设置设置/////////////////

	/**
	 * 是否在有图片的条目显示图片
	 */
	public static void setShowWithImage(Context context, boolean show) {
		PreferenceHelper.write(context,PREFERENCES, KEY_IS_SHOW_WITH_IMAGE, show);
	}
}
