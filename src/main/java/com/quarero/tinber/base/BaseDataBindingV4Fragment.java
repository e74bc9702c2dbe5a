/*
 * Base for data-bound support fragments with lazy data loading. onCreateView inflates the binding
 * only once and reuses it. Both onCreateView and setUserVisibleHint lead into lazyLoad, which runs
 * only when the binding exists and the fragment is marked visible. Each such pass calls
 * initDataOnUserVisible, and the first pass also calls initDataOnlyOnce. A loading dialog counts
 * down pending requests through onRequestFinish.
 */
package com.quarero.tinber.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.e.a.b;
import com.trello.rxlifecycle.components.support.RxFragment;
import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.live.model.WorkerThread;
import com.quarero.tinber.ui.dialog.LoadingDialog;

public abstract class BaseDataBindingV4Fragment<T extends ViewDataBinding> extends RxFragment {
    private LoadingDialog mLoadingDialog;
    private int requestLimit;
    public T mDataBinding;
    private boolean hasInitData = false;
    public boolean pageLive = false;

    private void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    protected abstract int getFragmentLayoutId();

    protected void initWidget() {
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept across view recreation, so later calls return the same root view and
        // skip initWidget.
        if (mDataBinding == null) {
                // Inflated without a parent, so the root's layout params are not resolved against
                // the container.
                mDataBinding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), null, false);
                initWidget();
                lazyLoad();
        }
        return mDataBinding.getRoot();
    }

    public void onDestroy() {
        super.onDestroy();
        hideLoadingDialog();
    }

    public void onPause() {
        super.onPause();
        b.b(this.getClass().getSimpleName());
        pageLive = false;
    }

    public void onRequestFinish() {
        --this.requestLimit;
        if (this.requestLimit == 0) {
            hideLoadingDialog();
        }
    }

    public void onResume() {
        super.onResume();
        b.a(this.getClass().getSimpleName());
        pageLive = true;
    }

    public void showLoadingDialog(int requestCount) {
        this.requestLimit = requestCount;
        if (this.mLoadingDialog == null) {
            this.mLoadingDialog = new LoadingDialog(this.getActivity());
        }
        this.mLoadingDialog.show();
    }

    /**
     * 初始化数据，仅在第一次加载时执行
     */
    protected void initDataOnlyOnce() {

    }

    /**
     * 在Fragment对用户可见时执行
     */
    protected void initDataOnUserVisible() {

    }

    private void lazyLoad() {
        // For example, setUserVisibleHint(true) before onCreateView returns here because the
        // binding is still null. onCreateView then calls lazyLoad again, and the data hooks run.
        if (mDataBinding == null || !getUserVisibleHint()) {
            return;
        }
        initDataOnUserVisible();
        if (!hasInitData) {
            // The flag is set before the hook runs, so initDataOnlyOnce fires once per instance
            // even if it causes another visibility change.
            hasInitData = true;
            initDataOnlyOnce();
        }

    }

    /**
     * 懒加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }
    public final WorkerThread worker(){
        return  ((TinberApplication)getActivity().getApplication()).getWorkerThread();
    }
}
