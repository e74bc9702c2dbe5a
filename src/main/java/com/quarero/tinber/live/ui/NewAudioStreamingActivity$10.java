/*
 * Handles editor actions on the chat input. On send or Enter it requires a login, hides the
 * keyboard and swaps the input row back to the bottom menu that matches auth_status. It then sends
 * the trimmed text through setMyText and clears the field. Empty text only shows a toast.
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

class NewAudioStreamingActivity$10 implements TextView.OnEditorActionListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$10(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Reacts only to the IME send action or an Enter key event. Anything else returns
        // false so the editor handles it.
        if (actionId != EditorInfo.IME_ACTION_SEND && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }
        // A hardware Enter sends only on ACTION_DOWN, and the key-up returns true so the text is
        // not sent twice; when actionId is IME_ACTION_SEND the short-circuit skips reading the
        // event, which may be null.
        if (actionId != EditorInfo.IME_ACTION_SEND && event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        if (!LoginSettings.hasLogin()) {
            AppUtil.openLoginActivity(activity.mContext);
            // Returning false after opening login leaves the typed text in the field.
            return false;
        }
        ActivityUtil.hideSoftInputKeyBoard(activity.mDataBinding.etInputMsg);
        // auth_status 1 brings back the anchor menu and 0 the other menu; any other value shows
        // neither, though the input row is still hidden.
        if (activity.auth_status == 1) {
            activity.mDataBinding.linearBottomMenuAnchor.setVisibility(View.VISIBLE);
        } else if (activity.auth_status == 0) {
            activity.mDataBinding.linearBottomMenu.setVisibility(View.VISIBLE);
        }
        activity.mDataBinding.linearBottomInput.setVisibility(View.GONE);
        String message = activity.mDataBinding.etInputMsg.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            OnlyToast.show("评论不可为空");
        } else {
            activity.setMyText(message);
            activity.mDataBinding.etInputMsg.setText("");
        }
        return true;
    }
}
