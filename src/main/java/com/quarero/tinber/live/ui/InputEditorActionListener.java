/*
 * Sends a comment from the keyboard: a Send action or an Enter key hides the keyboard, brings back
 * the bottom menu and hands the trimmed text to setMyText before clearing the field.
 */
package com.quarero.tinber.live.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.utils.ActivityUtil;
import com.quarero.tinber.view.OnlyToast;

class InputEditorActionListener implements TextView.OnEditorActionListener {
    private final RadioAudioStreamingActivity activity;
    InputEditorActionListener(RadioAudioStreamingActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // event can be null when the action comes from the input method, so it is checked before
        // its key code is read.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (LoginSettings.hasLogin()) {
                ActivityUtil.hideSoftInputKeyBoard(activity.mDataBinding.etInputMsg);
                activity.mDataBinding.linearBottomMenu.setVisibility(View.VISIBLE);
                activity.mDataBinding.linearBottomInput.setVisibility(View.GONE);

                String msg = activity.mDataBinding.etInputMsg.getText().toString().trim();
                // Whitespace-only input trims to empty, so a toast is shown and the event is still
                // consumed; the input row is already hidden by then.
                if (TextUtils.isEmpty(msg)) {
                    OnlyToast.show("评论不可为空");
                    return true;
                }
                activity.setMyText(msg);
                activity.mDataBinding.etInputMsg.setText("");
                return true;
            } else {
                // A logged-out user is sent to login and false is returned, leaving the event to
                // default handling.
                AppUtil.openLoginActivity(activity.mContext);
            }
        }
        return false;
    }
}
