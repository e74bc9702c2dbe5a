/*
 * Starts and stops recognition by sending RecognizeService an explicit intent. Its action string,
 * taken from resources, is what onStartCommand matches on.
 */
package com.quarero.tinber.service;

import android.content.Context;
import android.content.Intent;

import com.quarero.tinber.R;

/**
 * 识别服务工具类
 * 
 */
public class RecognizeServiceUtil {

	/**
	 * 开始识别
	 * 
	 * @param context
	 */
	public static void startRecognize(Context context) {
		Intent intent = new Intent(context, RecognizeService.class);
		intent.setAction(context.getResources().getString(R.string.radio_start_voice_recognize));
		context.startService(intent);
	}
	
	/**
	 * 停止识别
	 * @param context
	 */
	public static void stopRecognize(Context context) {
		Intent intent = new Intent(context, RecognizeService.class);
		intent.setAction(context.getResources().getString(R.string.radio_stop_voice_recognize));
		// Stopping also uses startService, which delivers the stop action to a running service or
		// creates one that then stops itself.
		context.startService(intent);
	}
}
