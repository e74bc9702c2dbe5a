/*
 * Bottom-anchored, dialog-style screen that lists a live room's mute user list and lets each entry
 * be toggled. initWidget sizes the window and wires the RecyclerView adapter, and initData fetches
 * the list for the room and anchor taken from the intent extras. Tapping a row's mute button calls
 * TimShutUp at once and sends the change to the server through reqMuteUser. A success flips that
 * item's mute_state and redraws its row, while an error or a failing return code calls undoShutUp.
 * Both requests run on the io scheduler, deliver on the main thread and are bound to the activity
 * lifecycle.
 */
package com.quarero.tinber.live.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.bean.live.GetMuteUserListResp;
import com.quarero.tinber.bean.live.MuteUserList;
import com.quarero.tinber.databinding.ActivityMuteListBinding;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.view.OnlyToast;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MuteListActivity extends BaseDataBindingFragmentActivity<ActivityMuteListBinding> {

    private List<MuteUserList> muteUserList = new ArrayList<>();
    /**
     * Created in initWidget with no data. It is filled by the list response and updated one row at
     * a time after each successful mute change.
     */
    DataBindingRecyclerAdapter<MuteUserList> mLiveAdapter;

    /**
     * 禁言列表只由主播在自己的直播间打开，未传 "live_anchor_id" 时主播即当前用户
     */
    private String getLiveAnchorId() {
        String anchorId = getIntent().getStringExtra("live_anchor_id");
        return anchorId == null ? LoginSettings.getCustomerID() : anchorId;
    }

    /**
     * Returns null when the "live_id" extra is absent. It is sent only with mute change requests.
     */
    private String getLiveId() {
        return getIntent().getStringExtra("live_id");
    }

    /**
     * The same room ID goes to both server requests and is the room argument of every TimShutUp
     * call.
     */
    final String getRoomId() {
        return getIntent().getStringExtra("roomId");
    }

    /**
     * Requests the list for the current room and anchor, authenticated with the logged-in user's
     * ID and token.
     */
    private void reqBookedliveinfo() {
        ApiClient.getApiService().getMuteUserList(LoginSettings.getCustomerID(), LoginSettings.getLoginToken(), getRoomId(), getLiveAnchorId())
                .compose(this.<GetMuteUserListResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMuteUserListResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetMuteUserListResp getMutuserlistResp) {
                        // A return code of 1 replaces the adapter contents and hides tvMute, even
                        // for an empty list. -99 opens the login screen and leaves the views as
                        // they are. Any other code shows tvMute.
                        if (getMutuserlistResp.getReturnCD() == 1) {
                            mLiveAdapter.refresh(getMutuserlistResp.getData());
                            mDataBinding.tvMute.setVisibility(View.GONE);
                        } else if (getMutuserlistResp.getReturnCD() == -99) {
                            AppUtil.openLoginActivity(mContext);
                        } else {
                            mDataBinding.tvMute.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_mute_list;
    }

    @Override
    protected void initData() {
        reqBookedliveinfo();
    }

    @Override
    protected void initWidget() {
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度铺满屏幕
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(p);     //设置生效
       getWindow().setBackgroundDrawableResource(R.color.transparent);

        mDataBinding.muteList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before a list response arrives, since onNext calls refresh on it.
        mLiveAdapter = new DataBindingRecyclerAdapter<MuteUserList>(null, R.layout.item_mute_list, BR.muteUserList);
        mDataBinding.muteList.setAdapter(mLiveAdapter);
        mLiveAdapter.addOnItemChildViewClickListener(R.id.tv_mute, new DataBindingRecyclerAdapter.OnItemChildViewClickListener<MuteUserList>() {
            @Override
            public void onItemViewClick(int adapterPosition, MuteUserList data) {
                // The request sends the current mute_state as "0" or "1" and starts TimShutUp at
                // once, without waiting for the server. TimShutUp gets 0L when mute_state is 0 and
                // TimUtils.seconds_shutup otherwise. If the server call then fails, the TimShutUp
                // call is reversed.
                if (data.getMute_state() == 0) {
                    reqMuteUser(data.getCustomerID(), "0", data, adapterPosition);
                    TimUtils.getInstance(mContext).TimShutUp(getRoomId(), "tinber" + data.getCustomerID(), 0L);
                } else {
                    reqMuteUser(data.getCustomerID(), "1", data, adapterPosition);
                    TimUtils.getInstance(mContext).TimShutUp(getRoomId(), "tinber" + data.getCustomerID(), TimUtils.seconds_shutup);
                }

            }
        });
        // The close icon simply finishes the activity.
        mDataBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The position is the adapter position captured at click time, so only that row is redrawn.
     * Example: a row with mute_state 0 sends "0"; code 1 sets mute_state to 1, while an error or
     * another code calls undoShutUp and shows a toast.
     */
    final void reqMuteUser(String customerID, final String state, final MuteUserList muteUser, final int position) {
        ApiClient.getApiService().getMuteUser(LoginSettings.getCustomerID(), LoginSettings.getLoginToken(), customerID, state, getLiveAnchorId(), getLiveId(), getRoomId())
                .compose(this.<BaseResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure shows a fixed failure text instead of a
                        // server message.
                        undoShutUp(state, muteUser);
                        OnlyToast.show("操作失败");
                    }

                    @Override
                    public void onNext(BaseResp baseResp) {
                        if (baseResp.getReturnCD() == 1) {
                            if (state.equals("0")) {
                                muteUser.setMute_state(1);
                            } else {
                                muteUser.setMute_state(0);
                            }
                            mLiveAdapter.refreshItem(position, muteUser);
                        } else {
                            undoShutUp(state, muteUser);
                            OnlyToast.show(baseResp.getMessage());
                        }
                    }
                });
    }

    /**
     * Passes the opposite duration to the one the click handler used: state "0" (click passed 0L)
     * now passes seconds_shutup, and "1" passes 0L. The user ID must be built with the same prefix
     * the click handler used.
     */
    private void undoShutUp(String state, MuteUserList muteUser) {
        TimUtils.getInstance(mContext).TimShutUp(getRoomId(), "tinber" + muteUser.getCustomerID(),
                state.equals("0") ? TimUtils.seconds_shutup : 0L);
    }
}
