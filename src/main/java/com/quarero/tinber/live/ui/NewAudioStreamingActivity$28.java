/*
 * IM callback that only logs the result of leaving a group: the error code and description on
 * failure, or a success line.
 */
package com.quarero.tinber.live.ui;

import com.tencent.TIMCallBack;
import com.quarero.tinber.utils.LogUtil;

class NewAudioStreamingActivity$28 implements TIMCallBack {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$28(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onError(int code, String desc) {
        LogUtil.ii("腾讯IM", "退出群组失败：code" + code + " 原因：" + desc);
    }

    public void onSuccess() {
        LogUtil.ii("腾讯IM", "退出群组成功");
    }
}
