/*
 * Runs a voice-password red-envelope screen. On start it either loads the envelope list or, when a
 * radio id arrives in the intent, goes straight to that event's detail, which supplies the
 * password the user must speak. Long-pressing the button starts the speech recognizer, which saves
 * the audio to a wav file, while touch events drive the cancel state and a 15-second countdown.
 * The final recognized text is scored against the password, and a score above 70 requests the
 * prize result unless the TimeCount cooldown is running. The password, detail, cooldown flag and
 * speech buffer are shared state that the retry buttons reset.
 */
package com.quarero.tinber.ui.pointExchange;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.iflytek.sunflower.FlowerCollector;
import com.orhanobut.logger.Logger;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.req.CachedApiClient;
import com.quarero.tinber.api.resp.customer.GetCustomerResp;
import com.quarero.tinber.api.resp.live.GetRadioInfoResp;
import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.api.resp.red.EnvelopeList;
import com.quarero.tinber.api.resp.red.EnvelopeListDetail;
import com.quarero.tinber.api.resp.red.GetEnvelopeListDetailResp;
import com.quarero.tinber.api.resp.red.GetEnvelopeListResp;
import com.quarero.tinber.api.resp.red.GetEnvelope_logResp;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.recycler.BaseRecyclerViewHolder;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.databinding.ActivityShoutRedBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.view.AudioManager;
import com.quarero.tinber.ui.view.DialogManager;
import com.quarero.tinber.ui.webview.WebviewAlbumActivity;
import com.quarero.tinber.view.OnlyToast;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 喊红包
 */

public class ShoutRedActivity extends BaseDataBindingFragmentActivity<ActivityShoutRedBinding> implements AudioManager.AudioStageListener {
    /**
     * Used as the page name for FlowerCollector page statistics in onPause and onResume.
     */
    private static String TAG = ShoutRedActivity.class.getSimpleName();
    /**
     * Plays back the recorded iat.wav. It is created in initWidget, reused through reset() for
     * each playback and released in onDestroy.
     */
    private MediaPlayer player;
    /**
     * Animation on whichever audio icon was last tapped. Playback completion or a failed playback
     * stops it.
     */
    AnimationDrawable drawable;
    /**
     * Passed as the engine type to the recognizer on every long press and in setParam.
     */
    private String mEngineType = "cloud";
    DialogManager mDialogManager;
    SpeechRecognizer mIat;
    // 用HashMap存储听写结果
    HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    /**
     * Shows the envelopes when get_envelope_list returns more than one entry. Item clicks read the
     * tapped entry back from its data.
     */
    DataBindingRecyclerAdapter<EnvelopeList> mAdapter;
    /**
     * Vertical slack in pixels above and below the button before a move counts as cancel. With a
     * height of 120, y = -60 or y = 175 cancels and y = -40 does not.
     */
    private static final int DISTANCE_Y_CANCEL = 50;

    /**
     * Recording UI states tracked in mCurrentState and switched by changeState.
     */
    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_TO_CANCEL = 3;

    /**
     * Message codes handled by mhandler.
     */
    private static final int MSG_AUDIO_PREPARED = 0x110;
    private static final int MSG_VOICE_CHANGE = 0x111;
    private static final int MSG_DIALOG_DIMISS = 0x112;

    /**
     * True when no cooldown is running. TimeCount.onTick sets it false and onFinish sets it true,
     * and matching only requests a prize while it is true.
     */
    boolean state = true;
    boolean state1 = true;
    /**
     * Set true on long press and cleared on release or slide-out. It also keeps the voice-level
     * thread looping, so clearing it ends that thread.
     */
    boolean isRecording = false;
    /**
     * Seconds of recording, added in 0.1 steps by mGetVoiceLevelRunnable. ACTION_UP treats
     * anything under 0.1 as too short.
     */
    float mTime = 0;


