/*
 * Connects the notice dialog to the activity: confirming passes the entered text to getLiveNotice,
 * reached through the outer menu listener, and cancelling does nothing.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;

class NoticeDialogClickListener implements AppUtil.OnDialogClickListener {
    final MoreSettingItemClickListener outer;

    NoticeDialogClickListener(MoreSettingItemClickListener listener) {
        this.outer = listener;
    }

    public void allowClickListener(String value) {
        this.outer.activity.getLiveNotice(value);
    }

    public void cancelClickListener(String value) {
    }
}
