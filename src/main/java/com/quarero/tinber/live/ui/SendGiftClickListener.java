/*
 * Sends the selected gift from the gift dialog after checking login, the gift selection and the
 * shell balance. The request carries the gift id, the count, a 15-character random string, and a
 * signature md5(md5(token) + md5(random)) passed to getSendGift.
 */
package com.quarero.tinber.live.ui;

import android.view.View;
import android.widget.Toast;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.live.utils.ScreenUtils;
import com.quarero.tinber.preference.login.LoginSettings;

import org.kymjs.kjframe.utils.CipherUtils;

class SendGiftClickListener implements View.OnClickListener {
    final RadioAudioStreamingActivity activity;

    SendGiftClickListener(RadioAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // When the user is not logged in, login opens and the method returns before the dialog is
        // dismissed.
        if (!LoginSettings.hasLogin()) {
            AppUtil.openLoginActivity(((RadioAudioStreamingActivity) activity).mContext);
            return;
        }
        // A select_gift value below zero means no gift is chosen; a toast is shown and the dialog
        // still closes at the end.
        if (activity.select_gift < 0) {
            Toast.makeText(((RadioAudioStreamingActivity) activity).mContext, "请先选择礼物", Toast.LENGTH_SHORT).show();
        } else {
            if (!LoginSettings.hasLogin()) {
                AppUtil.openLoginActivity(activity);
                return;
            }
            // Reads the count back from the quantity label by splitting on the full-width colon,
            // so "数量：66" gives 66.
            int giftNumCount = Integer.parseInt(activity.tvGiftNumber.getText().toString().trim().split("：")[1]);
            // The balance is compared with the gift count; when it falls short, mShellsNotEnough
            // is called and the method returns with the dialog still open.
            if (activity.myShells < giftNumCount) {
                activity.mShellsNotEnough();
                return;
            }
            activity.tv_all_shells.setText("" + activity.myShells);
            String message = activity.currentSelectGift.getId() + activity.currentSelectGift.getMsg();
            String string = ScreenUtils.createRandomCharData(15);
            CipherUtils.md5(CipherUtils.md5(LoginSettings.getLoginToken()) + CipherUtils.md5("" + string));
            activity.getSendGift("" + activity.currentSelectGift.getId(), "" + giftNumCount, "" + string, CipherUtils.md5(CipherUtils.md5(LoginSettings.getLoginToken()) + CipherUtils.md5("" + string)), activity.tv_all_shells);
        }
        // The dialog closes after a send and after the no-selection toast.
        activity.mGiftDialog.dismiss();
    }
}
