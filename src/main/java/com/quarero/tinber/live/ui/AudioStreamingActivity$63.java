package com.quarero.tinber.live.ui;

import com.tencent.TIMCallBack;
import com.quarero.tinber.utils.LogUtil;

class AudioStreamingActivity$63 implements TIMCallBack {

    final AudioStreamingActivity activity;

    AudioStreamingActivity$63(AudioStreamingActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Logs only. On failure the SDK code and message go into the log, and nothing is retried.
     */
    public void onError(int code, String desc)
    {
        LogUtil.ii("\u817E\u8BAFIM", (new StringBuilder()).append("\u9000\u51FA\u7FA4\u7EC4\u5931\u8D25\uFF1A").append("code").append(code).append(" \u539F\u56E0\uFF1A").append(desc).toString());
    }

    public void onSuccess()
    {
        LogUtil.ii("\u817E\u8BAFIM", "\u9000\u51FA\u7FA4\u7EC4\u6210\u529F");
    }
}
