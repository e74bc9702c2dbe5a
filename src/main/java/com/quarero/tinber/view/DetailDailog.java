/*
 * Shows a dialog announcing how many coins were earned, with a single OK button that just closes
 * it.
 */
package com.quarero.tinber.view;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 获得金币提示
 */
public class DetailDailog {
    private final Context mContext;
    private final int mCoins;

    /**
     * The context must be able to host a dialog, because showDialogDetail builds an AlertDialog
     * from it.
     */
    public DetailDailog(Context context, int coins) {
        mContext = context;
        mCoins = coins;
    }

    public void showDialogDetail() {
        new AlertDialog.Builder(mContext).setTitle("恭喜您")
                .setMessage("获得" + mCoins + "个金币")
                .setPositiveButton("确定", null).show();
    }
}
