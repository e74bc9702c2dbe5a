/*
 * Checks an event's shake status before navigating. On a successful response a shake status of 2
 * opens the current shake screen for the last played radio. Any other status opens the event
 * screen for eventId. Failures and parse errors do nothing.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.bean.radio.eventOrAd.CheckShakeStatusBean;
import com.quarero.tinber.preference.player.PlayerSettings;

class RadioPlayerDetailActivity$33 extends HttpCallBackExt<CheckShakeStatusBean> {
    private String eventId;
    final RadioPlayerDetailActivity activity;

    RadioPlayerDetailActivity$33(RadioPlayerDetailActivity activity, Class clazz, String eventId) {
        super(clazz);
        this.activity = activity;
        this.eventId = eventId;
    }

    @Override
    public void onFailure(int i, String s) {
    }

    @Override
    public void onParseError() {
    }

    @Override
    public void onSuccess(CheckShakeStatusBean checkShakeStatusBean) {
        if (ReturnUtil.isSuccess(checkShakeStatusBean)) {
            if (checkShakeStatusBean.getShakeStatus() == 2)
                JumpUtil.openCurrentShakeActivity(activity, PlayerSettings.getLastRadioInfo().getRadio_id());
            else
                JumpUtil.openEventActivity(activity, eventId);
        }
    }
}
