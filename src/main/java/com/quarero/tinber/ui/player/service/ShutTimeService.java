/*
 * Bound service that runs a shutdown countdown for playback. An event with id 19 starts the
 * countdown, but only when a saved position is 1 and audio is playing. QuitTimerRunnable then
 * ticks it on this service's handler. When the countdown expires, stop() halts playback, clears
 * the three position stores, posts event 18 and stops the service. Clients bind through
 * ShutTimeBinder to set a listener and to pause or restart the timer.
 */
package com.quarero.tinber.ui.player.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.ui.player.timingclosure.PlayerAodSettings;
import com.quarero.tinber.ui.player.timingclosure.PlayerRadioSettings;
import com.quarero.tinber.ui.player.timingclosure.PlayerVoiceSettings;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShutTimeService extends Service implements IEventBus {

	/**
	 * Shared with QuitTimerRunnable, which reposts itself here; removing callbacks from it is what
	 * cancels the countdown.
	 */
	Handler mHandler = new Handler();

	ShutTimeListener shutTimeListener;

	/** 播放控制 */
	private PlayerHelper mPlayerHelper;

	/**
	 * One reused instance, so stopQuitTimer can remove it by identity.
	 */
	private Runnable mQuitRunnable = new QuitTimerRunnable(this);

	/**
	 * Remaining milliseconds, decremented by QuitTimerRunnable on each tick.
	 */
	long quitTimerRemain;

	public PlayerHelper getmPlayerHelper() {
		return mPlayerHelper;
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return new ShutTimeBinder();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mPlayerHelper = new PlayerHelper(this, 1144, null);
		mPlayerHelper.bindPlayService();
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mPlayerHelper.unbindPlayService();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	@Subscribe
	@Override
	public void onEvent(AnyEvent event) {
		switch (event.getEvent()) {
			case 19:
				if ((PlayerAodSettings.getAodPosition() == 1 || PlayerVoiceSettings.getMusicPosition() == 1) && mPlayerHelper.isPlaying()) {
					// The payload is read as an Integer count of milliseconds and passed to
					// startQuitTimer.
					int shutTimePosition = (Integer) event.getData();
					startQuitTimer(shutTimePosition);
				}
				break;

			default:
				break;
		}
	}

	/**
	 * Cancels pending ticks only while playing; quitTimerRemain is kept, so startQuitTimer must be
	 * called again to resume.
	 */
	public void pause() {
		if (mPlayerHelper.isPlaying()) {
			stopQuitTimer();
		}
	}

	public void setShutTimeListener(ShutTimeListener shutTimeListener) {
		this.shutTimeListener = shutTimeListener;
	}

	public void startQuitTimer(long time) {
		// Cancels any pending tick first, so two countdowns never run at once.
		stopQuitTimer();
		if (time > 0) {
			// The extra second offsets the immediate first tick, which subtracts 1000 before
			// reporting; e.g. 60000 becomes 61000, and the first report is 60000.
			quitTimerRemain = time + 1000;
			mHandler.post(mQuitRunnable);
		} else {
			// Zero or negative time reports 0 to the listener without stopping playback.
			quitTimerRemain = 0;
			if (shutTimeListener != null) {
				shutTimeListener.onTimer(quitTimerRemain);
			}
		}
	}

	/**
	 * Also reached from QuitTimerRunnable once less than a second remains.
	 */
	public void stop() {
		stopQuitTimer();
		mPlayerHelper.stop();
		PlayerAodSettings.clearData();
		PlayerRadioSettings.clearData();
		PlayerVoiceSettings.clearData();
		EventBus.getDefault().post(new AnyEvent<>(18, null));
		stopSelf();
	}

	public void stopQuitTimer() {
		mHandler.removeCallbacks(mQuitRunnable);
	}

	/** Service Binder */
	public class ShutTimeBinder extends Binder {

		public ShutTimeService getService() {
			return ShutTimeService.this;
		}
	}

}
