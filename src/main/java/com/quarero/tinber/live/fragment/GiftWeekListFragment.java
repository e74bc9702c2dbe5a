/*
 * Shows one paged ranking in a RecyclerView. reqGetgolive fetches a page for the host activity's
 * anchor_id and live_id with type "2" and appends the rows to anchorsList, which backs mAdapter.
 * onEvent drives paging from the EventBus and acts only when the event data is 2: event 68
 * refetches from page 1 and event 69 fetches the next page.
 */
package com.quarero.tinber.live.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.bean.live.GetLiveGiftRankResp;
import com.quarero.tinber.bean.live.MyAccessRank;
import com.quarero.tinber.databinding.FragmentLayoutLiveSublistBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.live.ui.LiveGiftListNewActivity;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.view.OnlyToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint("ValidFragment")
public class GiftWeekListFragment extends BaseDataBindingV4Fragment<FragmentLayoutLiveSublistBinding> implements IEventBus {

    DataBindingRecyclerAdapter<MyAccessRank> mAdapter;
    public LiveGiftListNewActivity activity;
    /**
     * Holds the rows of every page loaded since the last refresh, in arrival order. It is the list
     * handed to mAdapter, so each change to it is followed by notifyDataSetChanged.
     */
    List<MyAccessRank> anchorsList = new ArrayList<>();
    private String mTitle;
    /**
     * Holds the page last requested, starting at 1. A refresh resets it to 1, load-more raises it,
     * and a failed request lowers it again but never below 1.
     */
    private int weekPage = 1;
    private int positions;

    public static GiftWeekListFragment getInstance(String mTitle) {
        GiftWeekListFragment fragment = new GiftWeekListFragment();
        fragment.mTitle = mTitle;
        return fragment;
    }

    /**
     * 功能描述:周榜
     */
    private void reqGetgolive(){

        // Reads activity and mAdapter, so initWidget must have run first. The request runs on an
        // io thread and the callbacks run on the main thread, where the views may be changed.
        ApiClient.getApiService()
                .getLiveAccessRank(activity.anchor_id, activity.live_id, "2", weekPage)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetLiveGiftRankResp>() {
                    @Override
                    public void onCompleted() {
                        // RxJava does not call onCompleted after onError, so a finished request
                        // posts 70 or 71, never both.
                        EventBus.getDefault().post(new AnyEvent<>(70, null));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (weekPage > 1) {
                            weekPage--;
                        }
                        EventBus.getDefault().post(new AnyEvent<>(71, null));
                    }

                    @Override
                    public void onNext(GetLiveGiftRankResp resp) {
                        if (resp.getReturnCD() == 1) {
                            List<MyAccessRank> access_rank = resp.getData().getAccess_rank();
                            // Appends rather than replaces, so later pages follow earlier ones; a
                            // null or empty page adds nothing.
                            if (access_rank != null && access_rank.size() > 0 ) {
                                anchorsList.addAll(access_rank);
                            }
                            // Tests the whole accumulated list, not this page: an empty page 2
                            // after a 20-row page 1 keeps the no-data view hidden, while an empty
                            // first page shows it.
                            if(anchorsList.size() < 1){
                                mDataBinding.relativeGiftNodata.setVisibility(View.VISIBLE);
                            }else{
                                mDataBinding.relativeGiftNodata.setVisibility(View.GONE);
                            }
                            mAdapter.notifyDataSetChanged();
                        } else if (resp.getReturnCD() == -99) {
                            AppUtil.openLoginActivity(getActivity());
                        } else {
                            OnlyToast.show(resp.getMessage());
                        }
                    }
                });
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_layout_live_sublist;
    }

    @Override
    protected void initDataOnlyOnce() {
       super.initDataOnlyOnce();
        reqGetgolive();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The cast fails unless the host is a LiveGiftListNewActivity, whose anchor_id and live_id
        // select the ranking to fetch.
        activity = (LiveGiftListNewActivity) getActivity();
        mDataBinding.recyclerView.setFocusable(false);
        mDataBinding.recyclerView.setFocusableInTouchMode(false);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.relativeGiftNodata.setVisibility(View.GONE);

        mAdapter = new DataBindingRecyclerAdapter<>(anchorsList, R.layout.fragment_gift_list_items, BR.myRank);
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mDataBinding.setListSize(anchorsList.size());
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<MyAccessRank>() {
            @Override
            public void onItemClick(int position, MyAccessRank item) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //接收页面更新通知
    @Subscribe
    @Override
    public void onEvent(AnyEvent event) {
        switch (event.getEvent()) {
            case 68: //刷新
                // Both cases cast the data to int, so events 68 and 69 must carry an Integer. The
                // sibling list fragments filter the same events by 1 and 3, and 2 selects this
                // one.
                if(((int)event.getData())==2){
                    // Clearing and notifying before the request empties the screen at once, so
                    // rows from old pages are not shown while page 1 loads.
                    weekPage = 1;
                    anchorsList.clear();
                    mAdapter.notifyDataSetChanged();
                    reqGetgolive();
                }
                LogUtil.e("送礼榜", "周榜 加载更多=" + weekPage);
                break;
            case 69: //加载更多
                // Example: after a refresh weekPage is 1. Load-more makes it 2 and fetches page 2,
                // and if that request fails, onError sets it back to 1.
                if(((int)event.getData())==2){
                    // The page advances before the request and steps back if the request
                    // fails.
                    weekPage++;
                    reqGetgolive();
                }
                LogUtil.e("送礼榜", "周榜 加载更多=" + weekPage);
                break;
            default:
                break;
        }
    }
}
