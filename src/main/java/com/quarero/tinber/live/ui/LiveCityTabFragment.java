/*
 * Shows live anchors for the current area in a two-column grid and opens the chosen anchor's room.
 * Initialization sets up the grid and loads the first page (action 2, page 1), appending the
 * results to one shared list that the adapter renders. Other code can also push anchor data
 * through the listener exposed by the getter, and it updates that same list and adapter. A tap
 * first checks the login with the server, then opens LiveTrailerActivity for the user's own entry
 * or joins the anchor's chat group and starts NewAudioStreamingActivity.
 */
package com.quarero.tinber.live.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.tencent.TIMCallBack;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.customer.GetCheckLoginResp;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.SpaceItemDecoration;
import com.quarero.tinber.bean.live.home.GetLiveDataResp;
import com.quarero.tinber.bean.live.home.HotAnchor;
import com.quarero.tinber.databinding.FragmentLiveCityTabBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.live.listener.DatasChangeListener;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.preference.location.LocationSettings;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.push.JpushUtil;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.view.OnlyToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Subscribes itself to the default EventBus, so registration in initWidget and unregistration in
 * onDestroy must stay paired.
 */
public class LiveCityTabFragment extends BaseDataBindingV4Fragment<FragmentLiveCityTabBinding> implements View.OnClickListener, IEventBus {
    /**
     * Created in initWidget, so anchorDataChange throws a NullPointerException if it is called
     * before initWidget has run.
     */
    DataBindingRecyclerAdapter<HotAnchor> mLiveAdapter;
    /**
     * The one backing list shared by the adapter, the network load and the listener, so every
     * change to it must be followed by mLiveAdapter.refresh to show up.
     */
    List<HotAnchor> hotAnchorsBeanList = new ArrayList<>();
    /**
     * Public and replaceable through setDataChangeList; only this default instance writes into
     * hotAnchorsBeanList and the adapter.
     */
    public DatasChangeListener dataChangeList = new DatasChangeListener() {
        @Override
        public void anchorDataChange(List<HotAnchor> data, boolean isMoreData) {
            // A null list is ignored and leaves the current rows and dataSize unchanged.
            if (null != data) {
                // With isMoreData false the list is replaced, and with true it is appended: 4 rows
                // plus 3 new ones gives 7 with true and 3 with false.
                if (!isMoreData) {
                    hotAnchorsBeanList.clear();
                }
                hotAnchorsBeanList.addAll(data);
                mLiveAdapter.refresh(hotAnchorsBeanList);
                mDataBinding.setDataSize(hotAnchorsBeanList.size());
                if (hotAnchorsBeanList.size() == 0) {
                    mDataBinding.setDataSize(0);
                }
            }
        }

        @Override
        public void anchorRefreshData() {

        }
    };

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_live_city_tab;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Removing focus and vertical scrolling keeps the grid from scrolling on its own or taking
        // focus.
        mDataBinding.recyclerView.setFocusable(false);
        mDataBinding.recyclerView.setFocusableInTouchMode(false);
        // Two columns, so 5 anchors take three rows, with the last row half filled.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // dp_15 is resolved to pixels for the device's density before it is used as the gap
        // between items.
        mDataBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_15)));
        // BR.hotAnchor: binding variable id of the item layout
        mLiveAdapter = new DataBindingRecyclerAdapter<>(hotAnchorsBeanList, R.layout.item_live_recommend, BR.hotAnchor);
        mDataBinding.recyclerView.setAdapter(mLiveAdapter);
        // Every tap goes through the login check, and navigation only happens once that response
        // arrives.
        mLiveAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<HotAnchor>() {
            @Override
            public void onItemClick(int position, HotAnchor item) {
                getCheckLoginResp(item);
            }

        });
        /**初始化数据*/
        getAnchorActionList(2, 1);
    }

    /**
     * Runs the base hook first and then refreshData.
     */
    @Override
    protected void initDataOnUserVisible() {
        super.initDataOnUserVisible();
        refreshData();
    }

    /**
     * 数据刷新
     */
    public void refreshData() {

    }

    /**
     * The isRegistered guard mirrors the one in initWidget, because greenrobot EventBus throws if
     * the same subscriber is registered twice.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Receives every AnyEvent posted on the default bus while this fragment is registered.
     */
    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        event.getEvent();
    }

    /**
     * 获取活跃数据的列表
     *
     * @param page
     */
    private void getAnchorActionList(int action, int page) {
        // A null area id is sent as an empty string, and bindToLifecycle ties the request to the
        // fragment's lifecycle. The work runs on the io scheduler and the result is delivered on
        // the main thread, so the binding is only touched on the UI thread.
        ApiClient.getApiService()
                .getliveList(action, (null == LocationSettings.getArealId() ? "" : LocationSettings.getArealId()), page)
                .compose(this.<GetLiveDataResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetLiveDataResp>() {
                    @Override
                    public void onCompleted() {
                        // onRequestFinish runs on both completion and error, so the request always
                        // ends one way or the other.
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRequestFinish();
                        mDataBinding.setDataSize(0);
                    }

                    @Override
                    public void onNext(GetLiveDataResp resp) {
                        // On success the rows are appended, never replaced. dataSize is set to the
                        // size of this response, not the list total: with 4 rows already listed
                        // and 6 returned, dataSize is 6 while the list holds 10.
                        if (resp.getReturnCD() == 1) {
                            mDataBinding.setDataSize(resp.getData().getAnchor_list().size());
                            hotAnchorsBeanList.addAll(resp.getData().getAnchor_list());
                            mLiveAdapter.refresh(hotAnchorsBeanList);
                        } else {
                            // Any other return code sets dataSize to 0 but leaves the list and the
                            // adapter as they were.
                            mDataBinding.setDataSize(0);
                        }
                    }
                });
    }

    /**
     * Sends the stored customer id and token to the server. Completion and errors are ignored, so
     * if the request fails, the tap does nothing.
     */
    final void getCheckLoginResp(final HotAnchor item) {
        ApiClient.getApiService().checkLogin(LoginSettings.getCustomerID(), LoginSettings.getLoginToken())
                .compose(this.<GetCheckLoginResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCheckLoginResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetCheckLoginResp resp) {
                        if (resp.getReturnCD() == 1) {
                            // The state is compared as the string "false". In that case the push
                            // alias and tags and the login settings are cleared, then the TIM user
                            // is logged out if one is set and logged in otherwise.
                            if (resp.getData().getState().equals("false")) {
                                JpushUtil.clearAliasAndAllTags(getActivity());
                                LoginSettings.clearData();
                                if (!StringUtils.isEmpty(TimUtils.getInstance(getActivity()).getCurrentTimUser())) {
                                    TimUtils.getInstance(getActivity()).TimLoginOut();
                                } else {
                                    TimUtils.getInstance(getActivity()).TimLogin();
                                }
                            }
                            // TimMyLogin runs whatever the state turned out to be, before the
                            // routing below.
                            TimUtils.getInstance(getContext()).TimMyLogin();
                            // Both live-status branches route the same way: the user's own entry
                            // opens LiveTrailerActivity, and any other anchor goes to
                            // joinChatRoom.
                            if (item.getLive_status().equals("1")) {
                                /**正在直播中*/
                                if (item.getCustomer_id().equals(LoginSettings.getCustomerID())) {
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), LiveTrailerActivity.class);
                                    startActivity(intent);
                                } else {
                                    joinChatRoom(item);
                                }
                            } else {
                                /**尚未开播*/
                                if (item.getCustomer_id().equals(LoginSettings.getCustomerID())) {
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), LiveTrailerActivity.class);
                                    startActivity(intent);
                                } else {
                                    joinChatRoom(item);
                                }
                            }
                        } else {
                            // When the return code is not 1, the session reset is skipped but the
                            // routing is the same.
                            TimUtils.getInstance(getContext()).TimMyLogin();
                            if (item.getLive_status().equals("1")) {
                                /**正在直播中*/
                                if (item.getCustomer_id().equals(LoginSettings.getCustomerID())) {
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), LiveTrailerActivity.class);
                                    startActivity(intent);
                                } else {
                                    joinChatRoom(item);
                                }
                            } else {
                                /**尚未开播*/
                                if (item.getCustomer_id().equals(LoginSettings.getCustomerID())) {
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), LiveTrailerActivity.class);
                                    startActivity(intent);
                                } else {
                                    joinChatRoom(item);
                                }
                            }
                        }
                    }
                });
    }

    final void joinChatRoom(final HotAnchor anchor) {
        // The loading dialog is posted to the UI thread, and the TIM callbacks below post their UI
        // work the same way.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(1);
            }
        });
        // The chat group is chosen by the anchor's room id, and the streaming screen is only
        // opened after the join succeeds.
        TimUtils.getInstance(getContext()).TimJoinGroup(anchor.getRoom_id(), new TIMCallBack() {//回调
            @Override
            public void onError(int code, String desc) {
                //错误
                final Activity activity = getActivity();
                // A null activity means the fragment is no longer attached, so the callback
                // returns early, because every later step needs the activity.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed join shows a toast and ends the request, and the user stays on
                        // this grid.
                        OnlyToast.show("请求超时，请重试");
                        onRequestFinish();
                    }
                });
            }

            @Override
            public void onSuccess() {
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // Live id and live status are passed as strings built by concatenation. INPUT_TYPE
                // and auth_status are fixed at 0, and stereo audio is requested.
                Intent intent = new Intent(activity, NewAudioStreamingActivity.class);
                intent.putExtra("INPUT_TYPE", 0);
                intent.putExtra("INPUT_TEXT", anchor.getPlay_url());
                intent.putExtra("roomId", anchor.getRoom_id());
                intent.putExtra("LiveId", "" + anchor.getLive_id());
                intent.putExtra("customer_id", anchor.getCustomer_id());
                intent.putExtra("auth_status", 0);
                intent.putExtra("AUDIO_CHANNEL_STEREO", true);
                intent.putExtra("live_status", "" + anchor.getLive_status());
                activity.startActivity(intent);
                // Called right after startActivity so that this launch uses the enter_from_top
                // animation; 0 means no exit animation.
                activity.overridePendingTransition(R.anim.enter_from_top, 0);
                // The request is ended only after the new activity has been started.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onRequestFinish();
                    }
                });
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 数据更新
     */
    public DatasChangeListener getDataChangeList() {
        // Returns whichever listener is current, which is the default one unless setDataChangeList
        // has replaced it.
        return dataChangeList;
    }

    /**
     * Callers who fetch the listener after this call get the replacement, which no longer updates
     * this fragment's list or adapter.
     */
    public void setDataChangeList(DatasChangeListener dataChangeList) {
        this.dataChangeList = dataChangeList;
    }
}
