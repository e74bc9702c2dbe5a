/*
 * Loads the radio category list through the cached API client and shows it in a vertical
 * RecyclerView that supports pull-down refresh only. The first load goes through refreshData,
 * which adds the loading dialog. A pull-down calls reqGetRadioType directly and uses the pull
 * indicator instead of the dialog.
 */
package com.quarero.tinber.ui.home;

import android.support.v7.widget.LinearLayoutManager;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.CachedApiClient;
import com.quarero.tinber.api.resp.program.GetRadioTypeResp;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.databinding.FragmentTabCategoryOneBinding;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.home.adapter.CategoryAdapter;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 分类
 */

public class CategoryTabSubFragment extends BaseDataBindingV4Fragment<FragmentTabCategoryOneBinding> {

    private void refreshData() {
        showLoadingDialog(1);
        reqGetRadioType();
    }

    final void reqGetRadioType() {
        // Sends null as the first argument, then the customer id and the phone IMEI; the result is
        // bound to the fragment lifecycle and delivered on the main thread.
        CachedApiClient.getApiService()
                .getRadioType(null, LoginSettings.getCustomerID(), SystemTool.getPhoneIMEI(getActivity()))
                .compose(this.<GetRadioTypeResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRadioTypeResp>() {
                    // onCompleted ends the loading state and the refresh with 0. onError ends
                    // the loading state and the refresh, with 1.
                    @Override
                    public void onCompleted() {
                        onRequestFinish();
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRequestFinish();
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);
                    }

                    @Override
                    public void onNext(GetRadioTypeResp getRadioTypeResp) {
                        // Only code 1 builds a new adapter over the returned data and replaces the
                        // old one; any other code leaves the current list on screen.
                        if (getRadioTypeResp.getReturnCD() == 1) {
                            CategoryAdapter categoryAdapter = new CategoryAdapter(getActivity(), getRadioTypeResp.getData());
                            mDataBinding.categoryRecyclerView.setAdapter(categoryAdapter);
                        }
                    }
                });
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_category_one;
    }

    @Override
    protected void initDataOnlyOnce() {
        super.initDataOnUserVisible();
        refreshData();
    }

    @Override
    protected void initWidget() {

        mDataBinding.categoryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDataBinding.radioScrollview.setCanPullDown(true);
        // Pull-up is turned off, which is why onLoadMore below has an empty body.
        mDataBinding.radioScrollview.setCanpullUP(false);
        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadMore(PullToRefreshLayout pullLayout) {

            }

            @Override
            public void onRefresh(PullToRefreshLayout pullLayout) {
                // With no network (type 0) a toast is shown, but the request is still sent.
                if (AppUtil.getNetworkType(getActivity()) == 0 ) {
                    OnlyToast.show("当前无网络连接");
                }
                reqGetRadioType();
            }
        });
    }
}
