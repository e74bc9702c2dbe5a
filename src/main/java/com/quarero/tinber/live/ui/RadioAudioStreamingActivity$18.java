/*
 * Tencent IM callback for leaving a group that only logs the result, with the code and reason on
 * failure; no activity state changes.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.utils.LogUtil;

class RadioAudioStreamingActivity$18 implements com.tencent.TIMCallBack {

RadioAudioStreamingActivity$18(RadioAudioStreamingActivity activity) {
	super();
	this.activity = activity;
}


@Override
public void onError(int code, String errMsg) {
    LogUtil.ii("腾讯IM", "退出群组失败：code" + code + " 原因：" + errMsg);
}
@Override
public void onSuccess() {
    LogUtil.ii("腾讯IM", "退出群组成功");
}
	private final RadioAudioStreamingActivity activity;

}