    // 当前的状态
    private int mCurrentState = STATE_NORMAL;
    /**
     * Only a long press sets this true. Without it, ACTION_UP just resets the flags and starts no
     * playback or dialog handling.
     */
    boolean mReady;// 是否触发OnLongClick事件
    /**
     * Cooldown length in seconds, copied from the tapped list item's through_interval.
     */
    int time = 0;
    /**
     * Cooldown timer. It is rebuilt on each item click and each successful detail fetch, so a new
     * event restarts with its own interval, and matching starts it after a winning score.
     */
    TimeCount timeCount;
    /**
     * Holds the return code of the last startListening call.
     */
    int ret = 0;
    /**
     * The 15-second speaking window, created with 16000 ms so the first tick reads 15 (see
     * MyCountDownTimer.onTick).
     */
    MyCountDownTimer mc;
    /**
     * Radio playback. It is stopped when recording starts and resumed after a result is printed.
     */
    PlayerHelper mPlayerHelper;
    /**
     * Advertisement link from the event detail, opened when the image is tapped. It stays null
     * until a detail arrives.
     */
    String url;
    /**
     * Text the user must speak. It is set from the detail response, or briefly from the single
     * list entry before that detail arrives.
     */
    String password;
    RadioInfo radioInfo;
    /**
     * Current event detail, set by reqenvelopeDetail. matching, envelope_log and the rules button
     * all read its ids and texts.
     */
    EnvelopeListDetail envelopeListDetail;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_shout_red;
    }

    /**
     * An absent or empty extra makes initData show the envelope list instead of going straight to
     * one event.
     */
    private String getRadioID() {
        return getIntent().getStringExtra("radioId");
    }

    public String getEventId() {
        return getIntent().getStringExtra("eventID");
    }

    @Override
    public void initData() {
        // Assumes data is present until a request fails. The error paths and a -1 list reply set
        // it to 0.
        mDataBinding.setDataSize(1);
        if (TextUtils.isEmpty(getRadioID())) {
            get_envelope_list();
        } else {
            sayPassword(getEventId(), getRadioID());
        }
        // 16000 ms total with 1000 ms ticks gives the 15-second countdown shown on screen.
        mc = new MyCountDownTimer(16000, 1000);
        // The recognizer reports its init code to mInitListener, which only logs failures.
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
        RecognizerDialog iatDialog = new RecognizerDialog(this, mInitListener);
        mDataBinding.redshoutRadioRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.redshoutRadioRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        // Starts with no data. get_envelope_list fills it through refresh when more than one
        // envelope exists.
        mAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_shoutred_radio_list, BR.envelopeList);
        mDataBinding.redshoutRadioRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerViewHolder<ViewDataBinding> holder, View v, int pos) {
                // Switches from the list to the password panel and builds the cooldown from the
                // item's interval, for example 30 seconds giving 30000 ms, before fetching that
                // event's detail.
                EnvelopeList envelopeList = mAdapter.getData().get(pos);
                mDataBinding.redshoutRadioList.setVisibility(View.GONE);
                mDataBinding.linearlayout.setVisibility(View.VISIBLE);

                time = envelopeList.getThrough_interval();
                timeCount = new TimeCount(time * 1000, 1000);// 构造CountDownTimer对象

                sayPassword(envelopeList.getEvent_id(), envelopeList.getRadio_id());

            }
        });


        mDataBinding.passwordBt.setOnLongClickListener(new View.OnLongClickListener() {
            // Starts recognition. Parameters are cleared with PARAMS null and set again on every
            // press, so each attempt starts from the same settings.
            @Override
            public boolean onLongClick(View v) {
                //长按说话控件
                mReady = true;
                // Stops radio playback before recording starts.
                mPlayerHelper.stop();
                mIat.setParameter(SpeechConstant.PARAMS, null);
                // 设置听写引擎
                mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
                // 设置返回结果格式
                mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");
                mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
                mIat.setParameter(SpeechConstant.ACCENT, "zh_cn");
                // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
                mIat.setParameter(SpeechConstant.VAD_BOS, "5000");
                // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
                mIat.setParameter(SpeechConstant.VAD_EOS, "3000");
                // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
                mIat.setParameter(SpeechConstant.ASR_PTT, "0");
                // 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
                // 注：AUDIO_FORMAT参数语记需要更新版本才能生效
                mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
                // The recording is saved to msc/iat.wav on external storage. playerstart reads the
                // same path, so the two paths must stay identical.
                mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/iat.wav");
                ret = mIat.startListening(mRecognizerListener);
                changeState(STATE_RECORDING);//显示“说话中”的界面
                isRecording = true;
                // Starts the voice-level thread through mhandler. That thread advances mTime while
                // isRecording is true, which is why isRecording is set just before.
                mhandler.sendEmptyMessage(MSG_AUDIO_PREPARED);
                AudioManager.getInstance(Environment.getExternalStorageDirectory() + "/msc").prepareAudio();
                return false;
            }
        });


        mDataBinding.passwordBt.setOnTouchListener(new View.OnTouchListener() {
            // Drives the countdown, the cancel state and the end of recording from raw touches on
            // the password button.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Cancelling first makes every press restart the countdown from the full
                        // 15 seconds instead of continuing an earlier run.
                        mc.cancel();
                        mc.start();
                        Logger.i("start listening");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // While recording, sliding outside the wantToCancel bounds switches the
                        // dialog to cancel mode, and sliding back restores recording mode.
                        if (isRecording) {
                            //根据x,y坐标判断是否想要取消
                            if (wantToCancel(x, y)) {
                                changeState(STATE_WANT_TO_CANCEL);
                            } else {
                                changeState(STATE_RECORDING);
                            }
                        }
                        // Compares the touch y, which is relative to the button, with the button's
                        // top offset inside its parent. When it is larger, recognition stops, the
                        // saved audio plays back and every flag returns to normal.
                        if (y > mDataBinding.passwordBt.getTop()) {
                            playerstart();//播放声音
                            mDataBinding.countdownTv.setVisibility(View.INVISIBLE);
                            mc.cancel();
                            mIat.stopListening();
                            isRecording = false;
                            mReady = false;//没有触发longclick
                            changeState(STATE_NORMAL);
                            AudioManager.getInstance(Environment.getExternalStorageDirectory() + "/msc").cancel();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (mc != null) {
                            mc.cancel();
                        }
                        // Recognition is stopped on every release, before deciding what to do with
                        // the dialog and the audio file.
                        mIat.stopListening();
                        mDataBinding.countdownTv.setVisibility(View.INVISIBLE);
                        //根据当前的状态来判断调用何种方法
                        if (!mReady) {
                            // 恢复标志位
                            isRecording = false;
                            mReady = false;
                            mTime = 0;
                            changeState(STATE_NORMAL);
                            return false;
                        }
                        // mTime below 0.1 means the level thread had not finished one 100 ms step.
                        // The too-short dialog shows and closes after 1300 ms through
                        // MSG_DIALOG_DIMISS.
                        if (!isRecording || mTime < 0.1f) {
                            // 还没开始录音就结束
                            mDialogManager.tooShort();
                            AudioManager.getInstance(Environment.getExternalStorageDirectory() + "/msc").cancel();
                            mhandler.sendEmptyMessageDelayed(MSG_DIALOG_DIMISS, 1300);
                            playerstart();//播放声音
                        } else if (mCurrentState == STATE_RECORDING) {//开始录音
                            mDialogManager.dimissDialog();
                            AudioManager.getInstance(Environment.getExternalStorageDirectory() + "/msc").release();
                        } else if (mCurrentState == STATE_WANT_TO_CANCEL) {
                            mDialogManager.dimissDialog();
                            AudioManager.getInstance(Environment.getExternalStorageDirectory() + "/msc").cancel();
                        }
                        // 恢复标志位
                        isRecording = false;
                        mReady = false;
                        mTime = 0;
                        changeState(STATE_NORMAL);
                        break;

                }
                // Returning false lets the view keep handling the touch itself, which the
                // long-click detection depends on.
                return false;
            }
        });
        mDataBinding.textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Collects partial recognition results for one attempt. The retry buttons empty it.
        persionSpeach = new StringBuilder();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // On devices with a smart bar and API 14 or later, hides the navigation bar.
        if (AppUtil.hasSmartBar() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.titleBar.setTitleTextView(R.string.shout_red);

        // The play service is bound here and unbound in onDestroy. mPlayerHelper is null-checked
        // elsewhere because callers can run before or after this point.
        mPlayerHelper = new PlayerHelper(this, 1150, null);
        mPlayerHelper.bindPlayService();
        player = new MediaPlayer();
        mDialogManager = new DialogManager(this);

        setListener();
    }

    /**
     * Stops the icon animation when recorded playback finishes, so the animation lasts as long as
     * the audio.
     */
    private void setListener() {
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (drawable != null) {
                    drawable.stop();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The recognizer is cancelled before destroy so any session still in progress ends first.
        mIat.cancel();
        mIat.destroy();
        if (mPlayerHelper != null) {
            mPlayerHelper.unbindPlayService();
        }
        if (player != null) {
            player.release();
        }
    }

    /**
     * Accumulates the text of each recognizer result until the last one arrives.
     */
    StringBuilder persionSpeach;

    /**
     * Shows the final text in both the password and winning panels, scores it, then resumes radio
     * playback if it is not already playing.
     */
    final void printResult(String speach) {
        mDataBinding.voiceTv.setText("" + speach);
        mDataBinding.winningVoiceTv.setText("" + speach);
        matching(speach);
        if (mPlayerHelper != null && !mPlayerHelper.isPlaying()) {
            mPlayerHelper.play();
        }
    }

    /**
     * Scores the speech position by position. Digits must match exactly, and other characters
     * match when their first toneless pinyin reading is equal. For password 芝麻123 and speech 知麻12,
     * zhi equals zhi and ma equals ma, 1 and 2 match, and the loop stops at index 4, giving 4/5 =
     * 80%.
     */
    final void matching(String speach) {
        mDataBinding.countdownTv.setVisibility(View.INVISIBLE);
        // 汉字转换成拼音的设定
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
        try {
            // No password means no event detail yet, so nothing is scored or logged.
            if (password == null || password.length() == 0) {
                return;
            }
            int count = 0;
            for (int index = 0; index < password.length(); index++) {
                if (Character.isDigit(password.charAt(index))) {
                    if (index >= speach.length()) {
                        break;
                    }
                    if (password.charAt(index) == speach.charAt(index)) {
                        count = count + 1;
                    }
                } else {
                    // pinyin4j returns null for characters it has no reading for. In that case the
                    // null check below counts no match.
                    String[] scriptSpach = PinyinHelper.toHanyuPinyinStringArray(password.charAt(index), format);
                    // Speech shorter than the password stops the loop. The missing positions then
                    // count as misses because the divisor is still the password length.
                    if (index >= speach.length()) {
                        break;
                    }
                    String[] myPinyin = PinyinHelper.toHanyuPinyinStringArray(speach.charAt(index), format);
                    if (myPinyin != null && scriptSpach != null && scriptSpach[0].equals(myPinyin[0])) {
                        count = count + 1;
                    }
                }
            }
            // The displayed percentage keeps up to two decimals, while match is truncated. For 5
            // of 7, it shows 71.43 and match is 71, which passes. For 7 of 10, match is 70, which
            // fails because the test is strictly greater than 70.
            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMaximumFractionDigits(2);
            String result = numberFormat.format((float) count / (float) password.length() * 100);
            // Posts an AnyEvent to the default EventBus before the outcome is shown.
            EventBus.getDefault().post(new AnyEvent(21, null));
            state1 = false;
            int match = (int) ((float) count / (float) password.length() * 100);
            mDataBinding.tvMatchingDegree.setText("匹配度:" + result + "%");
            // A win is logged as "1". The prize is requested and the cooldown started only when no
            // cooldown is running. Otherwise the fail text is shown with the user's avatar.
            if (match > 70) {
                envelope_log(speach, "1");
                if (state) {
                    get_envelope_result(envelopeListDetail.getEvent_id(), envelopeListDetail.getTime_id());
                    timeCount.start();
                } else {
                    mDataBinding.password.setVisibility(View.GONE);
                    mDataBinding.results.setVisibility(View.VISIBLE);
                    mDataBinding.tvPromptInformation.setText(envelopeListDetail.getFail_text());
                    GetCustomerResp userInfo = ShareDataLocal.getInstance(ShoutRedActivity.this).getUserInfo();
                    mDataBinding.setAvatar(userInfo.getData().getHead_icon());
                }
            } else {
                // A low score is logged as "2" and switches to the results panel with the detail's
                // error text.
                envelope_log(speach, "2");
                mDataBinding.password.setVisibility(View.GONE);
                mDataBinding.results.setVisibility(View.VISIBLE);
                mDataBinding.tvPromptInformation.setText(envelopeListDetail.getError_text());
                GetCustomerResp userInfo = ShareDataLocal.getInstance(ShoutRedActivity.this).getUserInfo();
                mDataBinding.setAvatar(userInfo.getData().getHead_icon());
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the attempt: event and time ids, customer id, recognized text and the result code
     * "1" or "2". Every response code and error is ignored.
     */
    private void envelope_log(String recognition_speech, String result) {
        CachedApiClient.getApiService().envelope_log(envelopeListDetail.getEvent_id(), envelopeListDetail.getTime_id(), LoginSettings.getCustomerID(), recognition_speech, result)
                .compose(this.<GetEnvelope_logResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetEnvelope_logResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetEnvelope_logResp getEnvelope_logResp) {
                        switch (getEnvelope_logResp.getReturnCD()) {
                            case 1:
                                break;
                            case -1:
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Fetches one event's detail. On success it stores the detail, rebuilds the cooldown from
     * through_interval, shows the password panel with the instructions, then loads the radio info.
     * Other return codes only show the server message.
     */
    private void reqenvelopeDetail(final String event_id, final String radio_id) {
        CachedApiClient.getApiService().get_envelope_detail(event_id, radio_id)
                .compose(this.<GetEnvelopeListDetailResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetEnvelopeListDetailResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request marks the screen as having no data.
                        mDataBinding.setDataSize(0);
                    }

                    @Override
                    public void onNext(GetEnvelopeListDetailResp getEnvelopeListDetailResp) {
                        switch (getEnvelopeListDetailResp.getReturnCD()) {
                            case 1:
                                envelopeListDetail = getEnvelopeListDetailResp.getData();
                                timeCount = new TimeCount(envelopeListDetail.getThrough_interval() * 1000, 1000);// 构造CountDownTimer对象
                                mDataBinding.setUrl(getEnvelopeListDetailResp.getData().getWin_image());
                                url = getEnvelopeListDetailResp.getData().getAd_url();
                                mDataBinding.redshoutRadioList.setVisibility(View.GONE);
                                mDataBinding.linearlayout.setVisibility(View.VISIBLE);
                                mDataBinding.imageView.setVisibility(View.VISIBLE);
                                mDataBinding.redshoutRadioList.setVisibility(View.GONE);
                                mDataBinding.password.setVisibility(View.VISIBLE);
                                password = getEnvelopeListDetailResp.getData().getPassword();
                                SpannableStringBuilder builder = new SpannableStringBuilder();
                                String uerName = "领取秘籍：";
                                String endStrig = "长按按钮，用普通\n话读出口令，匹配度达70%就\n有机会拆红包，你只有15秒的\n时间哦！";
                                // The color span is set before the rest of the text is appended.
                                // With INCLUSIVE_EXCLUSIVE, text added after the span's end is not
                                // colored, so only the prefix is colored.
                                builder.append(uerName).append("");
                                builder.setSpan(new ForegroundColorSpan(TinberApplication.getContext().getResources().getColor(R.color.name_reply)),
                                        0, builder.length(),
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                mDataBinding.text.setText(builder.append(endStrig));
                                reqGetRadioInfo(radio_id);
                                break;
                            case -1:
                                OnlyToast.show(getEnvelopeListDetailResp.getMessage());
                                break;
                            default:
                                OnlyToast.show(getEnvelopeListDetailResp.getMessage());
                        }

                    }
                });
    }

    /**
     * Uses the uncached ApiClient. On success it stores the radio as TYPE_RADIO, with its channel
     * id parsed from radioID as an integer.
     */
    final void reqGetRadioInfo(final String radioID) {
        ApiClient.getApiService().getRadioInfo(radioID, LoginSettings.getCustomerID(), SystemTool.getPhoneIMEI(this)).compose(this.<GetRadioInfoResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRadioInfoResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }


                    @Override
                    public void onNext(GetRadioInfoResp getRadioInfoResp) {
                        switch (getRadioInfoResp.getReturnCD()) {
                            case 1:
                                radioInfo = getRadioInfoResp.getData();
                                radioInfo.setRadioType(RadioInfo.TYPE_RADIO);
                                radioInfo.setChannelId(Integer.valueOf(radioID));
                                break;
                            case -1:
                                break;
                        }
                    }
                });
    }

    /**
     * Only forwards to reqenvelopeDetail, which loads the password.
     */
    final void sayPassword(final String event_id, final String radio_id) {
        reqenvelopeDetail(event_id, radio_id);
    }

    /**
     * Requests the prize for this event and time. On success it replaces the password panel with
     * the winning panel and loads the win image into imageView with Glide. A network error shows a
     * toast.
     */
    private void get_envelope_result(final String event_id, final String time_id) {
        CachedApiClient.getApiService().get_envelope_result(event_id, time_id, LoginSettings.getCustomerID())
                .compose(this.<GetEnvelopeListDetailResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetEnvelopeListDetailResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showTip("网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(GetEnvelopeListDetailResp getEnvelopeListDetailResp) {
                        switch (getEnvelopeListDetailResp.getReturnCD()) {
                            case 1:
                                mDataBinding.password.setVisibility(View.GONE);
                                mDataBinding.lreadyWinning.setVisibility(View.VISIBLE);
                                Glide.with(getApplicationContext()).load(getEnvelopeListDetailResp.getData().getWin_image()).into(mDataBinding.imageView);
                            case -1:
                                break;
                            default:
                                break;
                        }

                    }
                });
    }

    /**
     * Loads the envelope list. Exactly one entry skips the list and fetches that entry's detail
     * directly. Several entries fill the adapter and show the list. A -1 reply hides both panels
     * and marks no data.
     */
    private void get_envelope_list() {
        CachedApiClient.getApiService().get_envelope_list()
                .compose(this.<GetEnvelopeListResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetEnvelopeListResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDataBinding.setDataSize(0);
                    }

                    @Override
                    public void onNext(GetEnvelopeListResp getEnvelopeListResp) {
                        switch (getEnvelopeListResp.getReturnCD()) {
                            case 1:
                                //列表只有一条数据时直接跳到说口令界面
                                if (getEnvelopeListResp.getData().size() == 1) {
                                    password = getEnvelopeListResp.getData().get(0).getPassword();
                                    sayPassword(getEnvelopeListResp.getData().get(0).getEvent_id(), getEnvelopeListResp.getData().get(0).getRadio_id());
                                } else {
                                    mAdapter.refresh(getEnvelopeListResp.getData());
                                    mDataBinding.redshoutRadioList.setVisibility(View.VISIBLE);
                                    mDataBinding.linearlayout.setVisibility(View.GONE);
                                }
                                mDataBinding.setDataSize(1);
                                break;
                            case -1:
                                mDataBinding.redshoutRadioList.setVisibility(View.GONE);
                                mDataBinding.linearlayout.setVisibility(View.GONE);
                                mDataBinding.setDataSize(0);
                                break;
                        }

                    }
                });
    }

    /**
     * Limits how long the user may speak. It updates the countdown label each second and stops
     * recognition at zero.
     */
    class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Resets the label so the next press starts from the displayed 15 again.
            mDataBinding.countdownTv.setText("倒计时15″");
            mIat.stopListening();
            mDialogManager.dimissDialog();
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Integer division truncates. The first tick arrives just under 16000 ms, for example
            // 15998, which shows 15, and the last tick shows 0 or 1 before onFinish.
            mDataBinding.countdownTv.setText("倒计时" + (millisUntilFinished / 1000) + "″");
        }
    }

    //界面控件点击响应事件
    public void onViewClick(View view) {
        // Click handler dispatched by view id, presumably bound from the layout. Each case
        // switches panels, opens another screen or plays back the recording.
        Intent intent;
        switch (view.getId()) {
            case R.id.textview:
                intent = new Intent();
                intent.setClass(ShoutRedActivity.this, ShoutDialogActivity.class);
                // Passes the current event's start and end times to ShoutDialogActivity. This
                // needs envelopeListDetail to be loaded.
                intent.putExtra("start_time", envelopeListDetail.getStart_time());
                intent.putExtra("end_time", envelopeListDetail.getEnd_time());
                startActivity(intent);
                break;
            case R.id.imageView:
                // Nothing opens until a detail has supplied a non-empty ad url.
                if(url == null || url.length() == 0){
                    return;
                }
                intent = new Intent(this, WebviewAlbumActivity.class);
                intent.putExtra("url", url);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                break;
            case R.id.linearlayout_audio:
                // Stops the radio before playing the recording so the two do not overlap.
                if (mPlayerHelper != null && mPlayerHelper.isPlaying()) {
                    mPlayerHelper.stop();
                }
                mDataBinding.imageViewNoaudio.setBackgroundResource(R.drawable.red_play);
                drawable = (AnimationDrawable) mDataBinding.imageViewNoaudio.getBackground();
                drawable.start();
                playerstart();
                break;
            case R.id.results_bt:
                mDataBinding.password.setVisibility(View.VISIBLE);
                mDataBinding.results.setVisibility(View.GONE);
                mDataBinding.countdownTv.setText("倒计时15″");
                // Emptying the buffer matters because onResult appends to it. Without this, the
                // next attempt's text would start with the previous attempt's words and fail to
                // match.
                persionSpeach.setLength(0);
                break;
            case R.id.linearlayout_winning_audio:
                mDataBinding.imageviewAudio.setBackgroundResource(R.drawable.red_play);
                drawable = (AnimationDrawable) mDataBinding.imageviewAudio.getBackground();
                drawable.start();
                playerstart();
                break;
            case R.id.click_receive:
                mDataBinding.lreadyWinning.setVisibility(View.GONE);
                mDataBinding.bonus.setVisibility(View.VISIBLE);
                break;
            case R.id.click_results_bt:
                mDataBinding.password.setVisibility(View.VISIBLE);
                mDataBinding.lreadyWinning.setVisibility(View.GONE);
                mDataBinding.bonus.setVisibility(View.GONE);
                // Retrying from the winning or bonus panels also cancels any running countdown and
                // resets its label.
                mc.cancel();
                mDataBinding.countdownTv.setText("倒计时15″");
                persionSpeach.setLength(0);
                break;
        }
    }

    /**
     * Plays the saved recording from the same path the recognizer writes. reset() returns the
     * player to the idle state so setDataSource is allowed on repeated calls, and prepare() loads
     * the file synchronously.
     */
    private void playerstart() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + "iat.wav";
        try {
            player.reset();
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
            if (drawable != null) {
                drawable.stop();
            }
        }
    }

    /**
     * 录音的时候 录音的音量大小
     */
    Runnable mGetVoiceLevelRunnable = new Runnable() {
        // Runs on its own thread, started by MSG_AUDIO_PREPARED. Every 100 ms it adds 0.1 to mTime
        // and posts MSG_VOICE_CHANGE, until isRecording turns false.
        @Override
        public void run() {
            while (isRecording) {
                try {
                    Thread.sleep(100);
                    // After one step, mTime is 0.1f, which is enough to pass the too-short check
                    // in ACTION_UP.
                    mTime += 0.1;
                    mhandler.sendEmptyMessage(MSG_VOICE_CHANGE);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * 中间的 “响应”函数
     */
    Handler mhandler = new Handler() {
        // This handler is created along with the activity on the main thread, so its dialog calls
        // run on the UI thread even when posted from the level thread.
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_AUDIO_PREPARED:
                    if (mRecognizerListener == null) {
                        Logger.e("mListener must not be null");
                    }
                    // get voice level
                    new Thread(mGetVoiceLevelRunnable).start();
                    break;
                case MSG_VOICE_CHANGE:
                    break;
                case MSG_DIALOG_DIMISS:
                    mDialogManager.dimissDialog();
                    break;
            }
        }
    };

    /**
     * 判断要不要取消
     */
    final boolean wantToCancel(int x, int y) {
        //这个view的范围
        if (x < 0 || x > mDataBinding.passwordBt.getWidth()) {
            // A touch counts as cancel when x leaves 0 to width, or y leaves -50 to height + 50.
            // For a 200 by 120 button, (210, 60) and (100, -51) cancel, while (100, 160) does not.
            return true;
        }
        //这个view的范围
        if (y < -DISTANCE_Y_CANCEL || y > mDataBinding.passwordBt.getHeight() + DISTANCE_Y_CANCEL) {
            return true;
        }
        return false;
    }

    /**
     * 切换录音状态
     */
    private void changeState(int stateRecording) {
        // Acts only on an actual change, so repeated move events do not redraw the dialog.
        // STATE_NORMAL has no case here, and the dialog is dismissed elsewhere.
        if (mCurrentState != stateRecording) {
            mCurrentState = stateRecording;
            switch (mCurrentState) {
                case STATE_RECORDING: {
                    // The recording dialog is shown only when isRecording is already true at the
                    // moment the state changes.
                    if (isRecording) {
                        mDialogManager.recording();
                    }
                    break;
                }
                case STATE_WANT_TO_CANCEL:
                    mDialogManager.wantToCancel();
                    break;
            }
        }

    }

    /**
     * Shows recognizer progress messages as a toast.
     */
    final void showTip(String tip) {
        OnlyToast.show(tip);
    }

    @Override
    public void wellPrepared() {

    }

    /**
     * Receives recognizer callbacks. Only onResult feeds the scoring, and the others show toasts
     * or log.
     */
    RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] bytes) {
        }

        @Override
        public void onBeginOfSpeech() {
            showTip("开始说话");
        }

        @Override
        public void onEndOfSpeech() {
            showTip("说话结束");

            Logger.i("recog stopped wizard");
            Logger.i(persionSpeach.toString());
        }

        // Each result is JSON whose "ws" array holds words, and each word's "cw" array holds
        // candidates with text in "w". Every candidate is concatenated. For example, ws [{cw [{w
        // 芝}]}, {cw [{w 麻}]}] gives 芝麻. The text is added to persionSpeach, and only the last
        // result triggers printResult on the whole buffer.
        @Override
        public void onResult(RecognizerResult recognizerResult, boolean b) {
            if (b) {
                Logger.i("isLast windows get a message:" + recognizerResult.getResultString());
            } else {
                Logger.i("not last message:" + recognizerResult.getResultString());
            }
            String contents = recognizerResult.getResultString();

            JSONObject speachJson = null;

            String spach = "";
            try {
                speachJson = new JSONObject(contents);
                JSONArray array1 = speachJson.getJSONArray("ws");
                for (int i = 0; i < array1.length(); ++i) {
                    JSONArray array2 = array1.getJSONObject(i).getJSONArray("cw");
                    for (int j = 0; j < array2.length(); j++) {
                        spach = spach + array2.getJSONObject(j).getString("w");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            persionSpeach.append(spach);
            if (b) {
                printResult(persionSpeach.toString());
            }
        }

        @Override
        public void onError(SpeechError speechError) {
            Logger.e("on error on reach windows!");
            speechError.printStackTrace();
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {
        }
    };


    @Override
    protected void onPause() {
        // The page-end and pause calls come before super.onPause, and onResume mirrors this order,
        // so each page-start is paired with a page-end.
        FlowerCollector.onPageEnd(TAG);
        FlowerCollector.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        FlowerCollector.onResume(this);
        FlowerCollector.onPageStart(TAG);
        super.onResume();
    }


    // 口令间隔计时，计时期间不可再次领取
    class TimeCount extends CountDownTimer {
        /**
         * Cooldown after a win. While it ticks, state stays false, so a second win within
         * through_interval seconds shows the fail text instead of requesting a prize. For example,
         * an interval of 30 blocks prizes for about 30 seconds.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Cancels the timer held in the field and reopens prize requests by setting state back
            // to true.
            timeCount.cancel();
            state = true;
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            state = false;
        }
    }

    /**
     * 初始化监听。
     */
    private InitListener mInitListener = new InitListener() {

        // Logs the recognizer's init code. A failure is only logged, and recording is still
        // allowed afterwards.
        @Override
        public void onInit(int code) {
            Logger.i("SpeechRecognizer init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                Logger.i("初始化失败，错误码：" + code);
            }
        }
    };

    /**
     * 听写UI监听器
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        // Passes each result's raw string straight to printResult, without the ws/cw parsing that
        // mRecognizerListener performs.
        public void onResult(RecognizerResult results, boolean isLast) {
            printResult(results.getResultString());
        }

        /**
         * 识别回调错误.
         */
        public void onError(SpeechError error) {
            Logger.i(error.getPlainDescription(true));
        }

    };

    /**
     * 参数设置
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);

        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");

        // 设置语言
        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        // 设置语言区域
        mIat.setParameter(SpeechConstant.ACCENT, "zh_cn");

        // 设置语音输入超时时间
        mIat.setParameter("speech_timeout", "30000");

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, "5000");

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, "3000");

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, "0");

        // 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        // 注：AUDIO_FORMAT参数语记需要更新版本才能生效
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // Uses the same msc/iat.wav path as the long-press setup and playerstart. It differs from
        // that setup only by the added 30000 ms speech_timeout.
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment
                .getExternalStorageDirectory() + "/msc/iat.wav");
    }

}
