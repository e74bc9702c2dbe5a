/*
 * Bottom dialog where the host manages audience members asking to join the mic. It copies the
 * shared EmMsgFlag.lmUserList into callList, with connected users first. Each change made here
 * (connecting, hanging up, switching the feature off) is sent through TimUtils and then announced
 * with event 75. This screen's own onEvent answers that event by rebuilding the list. The on/off
 * switch also writes EmMsgFlag.anchorAllowLm and asks the server to update its status.
 */
package com.quarero.tinber.live.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DataBindingViewHolder;
import com.quarero.tinber.bean.live.LianMaiUser;
import com.quarero.tinber.bean.live.info.ConnectStatusResp;
import com.quarero.tinber.databinding.ActivityCallListBinding;
import com.quarero.tinber.databinding.ItemCallListBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.live.utils.EmMsgFlag;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.view.OnlyToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 连麦列表（主播端）：开关连麦，接通或挂断申请连麦的听众
 */
public class CallListActivity extends BaseDataBindingFragmentActivity<ActivityCallListBinding> implements IEventBus {

    /**
     * 列表显示期间为true，直播间收到连麦申请时不再显示红点
     */
    public static boolean CallListActIsShowing = false;

    /**
     * Display copy of the shared list. Only refreshList rebuilds it, and clicks never edit it
     * directly.
     */
    private List<LianMaiUser> callList = new ArrayList<>();
    DataBindingRecyclerAdapter<LianMaiUser> mLiveAdapter;

    /**
     * Both extras return null when the starting intent lacks them.
     */
    private String getLiveId() {
        return getIntent().getStringExtra("live_id");
    }

    private String getRoomId() {
        return getIntent().getStringExtra("roomId");
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_call_list;
    }

