/*
 * Shows the stations in one radio category named by the launching intent, and pages through the
 * API as the user pulls up. initWidget creates the adapter, the divider, the click handler and the
 * player bar binding. initData then clears the list, loads the first page, and wires the back
 * button, title and pull-up listener. reqGetRadioByCategory appends each successful page and
 * advances mIndex. It keeps the binding's dataSize at -1 while loading, at the item count after a
 * page, or at 0 when the first page is empty.
 */
package com.quarero.tinber.ui.home.radio;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.CachedApiClient;
import com.quarero.tinber.api.resp.radio.GetRadioByCategoryResp;
import com.quarero.tinber.api.resp.radio.RadioByCategory;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.ActivityRadioCategoryBinding;
import com.quarero.tinber.utils.DpOrSp2PxUtil;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//点进某个电台分类（体育、...）
public class RadioCategoryActivity extends BaseDataBindingFragmentActivity<ActivityRadioCategoryBinding> {

    /**
     * Collects rows from every successful page through addAll; refreshData empties it.
     */
    DataBindingRecyclerAdapter<RadioByCategory> mRadioByCategoryAdapter;

    /**
     * Page to request next, starting at 1. It advances only after return code 1, so a page that
     * fails or returns -1 is not skipped.
     */
    int mIndex = 1;

    private String getRadioCategoryID() {
        return getIntent().getStringExtra("category_id");
    }

    private String getRadioCategoryName() {
        return getIntent().getStringExtra("category_name");
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_radio_category;
    }

    /**
     * refreshData uses mRadioByCategoryAdapter directly, so initWidget must have run before this,
     * or the adapter is still null.
     */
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
        mDataBinding.locationRadioTitleBar.setTitleTextView(getRadioCategoryName());

        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
            }

            // Each pull-up requests page mIndex, which the last successful response has already
            // advanced.
            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                //刷新
                reqGetRadioByCategory(mIndex);


            }
        });
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mDataBinding.radioCategoryRecyclerView.setFocusable(false);
        mDataBinding.radioCategoryRecyclerView.setFocusableInTouchMode(false);
        // Opaque light grey divider (RGB 220, 220, 220); the 93 dp length is converted to pixels
        // with dp2px before it is passed in.
        mDataBinding.radioCategoryRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1, 0.5f, Color.argb(
                255, 220
                , 220,
                220), DpOrSp2PxUtil.dp2px(this, 93f)));
        // Starts with null data; rows are added only from responses.
        mRadioByCategoryAdapter = new DataBindingRecyclerAdapter<>(null, R.layout
                .item_radio_by_category_recycler_list, BR.radio_by_category);
        mDataBinding.radioCategoryRecyclerView.setAdapter(mRadioByCategoryAdapter);
        mRadioByCategoryAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener
                <RadioByCategory>() {
            @Override
            public void onItemClick(int position, RadioByCategory data) {
                openLiveDetailActivity(data);
            }
        });
        mDataBinding.playerBar.bindService();
        // dataSize stays -1 until a response replaces it.
        mDataBinding.setDataSize(-1);
        // One column with vertical scrolling disabled, so the list never scrolls by itself and the
        // outer radioScrollview is scrolled instead.
        mDataBinding.radioCategoryRecyclerView.setLayoutManager(new GridLayoutManager(RadioCategoryActivity.this, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

    }

    /**
     * Only the id and name of the clicked row are passed on.
     */
    final void openLiveDetailActivity(RadioByCategory radioByCategory) {
        JumpUtil.openRadioLiveDetailActivity(this, radioByCategory.getRadio_id(), radioByCategory.getRadio_name());
    }


    /**
     * Empties the list and sets dataSize back to -1, then requests page mIndex behind a loading
     * dialog.
     */
    private void refreshData() {
        mRadioByCategoryAdapter.refresh(null);
        mDataBinding.setDataSize(-1);
        mRadioByCategoryAdapter.clear();
        showLoadingDialog(1);
        reqGetRadioByCategory(mIndex);
    }

    /**
     * page is final so the callbacks can test it, but the end-of-list check in onNext reads mIndex
     * instead.
     */
    final void reqGetRadioByCategory(final int page) {
        // The category id and page number are joined with no separator, e.g. id "7" and page 2 log
        // as "72".
        Log.d("电台id：", getRadioCategoryID() + page);
        // Runs on an io thread, delivers results on the main thread, and is bound to the activity
        // lifecycle.
        CachedApiClient.getApiService().getRadioByCategory(getRadioCategoryID(), page + "").compose(this.<GetRadioByCategoryResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRadioByCategoryResp>() {
                    @Override
                    public void onCompleted() {
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        // After any page beyond the first, the outer scroll view moves down 120
                        // pixels.
                        if (page > 1)
                            mDataBinding.radioScrollview.smoothScrollBy(0, 120);
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rx doesn't call onCompleted after onError, so this path ends both
                        // indicators with status 1 and finishes the request.
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetRadioByCategoryResp getRadioByCategoryResp) {
                        // Suppose page 1 returns code 1 with 10 rows: dataSize becomes 10, mIndex
                        // becomes 2 and pull-up is enabled. A pull-up asks for page 2. If that
                        // returns -1 while mIndex is 2, pull-up is disabled and a last-page toast
                        // shows, and the list is kept. If page 1 itself returns -1 (mIndex 1), the
                        // adapter is emptied and dataSize is set to 0. Any other code changes
                        // nothing.
                        if (getRadioByCategoryResp.getReturnCD() == 1) {
                                mRadioByCategoryAdapter.addAll(getRadioByCategoryResp.getData());
                                mDataBinding.setDataSize(mRadioByCategoryAdapter.getItemCount());
                                mIndex++;
                                mDataBinding.radioScrollview.setCanpullUP(true);
                        } else if (getRadioByCategoryResp.getReturnCD() == -1) {
                                if (mIndex > 1) {
                                    mDataBinding.radioScrollview.setCanpullUP(false);
                                    OnlyToast.show("已经到最后一页了");
                                } else {
                                    mRadioByCategoryAdapter.refresh(null);
                                    mDataBinding.setDataSize(0);
                                }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Paired with bindService in initWidget.
        super.onDestroy();
        mDataBinding.playerBar.unbindService();
    }
}
