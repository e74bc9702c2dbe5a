/*
 * Polls the song playing on the last chosen radio station and broadcasts it as text over EventBus.
 * Attaching binds the play service and starts an interval subscription. Each tick fetches the song
 * while the play type is 1 and the station's song state is nonzero, or posts event 29 when the
 * play type is not 1. A successful fetch posts event 28 with a now-playing line, and a failed
 * response posts 29. The rl_music container is shown when a request completes and hidden on error,
 * and detaching unbinds the service and stops the interval.
 */
package com.quarero.tinber.ui.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.live.GetRadioInfoResp;
import com.quarero.tinber.api.resp.radio.GetPlayingSongResp;
import com.quarero.tinber.databinding.LayoutMusicPlayingBinding;
import com.quarero.tinber.databinding.LayoutPlayerBarBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.utils.CountDownBarSongHelper;
import com.quarero.tinber.utils.LogUtil;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.utils.SystemTool;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SongPrompt extends FrameLayout {
    private LayoutMusicPlayingBinding mDataBindingSongPrompt;
    CountDownBarSongHelper countDownBarSongHelper;
    private PlayerHelper mPlayerHelper;
    CountDownTimer countdowntimer;
    String acrid, title;
    TextView textView;
    private LayoutPlayerBarBinding mDataBinding;

    /**
     * Polling subscription; null means no timer is running, which setListener and reqGetRadioInfo
     * check before starting one.
     */
    Subscription mObservable;

    LinearLayout linearLayout;

    public SongPrompt(Context context) {
        this(context, null);
    }

    public SongPrompt(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SongPrompt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mDataBindingSongPrompt = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_music_playing, this, true);
        textView = (TextView) findViewById(R.id.music_name_tv);
        linearLayout = (LinearLayout) findViewById(R.id.rl_music);
        // The play service is bound in onAttachedToWindow and unbound in onDetachedFromWindow.
        mPlayerHelper = new PlayerHelper(getContext(), 1157, null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
    /**
     * 获取当前播放歌曲信息
     */
    final void getPlayingSong(final String from) {
        // Results arrive on the main thread, so onCompleted and onError can change linearLayout
        // directly.
        ApiClient.getApiService().get_playing_song(PlayerSettings.getLastRadioInfo().getRadio_id(), LoginSettings.getCustomerID()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetPlayingSongResp>() {
            String strIdenTyfy;

            @Override
            public void onCompleted() {
                // rl_music is shown after any completed request, even one whose return code was
                // not 1.
                linearLayout.setVisibility(VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                linearLayout.setVisibility(GONE);
            }

            @Override
            public void onNext(GetPlayingSongResp getPlayingSongResp) {
                if (getPlayingSongResp.getReturnCD() == 1) {//判断请求是否成功
                    if (getPlayingSongResp != null) {//把歌手和歌曲名组合为一个字符串
                        title = getPlayingSongResp.getData().getTitle();
                        acrid = getPlayingSongResp.getData().getArtists();
                        // For title X and artists Y the text reads 正在播放：《X》Y.
                        strIdenTyfy = "正在播放：《" + title + "》" + acrid;
                    }

                    Log.i("播放条走了", "播放条走了");
                    // Both branches post event 28 with the same text; only a changed music_acrid
                    // also saves the song as the page song.
                    if (!PlayerSettings.getPageSongInfo().getMusic_acrid().equals(getPlayingSongResp.getData().getMusic_acrid())) {//歌曲变化时保存新的歌曲信息
                        PlayerSettings.savePageSongInfo(getPlayingSongResp.getData());
                        EventBus.getDefault().post(new AnyEvent<>(28, strIdenTyfy));
                    } else {
                        EventBus.getDefault().post(new AnyEvent<>(28, strIdenTyfy));
                    }
                } else {
                    // Any return code other than 1 posts event 29 with no payload.
                    EventBus.getDefault().post(new AnyEvent<>(29, null));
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
                        if (getRadioInfoResp.getReturnCD() == 1) {
                            LogUtil.i("歌曲--调用 reqGetRadioInfo ");
                            if (getRadioInfoResp.getData().getSong_state() != 0) {//歌曲状态不为0
                                // The null check keeps an existing timer instead of stacking a
                                // second interval.
                                if (mObservable == null) {
                                    //可以获取歌曲时（不为0时）请求创建歌曲信息定时器
                                    addObservable();
                                }
                            } else {
                                // A zero song state stops polling.
                                removeObservable();
                            }
                        }
                    }
                });
    }

    public void addObservable() {
        // The period is refresh_interval seconds, or 5 when that value is 0 or less; interval
        // emits on RxJava's computation scheduler, and getPlayingSong moves its result back to the
        // main thread.
        mObservable = Observable.interval(PlayerSettings.getLastSongInfo().getRefresh_interval() > 0 ? PlayerSettings.getLastSongInfo().getRefresh_interval() : 5, TimeUnit.SECONDS).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                // Only play type 1 fetches; any other type posts event 29 on every tick until the
                // view is detached.
                if (PlayerSettings.getLastPlayType() == 1) {//判断是电台播放类型
                    // A zero song state skips the tick, but polling continues and checks again
                    // next period.
                    if (PlayerSettings.getLastRadioInfo().getSong_state() != 0) {
                        // 刷新电台播放歌曲信息
                        //可以获取歌曲时 请求
                        getPlayingSong("addObservable");
                    }
                } else {
                    //非电台播放
                    EventBus.getDefault().post(new AnyEvent<>(29, null));
                }
            }
        });
    }

    public LayoutMusicPlayingBinding getMusicPlayingBinding() {
        return mDataBindingSongPrompt;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binding here and unbinding on detach ties the service connection to window attachment,
        // so each reattach binds again.
        mPlayerHelper.bindPlayService();
        // Polling starts as soon as the view is attached.
        setListener();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mPlayerHelper.unbindPlayService();
        // Stopping the interval here, together with the null reset in removeObservable, lets the
        // next attach start a fresh one.
        removeObservable();
    }

    public void removeObservable() {
        // The field is reset to null only when the subscription was still active.
        if (mObservable != null && !mObservable.isUnsubscribed()) {
            mObservable.unsubscribe();
            mObservable = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch so it does not reach views underneath.
        return true;
    }

    public void setListener() {
        //定时器未创建时才创建
        if (mObservable == null) {
            addObservable();
        }
    }
}
