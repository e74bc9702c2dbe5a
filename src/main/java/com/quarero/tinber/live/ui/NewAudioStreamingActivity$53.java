package com.quarero.tinber.live.ui;

import android.view.View;
import android.widget.Toast;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.live.utils.ScreenUtils;
import com.quarero.tinber.preference.login.LoginSettings;

import org.kymjs.kjframe.utils.CipherUtils;

/**
 * Send button of the gift dialog. It checks login, then a selected gift, then the shell balance,
 * and only then requests the send.
 */
class NewAudioStreamingActivity$53 implements View.OnClickListener {
    final NewAudioStreamingActivity this$0;

    NewAudioStreamingActivity$53(NewAudioStreamingActivity activity) {
        this$0 = activity;
    }

    public void onClick(View v) {
        if (!LoginSettings.hasLogin()) {
            AppUtil.openLoginActivity(this.this$0.mContext);
            this.this$0.mGiftDialog.dismiss();
        }else if(this.this$0.select_gift<0){
            Toast.makeText(this.this$0.mContext,"请先选择礼物",Toast.LENGTH_SHORT).show();
        }else{
            if (!LoginSettings.hasLogin()) {
                AppUtil.openLoginActivity(this.this$0);
                return;
            }
            String str = this.this$0.tvGiftNumber.getText().toString().trim();
            // The count is the part after the full-width colon in tvGiftNumber, so "x：3" sends 3.
            int num = Integer.parseInt(str.split("：")[1]);
            // The balance is checked locally first. The server can still reject the send with code
            // -3.
            if(this.this$0.myShells < num){
                this.this$0.mShellsNotEnough();
            }else{
                this.this$0.tv_all_shells.setText(this.this$0.myShells+"");
                String gift_id = this.this$0.currentSelectGift.getId()+"";
                String giftname = this.this$0.currentSelectGift.getMsg();
                String giftnum = num+"";
                this.this$0.mGiftDialog.dismiss();
                String rand = ScreenUtils.createRandomCharData(15);
                CipherUtils.md5(CipherUtils.md5(LoginSettings.getLoginToken())+CipherUtils.md5(rand+""));

                // The signature is md5(md5(token) + md5(rand)), with a fresh 15-character rand for
                // each send.
                this.this$0.getSendGift(gift_id+"",giftnum+"",rand+"",CipherUtils.md5(CipherUtils.md5(LoginSettings.getLoginToken())+CipherUtils.md5(rand+"")),this.this$0.tv_all_shells);
            }
        }
    }
}
