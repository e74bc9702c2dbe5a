/*
 * Dialog-styled activity that shows an anchor's profile inside a live room. It reads its ids from
 * intent extras and loads the profile when it starts, then binds the profile and keeps its report
 * options. The follow button follows directly, or asks for confirmation before unfollowing. The
 * homepage link opens the anchor details page; while a co-host link is in state 1 or 2, the user
 * must first confirm, and the link is hung up and torn down before the page opens.
 */
package com.quarero.tinber.live.dialog;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.bean.anchor.AnchorFollowData;
import com.quarero.tinber.bean.live.GetUserInfoResp;
import com.quarero.tinber.bean.live.UserInfo;
import com.quarero.tinber.databinding.ActivityIsLiveAnchorDialogBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.live.utils.EmMsgFlag;
import com.quarero.tinber.live.utils.MyLianMaiUtils;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.anchor.AnchorDetailsActivity;
import com.quarero.tinber.view.OnlyToast;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 说明:           直播界面的 主播信息
 */

public class IsLiveAnchorDialogActivity extends BaseDataBindingActivity<ActivityIsLiveAnchorDialogBinding> {

    /**
     * Set only when the profile request returns code 1; otherwise it stays null.
     */
    UserInfo userInfo;
    TinberApplication application;
    /**
     * Handed to the report screen; null until the profile response arrives.
     */
    List<String> reportOption;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_is_live_anchor_dialog;
    }

    @Override
    protected void initData() {
        // Lets a tap outside the dialog window close the activity.
        setFinishOnTouchOutside(true);
        reqBookedliveinfo();
        userType = getIntent().getStringExtra("user_type");
    }

    @Override
    protected void initWidget() {
        // Cached because the homepage handler calls removeActivity_ on it.
        if (application == null) {
            application = (TinberApplication) getApplication();
        }
        mDataBinding.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否登陆
                if (!LoginSettings.hasLogin()) {
                    AppUtil.openLoginActivity(IsLiveAnchorDialogActivity.this);
                } else {
                    //判断关注状态
                    if (mDataBinding.follow.getText().toString().equals("已关注")) {
                        setAlbumDeleteDialog();
                    } else {
                        get_anchor_follow(1);
                    }
                }
            }
        });

        //查看主页
        mDataBinding.tvHomepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the static AnchorDetailsActivity reference to the application before a
                // new details page is opened.
                application.removeActivity_(AnchorDetailsActivity.aAnchorDetailsActivity);
                // Link states 1 and 2 send the user through a confirmation prompt, because leaving
                // drops the co-host link.
                if (MyLianMaiUtils.LianMai_Connecting == 1 || MyLianMaiUtils.LianMai_Connecting == 2) {
                    leaveActivity();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(IsLiveAnchorDialogActivity.this, AnchorDetailsActivity.class);
                    intent.putExtra("anchor_id", getToCustomerId());
                    // userInfo is only set after the info request returns code 1. Until then it is
                    // null, and the page opens by anchor_id alone.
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

    /*
       离开提示
     */
    public void leaveActivity() {
        // Checks the link state again; outside 1 and 2 this method does nothing.
        if (MyLianMaiUtils.LianMai_Connecting == 1 || MyLianMaiUtils.LianMai_Connecting == 2) {
            AppUtil.setMyPromptDialog("离开当前页面将断开连麦", "离开", "取消", mContext, new AppUtil.OnDialogClickListener() {
                @Override
                public void cancelClickListener(String hintDialog) {

                }

                @Override
                public void allowClickListener(String hintDialog) {
                    //挂断请求，停止本地请求状态
                    MyLianMaiUtils.LianMai_Connecting = 3;
                    TimUtils.getInstance(mContext).sendLianmaiHungUp(getRoomId());
                    //停止连麦视频
                    MyLianMaiUtils.getInstance(mContext).stopConference();
                    MyLianMaiUtils.getInstance(mContext).destroyRTC();
                    EmMsgFlag.lmUserList.clear();
                    Intent intent = new Intent();
                    intent.setClass(IsLiveAnchorDialogActivity.this, AnchorDetailsActivity.class);
                    intent.putExtra("anchor_id", getToCustomerId());
                    if (userInfo != null) {
                        intent.putExtra("anchor_name", userInfo.getNick_name());
                        intent.putExtra("anchor_image", userInfo.getHead_icon());
                    }
                    startActivity(intent);
                    finish();

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Extras are read fresh from the intent on each call and are null when the extra is absent.
     */
    final String getToCustomerId() {
        return getIntent().getStringExtra("to_customer_id");
    }

    private String getCustomerId() {
        return getIntent().getStringExtra("customer_id");
    }

    private String getLiveId() {
        return getIntent().getStringExtra("live_id");
    }

    final String getRoomId() {
        return getIntent().getStringExtra("roomId");
    }

    private String getFromRadioRoom() {
        return getIntent().getStringExtra("from_radio_room");
    }

    /**
     * Replaced in initData by the user_type extra, which may be null.
     */
    String userType = "";

    //直播点击关注接口
    final void get_anchor_follow(int is_like) {
        // is_like is 1 to follow and 0 to unfollow. The server's is_follow flag, not is_like,
        // decides how the UI changes.
        ApiClient.getApiService().get_anchor_follow(LoginSettings.getCustomerID(), getToCustomerId(), is_like)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AnchorFollowData>() {
                    @Override
                    public void onCompleted() {
                        // onRequestFinish runs on both completion and error, so it always follows
                        // the request.
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(AnchorFollowData anchorFollowData) {
                        // Only return code 1 changes anything; other codes are silently ignored.
                        if (anchorFollowData.getReturnCD() == 1) {
                            if (anchorFollowData.getData().is_follow()) {
                                //已关注
                                OnlyToast.show("关注成功");
                                // The fan count is adjusted locally from tvFans' text, e.g. "12"
                                // becomes "13", so that text must hold a plain integer.
                                mDataBinding.tvFans.setText("" + (Integer.parseInt(mDataBinding.tvFans.getText().toString()) + 1));
                                mDataBinding.setFollow(1);
                                // Posts event code 47 with the outcome text; the unfollow branch
                                // posts the same code.
                                EventBus.getDefault().post(new AnyEvent(47, "关注成功"));
                            } else {
                                //未关注
                                OnlyToast.show("取消关注");
                                mDataBinding.tvFans.setText("" + (Integer.parseInt(mDataBinding.tvFans.getText().toString()) - 1));
                                mDataBinding.setFollow(0);
                                EventBus.getDefault().post(new AnyEvent(47, "取消关注"));
                            }
                        }

                    }
                });
    }

    //获取主播信息
    private void reqBookedliveinfo() {
        // Arguments are the viewed anchor's id, the logged-in user's id and the live id.
        ApiClient.getApiService().getLiveUserInfo(getToCustomerId(), LoginSettings.getCustomerID(), getLiveId())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetUserInfoResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are swallowed, which leaves userInfo and reportOption null.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetUserInfoResp getUserInfoResp) {
                        if (getUserInfoResp.getReturnCD() == 1) {
                            userInfo = getUserInfoResp.getData();
                            // The fan count is written as plain digits, which the follow handler
                            // later parses back.
                            mDataBinding.tvFans.setText(userInfo.getFans() + "");
                            mDataBinding.setUserInfo(getUserInfoResp.getData());
                            mDataBinding.setFollow(getUserInfoResp.getData().getIs_follow());
                            reportOption = getUserInfoResp.getData().getReport_option();
                        } else {
                            // Any code other than 1 shows the server's message and binds nothing.
                            OnlyToast.show(getUserInfoResp.getMessage());
                        }

                    }
                });
    }

    public void onViewClick(View view) {
        // Handles clicks by view id; ids not listed here do nothing.
        switch (view.getId()) {
            //关闭
            case R.id.image_close:
                finish();
                break;

            case R.id.tv_mute:
                Intent intent = new Intent(IsLiveAnchorDialogActivity.this, ReportLiveDialogActivity.class);
                // The report target comes from the customer_id extra, not to_customer_id; a
                // missing extra becomes the string "null".
                intent.putExtra("to_customer_id", "" + getCustomerId());
                intent.putExtra("live_id", getLiveId());//直播间
                intent.putExtra("roomId", getRoomId());
                // The cast requires getReport_option to return an ArrayList; a null list passes
                // through as null.
                intent.putStringArrayListExtra("ReportType", (ArrayList<String>)reportOption);
                startActivity(intent);
                finish();
                break;
        }
    }

    //取消关注提醒
    public void setAlbumDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(IsLiveAnchorDialogActivity.this, R.style.Dialog_Style);
        final AlertDialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        // The custom layout is set on the window after show(), replacing the dialog's default
        // content.
        window.setContentView(R.layout.dialog_follow);
        TextView tv_first = (TextView) window.findViewById(R.id.cancel);
        TextView tv_second = (TextView) window.findViewById(R.id.confirm);
        tv_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming sends the unfollow request (is_like 0) and closes the dialog; cancel
                // only closes it.
                get_anchor_follow(0);
                dialog.dismiss();
            }
        });
    }


}
