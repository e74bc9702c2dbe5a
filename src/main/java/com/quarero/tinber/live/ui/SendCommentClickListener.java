/*
 * Sends a typed comment from the send button: after a login check it hides the keyboard and input
 * row, shows the text locally through setMyText, builds a TIM message and posts the comment with
 * addProgramComment.
 */
package com.quarero.tinber.live.ui;

import android.text.TextUtils;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.utils.ActivityUtil;
import com.quarero.tinber.view.OnlyToast;

class SendCommentClickListener implements View.OnClickListener {
    private final RadioAudioStreamingActivity activity;
    SendCommentClickListener(RadioAudioStreamingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        if (!LoginSettings.hasLogin()) {
            AppUtil.openLoginActivity(activity.mContext);
        } else {

            ActivityUtil.hideSoftInputKeyBoard(activity.mDataBinding.etInputMsg);
            activity.mDataBinding.linearBottomMenu.setVisibility(View.VISIBLE);
            activity.mDataBinding.linearBottomInput.setVisibility(View.GONE);
            String msg = activity.mDataBinding.etInputMsg.getText().toString().trim();
            // Empty or whitespace-only text is refused with a toast after the input row is already
            // hidden, so nothing is sent.
            if (TextUtils.isEmpty(msg)) {
                OnlyToast.show("评论不可为空");
                return;
            }
            activity.setMyText(msg);
            activity.mDataBinding.etInputMsg.setText("");
            String  timMessage="";
            // Room admins (is_admin 1) pass 3 as the first TimMessageInit argument in place of
            // their own auth_status; for example a non-admin with auth_status 1 passes 1.
            if(activity.liveRoomInit.getIs_admin()==1){
                timMessage = TimUtils.getInstance(activity.mContext).TimMessageInit(3, msg, "cmd_normal");
            }else{
                timMessage = TimUtils.getInstance(activity.mContext).TimMessageInit(activity.auth_status, msg, "cmd_normal");
            }
            activity.addProgramComment(1, msg, "", "", 0, "",
                    activity.radioInfo.getAlbum_id(),activity.radioId, activity.liveRoomInit.getAnchor_info().getCustomer_id(), timMessage);
        }
    }
}
