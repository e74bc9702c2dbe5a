/*
 * Shows the mini player bar: a FrameLayout whose ViewPager pages through the items of whatever was
 * last played, with a play button, a loading spinner and a progress bar. The kind of playback
 * comes from PlayerSettings.getLastPlayType(): the code's own labels give 1 radio, 2 on-demand
 * program, 3 song, 4 live and 5 voice, and anything else means none. onUiUpdated rebuilds the
 * pager for that kind. A PlayerHelper, created with a random flag and the mCallback stub, drives
 * playback and reports progress, index and status back through that stub, which posts its view
 * changes to the UI thread. Swiping to a page calls scroll(), which saves the chosen item and asks
 * PlayerHelper to play it; programmatic page changes detach the page listener first, so they do
 * not restart playback.
 */
package com.quarero.tinber.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.tencent.TIMCallBack;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.req.SimpleSubscriber;
import com.quarero.tinber.api.resp.customer.FavoriteMusic;
import com.quarero.tinber.api.resp.live.GetMenuProgram;
import com.quarero.tinber.api.resp.live.GetRadioInfoResp;
import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.api.resp.live.RadioMenuInfo;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.base.download.DownloadHelper;
import com.quarero.tinber.base.download.DownloadInfo;
import com.quarero.tinber.base.download.MusicCacheHelper;
import com.quarero.tinber.base.download.ProgramCacheHelper;
import com.quarero.tinber.base.download.RadioCacheHelper;
import com.quarero.tinber.base.utils.DateUtil;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.base.viewpager.BasePagerAdapter;
import com.quarero.tinber.bean.home.VoiceBean;
import com.quarero.tinber.bean.live.info.LiveInfo;
import com.quarero.tinber.databinding.LayoutPlayerBarBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.live.ui.AudioStreamingActivity;
import com.quarero.tinber.live.ui.RadioAudioStreamingActivity;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.DownL2PlayerSettings;
import com.quarero.tinber.preference.player.PlayerModeSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.player.enums.PlayModeEnum;
import com.quarero.tinber.ui.player.playcontrol.PlayControl;
import com.quarero.tinber.ui.player.utils.NotNetPlay;
import com.quarero.tinber.ui.player.utils.TimeUtils;
import com.quarero.tinber.utils.AnimalUtils;
import com.quarero.tinber.utils.AnimalsUtils;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.view.OnlyToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlayerBar extends FrameLayout implements IEventBus {


    /**
     * Binding for R.layout.layout_player_bar, inflated into this view in the constructor; every
     * view access in this class goes through it.
     */
    LayoutPlayerBarBinding mDataBinding;

    /**
     * Replaced by a new adapter on every initViewPager call. For on-demand and song lists it holds
     * one wrap page on each side of the real items, so its count is the item count plus two.
     */
    BasePagerAdapter<PlaybarItem> mAdapter;

    PlayerHelper mPlayerHelper;
    /**
     * Rotation run on imageviewPlay while status 2 is reported; its end listener in setListener
     * brings the play button back.
     */
    Animation mAnimation;
    /**
     * Length of the current radio slot from its start to its end time, used as the bar's max and
     * as the wrap limit for progressTemp in event 55.
     */
    int totalSeconds;
    private Context mContext;
    /**
     * The single outstanding radio request; each new radio request unsubscribes it first, so only
     * the latest response saves state and starts playback.
     */
    private Subscription mSubscription;

    /**
     * Both shorter constructors delegate to the three-argument one, which does all of the setup.
     */
    public PlayerBar(Context mContext) {
        this(mContext, null, 0);
        this.mContext = mContext;
    }

    public PlayerBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context;
    }

    /**
     * Order matters: the binding must exist before initViewPager sets its adapter, and mAnimation
     * must be loaded before setListener attaches an animation listener to it. The isRegistered
     * check keeps the same instance from being registered twice.
     */
    public PlayerBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.mContext = context;
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_player_bar, this, true);
        mDataBinding.getRoot().setBackgroundResource(R.color.album_cover_bg);
        initViewPager();
        // The flag identifies this bar's callback to PlayerHelper; unbindService later removes it
        // from PlayerCallbackFlagUtil.flagList.
        playbarFlag = PlayerCallbackFlagUtil.getRandomFlag();
        mPlayerHelper = new PlayerHelper(getContext(), playbarFlag, mCallback);
        mDataBinding.rlPlayerBar.setBackgroundColor(0);
        mAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotaterepeat);
        setListener();
    }

    /**
     * 识别动画
     */
    private void RecognizeAnimal() {
        mDataBinding.songPrompt.setVisibility(VISIBLE);
        // measure(0, 0) passes UNSPECIFIED specs, so the prompt's height is known before layout.
        // Negative padding of that height then pulls the content out of view, and it is animated
        // along y from 0 down to that height.
        mDataBinding.songPrompt.measure(0, 0);
        int with = mDataBinding.songPrompt.getMeasuredHeight();
        mDataBinding.songPrompt.setPadding(0, -with, 0, -with);
        AnimalUtils.startValue(mDataBinding.songPrompt, "y", 0, with);
    }

    /**
     * Creates an empty adapter and sets it on the pager. It runs from the constructor and again at
     * the start of every onUiUpdated, so the click listener always reads the current play type.
     */
    final void initViewPager() {
        // BR.playbarItem 为 item 的绑定变量 id
        mAdapter = new BasePagerAdapter<>(null, R.layout.item_player_bar, BR.playbarItem);
        mAdapter.setOnItemClickListener(new BasePagerAdapter.OnItemClickListener<PlaybarItem>() {
            @Override
            public void onItemClick(int pos, PlaybarItem item) {
                // Type 0 ignores taps. Type 2 opens on-demand detail, 4 rejoins the live room, 5
                // opens voice detail, and every other type, including 1 and 3, opens radio live
                // detail for the last radio's name. Event 50 is posted after any of these.
                if (PlayerSettings.getLastPlayType() != 0) {
                    if (PlayerSettings.getLastPlayType() == 2) {
                        JumpUtil.openPlayDetailAodActivity(getContext());
                    } else if (PlayerSettings.getLastPlayType() == 4) {
                        LiveInfo liveInfo = PlayerSettings.getLastLiveInfo();
                        // A live_type of -99 picks the radio streaming screen (which 1); any other
                        // value picks the plain audio streaming screen (which 2).
                        if (liveInfo.getLive_type() == -99) {
                            joinChatRoom(liveInfo, 1);
                        } else {
                            joinChatRoom(liveInfo, 2);
                        }
                    } else if (PlayerSettings.getLastPlayType() == 5) {
                        JumpUtil.openPlayDetailVoiceActivity(getContext(), "default");
                    } else {
                        JumpUtil.openRadioLiveDetailActivity(getContext(), null, PlayerSettings.getLastRadioInfo().getRadio_name());
                    }
                    EventBus.getDefault().post(new AnyEvent<>(50, null));
                }
            }
        });
        mDataBinding.viewPager.setAdapter(mAdapter);
    }

    /**
     * Joins the live room directly when an IM user is already set; otherwise it logs in first and
     * joins only on login success. A login failure only logs and shows a retry toast.
     */
    final void joinChatRoom(LiveInfo liveInfo, int which) {
        if (!StringUtils.isEmpty(TimUtils.getInstance(getContext())
                .getCurrentTimUser())) {
            joinChatRoom2(liveInfo, which);
        } else {
            TimUtils.getInstance(getContext()).TimLogin(
                    new TIMCallBack() {
                        @Override
                        public void onError(int code, String desc) {
                            Log.d("腾讯IM", "login failed. code: " + code + " errmsg: " + desc);
                            OnlyToast.show("请求超时，请重试");
                        }

                        @Override
                        public void onSuccess() {
                            Log.d("腾讯IM", "login succ");
                            joinChatRoom2(liveInfo, which);
                        }
                    });
        }
    }

    /**
     * After a successful group join, builds the intent for which 1 (radio streaming) or which 2
     * (audio streaming) and starts it. The transition cast needs getContext() to be an Activity. A
     * join error only shows a retry toast.
     */
    final void joinChatRoom2(LiveInfo liveInfo, int which) {
        TimUtils.getInstance(mContext).TimJoinGroup(
                liveInfo.getRoomId(),
                new TIMCallBack() {
                    @Override
                    public void onSuccess() {
                        Intent intent = new Intent();
                        if (which == 1) {
                            intent.setClass(getContext(),
                                    RadioAudioStreamingActivity.class);

                            // For the radio screen, the radio extras come from the last saved
                            // RadioInfo, while the stream URL, room and live ids come from
                            // liveInfo.
                            RadioInfo radioInfo = PlayerSettings.getLastRadioInfo();
                            intent.putExtra("radioInfo", radioInfo);
                            intent.putExtra("radioId", radioInfo.getRadio_id());
                            intent.putExtra("INPUT_TEXT", liveInfo.getPlay_url());
                            intent.putExtra("roomId", liveInfo.getRoomId());
                            intent.putExtra("LiveId", "" + liveInfo.getLive_id());
                            intent.putExtra("customer_id", liveInfo.getAnchor_id());
                            intent.putExtra("auth_status", 0);
                            intent.putExtra("AUDIO_CHANNEL_STEREO", true);
                            intent.putExtra("live_status", "" + liveInfo.getLive_status());
                        } else if (which == 2) {
                            intent.setClass(getContext(), AudioStreamingActivity.class);
                            intent.putExtra("liveUrl", liveInfo.getPlay_url());
                            intent.putExtra("roomId", liveInfo.getRoomId());
                            intent.putExtra("live_id", "" + liveInfo.getLive_id());
                            intent.putExtra("auth_status", 0);
                            intent.putExtra("AUDIO_CHANNEL_STEREO", true);
                            intent.putExtra("customer_id", liveInfo.getAnchor_id());
                            intent.putExtra("live_status", "" + liveInfo.getLive_status());
                            intent.putExtra("channel_id", liveInfo.getChannel_id());
                            intent.putExtra("live_type", liveInfo.getLive_part());
                            intent.putExtra("playerbar", "playerbar");
                        }
                        getContext().startActivity(intent);
                        ((Activity) getContext()).overridePendingTransition(
                                R.anim.enter_from_top, 0);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        OnlyToast.show("请求超时，请重试");
                    }
                });
    }


    /**
     * Receives progress, index and status reports from PlayerHelper. Each reporting callback posts
     * its view work through the Activity's runOnUiThread, so getContext() must be an Activity. The
     * refresh helpers below are called only from onUiUpdated, whose work is already on the UI
     * thread.
     */
    PlayerCallback.Stub mCallback = new PlayerCallback.Stub() {
        @Override
        public void onProgessChanged(final int current, final int total) {

            ((Activity) getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Max is set before progress, so the new progress is clamped against the new
                    // total rather than the old one.
                    mDataBinding.pbPlayBar.setMax(total);
                    mDataBinding.pbPlayBar.setProgress(current);
                }
            });
        }

        @Override
        public void onLoopPlayNext() {

        }

        @Override
        public void onPlayIndex(final int index) {
            ((Activity) getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Maps the player's item index to a pager page. Types 2, 3 and 5 add one for
                    // the leading wrap page; for example, index 0 of an on-demand list is page 1.
                    // Types 1 and 4 use the index as is. The page listener is removed around each
                    // setCurrentItem, so this sync does not call scroll() and restart playback.
                    if (PlayerSettings.getLastPlayType() == 2) {
                        mDataBinding.viewPager.removeOnPageChangeListener(mOnPageChangeListener);
                        mDataBinding.viewPager.setCurrentItem(index + 1, false);
                        mDataBinding.viewPager.addOnPageChangeListener(mOnPageChangeListener);
                    } else if (PlayerSettings.getLastPlayType() == 1) {
                        mDataBinding.viewPager.removeOnPageChangeListener(mOnPageChangeListener);
                        mDataBinding.viewPager.setCurrentItem(index, false);
                        mDataBinding.viewPager.addOnPageChangeListener(mOnPageChangeListener);
                    } else if (PlayerSettings.getLastPlayType() == 3) {
                        mDataBinding.viewPager.removeOnPageChangeListener(mOnPageChangeListener);
                        mDataBinding.viewPager.setCurrentItem(index + 1, false);
                        mDataBinding.viewPager.addOnPageChangeListener(mOnPageChangeListener);
                    } else if (PlayerSettings.getLastPlayType() == 4) {
                        mDataBinding.viewPager.removeOnPageChangeListener(mOnPageChangeListener);
                        mDataBinding.viewPager.setCurrentItem(index, false);
                        mDataBinding.viewPager.addOnPageChangeListener(mOnPageChangeListener);
                    } else if (PlayerSettings.getLastPlayType() == 5) {
                        mDataBinding.viewPager.removeOnPageChangeListener(mOnPageChangeListener);
                        mDataBinding.viewPager.setCurrentItem(index + 1, false);
                        mDataBinding.viewPager.addOnPageChangeListener(mOnPageChangeListener);
                    }
                }
            });
        }

        @Override
        public void onPlayStatusChanged(final int status) {

            ((Activity) getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Statuses 0 and 1 only set the playing flag and restore the play button.
                    // Status 2 swaps the button for the spinner, unless the check below stops
                    // playback first.
                    switch (status) {
                        case 0:
                            mDataBinding.setIsPlaying(false);
                            mDataBinding.imageviewPlay.clearAnimation();
                            mDataBinding.playBtn.setVisibility(VISIBLE);
                            mDataBinding.relative.setVisibility(GONE);
                            break;
                        case 1:
                            mDataBinding.setIsPlaying(true);
                            mDataBinding.imageviewPlay.clearAnimation();
                            mDataBinding.playBtn.setVisibility(VISIBLE);
                            mDataBinding.relative.setVisibility(GONE);
                            break;

                        case 2:
                            // For status 2, when a last on-demand program is saved, is not
                            // downloaded and the network type is 0, playback stops with a network
                            // toast and no spinner is shown. This check reads the saved program
                            // whatever the current play type.
                            final OverProgram lastProgramInfo = PlayerSettings.getLastProgramInfo();
                            if (lastProgramInfo != null) {
                                boolean isSuccess = DownloadHelper.getInstance()
                                        .hasDownloaded(lastProgramInfo.getProgram_id());
                                if (AppUtil.getNetworkType(TinberApplication.getContext()) == 0 && !isSuccess) {
                                    mPlayerHelper.stop();
                                    OnlyToast.show("请您检查网络，稍后重试");
                                    break;
                                }
                            }
                            mDataBinding.playBtn.setVisibility(GONE);
                            mDataBinding.relative.setVisibility(VISIBLE);
                            mDataBinding.imageviewPlay.startAnimation(mAnimation);
                            break;
                    }
                }
            });
        }

        // Builds the radio pages (type 1). There are no wrap pages here, so page numbers equal
        // player indices, matching what onPlayIndex does for type 1.
        final void refreshLivePlay() {
            mDataBinding.playRleative.setVisibility(VISIBLE);
            LastPlayRecord record = PlayerSettings.getLastPlayRecord();
            // When isBack reports false and the record's has_menu is "0", the bar is cleared to
            // zero; the time-based progress below may still overwrite it.
            boolean res = RadioCacheHelper.getInstance().isBack(record.getDay_type(), record.getStart_time(), record.getEnd_time(), DateUtil.getCurrentTime());
            if(!res && record.getHas_menu().equals("0")){
                mDataBinding.pbPlayBar.setMax(0);
                mDataBinding.pbPlayBar.setProgress(0);
            }
            List<PlaybarItem> list = new ArrayList<>();

            RadioInfo radioInfo = PlayerSettings.getLastRadioInfo();
            mDataBinding.setSongState(radioInfo.getSong_state());
            // The radio's own start and end times drive the bar. If either is null or "0", this
            // block is skipped and the bar keeps whatever was set above.
            if (radioInfo != null && radioInfo.getStart_time() != null && !"0".equals(radioInfo.getStart_time())
                    && radioInfo.getEnd_time() != null && !"0".equals(radioInfo.getEnd_time())) {
                String startTime = radioInfo.getStart_time(), endTime = radioInfo.getEnd_time();
                // An empty string passes the checks above, so it is replaced with "0:0" before
                // being parsed.
                if (startTime == null || "".equals(startTime)) {
                    startTime = "0:0";
                }
                if (endTime == null || "".equals(endTime)) {
                    endTime = "0:0";
                }
                totalSeconds = TimeUtils.totalHMSeconds(startTime, endTime);
                int currentTimeSeconds = TimeUtils.totalHMSeconds(startTime, DateUtil.getCurrentTime());
                mDataBinding.pbPlayBar.setMax(totalSeconds);
                mDataBinding.pbPlayBar.setProgress(currentTimeSeconds);
                // progressTemp keeps the starting value so that event 55 can advance it one step
                // at a time.
                progressTemp = currentTimeSeconds;
            }

            int current = 0;
            // A has_menu of "0" gives one page for the radio itself; otherwise each menu entry
            // that RadioCacheHelper returns for the current time becomes a page.
            if (radioInfo.getHas_menu().equals("0")) {//不带目录单点电台
                mDataBinding.setPlayType(1);
                mDataBinding.setIsPlaying(mPlayerHelper.isPlaying());
                PlaybarItem playbarItem = new PlaybarItem();
                playbarItem.setId(radioInfo.getRadio_id());
                playbarItem.setTitle(radioInfo.getRadio_name());
                playbarItem.setDesc(radioInfo.getProgram_name());
                playbarItem.setImageUrl(radioInfo.getImage_url());
                playbarItem.setType(radioInfo.getType());
                list.add(playbarItem);

            } else {//带目录电台
                List<RadioMenuInfo> radioMenuInfoList = RadioCacheHelper.getInstance().getRadioMenuUseAbleByAlbumId(radioInfo.getRadio_id(), DateUtil.getCurrentTime());
                String albumUrl = radioInfo.getImage_url();
                mDataBinding.setImageUrl(albumUrl);
                mDataBinding.setPlayType(1);
                mDataBinding.setIsPlaying(mPlayerHelper.isPlaying());
                for (int i = 0; i < radioMenuInfoList.size(); i++) {
                    RadioMenuInfo radioMenuInfo = radioMenuInfoList.get(i);
                    PlaybarItem playbarItem = new PlaybarItem();
                    playbarItem.setId(radioMenuInfo.getRadio_id());
                    playbarItem.setTitle(radioMenuInfo.getRadio_name());
                    playbarItem.setDesc(radioMenuInfo.getProgram_name());
                    playbarItem.setImageUrl(radioMenuInfo.getImage_url());
                    playbarItem.setType(radioMenuInfo.getType());
                    playbarItem.setStartTime(radioMenuInfo.getStart_time());
                    list.add(playbarItem);
                    //记录当前播放节目的位置
                    if (radioInfo.getProgram_name().trim().equals(playbarItem.getDesc().trim()) && radioInfo.getType().trim().equals(playbarItem.getType().trim()) && radioInfo.getStart_time().trim().equals(playbarItem.getStartTime().trim())) {
                        current = i;
                    }
                }
            }
            // No page listener is attached at this point, because onUiUpdated removed it, so
            // moving to the current page does not trigger scroll().
            mAdapter.refresh(list);
            mDataBinding.viewPager.setCurrentItem(current, false);
        }

        @Override
        public void onUiUpdated() {
            ((Activity) getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The listener stays detached for the whole rebuild and is added back
                    // afterwards, so pages set by the refresh helpers play nothing. initViewPager
                    // replaces the adapter, which drops the previous list.
                    mDataBinding.viewPager.removeOnPageChangeListener(mOnPageChangeListener);
                    initViewPager();
                    LogUtil.ii("播放器回调", " Playbar 数据刷新：" + "playType=" + PlayerSettings.getLastPlayType());
                    int playType = PlayerSettings.getLastPlayType();
                    switch (playType) {
                        case 1://电台
                            refreshLivePlay();
                            break;
                        case 2://点播
                            refreshAodPlayView();
                            break;
                        case 3://单曲
                            refreshMusicPlayView();
                            break;
                        case 4://直播
                            // Type 4 only schedules its refresh through handler, so its page
                            // arrives after the listener has been added back.
                            refreshLivePlayView();
                            break;
                        case 5://声音
                            refreshVoicePlayView();
                            break;
                        default:
                            refreshNonePlayView();

                    }
                    mDataBinding.viewPager.addOnPageChangeListener(mOnPageChangeListener);

                }
            });
        }

        // Builds the song pages (type 3) from the cached songs and marks the one whose id matches
        // the last saved song.
        final void refreshMusicPlayView() {
            mDataBinding.playRleative.setVisibility(VISIBLE);

            FavoriteMusic lastMusic = PlayerSettings.getLastMusicInfo();
            List<FavoriteMusic> list = MusicCacheHelper.getInstance().getMusicByAlbumId();
            mDataBinding.setPlayType(3);
            mDataBinding.setIsPlaying(mPlayerHelper.isPlaying());
            List<PlaybarItem> playbarItemList = new ArrayList<>();
            int current = 0;
            for (int i = 0; i < list.size(); i++) {
                FavoriteMusic music = list.get(i);
                PlaybarItem playbarItem = new PlaybarItem();
                playbarItem.setId(music.getMusic_acrid());
                playbarItem.setTitle(music.getName());
                playbarItem.setDesc(music.getArtists());
                playbarItem.setImageUrl("");
                playbarItemList.add(playbarItem);
                //记录当前播放节目的位置
                if (lastMusic.getMusic_acrid().trim().equals(playbarItem.getId().trim())) {
                    current = i;
                }
            }
            // Adds the wrap pages: a copy of the last song goes in front and a copy of the first
            // goes at the end. With songs A, B, C the pages are C, A, B, C, A, and the song at
            // index i sits on page i + 1.
            PlaybarItem head = playbarItemList.get(0);
            playbarItemList.add(0, playbarItemList.get(playbarItemList.size() - 1));
            playbarItemList.add(head);
            mAdapter.refresh(playbarItemList);
            mDataBinding.viewPager.setCurrentItem(current + 1, false);
        }

        // Placeholder for no playback: one fixed page, the play button hidden and progress set to
        // 0.
        final void refreshNonePlayView() {
            PlaybarItem playbarItem = new PlaybarItem();
            playbarItem.setTitle("听呗FM直播，随时随地陪伴你");
            playbarItem.setDesc("亲，终于等来你了~");
            playbarItem.setImageUrl("");
            List<PlaybarItem> list = new ArrayList<>(1);
            list.add(playbarItem);
            mAdapter.refresh(list);
            mDataBinding.playBtn.setVisibility(INVISIBLE);
            mDataBinding.pbPlayBar.setProgress(0);
        }


        // Builds the on-demand pages (type 2) for the last program's album. When downMode is set
        // the pages come from downloads only; otherwise they come from every cached program of the
        // album.
        final void refreshAodPlayView() {
            mDataBinding.playRleative.setVisibility(VISIBLE);
            downMode = DownL2PlayerSettings.getDownMode();
            OverProgram lastProgram = PlayerSettings.getLastProgramInfo();
            List<OverProgram> list = ProgramCacheHelper.getInstance().getProgramsByAlbumId(lastProgram.getAlbum_id());
            List<DownloadInfo> downloadedList = DownloadHelper.getInstance().getDownloadedProgramListByAlbum(PlayerSettings.getLastProgramInfo().getAlbum_id());
            String albumUrl = lastProgram.getAlbum_logo();
            mDataBinding.setPlayType(2);
            mDataBinding.setImageUrl(albumUrl);
            mDataBinding.setIsPlaying(mPlayerHelper.isPlaying());
            List<PlaybarItem> playbarItemList = new ArrayList<>();
            int current = 0;
            if (downMode) {
                for (int i = 0; i < downloadedList.size(); i++) {
                    // Each download is looked up in the program cache by its id, so page order
                    // follows the download list.
                    OverProgram program = ProgramCacheHelper.getInstance().getProgramInfo(downloadedList.get(i).getProgramID());
                    PlaybarItem playbarItem = new PlaybarItem();
                    playbarItem.setId(program.getProgram_id());
                    playbarItem.setTitle(program.getProgram_name());
                    playbarItem.setDesc(program.getProgram_describe());
                    playbarItem.setImageUrl(program.getAlbum_logo());
                    playbarItemList.add(playbarItem);
                    //记录当前播放节目的位置
                    if (lastProgram.getProgram_id().trim().equals(playbarItem.getId().trim())) {
                        current = i;
                    }
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    OverProgram program = list.get(i);
                    PlaybarItem playbarItem = new PlaybarItem();
                    playbarItem.setId(program.getProgram_id());
                    playbarItem.setTitle(program.getProgram_name());
                    playbarItem.setDesc(program.getProgram_describe());
                    playbarItem.setImageUrl(program.getAlbum_logo());
                    playbarItemList.add(playbarItem);
                    //记录当前播放节目的位置
                    if (lastProgram.getProgram_id().trim().equals(playbarItem.getId().trim())) {
                        current = i;
                    }
                }
            }
            // Adds the same wrap pages as the song list, but only when at least one item exists;
            // with no items the pager stays empty and page 1 is requested.
            if (playbarItemList.size() > 0) {
                PlaybarItem head = playbarItemList.get(0);
                playbarItemList.add(0, playbarItemList.get(playbarItemList.size() - 1));
                playbarItemList.add(head);
            }
            mAdapter.refresh(playbarItemList);
            mDataBinding.viewPager.setCurrentItem(current + 1, false);
        }

        // Voice (type 5) shows a single page for the last voice, and uses refreshAll rather than
        // refresh.
        final void refreshVoicePlayView() {
            mDataBinding.playRleative.setVisibility(VISIBLE);

            VoiceBean lastVoice = PlayerSettings.getLastVoiceInfo();
            mDataBinding.setPlayType(5);
            mDataBinding.setIsPlaying(mPlayerHelper.isPlaying());
            List<PlaybarItem> playbarItemList = new ArrayList<>();
            PlaybarItem playbarItem = new PlaybarItem();
            playbarItem.setId(lastVoice.getSound_id()+"");
            playbarItem.setTitle(lastVoice.getSound_name());
            playbarItem.setDesc(lastVoice.getAnchor_name());
            playbarItem.setImageUrl(lastVoice.getSound_image());
            playbarItemList.add(playbarItem);
            mAdapter.refreshAll(playbarItemList);
        }


    };

    //刷新直播播放条
    final void refreshLivePlayView() {
        // The thread only posts message 1. The page work runs in handler, on the looper of the
        // thread that built this view, because handler is created during construction.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        }).start();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                LiveInfo liveInfo = PlayerSettings.getLastLiveInfo();
                mDataBinding.setPlayType(4);
                // A live_part of "1" forces the playing state and hides playRleative; other values
                // mirror PlayerHelper.isPlaying() and show it. The play button treats the same "1"
                // case as a request to rejoin the room.
                if (liveInfo.getLive_part().equals("1")) {
                    mDataBinding.setIsPlaying(true);
                    mDataBinding.playRleative.setVisibility(GONE);
                } else {
                    mDataBinding.setIsPlaying(mPlayerHelper.isPlaying());
                    mDataBinding.playRleative.setVisibility(VISIBLE);
                }
                List<PlaybarItem> playbarItemList = new ArrayList<>();
                PlaybarItem playbarItem = new PlaybarItem();
                playbarItem.setId(liveInfo.getLive_id() + "");
                playbarItem.setTitle(liveInfo.getLive_title());
                playbarItem.setDesc(liveInfo.getNick_name());
                playbarItem.setImageUrl(liveInfo.getLive_cover());
                playbarItemList.add(playbarItem);
                mAdapter.refresh(playbarItemList);
            }
        }
    };

    /**
     * Stops playback, then loads the program for one radio menu entry. onNext saves a RadioInfo
     * built from the entry and the response as the last played radio. RxJava calls onCompleted
     * only after a stream that did not fail, so playback starts only after that save step.
     */
    private void reqGetMenuProgram(RadioMenuInfo radioMenuInfo, int position) {
        mPlayerHelper.stop();
        // If a request is still pending, it is cancelled before the new request is sent.
        // Playback is stopped either way.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
            mSubscription = ApiClient.getApiService()
                    .GetMenuProgram(radioMenuInfo.getRadio_id(), radioMenuInfo.getAlbum_id(), radioMenuInfo.getType(), radioMenuInfo.getStart_time(), radioMenuInfo.getEnd_time())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SimpleSubscriber<GetMenuProgram>() {
                        @Override
                        public void onError(Throwable e) {
                            OnlyToast.show("请求超时，请重试");
                        }

                        @Override
                        public void onCompleted() {
                            // Plays at once unless the network type is 2 or 3 and the stored play
                            // preference is not "not_prompt". In that case a dialog asks whether
                            // to play without Wi-Fi, and playback follows only from its allow
                            // callback.
                            if ((AppUtil.getNetworkType(TinberApplication.getContext()) != 2 && AppUtil.getNetworkType(TinberApplication.getContext()) != 3) || ShareDataLocal.getInstance(TinberApplication.getContext()).getPlay().equals("not_prompt")) {
                                mPlayerHelper.playIndex(position);
                            } else {
                                AppUtil.flowDialog(TinberApplication.getContext(), "play", "当前无WIFI,是否允许用流量播放", new AppUtil.OnAllowListener() {
                                    @Override
                                    public void onAllowListener(String bln) {
                                        mPlayerHelper.playIndex(position);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onNext(GetMenuProgram getMenuProgram) {
                            // Only return code 1 saves the radio; with any other code, onCompleted
                            // still plays position.
                            if (getMenuProgram.getReturnCD() == 1) {
                                RadioInfo radioInfo = new RadioInfo();
                                radioInfo.setRadio_id(radioMenuInfo.getRadio_id());
                                radioInfo.setImage_url(radioMenuInfo.getImage_url());
                                radioInfo.setRadio_name(radioMenuInfo.getRadio_name());
                                radioInfo.setProgram_name(radioMenuInfo.getProgram_name());
                                radioInfo.setProgram_host(radioMenuInfo.getProgram_host());
                                radioInfo.setProgram_describe(radioMenuInfo.getProgram_describe());
                                radioInfo.setStart_time(radioMenuInfo.getStart_time());
                                radioInfo.setEnd_time(radioMenuInfo.getEnd_time());
                                radioInfo.setAlbum_id(radioMenuInfo.getAlbum_id());
                                radioInfo.setType(radioMenuInfo.getType());
                                radioInfo.setPhone_no(radioMenuInfo.getPhone_no());
                                radioInfo.setHas_menu(radioMenuInfo.getHas_menu());
                                radioInfo.setLive_stream(getMenuProgram.getData().getPlay_url());
                                radioInfo.setPlay_type(getMenuProgram.getData().getPlay_type());
                                radioInfo.setProgram_id(getMenuProgram.getData().getProgram_id());
                                radioInfo.setProgram_size(getMenuProgram.getData().getProgram_size());
                                radioInfo.setProgram_date(getMenuProgram.getData().getProgram_date());
                                radioInfo.setProgram_type(radioMenuInfo.getProgram_type());
                                radioInfo.setRadio_back_name(getMenuProgram.getData().getProgram_name());
                                radioInfo.setProgram_list_id(radioMenuInfo.getAlbum_id());
                                PlayerSettings.saveLastPlayRadio(radioInfo);
                            }
                        }
                    });
    }

    /**
     * Stops playback, reloads the last radio record from the server with the customer id and
     * device IMEI, caches its menus and then plays.
     */
    private void reqGetRadioInfo(final int position) {
        mPlayerHelper.stop();
        String PhoneIMEI = SystemTool.getPhoneIMEI(getContext());
        // A pending request is cancelled before the new one is sent.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
            final LastPlayRecord record = PlayerSettings.getLastPlayRecord();
            mSubscription = ApiClient.getApiService()
                    .getRadioInfo(record.getId(), LoginSettings.getCustomerID(), PhoneIMEI + "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SimpleSubscriber<GetRadioInfoResp>() {
                        @Override
                        public void onError(Throwable e) {
                            OnlyToast.show("请求超时，请重试");
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                            // Position 0 hands playback to NotNetPlay.play; any other position
                            // plays that index directly.
                            if (position == 0) {
                                NotNetPlay.play(TinberApplication.getContext(), mPlayerHelper);
                            } else {
                                mPlayerHelper.playIndex(position);
                            }
                        }

                        @Override
                        public void onNext(GetRadioInfoResp respResp) {
                            // On return code 1, the radio is saved with the record's id and type
                            // "0". Each menu list is then cached with type "-1" for backward, "0"
                            // for current and "1" for forward entries, each stamped with the
                            // radio's has_menu, id and image; refreshLivePlay later reads these
                            // entries back through RadioCacheHelper.
                            if (respResp.getReturnCD() == 1) {
                                final RadioInfo radioInfo = respResp.getData();
                                radioInfo.setRadio_id(record.getId());
                                radioInfo.setType("0");
                                mDataBinding.setSongState(radioInfo.getSong_state());

                                PlayerSettings.saveLastPlayRadio(radioInfo);
                                List<RadioMenuInfo> backward_menu = radioInfo.getBackward_menu();
                                List<RadioMenuInfo> current_menu = radioInfo.getCurrent_menu();
                                List<RadioMenuInfo> forward_menu = radioInfo.getForward_menu();
                                for (RadioMenuInfo radioMenuInfo : backward_menu) {
                                    radioMenuInfo.setType("-1");
                                    radioMenuInfo.setHas_menu(radioInfo.getHas_menu());
                                    radioMenuInfo.setRadio_id(radioInfo.getRadio_id());
                                    radioMenuInfo.setImage_url(radioInfo.getImage_url());
                                    RadioCacheHelper.getInstance().saveRadioMenuInfo(radioMenuInfo);
                                }
                                for (RadioMenuInfo radioMenuInfo : current_menu) {
                                    radioMenuInfo.setType("0");
                                    radioMenuInfo.setHas_menu(radioInfo.getHas_menu());
                                    radioMenuInfo.setRadio_id(radioInfo.getRadio_id());
                                    radioMenuInfo.setImage_url(radioInfo.getImage_url());
                                    RadioCacheHelper.getInstance().saveRadioMenuInfo(radioMenuInfo);
                                }
                                for (RadioMenuInfo radioMenuInfo : forward_menu) {
                                    radioMenuInfo.setType("1");
                                    radioMenuInfo.setHas_menu(radioInfo.getHas_menu());
                                    radioMenuInfo.setRadio_id(radioInfo.getRadio_id());
                                    radioMenuInfo.setImage_url(radioInfo.getImage_url());
                                    RadioCacheHelper.getInstance().saveRadioMenuInfo(radioMenuInfo);
                                }
                            }
                        }
                    });
    }

    /** The item a pager page shows: page 0 is the copy of the last item, the last page the copy of the first. */
    private int itemIndex(int page) {
        // With n items the count is n + 2, so page 0 maps to n - 1. Example with 3 items (count
        // 5): page 0 gives 2, page 4 gives 0 and page 2 gives 1.
        return page == 0 ? mAdapter.getCount() - 3 : (page == mAdapter.getCount() - 1 ? 0 : page - 1);
    }

    /**
     * Runs only for pages the user reaches, since every programmatic page change detaches it
     * first. A network type of 0 stops playback with a toast instead of switching items.
     */
    ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            if (AppUtil.getNetworkType(TinberApplication.getContext()) == 0) {
                mPlayerHelper.stop();
                OnlyToast.show("请您检查网络，稍后重试");
            } else {
                scroll(position);
            }
        }
    };

    /**
     * Plays the item on the selected page according to the last play type; types other than 1, 2
     * and 3 do nothing here.
     */
    final void scroll(int position) {
        if (PlayerSettings.getLastPlayType() == 2) {
            // Single loop and list loop behave the same: the page's program is saved as last
            // played and its real index is played.
            PlayModeEnum playModeEnum = PlayModeEnum.valueOf(PlayerModeSettings.getPlayMode(getContext()));
            switch (playModeEnum) {
                case SINGLELOOP://单曲循环
                    PlaybarItem playbarItem = mAdapter.getItem(position);
                    PlayerSettings.saveLastPlayProgram(ProgramCacheHelper.getInstance().getProgramInfo(playbarItem.getId()));
                    mPlayerHelper.playIndex(itemIndex(position));
                    break;
                case LOOP://列表循环（顺序）
                    PlaybarItem playbarItem1 = mAdapter.getItem(position);
                    PlayerSettings.saveLastPlayProgram(ProgramCacheHelper.getInstance().getProgramInfo(playbarItem1.getId()));
                    mPlayerHelper.playIndex(itemIndex(position));
                    break;
                case SHUFFLE://随机
                    // The random index is drawn from the real items only; its page is one past it
                    // because of the leading wrap page.
                    int rad = new Random().nextInt(mAdapter.getCount() - 2);
                    PlaybarItem playbarItem2 = mAdapter.getItem(rad + 1);
                    PlayerSettings.saveLastPlayProgram(ProgramCacheHelper.getInstance().getProgramInfo(playbarItem2.getId()));
                    // The pick does not use the selected page; with 3 programs (count 5), rad is
                    // 0, 1 or 2, which are shown on pages 1 to 3.
                    mPlayerHelper.playIndex(rad);
                    break;
            }
            // Event 57 and the extra program load follow every on-demand switch, whichever mode
            // was used.
            EventBus.getDefault().post(new AnyEvent<String>(57, null));
            PlayControl.getMoreOverProgram(getContext());
        } else if (PlayerSettings.getLastPlayType() == 1) {
            // Radio pages have no wrap pages, so position is also the player index. The last page
            // reloads the whole radio through reqGetRadioInfo; any other page loads that menu
            // entry's program.
            PlaybarItem playbarItem = mAdapter.getItem(position);
            RadioMenuInfo radioMenuInfo = RadioCacheHelper.getInstance().getRadioMenu(playbarItem.getId(), playbarItem.getDesc(), playbarItem.getType(), playbarItem.getStartTime());
            if (position == mAdapter.getCount() - 1) {
                reqGetRadioInfo(position);
            } else {
                reqGetMenuProgram(radioMenuInfo, position);
            }

        } else if (PlayerSettings.getLastPlayType() == 3) {
            PlayModeEnum playModeEnum = PlayModeEnum.valueOf(PlayerModeSettings.getMusicPlayMode(getContext()));
            switch (playModeEnum) {
                case SINGLELOOP://单曲循环
                    // For songs, single loop plays the real index without saving the song as last
                    // played, unlike list loop and shuffle.
                    mPlayerHelper.playIndex(itemIndex(position));
                    break;
                case LOOP://列表循环（顺序）
                    PlaybarItem playbarItem1 = mAdapter.getItem(position);
                    PlayerSettings.saveLastPlayMusic(MusicCacheHelper.getInstance().getMusic(playbarItem1.getId()));
                    mPlayerHelper.playIndex(itemIndex(position));
                    break;

                case SHUFFLE://随机
                    int rad = new Random().nextInt(mAdapter.getCount() - 2);
                    PlaybarItem playbarItem2 = mAdapter.getItem(rad + 1);
                    PlayerSettings.saveLastPlayMusic(MusicCacheHelper.getInstance().getMusic(playbarItem2.getId()));
                    mPlayerHelper.playIndex(rad);
                    break;
            }
        }

    }


    private void setListener() {
        // recordedIv opens the list screen for types 2 and 5, and for type 1 only when the radio
        // has a menu.
        mDataBinding.recordedIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PlayerSettings.getLastPlayType() == 2) {
                    JumpUtil.openProgramListActivity(getContext());
                } else if (PlayerSettings.getLastPlayType() == 1) {
                    if (PlayerSettings.getLastRadioInfo().getHas_menu().equals("1")) {
                        JumpUtil.openRadioProgramListActivity(getContext());
                    }
                } else if (PlayerSettings.getLastPlayType() == 5) {
                    JumpUtil.openVoiceListActivity(getContext());
                }
            }
        });

        mDataBinding.playBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A live room with live_part "1" is rejoined instead of toggled. Otherwise the
                // button toggles PlayerHelper, posting event 40 after play or 41 after stop.
                if (PlayerSettings.getLastPlayType() == 4 && PlayerSettings.getLastLiveInfo().getLive_part().equals("1")) {
                    LiveInfo liveInfo = PlayerSettings.getLastLiveInfo();
                    joinChatRoom(liveInfo, 2);
                } else {
                    if (!mPlayerHelper.isPlaying()) {
                        mPlayerHelper.play();
                        EventBus.getDefault().post(new AnyEvent<String>(40, null));
                    } else {
                        mPlayerHelper.stop();
                        EventBus.getDefault().post(new AnyEvent<String>(41, null));
                    }
                }
            }
        });


        // The empty listener still makes playGray clickable, so taps on it stop there.
        mDataBinding.playGray.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Whenever the spinner animation ends, the play button comes back and the spinner
                // container hides.
                mDataBinding.playBtn.setVisibility(VISIBLE);
                mDataBinding.relative.setVisibility(GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        /**
         * 关闭识别提示
         */
        mDataBinding.songPrompt.getMusicPlayingBinding().musicPlayClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                AnimalsUtils.startValue(mDataBinding.songPrompt, "y", mDataBinding.songPrompt.getMeasuredHeight(), 0, false);
                mDataBinding.songPrompt.setVisibility(GONE);
                // Clearing the application's show-prompt flag keeps event 28 from showing the
                // prompt again while the flag stays false.
                TinberApplication.getInstance().setShowPrompt(false);
            }
        });
    }


    /**
     * Connects PlayerHelper to the play service; pair it with unbindService.
     */
    public void bindService() {
        mPlayerHelper.bindPlayService();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window clears the saved page song info and unregisters from EventBus; the
        // service binding is left to unbindService.
        PlayerSettings.cleanPageSongInfo();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void unbindService() {
        // Removes the first entry equal to this bar's flag, then unbinds PlayerHelper.
        for (int i = 0; i < PlayerCallbackFlagUtil.flagList.size(); i++) {
            if (playbarFlag == PlayerCallbackFlagUtil.flagList.get(i)) {
                PlayerCallbackFlagUtil.flagList.remove(i);
                break;
            }
        }
        mPlayerHelper.unbindPlayService();
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        switch (event.getEvent()) {
            // Event 28 carries a song name. A hidden prompt is shown only when the last radio's
            // song_state is 1 and the application allows prompts. A visible prompt gets the new
            // name, or slides out when song_state is not 1.
            case 28:
                //识别歌曲 data为歌名
                if (mDataBinding.songPrompt.getVisibility() == GONE) {
                    if(PlayerSettings.getLastRadioInfo().getSong_state()==1) {
                        if (TinberApplication.getInstance().getShowPrompt()) {
                            RecognizeAnimal();
                            mDataBinding.songPrompt.getMusicPlayingBinding().musicNameTv.setText(event.getData().toString());
                        }
                    }
                } else {
                    if(PlayerSettings.getLastRadioInfo().getSong_state()==1) {
                        mDataBinding.songPrompt.getMusicPlayingBinding().musicNameTv.setText(event.getData().toString());
                    }else{
                        AnimalsUtils.startValue(mDataBinding.songPrompt, "y", mDataBinding.songPrompt.getMeasuredHeight(), 0, false);
                    }
                }
                break;
            case 29:
                //隐藏提示框
                ((Activity) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AnimalsUtils.startValue(mDataBinding.songPrompt, "y", mDataBinding.songPrompt.getMeasuredHeight(), 0, false);
                        mDataBinding.songPrompt.setVisibility(GONE);
                    }
                });

                break;
            case 37:
                refreshLivePlayView();
                break;
            case 55:
                // Event 55 advances radio progress by one while playing. Example: with
                // totalSeconds 3600 and progressTemp 3600, the bar is set to 3601, which is
                // clamped to its max, and progressTemp then resets to 0, so the next tick shows 1.
                if (PlayerSettings.getLastPlayType() == 1) {
                    if (mPlayerHelper.isPlaying()) {
                        progressTemp += 1;
                        mDataBinding.pbPlayBar.setProgress(progressTemp);
                        if (progressTemp > totalSeconds) {
                            progressTemp = 0;
                        }
                    }
                }
                break;
            // Event 102 resets the bar the same way a deletion does.
            case 102:
                updatePlayerBarStateByDel();
                break;
        }
    }

    /**
     * Random flag from the constructor, matched against PlayerCallbackFlagUtil.flagList in
     * unbindService.
     */
    private int playbarFlag;
    /**
     * Current radio progress in the bar's units, set by refreshLivePlay and advanced by event 55.
     */
    int progressTemp;
    /**
     * Read from DownL2PlayerSettings on each on-demand refresh; it picks between the downloaded
     * and cached program lists.
     */
    boolean downMode;
    SharedPreferences sp;

    public void playbarUpdateUI() {
        try {
            // Calls onUiUpdated directly, which posts the rebuild to the UI thread; any exception
            // is only printed.
            mCallback.onUiUpdated();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refresh() {
        // Redraws the pages from the current adapter data without rebuilding the adapter.
        mAdapter.notifyDataSetChanged();
    }

    public void playNext() {
        // Leaves the choice of the next item to PlayControl, using this bar's PlayerHelper.
        PlayControl.onClickNext(mContext, mPlayerHelper, true, false);
    }

    public void refreshPlayerBarStateAfterDel(String albumId) {
        //用专辑id查找该专辑下已下载的节目
        if (albumId != null && !"".equals(albumId)) {
            // Resets the bar when the album has no downloads left, or when the last program is not
            // among the remaining downloads. A null or empty albumId, or no saved program while
            // downloads remain, changes nothing.
            List<DownloadInfo> mDownLoadInfoList = DownloadHelper.getInstance().getDownloadedProgramListByAlbum(albumId);
            OverProgram currentOverProgram = PlayerSettings.getLastProgramInfo();
            //如果删除的是专辑的最后一条节目，刷新界面
            if (mDownLoadInfoList.size() == 0) {
                updatePlayerBarStateByDel();

            } else {
                boolean isHasDownLoad = false;
                if (currentOverProgram != null) {
                    //用当前播放的节目的id和删除后的专辑所有节目去比较，有没有当前播放节目，没有则清空播放条
                    for (DownloadInfo downloadInfo : mDownLoadInfoList) {
                        if (downloadInfo.getProgramID().equals(currentOverProgram.getProgram_id())) {
                            isHasDownLoad = true;
                        }
                    }
                    if (!isHasDownLoad) {
                        updatePlayerBarStateByDel();
                    }
                }
            }

        }

    }

    public void updatePlayerBarStateByDel() {
        // Stops playback if it is running. Then, on the UI thread, it saves the none state,
        // rebuilds through onUiUpdated and lays down the placeholder page again with play type 0.
        // The page listener is detached meanwhile, so moving to page 0 plays nothing.
        if (mPlayerHelper != null && mPlayerHelper.isPlaying()) {
            mPlayerHelper.stop();
        }
        ((Activity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlayerSettings.saveInitNone();
                try {
                    mCallback.onUiUpdated();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                List<PlaybarItem> list = new ArrayList<>(1);
                list.clear();
                PlaybarItem playbarItem = new PlaybarItem();
                playbarItem.setTitle("听呗FM直播，随时随地陪伴你");
                playbarItem.setDesc("亲，终于等来你了~");
                playbarItem.setImageUrl("");
                playbarItem.setType("0");
                list.add(playbarItem);
                mDataBinding.viewPager.removeOnPageChangeListener(mOnPageChangeListener);
                mAdapter.refresh(list);
                mDataBinding.viewPager.setCurrentItem(0, false);
                mDataBinding.setPlayType(0);
                mDataBinding.viewPager.addOnPageChangeListener(mOnPageChangeListener);
            }
        });

    }

}
