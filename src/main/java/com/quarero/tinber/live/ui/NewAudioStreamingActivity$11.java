/*
 * Click handler for the send button that runs the editor's send flow. For a logged-in user it
 * hides the keyboard, restores the bottom menu for auth_status 1 or 0 and hides the input row. It
 * then sends the trimmed text with setMyText and clears the field, or shows a toast when the text
 * is empty. A logged-out user is sent to login.
 */
package com.quarero.tinber.live.ui;

import android.text.TextUtils;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.utils.ActivityUtil;
import com.quarero.tinber.view.OnlyToast;

class NewAudioStreamingActivity$11 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$11(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (LoginSettings.hasLogin()) {
            ActivityUtil.hideSoftInputKeyBoard(activity.mDataBinding.etInputMsg);
            if (activity.auth_status == 1) {
                activity.mDataBinding.linearBottomMenuAnchor.setVisibility(View.VISIBLE);
            } else if (activity.auth_status == 0) {
                activity.mDataBinding.linearBottomMenu.setVisibility(View.VISIBLE);
            }
            activity.mDataBinding.linearBottomInput.setVisibility(View.GONE);
            String message = activity.mDataBinding.etInputMsg.getText().toString().trim();
            if (TextUtils.isEmpty(message)) {
                OnlyToast.show("评论不可为空");
                return;
            } else {
                activity.setMyText(message);
                activity.mDataBinding.etInputMsg.setText("");
                return;
            }
        }
        // Reached only without a login, since both logged-in branches return.
        AppUtil.openLoginActivity(activity.mContext);
    }
}
