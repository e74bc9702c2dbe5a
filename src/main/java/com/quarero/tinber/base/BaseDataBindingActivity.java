/*
 * Base for data-bound activities built on RxActivity. onCreate binds the layout, registers the
 * activity with ActivityManager, then runs initWidget and initData. onDestroy closes the loading
 * dialog and unregisters the activity. The loading dialog is driven by a counter:
 * showLoadingDialog sets how many requests are pending, and each onRequestFinish lowers it until
 * the dialog hides at zero. pageLive is true between onResume and onPause.
 */
package com.quarero.tinber.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;

import com.e.a.b;
import com.trello.rxlifecycle.components.RxActivity;
import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.live.model.WorkerThread;
import com.quarero.tinber.ui.dialog.LoadingDialog;
import com.quarero.tinber.utils.ActivityManager;

public abstract class BaseDataBindingActivity<T extends ViewDataBinding> extends RxActivity {
    private boolean hasInitData = false;
    public BaseDataBindingActivity mContext;
    public T mDataBinding;
    /**
     * Calls past the set count push this below zero, where no later call hides the dialog until
     * showLoadingDialog sets the count again.
     */
    private int requestLimit;
    private LoadingDialog mLoadingDialog;
    public final int Make_Request_Code = 1000;
    public final int Make_Result_Code = 1005;
    public final int Select_Request_Code = 1010;
    public final int Select_Result_Code = 1015;
    public boolean pageLive = false;

    private void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    protected abstract int getActivityLayoutId();

    protected void initData() {
    }

    protected void initWidget() {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        // Runs before the layout is set, the point at which window features can still be
        // requested.
        setActivityFeaturesAndFlags();
        int i = getActivityLayoutId();
        // A zero layout id skips binding and leaves mDataBinding null.
        if (i != 0) {
            this.mDataBinding = DataBindingUtil.setContentView(this, i);
        }
        ActivityManager.getInstance().putActivity(this);
        initWidget();
        initData();

    }

    protected void onDestroy() {
        // Dismissed before teardown, so no dialog is left showing over a destroyed activity.
        hideLoadingDialog();
        super.onDestroy();
        ActivityManager.getInstance().deleteActivity(this);
    }

    protected void onPause() {
        super.onPause();
        b.a(this);
        pageLive = false;
    }

    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The application's worker thread is initialised 500 ms later, and only if the activity is
        // not already finishing by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    ((TinberApplication)getApplication()).initWorkerThread();
                }
            }
        },500);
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
        pageLive = true;
    }

    protected void setActivityFeaturesAndFlags() {
    }

    /**
     * requestCount is how many onRequestFinish calls must follow before the dialog hides. Calling
     * again resets the count rather than adding to it.
     */
    protected void showLoadingDialog(int requestCount) {
        this.requestLimit = requestCount;
        // Created once and reused by later calls.
        if (this.mLoadingDialog == null) {
            this.mLoadingDialog = new LoadingDialog(this.mContext);
        }
        this.mLoadingDialog.show();
    }

    public final WorkerThread worker(){
        return  ((TinberApplication)getApplication()).getWorkerThread();
    }
}
