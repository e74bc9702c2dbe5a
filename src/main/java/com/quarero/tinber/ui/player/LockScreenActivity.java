/*
 * Shows a screen over the keyguard with the clock, the date, the item now playing and previous,
 * play and next controls. initWidget binds a PlayerHelper to the player service, and its callback,
 * mCallback, hops onto the UI thread to update the data binding. What is shown follows
 * PlayerSettings' last play type: 1 radio info, 2 program info, 4 live info, 5 voice info. For
 * type 1, previous and next walk the cached radio menu and fetch the chosen entry over the network
 * before playing it; every other type is handed to PlayControl. The time receiver is registered in
 * onResume and unregistered in onPause, and the screen finishes on unlock or when the user leaves.
 */
package com.quarero.tinber.ui.player;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.live.GetMenuProgram;
import com.quarero.tinber.api.resp.live.GetRadioInfoResp;
import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.api.resp.live.RadioMenuInfo;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.base.download.RadioCacheHelper;
import com.quarero.tinber.base.lock.LockView;
import com.quarero.tinber.base.utils.DateUtil;
import com.quarero.tinber.databinding.ActivityLockScreenBinding;
import com.quarero.tinber.player.PlayerCallback;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.DownL2PlayerSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.player.playcontrol.PlayControl;
import com.quarero.tinber.ui.player.utils.NotNetPlay;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能：锁屏界面
 */
public class LockScreenActivity extends BaseDataBindingActivity<ActivityLockScreenBinding> {

    /**
     * Reloaded from DownL2PlayerSettings on every onResume and passed to PlayControl for non-radio
     * previous and next.
     */
    private boolean downMode;
    /**
     * Rotation animation loaded in initWidget; its end listener shows play_iv again and hides
     * relative.
     */
    Animation mAnimation;
    /**
     * Set in setActivityFeaturesAndFlags; the status-2 branch of mCallback reads it, so it must be
     * assigned before that status arrives.
     */
    KeyguardManager mKeyguardManager;

