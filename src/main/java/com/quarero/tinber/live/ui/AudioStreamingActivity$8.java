/*
 * Editor listener for the chat input box. A send action or Enter key from a logged-in user hides
 * the keyboard, brings back the bottom menu that matches auth_status and hides the input bar. It
 * then posts the trimmed text through setMyText and clears the box. Other actions return false so
 * default handling still runs, and a logged-out user is sent to login.
 */
package com.quarero.tinber.live.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.databinding.ActivityAudioStreamingBinding;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.utils.ActivityUtil;
import com.quarero.tinber.view.OnlyToast;

class AudioStreamingActivity$8 implements android.widget.TextView.OnEditorActionListener {

    final AudioStreamingActivity activity;

    AudioStreamingActivity$8(AudioStreamingActivity activity) {
        this.activity = activity;
    }

    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean handled = true;
        // Handle the "send" IME action or the Enter key
        if (actionId != EditorInfo.IME_ACTION_SEND && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            handled = false;
        } else if (!LoginSettings.hasLogin()) {
            AppUtil.openLoginActivity(activity.mContext);
            return false;
        } else {
            ActivityAudioStreamingBinding binding = activity.mDataBinding;
            ActivityUtil.hideSoftInputKeyBoard(binding.etInputMsg);
            // auth_status 1 shows linearBottomMenuAnchor and 0 shows linearBottomMenu. Any other
            // value shows neither, but the input bar is still hidden below.
            if (activity.auth_status == 1) {
                binding.linearBottomMenuAnchor.setVisibility(View.VISIBLE);
            } else if (activity.auth_status == 0) {
                binding.linearBottomMenu.setVisibility(View.VISIBLE);
            }
            binding.linearBottomInput.setVisibility(View.GONE);

            String text = binding.etInputMsg.getText().toString().trim();
            // The check runs after trimming, so text made only of spaces counts as empty, and in
            // that case the box is not cleared.
            if (TextUtils.isEmpty(text)) {
                OnlyToast.show("评论不可为空");
            } else {
                activity.setMyText(text);
                binding.etInputMsg.setText("");
            }
        }

        return handled;
    }
}
