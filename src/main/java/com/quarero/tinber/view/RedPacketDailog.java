/*
 * Shows a fixed alert saying a red packet was received and can be found in the wallet, with one OK
 * button that only closes it.
 */
package com.quarero.tinber.view;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 获得红包提示
 */
public class RedPacketDailog {
    private final Context mContext;

    public RedPacketDailog(Context context) {
        mContext = context;
    }

    public void showDialogDetail() {
        new AlertDialog.Builder(mContext).setTitle("恭喜您")
                .setMessage("获得一个红包，可在我的钱包中查看")
                .setPositiveButton("确定", null).show();
    }
}