    PlayerHelper mPlayerHelper;
    /**
     * Player service callback; every method that touches views posts its work through
     * runOnUiThread.
     */
    private PlayerCallback.Stub mCallback = new PlayerCallback.Stub() {
        @Override
        public void onPlayStatusChanged(final int status) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Status 2 starts the spinner only while the keyguard is in restricted input
                    // mode; statuses 1 and 0 set the playing flag and stop the spinner, and any
                    // other status is ignored.
                    switch (status) {
                        case 2:
                            if (mKeyguardManager.inKeyguardRestrictedInputMode()) {
                                mDataBinding.imageviewPlay.startAnimation(mAnimation);
                                mDataBinding.playIv.setVisibility(View.GONE);
                                mDataBinding.relative.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 1:
                            mDataBinding.setIsPlaying(true);
                            mDataBinding.imageviewPlay.clearAnimation();
                            break;
                        case 0:
                            mDataBinding.setIsPlaying(false);
                            mDataBinding.imageviewPlay.clearAnimation();
                            break;
                    }
                }
            });
        }

        @Override
        public void onLoopPlayNext() {
        }

        @Override
        public void onPlayIndex(int index) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Refreshes only the item info for the current play type and leaves the bound
                    // playType unchanged; onUiUpdated sets that as well.
                    if (PlayerSettings.getLastPlayType() == 2) {
                        OverProgram lastProgramInfo = PlayerSettings.getLastProgramInfo();
                        mDataBinding.setProgramInfo(lastProgramInfo);
                    } else if (PlayerSettings.getLastPlayType() == 1) {
                        RadioInfo lastRadioInfo = PlayerSettings.getLastRadioInfo();
                        mDataBinding.setRadioInfo(lastRadioInfo);
                    } else if (PlayerSettings.getLastPlayType() == 5) {
                        mDataBinding.setVoiceInfo(PlayerSettings.getLastVoiceInfo());
                    } else if (PlayerSettings.getLastPlayType() == 4) {
                        mDataBinding.setLiveInfo(PlayerSettings.getLastLiveInfo());
                    }
                }
            });
        }

        @Override
        public void onUiUpdated() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The playing flag is read from the helper rather than from a status code, so
                    // it is right even without a prior onPlayStatusChanged.
                    mDataBinding.setIsPlaying(mPlayerHelper.isPlaying());
                    switch (PlayerSettings.getLastPlayType()) {
                        case 1:
                            refreshLiveUI();
                            break;
                        case 5:
                            refreshMusicUI();
                            break;
                        case 2:
                            refreshAodUI();
                            break;
                        case 4:
                            refreshAnchorLiveUI();
                            break;
                    }
                }
            });
        }

        @Override
        public void onProgessChanged(int current, int total) {
        }
    };
    /**
     * Month and day without leading zeros, then the full weekday name in the Chinese locale;
     * refreshed on onResume and on ACTION_DATE_CHANGED.
     */
    final String getCurrentDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("M月d日 EEEE", Locale.CHINA);
        Date curDate = new Date();
        String str = formatter.format(curDate);
        return str;
    }

    /**
     * 24-hour hours and minutes, such as 09:05; refreshed on onResume and on each
     * ACTION_TIME_TICK.
     */
    final String getCurrentTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.CHINA);
        Date curDate = new Date();
        String str = formatter.format(curDate);
        return str;
    }

    /**
     * For live radio, finds the current entry in the cached menu and plays the one before it.
     * Example: with the match at index 3, index 2 is fetched and played; with the match at 0 or no
     * match, nothing happens.
     */
    private void onClickLast(boolean listMode) {
        if (PlayerSettings.getLastPlayType() == 1) {//直播
            RadioInfo lastRadioInfo = PlayerSettings.getLastRadioInfo();
            // The cached menu entries for the last radio id that are usable at the current time;
            // their order defines previous and next.
            List<RadioMenuInfo> radioMenuUseAbleByAlbumId = RadioCacheHelper.getInstance().getRadioMenuUseAbleByAlbumId(lastRadioInfo.getRadio_id(), DateUtil.getCurrentTime());
            int index = -1;
            for (int i = 0; i <= radioMenuUseAbleByAlbumId.size() - 1; i++) {
                RadioMenuInfo ri = radioMenuUseAbleByAlbumId.get(i);
                // An entry matches only if its trimmed program name, type and start time all equal
                // those of the last played radio; the first match wins.
                if (ri.getProgram_name().trim().equals(lastRadioInfo.getProgram_name().trim())
                        && ri.getType().trim().equals(lastRadioInfo.getType().trim())
                        && ri.getStart_time().trim().equals(lastRadioInfo.getStart_time().trim())) {
                    index = i;
                    break;
                }
            }
            if (index != -1 && index != 0) {
                index--;
                reqGetMenuProgram(radioMenuUseAbleByAlbumId.get(index), index);
            }
        } else {
            PlayControl.onClickLast(this, mPlayerHelper, downMode, listMode);
        }

    }

    /**
     * Mirror of onClickLast going forward, except that stepping onto the final entry refreshes the
     * whole radio info instead of fetching one program.
     */
    private void onClickNext(boolean listMode) {
        if (PlayerSettings.getLastPlayType() == 1) {
            RadioInfo lastRadioInfo = PlayerSettings.getLastRadioInfo();
            List<RadioMenuInfo> radioMenuUseAbleByAlbumId = RadioCacheHelper.getInstance().getRadioMenuUseAbleByAlbumId(lastRadioInfo.getRadio_id(), DateUtil.getCurrentTime());
            int index = -1;
            for (int i = 0; i <= radioMenuUseAbleByAlbumId.size() - 1; i++) {
                RadioMenuInfo ri = radioMenuUseAbleByAlbumId.get(i);
                if (ri.getProgram_name().trim().equals(lastRadioInfo.getProgram_name().trim())
                        && ri.getType().trim().equals(lastRadioInfo.getType().trim())
                        && ri.getStart_time().trim().equals(lastRadioInfo.getStart_time().trim())) {
                    index = i;
                    break;
                }
            }
            // Example with 5 entries: a match at 2 fetches and plays index 3; a match at 3 moves
            // to 4, the last one, and calls reqGetRadioInfo(4); a match at 4 or no match does
            // nothing.
            if (index != -1 && index != radioMenuUseAbleByAlbumId.size() - 1) {
                index++;
                if (index == radioMenuUseAbleByAlbumId.size() - 1) {
                    reqGetRadioInfo(index);
                    return;
                }
                reqGetMenuProgram(radioMenuUseAbleByAlbumId.get(index), index);
            }
        } else {
            PlayControl.onClickNext(this, mPlayerHelper, downMode, listMode);
        }

    }

    /**
     * Toggles playback; the play button's look follows later through the status callback, not
     * here.
     */
    private void onClickPlay() {
        if (mPlayerHelper.isPlaying()) {
            mPlayerHelper.stop();
        } else {
            mPlayerHelper.play();
        }
    }

    /**
     * Each refresh method sets playType first, then binds the matching info object that
     * PlayerSettings holds for that type.
     */
    final void refreshAnchorLiveUI() {
        mDataBinding.setPlayType(4);
        mDataBinding.setLiveInfo(PlayerSettings.getLastLiveInfo());
    }

    final void refreshAodUI() {
        mDataBinding.setPlayType(2);
        mDataBinding.setProgramInfo(PlayerSettings.getLastProgramInfo());
    }

    final void refreshLiveUI() {
        mDataBinding.setPlayType(1);
        mDataBinding.setRadioInfo(PlayerSettings.getLastRadioInfo());
    }

    final void refreshMusicUI() {
        mDataBinding.setPlayType(5);
        mDataBinding.setVoiceInfo(PlayerSettings.getLastVoiceInfo());
    }

    /**
     * Fetches the stream details of one menu entry, saves it as the last played radio, then plays
     * the same index on the helper. Runs on the io scheduler, delivers on the main thread, and is
     * bound to the activity lifecycle through the base class.
     */
    private void reqGetMenuProgram(final RadioMenuInfo ri, final int index) {
        ApiClient.getApiService().GetMenuProgram(ri.getRadio_id(), ri.getAlbum_id(), ri.getType(), ri.getStart_time(), ri.getEnd_time())
                .compose(this.<GetMenuProgram>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMenuProgram>() {
                    @Override
                    public void onCompleted() {
                        // Called after onNext on success, whatever returnCD was, so playback
                        // starts at index even when nothing was saved; after onError it is not
                        // called.
                        mPlayerHelper.playIndex(index);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError", "onError" + e);
                    }

                    @Override
                    public void onNext(GetMenuProgram getMenuProgram) {
                        // Merges the menu entry's descriptive fields with the stream URL, play
                        // type, id, size, date and playback name from the response, so the player
                        // reads a complete RadioInfo from settings.
                        if (getMenuProgram.getReturnCD() == 1) {
                            RadioInfo r = new RadioInfo();
                            r.setImage_url(ri.getImage_url());
                            r.setRadio_name(ri.getRadio_name());
                            r.setProgram_name(ri.getProgram_name());
                            r.setProgram_host(ri.getProgram_host());
                            r.setProgram_describe(ri.getProgram_describe());
                            r.setStart_time(ri.getStart_time());
                            r.setEnd_time(ri.getEnd_time());
                            r.setAlbum_id(ri.getAlbum_id());
                            r.setType(ri.getType());
                            r.setPhone_no(ri.getPhone_no());
                            r.setHas_menu(ri.getHas_menu());
                            r.setProgram_type(ri.getProgram_type());
                            r.setProgram_list_id(ri.getProgram_list_id());
                            r.setProgram_type(ri.getProgram_type());
                            r.setLive_stream(getMenuProgram.getData().getPlay_url());
                            r.setPlay_type(getMenuProgram.getData().getPlay_type());
                            r.setProgram_id(getMenuProgram.getData().getProgram_id());
                            r.setProgram_size(getMenuProgram.getData().getProgram_size());
                            r.setProgram_date(getMenuProgram.getData().getProgram_date());
                            r.setRadio_back_name(getMenuProgram.getData().getProgram_name());
                            PlayerSettings.saveLastPlayRadio(r);
                        }
                    }
                });
    }

    /**
     * Reloads the last radio's full info for the current customer and device IMEI, stores it, and
     * re-caches all three menus before playback starts.
     */
    private void reqGetRadioInfo(final int index) {
        ApiClient.getApiService().getRadioInfo(PlayerSettings.getLastRadioInfo().getRadio_id(),
                LoginSettings.getCustomerID(),
                SystemTool.getPhoneIMEI(this))
                .compose(this.<GetRadioInfoResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRadioInfoResp>() {
                    @Override
                    public void onCompleted() {
                        if (index == 0) {
                            // Index 0 goes through NotNetPlay; any other index plays that position
                            // on the helper.
                            NotNetPlay.play(LockScreenActivity.this, mPlayerHelper);
                        } else {
                            mPlayerHelper.playIndex(index);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("错误信息：", e + "");
                    }

                    @Override
                    public void onNext(GetRadioInfoResp getRadioInfoResp) {
                        // The new info is stored with type "0" and the last radio id before its
                        // menus are walked, so later lookups use the refreshed record.
                        if (getRadioInfoResp.getReturnCD() == 1) {
                            RadioInfo radioInfo = getRadioInfoResp.getData();
                            radioInfo.setRadio_id(PlayerSettings.getLastRadioInfo().getRadio_id());
                            radioInfo.setType("0");
                            PlayerSettings.saveLastPlayRadio(radioInfo);
                            List<RadioMenuInfo> backward_menu = radioInfo.getBackward_menu();
                            List<RadioMenuInfo> current_menu = radioInfo.getCurrent_menu();
                            List<RadioMenuInfo> forward_menu = radioInfo.getForward_menu();
                            // Each menu is tagged by list: "-1" backward, "0" current, "1"
                            // forward. It also inherits the radio's has_menu, id and image before
                            // being cached, which the type comparison in onClickLast and
                            // onClickNext then relies on.
                            for (RadioMenuInfo ri : backward_menu) {
                                ri.setType("-1");
                                ri.setHas_menu(radioInfo.getHas_menu());
                                ri.setRadio_id(radioInfo.getRadio_id());
                                ri.setImage_url(radioInfo.getImage_url());
                                RadioCacheHelper.getInstance().saveRadioMenuInfo(ri);
                            }
                            for (RadioMenuInfo ri : current_menu) {
                                ri.setType("0");
                                ri.setHas_menu(radioInfo.getHas_menu());
                                ri.setRadio_id(radioInfo.getRadio_id());
                                ri.setImage_url(radioInfo.getImage_url());
                                RadioCacheHelper.getInstance().saveRadioMenuInfo(ri);
                            }
                            for (RadioMenuInfo ri : forward_menu) {
                                ri.setType("1");
                                ri.setHas_menu(radioInfo.getHas_menu());
                                ri.setRadio_id(radioInfo.getRadio_id());
                                ri.setImage_url(radioInfo.getImage_url());
                                RadioCacheHelper.getInstance().saveRadioMenuInfo(ri);
                            }
                        }
                    }
                });
    }
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_lock_screen;
    }
    /**
     * Registered only between onResume and onPause, because ACTION_TIME_TICK reaches receivers
     * registered at runtime only.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != intent) {
                String action = intent.getAction();
                switch (action) {
                    case Intent.ACTION_TIME_TICK:
                        mDataBinding.setTime(getCurrentTime());
                        break;
                    case Intent.ACTION_DATE_CHANGED:
                        mDataBinding.setDate(getCurrentDate());
                        break;
                }
            }
        }
    };
    @Override
    protected void initWidget() {
        super.initWidget();
        // The lock view's unlock gesture simply closes this screen; anything still playing carries
        // on in the service.
        mDataBinding.lockView.setOnUnlockListener(new LockView.OnUnlockListener() {
            @Override
            public void onUnLock() {
                finish();
            }
        });

        // The helper is bound here and unbound in onDestroy; its callbacks may arrive at any time
        // in between.
        mPlayerHelper = new PlayerHelper(this, 1134, mCallback);
        mPlayerHelper.bindPlayService();

        mAnimation = AnimationUtils.loadAnimation(this, R.anim.rotaterepeat);
        // Only onAnimationEnd acts: it restores play_iv and hides relative, undoing the status-2
        // branch of the callback.
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mDataBinding.playIv.setVisibility(View.VISIBLE);
                mDataBinding.relative.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with bindPlayService in initWidget.
        mPlayerHelper.unbindPlayService();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The unlock hint drawable must be an AnimationDrawable, or the cast throws; it runs only
        // while the activity is in the foreground.
        AnimationDrawable unlockIvAnim = (AnimationDrawable) mDataBinding.unlockAnimIv.getDrawable();
        unlockIvAnim.stop();
        // Must mirror the registerReceiver in onResume, since unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(mReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        downMode = DownL2PlayerSettings.getDownMode();
        AnimationDrawable unlockIvAnim = (AnimationDrawable) mDataBinding.unlockAnimIv.getDrawable();
        unlockIvAnim.start();
        // Set at once, because the tick broadcast arrives only at the next minute boundary and the
        // date broadcast only at midnight.
        mDataBinding.setTime(getCurrentTime());
        mDataBinding.setDate(getCurrentDate());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
        registerReceiver(mReceiver, intentFilter);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Leaving by home or a similar action closes the lock screen rather than keeping it in the
        // back stack.
        finish();
    }

    /**
     * Dispatches the three control buttons; previous and next always pass listMode false.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.last_iv:
                onClickLast(false);
                break;
            case R.id.play_iv:
                onClickPlay();
                break;
            case R.id.next_iv:
                onClickNext(false);
                break;
        }
    }
    @Override
    protected void setActivityFeaturesAndFlags() {
        super.setActivityFeaturesAndFlags();
        // On devices with a smart bar, hides the navigation buttons.
        if (AppUtil.hasSmartBar() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // 隐藏虚拟按键
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        Window window = getWindow();
        // FLAG_SHOW_WHEN_LOCKED shows this window above the keyguard; FLAG_DISMISS_KEYGUARD
        // dismisses a non-secure keyguard when it takes focus.
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        // From Lollipop on, the content draws under transparent status and navigation bars with
        // navigation hidden, so the layout fills the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        mKeyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
    }

}
