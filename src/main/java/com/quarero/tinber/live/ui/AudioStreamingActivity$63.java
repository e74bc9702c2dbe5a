/*
 * Tencent IM callback for leaving a group that only writes log lines: on failure it logs the error
 * code and description, and on success it logs a confirmation.
 */
package com.quarero.tinber.live.ui;

import com.tencent.TIMCallBack;
import com.quarero.tinber.utils.LogUtil;

class AudioStreamingActivity$63 implements TIMCallBack {

    final AudioStreamingActivity activity;

    AudioStreamingActivity$63(AudioStreamingActivity activity)
    {
        this.activity = activity;
    }

    public void onError(int code, String desc)
    {
        LogUtil.ii("腾讯IM", "退出群组失败：" + "code" + code + " 原因：" + desc);
    }

    public void onSuccess()
    {
        LogUtil.ii("腾讯IM", "退出群组成功");
    }
}
