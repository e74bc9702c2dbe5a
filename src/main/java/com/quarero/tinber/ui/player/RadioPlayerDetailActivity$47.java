/*
 * Subscriber for a customer-profile request that decides whether a web page may open. A mobile
 * number of at least 11 characters opens the URL in WebviewUnitaryIndianaActivity; otherwise a
 * DialogUtils dialog is shown.
 */
package com.quarero.tinber.ui.player;

import android.content.Intent;

import com.quarero.tinber.api.resp.customer.GetCustomerResp;
import com.quarero.tinber.ui.webview.WebviewUnitaryIndianaActivity;
import com.quarero.tinber.utils.dialog.DialogUtils;

import rx.Subscriber;

class RadioPlayerDetailActivity$47 extends Subscriber<GetCustomerResp> {
    final RadioPlayerDetailActivity activity;
    final String url;

    RadioPlayerDetailActivity$47(RadioPlayerDetailActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(GetCustomerResp resp) {
        // A non-success code does nothing, as do errors and completion.
        if (resp.getReturnCD() == 1) {
            // The check is by length only. A 10-character number gets the dialog, while an
            // 11-character one opens the page.
            if (resp.getData().getMobile_number() != null && resp.getData().getMobile_number().length() >= 11) {
                Intent intent = new Intent();
                intent.setClass(this.activity.mContext, WebviewUnitaryIndianaActivity.class);
                intent.putExtra("url", this.url);
                this.activity.startActivity(intent);
            } else {
                new DialogUtils(this.activity.mContext).YiYuanGouDialog();
            }
        }
    }
}
