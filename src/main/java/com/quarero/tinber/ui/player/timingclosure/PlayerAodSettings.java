/*
 * Persists a single integer position in its own preference file. ShutTimeService reads it to
 * decide whether a shutdown event starts the timer and wipes it when the timer stops.
 */
package com.quarero.tinber.ui.player.timingclosure;

import com.quarero.tinber.TinberApplication;

import org.kymjs.kjframe.utils.PreferenceHelper;

public class PlayerAodSettings {

	private static final String PLAY_POSITION = "position";
	private final static String FILE_NAME = "AodSetting";

	public static void clearData() {
		PreferenceHelper.clean(TinberApplication.getContext(), FILE_NAME);
	}

	public static int getAodPosition() {
		return PreferenceHelper.readInt(TinberApplication.getContext(), FILE_NAME, PLAY_POSITION, 0);
	}

	public static void setAodPosition(int position) {
		PreferenceHelper.write(TinberApplication.getContext(), FILE_NAME, PLAY_POSITION, position);
	}
}
