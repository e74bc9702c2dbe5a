/*
 * Shows the song currently playing on the last chosen radio station and keeps it refreshed.
 * Construction binds the play service, wires the collect, song list and identify buttons, and
 * requests the radio info. When that reports a nonzero song state, getPlayingSong fetches the
 * song, and each success starts a TimeCount whose finish fetches again while the radio is playing.
 * A failed fetch waits five seconds, posts event 17 and restarts the countdown. The request
 * subscription, handler and timer are shared across these calls and are released when the view is
 * detached.
 */
package com.quarero.tinber.ui.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.live.GetRadioInfoResp;
import com.quarero.tinber.api.resp.radio.GetPlayingSongResp;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.LayoutRadioRecognitionBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.view.OnlyToast;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.utils.SystemTool;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RadioIdentification extends FrameLayout {

    /**
     * Binding for layout_radio_recognition; it holds the playSong response and the isFavorite flag
     * that the collect button toggles.
     */
    LayoutRadioRecognitionBinding recognitionBinding;
    /**
     * Bound in the constructor and unbound in onDetachedFromWindow; its isPlaying state gates the
     * timed refreshes in the interval tick and in TimeCount.onFinish.
     */
    PlayerHelper mPlayerHelper;

    private Subscription mVolumeSubscription;

    /**
     * The in-flight get_playing_song request; getPlayingSong cancels it before starting another,
     * so at most one response is pending at a time.
     */
    private Subscription mDelayObservable;

    /**
     * Periodic polling subscription created by addObservable and cancelled on detach.
     */
    private Subscription mObservable;

    private final Handler mHandler = new Handler();

    public RadioIdentification(Context context) {
        this(context, null);
    }

    public RadioIdentification(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioIdentification(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recognitionBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_radio_recognition, this, true);
        mPlayerHelper = new PlayerHelper(getContext(), 1156, null);
        mPlayerHelper.bindPlayService();
        setListener();
    }

    private void addObservable() {
        // Ticks every refresh_interval seconds, or every 3 seconds when that value is 0 or less;
        // each tick refetches only when the last play type is 1 and the player is playing.
        mObservable = Observable.interval(PlayerSettings.getLastSongInfo().getRefresh_interval() > 0 ? PlayerSettings.getLastSongInfo().getRefresh_interval() : 3, TimeUnit.SECONDS).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (PlayerSettings.getLastPlayType() == 1 && mPlayerHelper.isPlaying()) {
                    // 刷新电台播放歌曲信息
                    getPlayingSong();
                }
            }
        });
    }

    /**
     * Set by the identify buttons so that the next response shows one success or failure toast;
     * the response handler resets it.
     */
    boolean isDistinguish = false;

    /**
     * 获取当前播放歌曲信息
     */
    final void getPlayingSong() {
        removeDelayObservable();
        mDelayObservable = ApiClient.getApiService().get_playing_song(PlayerSettings.getLastRadioInfo().getRadio_id(), LoginSettings.getCustomerID()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetPlayingSongResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getPlayingSongFail();
            }

            @Override
            public void onNext(GetPlayingSongResp getPlayingSongResp) {
                recognitionBinding.setPlaySong(getPlayingSongResp);
                // On return code 1 the song is shown and the next countdown is started; any other
                // code takes the same delayed retry path as a network error.
                if (getPlayingSongResp.getReturnCD() == 1) {
                    Log.i("走了几次", "" + PlayerSettings.getLastSongInfo().getRefresh_interval());
                    getPlayingSong1();
                    recognitionBinding.setIsFavorite(getPlayingSongResp.getData().getCollect_state() == 1);
                    // Only a change of music_acrid saves the song and posts event 16, so repeated
                    // polls of the same song stay silent.
                    if (!PlayerSettings.getLastSongInfo().getMusic_acrid().equals(getPlayingSongResp.getData().getMusic_acrid())) {
                        PlayerSettings.saveSongInfo(getPlayingSongResp.getData());
                        EventBus.getDefault().post(new AnyEvent<>(16, null));
                    }
                    if (isDistinguish){
                        OnlyToast.show(getResources().getString(R.string.identify_success));
                        isDistinguish = false;
                    }
                } else {
                    getPlayingSongFail();
                    if(isDistinguish){
                        OnlyToast.show(getResources().getString(R.string.identify_fail));
                        isDistinguish = false;
                    }
                }
            }
        });
    }

    final void getPlayingSong1() {
        // The delay is refresh_interval seconds in milliseconds, so 10 becomes 10000 ms, and 0 or
        // less falls back to 3000 ms; the 1000 ms tick has no effect because onTick is empty.
        timeCount = new TimeCount(PlayerSettings.getLastSongInfo().getRefresh_interval() > 0 ? PlayerSettings.getLastSongInfo().getRefresh_interval() * 1000 : 3000, 1000);
        timeCount.start();
    }

    final void getPlayingSongFail() {
        // The Handler uses the looper of the thread that built this view, the main thread.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Event 17 is posted 5000 ms after the failure, and polling then resumes through
                // the normal countdown.
                EventBus.getDefault().post(new AnyEvent<>(17, null));
                getPlayingSong1();
            }
        }, 5 * 1000);
    }

    private void mVolumeSubscription() {
        if (mVolumeSubscription != null) {
            mVolumeSubscription.unsubscribe();
            mVolumeSubscription = null;
        }
    }

    private void removeDelayObservable() {
        if (mDelayObservable != null) {
            mDelayObservable.unsubscribe();
            mDelayObservable = null;
        }
    }

    private void removeObservable() {
        if (mObservable != null) {
            mObservable.unsubscribe();
            mObservable = null;
        }
    }

    private void setListener() {
        recognitionBinding.songCollect.setOnClickListener(mOnClickListener);
        recognitionBinding.songList.setOnClickListener(mOnClickListener);
        recognitionBinding.songDistinguish.setOnClickListener(mOnClickListener);
        recognitionBinding.againDistinguish.setOnClickListener(mOnClickListener);
        // Requesting the radio info here means constructing the view starts network traffic and,
        // through it, the refresh loop.
        reqGetRadioInfo();
    }

    OnClickListener mOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.song_collect:
                    reqCollectSong();

                    break;
                case R.id.song_list:
                    JumpUtil.openSongDetailActivity(getContext(), PlayerSettings.getLastRadioInfo().getRadio_id(), null, PlayerSettings.getLastRadioInfo().getRadio_name());
                    break;
                // The identify and again-identify buttons share one branch: both flag
                // isDistinguish and fetch immediately, outside the countdown.
                case R.id.song_distinguish:
                case R.id.again_distinguish:
                     isDistinguish = true ;
                    getPlayingSong();
                    break;

            }
        }
    };

    /**
     * 收藏歌曲
     */
    final void reqCollectSong() {
        // Guests are sent to the login screen and no request is made.
        if (!LoginSettings.hasLogin()) {
            AppUtil.openLoginActivity(getContext());
            return;
        }
        // The requested state is the inverse of the bound flag, so an item shown as favorite sends
        // "del" and otherwise "add".
        final boolean status = !recognitionBinding.getIsFavorite();
        String type = status ? "add" : "del";
        ApiClient.getApiService().collectSong(LoginSettings.getCustomerID(), PlayerSettings.getLastRadioInfo().getProgram_list_id(), PlayerSettings.getLastSongInfo().getMusic_acrid(), type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                OnlyToast.show(status ? "收藏失败" : "取消收藏失败");
            }

            @Override
            public void onNext(BaseResp baseResp) {
                if (baseResp.getReturnCD() == 1) {
                    // On success the bound flag is flipped, and only adding shows a success toast
                    // while removing stays silent.
                    recognitionBinding.setIsFavorite(recognitionBinding.getIsFavorite() ? false : true);
                    if (status) {
                        // 收藏成功
                        OnlyToast.show("收藏成功");
                    }
                } else {
                    // A return code other than 1 shows the server's message instead of the local
                    // failure text.
                    OnlyToast.show(baseResp.getMessage());
                }
            }
        });
    }

    /**
     * 刷新播放的电台信息
     */
    private void reqGetRadioInfo() {
        ApiClient.getApiService()
                .getRadioInfo(PlayerSettings.getLastRadioInfo().getRadio_id(),
                        LoginSettings.getCustomerID(), SystemTool.getPhoneIMEI(getContext())).subscribeOn(Schedulers.io())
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
                        // Errors and codes other than 1 are ignored, so no song fetch starts until
                        // an identify button is pressed.
                        if (getRadioInfoResp.getReturnCD() == 1) {
                            if (getRadioInfoResp.getData().getSong_state() != 0) {
                                getPlayingSong();
                            }
                        }
                    }
                });
    }

    public LayoutRadioRecognitionBinding getRecognitionBinding() {
        return recognitionBinding;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases what the refresh loop may hold: the service binding, both subscriptions, any
        // pending 5 second retry and the running countdown.
        mPlayerHelper.unbindPlayService();
        removeObservable();
        removeDelayObservable();
        mVolumeSubscription();
        mHandler.removeCallbacksAndMessages(null);
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch so it does not fall through to views underneath; child buttons
        // still receive their clicks first.
        return true;
    }

    // 计时器
    private TimeCount timeCount;

    /**
     * One-shot delay between refreshes; only onFinish does work.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Refetches only while the last play type is 1 and the player is playing; otherwise
            // the loop stops here until an identify button restarts it.
            if (PlayerSettings.getLastPlayType() == 1 && mPlayerHelper.isPlaying()) {
                // 刷新电台播放歌曲信息
                getPlayingSong();
            }
            timeCount.cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
}
