/*
 * Shows a profile card for a user in a live or radio room, with an optional mute button.
 * Identifiers arrive as intent extras read through small getters. initData makes a tap outside
 * close the card and loads the user's info from the server, binding it to the layout. initWidget
 * decides whether the mute button appears. Tapping it sends the mute or unmute request to the
 * server and the matching IM mute call together, and reqMuteUser updates the label and bound data
 * once the server answers.
 */
package com.quarero.tinber.live.dialog;

import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.bean.live.GetUserInfoResp;
import com.quarero.tinber.bean.live.UserInfo;
import com.quarero.tinber.databinding.ActivityLiveUserDialogBinding;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.view.OnlyToast;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LiveUserDialogActivity extends BaseDataBindingActivity<ActivityLiveUserDialogBinding> {

    /**
     * Last user info loaded by reqBookedliveinfo; it stays null until that call succeeds, which
     * reqMuteUser checks before updating it.
     */
    UserInfo userInfo;

    private String getLiveAnchorId() {
        return getIntent().getStringExtra("live_anchor_id");
    }

    private String getToCustomerId() {
        return getIntent().getStringExtra("to_customer_id");
    }

    private String getLiveId() {
        return getIntent().getStringExtra("live_id");
    }

    private String getRoomId() {
        return getIntent().getStringExtra("roomId");
    }

    private String getCustomerId() {
        return getIntent().getStringExtra("customer_id");
    }

    private String getFromRadioRoom() {
        return getIntent().getStringExtra("from_radio_room");
    }

    private int getFromRadioRoomMANAGER() {
        // Defaults to 2 when the extra is absent, which the check in initWidget treats as not a
        // manager.
        return getIntent().getIntExtra("radio_room_manager",2);
    }
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_live_user_dialog;
    }

    @Override
    protected void initData() {
        this.setFinishOnTouchOutside(true); // 点击区域外默认关闭
        reqBookedliveinfo();
    }

    @Override
    protected void initWidget() {
        //数据来源来自电台房间
        if ("RadioRoom".equals(getFromRadioRoom())) {
            // In a radio room only managers (value 1) see the mute button, and the anchor check
            // below is not applied.
            if (getFromRadioRoomMANAGER() == 1 ) { //room_manager为1时为管理员
                mDataBinding.tvMute.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.tvMute.setVisibility(View.GONE);
            }
        }else{
            //房主本人登录，则显示禁言选项
            if (!StringUtils.isEmpty(getLiveAnchorId()) && getLiveAnchorId().equals(LoginSettings.getCustomerID())) {
                mDataBinding.tvMute.setVisibility(View.VISIBLE);
            }else{
                mDataBinding.tvMute.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void reqBookedliveinfo() {
        // Asks for the tapped user's info as seen by the logged-in customer in this live. The
        // request runs on the io scheduler and its results arrive on the main thread because they
        // touch the binding.
        ApiClient.getApiService().getLiveUserInfo(getToCustomerId(), LoginSettings.getCustomerID(), getLiveId())
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetUserInfoResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the card stays open and only a toast is shown.
                        OnlyToast.show("加载失败");
                    }

                    @Override
                    public void onNext(GetUserInfoResp getUserInfoResp) {
                        // A return code of 1 means success; any other code shows the server's
                        // message and leaves the binding unchanged.
                        if (getUserInfoResp.getReturnCD() == 1) {
                            userInfo = getUserInfoResp.getData();
                            mDataBinding.setUserInfo(getUserInfoResp.getData());
                        } else {
                            OnlyToast.show(getUserInfoResp.getMessage());
                        }
                    }
                });
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.image_close:
                finish();
                break;
            case R.id.tv_mute:
                try{
                    String friendId = "tinber" + getToCustomerId();
                List<String> mem_ids = new ArrayList<>();
                mem_ids.add("tinber" + LoginSettings.getCustomerID());

                    // The button's current label picks the action: "禁言" means this tap mutes, and
                    // any other label unmutes.
                    if (mDataBinding.tvMute.getText().toString().equals("禁言")) {
                // The server request and the IM mute are sent together without waiting; the error
                // path in reqMuteUser reverses the IM call if the request fails.
                reqMuteUser("1");
                        // The mute lasts TimUtils.seconds_shutup and passing 0L below lifts it; IM
                        // ids are the customer id prefixed with "tinber".
                        TimUtils.getInstance(mContext).TimShutUp(getRoomId(),  "tinber" + getToCustomerId(),TimUtils.seconds_shutup);//禁言
                    } else {
                        reqMuteUser("0");
                        TimUtils.getInstance(mContext).TimShutUp(getRoomId(),  "tinber" + getToCustomerId(),0L);//解除禁言
                    }
                }catch (Exception e){
                }
                break;
            default:
                break;
        }
    }

    /**
     * muteOperate is "1" to mute and "0" to unmute. On success the label switches to the opposite
     * action and userInfo.mute takes the same value when userInfo has been loaded by
     * reqBookedliveinfo.
     */
    private void reqMuteUser(final String muteOperate) {
        ApiClient.getApiService().getMuteUser(LoginSettings.getCustomerID(), LoginSettings.getLoginToken(),
                getToCustomerId(), muteOperate,getLiveAnchorId(),getLiveId(),getRoomId())
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        OnlyToast.show("操作失败");
                        // The server state did not change, so the IM mute sent on tap is undone.
                        TimUtils.getInstance(mContext).TimShutUp(getRoomId(), "tinber" + getToCustomerId(), muteOperate.equals("1") ? 0L : TimUtils.seconds_shutup);
                    }

                    @Override
                    public void onNext(BaseResp baseResp) {
                        // Example: when "1" succeeds, the label becomes "解除禁言", so the next tap
                        // sends "0".
                        if (baseResp.getReturnCD() == 1) {
                            if(muteOperate.equals("0")) {
                            mDataBinding.tvMute.setText("禁言");
                          }else {
                            mDataBinding.tvMute.setText("解除禁言");
                            }
                            if (userInfo != null) {
                                userInfo.setMute(Integer.parseInt(muteOperate));
                                //禁言操作完成刷新数据
                                mDataBinding.setUserInfo(userInfo);
                            }
                        } else {
                            // On a non-success code the label stays as it was.
                            OnlyToast.show(baseResp.getMessage());
                        }
                    }
                });
    }
}
