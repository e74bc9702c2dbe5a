/*
 * Ticks the shared shutdown countdown of ShutTimeService once per second, reporting to its
 * listener and reposting on its handler, and stops the service when time runs out.
 */
package com.quarero.tinber.ui.player.service;

import com.quarero.tinber.ui.player.utils.ShutDownTimeUtils;

class QuitTimerRunnable implements Runnable {
	final ShutTimeService service;

	QuitTimerRunnable(ShutTimeService service) {
		this.service = service;
	}

	@Override
	public void run() {

		service.quitTimerRemain = service.quitTimerRemain - 1000L;

		String times = ShutDownTimeUtils.formatTime("mm:ss", service.quitTimerRemain);
		String[] timeDown = times.split(":");

		// Reposts only while a full second remains; e.g. 1500 becomes 500, so the service stops.
		if (service.quitTimerRemain >= 1000L) {
			if (service.shutTimeListener != null)
				service.shutTimeListener.onTimer(service.quitTimerRemain);
			service.mHandler.postDelayed(this, 1000);
		} else {
			service.stop();
		}
	}
}
