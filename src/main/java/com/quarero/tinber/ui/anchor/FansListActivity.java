/*
 * Shows the signed-in customer's fans in a paged list. initWidget sets up the views and asks for
 * page 1; pulling down reloads from page 1 and pulling up asks for the next page. Each request
 * runs on an IO thread and reports back on the main thread. There fansList is cleared or extended
 * and handed to the adapter. The page field and fansList are the shared state, and the response
 * code decides whether the list grows, the empty prompt shows or loading more is switched off.
 */
package com.quarero.tinber.ui.anchor;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.bean.anchor.AnchorFan;
import com.quarero.tinber.bean.anchor.AnchorFanList;
import com.quarero.tinber.databinding.ActivityFansListBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FansListActivity extends BaseDataBindingFragmentActivity<ActivityFansListBinding> implements IEventBus {


    /**
     * Built over fansList in initWidget; refresh gets that same list after each successful page.
     */
    DataBindingRecyclerAdapter<AnchorFan> mAdapter;
    List<AnchorFan> fansList = new ArrayList<>();
    /**
     * Number of the last page asked for: load-more raises it before the request, and a failed
     * request lowers it again.
     */
    int page = 1;

    /**
     * Page 1 replaces the list and higher pages append to it; bindToLifecycle ends the
     * subscription with the activity.
     */
    final void getAnchorFansList(final int pageNumber) {
        ApiClient.getApiService().get_fans_list(LoginSettings.getCustomerID(), pageNumber).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<AnchorFanList>() {
            @Override
            public void onCompleted() {
               mDataBinding. anchorPullToRefreshView.refreshFinish(0);
                onRequestFinish();
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.i("粉丝列表：请求失败=" + e.toString());
                // Rolls back the page that load-more raised, so the next pull-up asks for it
                // again: if page 3 fails, page goes back to 2 and the next load-more requests 3.
                // The page == pageNumber check leaves page alone if a refresh has reset it
                // meanwhile.
                if (pageNumber > 1 && page == pageNumber) {
                    page--;
                }
                // refreshFinish gets 1 here and 0 in onCompleted, so the pull layout can tell a
                // failure from a normal end.
                mDataBinding.anchorPullToRefreshView.refreshFinish(1);
                onRequestFinish();
            }

            @Override
            public void onNext(AnchorFanList anchorFanList) {
                // Only return code 1 changes the list.
                if (anchorFanList.getReturnCD() == 1) {
                    LogUtil.i("粉丝列表：size=" + (anchorFanList.getData() == null ? 0 : anchorFanList.getData().size()));
                    if (anchorFanList.getData() != null) {
                        // A first-page answer replaces what is shown instead of adding to it.
                        if (pageNumber == 1) {
                            fansList.clear();
                        }
                        fansList.addAll(anchorFanList.getData());
                        mAdapter.refresh(fansList);

                    }
                    // Runs even when data is null, so an empty first answer shows the no-fans
                    // prompt.
                    initBlankWithData(fansList.size());
                } else {
                    // Code -1 ends loading more: pull-up stays off until onRefresh turns it on
                    // again, and the toast appears only for pages after the first.
                    if (anchorFanList.getReturnCD() == -1) {
                        mDataBinding.anchorScrollview.setCanpullUP(false);
                        if (pageNumber > 1)
                            OnlyToast.show("已经到最后一页了");
                    }
                }

            }
        });
    }

    /**
     * Hides the blank panel, then shows its network-error form when getNetworkType returns 0.
     */
    private void initBlank() {
        mDataBinding.includeContent.linearNoData.setVisibility(View.GONE);
        int netType = AppUtil.getNetworkType(this);
        if (netType == 0) {
            initBlankPage(true, "网络错误，点击重试");
        }
    }

    /**
     * isNet picks the network image over the no-data image; both forms share one panel and one
     * text view.
     */
    private void initBlankPage(boolean isNet, String promt) {
        mDataBinding.includeContent.linearNoData.setVisibility(View.VISIBLE);
        if (isNet) {
            mDataBinding.includeContent.imgPromptNetwork.setVisibility(View.VISIBLE);
            mDataBinding.includeContent.imgPromptNodata.setVisibility(View.GONE);
        } else {
            mDataBinding.includeContent.imgPromptNetwork.setVisibility(View.GONE);
            mDataBinding.includeContent.imgPromptNodata.setVisibility(View.VISIBLE);
        }
        mDataBinding.includeContent.tvPromt.setText(promt);
    }

    /**
     * A count below 1 shows the no-data form; anything else hides the panel.
     */
    final void initBlankWithData(int count) {
        if (count < 1) {
            initBlankPage(false, "您的粉丝正在关注的路上...");
        } else mDataBinding.includeContent.linearNoData.setVisibility(View.GONE);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_fans_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
      // Bound here and unbound in onDestroy.
      mDataBinding.playerBar.bindService();

        mDataBinding.titleBar.setTitleTextView(R.string.anchor_fans_list);
        mDataBinding. titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
       mDataBinding. recyclerView.setFocusable(false);
       mDataBinding. recyclerView.setFocusableInTouchMode(false);

        mDataBinding.anchorScrollview.setCanPullDown( true);
        mDataBinding.anchorScrollview.setCanpullUP(true);

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        initBlank();
        // The first page is asked for before mAdapter exists; the reply is delivered on the main
        // thread after initWidget returns, by which time the adapter is set.
        getAnchorFansList(page);
        // BR.fan is the data-binding variable id of the list item layout
        mAdapter = new DataBindingRecyclerAdapter<>(fansList, R.layout.layout_items_fans, BR.fan);
        mDataBinding.recyclerView.setAdapter(mAdapter);

       // Set once while fansList is still empty, so the binding gets a size of 0 here.
       mDataBinding. setListSize(fansList.size());
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<AnchorFan>() {
            @Override
            public void onItemClick(int position, AnchorFan model) {

            }
        });
        mAdapter.setOnLongClickListener(new DataBindingRecyclerAdapter.OnLongClickListener<AnchorFan>() {
            @Override
            public boolean onLongClick(int position, AnchorFan model) {
                return false;
            }
        });


        mDataBinding.anchorPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Raised before the request; onError lowers it again on failure.
                page++;
                getAnchorFansList(page);
            }

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                int netType = AppUtil.getNetworkType(FansListActivity.this);
                // Having no connection only shows a toast; the request still goes out.
                if (netType == 0) {
                    OnlyToast.show("当前无网络连接");
                }
                page = 1;
                // Re-enables pull-up in case a -1 answer turned it off.
                mDataBinding.anchorScrollview.setCanpullUP(true);
                getAnchorFansList(page);
            }
        });

       mDataBinding. includeContent.btnListRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying from the blank panel starts again at page 1.
                page = 1;
                getAnchorFansList(page);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
       mDataBinding.playerBar.unbindService();
    }

    /**
     * No event is handled here.
     */
    @Override
    public void onEvent(AnyEvent event) {

    }


}
