/*
 * Decides where an event tap leads once the shake status check returns. When the check succeeds
 * and the status is 2, it opens the shake screen for the radio last saved in PlayerSettings;
 * otherwise it opens the event page for the captured eventId. Failures and parse errors open
 * nothing.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.bean.radio.eventOrAd.CheckShakeStatusBean;
import com.quarero.tinber.preference.player.PlayerSettings;

class PlayerDetailActivity$34 extends HttpCallBackExt<CheckShakeStatusBean> {
	final PlayerDetailActivity activity;
	final String               eventId;

	PlayerDetailActivity$34(final PlayerDetailActivity activity, final Class genericSuperclass, final String eventId) {
		super(genericSuperclass);
		this.activity = activity;
		this.eventId = eventId;
	}

	@Override
	public void onFailure(final int code, final String message) {
	}

	@Override
	public void onParseError() {
	}

	@Override
	public void onSuccess(final CheckShakeStatusBean checkShakeStatusBean) {
		if (ReturnUtil.isSuccess(checkShakeStatusBean)) {
			if (2 == checkShakeStatusBean.getShakeStatus()) {
				// The radio id comes from the saved last radio, not from the event, so a radio
				// must already have been saved through PlayerSettings.
				JumpUtil.openCurrentShakeActivity(this.activity, PlayerSettings.getLastRadioInfo().getRadio_id());
			} else {
				JumpUtil.openEventActivity(this.activity, this.eventId);
			}
		}
	}
}
