/*
 * Shows a profile card for a user picked in a live room or radio room, with buttons to follow or
 * unfollow them, mute or unmute them, and open their anchor details page. initData requests the
 * user's profile and follow state and binds it to the layout. initWidget reads the intent extras
 * and the logged-in id to decide whether the mute and homepage controls appear, and wires the
 * click handlers. Every network call runs on the io scheduler, delivers on the main thread, and is
 * bound to the activity lifecycle. Its result then updates the binding, the fans counter or the
 * TIM group mute. Opening the details page while a mic link is active goes through a prompt that
 * ends the link first.
 */
package com.quarero.tinber.live.dialog;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.bean.anchor.AnchorFollowData;
import com.quarero.tinber.bean.live.GetUserInfoResp;
import com.quarero.tinber.bean.live.UserInfo;
import com.quarero.tinber.databinding.ActivityLiveAnchorDialogBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.live.utils.EmMsgFlag;
import com.quarero.tinber.live.utils.MyLianMaiUtils;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.anchor.AnchorDetailsActivity;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.view.OnlyToast;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @包名 com.quarero.tinber.live.dialog
 * @描述 主播弹出框
 */
public class LiveAnchorDialogActivity extends BaseDataBindingActivity<ActivityLiveAnchorDialogBinding> {
    /**
     * Profile from the last getLiveUserInfo response with ReturnCD 1. It stays null until then.
     * The mute handler writes the new mute value back into it.
     */
    UserInfo userInfo;
    /**
     * Filled from the "user_type" extra in initWidget and compared with "管理员" only in the
     * radio-room branch.
     */
    String userType = "";

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_live_anchor_dialog;
    }

    //关注
    final void get_anchor_follow(final int type) {
        // Callers pass 1 to follow and 0 to unfollow. The branch taken below depends on is_follow
        // in the response, not on type.
        ApiClient.getApiService().get_anchor_follow(LoginSettings.getCustomerID(), getToCustomerId(), type)
                .compose(this.<AnchorFollowData>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AnchorFollowData>() {
                    @Override
                    public void onCompleted() {
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both completion and error release the request state, so a failed follow
                        // leaves the dialog usable.
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(AnchorFollowData resp) {
                        // A response with any other ReturnCD is ignored, and the button and
                        // counter keep their current values.
                        if (resp.getReturnCD() == 1) {
                            if (resp.getData().is_follow()) {//关注成功
                                OnlyToast.show("关注成功");
                                // The counter is adjusted from its displayed text rather than
                                // refetched. For example, "12" becomes "13" after a follow.
                                mDataBinding.tvFans.setText((Integer.parseInt(mDataBinding.tvFans.getText().toString()) + 1) + "");
                                mDataBinding.setFollow(1);

                                // Event 47 is posted only when the live room's anchor is the
                                // logged-in user, so only the anchor's own screen receives the
                                // change.
                                if (!StringUtils.isEmpty(getLiveAnchorId())) {
                                    if (getLiveAnchorId().equals(LoginSettings.getCustomerID()))
                                        EventBus.getDefault().post(new AnyEvent(47, "关注成功"));
                                }
                            } else {//取消关注 成功
                                OnlyToast.show("取消关注");
                                // Mirror of the follow branch. For example, "13" drops to "12"
                                // after unfollowing.
                                mDataBinding.tvFans.setText((Integer.parseInt(mDataBinding.tvFans.getText().toString()) - 1) + "");
                                mDataBinding.setFollow(0);

                                if (!StringUtils .isEmpty(getLiveAnchorId())) {
                                    if (getLiveAnchorId().equals(LoginSettings.getCustomerID()))
                                        EventBus.getDefault().post(new AnyEvent(47, "取消关注"));
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Sends the target's id, the viewer's id and the live id. The response carries both the
     * profile and whether the viewer follows the target.
     */
    private void reqBookedliveinfo() {
        ApiClient.getApiService().getLiveUserInfo(getToCustomerId(), LoginSettings.getCustomerID(), getLiveId())
                .compose(this.<GetUserInfoResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetUserInfoResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With no profile to show, an error closes the dialog instead of leaving
                        // it empty.
                        finish();
                    }

                    @Override
                    public void onNext(GetUserInfoResp resp) {
                        if (resp.getReturnCD() == 1) {
                            userInfo = resp.getData();

                            // The fans count is written as plain text because the follow handler
                            // later parses this text to add or subtract one.
                            mDataBinding.tvFans.setText(userInfo.getFans() + "");
                            mDataBinding.setUserInfo(resp.getData());
                            mDataBinding.setFollow(resp.getData().getIs_follow());
                        } else {
                            // A non-1 result shows the server message but keeps the dialog open
                            // with unbound fields.
                            OnlyToast.show(resp.getMessage());
                        }
                    }
                });
    }

    /**
     * mute_operate is "1" to mute and "0" to unmute, sent with the anchor, live and room ids so
     * the server can scope the mute to this room.
     */
    private void reqMuteUser(final String mute_operate) {
        ApiClient.getApiService().getMuteUser(LoginSettings.getCustomerID(), LoginSettings.getLoginToken(),
                getToCustomerId(), mute_operate, getLiveAnchorId(), getLiveId(), getRoomId())
                .compose(this.<BaseResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseResp resp) {
                        if (resp.getReturnCD() == 1) {
                            // The label flips to the opposite action, so the next tap in
                            // onViewClick sends the other operation. The TIM member id is "tinber"
                            // followed by the target's customer id.
                            if (mute_operate.equals("0")) {
                                mDataBinding.tvMute.setText("禁言");
                                TimUtils.getInstance(mContext).TimShutUp(getRoomId(), "tinber" + getToCustomerId(), 0L);
                            } else {
                                mDataBinding.tvMute.setText("解除禁言");
                                TimUtils.getInstance(mContext).TimShutUp(getRoomId(), "tinber" + getToCustomerId(), TimUtils.seconds_shutup);
                            }
                            // Keeps the cached profile in step with the server, since the binding
                            // reads the mute state from it.
                            userInfo.setMute(Integer.parseInt(mute_operate));
                            mDataBinding.setUserInfo(userInfo);
                        } else {
                            OnlyToast.show(resp.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        // Lets a tap outside the dialog-styled window close it.
        setFinishOnTouchOutside(true);
        reqBookedliveinfo();
    }

    private String getFromRadioRoom() {
        return getIntent().getStringExtra("from_radio_room");
    }

    private int getFromRadioRoomMANAGER() {
        // Defaults to 2 when the extra is absent, and only 1 counts as manager below.
        return getIntent().getIntExtra("radio_room_manager", 2);
    }

    //传过来的直播ID
    private String getLiveId() {
        return getIntent().getStringExtra("live_id");
    }

    final String getLiveAnchorId() {
        return getIntent().getStringExtra("live_anchor_id");
    }

    final String getRoomId() {
        return getIntent().getStringExtra("roomId");
    }

    private String getCustomerId() {
        return getIntent().getStringExtra("customer_id");
    }

    final String getToCustomerId() {
        return getIntent().getStringExtra("to_customer_id");
    }

    @Override
    protected void initWidget() {
        // Read here, so any use of userType before initWidget sees the empty default.
        userType = getIntent().getStringExtra("user_type");

        // Radio rooms decide visibility from the manager flag and user type. Live rooms use the
        // anchor id instead.
        if("RadioRoom".equals(getFromRadioRoom())){
            if(getFromRadioRoomMANAGER() == 1) {
                mDataBinding.tvMute.setVisibility(View.VISIBLE);
            }else{
                mDataBinding.tvMute.setVisibility(View.GONE);
            }

            // This check overrides the one above. With manager flag 1 and user type "管理员", the
            // first check shows mute and this one hides it. Mute stays visible only for flag 1
            // with any other user type.
            if("管理员".equals(userType) || getFromRadioRoomMANAGER() != 1) {
                mDataBinding.tvMute.setVisibility(View.GONE);
            }else{
                mDataBinding.tvMute.setVisibility(View.VISIBLE);
            }

            // The homepage link appears only when the user type is "管理员" and the picked user is
            // the room's anchor.
            if("管理员".equals(userType) && getToCustomerId().equals(getLiveAnchorId())) {
                mDataBinding.tvHomepage.setVisibility(View.VISIBLE);
            }else {
                mDataBinding.tvHomepage.setVisibility(View.GONE);
            }

        }else {
        /* 观众端的禁言跟主播端的一样，只能主播设置 */
            if (!StringUtils.isEmpty(getLiveAnchorId())) {
                // In a live room, only the anchor of that live sees the mute control.
                if (getLiveAnchorId().equals(LoginSettings.getCustomerID())) {
                    mDataBinding.tvMute.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.tvMute.setVisibility(View.GONE);
                }
            } else {
                mDataBinding.tvMute.setVisibility(View.GONE);
            }
            // Outside radio rooms the homepage link is never shown.
            mDataBinding.tvHomepage.setVisibility(View.GONE);
        }
        mDataBinding.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to login instead of sending a follow request without
                // an account.
                if (!LoginSettings.hasLogin())
                    AppUtil.openLoginActivity(LiveAnchorDialogActivity.this);
                else {
                    // The direction comes from the button label. Unfollowing asks for confirmation
                    // first, while following is sent at once.
                    if (mDataBinding.follow.getText().toString().equals("已关注"))
                        setAlbumDeleteDialog();//取消关注
                    else
                        get_anchor_follow(1);//关注
                }
            }
        });
        mDataBinding.tvHomepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the shared mic-link state is 1 or 2, opening another page goes through
                // leaveActivity, which asks before tearing the link down.
                if (MyLianMaiUtils.LianMai_Connecting == 1 ||
                        MyLianMaiUtils.LianMai_Connecting == 2) {
                    leaveActivity();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(LiveAnchorDialogActivity.this, AnchorDetailsActivity.class);
                    intent.putExtra("anchor_id", getToCustomerId());
                    // userInfo is only assigned after reqBookedliveinfo gets ReturnCD 1. Until
                    // then the page opens by anchor_id alone.
                    if (userInfo != null) {
                        intent.putExtra("anchor_name", userInfo.getNick_name());
                        intent.putExtra("anchor_image", userInfo.getHead_icon());
                    }
                    startActivity(intent);
                    finish();
                }

            }
        });
    }

    /**
     * Does nothing unless the mic-link state is 1 or 2. Cancelling the prompt keeps the link and
     * this dialog as they are.
     */
    public void leaveActivity() {
        if (MyLianMaiUtils.LianMai_Connecting == 1 ||
                MyLianMaiUtils.LianMai_Connecting == 2) {
            AppUtil.setMyPromptDialog(
                    "离开当前页面将断开连麦", "离开", "取消", mContext,
                    new AppUtil.OnDialogClickListener() {
                        @Override
                        public void allowClickListener(String dialogFlag) {
                            // The state is set before the teardown calls, so other code reading it
                            // stops treating the link as active.
                            MyLianMaiUtils.LianMai_Connecting = 3;//停止连麦
                            // Teardown order is to notify the room of the hang-up, stop the
                            // conference, release RTC, then clear the linked-user list.
                            TimUtils.getInstance(mContext).sendLianmaiHungUp(getRoomId());//挂断
                            MyLianMaiUtils.getInstance(mContext).stopConference();
                            MyLianMaiUtils.getInstance(mContext).destroyRTC();
                            EmMsgFlag.lmUserList.clear();
                            // Same navigation as the direct path in initWidget, including the
                            // fallback to anchor_id alone when userInfo is still null.
                            Intent intent = new Intent();
                            intent.setClass(LiveAnchorDialogActivity.this,
                                    AnchorDetailsActivity.class);
                            intent.putExtra("anchor_id", getToCustomerId());
                            if (userInfo != null) {
                                intent.putExtra("anchor_name",
                                        userInfo.getNick_name());
                                intent.putExtra("anchor_image",
                                        userInfo.getHead_icon());
                            }
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void cancelClickListener(String dialogFlag) {

                        }
                    });

        }
    }

    @Override
    protected void onDestroy() {
        // No cleanup beyond the base class. Pending requests end through bindToLifecycle.
        super.onDestroy();
    }

    public void onViewClick(View sender) {//点击事件转发方法
        // Dispatches on the clicked view's id. The close and mute views are the only ones handled.
        switch (sender.getId()) {
            case R.id.image_close:
                this.finish();
                break;
            case R.id.tv_mute://禁言
                // Any exception raised while starting the mute request is caught and dropped, so
                // the click does nothing visible.
                try {
                    List<String> names = new ArrayList<>();
                    names.add("tinber" + LoginSettings.getCustomerID());

                    // The mute direction is taken from the tvMute label. The TIM shut-up call is
                    // made only after the server accepts the request. A duration of 0L lifts the TIM mute.
                    if (mDataBinding.tvMute.getText().toString().equals("禁言")) {
                        reqMuteUser("1");
                    } else {
                        reqMuteUser("0");
                    }
                } catch (Exception e) {
                }
                break;
        }

    }

    /**
     * 取消关注确认弹框
     */
    public void setAlbumDeleteDialog() {
        // The dialog is shown before its window content is set to dialog_follow, so the custom
        // layout replaces the default AlertDialog view.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.Dialog_Style).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_follow);
        TextView cancel = (TextView) window.findViewById(R.id.cancel);
        TextView confirm = (TextView) window.findViewById(R.id.confirm);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unfollow is sent only from this confirm button. Cancel just dismisses.
                get_anchor_follow(0);//取消关注
                dialog.dismiss();
            }
        });
    }

}
