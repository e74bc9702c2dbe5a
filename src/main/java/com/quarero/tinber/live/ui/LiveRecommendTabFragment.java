/*
 * Shows recommended live anchors in a two-column grid and lets a tap open either the user's own
 * trailer screen or another anchor's stream. The grid is filled once in initWidget by a live-list
 * request, and other code can push more anchors through the listener field. Both paths write into
 * the same list that backs the adapter, then refresh the adapter and the bound data size. A tap
 * first checks the login session, which may reset push tags and the messaging login, before it
 * routes. Event-bus registration made in initWidget is removed in onDestroy.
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
import com.quarero.tinber.databinding.FragmentLiveRecommendTabBinding;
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
 * 直播推荐标签页
 **/
public class LiveRecommendTabFragment extends BaseDataBindingV4Fragment<FragmentLiveRecommendTabBinding> implements View.OnClickListener, IEventBus {

    /**
     * Created in initWidget, so the listener and the request callback must not run before that
     * point.
     */
    DataBindingRecyclerAdapter<HotAnchor> mLiveAdapter;

    /**
     * The adapter holds this same list object, so every update appends to or clears this list
     * rather than replacing it.
     */
    List<HotAnchor> hotAnchorsBeanList = new ArrayList<>();

    /**
     * Public, so outside code can fetch it with getDataChangeList and feed anchors into this page.
     */
    public DatasChangeListener dataChangeList = new DatasChangeListener() {
        @Override
        public void anchorDataChange(List<HotAnchor> allActionlist, boolean isFresh) {
            // A null list is ignored. When isFresh is false the current anchors are replaced; when
            // true the new ones are appended, so 10 shown plus 6 arriving with isFresh true gives
            // 16.
            if (allActionlist != null) {
                if (!isFresh) {
                    hotAnchorsBeanList.clear();
                }
                hotAnchorsBeanList.addAll(allActionlist);
                mLiveAdapter.refresh(hotAnchorsBeanList);
                // The bound size follows the whole list after the update, so an empty result binds
                // 0.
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
        return R.layout.fragment_live_recommend_tab;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }

    }

    @Override
    protected void initDataOnUserVisible() {
        super.initDataOnUserVisible();
        // The refreshData body is empty, so becoming visible sends no request; the only load
        // happens in initWidget.
        refreshData();
    }

    public void refreshData() {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The check lets initWidget run again without a second registration, which the default bus
        // would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // With focus off and vertical scrolling disabled below, the grid does not scroll its rows
        // itself.
        mDataBinding.recyclerView.setFocusable(false);
        mDataBinding.recyclerView.setFocusableInTouchMode(false);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                //设置禁止直接滚动
                return false;
            }
        });
        // Adds spacing equal to the dp_15 dimension, already converted to pixels.
        mDataBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_15)));
        // Each anchor is bound to the hotAnchor variable of the item layout.
        mLiveAdapter = new DataBindingRecyclerAdapter<>(hotAnchorsBeanList, R.layout.item_live_recommend, BR.hotAnchor);
        mDataBinding.recyclerView.setAdapter(mLiveAdapter);
        // Every tap goes through the login check before any navigation happens.
        mLiveAdapter.setOnItemClickListener((position, item) -> {
            getCheckLoginResp(item);
        });
        // Earlier anchors are cleared so the first load starts from an empty list.
        hotAnchorsBeanList.clear();
        getAnchorActionList(1, 1);

    }

    /**
     * 获取直播列表
     */
    private void getAnchorActionList(int p1, int p2) {
        // A missing area id is sent as an empty string. Work runs on the io scheduler and
        // callbacks on the main thread because they touch the binding and the adapter. The
        // subscription is tied to the fragment lifecycle.
        ApiClient.getApiService().getliveList(p1,
                LocationSettings.getArealId() == null ? "" : LocationSettings.getArealId(),
                p2)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetLiveDataResp>() {
                    @Override
                    public void onCompleted() {
                        // Both end paths call onRequestFinish, so the loading state ends on
                        // success or failure.
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRequestFinish();
                        // A failed request shows the page as empty.
                        mDataBinding.setDataSize(0);
                    }

                    @Override
                    public void onNext(GetLiveDataResp resp) {
                        // Only return code 1 is used. The bound size is the response count, not
                        // the list total: after the clear in initWidget, 8 anchors give size 8 and
                        // 8 items.
                        if (resp.getReturnCD() == 1) {
                            mDataBinding.setDataSize(resp.getData().getAnchor_list().size());
                            hotAnchorsBeanList.addAll(resp.getData().getAnchor_list());
                            mLiveAdapter.refresh(hotAnchorsBeanList);
                        } else {
                            mDataBinding.setDataSize(0);
                        }
                    }
                });
    }

    /**
     * Checks the stored customer id and token. Errors and completion are ignored, so a failed
     * check leaves the tap with no effect.
     */
    final void getCheckLoginResp(final HotAnchor item) {
        ApiClient.getApiService().checkLogin(LoginSettings.getCustomerID(), LoginSettings.getLoginToken())
                .compose(bindToLifecycle())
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
                    public void onNext(GetCheckLoginResp getCheckLoginResp) {
                        if (getCheckLoginResp.getReturnCD() == 1) {
                            // State is compared as the text "false". On that result the push alias
                            // and tags are cleared, the saved login is wiped, and the messaging
                            // user is logged out if one is set, or logged in otherwise.
                            if (getCheckLoginResp.getData().getState().equals("false")) {
                                JpushUtil.clearAliasAndAllTags(getActivity());
                                LoginSettings.clearData();
                                if (!StringUtils.isEmpty(TimUtils.getInstance(getActivity()).getCurrentTimUser())) {
                                    TimUtils.getInstance(getActivity()).TimLoginOut();
                                } else {
                                    TimUtils.getInstance(getActivity()).TimLogin();
                                }
                            }
                            // TimMyLogin runs after the reset, or on its own when the state is not
                            // "false".
                            TimUtils.getInstance(getContext()).TimMyLogin();
                            // The route depends only on whether the anchor's customer id matches
                            // the stored one. A match opens LiveTrailerActivity, and any other
                            // anchor joins the chat room; live_status "1" and other values lead to
                            // the same choice.
                            if (item.getLive_status().equals("1")) {
                                if (item.getCustomer_id().equals(LoginSettings.getCustomerID())) {
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), LiveTrailerActivity.class);

                                    startActivity(intent);
                                } else {
                                    joinChatRoom(item);
                                }
                            } else {
                                if (item.getCustomer_id().equals(LoginSettings.getCustomerID())) {
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), LiveTrailerActivity.class);

                                    startActivity(intent);
                                } else {
                                    joinChatRoom(item);
                                }
                            }

                        } else {
                            // Any return code other than 1 skips the session reset but routes the
                            // same way.
                            TimUtils.getInstance(getContext()).TimMyLogin();
                            if (item.getLive_status().equals("1")) {
                                if (item.getCustomer_id().equals(LoginSettings.getCustomerID())) {
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), LiveTrailerActivity.class);

                                    startActivity(intent);
                                } else {
                                    joinChatRoom(item);
                                }
                            } else {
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

    /**
     * 加入聊天室
     */
    final void joinChatRoom(final HotAnchor items) {
        // runOnUiThread runs this at once when already on the main thread, which is the case when
        // called from the login check.
        getActivity().runOnUiThread(() -> showLoadingDialog(1));
        // Joins the group named by the anchor's room id. UI work in both callbacks goes through
        // runOnUiThread.
        TimUtils.getInstance(getContext()).TimJoinGroup(items.getRoom_id(), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                //加群失败
                Activity activity = getActivity();
                // A detached fragment has no activity, so the timeout toast is skipped.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        OnlyToast.show("请求超时，请重试");
                        onRequestFinish();
                    }
                });
            }

            @Override
            public void onSuccess() {
                // The extra keys must match what NewAudioStreamingActivity reads. The live id and
                // status are concatenated with an empty string so both are sent as strings.
                Intent intent = new Intent(getActivity(), NewAudioStreamingActivity.class);
                intent.putExtra("INPUT_TYPE", 0);
                intent.putExtra("INPUT_TEXT", items.getPlay_url());
                intent.putExtra("roomId", items.getRoom_id());//群组id
                intent.putExtra("LiveId", items.getLive_id() + "");//当前直播Id
                intent.putExtra("customer_id", items.getCustomer_id());
                intent.putExtra("auth_status", 0);
                intent.putExtra("AUDIO_CHANNEL_STEREO", true);
                intent.putExtra("live_status", items.getLive_status() + "");
                getActivity().startActivity(intent);
                ((Activity) getContext()).overridePendingTransition(R.anim.enter_from_top, 0);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onRequestFinish();
                    }
                });
                onRequestFinish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initWidget.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // Reads the event but takes no other action.
        event.getEvent();
    }

    public DatasChangeListener getDataChangeList() {
        return dataChangeList;
    }

    public void setDataChangeList(DatasChangeListener dataChangeList) {
        // The fragment never calls this listener itself, so replacing it only changes what
        // getDataChangeList returns.
        this.dataChangeList = dataChangeList;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


}
