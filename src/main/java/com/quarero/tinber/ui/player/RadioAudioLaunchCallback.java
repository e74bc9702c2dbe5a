/*
 * Reacts to the result of an IM call on the player detail activity. On error it shows a timeout
 * toast. On success it opens the radio audio streaming screen with the current radio and live-room
 * details, then finishes the detail activity. Both paths end with the activity's onRequestFinish.
 * The error path posts its work through runOnUiThread, while the success path runs directly on the
 * thread that delivers the callback.
 */
package com.quarero.tinber.ui.player;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.TIMCallBack;
import com.quarero.tinber.live.ui.RadioAudioStreamingActivity;
import com.quarero.tinber.view.OnlyToast;

class RadioAudioLaunchCallback implements TIMCallBack{
    private final RadioPlayerDetailActivity activity;

    RadioAudioLaunchCallback(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onError(int code, String desc) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OnlyToast.show("请求超时，请重试");
                activity. onRequestFinish();
            }
        });
    }

    @Override
    public void onSuccess() {
        Intent intent = new Intent(activity, RadioAudioStreamingActivity.class);
        // These lines read myRadioInfo and radioLiveInfor before the null check below, so both
        // must already be set when success arrives.
        intent.putExtra("radioId", activity.myRadioInfo.getRadio_id());
        intent.putExtra("roomId", activity.radioLiveInfor.getRoom_id());
        intent.putExtra("customer_id", activity.radioLiveInfor.getAnchor_id());
        // Appending an empty string sends the live id as a String extra.
        intent.putExtra("LiveId", activity.radioLiveInfor.getLive_id() + "");
        if (activity.myRadioInfo != null) {
            intent.putExtra("INPUT_TEXT", activity.myRadioInfo.getLive_stream());
            intent.putExtra("radioInfo", activity.myRadioInfo);
            new Bundle();
        }
        intent.putExtra("AUDIO_CHANNEL_STEREO", true);
        // Forwards the launch origin unchanged to the streaming screen.
        intent.putExtra("launch", activity.getLaunch());
        activity.startActivity(intent);
        activity.finish();
        activity. onRequestFinish();
    }
}
