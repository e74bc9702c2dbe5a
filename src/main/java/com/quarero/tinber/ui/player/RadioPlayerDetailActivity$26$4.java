/*
 * Runnable that, only when the last play type is 1, binds the last RadioInfo from PlayerSettings,
 * puts its radio name in the title bar and starts diffuseView; other types leave these views
 * untouched.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.preference.player.PlayerSettings;

class RadioPlayerDetailActivity$26$4 implements Runnable {
    final RadioPlayerDetailActivity$26 outer;

     RadioPlayerDetailActivity$26$4(RadioPlayerDetailActivity$26 outer) {
        this.outer = outer;
    }

    public void run() {
        if (PlayerSettings.getLastPlayType() == 1) {
            RadioInfo radioInfo = PlayerSettings.getLastRadioInfo();
            this.outer.activity.mDataBinding.setRadioInfo(radioInfo);
            this.outer.activity.mDataBinding.titleBar.setTitleTextView(PlayerSettings.getLastRadioInfo().getRadio_name());
            this.outer.activity.mDataBinding.diffuseView.start();
        }
    }

}
