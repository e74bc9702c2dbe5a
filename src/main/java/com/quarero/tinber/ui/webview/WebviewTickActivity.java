/*
 * Hosts a web page in an embedded WebView and acts as its native side for recording a voice
 * answer, playing it back, uploading it and paying for a question. The page sends named actions
 * through the app-action listener, and the activity runs the native step and reports back by
 * calling JavaScript functions on the page. Recording is capped by a one-shot timer whose expiry
 * stops the recorder and, through a main-thread handler, tells the page to stop. Payment starts an
 * order request; a permission-guarded broadcast receiver then learns the outcome and, on success,
 * checks the order with the server before signalling the page.
 */
package com.quarero.tinber.ui.webview;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.PermissionChecker;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.quarero.tinber.IntentActions;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.tickpay.GetTickPayResp;
import com.quarero.tinber.api.service.tick.SaveAnswerService;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.databinding.ActivityWebviewTickBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.html.AppAction;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.live.ui.MyShellsActivity;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.share.ShareActivity;
import com.quarero.tinber.utils.MediaUtil;
import com.quarero.tinber.utils.WXUtil;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.commentview.VoiceRecorderTick;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WebviewTickActivity extends BaseDataBindingFragmentActivity<ActivityWebviewTickBinding> {
    /**
     * Updated from the page title on every progress callback.
     */
    String title;
    VoiceRecorderTick mVoiceRecorder;
    /**
     * Plays back the recorded file; kept apart from mPlayerHelper, which is stopped before
     * recording or playback so the two sources never overlap.
     */
    MediaPlayer player;
    String url;
    PlayerHelper mPlayerHelper;
    int tl=0;
    private Handler mHandler = new Handler();
    public static String shareurl;
    /**
     * Timer and task are read and replaced only while holding the activity's monitor, shared by
     * timerStartOrStop and the task body.
     */
    TimerTask tickTask;
    Timer tickTimer;
    private KJHttp mKJHttp;
    /**
     * Set by the tickPayMent action and read again by the receiver when the success broadcast
     * arrives, so it must outlive the payment round trip.
     */
    String order_sn;
    String total_fee;
    String order_id;
    String out_trade_no;
    String thumbs_state;
    String questionID;
    String anchor_id;
    /**
     * Becomes 1 after the page sends hiddenShare; from then on back navigation closes the activity
     * instead of stepping back in web history.
     */
    int system=0;
    /**
     * Recording limit in minutes; passed to the recorder and turned into the timer delay.
     */
    private int length = 3;//录音文件长度

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_webview_tick;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void initData() {
        // Service is bound here and unbound in onDestroy.
        mPlayerHelper = new PlayerHelper(this, 1163, null);
        mPlayerHelper.bindPlayService();
        mKJHttp = new KJHttp();
        mDataBinding.buyTickWebview.getSettings().setJavaScriptEnabled(true);
        // Closing stops any recording and its timer and pauses audio in the page before leaving.
        mDataBinding.titleBar.setCloseTextView("关闭", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timerStartOrStop(false);
                mDataBinding.buyTickWebview.callJavaScript("pauseAudio");
                finish();
            }
        });
        // The share button appears only when the caller passed the detail marker; the null check
        // covers intents without that extra.
        if (getTickDetails() != null && getTickDetails().equals("滴答详情")) {
            mDataBinding.titleBar.setRightImageView(R.drawable.share, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Share texts and link come from this activity's own intent extras via the
                    // getters below.
                    Intent intent = new Intent(WebviewTickActivity.this, ShareActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("bcimage", "");
                    intent.putExtra("bctitle", getTickTitle() + "--声海FM直播");
                    intent.putExtra("bcdescription", getTickShowName() + "在[滴答]回复了问题，快来听哦--声海FM直播！");
                    intent.putExtra("wxshareurl", getShareUrl());
                    intent.putExtra("hide", "hide");
                    startActivity(intent);
                }
            });
        }
        // Payment results arrive as broadcasts; the permission argument means only senders holding
        // it are delivered, and onDestroy unregisters the receiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.tick.success");
        intentFilter.addAction("action.tick.fail");
        intentFilter.addAction("action.tick.cancel");
        registerReceiver(mReceiver, intentFilter, IntentActions.PERMISSION_PAY_RESULT, null);
        refreshData();
        mVoiceRecorder = new VoiceRecorderTick(this, length);
        // Created before setListener, which attaches its completion callback.
        player = new MediaPlayer();
        setListener();

    }

    @Override
    public void initWidget() {
        mDataBinding.buyTickWebview.getSettings().setBuiltInZoomControls(true);
        mDataBinding.buyTickWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mDataBinding.buyTickWebview.getSettings().setUseWideViewPort(true);
        mDataBinding.buyTickWebview.getSettings().setLoadWithOverviewMode(true);
        mDataBinding.buyTickWebview.getSettings().setSavePassword(true);
        mDataBinding.buyTickWebview.getSettings().setSaveFormData(true);//保存表单数据。
        mDataBinding.buyTickWebview.getSettings().setJavaScriptEnabled(true);
        mDataBinding.buyTickWebview.getSettings().setGeolocationEnabled(true);
        mDataBinding.buyTickWebview.getSettings().setDomStorageEnabled(true);
        mDataBinding.buyTickWebview.getSettings().setJavaScriptEnabled(true);
        mDataBinding.buyTickWebview.getSettings().setPluginsEnabled(true);
        mDataBinding.buyTickWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mDataBinding.buyTickWebview.getSettings().setAppCacheEnabled(false);
        mDataBinding.buyTickWebview.getSettings().setSupportZoom(true);// 设置 出现放大缩小 按钮
        // Adds the progress and title handling on top of the settings above.
        setWebView();
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With history, the page steps back unless hiddenShare set system to 1; without
                // history, the timer is stopped and page audio paused before finishing.
                if (mDataBinding.buyTickWebview.canGoBack()) {
                    if (system == 1) {
                        timerStartOrStop(false);
                        finish();
                    } else {
                        mDataBinding.buyTickWebview.goBack();
                    }
                } else {
                    timerStartOrStop(false);
                    mDataBinding.buyTickWebview.callJavaScript("pauseAudio");
                    finish();
                }
            }
        });

        mDataBinding.buyTickWebview.setOnAppActionListener(new AppActionWebview.OnAppActionListener() {
            @Override
            public void onAppAction(AppAction action) {
                // Action names are trimmed, then matched exactly; unknown names fall through and
                // are ignored.
                String mAction = action.getAction().trim();
                if (mAction.equals("startRecording")) {
                    int permissionCheck2 = PermissionChecker.checkSelfPermission(WebviewTickActivity.this, Manifest.permission.RECORD_AUDIO);
                    // PermissionChecker reports 0 for a granted permission, so any other value
                    // means recording is not allowed and the page is told via fusedRecording.
                    if (permissionCheck2 != 0) {//没有录音权限
                        OnlyToast.show("请设置应用录音权限");
                        mDataBinding.buyTickWebview.callJavaScript("fusedRecording");
                    } else {
                        // Native playback is stopped so it does not overlap the microphone input.
                        if (mPlayerHelper.isPlaying()) {
                            mPlayerHelper.stop();
                        }
                        mDataBinding.buyTickWebview.callJavaScript("startRecording");
                        // The limit timer is armed before the recorder starts; restarting cancels
                        // any earlier task first.
                        timerStartOrStop(true);
                        mVoiceRecorder.start();
                    }
                } else if (mAction.equals("stopRecording")) {
                    mDataBinding.buyTickWebview.callJavaScript("stopRecording");
                    mVoiceRecorder.stop();
                    timerStartOrStop(false);
                } else if (mAction.equals("playRecording")) {
                    mDataBinding.buyTickWebview.callJavaScript("playRecording", "play");
                    if (mPlayerHelper.isPlaying()) {
                        mPlayerHelper.stop();
                    }
                    playerstart();
                } else if (mAction.equals("pauseRecorder")) {
                    // Only the local file player is stopped; the page gets no callback here.
                    player.stop();
                } else if (mAction.equals("againRecording")) {
                    mDataBinding.buyTickWebview.callJavaScript("startRecording");
                    mVoiceRecorder.start();
                    timerStartOrStop(true);
                } else if (mAction.equals("sendingRecorderAudio")) {
                    // parseInt below throws NumberFormatException if this parameter is missing or
                    // not numeric.
                    questionID=action.getParam("tick_question_info_id");
                    String audioPath = mVoiceRecorder.getAudioPath();
                    int duration = MediaUtil.getAudioDuration(audioPath);
                    showLoadingDialog(1);
                    requestReplyEventComment(Integer.parseInt(questionID),duration,audioPath);
                    // confirmSend goes to the page right after the upload starts; the real outcome
                    // follows later as sendRecording or sendFail.
                    mDataBinding.buyTickWebview.callJavaScript("confirmSend");
                } else if (mAction.equals("tickPayMent")) {
                    order_sn = action.getParam("order_sn");
                    total_fee = action.getParam("total_fee");
                    // The order number is kept in order_sn so the success broadcast can check the
                    // same order.
                    wx_app_pay(order_sn, total_fee);
                } else if (mAction.equals("pauseNativePlayer")) {
                    mDataBinding.buyTickWebview.callJavaScript("playAudio");
                    if (mPlayerHelper.isPlaying()) {
                        mPlayerHelper.stop();
                    }
                } else if (mAction.equals("hiddenShare")) {
                    mDataBinding.titleBar.getRightImageView().setVisibility(View.INVISIBLE);
                    // Also switches back navigation to closing the activity.
                    system = 1;
                } else if (mAction.equals("attentionChange")) {
                    anchor_id = action.getParam("anchor_id");
                    thumbs_state = action.getParam("thumbs_state");
                    // Only the new thumbs state travels with event code 49; anchor_id is just
                    // stored.
                    EventBus.getDefault().post(new AnyEvent<String>(49,thumbs_state));
                } else if (mAction.equals("rechargeShell")) {
                    // Recharging needs a signed-in user, so otherwise the login screen opens
                    // instead.
                    if (!LoginSettings.hasLogin()) {
                        AppUtil.openLoginActivity(WebviewTickActivity.this);
                    } else {
                        Intent intent = new Intent(WebviewTickActivity.this, MyShellsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("url", "http://m.radio.example/anchor/anchor/shells?customer_id=");
                        intent.putExtra("tick", "tick");
                        startActivity(intent);
                    }
                }
            }
        });

    }


    private void refreshData() {
        mDataBinding.buyTickWebview.loadUrl(getUrl());
    }

    /**
     * Synchronized with the task body so starting, stopping and expiry cannot interleave. Starting
     * arms a one-shot task; stopping stops the recorder at once, asks the page to stop and
     * discards timer and task.
     */
    final synchronized void timerStartOrStop(boolean isStart) {
        if (isStart) {
            // A Timer cannot take new tasks once cancelled, and cancelTick nulls it, so a fresh
            // one is created here when needed.
            if (tickTimer == null) tickTimer = new Timer();
            if (tickTask != null) {
                tickTask.cancel();
            }
            tickTask = new TimerTask() {
                @Override
                public void run() {
                    synchronized (WebviewTickActivity.this) {
                        // A task cancelled or replaced after it began running finds itself no
                        // longer current and exits without touching the recorder.
                        if (tickTask != this) return;
                        // The task runs on the Timer's own thread, so the WebView call is routed
                        // through getmHandler to the main thread.
                        getmHandler.sendEmptyMessage(1);
                        Log.i("==Anchor", length+"分钟已到---停止录音");
                        if (mVoiceRecorder != null) {
                            mVoiceRecorder.stop();
                        }
                        cancelTick();
                    }
                }
            };
            // With length 3 the delay is 3 * 60 * 1000 = 180000 ms, so recording stops
            // automatically after three minutes.
            tickTimer.schedule(tickTask, length * 60 * 1000);
            Log.i("==Anchor", "---录音开始计时。。。");
        } else {
            Log.i("==Anchor", "---直接停止录音");
            mVoiceRecorder.stop();
            getmHandler.sendEmptyMessage(1);
            cancelTick();
        }
    }

    /**
     * Cancels both task and timer and clears the references, so the next start builds a new timer.
     */
    private void cancelTick() {
        if (tickTask != null) {
            tickTask.cancel();
            tickTask = null;
        }
        if (tickTimer != null) {
            tickTimer.cancel();
            tickTimer = null;
        }
    }

    /**
     * Created as a field while the activity is built on the main thread, so its messages run
     * there, where the WebView may be called.
     */
    Handler getmHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mDataBinding.buyTickWebview.callJavaScript("stopRecording");
                    break;
            }
        }
    };
    /**
     * Plays the recorder's current file; failures to load it are reported by toast and the page is
     * told playback ended through stopRecording.
     */
    final void playerstart() {
        String audioPath = mVoiceRecorder.getAudioPath();
        ViewInject.toast(audioPath);
        try {
            // Reset returns the player to its idle state so it can take a new data source after an
            // earlier playback.
            player.reset();
            player.setDataSource(audioPath);
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
            OnlyToast.show("播放失败");
            mDataBinding.buyTickWebview.callJavaScript("stopRecording");
        }
    }
    /**
     * The server call runs on the io scheduler and results come back on the main thread;
     * bindToLifecycle ties the subscription to the activity lifecycle.
     */
    final void wx_app_pay(String order_sn, String total_fee) {
        ApiClient.getApiService().wx_app_pay(order_sn, total_fee)
                .compose(WebviewTickActivity.this.<GetTickPayResp>bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetTickPayResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("错误信息：", "" + e);
                        OnlyToast.show("支付失败");
                    }

                    @Override
                    public void onNext(GetTickPayResp resp) {
                        // A return code of 1 hands the order data to WXUtil.tickcar; any other
                        // code shows the server's message.
                        if (resp.getReturnCD() == 1) {
                            WXUtil.tickcar(WebviewTickActivity.this, resp.getData());
                        } else {
                            OnlyToast.show(resp.getMessage());
                        }
                    }
                });
    }
    /**
     * Errors are only logged; the page hears questionsTcomplete only when the server answers with
     * return code 1.
     */
    final void query_order(String out_trade_no) {
        ApiClient.getApiService().check_pay(out_trade_no)
                .compose(WebviewTickActivity.this.<BaseResp>bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("错误信息ensure_order：", "" + e);

                    }
                    @Override
                    public void onNext(BaseResp resp) {
                        if (resp.getReturnCD() == 1) {
                            mDataBinding.buyTickWebview.callJavaScript("questionsTcomplete");
                        }
                    }
                });
    }
    /**
     * These getters read intent extras and return null when an extra is absent.
     */
    final String getShareUrl() {
        return getIntent().getStringExtra("share_url");
    }
    final String getTickTitle() {
        return getIntent().getStringExtra("title");
    }
    final String getTickShowName() {
        return getIntent().getStringExtra("show_name");
    }
    private String getUrl() {
        return getIntent().getStringExtra("url");
    }
    private String getTickDetails() {
        return getIntent().getStringExtra("tick_details");
    }
    private void setWebView() {
        mDataBinding.buyTickWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mDataBinding.buyTickWebview.getSettings().setSupportMultipleWindows(true);
        mDataBinding.buyTickWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // At 100 the progress bar hides; below that it is made visible again if hidden and
                // set to the current value.
                if (i == 100) {
                    mDataBinding.pb.setVisibility(View.GONE);
                } else {
                    if (mDataBinding.pb.getVisibility() == View.GONE) {
                        mDataBinding.pb.setVisibility(View.VISIBLE);
                    }
                    mDataBinding.pb.setProgress(i);
                }
                // The title bar follows the page's own title as loading proceeds.
                mDataBinding.titleBar.setTitleTextView(webView.getTitle());
                title = webView.getTitle();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key follows the same rules as the title-bar back button, and also stops the timer
        // after stepping back in history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDataBinding.buyTickWebview.canGoBack()) {
                if (system == 1) {
                    timerStartOrStop(false);
                    finish();
                } else {
                    mDataBinding.buyTickWebview.goBack();
                    timerStartOrStop(false);
                }
            } else {
                timerStartOrStop(false);
                mDataBinding.buyTickWebview.callJavaScript("pauseAudio");
                finish();
            }
            // Returning true consumes the back key so the default handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Uploads the recorded file for the given question with its duration; every callback path ends
     * in onRequestFinish, and failures, parse errors and unsuccessful results all tell the page
     * sendFail.
     */
    final void requestReplyEventComment(int questionId,int duration,String... audioPath) {
        SaveAnswerService.saveAnswer(mKJHttp,questionId,duration,new HttpCallBackExt<BaseBean>(BaseBean.class) {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                mDataBinding.buyTickWebview.callJavaScript("sendFail");
                OnlyToast.show("发送失败请重试");
                onRequestFinish();
            }

            @Override
            public void onFinish() {
                onRequestFinish();
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getString(R.string.parse_error));
                mDataBinding.buyTickWebview.callJavaScript("sendFail");
                onRequestFinish();
            }

            @Override
            public void onSuccess(BaseBean result) {
                // Transport success alone is not enough; ReturnUtil must also accept the returned
                // bean before the page hears sendRecording.
                if (ReturnUtil.isSuccess(result)) {
                    mDataBinding.buyTickWebview.callJavaScript("sendRecording");
                } else {
                    mDataBinding.buyTickWebview.callJavaScript("sendFail");
                    OnlyToast.show("发送失败请重试");
                }
                onRequestFinish();
            }
        },audioPath);
    }

    private BroadcastReceiver mReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Failure and cancellation give the same toast; only success goes on to check the
            // order with the server.
            if(action.equals("action.tick.success")){
                query_order(order_sn);
            }else if(action.equals("action.tick.fail")){
                OnlyToast.show("支付失败");
            }else if(action.equals("action.tick.cancel")){
                OnlyToast.show("支付失败");
            }
        }
    };

    private void setListener() {
        // The page's recording control is reset with stopRecording once playback finishes.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.d("tag","播放完毕");
                mDataBinding.buyTickWebview.callJavaScript("stopRecording");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
        if(mKJHttp != null){
            // Pending requests are cancelled so their callbacks do not reach a destroyed activity.
            mKJHttp.cancelAll();
            mKJHttp = null;
        }
        if(player!=null){
            // Frees the native player resources held since initData.
            player.release();
        }
        if(mPlayerHelper!=null){
            mPlayerHelper.unbindPlayService();
        }
    }

    @Override
    public void onBackPressed() {
        // Stops any recording and its timer before finishing.
        timerStartOrStop(false);
        finish();
    }
}
