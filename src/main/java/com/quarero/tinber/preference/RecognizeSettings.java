/*
 * Stores whether recognition runs in manual mode as one boolean in the "RecognizeSettings"
 * shared-preference file. RecognizeService writes true to it when recognition stops.
 */
package com.quarero.tinber.preference;

import android.content.Context;

import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * 识别设置
 * 
 */
public class RecognizeSettings {

	/**
	 * SharedPreference的文件名
	 */
	private static final String FILE_NAME = "RecognizeSettings";

	private static final String IS_MANUAL_MODE = "isManualMode";
	
	/**
	 * 获取是否是手动模式
	 * @param context
	 * @return
	 */
	public static boolean isManualMode(Context context){
		// Defaults to true, so manual mode is reported until some value has been written.
		return PreferenceHelper.readBoolean(context, FILE_NAME, IS_MANUAL_MODE, true);
	}
	
	/**
	 * 设置是否是手动模式
	 * @param context
	 * @param value
	 */
	public static void setManualMode(Context context,boolean value) {
		PreferenceHelper.write(context, FILE_NAME, IS_MANUAL_MODE, value);
	}
}
