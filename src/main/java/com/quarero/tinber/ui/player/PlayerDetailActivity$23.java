/*
 * Receives player callbacks through a PlayerCallback.Stub and forwards them to the owning
 * PlayerDetailActivity. Status, progress, index and UI-update events are each wrapped in their own
 * Runnable and posted with runOnUiThread, so the screen is changed on the UI thread.
 * onLoopPlayNext instead calls onClickNext directly, on whichever thread delivers the callback.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.player.PlayerCallback;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.utils.LogUtil;

class PlayerDetailActivity$23 extends PlayerCallback.Stub {
    final PlayerDetailActivity activity;

    PlayerDetailActivity$23(PlayerDetailActivity activity) {
        this.activity = activity;
    }

    public void onPlayStatusChanged(int status) {
        LogUtil.i("播放页4：PlayerBar  onPlayIndex  playtype= " + PlayerSettings.getLastPlayType());
        this.activity.runOnUiThread(new PlayerDetailActivity$23$3(this, status));
    }

    public void onProgessChanged(int totalTime, int seconds) {
        this.activity.runOnUiThread(new PlayerDetailActivity$23$2(this, totalTime, seconds));
    }

    public void onPlayIndex(int index) {
        LogUtil.i("播放页3：PlayerBar  onPlayIndex  playtype= " + PlayerSettings.getLastPlayType());
        this.activity.runOnUiThread(new PlayerDetailActivity$23$4(this));
    }

    /**
     * Last play types 1, 2 and 3 each advance with onClickNext(true); any other type leaves
     * playback where it is.
     */
    public void onLoopPlayNext() {
        LogUtil.i("播放页2：PlayerBar  onPlayIndex  playtype= " + PlayerSettings.getLastPlayType());
        if (PlayerSettings.getLastPlayType() == 1) {
            this.activity.onClickNext(true);
        } else if (PlayerSettings.getLastPlayType() == 2) {
            this.activity.onClickNext(true);
        } else if (PlayerSettings.getLastPlayType() == 3) {
            this.activity.onClickNext(true);
        }
    }

    public void onUiUpdated() {
        LogUtil.i("播放页5：PlayerBar  onPlayIndex  playtype= " + PlayerSettings.getLastPlayType());
        this.activity.runOnUiThread(new PlayerDetailActivity$23$1(this));
    }
}
