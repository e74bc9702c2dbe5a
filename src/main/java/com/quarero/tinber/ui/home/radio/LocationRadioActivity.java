/*
 * Lists radios for a city, titled with the city name from the intent, fetched page by page from
 * the cached API client by event id. initData loads the first page and pull-up loads each later
 * one. Every successful page is appended and advances mIndex, so mIndex is the next page to
 * request. A return code of -1 turns pull-up off and marks the end of the data. The player bar
 * binds its service in initWidget and unbinds in onDestroy.
 */
package com.quarero.tinber.ui.home.radio;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.CachedApiClient;
import com.quarero.tinber.api.resp.radio.GetRadioInfoResp;
import com.quarero.tinber.api.resp.radio.RadioInfo;
import com.quarero.tinber.api.resp.radio.RadioInfoData;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.ActivityLocationRadioBinding;
import com.quarero.tinber.utils.DpOrSp2PxUtil;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LocationRadioActivity extends BaseDataBindingFragmentActivity<ActivityLocationRadioBinding>{

    DataBindingRecyclerAdapter<RadioInfo> mLocalAdapter;
    /**
     * This is the next page number to fetch, starting at 1 and incremented only after a page with
     * return code 1.
     */
    int mIndex =1;
    private String getCityName() {return getIntent().getStringExtra("cityName");}

    private String getevent_ID(){return getIntent().getStringExtra("eventID");}

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_location_radio;
    }

    @Override
    protected void initData() {
        super.initData();
        Log.d("11112222","fasdfasdfasf  initdata dasfdasf");
        refreshData();
        mDataBinding.locationRadioTitleBar.setLeftImageView( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.locationRadioTitleBar.setTitleTextView(getCityName());
        // The right-hand title item shows the city name with an icon. Tapping it opens the
        // location screen with an empty argument.
        mDataBinding.locationRadioTitleBar.setRightTextViewImage(getCityName(), R.drawable.location_break, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.openLocationActivity(LocationRadioActivity.this,"");
            }
        });
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mDataBinding.locationRadioRecyclerView.setFocusable(false);
        mDataBinding.locationRadioRecyclerView.setFocusableInTouchMode(false);
        mDataBinding.locationRadioRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.locationRadioRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1,0.5f, Color.argb(0xff, 0xdc, 0xdc, 0xdc), DpOrSp2PxUtil.dp2px(this,93.0F)));
        mLocalAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_radio_recycler_list_552, BR.radio);
        mDataBinding.locationRadioRecyclerView.setAdapter(mLocalAdapter);
        mLocalAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<RadioInfo>() {
            @Override
            public void onItemClick(int position, RadioInfo bean) {
                JumpUtil.openLiveDetailActivity(LocationRadioActivity.this, bean);
            }
        });
        mDataBinding.playerBar.bindService();
        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            // Pull-down does nothing here; only load-more fetches data.
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

                // mIndex already points past the last loaded page. For example, after pages 1 and
                // 2 it is 3.
                reqGetRadioInfo(mIndex);
            }
        });
        // This replaces the linear manager set above with a one-column grid that refuses vertical
        // scrolling. The surrounding radioScrollview does the scrolling, and onCompleted scrolls
        // it after later pages.
        mDataBinding.locationRadioRecyclerView.setLayoutManager(new GridLayoutManager(this,1){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

    }

    private void refreshData() {
        showLoadingDialog(1);
        reqGetRadioInfo(mIndex);
    }


    final void reqGetRadioInfo(final int index) {
        // searchNo is reset to -1 before each request; onNext changes it to 0 only when the first
        // page reports no data.
        mDataBinding.setSearchNo(-1);
        CachedApiClient.getApiService().getRadioInfo552(getevent_ID(), index + "")
                .compose(this.<GetRadioInfoResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRadioInfoResp>() {
                    @Override
                    public void onCompleted() {
                        // refreshFinish receives 0 after completion and 1 on error, ending the
                        // pull indicator in both cases.
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        // After a page beyond the first, the outer scroll view is moved down by
                        // 120 pixels; the first load is left at the top.
                        if (index > 1) {
                            mDataBinding.radioScrollview.smoothScrollBy(0, 120);
                        }
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);
                        onRequestFinish();
                        Log.e("LocationRadioActivity", "getRadioInfo552 failed", e);
                        OnlyToast.show("加载失败，请稍后重试");
                    }

                    @Override
                    public void onNext(GetRadioInfoResp resp) {
                        // Code 1 appends the local radios and re-enables pull-up, and -1 marks the
                        // end. Any other code changes nothing beyond what onCompleted does.
                        if (resp.getReturnCD() == 1) {

                            RadioInfoData data = resp.getData();
                            mLocalAdapter.addAll(data.getLocal().getData());
                            mDataBinding.setSearchNo(-1);
                            mIndex++;
                            mDataBinding.radioScrollview.setCanpullUP(true);
                        } else if (resp.getReturnCD() == -1) {
                            mDataBinding.radioScrollview.setCanpullUP(false);
                            mDataBinding.setSearchNo(0);
                            // Example: if page 1 returns -1, searchNo stays 0 and the list stays
                            // empty. If page 3 returns -1, searchNo goes back to -1, the already
                            // loaded rows remain, and a toast reports the last page.
                            if (index>1){
                                mDataBinding.setSearchNo(-1);
                                OnlyToast.show("已经到最后一页了");
                            }
                        }
                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This unbind pairs with the bindService call in initWidget.
        mDataBinding.playerBar.unbindService();
    }
}