    @Override
    protected void initWidget() {
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度铺满屏幕
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(p);     //设置生效
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mDataBinding.muteCall.setLayoutManager(new LinearLayoutManager(this));
        mLiveAdapter = new DataBindingRecyclerAdapter<LianMaiUser>(callList, R.layout.item_call_list, 98) {
            @Override
            public void onBindViewHolder(DataBindingViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                ItemCallListBinding binding = (ItemCallListBinding) holder.getDataBinding();
                LianMaiUser user = getItem(position);
                // Falls back to the default avatar when the head icon fails to load.
                Glide.with(mContext).load(user.getHead_icon()).error(R.drawable.my_photo).into(binding.image);
                binding.textView6.setText(user.getNick_name());
                // An lm_state of 1 means connected and offers hang-up; any other state offers
                // connect.
                binding.tvCall.setText(user.getLm_state() == 1 ? "挂断" : "接通");
            }
        };
        mDataBinding.muteCall.setAdapter(mLiveAdapter);
        mLiveAdapter.addOnItemChildViewClickListener(R.id.tv_call, new DataBindingRecyclerAdapter.OnItemChildViewClickListener<LianMaiUser>() {
            @Override
            public void onItemViewClick(int adapterPosition, LianMaiUser data) {
                if (data.getLm_state() == 1) {
                    //挂断
                    TimUtils.getInstance(mContext).sendLianmaiIsAllow(getRoomId(), data.getCustomerID(), 0);
                    // Hanging up removes the user from the shared list, and the display list drops
                    // them when event 75 arrives.
                    EmMsgFlag.lmUserList.remove(data);
                } else {
                    //接通，最多同时与两位听众连麦
                    if (countState(1) >= 2) {
                        // The limit is counted over the shared list. With two users already at
                        // state 1, a third connect is refused and nothing is sent.
                        OnlyToast.show("最多只能同时与2位听众连麦");
                        return;
                    }
                    TimUtils.getInstance(mContext).sendLianmaiIsAllow(getRoomId(), data.getCustomerID(), 1);
                    // The state is changed on the shared object, which callList also holds, so the
                    // rebuild moves this user into the connected group.
                    data.setLm_state(1);
                }
                // Reached after either branch succeeds; onEvent below then rebuilds the list on
                // the UI thread.
                EventBus.getDefault().post(new AnyEvent<>(75, null));
            }
        });

        // The initial checked state is set before the listener is attached, so opening the screen
        // does not call switchCall.
        mDataBinding.callToggle1.setChecked(EmMsgFlag.anchorAllowLm);
        mDataBinding.btnCallToggle.setSelected(EmMsgFlag.anchorAllowLm);
        mDataBinding.layoutShow.setVisibility(EmMsgFlag.anchorAllowLm ? View.VISIBLE : View.GONE);
        mDataBinding.callToggle1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switchCall(isChecked);
            }
        });
        mDataBinding.btnCallToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only flips the checkbox, whose listener then runs switchCall, so both
                // controls share one path.
                mDataBinding.callToggle1.toggle();
            }
        });
    }

    @Override
    protected void initData() {
        // Fills the list once at start; later updates come only through event 75.
        refreshList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CallListActIsShowing = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        CallListActIsShowing = false;
    }

    /**
     * 开启或关闭连麦：通知直播间、更新服务器连麦状态，关闭时清空连麦列表
     */
    final void switchCall(boolean open) {
        // Kept in the shared flag, so the next opening of this screen starts with the same switch
        // state.
        EmMsgFlag.anchorAllowLm = open;
        mDataBinding.btnCallToggle.setSelected(open);
        mDataBinding.layoutShow.setVisibility(open ? View.VISIBLE : View.GONE);
        // Both the room message and the server request carry 1 for open and 0 for closed.
        TimUtils.getInstance(mContext).sendLianmaiCmdCall(getRoomId(), open ? 1 : 0);
        reqConnectStatus(open ? 1 : 0);
        if (open) {
            EventBus.getDefault().post(new AnyEvent<>(76, null));
        } else {
            // Closing drops every user, so the event 75 that follows rebuilds this list as empty
            // and shows the no-data view.
            EmMsgFlag.lmUserList.clear();
            EventBus.getDefault().post(new AnyEvent<>(77, null));
            EventBus.getDefault().post(new AnyEvent<>(75, null));
        }
    }

    private void reqConnectStatus(int state) {
        // bindToLifecycle ties the request to this activity's lifecycle. The call runs on the io
        // scheduler, and its result is handled on the main thread.
        ApiClient.getApiService().getConnectStatus(LoginSettings.getCustomerID(), LoginSettings.getLoginToken(), state, getLiveId())
                .compose(this.<ConnectStatusResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ConnectStatusResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or parsing failure ends here with only a toast.
                        OnlyToast.show("连麦状态更新失败，请重试");
                    }

                    @Override
                    public void onNext(ConnectStatusResp resp) {
                        // -99 sends the user to log in again. Any other code except 1 shows the
                        // server message, and 1 shows nothing.
                        if (resp.getReturnCD() == -99) {
                            AppUtil.openLoginActivity(mContext); //重新登录
                        } else if (resp.getReturnCD() != 1) {
                            OnlyToast.show(resp.getMessage());
                        }
                    }
                });
    }

    /**
     * Counts over the shared list rather than callList, so it sees changes before the display list
     * is rebuilt.
     */
    private int countState(int state) {
        int count = 0;
        for (LianMaiUser user : EmMsgFlag.lmUserList) {
            if (user.getLm_state() == state) {
                count++;
            }
        }
        return count;
    }

    /**
     * 连麦中的排在前面，其后为等待中的
     */
    final void refreshList() {
        // Two passes keep the shared list's order within each group. For example, [A waiting, B
        // connected, C waiting] becomes [B, A, C].
        callList.clear();
        for (LianMaiUser user : EmMsgFlag.lmUserList) {
            if (user.getLm_state() == 1) {
                callList.add(user);
            }
        }
        for (LianMaiUser user : EmMsgFlag.lmUserList) {
            if (user.getLm_state() != 1) {
                callList.add(user);
            }
        }
        mLiveAdapter.refresh(callList);
        mDataBinding.tvCountLming.setText("连麦中(" + countState(1) + ")");
        // Waiting is the total minus the connected count, so the example above shows 连麦中(1) and
        // 等待中(2).
        mDataBinding.tvCountWaiting.setText("等待中(" + (callList.size() - countState(1)) + ")");
        mDataBinding.tvCallNodata.setVisibility(callList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    //连麦列表变化
    @Subscribe
    @Override
    public void onEvent(AnyEvent event) {
        // Only event 75 is handled; every other code reaching this subscriber is ignored.
        if (event.getEvent() == 75) {
            // EventBus delivers on the posting thread by default, so the rebuild is moved onto the
            // UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshList();
                }
            });
        }
    }
}
