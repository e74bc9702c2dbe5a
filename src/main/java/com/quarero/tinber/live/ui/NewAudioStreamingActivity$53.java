/*
 * Handles the send action of the gift dialog. It checks login and that a gift is picked, reads the
 * count from the count label and compares it with the cached shell balance. Then it dismisses the
 * dialog and calls getSendGift with the gift id, count, a random string and a signature.
 * select_gift and currentSelectGift must be set by the gift grid's item listener before this runs.
 */
package com.quarero.tinber.live.ui;

import android.view.View;
import android.widget.Toast;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.live.utils.ScreenUtils;
import com.quarero.tinber.preference.login.LoginSettings;

import org.kymjs.kjframe.utils.CipherUtils;

class NewAudioStreamingActivity$53 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$53(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (!LoginSettings.hasLogin()) {
            AppUtil.openLoginActivity(activity.mContext);
            activity.mGiftDialog.dismiss();
        }else if(activity.select_gift<0){
            Toast.makeText(activity.mContext,"请先选择礼物",Toast.LENGTH_SHORT).show();
        }else{
            if (!LoginSettings.hasLogin()) {
                AppUtil.openLoginActivity(activity);
                return;
            }
            String numberText = activity.tvGiftNumber.getText().toString().trim();
            // The label holds a caption and the count separated by a full-width colon, so
            // "label：5" splits into two parts and index 1 gives 5. Text without that colon, or
            // with a non-numeric count, throws here.
            int num = Integer.parseInt(numberText.split("：")[1]);
            // myShells is the balance cached on the activity. With 3 shells and a count of 5 the
            // shortfall handler runs and no request is made.
            if(activity.myShells < num){
                activity.mShellsNotEnough();
            }else{
                // The balance is only redisplayed here, not reduced locally.
                activity.tv_all_shells.setText(activity.myShells+"");
                String gift_id = activity.currentSelectGift.getId()+"";
                String giftname = activity.currentSelectGift.getMsg();
                String giftnum = num+"";
                activity.mGiftDialog.dismiss();
                String rand = ScreenUtils.createRandomCharData(15);
                CipherUtils.md5(CipherUtils.md5(LoginSettings.getLoginToken())+CipherUtils.md5(rand+""));

                // The signature is md5 of md5(login token) joined with md5(rand), so the same rand
                // is sent both raw and inside the signature.
                activity.getSendGift(gift_id+"",giftnum+"",rand+"",CipherUtils.md5(CipherUtils.md5(LoginSettings.getLoginToken())+CipherUtils.md5(rand+"")),activity.tv_all_shells);
            }
        }
    }
}
