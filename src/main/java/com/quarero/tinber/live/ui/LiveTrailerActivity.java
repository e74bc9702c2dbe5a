/*
 * Shows the signed-in user's booked live broadcast and lets them start, edit or delete it.
 * initData reads a saved prompt setting, registers with EventBus and fetches the booking, which
 * fills the binding and sets live_id. Starting calls getmyPublishUrl with 0; on success it stores
 * the publish URL, room, channel and need_publish, then opens ShareActivity. A later AnyEvent with
 * code 62 runs getStreamJsonStr, which logs into IM if needed, then joinChatRoom and start, which
 * launches AudioStreamingActivity and finishes this screen. Deleting calls getmyPublishUrl with
 * 100.
 */
package com.quarero.tinber.live.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.TIMCallBack;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.customer.GetCustomerResp;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.bean.live.BookedLiveInfo;
import com.quarero.tinber.bean.live.GetBookedLiveInfoResp;
import com.quarero.tinber.bean.live.GetPublishUrlResp;
import com.quarero.tinber.databinding.ActivityLiveTrailerBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.share.ShareActivity;
import com.quarero.tinber.utils.ClickUitls;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.view.OnlyToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LiveTrailerActivity extends BaseDataBindingFragmentActivity<ActivityLiveTrailerBinding> implements IEventBus {
    /**
     * publishUrl, room_id, channel_id and need_publish stay null until a getmyPublishUrl(0) call
     * succeeds with a non-empty publish URL; the code-62 event handler and start read them
     * afterwards.
     */
    String publishUrl;
    String room_id;
    String need_publish;
    private String state;
    /**
     * Stays 0 until reqBookedliveinfo succeeds, so a start or delete tapped before the booking
     * loads sends "0" as the live id.
     */
    int live_id;
    /**
     * Holds the centered toast shown when event 62 arrives, so start can cancel it before leaving
     * the screen.
     */
    Toast centerT = null;
    BookedLiveInfo liveInfo;
    String channel_id;
    /**
     * Set in initWidget; the back key and title-bar back handlers call removeALLActivity_ on it.
     */
    TinberApplication application;

    //直播流程
    private void flowDialog() {
        // The prompt appears only when the network type is 2 or 3 and the saved state is not
        // "not_prompt". The listener ignores its allow argument and makes the same
        // getmyPublishUrl(0) call as the else branch.
        if (((AppUtil.getNetworkType(this) == 2) || (AppUtil.getNetworkType(this) == 3)) && !state.equals("not_prompt")) {
            //网络类型为2或3时提示使用流量
            AppUtil.setLiveDialog(this, "launchLive", "当前无WIFI,是否允许用流量直播", new AppUtil.OnAllowListener() {
                @Override
                public void onAllowListener(String allow) {
                    getmyPublishUrl(0);
                }
            });
        } else {
            getmyPublishUrl(0);
        }
    }

    /**
     * Returns the "start_time" extra from the launching intent, or null when it was not supplied.
     */
    private String getStartTime() {
        Intent getextra = getIntent();
        return getextra.getStringExtra("start_time");
    }

    //删除直播预约和直播预约检查
    final void getmyPublishUrl(final int delete) {
        // The delete flag and live_id are sent as strings. In onNext any delete value above 0
        // takes the deletion branch: deleteAppDialog passes 100, and the start paths pass 0. The
        // call runs on an IO thread, delivers results on the main thread, and is bound to this
        // activity's lifecycle.
        ApiClient.getApiService().getmyPublishUrl(LoginSettings.getCustomerID(),
                LoginSettings.getLoginToken(), live_id + "", delete + "", "1")
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPublishUrlResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure, not only timeouts, shows the same toast and leaves the
                        // screen unchanged.
                        OnlyToast.show("请求超时，请重试");
                    }

                    @Override
                    public void onNext(GetPublishUrlResp resp) {
                        // A return code of 1 means success. Any other code shows the server's
                        // message.
                        if (resp.getReturnCD() == 1) {
                            if (delete > 0) {
                                // A successful delete closes every activity registered through
                                // addActivity_, including this one.
                                application.removeALLActivity_();
                                OnlyToast.show("删除成功");
                            } else {
                                Intent intent = new Intent();
                                // A null or empty publish URL ends the flow silently: no fields
                                // change and no message is shown.
                                if (resp.getData().getPublish_url() != null && !"".equals(resp.getData().getPublish_url()) ) {
                                    publishUrl = resp.getData().getPublish_url();
                                    room_id = resp.getData().getRoom_id();
                                    channel_id = resp.getData().getChannel_id();
                                    need_publish = resp.getData().getNeed_publish() + "";
                                    // The share screen opens only with a working connection;
                                    // otherwise AppUtil.setDialog is shown instead.
                                    if (SystemTool.checkNet(LiveTrailerActivity.this)) {
                                        //打开分享页
                                        GetCustomerResp userInfo = ShareDataLocal.getInstance(LiveTrailerActivity.this).getUserInfo();
                                        Intent intentLive = new Intent(LiveTrailerActivity.this, ShareActivity.class);
                                        // With CLEAR_TOP, an existing ShareActivity instance in
                                        // the task is brought forward and the activities above it
                                        // are removed.
                                        intentLive.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intentLive.putExtra("bcimage", userInfo.getData().getHead_icon());
                                        intentLive.putExtra("bctitle", "直播中：" + mDataBinding.title.getText().toString());
                                        intentLive.putExtra("bcdescription", "" + mDataBinding.profile.getText().toString());
                                        // The share link appends the customer ID, the room ID and
                                        // source_type=1. For customer "42" and room "r7" the query
                                        // is "?anchor_id=42&room_id=r7&source_type=1".
                                        intentLive.putExtra("wxshareurl", "http://m.radio-app.example/radio/live/index" + "?anchor_id=" + LoginSettings.getCustomerID() + "&room_id=" + room_id + "&source_type=1");
                                        intentLive.putExtra("hide", "hide");
                                        startActivity(intentLive);
                                    } else {
                                        AppUtil.setDialog(LiveTrailerActivity.this);
                                    }
                                }
                            }
                        } else {
                            OnlyToast.show(resp.getMessage());
                        }
                    }
                });
    }

    //进入聊天室
    final void joinChatRoom(final String publishUrl, final String room_id) {
        // Callers reach this method from the background thread started in getStreamJsonStr, so the
        // loading dialog is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(1);
            }
        });
        // On failure the join logs the error code, shows a toast and ends the loading state on the
        // UI thread. On success it goes straight to start.
        TimUtils.getInstance(mContext).TimJoinGroup(room_id, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                LogUtil.e("腾讯IM", "加入房间错误：i=" + i + "   s=" + s + "   roomId=" + room_id);
                OnlyToast.show("请求超时，请重试");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onRequestFinish();
                    }
                });
            }

            @Override
            public void onSuccess() {
                // Only the URL and room come from the arguments; start reads need_publish, live_id
                // and channel_id from the fields set by getmyPublishUrl.
                start(publishUrl, room_id);
            }
        });
    }

    //拉取直播预约数据
    private void reqBookedliveinfo() {
        // A return code of 1 stores the booking, binds it to the layout and records its live_id.
        // Code -99 sends the user to the login screen, and any other code is ignored silently.
        ApiClient.getApiService().getBookedliveinfo(LoginSettings.getCustomerID(), LoginSettings.getLoginToken())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetBookedLiveInfoResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        OnlyToast.show("请求超时，请重试");
                    }

                    @Override
                    public void onNext(GetBookedLiveInfoResp resp) {
                        if (resp.getReturnCD() == 1) {
                            liveInfo = resp.getData();
                            mDataBinding.setBookedLiveInfo(resp.getData());
                            live_id = resp.getData().getLive_id();
                        } else if (resp.getReturnCD() == -99) {
                            AppUtil.openLoginActivity(LiveTrailerActivity.this);
                        }
                    }
                });
    }

    //删除预约直播
    public void deleteAppDialog() {
        // The dialog is shown first, and its window's content is then replaced with the custom
        // delete layout before the views are looked up.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.Dialog_Style).create();
        dialog.show();
        Window window = dialog.getWindow();
        assert window != null;
        window.setContentView(R.layout.dialog_delete);
        // Back presses and outside taps do not close the dialog; only the cancel and delete
        // buttons dismiss it.
        dialog.setCancelable(false);
        Button mButtonRed = (Button) window.findViewById(R.id.cancel);
        final Button mButtonBlue = (Button) window.findViewById(R.id.deleteConfirm);
        TextView message = (TextView) window.findViewById(R.id.message);
        message.setText("确定要删除预约的直播吗？");
        mButtonBlue.setText("删除");
        mButtonRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        mButtonBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 100 is above 0, so the response is handled as a deletion and not as a start.
                getmyPublishUrl(100);
                dialog.dismiss();
            }
        });
    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_live_trailer;
    }

    //进入聊天室
    public void getStreamJsonStr(final String publishUrl, final int liveId, final String roomId) {
        // Each call starts a new thread. A null or empty publishUrl, which is the state before
        // getmyPublishUrl succeeds, makes the thread do nothing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (publishUrl != null && !"".equals(publishUrl)) {
                    // When no IM user is current, the code logs in first and joins only after
                    // login succeeds. A failed login shows a toast; no loading dialog is open at
                    // that point.
                    if (!StringUtils.isEmpty(TimUtils.getInstance(mContext).getCurrentTimUser())) {
                        joinChatRoom(publishUrl, roomId);
                    } else {
                        TimUtils.getInstance(mContext).TimLogin(new TIMCallBack() {
                            @Override
                            public void onError(int i, String s) {
                                Log.d("腾讯IM", "login failed. code: " + i + " errmsg: " + s);
                                OnlyToast.show("请求超时，请重试");
                            }

                            @Override
                            public void onSuccess() {
                                Log.d("腾讯IM", "login succ");
                                joinChatRoom(publishUrl, roomId);
                            }
                        });
                    }
                }
            }
        }).start();
    }

    @Override
    protected void initData() {
        // The saved prompt state must be read here, before flowDialog compares it with
        // "not_prompt".
        state = ShareDataLocal.getInstance(this).getLaunchLive();
        // Registration is checked first so that a repeated initData does not register twice;
        // onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        reqBookedliveinfo();
    }

    @Override
    protected void initWidget() {
        mDataBinding.titleBar.setTitleTextView("直播预告");
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                application.removeALLActivity_();
            }
        });
        mDataBinding.titleBar.setRightTextView(R.string.title_editor, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //编辑直播预告
                Intent intent = new Intent();
                intent.setClass(LiveTrailerActivity.this, LaunchLiveActivity.class);
                startActivity(intent);
            }
        });
        //进入直播
        mDataBinding.liveBroadcast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is sent only when ClickUitls.isFastClick500 returns true.
                if (ClickUitls.isFastClick500()) {
                    getmyPublishUrl(0);
                }
            }
        });
        //删除直播预告
        mDataBinding.deleteTrailer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteAppDialog();
            }
        });
        // The application reference is assigned here, before any click can reach the handlers that
        // use it. addActivity_ puts this screen in the list that removeALLActivity_ closes.
        if (application == null) {
            application = (TinberApplication) getApplication();// 获取应用程序实例
        }
        application.addActivity_(this);// 把当前Activity加入集合
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // Only event code 62 is handled; every other code is ignored. It relies on the fields from
        // an earlier successful getmyPublishUrl(0); without them getStreamJsonStr does nothing.
        switch (event.getEvent()) {
            case 62: //进入直播
                centerT = OnlyToast.showCenterToast("进入直播间");
                //加入聊天室
                getStreamJsonStr(publishUrl, live_id, room_id);
                break;
        }
    }

    /**
     * 监听手机返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes every activity in the application's list and is consumed; other
        // keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            application.removeALLActivity_();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //开始直播
    public void start(String liveUrl, String room_id) {
        // Dismisses the "进入直播间" toast shown by the event handler, if it is still up.
        if (null != centerT)
            centerT.cancel();
        Intent intent = new Intent(this, AudioStreamingActivity.class);
        intent.putExtra("liveUrl", liveUrl);
        intent.putExtra("roomId", room_id);
        intent.putExtra("need_publish", need_publish);
        // live_id goes out as a string, while auth_status, the stereo flag and live_type "1" are
        // fixed values for every start.
        intent.putExtra("live_id", live_id + "");
        intent.putExtra("auth_status", 1);
        intent.putExtra("AUDIO_CHANNEL_STEREO", true);
        intent.putExtra("customer_id", LoginSettings.getCustomerID());
        intent.putExtra("channel_id", channel_id);
        intent.putExtra("live_type", "1");
        startActivity(intent);
        overridePendingTransition(R.anim.enter_from_top, 0);
        // The screen finishes after launching the stream, so going back from
        // AudioStreamingActivity does not return here.
        finish();
    }
}
