/*
 * Shows a paged list of radio stations for the city named in the launching intent, and loads
 * further pages from the API when the user pulls up. initWidget builds the adapter, the row click
 * handler and the pull listener. initData then starts the first load and sets the title bar from
 * the intent. Every load goes through reqGetRadioInfo, whose subscriber appends rows, advances
 * mIndex only on success and closes the pull-to-refresh indicators. The player bar service is
 * bound in initWidget and unbound in onDestroy.
 */
package com.quarero.tinber.ui.home.radio;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.CachedApiClient;
import com.quarero.tinber.api.resp.radio.GetRadioInfoResp;
import com.quarero.tinber.api.resp.radio.RadioInfo;
import com.quarero.tinber.api.resp.radio.RadioInfoData;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.ActivityProvincesCitiesBinding;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Provinces_CitiesRadioActivity extends BaseDataBindingFragmentActivity<ActivityProvincesCitiesBinding>{

    /**
     * Rows from each successful page are appended here; nothing in this class clears it.
     */
    DataBindingRecyclerAdapter<RadioInfo> mLocalAdapter;

    /**
     * Next page number to request, starting at 1. It grows only when a page comes back with return
     * code 1, so a failed or empty page is asked for again with the same number on the next pull.
     */
    int mIndex = 1;

    private String getCityName() {
        return getIntent().getStringExtra("cityName");
    }

    private String getevent_ID() {
        return getIntent().getStringExtra("eventID");
    }

    /**
     * Both the first load and every pull-up come through here, so both show the loading dialog and
     * request whatever page mIndex points at.
     */
    final void refreshData() {
        showLoadingDialog(1);
        reqGetRadioInfo(mIndex);
    }


    /**
     * index is final so the callbacks compare against the page this request asked for, not mIndex,
     * which onNext may already have advanced.
     */
    private void reqGetRadioInfo(final int index) {
        // The flag is reset before each request; only the no-data branch below sets it to 0.
        mDataBinding.setSearchNo(-1);
        // The page number is sent as a string. bindToLifecycle ties the subscription to the
        // activity, the call runs on an io thread, and results arrive on the main thread where
        // views are touched.
        CachedApiClient.getApiService().getRadioInfo552(getevent_ID(), index + "")
                .compose(this.<GetRadioInfoResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRadioInfoResp>() {
                    @Override
                    public void onCompleted() {
                        // Status 0 ends both the refresh and the load-more indicator, whichever
                        // gesture started the request.
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);

                        // After any page beyond the first, the outer scroll view moves down 120
                        // pixels; the first page stays at the top.
                        if (index > 1)
                            mDataBinding.radioScrollview.smoothScrollBy(0, 120);

                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rx calls either onError or onCompleted, so this path also ends both
                        // indicators, with status 1, and calls onRequestFinish once.
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetRadioInfoResp resp) {
                        // Suppose page 1 returns code 1: rows are added, mIndex becomes 2 and
                        // pull-up is enabled. A pull-up then asks for page 2. If that returns -1,
                        // pull-up is disabled, a last-page toast shows, and the flag ends at -1.
                        // If page 1 itself returns -1, the flag ends at 0. Any other code changes
                        // nothing.
                        if (resp.getReturnCD() == 1) {
                            RadioInfoData local = resp.getData();
                            mLocalAdapter.addAll(local.getLocal().getData());
                            mDataBinding.setSearchNo(-1);
                            mIndex++;
                            mDataBinding.radioScrollview.setCanpullUP(true);
                        } else if (resp.getReturnCD() == -1) {
                            mDataBinding.radioScrollview.setCanpullUP(false);
                            mDataBinding.setSearchNo(0);
                            if (index > 1){
                                mDataBinding.setSearchNo(-1);
                                OnlyToast.show("已经到最后一页了");
                            }
                        }
                    }
                });

    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_provinces_cities;
    }

    @Override
    protected void initData() {
        super.initData();
        refreshData();
        mDataBinding.locationRadioTitleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mDataBinding.locationRadioTitleBar.setTitleTextView(getCityName());
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mDataBinding.locationRadioRecyclerView.setFocusable(false);
        mDataBinding.locationRadioRecyclerView.setFocusableInTouchMode(false);
        mDataBinding.locationRadioRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with null data; rows arrive only through addAll in the response handler.
        mLocalAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_radio_recycler_list_552, BR.radio);
        mDataBinding.locationRadioRecyclerView.setAdapter(mLocalAdapter);
        // The whole clicked RadioInfo row is handed to the live detail screen.
        mLocalAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<RadioInfo>() {
            @Override
            public void onItemClick(int position, RadioInfo data) {
                JumpUtil.openLiveDetailActivity(Provinces_CitiesRadioActivity.this, data);
            }
        });
        // Paired with unbindService in onDestroy.
        mDataBinding.playerBar.bindService();
        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            // Pull-down does nothing here; only pull-up loads data.
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                //刷新
                refreshData();


            }
        });
        // This one-column grid replaces the linear manager set above and reports that it can't
        // scroll vertically. The list therefore never scrolls by itself, and the outer
        // radioScrollview is what gets scrolled.
        mDataBinding.locationRadioRecyclerView.setLayoutManager(new GridLayoutManager(Provinces_CitiesRadioActivity.this, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDataBinding.playerBar.unbindService();
    }
}
