/*
 * Runnable that shows what is playing. For the stored play type it reads the last program, radio
 * or music info from PlayerSettings and puts its name in the title bar. Program and radio info are
 * also bound to the layout.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.preference.player.PlayerSettings;

class PlayerDetailActivity$23$4 implements Runnable {

    final PlayerDetailActivity$23 outer;

    PlayerDetailActivity$23$4(PlayerDetailActivity$23 parent) {
        this.outer = parent;
    }

    @Override
    public void run() {
        if (PlayerSettings.getLastPlayType() == 2) {
            // The stored program info must not be null here, since getProgram_name is called on it
            // directly.
            OverProgram programInfo = PlayerSettings.getLastProgramInfo();
            this.outer.activity.mDataBinding.setProgramInfo(programInfo);
            this.outer.activity.mDataBinding.titleBar.setTitleTextView(programInfo.getProgram_name());

        } else if (PlayerSettings.getLastPlayType() == 1) {
            RadioInfo radioInfo = PlayerSettings.getLastRadioInfo();
            this.outer.activity.mDataBinding.setRadioInfo(radioInfo);
            this.outer.activity.mDataBinding.titleBar.setTitleTextView(PlayerSettings.getLastRadioInfo().getRadio_name());
            // Only the radio type starts diffuseView; the other types leave it as it is.
            this.outer.activity.mDataBinding.diffuseView.start();

        } else if (PlayerSettings.getLastPlayType() == 3) {
            PlayerSettings.getLastMusicInfo();

            // For music, only the title bar is updated; nothing is bound to the layout.
            this.outer.activity.mDataBinding.titleBar.setTitleTextView(PlayerSettings.getLastMusicInfo().getName());

        }
    }
}
