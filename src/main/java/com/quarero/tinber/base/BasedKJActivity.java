/*
 * Base for KJActivity screens that shows one loading dialog for a batch of requests.
 * showLoadingDialog sets the pending count and shows the lazily created dialog. Each
 * onRequestFinish lowers the count, and the dialog closes when the count reaches zero or the
 * activity is destroyed. Resume and pause pass the activity to b.b and b.a.
 */
package com.quarero.tinber.base;

import com.e.a.b;
import com.quarero.tinber.ui.dialog.LoadingDialog;

import org.kymjs.kjframe.KJActivity;

public abstract class BasedKJActivity extends KJActivity {
    private LoadingDialog mLoadingDialog;
    private int requestLimit;

    private void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.hideLoadingDialog();
    }

    protected void onPause() {
        super.onPause();
        b.a(this);
    }

    public void onRequestFinish() {
        --this.requestLimit;
        if (this.requestLimit == 0) {
            hideLoadingDialog();
        }
    }

    protected void onResume() {
        super.onResume();
        b.b(this);
    }

    protected void showLoadingDialog(int requestCount) {
        this.requestLimit = requestCount;
        if (this.mLoadingDialog == null) {
            this.mLoadingDialog = new LoadingDialog(this);
        }
        this.mLoadingDialog.show();
    }
}
