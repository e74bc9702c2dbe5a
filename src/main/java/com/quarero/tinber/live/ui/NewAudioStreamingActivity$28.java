package com.quarero.tinber.live.ui;

import com.tencent.TIMCallBack;
import com.quarero.tinber.utils.LogUtil;

/**
 * Result of leaving the IM group. Both outcomes are only logged; nothing else reacts.
 */
class NewAudioStreamingActivity$28 implements TIMCallBack {
    final NewAudioStreamingActivity this$0;

    NewAudioStreamingActivity$28(NewAudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    public void onError(int i, String s) {
        LogUtil.ii("腾讯IM", "退出群组失败：code" + i + " 原因：" + s);
    }

    public void onSuccess() {
        LogUtil.ii("腾讯IM", "退出群组成功");
    }
}
