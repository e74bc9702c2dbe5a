/*
 * Full-screen player screen that shows what the shared player is playing and drives it:
 * play/pause, previous/next within an album, seeking, favoriting, downloading and sharing. Play
 * type 1 shows radio info and play type 2 shows a program, both read from PlayerSettings. Player
 * state flows in through mCallback, and every UI change it causes is posted to the main thread.
 * User actions go out through mPlayerHelper and ApiClient, and the favorite flag in the binding is
 * their shared state. initWidget must run before any click or callback, because it creates
 * mPlayerHelper and mAnimation; onDestroy releases the service binding and the EventBus
 * registration.
 */
package com.quarero.tinber.ui.player;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.customer.GetFavoriteProgramResp;
import com.quarero.tinber.api.resp.customer.GetFavoriteRadioResp;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.download.DownloadHelper;
import com.quarero.tinber.base.download.ProgramCacheHelper;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.base.utils.ScreenUtil;
import com.quarero.tinber.databinding.ActivityPlayerBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.player.LastPlayRecord;
import com.quarero.tinber.player.PlayerCallback;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.view.OnlyToast;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlayerActivity extends BaseDataBindingFragmentActivity<ActivityPlayerBinding> implements IEventBus {

    /**
     * Created and bound in initWidget and unbound in onDestroy; every click handler, the seek bar
     * and onUiUpdated call into it.
     */
    PlayerHelper mPlayerHelper;
    KeyguardManager mKeyguardManager;
    /**
     * Looping rotation shown on imageviewPlay while the player reports status 2; loaded in
     * initWidget.
     */
    Animation mAnimation;

    /**
     * Receives player events through a PlayerCallback stub, so calls may arrive off the main
     * thread. Each handler therefore wraps its binding updates in runOnUiThread.
     */
    private PlayerCallback.Stub mCallback = new PlayerCallback.Stub() {
        @Override
        public void onPlayStatusChanged(final int status) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (status) {
                        // Stopping the rotation matters here because only the animation's end
                        // listener brings playIv back and hides the relative view after a
                        // preparing state.
                        case 0: // paused
                            mDataBinding.setIsPlaying(false);
                            mDataBinding.imageviewPlay.clearAnimation();
                            break;
                        case 1: // playing
                            mDataBinding.setIsPlaying(true);
                            mDataBinding.imageviewPlay.clearAnimation();
                            break;
                        case 2: // preparing
                            // Swaps the play button for the spinning indicator until the animation
                            // ends.
                            mDataBinding.imageviewPlay.startAnimation(mAnimation);
                            mDataBinding.playIv.setVisibility(View.GONE);
                            mDataBinding.relative.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            });
        }

        @Override
        public void onProgessChanged(final int currentProgress, final int maxProgress) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // These values feed the seek bar, whose final position onStopTrackingTouch
                    // passes back to seekTo.
                    mDataBinding.setCurrentProgress(currentProgress);
                    mDataBinding.setMaxProgress(maxProgress);
                }
            });
        }

        @Override
        public void onPlayIndex(final int index) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only program playback reacts to an index change. It reloads the program that
                    // onClickLast or onClickNext saved just before calling playIndex, then calls
                    // initData to refresh its favorite state.
                    if (PlayerSettings.getLastPlayType() == 2) {
                        OverProgram overProgram = PlayerSettings.getLastProgramInfo();
                        mDataBinding.setProgramInfo(overProgram);
                        initData();
                    }
                }
            });
        }

        @Override
        public void onLoopPlayNext() {
            // stub
        }

        @Override
        public void onUiUpdated() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Resyncs the whole screen: play state, the radio or program panel for the
                    // current type, then the favorite flag through initData.
                    mDataBinding.setIsPlaying(mPlayerHelper.isPlaying());
                    switch (PlayerSettings.getLastPlayType()) {
                        case 2:
                            refreshAodUI();
                            break;
                        case 1:
                            refreshLiveUI();
                            break;
                    }
                    initData();
                }
            });
        }
    };

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_player;
    }

    @Override
    protected void initData() {
        // initData is rerun on each UI update and index change, so this lookup and the
        // navigation-hiding below repeat each time.
        mKeyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        if (AppUtil.hasSmartBar() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // Favorite state is only fetched for a logged-in user; otherwise isFavorited keeps
        // whatever the binding already holds.
        if (LoginSettings.hasLogin()) {
            if (PlayerSettings.getLastPlayType() == 1) {
                reqGetFavoriteRadio();
            } else if (PlayerSettings.getLastPlayType() == 2) {
                reqGetFavoriteProgram();
            }
        }

    }

    @Override
    protected void initWidget() {
        // The window is laid out under a transparent status bar on Lollipop and later (see
        // setActivityFeaturesAndFlags), so the top bar is padded down by the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mDataBinding.layoutTop.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        }

        mDataBinding.topTitleBarLeftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        int screenWidth = ScreenUtil.getScreenWidth(this);
        int seekbarHeight = getResources().getDimensionPixelSize(R.dimen.dp_5);
        // Makes the title area and background image a square as wide as the screen.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
        mDataBinding.layoutTitle.setLayoutParams(params);

        ViewGroup.LayoutParams layoutParams = mDataBinding.imageTopBgIv.getLayoutParams();
        layoutParams.height = screenWidth;
        layoutParams.width = screenWidth;
        mDataBinding.imageTopBgIv.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams seekbarParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pins the seek bar to the bottom edge of that square. For example, a 1080 px wide screen
        // with dp_5 resolving to 15 px gives a top margin of 1065.
        seekbarParams.setMargins(0, screenWidth - seekbarHeight, 0, 0);
        mDataBinding.seekbar.setLayoutParams(seekbarParams);

        mDataBinding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // do nothing
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // stub
            }

            // Seeks once, when the user lets go, rather than on every progress step while
            // dragging.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mPlayerHelper.seekTo(seekBar.getProgress());
            }
        });
        // The helper gets mCallback, so all player events for this screen arrive through it.
        mPlayerHelper = new PlayerHelper(this, 1136, mCallback);
        mPlayerHelper.bindPlayService();
        // The check avoids registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // For program playback, the bar first shows the cached position and duration, so it isn't
        // empty before the player reports progress.
        if (PlayerSettings.getLastPlayType() == 2) {
            String programId = PlayerSettings.getLastPlayRecord().getId();
            int current = ProgramCacheHelper.getInstance().getCurrent(programId);
            int max = ProgramCacheHelper.getInstance().getDuration(programId);
            mDataBinding.setCurrentProgress(current);
            mDataBinding.setMaxProgress(max);
        }
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.rotaterepeat);
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mDataBinding.playIv.setVisibility(View.VISIBLE);
                mDataBinding.relative.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition is called after finish so the closing transition slides the
        // screen out to the bottom with no enter animation.
        finish();
        overridePendingTransition(0, R.anim.exit_to_bottom);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the service bound in initWidget.
        mPlayerHelper.unbindPlayService();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // Event code 1 makes the screen re-request the favorite state for the current play type;
        // all other codes are ignored.
        switch (event.getEvent()) {
            case 1:
                if (PlayerSettings.getLastPlayType() == 1) {
                    reqGetFavoriteRadio();
                } else if (PlayerSettings.getLastPlayType() == 2) {
                    reqGetFavoriteProgram();
                }
                break;
        }
    }

    private void onClickCollect() {
        // When logged in, toggles the favorite on the server for the current radio or program;
        // when not, opens login instead.
        if (LoginSettings.hasLogin()) {
            if (PlayerSettings.getLastPlayType() == 1) {
                reqUpdateFavoriteRadio();
            } else if (PlayerSettings.getLastPlayType() == 2) {
                reqUpdateFavoriteProgram();
            }
        } else {
            AppUtil.openLoginActivity(PlayerActivity.this);
        }
    }

    private void onClickDownloadBtn() {
        // Live radio (type 1) cannot be downloaded, so only a toast is shown. Any other type
        // downloads the last-played program unless DownloadHelper already has it.
        if (PlayerSettings.getLastPlayType() == 1) {
            OnlyToast.show("直播完成后才能下载哦~");
        } else {
            LastPlayRecord lastPlayRecord = PlayerSettings.getLastPlayRecord();
            String programId = lastPlayRecord.getId();
            if (DownloadHelper.getInstance().hasDownloaded(lastPlayRecord.getId())) {
                OnlyToast.show("已下载~");
            } else {
                DownloadHelper.getInstance().start(mContext, ProgramCacheHelper.getInstance().getProgramInfo(programId));
                OnlyToast.show("已添加到下载列表");
            }
        }
    }

    private void onClickLast() {
        // Playback is stopped before the network check, so a tap with no network still stops the
        // player and then only shows a toast.
        mPlayerHelper.stop();
        if (AppUtil.getNetworkType(this) == 0) {
            OnlyToast.show("请您检查网络，稍后重试");
            return;
        }
        if (PlayerSettings.getLastPlayType() == 2) {
            OverProgram lastProgramInfo = PlayerSettings.getLastProgramInfo();
            // Finds the current program's position in its album's cached list; if it is not there,
            // index stays -1 and nothing new is played.
            List<OverProgram> programList = ProgramCacheHelper.getInstance().getProgramsByAlbumId(lastProgramInfo.getAlbum_id());
            int index = -1;
            for (int i = 0; i < programList.size(); i++) {
                if (programList.get(i).getProgram_id().equals(lastProgramInfo.getProgram_id())) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                int nextIndex = 0;
                // Going back from the first item wraps to the last. With 5 programs, index 0 gives
                // 4 and index 3 gives 2.
                if (index != 0) {
                    nextIndex = index - 1;
                } else {
                    nextIndex = programList.size() - 1;
                }
                // The new program is saved before playIndex, so onPlayIndex reads it from
                // PlayerSettings when the player reports the change.
                PlayerSettings.saveLastPlayProgram(programList.get(nextIndex));
                mPlayerHelper.playIndex(nextIndex);
            }
        }
    }

    private void onClickNext() {
        // Same order as onClickLast: stop, check the network, then work only for type 2 programs.
        mPlayerHelper.stop();
        if (AppUtil.getNetworkType(this) == 0) {
            OnlyToast.show("请您检查网络，稍后重试");
            return;
        }
        if (PlayerSettings.getLastPlayType() == 2) {
            OverProgram lastProgramInfo = PlayerSettings.getLastProgramInfo();
            List<OverProgram> programList = ProgramCacheHelper.getInstance().getProgramsByAlbumId(lastProgramInfo.getAlbum_id());
            int index = -1;
            for (int i = 0; i < programList.size(); i++) {
                if (programList.get(i).getProgram_id().equals(lastProgramInfo.getProgram_id())) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                int nextIndex = 0;
                // Moving past the last item wraps to the first. With 5 programs, index 4 gives 0
                // and index 2 gives 3.
                if (index != programList.size() - 1) {
                    nextIndex = index + 1;
                }
                PlayerSettings.saveLastPlayProgram(programList.get(nextIndex));
                mPlayerHelper.playIndex(nextIndex);
            }
        }
    }

    private void onClickPlay() {
        // 判断主要是在没网且没缓存单没上一次播放记录的情况
        OverProgram program = PlayerSettings.getLastProgramInfo();
        // With no saved program the offline check is skipped and the toggle below runs directly.
        if (program != null) {
            boolean hasDownloaded = DownloadHelper.getInstance().hasDownloaded(program.getProgram_id());
            // Offline playback is allowed only for a program that is already downloaded; otherwise
            // the player is stopped and a toast is shown.
            if (AppUtil.getNetworkType(this) == 0 && !hasDownloaded) {
                mPlayerHelper.stop();
                OnlyToast.show("请您检查网络，稍后重试");
                return;
            }
        }
        // Toggles using the helper's own playing state rather than the binding's isPlaying flag.
        if (mPlayerHelper.isPlaying()) {
            mPlayerHelper.stop();
        } else {
            mPlayerHelper.play();
        }
    }

    final void refreshAodUI() {
        // Sets the play type on the binding, which switches the screen to the program panel.
        mDataBinding.setPlayType(2);
        OverProgram program = PlayerSettings.getLastProgramInfo();
        mDataBinding.setProgramInfo(program);
    }

    final void refreshLiveUI() {
        // Sets the play type on the binding, which switches the screen to the live radio panel.
        mDataBinding.setPlayType(1);
        mDataBinding.setRadioInfo(PlayerSettings.getLastRadioInfo());
    }

    private void reqGetFavoriteProgram() {
        OverProgram program = PlayerSettings.getLastProgramInfo();
        // The request runs on the io scheduler and delivers on the main thread, composed with
        // bindToLifecycle from the base activity. Errors are dropped silently, and only a return
        // code of 1 updates isFavorited.
        ApiClient.getApiService().getFavoriteProgram(
                program.getProgram_id(),
                program.getProgram_type(),
                LoginSettings.getCustomerID(),
                ""
        )
                .compose(this.<GetFavoriteProgramResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetFavoriteProgramResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetFavoriteProgramResp resp) {
                        if (resp.getReturnCD() == 1) {
                            mDataBinding.setIsFavorited(resp.getData().isState());
                        }
                    }
                });
    }

    private void reqGetFavoriteRadio() {
        // Same flow as reqGetFavoriteProgram, keyed by the last radio's id and the customer ID.
        ApiClient.getApiService().getFavoriteRadio(
                PlayerSettings.getLastRadioInfo().getRadio_id(),
                LoginSettings.getCustomerID())
                .compose(this.<GetFavoriteRadioResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetFavoriteRadioResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetFavoriteRadioResp resp) {
                        if (resp.getReturnCD() == 1) {
                            mDataBinding.setIsFavorited(resp.getData().isState());
                        }
                    }
                });
    }

    private void reqUpdateFavoriteProgram() {
        OverProgram program = PlayerSettings.getLastProgramInfo();
        // On return code 1 the local flag is flipped rather than re-read from the server. Any
        // other code leaves it unchanged with no message, and a failed request shows the generic
        // error toast.
        ApiClient.getApiService().updateFavoriteProgram(
                LoginSettings.getCustomerID(),
                program.getProgram_id(),
                program.getProgram_type()
        )
                .compose(this.<BaseResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        OnlyToast.show(getString(R.string.request_error));
                    }

                    @Override
                    public void onNext(BaseResp resp) {
                        if (resp.getReturnCD() == 1) {
                            mDataBinding.setIsFavorited(!mDataBinding.getIsFavorited());
                        }
                    }
                });
    }

    private void reqUpdateFavoriteRadio() {
        ApiClient.getApiService().updateFavoriteRadio(
                LoginSettings.getCustomerID(),
                PlayerSettings.getLastRadioInfo().getRadio_id()
        )
                .compose(this.<BaseResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        OnlyToast.show(getString(R.string.request_error));
                    }

                    @Override
                    public void onNext(BaseResp resp) {
                        // Unlike the program version, a non-success code shows the server's
                        // message; success flips the local favorite flag.
                        switch (resp.getReturnCD()) {
                            case 1:
                                mDataBinding.setIsFavorited(!mDataBinding.getIsFavorited());
                                break;
                            default:
                                OnlyToast.show(resp.getMessage());
                        }
                    }
                });
    }

    /**
     * Routes each button to its action by view id. The program list opens only during program
     * playback, and ids not listed here are ignored.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.collect_btn:
                onClickCollect();
                break;
            case R.id.last_iv:
                onClickLast();
                break;
            case R.id.play_iv:
                onClickPlay();
                break;
            case R.id.next_iv:
                onClickNext();
                break;
            case R.id.share_btn:
                JumpUtil.shareApp(this);
                break;
            case R.id.download_btn:
                onClickDownloadBtn();
                break;
            case R.id.program_list_btn:
                if (PlayerSettings.getLastPlayType() == 2) {
                    JumpUtil.openProgramListActivity(mContext);
                }

                break;
        }
    }

    @Override
    protected void setActivityFeaturesAndFlags() {
        super.setActivityFeaturesAndFlags();
        // On Lollipop and later, the content is drawn under a transparent status bar; initWidget's
        // top padding keeps the title bar clear of it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
