/*
 * Adapts the TIM error callback by turning the integer code into decimal text (code 10 becomes
 * "10") and handing it, with the description, to onFailure, which does nothing unless a subclass
 * overrides it.
 */
package com.quarero.tinber.live.tim;

import com.tencent.TIMCallBack;

/**
 * 进群、退群结果；失败时错误码转为字符串
 */
public abstract class GroupChatCallBack implements TIMCallBack {

    @Override
    public void onError(int code, String desc) {
        onFailure(String.valueOf(code), desc);
    }

    public void onFailure(String errcode, String errmsg) {
    }
}
