/*
 * Base for data-bound FragmentActivity screens with the same counted loading dialog and pageLive
 * flag as the RxActivity base. onCreate makes text ignore the system font scale and asks
 * StateBarUtils for dark status-bar icons. It then binds the layout, registers with
 * ActivityManager, runs initWidget and then initData, and schedules the worker-thread init.
 * onDestroy unregisters from EventBus when needed, closes the dialog and leaves ActivityManager.
 */
package com.quarero.tinber.base;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;

import com.e.a.b;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;
import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.live.model.WorkerThread;
import com.quarero.tinber.ui.dialog.LoadingDialog;
import com.quarero.tinber.utils.ActivityManager;
import com.quarero.tinber.utils.StateBarUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseDataBindingFragmentActivity<T extends ViewDataBinding> extends RxFragmentActivity {
    private LoadingDialog mLoadingDialog;
    public T mDataBinding;
    /**
     * Holds this instance, typed as FragmentActivity.
     */
    public FragmentActivity mContext;
    private int requestLimit;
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
        setFont();
        StateBarUtils.setMiuiStatusBarDarkMode(this, true);
        StateBarUtils.setMeizuStatusBarDarkIcon(this, true);
        setActivityFeaturesAndFlags();
        int i = getActivityLayoutId();
        if (i != 0) {
            this.mDataBinding = DataBindingUtil.setContentView(this, i);
        }
        ActivityManager.getInstance().putActivity(this);
        initWidget();
        initData();

        // The worker-thread init is scheduled from onCreate here, still with the 500 ms delay and
        // the isFinishing check.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    ((TinberApplication)getApplication()).initWorkerThread();
                }
            }
        },500);

    }

    protected void onDestroy() {
        super.onDestroy();
        // Only a registered subscriber is unregistered, so subclasses that never register with
        // EventBus pass through.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        hideLoadingDialog();
        ActivityManager.getInstance().deleteActivity(this);
    }

    protected void onPause() {
        super.onPause();
        b.a(this);
        pageLive = false;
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

    protected void onStart() {
        super.onStart();
        // Reapplied on every start, not only in onCreate, so the override is back in place each
        // time the activity becomes visible.
        setFont();
    }

    protected void setActivityFeaturesAndFlags() {
    }

    /**
     * The dialog stays up until onRequestFinish has been called requestCount times. A new call
     * replaces the count.
     */
    public void showLoadingDialog(int requestCount) {
        this.requestLimit = requestCount;
        if (this.mLoadingDialog == null) {
            // Built with this activity as context on first use and reused afterwards.
            this.mLoadingDialog = new LoadingDialog(this);
        }
        this.mLoadingDialog.show();
    }

    // Ignore the system font scale so text sizes follow density only
    private void setFont() {
        Resources res = getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();
        // With scaledDensity equal to density, sp converts exactly like dp. For example, at a
        // density of 3.0 a 14sp text becomes 42 px whatever the user's font size is.
        metrics.scaledDensity = metrics.density;
    }

    public final WorkerThread worker(){
        return  ((TinberApplication)getApplication()).getWorkerThread();
    }
}
