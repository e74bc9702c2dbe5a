/*
 * Tencent IM callback that, on success, posts a $78$1 runnable to the activity's UI thread through
 * runOnUiThread. Errors are ignored.
 */
package com.quarero.tinber.live.ui;

import com.tencent.TIMCallBack;

class AudioStreamingActivity$78 implements TIMCallBack {

    final AudioStreamingActivity activity;

    AudioStreamingActivity$78(AudioStreamingActivity activity)
    {
        this.activity = activity;
    }

    public void onError(int code, String desc)
    {
    }

    public void onSuccess()
    {
        activity.runOnUiThread(new AudioStreamingActivity$78$1(this));
    }
}
