/*
 * Reacts to the IM login result for the player detail activity. Failure logs the code and message
 * and shows a timeout toast. Success logs and moves on to the second chat-room join step.
 */
package com.quarero.tinber.ui.player;

import android.util.Log;

import com.tencent.TIMCallBack;
import com.quarero.tinber.view.OnlyToast;

class ImLoginCallback implements TIMCallBack {

    final RadioPlayerDetailActivity activity;

    ImLoginCallback(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int i, String s) {
        Log.d("腾讯IM", "login failed. code: " + i + " errmsg: " + s);
        OnlyToast.show("请求超时，请重试");
    }

    @Override
    public void onSuccess() {
        Log.d("腾讯IM", "login succ");
        activity.joinChatRoom2();
    }
}
