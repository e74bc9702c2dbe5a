/*
 * Reacts to the recharge prompt: confirming opens the recharge screen from the activity's context,
 * while cancelling does nothing.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;

import com.quarero.tinber.AppUtil;

class RechargeDialogClickListener implements AppUtil.OnDialogClickListener {
    private final RadioAudioStreamingActivity activity;
    RechargeDialogClickListener(RadioAudioStreamingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void allowClickListener(String id) {
        //跳转充值页
        Intent intent = new Intent();
        intent.setClass(activity.mContext, RechargeActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Cancel is an empty callback, so declining starts nothing.
     */
    @Override
    public void cancelClickListener(String id) {

    }
}
