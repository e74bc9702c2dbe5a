/*
 * Shows a paged list of nationwide radio stations and lets the user open one or pull to refresh or
 * load more. The `refreshData` method shows a loading dialog and asks `reqGetRadioInfo` for the
 * page in `mIndex`. Each successful page is appended to `mLocalAdapter` and advances `mIndex`, so
 * load-more always asks for the next unseen page, and refresh resets it to 1 after clearing the
 * list. A `PlayerHelper` bound to the play service is stopped before a station detail opens and
 * unbound in `onDestroy`, together with the player bar.
 */
package com.quarero.tinber.ui.home.radio;

import android.graphics.Color;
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
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.ActivityRadioNationwideBinding;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.utils.DpOrSp2PxUtil;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NationwideActivity extends BaseDataBindingFragmentActivity<ActivityRadioNationwideBinding> {

    /**
     * 全国电台 适配器
     */
    DataBindingRecyclerAdapter<RadioInfo> mLocalAdapter;

    /**
     * 收听播放的电台
     */
    PlayerHelper mPlayerHelper;

    /**
     * 1-based number of the next page to request; it only grows on a page the server accepts, so a
     * failed or final page is asked for again on the next load-more.
     */
    int mIndex = 1;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_radio_nationwide;
    }

    @Override
    protected void initData() {
        super.initData();
        // The first request uses `mIndex`, which is still 1 here.
        refreshData();
        mDataBinding.locationRadioTitleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.locationRadioTitleBar.setTitleTextView("全国电台");
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        //点击跳转列表出现而不焦点
        mDataBinding.radioNationwideRecyclerView.setFocusable(false);
        mDataBinding.radioNationwideRecyclerView.setFocusableInTouchMode(false);

        //设置模式
        mDataBinding.radioNationwideRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        //设置分割线
        mDataBinding.radioNationwideRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1, 0.5f, Color.argb(255, 220, 220, 220), DpOrSp2PxUtil.dp2px(this, 93.0f)));

        //设置适配器
        mLocalAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_radio_nationwide_list, BR.radio);
        mDataBinding.radioNationwideRecyclerView.setAdapter(mLocalAdapter);
        mLocalAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<RadioInfo>() {
            @Override
            public void onItemClick(int position, RadioInfo item) {
                // Stops whatever is playing before leaving for the station detail screen, so the
                // detail screen does not start over running audio.
                if (mPlayerHelper != null && mPlayerHelper.isPlaying()) {
                    mPlayerHelper.stop();
                }
                JumpUtil.openLiveDetailActivity(NationwideActivity.this, item);
            }
        });

        mDataBinding.playerBar.bindService();

        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // No reset here: after pages 1 and 2 succeed, `mIndex` is 3, so load-more asks for
                // page 3.
                reqGetRadioInfo(mIndex);
            }

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // The order matters: the counter and the list are reset before the request, so
                // page 1 replaces the old rows instead of being appended after them.
                mIndex = 1;
                mLocalAdapter.clear();
                refreshData();
            }
        });

        // Replaces the linear manager set above; vertical scrolling is turned off so the enclosing
        // scroll view moves the whole list instead of the RecyclerView scrolling on its own.
        mDataBinding.radioNationwideRecyclerView.setLayoutManager(new GridLayoutManager(this,1) {
            @Override
            public boolean canScrollVertically() {
                //禁止RecyclerView滑动
                return false;
            }
        });
        //播放电台 初始化
        mPlayerHelper = new PlayerHelper(this, 1125, null);
        mPlayerHelper.bindPlayService();
    }

    /**
     * 请求指定页的全国电台列表
     */
    final void reqGetRadioInfo(final int index) {
        // Resets the data size before each request; it only becomes 0 when the server answers -1
        // for the first page.
        mDataBinding.setDataSize(-1);
        // The page number travels as a decimal string, e.g. 3 becomes "3".
        CachedApiClient.getApiService().getRadioInfo552("", index + "")
                .compose(this.<GetRadioInfoResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRadioInfoResp>() {
                    @Override
                    public void onCompleted() {
                        // Ends both the refresh and the load-more animation with status 0, since
                        // the same request serves both gestures.
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        // After a load-more, scrolls the outer view down 120 px so the newly
                        // appended rows come into view; the first page keeps its position.
                        if (index > 1) {
                            mDataBinding.radioScrollview.smoothScrollBy(0, 120);
                        }
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request closes both animations with status 1 and leaves
                        // `mIndex` unchanged, so the same page is retried later.
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetRadioInfoResp getRadioInfoResp) {
                        // Return code 1 appends the page and re-enables pull-up; -1 means no data,
                        // which disables pull-up; any other code changes nothing.
                        if (getRadioInfoResp.getReturnCD() == 1) {
                            RadioInfoData radioInfoData = getRadioInfoResp.getData();
                            mLocalAdapter.addAll(radioInfoData.getAll().getData());
                            mDataBinding.setDataSize(-1);
                            mIndex++;
                            mDataBinding.radioScrollview.setCanpullUP(true);
                        } else if (getRadioInfoResp.getReturnCD() == -1) {
                            mDataBinding.radioScrollview.setCanpullUP(false);
                            mDataBinding.setDataSize(0);
                            // On a later page, -1 means the end of the list: the size goes back to
                            // -1 so rows already shown stay, and a "last page" toast appears.
                            if(index>1) {
                                mDataBinding.setDataSize(-1);
                                OnlyToast.show("已经到最后一页了");
                            }
                        }
                    }
                });
    }

    /**
     * 加载数据
     */
    final void refreshData() {
        showLoadingDialog(1);
        reqGetRadioInfo(mIndex);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the bar's service binding and the helper's play-service binding are released here;
        // the helper is null-checked in case it was never created.
        mDataBinding.playerBar.unbindService();
        if (mPlayerHelper != null) {
            mPlayerHelper.unbindPlayService();
        }
    }
}
