/*
 * Send-gift button handler for the gift dialog. A logged-out user is sent to login and the dialog
 * closes. Otherwise it needs a selected gift and enough shells for the chosen count. It then
 * closes the dialog and calls getSendGift with the gift id, the count, a 15-character random
 * string and a signature built from the login token and that string.
 */
package com.quarero.tinber.live.ui;

import android.view.View;
import android.widget.Toast;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.live.utils.ScreenUtils;
import com.quarero.tinber.preference.login.LoginSettings;

import org.kymjs.kjframe.utils.CipherUtils;

class AudioStreamingActivity$68 implements View.OnClickListener {

    final AudioStreamingActivity activity;

    AudioStreamingActivity$68(AudioStreamingActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        if (!LoginSettings.hasLogin())
        {
            AppUtil.openLoginActivity(activity.mContext);
            activity.mGiftDialog.dismiss();
        } else
        {
            // select_gift stays below zero until a grid item is picked in $71, so pressing send
            // without a choice only shows a toast.
            if (activity.select_gift < 0)
            {
                Toast.makeText(activity.mContext, "请先选择礼物", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!LoginSettings.hasLogin())
            {
                AppUtil.openLoginActivity(activity);
                return;
            }
            // The gift count label reads "<label>：<number>"
            int j = Integer.parseInt(activity.tvGiftNumber.getText().toString().trim().split("：")[1]);
            // j is the count read from the label written by $77, for example 66. With myShells at
            // 50 the check fails, so the not-enough-shells prompt opens and no request is sent.
            if (activity.myShells < j)
            {
                activity.mShellsNotEnough();
                return;
            }
            // The shown balance is refreshed from myShells before the request. $74 later writes
            // the balance returned by the server into this same view.
            activity.tv_all_shells.setText((new StringBuilder()).append("").append(activity.myShells).toString());
            activity.currentSelectGift.getId();
            activity.currentSelectGift.getMsg();
            activity.mGiftDialog.dismiss();
            String s = ScreenUtils.createRandomCharData(15);
            CipherUtils.md5(CipherUtils.md5(LoginSettings.getLoginToken()) + CipherUtils.md5((new StringBuilder()).append("").append(s).toString()));
            // The signature is md5(md5(login token) + md5(s)), where s is the random string also
            // passed as the third argument. tv_all_shells is handed over so the reply can update
            // it.
            activity.getSendGift((new StringBuilder()).append("").append(activity.currentSelectGift.getId()).toString(), (new StringBuilder()).append("").append(j).toString(), (new StringBuilder()).append("").append(s).toString(), CipherUtils.md5(CipherUtils.md5(LoginSettings.getLoginToken()) + CipherUtils.md5((new StringBuilder()).append("").append(s).toString())), activity.tv_all_shells);
            return;
        }
    }
}
