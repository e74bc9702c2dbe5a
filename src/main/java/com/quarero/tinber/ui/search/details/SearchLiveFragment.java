/*
 * Shows the live rooms that match the search text as a paged list, and opens the room the user
 * taps. initWidget reads the query from the host SearchDetailsActivity's text field and requests
 * the first page. Each load-more requests the next page with the same query, and every response is
 * appended to the adapter. A tap runs a login check and then does one of two things. It opens
 * LiveTrailerActivity for the user's own room when that room is not live. Otherwise it logs into
 * IM if needed, joins the room's group and starts AudioStreamingActivity. The loading dialog that
 * refreshData or joinChatRoom2 shows is closed by onRequestFinish in the matching callbacks.
 */
package com.quarero.tinber.ui.search.details;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.tencent.TIMCallBack;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.customer.GetCheckLoginResp;
import com.quarero.tinber.api.resp.search.GetHotAnchorResp;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.bean.live.home.HotAnchor;
import com.quarero.tinber.databinding.FragmentTabHotanchorBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.live.ui.AudioStreamingActivity;
import com.quarero.tinber.live.ui.LiveTrailerActivity;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.push.JpushUtil;
import com.quarero.tinber.ui.search.SearchDetailsActivity;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchLiveFragment extends BaseDataBindingV4Fragment<FragmentTabHotanchorBinding> implements IEventBus {
    /**
     * Holds the rows of every page loaded so far; the shown code only ever appends to it.
     */
    DataBindingRecyclerAdapter<HotAnchor> mAdapter;
    /**
     * Set in initWidget by a cast, so the fragment must be hosted by SearchDetailsActivity or that
     * cast throws ClassCastException.
     */
    SearchDetailsActivity activity;
    /**
     * Next page to request, starting at 1. It is incremented in onNext for every delivered
     * response, including unsuccessful ones. After the first response it is 2, so the first
     * load-more asks for page 2.
     */
    int page = 1;
    /**
     * Filled only by setAlbum; the adapter keeps its own separate rows.
     */
    private List<HotAnchor> list = new ArrayList<>();
    /**
     * Set in initWidget and used as the context for the IM group join.
     */
    private Context mContext;
    /**
     * Captured once, trimmed, in initWidget. Load-more reuses it, so later edits to the text field
     * do not change this tab's query.
     */
    String searchContent;

    /**
     * Runs on each item tap. The routing is the same whatever the check returns. A returnCD of 1
     * with state "false" first clears the stored login, the push alias and tags, and the IM
     * session. If the request errors, a toast asks to try again.
     */
    final void getCheckLoginResp(final HotAnchor results) {
        // bindToLifecycle ties the subscription to this fragment's lifecycle. The request runs on
        // the io scheduler and its callbacks run on the main thread, where the toasts and
        // startActivity calls are made.
        ApiClient.getApiService().checkLogin(LoginSettings.getCustomerID(),
                LoginSettings.getLoginToken()).compose(this.<GetCheckLoginResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCheckLoginResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        OnlyToast.show("请求超时，请重试");
                    }

                    @Override
                    public void onNext(GetCheckLoginResp checkLoginResp) {
                        if (checkLoginResp.getReturnCD() == 1) {

                            // The clearing runs before the routing below, so the own-room
                            // comparison reads LoginSettings.getCustomerID() after clearData().
                            if (checkLoginResp.getData().getState().equals("false")) {
                                JpushUtil.clearAliasAndAllTags(getActivity());
                                LoginSettings.clearData();
                                if (!StringUtils.isEmpty(TimUtils.getInstance(getActivity()).getCurrentTimUser())) {
                                    TimUtils.getInstance(getActivity()).TimLoginOut();
                                }
                            }

                            // A live_status of "1" goes straight into the room. If the user owns a
                            // room that is not live, they go to the trailer screen. Any other
                            // anchor still joins the chat room. Example: live_status "0" with a
                            // customer_id equal to the stored id opens LiveTrailerActivity.
                            if (!StringUtils.isEmpty(results.getLive_status()) && results.getLive_status().equals("1")) {
                                joinChatRoom(results);
                            }else if(results.getCustomer_id().equals(LoginSettings.getCustomerID())){
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), LiveTrailerActivity.class);
                                startActivity(intent);
                            }else {
                                joinChatRoom(results);
                            }
                        }else{
                            if (!StringUtils.isEmpty(results.getLive_status()) && results.getLive_status().equals("1")) {
                                joinChatRoom(results);
                            }else if(results.getCustomer_id().equals(LoginSettings.getCustomerID())){
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), LiveTrailerActivity.class);
                                startActivity(intent);
                            }else {
                                joinChatRoom(results);
                            }
                        }
                    }
                });
    }


    /**
     * Makes sure there is an IM session before joining the room. If there is no current IM user,
     * it logs in and continues only on success. A failed login shows a toast and the room is not
     * opened.
     */
    final void joinChatRoom(final HotAnchor results) {

        //腾讯IM的登录
        if (StringUtils.isEmpty(TimUtils.getInstance(getContext()).getCurrentTimUser())) {
            TimUtils.getInstance(getContext()).TimLogin(new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    Log.d("腾讯IM", "login failed. code: " + i + " errmsg: " + s);
                    OnlyToast.show("请求超时，请重试");
                }

                @Override
                public void onSuccess() {
                    Log.d("腾讯IM", "login succ");

                    joinChatRoom2(results);
                }
            });
        } else {
            joinChatRoom2(results);
        }
    }

    final void joinChatRoom2(final HotAnchor results) {
        // Posted to the UI thread because this method can be reached from the IM login callback as
        // well as from the check-login onNext.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(1);
            }
        });


        // Joins the group named by room_id. Both outcomes close the loading dialog shown above
        // through onRequestFinish.
        TimUtils.getInstance(mContext).TimJoinGroup(results.getRoom_id(), new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                OnlyToast.show("请求超时，请重试");
                LogUtil.e("搜索-直播i" + i + "s="+s);
                // The toast still shows, but if the fragment is no longer attached there is no
                // activity to post the dialog close to.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        onRequestFinish();
                    }

                });
            }

            @Override
            public void onSuccess() {
                if (getActivity() == null) {
                    return;
                }
                // live_id is turned into a string by concatenation: a live_id of 42 is sent as
                // "42". auth_status is always 0 and the stereo flag is always true here.
                Intent intent = new Intent(getActivity(), AudioStreamingActivity.class);
                intent.putExtra("liveUrl", results.getPlay_url());
                intent.putExtra("roomId", results.getRoom_id());
                intent.putExtra("live_id", "" + results.getLive_id());
                intent.putExtra("auth_status", 0);
                intent.putExtra("AUDIO_CHANNEL_STEREO", true);
                intent.putExtra("customer_id", results.getCustomer_id());
                intent.putExtra("channel_id", results.getChannel_id());
                intent.putExtra("live_type", results.getLive_type());
                startActivity(intent);
                // Called after startActivity so the new screen enters from the top, with no exit
                // animation for this one.
                getActivity().overridePendingTransition(R.anim.enter_from_top, 0);
                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        onRequestFinish();
                    }

                });
            }
        });


    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_hotanchor;
    }

    @Override
    protected void initDataOnUserVisible() {
        super.initDataOnUserVisible();
        AppUtil.network(getActivity());
    }

    @Override
    protected void initWidget() {

        activity = (SearchDetailsActivity) getActivity();
        mContext = getActivity();
        // The query is taken at creation time and trimmed.
        searchContent = activity.getClearTextView().getText().toString().trim();

        // The request is issued before the adapter exists. Its callbacks are posted to the main
        // thread and run after initWidget returns, by which time mAdapter is set.
        refreshData(searchContent);

        mDataBinding.listAlbum.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no data and binds each row into layout_search_hotanchor through
        // BR.hotAnchor.
        mAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.layout_search_hotanchor, BR.hotAnchor);
        mDataBinding.listAlbum.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<HotAnchor>() {
            @Override
            public void onItemClick(int position, HotAnchor data) {
                getCheckLoginResp(data);
            }
        });
        //上拉加载更多
        mDataBinding.radioScrollview.setCanpullUP(true);
        // onRefresh is empty, so pulling down does not reload. Only load-more fetches the next
        // page.
        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                refreshData(searchContent);
            }
        });

        // -1 is the state while results are expected; 0 marks no result.
        mDataBinding.setSearchNo(-1);
        // Replaces the LinearLayoutManager set above with a one-column grid that reports no
        // vertical scroll, which leaves vertical scrolling to radioScrollview.
        mDataBinding.listAlbum.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

    }


    @Subscribe
    @Override
    public void onEvent(AnyEvent event) {
        event.getEvent();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Serves both the first load and every load-more: it shows the loading dialog and then
     * requests the current page.
     */
    public void refreshData(String searchContent) {
        showLoadingDialog(1);
        reqGetLiveSearch(searchContent, page);
    }

    private void reqGetLiveSearch(String searchContent, final int page) {

        ApiClient.getApiService()
                .getSearchHotAnchorList(searchContent,5,page,10)
                .compose(this.<GetHotAnchorResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetHotAnchorResp>() {
                    @Override
                    public void onCompleted() {
                        // In RxJava, onCompleted does not follow onError, so each request closes
                        // the dialog exactly once, on one of these two paths.
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        // page starts at 1 and gains 1 per response, so a value above 2 means at
                        // least two responses have arrived. Example: after the first load-more,
                        // page is 3, and the view is nudged down 120 px once layout has run.
                        if (SearchLiveFragment.this.page > 2) {
                            mDataBinding.radioScrollview.post(new Runnable() {
                                @Override
                                public void run() {
                                    mDataBinding.radioScrollview.smoothScrollBy(0,120);
                                }
                            });
                        }
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure shows the no-result state (0) only when nothing is listed yet,
                        // and reports the load-more as failed.
                        if (mAdapter.getItemCount() == 0) {
                            mDataBinding.setSearchNo(0);
                        }
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetHotAnchorResp radioHotAnchorResp) {
                        // page advances before the success check, so an unsuccessful response
                        // still moves on to the next page.
                        SearchLiveFragment.this.page++;
                        // An unsuccessful return code leaves the rows and the state unchanged.
                        if (ReturnUtil.isSuccess(radioHotAnchorResp)) {
                            List<HotAnchor> list = radioHotAnchorResp.getData();
                            if (list != null) {
                                mAdapter.addAll(list);
                                // -1 while any page brought rows; 0 only when none did (an empty later page keeps them).
                                if (mAdapter.getItemCount() != 0) {
                                    mDataBinding.setSearchNo(-1);
                                } else {
                                    mDataBinding.setSearchNo(0);
                                }
                            } else {
                                mDataBinding.setSearchNo(0);
                            }
                        }
                    }
                });
    }

    /**
     * this.list is created with the object, so the check always takes the -1 branch.
     */
    private void setAlbum(List<HotAnchor> list) {
        this.list.addAll(list);
        if (this.list != null) {
            mDataBinding.setSearchNo(-1);
        } else {
            mDataBinding.setSearchNo(0);
        }
    }
}
