/*
 * Shows the full-screen player for whatever PlayerSettings records as last played. Play type 1 is
 * a radio station, 2 a program and 3 music, and most methods branch on that type. initWidget sets
 * up the lists and binds PlayerHelper with mCallback; initData starts the barrage executor and the
 * first requests, then setListener wires the controls. Requests run as lifecycle-bound Rx chains
 * observed on the main thread, and separate subscriber classes handle their results. commentType
 * 99 with programCommentListByAlbumId marks reply mode, data and index drive the event carousel on
 * radioTimer, and onDestroy undoes the executor, timers, EventBus registration and service
 * binding.
 */
package com.quarero.tinber.ui.player;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.RemoteException;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.view.jameson.library.c;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.Constants;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.req.CachedApiClient;
import com.quarero.tinber.api.req.SimpleSubscriber;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.barrage.GetBarrageResp;
import com.quarero.tinber.api.resp.live.GetMenuProgram;
import com.quarero.tinber.api.resp.live.GetRadioInfoResp;
import com.quarero.tinber.api.resp.program.GetProgramInfoResp;
import com.quarero.tinber.api.resp.programcomment.GetAddProgramComment;
import com.quarero.tinber.api.resp.programcomment.GetProgramCommentListByAlbumId;
import com.quarero.tinber.api.resp.radio.GetEventInfoResp;
import com.quarero.tinber.api.resp.radio.InteractionResp;
import com.quarero.tinber.api.resp.customer.FavoriteMusic;
import com.quarero.tinber.api.resp.event.EventInfo;
import com.quarero.tinber.api.resp.event.SetEventLikeStatusResp;
import com.quarero.tinber.api.resp.interactive.InteractiveTypeList;
import com.quarero.tinber.api.resp.live.AodItem;
import com.quarero.tinber.api.resp.live.GetRelevantAnchor;
import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.api.resp.live.RadioMenuInfo;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.api.resp.programcomment.ProgramCommentListByAlbumId;
import com.quarero.tinber.api.resp.radio.RadioBarrage;
import com.quarero.tinber.api.resp.radio.RecommentAnchor;
import com.quarero.tinber.api.service.radio.eventOrAd.CheckShakeStatusService;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.download.DownloadHelper;
import com.quarero.tinber.base.download.MusicCacheHelper;
import com.quarero.tinber.base.download.ProgramCacheHelper;
import com.quarero.tinber.base.download.RadioCacheHelper;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DataBindingRecyclerPlayerDetailAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.base.utils.DateUtil;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.base.utils.ScreenUtil;
import com.quarero.tinber.bean.anchor.ThumbsUpData;
import com.quarero.tinber.bean.danmu.Danmu;
import com.quarero.tinber.bean.radio.eventAnimation.EventAnimation;
import com.quarero.tinber.bean.radio.eventAnimation.GetEventAnimationBean;
import com.quarero.tinber.bean.radio.eventOrAd.CheckShakeStatusBean;
import com.quarero.tinber.databinding.ActivityPlayerDetailNewBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.player.PlayerCallback;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.DownL2PlayerSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.danmu.DanmuControl;
import com.quarero.tinber.ui.player.adapter.CardAdapter;
import com.quarero.tinber.ui.player.playcontrol.PlayControl;
import com.quarero.tinber.ui.player.scroll.ObservableScrollView;
import com.quarero.tinber.ui.player.utils.CommentUtils;
import com.quarero.tinber.ui.player.utils.TimeUtils;
import com.quarero.tinber.ui.view.SelectPicPopupWindow;
import com.quarero.tinber.utils.ActivityFlagUtils;
import com.quarero.tinber.utils.ActivityUtil;
import com.quarero.tinber.utils.CountDownLiveHelper;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.recycle.BaseRecyclePlayerDetailAdapter;
import com.quarero.tinber.view.recycle.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.utils.SystemTool;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Receives EventBus AnyEvent messages through onEvent, and receives ObservableScrollView scroll
 * positions through onScrollChanged to restyle the title bar.
 */
public class PlayerDetailActivity extends BaseDataBindingFragmentActivity<ActivityPlayerDetailNewBinding> implements IEventBus, ObservableScrollView.ScrollViewListener {

    /**
     * 0 means a plain comment and 99 means reply mode, which is entered by tapping someone else's
     * comment. The text watchers, onViewClick and subMitComment all read it, and reply mode needs
     * programCommentListByAlbumId to be set.
     */
    int commentType = 0;
    /**
     * Created anew on each tap of the user's own comment, with itemsOnClick as its click handler.
     */
    SelectPicPopupWindow menuWindow;
    BaseRecyclePlayerDetailAdapter<ProgramCommentListByAlbumId> mAdapter;
    /**
     * The comment row tapped last. Its nickname builds the reply prefix used by the watchers and
     * by subMitComment, and itemsOnClick acts on it.
     */
    ProgramCommentListByAlbumId programCommentListByAlbumId;
    Animation mAnimation;
    DanmuControl mDanmuControl;
    /**
     * Single-thread executor that setBarrage uses to run setBarrageData periodically; onDestroy
     * shuts it down and sets it to null.
     */
    ScheduledExecutorService scheduledThreadPool;
    CountDownLiveHelper countDownLiveHelper;
    DataBindingRecyclerPlayerDetailAdapter<EventInfo> radioAdapter;
    /**
     * Pixels of horizontal travel per unit of live progress. setLiveProgress sets it, and the
     * value is multiplied by the progress to place the moving time label.
     */
    float moveStep;
    int totalSeconds;
    /**
     * Polling period in seconds, read once by setBarrage; a value of 0 or less falls back to 5
     * seconds.
     */
    int danmuTime;
    PlayerHelper mPlayerHelper;
    OverProgram program;
    /**
     * The program's current thumbs-up state; get_program_thumbs_up derives the requested status
     * from it.
     */
    boolean isfollow;
    /**
     * Events shown one at a time in the carousel, with index selecting the visible one. onDestroy
     * clears the list so that a pending carousel step stops.
     */
    List<EventAnimation> data = new ArrayList<>();
    int currInde = 0;
    int index = 0;
    /**
     * Backing list handed to cardAdapter in initGlary, so new items must go into this same
     * instance to reach the card carousel.
     */
    List<InteractiveTypeList> mlist = new ArrayList<>();
    /**
     * Read from DownL2PlayerSettings in setData and passed to PlayControl for previous and next on
     * programs and music.
     */
    private boolean downMode;
    /**
     * Last value the user dragged the program seek bar to; onStopTrackingTouch multiplies it by
     * 1000 before seeking.
     */
    int progressTemp;
    /**
     * Adapter position of the comment row tapped last, stored together with
     * programCommentListByAlbumId.
     */
    int positions;
    /**
     * HTTP client created in initData and used only by requestCheckShakeStatus, which does not go
     * through ApiClient.
     */
    private KJHttp mKJHttp;

    @Override
    protected void setActivityFeaturesAndFlags() {
        super.setActivityFeaturesAndFlags();
        ActivityFlagUtils.setTranslate(this);
    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_player_detail_new;
    }

    @Override
    protected void initWidget() {
        // Click listeners, initGlary and initRecommentAnchor all use mContext, so it is assigned
        // before any of them run.
        mContext = this;
        // 主题栏设置透明后顶部的空白
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Below API 21 no padding is added, so the title bar keeps its layout position there.
            mDataBinding.titleBar.setPadding(
                    0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        }
        // EventBus throws if the same subscriber registers twice, hence the check; onDestroy
        // unregisters under the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Raises the title bar above the scroll content it overlaps and moves focus to its title
        // text, so focus does not start in the comment field.
        mDataBinding.titleBar.bringToFront();
        mDataBinding.titleBar.getmTitleTv().requestFocus();

        // Both lists sit inside the outer ObservableScrollView, so their layout managers refuse
        // vertical scrolling. The outer view scrolls everything, and that scrolling also feeds
        // onScrollChanged.
        mDataBinding.recyclerRadioView.setLayoutManager(new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST));
        mDataBinding.recyclerRadioView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST, 11f, Color.argb(255, 236, 236, 236)));

        // Starts with no data. convertRecycleViewItem fills each row and also attaches the tap
        // handling for reply and delete.
        mAdapter = new BaseRecyclePlayerDetailAdapter<ProgramCommentListByAlbumId>(null, R.layout.item_all_leave_message_new) {
            @Override
            public void convert(BaseViewHolder helper, final ProgramCommentListByAlbumId item, final int position) {
                convertRecycleViewItem(helper, item, position);
            }
        };

        mDataBinding.recyclerView.setAdapter(mAdapter);
        // Each EventInfo row is bound to the layout variable BR.eventInfo; setListener wires the
        // like and comment taps on these rows later.
        radioAdapter = new DataBindingRecyclerPlayerDetailAdapter<>(null, R.layout.item_radio_interaction, BR.eventInfo);

        mDataBinding.recyclerRadioView.setAdapter(radioAdapter);

        // mCallback receives the player's notifications; unbindPlayService in onDestroy releases
        // the binding started here.
        mPlayerHelper = new PlayerHelper(this, 1137, mCallback);
        mPlayerHelper.bindPlayService();


        // Guests get a toast and the login screen instead of a request; logged-in users toggle the
        // thumbs-up through get_program_thumbs_up.
        mDataBinding.zanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!LoginSettings.hasLogin()) {
                    OnlyToast.show(getResources().getString(R.string.login_tourist_comm));
                    AppUtil.openLoginActivity(PlayerDetailActivity.this);
                    return;
                } else {
                    get_program_thumbs_up();
                }
            }
        });
        // Today's topic starts hidden, and onResume hides it again for every play type except
        // radio.
        mDataBinding.linearTodayTopic.setVisibility(View.GONE);


    }

    @Override
    protected void initData() {
        // Order matters: the executor and countDownLiveHelper must exist before setBarrage and
        // setListener use them, and mDanmuControl must exist before any refresh replaces it.
        mKJHttp = new KJHttp();
        mDanmuControl = new DanmuControl(this);
        mDanmuControl.setDanmakuView(mDataBinding.danmakuView);
        countDownLiveHelper = CountDownLiveHelper.getInstance();
        // A single thread is enough because the periodic barrage poll is the only task submitted
        // to it.
        scheduledThreadPool = Executors.newSingleThreadScheduledExecutor();
        mDataBinding.setIsBarrage(true);
        // A radio id in the intent means the screen opened on a station, so its info loads at
        // position 0 with the 308 dp header. Otherwise the header height follows the last play
        // type, and the event carousel loads only for radio.
        if (getRadioId() != null) {
            reqGetRadioInfo(0);
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) mDataBinding.layoutTitle.getLayoutParams();
            linearParams.height = dip2px(this, 308);
            mDataBinding.layoutTitle.setLayoutParams(linearParams);
        } else {
            if (PlayerSettings.getLastPlayType() == 1) {
                getEventList(PlayerSettings.getLastRadioInfo().getRadio_id());
            }
            refreshH();
        }

        // Counts a station click only when the station differs from the one saved last time.
        // Example: opening station A and then A again records one click; opening B after that
        // records a second. The id is saved even when it is unchanged.
        if (PlayerSettings.getLastPlayType() == 1) {
            String lastSaveRadioId = PlayerSettings.getTempLastRadioID();
            String radioID = getRadioId();
            String radioName = getRadioName();
            if (radioID == null) {
                radioID = PlayerSettings.getLastRadioInfo().getRadio_id();
                radioName = PlayerSettings.getLastRadioInfo().getRadio_name();
            }

            if (radioID != null) {
                if (lastSaveRadioId == null || !radioID.equals(lastSaveRadioId)) {
                    addRadioClick(radioName);
                }
            }
            PlayerSettings.setTempLastRadioID(radioID);

        }
        setListener();
        setBarrage();

        initGlary();

        // The interaction section applies only to radio playback.
        if (PlayerSettings.getLastPlayType() == 1) {
            mDataBinding.linearInteraciton.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.linearInteraciton.setVisibility(View.GONE);
        }
        initRecommentAnchor();
    }

    /**
     * Type 1 gets a 308 dp header and type 2 a 420 dp one; type 3 keeps the height the layout
     * already has.
     */
    private void refreshH() {
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) mDataBinding.layoutTitle.getLayoutParams();
        if (PlayerSettings.getLastPlayType() == 1) {
            linearParams.height = dip2px(this, 308);
            mDataBinding.layoutTitle.setLayoutParams(linearParams);
        } else if (PlayerSettings.getLastPlayType() == 2) {
            linearParams.height = dip2px(this, 420);
            mDataBinding.layoutTitle.setLayoutParams(linearParams);
        }
    }

    /**
     * 互动玩乐
     */
    CardAdapter cardAdapter = null;
    /**
     * -1 until the carousel value is first read. After that, setPagerPoints and the scroll
     * listener keep it equal to mCardScaleHelper.a().
     */
    private int mLastPos = -1;

    /**
     * Builds the horizontal interaction-card carousel over mlist, with a row of page dots below
     * it. mlist starts empty, so unless it has been filled by then, the first setPagerPoints call
     * adds no dots. The dots are rebuilt from the adapter count whenever the scroll listener sees
     * a new value from mCardScaleHelper.a().
     */
    public void initGlary() {
        cardAdapter = new CardAdapter(mlist, mContext);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        mDataBinding.recyclerViewHdyl.setLayoutManager(linearLayoutManager);
        mDataBinding.recyclerViewHdyl.setAdapter(cardAdapter);

        // mCardScaleHelper is set up with a(0) and then given the carousel RecyclerView;
        // afterwards only its no-argument a() result is read, by the dots.
        mCardScaleHelper = new c();
        // 设置滚动辅助工具
        mCardScaleHelper.a(0);
        mCardScaleHelper.a(mDataBinding.recyclerViewHdyl);
        setPagerPoints(this.cardAdapter.getItemCount());
        // onScrolled fires many times per gesture, so the dots are rebuilt only when the value
        // from a() changes.
        mDataBinding.recyclerViewHdyl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int pos = mCardScaleHelper.a();
                if (mLastPos != pos) {
                    mLastPos = pos;
                    setPagerPoints(cardAdapter.getItemCount());
                }
            }
        });
        cardAdapter.setOnItemClickListener(new CardAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Routes the tapped card through the static dispatcher openInteractiveActivity
                // below.
                openInteractiveActivity(mContext, mlist.get(position));
            }
        });
        mDataBinding.playTvCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like the other "see more" links, this one prefers the radio id from the intent
                // and falls back to the last played radio.
                JumpUtil.openMoreInteractivePlayerActivity(mContext, getRadioId() != null ? getRadioId() : PlayerSettings.getLastRadioInfo().getRadio_id());
            }
        });


    }

    /**
     * Picks a destination from the item's event_source. For "H5" items, event_type "0" opens
     * event_url as is without login; any other type, including an empty one, needs login and
     * appends customer_id. "APP" items switch on the numeric event_type: 6 goods, 7 topic, 8 shake
     * check, 9 shout page after login, and anything else the event page. An empty type opens
     * nothing, and any other source is ignored.
     */
    public static void openInteractiveActivity(Context context, InteractiveTypeList interactiveTypeList) {
        switch (interactiveTypeList.getEvent_source()) {
            case "H5":
                if (interactiveTypeList.getEvent_type().length() > 0) {
                    if (interactiveTypeList.getEvent_type().equals("0"))
                        JumpUtil.openFineRecommendActivity(context, interactiveTypeList.getEvent_url());
                    else {
                        if (!LoginSettings.hasLogin()) {
                            AppUtil.openLoginActivity(context);
                        } else {
                            String url = "";
                            // The parameter joins with "&" when the URL already has a query and
                            // with "?" otherwise. Example: "page?a=1" becomes
                            // "page?a=1&customer_id=<id>", and "page" becomes
                            // "page?customer_id=<id>".
                            if (interactiveTypeList.getEvent_url().contains("?")) {
                                url = interactiveTypeList.getEvent_url() + "&customer_id=" + LoginSettings.getCustomerID();
                            } else {
                                url = interactiveTypeList.getEvent_url() + "?customer_id=" + LoginSettings.getCustomerID();
                            }
                            JumpUtil.openFineRecommendActivity(context, url);
                        }
                    }
                } else {
                    if (!LoginSettings.hasLogin()) {
                        AppUtil.openLoginActivity(context);
                    } else {
                        String url = "";
                        if (interactiveTypeList.getEvent_url().contains("?")) {
                            url = interactiveTypeList.getEvent_url() + "&customer_id=" + LoginSettings.getCustomerID();
                        } else {
                            url = interactiveTypeList.getEvent_url() + "?customer_id=" + LoginSettings.getCustomerID();
                        }
                        JumpUtil.openFineRecommendActivity(context, url);
                    }
                }
                break;
            case "APP":
                String event_id = interactiveTypeList.getEvent_id();
                // Integer.parseInt throws NumberFormatException for a non-numeric event_type. Case
                // 6 casts the context to Activity, so callers must pass an Activity for goods
                // items.
                if (!TextUtils.isEmpty(interactiveTypeList.getEvent_type()))
                    switch (Integer.parseInt(interactiveTypeList.getEvent_type())) {
                        case 6:
                            JumpUtil.openGoodsActivity((Activity) context, event_id);
                            break;
                        case 7:
                            JumpUtil.openTopicActivity(context, event_id);
                            break;
                        case 8: {
                            JumpUtil.checkShakeStatus(context, event_id);
                        }
                        break;
                        case 9:
                            if (!LoginSettings.hasLogin()) {
                                AppUtil.openLoginActivity(context);
                            } else {
                                JumpUtil.openShoutRedActivity(context, interactiveTypeList.getEvent_id(), interactiveTypeList.getRadio_id());
                            }
                            break;
                        default:
                            JumpUtil.openEventActivity(context, event_id);
                            break;
                    }
                break;
            default:
                break;
        }

    }

    private c mCardScaleHelper = null;

    /**
     * Rebuilds every dot: the layout is emptied and one ImageView per item is added, with 5 dp
     * side padding and 7 dp top and bottom padding. The dot whose index equals the value from
     * mCardScaleHelper.a() gets the selected image. Example: size 3 and value 1 give unselected,
     * selected, unselected. Size 0 leaves the row empty.
     */
    final void setPagerPoints(int size) {
        mDataBinding.pagerPointsLayout.removeAllViews();
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(mContext);
            int padding = getResources().getDimensionPixelSize(R.dimen.dp_5);
            int padding1 = getResources().getDimensionPixelSize(R.dimen.dp_7);
            imageView.setPadding(padding, padding1, padding, padding1);
            // Read inside the loop, so mLastPos is refreshed even when initGlary calls this
            // directly.
            mLastPos = mCardScaleHelper.a();
            if (mLastPos == i) {
                imageView.setImageResource(R.drawable.banner_point_selected);
            } else {
                imageView.setImageResource(R.drawable.banner_point_unselected);//设置默认
            }
            mDataBinding.pagerPointsLayout.addView(imageView);
        }


    }

    /**
     * 互动玩乐最多展示前5个
     */
    final List<InteractiveTypeList> itemsSort(List<InteractiveTypeList> list) {
        // Returns a new list and leaves the input untouched. Example: 7 items give items 0 to 4, 3
        // items give all 3, and an empty list gives an empty list.
        List<InteractiveTypeList> sortedList = new ArrayList<>();
        if (5 > list.size()) {
            sortedList.addAll(list);
        } else {
            for (int i = 0; i < 5; i++) {
                sortedList.add(list.get(i));
            }
        }
        return sortedList;
    }

    /**
     * Wires every control on the screen; initData calls it once, after countDownLiveHelper and the
     * adapters exist.
     */
    private void setListener() {

        // Routes scroll positions to onScrollChanged for the title-bar colour changes.
        mDataBinding.scrollView.setScrollViewListener(this);

        mDataBinding.titleBar.setLeftImageView(R.drawable.back_player, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.titleBar.setRightImageView(R.drawable.pointset, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtil.openTimedShutdownActivity(PlayerDetailActivity.this);
            }
        });
        mDataBinding.moreMessages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtil.openPlayerLeaveComment(mContext, getRadioId() != null ? getRadioId() : PlayerSettings.getLastRadioInfo().getRadio_id());
            }
        });

        mDataBinding.moreInteraction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtil.openAllInteractiveActivity(mContext, getRadioId() != null ? getRadioId() : PlayerSettings.getLastRadioInfo().getRadio_id());
            }
        });

        // Like taps on interaction rows need login; the row position is passed on so the response
        // handler can update that row.
        radioAdapter.addOnItemChildViewClickListener(R.id.like_status_tv, new DataBindingRecyclerAdapter.OnItemChildClickListener() {
            @Override
            public void onChildViewClick(View view, Object item, int position) {
                LogUtil.i("数据恢复---按钮点击");

                if (!LoginSettings.hasLogin()) {
                    OnlyToast.show(getResources().getString(R.string.login_tourist_comm));
                    AppUtil.openLoginActivity(PlayerDetailActivity.this);
                    return;
                } else {
                    reqSetEventLikeStatus(position, (EventInfo) item);
                }

            }
        });
        // In reply mode the field is emptied as soon as it no longer contains the full reply
        // prefix. Example: with nickname ab, editing "回复@ab:hi" to "回复@a:hi" clears everything.
        // That clear re-enters the watchers with empty text, and the length check in the later
        // watcher then leaves reply mode.
        mDataBinding.commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String cl = s.toString();
                if (commentType == 99) {
                    if (!cl.contains("回复@" + programCommentListByAlbumId.getNickname() + ":")) {
                        s.clear();
                    }
                }

            }
        });
        // The program and music position moves only when the user lets go; radio uses the separate
        // live bar.
        mDataBinding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {


            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic progress updates arrive with fromUser false and are ignored, so
                // only drags change progressTemp and the shown progress.
                if (fromUser) {
                    progressTemp = progress;
                    mDataBinding.setCurrentProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Example: releasing at 95 calls seekTo(95000). The seek runs on a new thread and
                // any exception is only printed, so a failed seek leaves the bar where the user
                // dropped it.
                if (PlayerSettings.getLastPlayType() == 2 || PlayerSettings.getLastPlayType() == 3) {
                    final int time = progressTemp * 1000;
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                mPlayerHelper.seekTo(time);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }

            }
        });

        // Tapping a row's comment area scrolls the outer view to the top of the comment list.
        radioAdapter.addOnItemChildViewClickListener(R.id.comment_layout, new DataBindingRecyclerAdapter.OnItemChildClickListener() {
            @Override
            public void onChildViewClick(View view, Object item, int position) {
                LogUtil.i("数据恢复---最新留言点击");

                mDataBinding.scrollView.smoothScrollTo(0, mDataBinding.rlRecyclerview.getTop());
            }
        });
        // Dragging the live bar moves only the time label. The label is laid out at moveStep times
        // progress pixels from the left, between y 20 and 80, and shows the current clock time,
        // not the dragged time. Releasing restarts the live countdown for radio, whose next tick
        // sets the progress again; no seek is made.
        mDataBinding.seekbarLive.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    mDataBinding.moveLayout.getText().layout((int) (moveStep * progress), 20, ScreenUtil.getScreenWidth(PlayerDetailActivity.this), 80);
                    mDataBinding.moveLayout.getText().setText(DateUtil.getCurrentTimeSecond());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (PlayerSettings.getLastPlayType() == 1) {
                    countDownLiveHelper.cancel();
                    countDownLiveHelper.start();
                }
            }
        });

        mAnimation = AnimationUtils.loadAnimation(this, R.anim.rotaterepeat);
        mAnimation.setAnimationListener(new PlayerDetailActivity$15(this));

        // isBarrage and the controller are switched together (show/hide).
        mDataBinding.imageBarrage.setOnClickListener(new PlayerDetailActivity$16(this));

        // Each countdown tick sets the live bar, the time text and the label position. Only
        // minutes are zero-padded. Example: 1 hour, 5 minutes and 7 seconds show "1:05:7", and 12
        // minutes show "1:12:7".
        countDownLiveHelper.setOnOnTickListenerListener(
                new CountDownLiveHelper.OnCountDownFinishListener() {
                    @Override
                    public void OnTick(int days, int hours, int minutes, int seconds, long millisUntilFinished, int progress) {
                        mDataBinding.setCurrentProgress(progress);
                        if (minutes < 10) {
                            mDataBinding.setLiveTime(hours + ":" + "0" + minutes + ":" + seconds);

                        } else {
                            mDataBinding.setLiveTime(hours + ":" + minutes + ":" + seconds);

                        }
                        mDataBinding.moveLayout.getText().layout((int) (moveStep * progress), 20, ScreenUtil.getScreenWidth(PlayerDetailActivity.this), 80);
                        mDataBinding.moveLayout.getText().setText(DateUtil.getCurrentTimeSecond());
                    }

                    @Override
                    public void OnFinish() {
                    }
                });

        // Example: with nickname ab the prefix "回复@ab:" is 6 characters. Deleting its colon leaves
        // 5, so reply mode ends and the field is cleared.
        mDataBinding.commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String cl = s.toString();
                if (commentType == 99) {
                    // 删到回复前缀以内时退出回复模式
                    if (cl.length() < ("回复@" + programCommentListByAlbumId.getNickname() + ":").length()) {
                        commentType = 0;
                        // Clearing fires the watchers again with empty text; commentType is
                        // already 0 here, so this watcher goes no further.
                        mDataBinding.commentEditText.getText().clear();
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Both of these watchers also run on every edit, after the two above, in the order they
        // were added.
        mDataBinding.commentEditText.addTextChangedListener(new PlayerDetailActivity$11(this));
        mDataBinding.commentEditText.addTextChangedListener(new PlayerDetailActivity$18(this));
        // The send button calls subMitComment directly, which checks for blank text and strips the
        // reply prefix itself.
        mDataBinding.commentSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                subMitComment();
            }
        });

        /***********************************听雷，语音识别 start*****************************************************/

        mDataBinding.handlerOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The recognition panel and the open and close handles swap visibility. onEvent
                // codes 16 and 17 trigger these same clicks, each only when the panel is in the
                // opposite state.
                mDataBinding.radioIdentify.setVisibility(View.VISIBLE);
                mDataBinding.handlerClose.setVisibility(View.VISIBLE);
                mDataBinding.handlerOpen.setVisibility(View.GONE);
                mDataBinding.radioIdentify.getRecognitionBinding().handlerIv.performClick();
            }
        });

        // Closing hides the panel and the close handle and shows the open handle again.
        mDataBinding.radioIdentify.getRecognitionBinding().handlerIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDataBinding.radioIdentify.setVisibility(View.GONE);
                mDataBinding.handlerClose.setVisibility(View.GONE);
                mDataBinding.handlerOpen.setVisibility(View.VISIBLE);
            }
        });
        /***********************************听雷，语音识别 end*****************************************************/
    }

    /**
     * Formats a program's name and its start and end times for log output; null input gives a
     * fixed marker string.
     */
    private String printLog(RadioInfo radioInfo) {
        if (radioInfo != null) {
            return "名称：" + radioInfo.getProgram_name() + " 开始时间：" + radioInfo.getStart_time() + "  结束时间：" + radioInfo.getEnd_time();
        } else {
            return "radioinfo = null";
        }
    }

    /**
     * Loads the event carousel for a station. On success with events, data is replaced, index is
     * reset to 0, the first event is shown and the carousel starts with its refresh_time. An empty
     * or null list hides the carousel. myCountDonwnTimer does nothing while radioTimer is set, so
     * a reload during a pending step keeps the old schedule.
     */
    final void getEventList(String radio_id) {
        ApiClient.getApiService().get_event_list(radio_id).compose(this.<GetEventAnimationBean>bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleSubscriber<GetEventAnimationBean>() {
            @Override
            public void onNext(GetEventAnimationBean responseDTO) {
                if (responseDTO != null && responseDTO.getReturnCD() == 1) {
                    if (responseDTO.getData() != null && responseDTO.getData().size() > 0) {
                        data.clear();
                        data.addAll(responseDTO.getData());
                        index = 0;
                        mDataBinding.setEvent(data.get(index));
                        myCountDonwnTimer(data.get(index).getRefresh_time(), index);
                        mDataBinding.relativeLayout.setVisibility(View.VISIBLE);
                    } else {
                        mDataBinding.relativeLayout.setVisibility(View.GONE);
                    }
                } else if (responseDTO != null && responseDTO.getReturnCD() != 400) {
                    OnlyToast.show(responseDTO.getMessage());
                }
            }
        });
    }

    /**
     * Schedules one carousel step on a one-shot Timer after time milliseconds, and only if no step
     * is pending. The step runs on the Timer thread. It moves index forward, or back to 0 when
     * position was the last one, then clears radioTimer so the next call can create a timer. On
     * the UI thread it then shows data[index] and schedules the following step with that event's
     * refresh_time. Example: with 3 events, a step from position 2 wraps to 0.
     */
    public void myCountDonwnTimer(long time, final int position) {
        if (null == radioTimer) {
            radioTimer = new Timer();
            radioTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // 轮播下一个活动
                    if (position < data.size() - 1) {
                        index = index + 1;
                    } else {
                        index = 0;
                    }
                    // The timer cancels and forgets itself before rescheduling, because a new step
                    // is only scheduled while radioTimer is null.
                    if (null != radioTimer) {
                        radioTimer.cancel();
                        radioTimer = null;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // onDestroy clears data, so a step that fires afterwards finds the
                            // list empty and ends the chain.
                            if (data.size() > 0) {
                                mDataBinding.setEvent(data.get(index));
                                myCountDonwnTimer(data.get(index).getRefresh_time(), index);
                            }
                        }
                    });
                }
            }, time);
        }
    }

    /**
     * Non-null only while a carousel step is pending; onDestroy cancels it.
     */
    Timer radioTimer;
    /** Reloads the radio info when the current program ends (RadioInfoTimerTask). */
    Timer infoTimer;
    private TimerTask radioTimerTask;

    Context mContext;

    /**
     * Acts on the comment stored by the last row tap: reply, delete or cancel in the
     * SelectPicPopupWindow menu.
     */
    View.OnClickListener itemsOnClick = new PlayerDetailActivity$22(this);

    /**
     * Given to PlayerHelper in initWidget so the player can report back to this screen.
     */
    private PlayerCallback.Stub mCallback = new PlayerDetailActivity$23(this);


    /**
     * Switches the screen to radio mode with the last radio info. The barrage controller is
     * rebuilt through runOnUiThread, which runs at once on the UI thread and otherwise posts, so
     * the bindings below may update before it. Event 15 is posted only when already playing;
     * onEvent handles it by restarting the live countdown if the station is live now.
     */
    final void refreshLiveUI() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDanmuControl.destroy();
                mDanmuControl = new DanmuControl(PlayerDetailActivity.this);
                mDanmuControl.setDanmakuView(mDataBinding.danmakuView);
            }
        });
        mDataBinding.setPlayType(1);
        mDataBinding.setRadioInfo(PlayerSettings.getLastRadioInfo());
        mDataBinding.diffuseView.start();
        mDataBinding.titleBar.setTitleTextView(PlayerSettings.getLastRadioInfo().getRadio_name());
        if (mPlayerHelper.isPlaying()) {
            EventBus.getDefault().post(new AnyEvent<>(15, null));
        }

    }

    /**
     * Switches the screen to program mode, play type 2, with the last program info, rebuilding the
     * barrage controller the same way.
     */
    final void refreshAodUI() {
        LogUtil.i("播放1：PlayerBar  onPlayIndex  playtype= " + PlayerSettings.getLastPlayType());

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDanmuControl.destroy();
                mDanmuControl = new DanmuControl(PlayerDetailActivity.this);
                mDanmuControl.setDanmakuView(mDataBinding.danmakuView);
            }
        });
        mDataBinding.setPlayType(2);
        OverProgram overProgram = PlayerSettings.getLastProgramInfo();
        mDataBinding.setProgramInfo(overProgram);
        mDataBinding.titleBar.setTitleTextView(overProgram.getProgram_name());
    }


    /**
     * Switches to music mode, play type 3; here the bindings are set before the barrage controller
     * is rebuilt.
     */
    final void refreshMusic() {
        mDataBinding.setPlayType(3);
        FavoriteMusic favoriteMusic = PlayerSettings.getLastMusicInfo();
        mDataBinding.setMusicInfo(favoriteMusic);
        mDataBinding.titleBar.setTitleTextView(favoriteMusic.getName());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDanmuControl.destroy();
                mDanmuControl = new DanmuControl(PlayerDetailActivity.this);
                mDanmuControl.setDanmakuView(mDataBinding.danmakuView);
            }
        });
    }


    /**
     * super.onDestroy runs first. The teardown below uses fields set in initWidget and initData,
     * so it assumes both ran.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDanmuControl.destroy();
        // Shutting down stops later barrage polls; a poll already running may still finish.
        scheduledThreadPool.shutdown();
        scheduledThreadPool = null;
        mPlayerHelper.unbindPlayService();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        PlayerSettings.cleanSongInfo();
        countDownLiveHelper.cancel();
        // The tick listener is removed so countDownLiveHelper, obtained from getInstance, no
        // longer calls into this screen's binding.
        countDownLiveHelper.setOnOnTickListenerListener((CountDownLiveHelper.OnCountDownFinishListener) null);
        data.clear();
        if (null != radioTimer) {
            radioTimer.cancel();
            radioTimer = null;
        }
        if (null != infoTimer) {
            infoTimer.cancel();
            infoTimer = null;
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent anyEvent) {
        // Each case is an event code posted on the EventBus. Codes 22 and 23 are handled the same
        // way, and unknown codes are ignored.
        switch (anyEvent.getEvent()) {
            case 3:
                reqGetEventInfo();
                break;
            // Restarts the live countdown only for radio that RadioCacheHelper.isLive reports as
            // on air now, judged from the last radio's type, start and end times.
            case 15:
                if (PlayerSettings.getLastPlayType() == 1
                        && RadioCacheHelper.getInstance().isLive(PlayerSettings.getLastRadioInfo().getType(), PlayerSettings.getLastRadioInfo().getStart_time(), PlayerSettings.getLastRadioInfo().getEnd_time(), DateUtil.getCurrentTime())) {
                    countDownLiveHelper.cancel();
                    countDownLiveHelper.start();
                }
                break;
            // 16 opens and 17 closes the recognition panel, each only when it is in the other
            // state, by simulating the handle clicks.
            case 16:
                if (mDataBinding.radioIdentify.getVisibility() == View.GONE)
                    mDataBinding.handlerOpen.performClick();
                break;
            case 17:
                if (mDataBinding.radioIdentify.getVisibility() == View.VISIBLE)
                    mDataBinding.radioIdentify.getRecognitionBinding().handlerIv.performClick();
                break;
            // Reloads the comment list: radio by its radio id and program list id, programs by
            // program id after hiding the radio-only sections. Music reloads nothing.
            case 22:
                if (PlayerSettings.getLastPlayType() == 1) {
                    getProgramCommentListByAlbumId(PlayerSettings.getLastRadioInfo().getRadio_id(), PlayerSettings.getLastRadioInfo().getProgram_list_id());
                } else if (PlayerSettings.getLastPlayType() == 2) {
                    mDataBinding.radioView.setVisibility(View.GONE);
                    mDataBinding.radioInteract.setVisibility(View.GONE);
                    mDataBinding.linearlayoutLeaveInteract.setVisibility(View.GONE);
                    getProgramCommentListByProgramAudioId(PlayerSettings.getLastProgramInfo().getProgram_id());

                }

                break;
            case 23:
                if (PlayerSettings.getLastPlayType() == 1) {
                    getProgramCommentListByAlbumId(PlayerSettings.getLastRadioInfo().getRadio_id(), PlayerSettings.getLastRadioInfo().getProgram_list_id());
                } else if (PlayerSettings.getLastPlayType() == 2) {
                    mDataBinding.radioView.setVisibility(View.GONE);
                    mDataBinding.radioInteract.setVisibility(View.GONE);
                    mDataBinding.linearlayoutLeaveInteract.setVisibility(View.GONE);
                    getProgramCommentListByProgramAudioId(PlayerSettings.getLastProgramInfo().getProgram_id());
                }

                break;
            // Replaces the barrage controller with a fresh one on the same view, dropping any
            // barrage already shown.
            case 33:
                mDanmuControl.destroy();
                mDanmuControl = new DanmuControl(this);
                mDanmuControl.setDanmakuView(mDataBinding.danmakuView);
                break;
            // The event data must be a GetRelevantAnchor; its menu info and position are played
            // through reqGetMenuProgram.
            case 48:
                if (null != anyEvent.getData()) {
                    GetRelevantAnchor anchor = (GetRelevantAnchor) anyEvent.getData();
                    reqGetMenuProgram(anchor.getRadioMenuInfo(), anchor.getPostion());
                }
                break;
            case 50:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Back is handed to onBackPressed, which finishes the screen, and the key is reported as not
     * handled; other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            handled = false;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * Fills the screen for the current play type. Radio loads comments, the interaction list and
     * event info. Programs hide the radio sections and load comments and program info. Music hides
     * commenting and the radio sections and shows tv. setPlayPosition then sets up the seek bars
     * for the same type.
     */
    final void setData() {
        downMode = DownL2PlayerSettings.getDownMode();
        if (PlayerSettings.getLastPlayType() == 1) {
            getProgramCommentListByAlbumId(PlayerSettings.getLastRadioInfo().getRadio_id(), PlayerSettings.getLastRadioInfo().getProgram_list_id());
            mDataBinding.commentViewInputLayout.setVisibility(View.VISIBLE);
            reqGetInteractionResp(PlayerSettings.getLastRadioInfo().getRadio_id());
            reqGetEventInfo();
        } else if (PlayerSettings.getLastPlayType() == 2) {
            mDataBinding.radioView.setVisibility(View.GONE);
            mDataBinding.radioInteract.setVisibility(View.GONE);
            mDataBinding.linearlayoutLeaveInteract.setVisibility(View.GONE);
            mDataBinding.commentViewInputLayout.setVisibility(View.VISIBLE);
            getProgramCommentListByProgramAudioId(PlayerSettings.getLastProgramInfo().getProgram_id());
            reqGetProgramInfo();
        } else if (PlayerSettings.getLastPlayType() == 3) {
            mDataBinding.radioView.setVisibility(View.GONE);
            mDataBinding.moreInteraction.setVisibility(View.GONE);
            mDataBinding.moreMessages.setVisibility(View.GONE);
            mDataBinding.commentViewInputLayout.setVisibility(View.GONE);
            mDataBinding.radioInteract.setVisibility(View.GONE);
            mDataBinding.linearlayoutLeaveInteract.setVisibility(View.GONE);
            mDataBinding.tv.setVisibility(View.VISIBLE);
        }
        setPlayPosition();
    }

    /**
     * Chooses the seek-bar mode; the first matching branch wins, and if none matches nothing
     * changes. Programs and music show the cached position and duration for the last play record
     * and stop the live countdown. Radio replay shows the cached position and its place in today's
     * usable menu. Live radio shows the live bar, and radio without a menu zeroes everything.
     */
    private void setPlayPosition() {
        if (PlayerSettings.getLastPlayType() == 2) {
            countDownLiveHelper.cancel();
            String id = PlayerSettings.getLastPlayRecord().getId();
            int current = ProgramCacheHelper.getInstance().getCurrent(id);
            int duration = ProgramCacheHelper.getInstance().getDuration(id);
            mDataBinding.setCurrentProgress(current);
            mDataBinding.setMaxProgress(duration);
            mDataBinding.setIsLiveSeekBar(false);
            mDataBinding.setIsLiveTime(false);
        } else if (PlayerSettings.getLastPlayType() == 3) {
            countDownLiveHelper.cancel();
            String id = PlayerSettings.getLastPlayRecord().getId();
            int current = MusicCacheHelper.getInstance().getCurrent(id);
            int duration = MusicCacheHelper.getInstance().getDuration(id);
            mDataBinding.setCurrentProgress(current);
            mDataBinding.setMaxProgress(duration);
            mDataBinding.setIsLiveSeekBar(false);
            mDataBinding.setIsLiveTime(false);
        } else if (PlayerSettings.getLastPlayType() == 1
                && RadioCacheHelper.getInstance().isBack(PlayerSettings.getLastPlayRecord().getDay_type(),
                PlayerSettings.getLastPlayRecord().getStart_time(),
                PlayerSettings.getLastPlayRecord().getEnd_time(), DateUtil.getCurrentTime())) {
            countDownLiveHelper.cancel();
            mDataBinding.setIsLiveSeekBar(false);
            mDataBinding.setIsLiveTime(false);

            RadioInfo radioInfo = PlayerSettings.getLastRadioInfo();
            int current = RadioCacheHelper.getInstance().getCurrent(radioInfo.getProgram_name(), radioInfo.getType(), radioInfo.getStart_time());
            int duration = RadioCacheHelper.getInstance().getDuration(radioInfo.getProgram_name(), radioInfo.getType(), radioInfo.getStart_time());
            mDataBinding.setCurrentProgress(current);
            mDataBinding.setMaxProgress(duration);

            // The replayed entry is found by trimmed program name, type and start time. Example: 5
            // entries with a match at 2 give last 2, next 3 and max 5; no match gives -1, 0 and 5.
            List<RadioMenuInfo> radioMenuUseAbleBySql = RadioCacheHelper.getInstance().getRadioMenuUseAbleByAlbumId(PlayerSettings.getLastRadioInfo().getRadio_id(), DateUtil.getCurrentTime());

            int index = -1;

            for (int i = 0; i <= radioMenuUseAbleBySql.size() - 1; i++) {
                RadioMenuInfo menuInfo = radioMenuUseAbleBySql.get(i);
                if (menuInfo.getProgram_name().trim().equals(radioInfo.getProgram_name().trim()) && menuInfo.getType().equals(radioInfo.getType()) && menuInfo.getStart_time().equals(radioInfo.getStart_time())) {
                    index = i;
                    break;
                }
            }
            mDataBinding.setLastIndex(index);
            mDataBinding.setMaxIndex(radioMenuUseAbleBySql.size());
            mDataBinding.setNextIndex(index + 1);
        } else if (PlayerSettings.getLastPlayType() == 1
                && RadioCacheHelper.getInstance().isLive(PlayerSettings.getLastRadioInfo().getType(), PlayerSettings.getLastRadioInfo().getStart_time(), PlayerSettings.getLastRadioInfo().getEnd_time(), DateUtil.getCurrentTime())) {
            // For live radio the current program counts as the last usable entry, so last is size
            // minus 1 and next and max are size. Example: 6 usable entries give 5, 6 and 6.
            mDataBinding.setLastIndex(RadioCacheHelper.getInstance().getRadioMenuUseAbleByAlbumId(PlayerSettings.getLastRadioInfo().getRadio_id(), DateUtil.getCurrentTime()).size() - 1);
            mDataBinding.setNextIndex(RadioCacheHelper.getInstance().getRadioMenuUseAbleByAlbumId(PlayerSettings.getLastRadioInfo().getRadio_id(), DateUtil.getCurrentTime()).size());
            mDataBinding.setMaxIndex(RadioCacheHelper.getInstance().getRadioMenuUseAbleByAlbumId(PlayerSettings.getLastRadioInfo().getRadio_id(), DateUtil.getCurrentTime()).size());
            mDataBinding.setIsLiveSeekBar(true);
            mDataBinding.setIsLiveTime(true);
            setLiveProgress(PlayerSettings.getLastRadioInfo());
        } else if (PlayerSettings.getLastPlayType() == 1
                && PlayerSettings.getLastRadioInfo().getHas_menu().equals("0")) {
            // has_menu "0" means no schedule data, so the live bar, its label and all indexes are
            // reset to 0.
            countDownLiveHelper.cancel();
            mDataBinding.setIsLiveSeekBar(false);
            mDataBinding.setIsLiveTime(false);
            mDataBinding.seekbarLive.setMax(0);
            mDataBinding.seekbarLive.setProgress(0);
            mDataBinding.setLastIndex(0);
            mDataBinding.setMaxIndex(0);
            mDataBinding.setNextIndex(0);
        }
    }

    /**
     * totalSeconds is the span from start to end time and secondsTemp the span from start to now,
     * both from TimeUtils.totalHMSeconds. moveStep spreads 88% of the screen width over that span.
     * Example: a 1080 px screen and a span of 7200 give 0.132 px per unit, so 3600 elapsed places
     * the label at x 475.
     */
    private void setLiveProgress(RadioInfo radioInfo) {
        totalSeconds = TimeUtils.totalHMSeconds(radioInfo.getStart_time(), radioInfo.getEnd_time());
        int secondsTemp = TimeUtils.totalHMSeconds(radioInfo.getStart_time(), DateUtil.getCurrentTime());
        mDataBinding.seekbarLive.setMax(totalSeconds);
        mDataBinding.seekbarLive.setProgress(secondsTemp);
        moveStep = (float) ((ScreenUtil.getScreenWidth(this) / (float) totalSeconds) * 0.88);
        mDataBinding.moveLayout.getText().layout((int) (moveStep * secondsTemp), 20, ScreenUtil.getScreenWidth(PlayerDetailActivity.this), 80);
        mDataBinding.moveLayout.getText().setText(DateUtil.getCurrentTimeSecond());
    }


    /**
     * Uses measured heights, so it only works after layout; onWindowFocusChanged calls it each
     * time the window gains focus. imageRound goes just below the title bar, with 20 dp side
     * margins and a 34 dp bottom margin.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setSeekBarPosition() {
        int height = mDataBinding.titleBar.getMeasuredHeight();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int margin = getResources().getDimensionPixelSize(R.dimen.dp_20);
        layoutParams.setMargins(margin, height, margin, getResources().getDimensionPixelSize(R.dimen.dp_34));
        mDataBinding.imageRound.setLayoutParams(layoutParams);

        int heightImage = mDataBinding.imageTopBgIv.getMeasuredHeight();
        RelativeLayout.LayoutParams layoutParams_ = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int margin_ = getResources().getDimensionPixelSize(R.dimen.dp_5);
        // rlSeek starts 5 dp above the bottom edge of the header image, so the seek row overlaps
        // the image slightly.
        layoutParams_.setMargins(0, heightImage - margin_, 0, 0);
        mDataBinding.rlSeek.setLayoutParams(layoutParams_);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            setSeekBarPosition();
        }
    }

    /**
     * 随滚动距离切换标题栏背景和图标
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
        // The bands are a quarter and a third of the header image height. Example: a 900 px image
        // gives a transparent bar up to 225, the half-transparent colour up to 300, and the opaque
        // colour with dark icons beyond that. A y of 0 matches no band and keeps the last style.
        if (y > 0 && y <= mDataBinding.imageTopBgIv.getHeight() / 4) {
            mDataBinding.titleBar.setBackgroundColor(Color.TRANSPARENT);
            mDataBinding.titleBar.setLeftImageView(R.drawable.back_player);
            mDataBinding.titleBar.setRightImageView(R.drawable.pointset);
            mDataBinding.titleBar.setTitleTextViewColor(Color.WHITE);
        } else if (y > mDataBinding.imageTopBgIv.getHeight() / 4
                && y <= mDataBinding.imageTopBgIv.getHeight() / 3) {
            mDataBinding.titleBar.setBackgroundColor(getResources().getColor(R.color.classify_50trans));
            mDataBinding.titleBar.setLeftImageView(R.drawable.back_player);
            mDataBinding.titleBar.setRightImageView(R.drawable.pointset);
            mDataBinding.titleBar.setTitleTextViewColor(Color.WHITE);
        } else if (y > mDataBinding.imageTopBgIv.getHeight() / 3) {
            mDataBinding.titleBar.setBackgroundColor(getResources().getColor(R.color.classify));
            mDataBinding.titleBar.setLeftImageView(R.drawable.back);
            mDataBinding.titleBar.setRightImageView(R.drawable.pointset_gray);
            mDataBinding.titleBar.setTitleTextViewColor(Color.BLACK);
        }
    }


    /**
     * The offline check looks at the last program info and whether it was downloaded. Network type
     * 0 counts as offline, which stops playback and shows a toast.
     */
    private void onClickPlay() {

        OverProgram program = PlayerSettings.getLastProgramInfo();
        if (program != null) {
            boolean hasDownload = DownloadHelper.getInstance().hasDownloaded(program.getProgram_id());
            if (AppUtil.getNetworkType(this) == 0 && !hasDownload) {
                mPlayerHelper.stop();
                OnlyToast.show("请您检查网络，稍后重试");

                return;
            }

        }

        // Toggles playback. Stopping also pauses the barrage, cancels the live countdown and posts
        // event 41; playing resumes the barrage and posts 40. The diffuseView animation only runs
        // for radio.
        if (mPlayerHelper.isPlaying()) {
            mPlayerHelper.stop();
            mDanmuControl.pause();
            countDownLiveHelper.cancel();
            EventBus.getDefault().post(new AnyEvent<>(41, null));
            if (PlayerSettings.getLastPlayType() == 1) {
                mDataBinding.diffuseView.stop();
            }

        } else {
            mPlayerHelper.play();
            mDanmuControl.resume();
            EventBus.getDefault().post(new AnyEvent<>(40, null));
            if (PlayerSettings.getLastPlayType() == 1) {
                mDataBinding.diffuseView.start();
            }

        }
    }

    /**
     * Previous item. When offline, it stops playback and returns. The on-screen barrage is cleared
     * first. For radio the current entry is located in today's usable menu; other types go to
     * PlayControl with downMode.
     */
    private void onClickLast(boolean simulateClick) {

        if (AppUtil.getNetworkType(this) == 0) {
            mPlayerHelper.stop();
            OnlyToast.show("请您检查网络，稍后重试");
            return;
        }

        if (mPlayerHelper.isPlaying()) {
            mPlayerHelper.stop();
        }
        mDanmuControl.getmDanmakuView().removeAllDanmakus();
        mDanmuControl.getmDanmakuView().clearDanmakusOnScreen();
        if (PlayerSettings.getLastPlayType() == 1) {
            RadioInfo radioInfo = PlayerSettings.getLastRadioInfo();
            List<RadioMenuInfo> radioMenuUseAbleBySql = RadioCacheHelper.getInstance().getRadioMenuUseAbleByAlbumId(radioInfo.getRadio_id(), DateUtil.getCurrentTime());
            int index = -1;

            // Matches by trimmed name, type and start time; -1 means the current program is not in
            // the menu, and then nothing is requested.
            for (int i = 0; i <= radioMenuUseAbleBySql.size() - 1; i++) {
                if (radioMenuUseAbleBySql.get(i).getProgram_name().trim().equals(radioInfo.getProgram_name().trim())
                        && (radioMenuUseAbleBySql.get(i).getType().trim().equals(radioInfo.getType().trim()))
                        && (radioMenuUseAbleBySql.get(i).getStart_time().trim().equals(radioInfo.getStart_time().trim()))) {
                    index = i;
                    break;
                }
            }

            // At the first entry there is nothing earlier, so only the last index is set to 0.
            // Otherwise the previous entry is requested and the related anchors reload. Example:
            // current at 3 plays entry 2.
            if (index == 0 && index != -1) {
                mDataBinding.setLastIndex(0);
            } else if (index != -1) {
                RadioMenuInfo aod = radioMenuUseAbleBySql.get(index - 1);
                reqGetMenuProgram(aod, index - 1);
                reqGetRelevantAnchorByGetRadioInfor(getRadioId() != null ? getRadioId() : PlayerSettings.getLastRadioInfo().getRadio_id());
            }

        } else {
            PlayControl.onClickLast(this, mPlayerHelper, downMode, simulateClick);
        }

    }

    /**
     * Next item, with the same offline check and barrage clearing as onClickLast. For radio the
     * last entry has no successor, so only the indexes are pinned to size minus 1. When the next
     * entry is itself the last usable one, reqGetRadioInfo loads the station instead of a menu
     * program. Example: with 4 entries, current 1 plays menu entry 2, and current 2 calls
     * reqGetRadioInfo(3).
     */
    final void onClickNext(final boolean simulateClick) {

        if (AppUtil.getNetworkType(this) == 0) {
            mPlayerHelper.stop();
            OnlyToast.show("请您检查网络，稍后重试");
            return;
        }

        if (mPlayerHelper.isPlaying()) {
            mPlayerHelper.stop();
        }
        mDanmuControl.getmDanmakuView().removeAllDanmakus();
        mDanmuControl.getmDanmakuView().clearDanmakusOnScreen();
        if (PlayerSettings.getLastPlayType() == 1) {
            RadioInfo radioInfo = PlayerSettings.getLastRadioInfo();
            List<RadioMenuInfo> radioMenuUseAbleBySql = RadioCacheHelper.getInstance().getRadioMenuUseAbleByAlbumId(radioInfo.getRadio_id(), DateUtil.getCurrentTime());

            int index = -1;

            for (int i = 0; i <= radioMenuUseAbleBySql.size() - 1; i++) {
                if (radioMenuUseAbleBySql.get(i).getProgram_name().trim().equals(radioInfo.getProgram_name().trim())
                        && (radioMenuUseAbleBySql.get(i).getType().trim().equals(radioInfo.getType().trim()))
                        && (radioMenuUseAbleBySql.get(i).getStart_time().trim().equals(radioInfo.getStart_time().trim()))) {
                    index = i;
                    break;
                }
            }

            if (index == radioMenuUseAbleBySql.size() - 1 && index != -1) {

                mDataBinding.setNextIndex(radioMenuUseAbleBySql.size() - 1);
                mDataBinding.setMaxIndex(radioMenuUseAbleBySql.size() - 1);
            } else if (index != -1) {
                mDataBinding.setNextIndex(index + 1);
                mDataBinding.setMaxIndex(radioMenuUseAbleBySql.size() - 1);
                if (index + 1 == radioMenuUseAbleBySql.size() - 1) {
                    reqGetRadioInfo(index + 1);
                } else {
                    RadioMenuInfo aod = radioMenuUseAbleBySql.get(index + 1);
                    reqGetMenuProgram(aod, index + 1);
                }
            }

            // The related anchors reload whenever the current entry was found, including at the
            // end of the menu.
            if (index != -1) {
                reqGetRelevantAnchorByGetRadioInfor(getRadioId() != null ? getRadioId() : PlayerSettings.getLastRadioInfo().getRadio_id());
            }

        } else {
            PlayControl.onClickNext(this, mPlayerHelper, downMode, simulateClick);
        }
    }

    /**
     * Sends the last program's id and type with the customer id; PlayerDetailActivity$42 handles
     * the response.
     */
    private void reqGetProgramInfo() {
        OverProgram overProgram = PlayerSettings.getLastProgramInfo();

        ApiClient.getApiService().getProgramInfo(overProgram.getProgram_id(), overProgram.getProgram_type(), LoginSettings.getCustomerID()).compose(this.<GetProgramInfoResp>bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlayerDetailActivity$42(this));


    }

    /**
     * The callers pass type 1 for a new comment and 2 for a reply. programType is 0 for radio, and
     * 1 or 2 from the program's program_type. The last radio's id is sent in every case, and
     * PlayerDetailActivity$31 receives type and comment with the response.
     */
    private void addProgramComment(final int type, final String comment, String to_customer_id, String to_comment_id, int programType, String programsId, String albumId) {

        CachedApiClient.getApiService().addProgramComment(type, LoginSettings.getCustomerID(), albumId, to_customer_id, to_comment_id, programType, programsId,
                PlayerSettings.getLastRadioInfo().getRadio_id(), comment).compose(this.<GetAddProgramComment>bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlayerDetailActivity$31(this, type, comment));

    }


    /**
     * Sends the comment field. Guests are sent to login, and blank or whitespace-only text gets a
     * toast. The barrage shows the user's text locally at once, before the server answers. A
     * program whose program_type is neither "1" nor "2" gets a barrage entry but no request. The
     * keyboard is hidden, but the field is not cleared here.
     */
    final void subMitComment() {
        if (!LoginSettings.hasLogin()) {
            OnlyToast.show("登录或注册后可留言哦");
            AppUtil.openLoginActivity(this);
        } else {

            String commentText = mDataBinding.commentEditText.getText().toString();
            if (commentText.trim().length() < 1) {
                OnlyToast.show(getResources().getString(R.string.message_comment_send));
            } else {
                // Reply mode: the prefix is cut out where it appears and only the body is sent to
                // the server. Example: "回复@Tom:hi" with nickname "Tom" sends "hi".
                if (commentType == 99) {
                    String replyPrefix = "回复@" + programCommentListByAlbumId.getNickname() + ":";
                    int prefixAt = commentText.indexOf(replyPrefix);
                    // indexOf finds the prefix because, in reply mode, the first text watcher
                    // empties the field whenever the prefix is missing.
                    String comment = commentText.substring(0, prefixAt) + commentText.substring(prefixAt + replyPrefix.length());
                    if (comment.trim().length() < 1) {
                        OnlyToast.show(getResources().getString(R.string.message_comment_send));
                        return;
                    }
                    if (PlayerSettings.getLastPlayType() == 1) {
                        addProgramComment(2, comment, programCommentListByAlbumId.getSpokesman_customer_id(), programCommentListByAlbumId.getProgram_comment_id(), 0, "", PlayerSettings.getLastRadioInfo().getProgram_list_id());
                        // The barrage entry takes the reply target from after the first "@" up to
                        // and including the first ":", and the body from after that ":". Example:
                        // "回复@ab:hi" gives "ab:" and "hi".
                        mDanmuControl.addDanmu(new Danmu("2", ShareDataLocal.getInstance(this).getUserInfo().getData().getNick_name(),
                                ShareDataLocal.getInstance(this).getUserInfo().getData().getHead_icon(), commentText.substring(commentText.indexOf("@") + 1, commentText.indexOf(":") + 1), commentText.substring(commentText.indexOf(":") + 1), "回复"));
                    } else if (PlayerSettings.getLastPlayType() == 2) {
                        mDanmuControl.addDanmu(new Danmu("2", ShareDataLocal.getInstance(this).getUserInfo().getData().getNick_name(),
                                ShareDataLocal.getInstance(this).getUserInfo().getData().getHead_icon(), commentText.substring(commentText.indexOf("@") + 1, commentText.indexOf(":") + 1), commentText.substring(commentText.indexOf(":") + 1), "回复"));
                        OverProgram overProgram = PlayerSettings.getLastProgramInfo();
                        // program_type "1" and "2" map to programType 1 and 2, and the program's
                        // album id is sent.
                        if (overProgram.getProgram_type().equals("1")) {
                            addProgramComment(2, comment, programCommentListByAlbumId.getSpokesman_customer_id(), programCommentListByAlbumId.getProgram_comment_id(), 1, overProgram.getProgram_id(), overProgram.getAlbum_id());
                        } else if (overProgram.getProgram_type().equals("2")) {
                            addProgramComment(2, comment, programCommentListByAlbumId.getSpokesman_customer_id(), programCommentListByAlbumId.getProgram_comment_id(), 2, overProgram.getProgram_id(), overProgram.getAlbum_id());
                        }
                    }

                } else {
                    // A new comment for radio uses the program list id as album id, with
                    // programType 0 and no program id.
                    if (PlayerSettings.getLastPlayType() == 1) {
                        mDanmuControl.addDanmu(new Danmu("1", ShareDataLocal.getInstance(this).getUserInfo().getData().getNick_name(),
                                ShareDataLocal.getInstance(this).getUserInfo().getData().getHead_icon(), "", commentText, ""));
                        addProgramComment(1, commentText, "", "", 0, "", PlayerSettings.getLastRadioInfo().getProgram_list_id());
                    } else if (PlayerSettings.getLastPlayType() == 2) {
                        mDanmuControl.addDanmu(new Danmu("1", ShareDataLocal.getInstance(this).getUserInfo().getData().getNick_name(),
                                ShareDataLocal.getInstance(this).getUserInfo().getData().getHead_icon(), "", commentText, ""));
                        OverProgram overProgram = PlayerSettings.getLastProgramInfo();
                        if (overProgram.getProgram_type().equals("1")) {
                            addProgramComment(1, commentText, "", "", 1, overProgram.getProgram_id(), overProgram.getAlbum_id());
                        } else if (overProgram.getProgram_type().equals("2")) {
                            addProgramComment(1, commentText, "", "", 2, overProgram.getProgram_id(), overProgram.getAlbum_id());
                        }
                    }

                }
                ActivityUtil.hideSoftInputKeyBoard(mDataBinding.commentEditText);
            }
        }
    }

    /**
     * Sets the thumbs icon to the opposite of isfollow before the request, without waiting for the
     * response. The status sent comes from AppUtil.changeStatus(isfollow), and isfollow itself is
     * not changed here. PlayerDetailActivity$41 handles the result.
     */
    final void get_program_thumbs_up() {
        OverProgram overProgram = PlayerSettings.getLastProgramInfo();
        final int programStatus = AppUtil.changeStatus(isfollow);
        if (isfollow) {
            mDataBinding.setThumbsState(false);
        } else {
            mDataBinding.setThumbsState(true);
        }
        ApiClient.getApiService().get_program_thumbs_up(overProgram.getProgram_id(), overProgram.getProgram_type() + "", LoginSettings.getCustomerID(), programStatus).compose(this.<ThumbsUpData>bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlayerDetailActivity$41(this));
    }

    /**
     * PlayerDetailActivity$32 handles the result.
     */
    final void deleteProgramComment(String programCommentId) {
        CachedApiClient.getApiService().deleteProgramComment(programCommentId, LoginSettings.getCustomerID()).compose(this.<BaseResp>bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlayerDetailActivity$32(this));
    }

    /**
     * Dispatches clicks by view id for the controls listed below; unknown ids are ignored.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.play_iv:
                onClickPlay();
                break;
            case R.id.last_iv:
                onClickLast(false);
                break;
            case R.id.next_iv:
                onClickNext(false);
                break;
            case R.id.time_tv:
                JumpUtil.openTimedShutdownActivity(this);
                break;
            case R.id.tv_program_bill:
                JumpUtil.openPlayerListActivity(this);
                break;
            case R.id.comment_submit:
                // This path checks raw length only, so whitespace-only text passes here and
                // subMitComment rejects it. In reply mode, text equal to the prefix alone gets a
                // toast, text containing the prefix stays a reply, and anything else falls back to
                // a plain comment. Example: replying to ab but typing over everything with "hello"
                // sends "hello" as a new comment.
                String commentText = mDataBinding.commentEditText.getText().toString();
                if (commentText.length() == 0) {
                    OnlyToast.show(getResources().getString(R.string.message_comment_send));
                } else {
                    if (commentType == 99) {
                        if (("回复@" + programCommentListByAlbumId.getNickname() + ":").equals(commentText)) {
                            OnlyToast.show(getResources().getString(R.string.message_comment_send));
                        } else if (commentText.indexOf("回复@" + programCommentListByAlbumId.getNickname() + ":") != -1) {
                            commentType = 99;
                            subMitComment();
                        } else {
                            commentType = 0;
                            subMitComment();
                        }
                    } else {
                        commentType = 0;
                        subMitComment();
                    }
                }
                break;
            // Opens the event shown in the carousel, which expects data to hold an event at index.
            // "APP" events use the same event_type codes as openInteractiveActivity, except that
            // code 8 checks the shake status here. Other sources need login and open event_url
            // with customer_id appended.
            case R.id.relativeLayout:
                if ("APP".equals(data.get(index).getEvent_source())) {
                    String event_id = data.get(index).getEvent_id();
                    // A non-numeric event_type makes Integer.parseInt throw.
                    switch (Integer.parseInt(data.get(index).getEvent_type())) {
                        case 6:
                            JumpUtil.openGoodsActivity(this, event_id);
                            break;
                        case 7:
                            JumpUtil.openTopicActivity(this, event_id);
                            break;
                        case 8:
                            requestCheckShakeStatus(event_id);
                            break;
                        case 9:
                            if (!LoginSettings.hasLogin()) {
                                AppUtil.openLoginActivity(this);
                            } else {
                                JumpUtil.openShoutRedActivity(PlayerDetailActivity.this, data.get(index).getEvent_id(), data.get(index).getRadio_id());
                            }
                            break;
                        default:
                            JumpUtil.openEventActivity(this, event_id);
                            break;
                    }
                } else {
                    if (!LoginSettings.hasLogin()) {
                        AppUtil.openLoginActivity(this);
                    } else {
                        String url = "";
                        if (data.get(index).getEvent_url().contains("?")) {
                            url = data.get(index).getEvent_url() + "&customer_id=" + LoginSettings.getCustomerID();
                        } else {
                            url = data.get(index).getEvent_url() + "?customer_id=" + LoginSettings.getCustomerID();
                        }
                        JumpUtil.openWebviewAlbumActivity(this, url);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The first poll comes after 1 second, then one every danmuTime seconds or every 5. With
     * scheduleAtFixedRate, an exception thrown by the task stops all later runs.
     */
    private void setBarrage() {
        scheduledThreadPool.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                setBarrageData();
            }
        }, 1, danmuTime > 0 ? danmuTime : 5, TimeUnit.SECONDS);
    }

    /**
     * Polls only while something plays: radio by radio id and program list id, programs by radio,
     * album and program id, with null ids sent as "". Music and paused playback poll nothing. This
     * runs on the executor thread, and the results come back on the main thread.
     */
    final void setBarrageData() {
        if (PlayerSettings.getLastPlayType() == 1 && mPlayerHelper.isPlaying()) {
            getBarrageComment(PlayerSettings.getLastRadioInfo().getRadio_id() == null ? "" : PlayerSettings.getLastRadioInfo().getRadio_id(),
                    PlayerSettings.getLastRadioInfo().getProgram_list_id() == null ? "" : PlayerSettings.getLastRadioInfo().getProgram_list_id(), "");
        } else if (PlayerSettings.getLastPlayType() == 2 && mPlayerHelper.isPlaying()) {
            getBarrageComment(PlayerSettings.getLastProgramInfo().getRadio_id() == null ? "" : PlayerSettings.getLastProgramInfo().getRadio_id(),
                    PlayerSettings.getLastProgramInfo().getAlbum_id() == null ? "" : PlayerSettings.getLastProgramInfo().getAlbum_id(),
                    PlayerSettings.getLastProgramInfo().getProgram_id() == null ? "" : PlayerSettings.getLastProgramInfo().getProgram_id());
        }
    }

    /**
     * PlayerDetailActivity$39 handles the barrage response.
     */
    private void getBarrageComment(String radioId, String listId, String programId) {

        ApiClient.getApiService().getBarrageComment(radioId, listId, programId).compose(this.<GetBarrageResp>bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlayerDetailActivity$39(this));
    }


    /**
     * Example: 308 dp at density 2.625 is 808.5 px; adding 0.5 gives 809.0, so the result is 809.
     */
    public static int dip2px(Context context, float dpValues) {
        final float scale = context.getResources().getDisplayMetrics().density;
        //四舍五入取整
        return (int) (dpValues * scale + 0.5f);
    }

    /**
     * The barrage pauses with the screen; onResume resumes it only if the player is playing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mDanmuControl.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPlayerHelper.isPlaying()) {
            mDanmuControl.resume();
        }

        // Each return to the screen reloads the comment list, and for radio the related anchors as
        // well.
        if (PlayerSettings.getLastPlayType() == 1) {
            getProgramCommentListByAlbumId(PlayerSettings.getLastRadioInfo().getRadio_id(), PlayerSettings.getLastRadioInfo().getProgram_list_id());

            reqGetRelevantAnchorByGetRadioInfor(getRadioId() != null ? getRadioId() : PlayerSettings.getLastRadioInfo().getRadio_id());

        } else if (PlayerSettings.getLastPlayType() == 2) {
            getProgramCommentListByProgramAudioId(PlayerSettings.getLastProgramInfo().getProgram_id());
        }
        // Types other than radio hide today's topic and both anchor sections.
        if (PlayerSettings.getLastPlayType() != 1) {
            mDataBinding.linearTodayTopic.setVisibility(View.GONE);
            mDataBinding.includeAnchorAll.linearPack.setVisibility(View.GONE);
            mDataBinding.includeAnchorAll.linearAnchorAll.setVisibility(View.GONE);
        }
    }

    /**
     * The list is cleared before the request so old rows disappear at once; the fixed arguments 1
     * and 20 are sent with the ids. PlayerDetailActivity$29 handles the response.
     */
    private void getProgramCommentListByAlbumId(final String radioId, final String programListId) {
        mAdapter.clear();
        ApiClient.getApiService().getProgramCommentListByAlbumId(1, radioId, programListId, 20).compose(PlayerDetailActivity.this.<GetProgramCommentListByAlbumId>bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlayerDetailActivity$29(this));
    }

    /**
     * Binds avatar, nickname and time, shows the status tag when customer_status is 3, and fills
     * the content through dealLeaveMessage for comment types 1 and 2. comment_type must be numeric
     * or Integer.parseInt throws. Any other type leaves the content views as they were.
     */
    final void convertRecycleViewItem(BaseViewHolder helper, final ProgramCommentListByAlbumId item, final int position) {
        String images = item.getAvatar();
        String customerNickName = item.getNickname();
        String time = item.getComment_time();
        int itemCommentType = Integer.parseInt(item.getComment_type());
        helper.setImageByUrl(R.id.item_spokesman_image_iv, images, false).setText(R.id.item_comment_list_spokesman_tv, customerNickName).setText(R.id.tv_comment_time, time);
        helper.setVisibility(R.id.tv_customer_status, item.getCustomer_status() == 3 ? View.VISIBLE : View.INVISIBLE);
        switch (itemCommentType) {
            case 1:
                dealLeaveMessage(helper, item, 1);
                break;
            case 2:
                dealLeaveMessage(helper, item, 2);
                break;
            default:
                break;
        }
        helper.setOnClickListener(R.id.ll_root, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row and item are stored before branching, because itemsOnClick and the reply
                // watchers both read programCommentListByAlbumId.
                positions = position;
                programCommentListByAlbumId = item;
                if (item.getCustomer_id().equals(LoginSettings.getCustomerID())) {
                    // 自己的留言：弹出复制/删除菜单
                    menuWindow = new SelectPicPopupWindow(PlayerDetailActivity.this, itemsOnClick);
                    // A tap on the user's own comment opens the delete menu at the bottom edge.
                    menuWindow.replygone();
                    menuWindow.showAtLocation(mDataBinding.linearlayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    // 他人的留言：进入回复模式
                    commentType = 99;
                    // setText fires the watchers. commentType is already 99 and the text is
                    // exactly the prefix, so neither watcher clears it, and the cursor is then
                    // placed after the prefix.
                    String replyPrefix = "回复@" + item.getNickname() + ":";
                    mDataBinding.commentEditText.setText(replyPrefix);
                    mDataBinding.commentEditText.setSelection(replyPrefix.length());
                    ActivityUtil.showSoftInput(mDataBinding.commentEditText, PlayerDetailActivity.this);
                }
            }
        });
    }

    /**
     * The commentType parameter hides the field of the same name and only selects the layout. Both
     * types set the content text and the quoted reply name; type 1 hides ll_content and type 2
     * shows it.
     */
    private void dealLeaveMessage(BaseViewHolder helper, final ProgramCommentListByAlbumId item, int commentType) {
        String replyContent = item.getTo_comment();
        String commentContent = item.getComment();
        String nickName = item.getTo_nickname();
        String replyString = item.getReplystring();
        SpannableStringBuilder replyNameTemp = CommentUtils.getCommentContent(nickName, replyContent);
        helper.setText(R.id.tv_comment_content, CommentUtils.getRepplyContent(replyString, nickName, commentContent));
        helper.setText(R.id.tv_repply_name, replyNameTemp);
        switch (commentType) {
            case 1:
                helper.setVisibility(R.id.ll_content, View.GONE);
                break;
            case 2:
                helper.setVisibility(R.id.ll_content, View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Unlike the radio version, this does not clear the adapter first. PlayerDetailActivity$30
     * handles the response.
     */
    private void getProgramCommentListByProgramAudioId(final String audioId) {
        ApiClient.getApiService().getProgramCommentListByProgramAudioId(1, audioId, 20).compose(this.<GetProgramCommentListByAlbumId>bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlayerDetailActivity$30(this));
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    /**
     * 1 shows only the first four anchors and 0 shows all of them. Only the linearPack click sets
     * it, to 0, so the list stays expanded for the rest of the screen's life.
     */
    int pack = 1;

    /***********************************获取相关主播 start*****************************************************/
    DataBindingRecyclerAdapter<RecommentAnchor> anchorAdapter;
    private List<RecommentAnchor> recommentAnchorList = new ArrayList<>();

    /**
     * Anchors show in a 4-column grid that starts hidden; handleAnchor shows it when data arrives,
     * and AnchorItemClickListener handles taps.
     */
    public void initRecommentAnchor() {

        mDataBinding.includeAnchorAll.linearAnchorAll.setVisibility(View.GONE);
        mDataBinding.includeAnchorAll.anchorRecommendRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        anchorAdapter = new DataBindingRecyclerAdapter<RecommentAnchor>(null, R.layout.item_anchor_relevant, BR.anchorRecommend);
        mDataBinding.includeAnchorAll.anchorRecommendRecyclerView.setAdapter(anchorAdapter);

        anchorAdapter.refresh(getRAnchorList());

        mDataBinding.includeAnchorAll.linearPack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pack = 0;
                anchorAdapter.refresh(getRAnchorList());

            }
        });

        anchorAdapter.setOnItemClickListener(new AnchorItemClickListener(this));
    }

    /**
     * When collapsed with fewer than four anchors it returns recommentAnchorList itself, and
     * otherwise a new list of the first four; when expanded it always returns recommentAnchorList.
     * Example: 6 anchors collapsed give 4, and 3 anchors give the same 3-item list object.
     */
    public List<RecommentAnchor> getRAnchorList() {
        List<RecommentAnchor> list_ = null;
        if (pack == 1) {
            list_ = new ArrayList<>();
            if (recommentAnchorList.size() < 4) {
                list_ = recommentAnchorList;
            } else {
                for (int i = 0; i < 4; i++) {
                    list_.add(recommentAnchorList.get(i));
                }
            }
        } else {
            list_ = recommentAnchorList;
        }
        return list_;
    }

    /**
     * 更新相关主播
     * reqGetRelevantAnchorByGetRadioInfor,
     *
     * @param id : sid
     */
    public void reqGetRelevantAnchorByGetRadioInfor(String id) {
        // Uses the same getRadioInfo request as reqGetRadioInfo and
        // reqGetTodayTopicByGetRadioInfor, sending the customer id and a phone identifier.
        // PlayerDetailActivity$36 handles this one.
        ApiClient.getApiService().
                getRadioInfo(id,
                        LoginSettings.getCustomerID(),
                        SystemTool.getPhoneIMEI(this)).compose(this.
                        <GetRadioInfoResp>bindToLifecycle()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new PlayerDetailActivity$36(this));
    }

    /**
     * The expand control shows only for more than four anchors. Example: 5 anchors show the
     * control and, while collapsed, the first 4. An empty or null list hides the whole section and
     * keeps the previous list.
     */
    public void handleAnchor(List<RecommentAnchor> list_) {
        if (list_ != null && list_.size() > 4) {
            mDataBinding.includeAnchorAll.linearPack.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.includeAnchorAll.linearPack.setVisibility(View.GONE);
        }
        if (list_ != null && list_.size() > 0) {
            LogUtil.i("相关主播：size = " + list_.size());

            mDataBinding.includeAnchorAll.linearAnchorAll.setVisibility(View.VISIBLE);
            // The list is replaced in place, since getRAnchorList may have handed this same object
            // to the adapter.
            recommentAnchorList.clear();
            recommentAnchorList.addAll(list_);
            anchorAdapter.refresh(getRAnchorList());
        } else {
            LogUtil.i("相关主播：size = " + 0);

            mDataBinding.includeAnchorAll.linearAnchorAll.setVisibility(View.GONE);
        }
    }

    /**
     * False when the intent lacks the extra.
     */
    public boolean getRadioFromPlayerbar() {
        return getIntent().getBooleanExtra("radio_from_playerbar", false);
    }

    /***********************************获取相关主播 end*****************************************************/


    /***********************************获取今日话题 start*****************************************************/
    public void initMarqueeView(String value) {
        mDataBinding.tvTodayTopic.setText(value);
    }


    /**
     * 更新今日话题
     * reqGetTodayTopicByGetRadioInfor,
     *
     * @param id : sid
     */
    public void reqGetTodayTopicByGetRadioInfor(String id) {
        // PlayerDetailActivity$37 handles the response.
        ApiClient.getApiService().
                getRadioInfo(id,
                        LoginSettings.getCustomerID(),
                        SystemTool.getPhoneIMEI(this)).compose(this.
                <GetRadioInfoResp>bindToLifecycle()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new PlayerDetailActivity$37(this));
    }

    /***********************************获取今天话题 end*****************************************************/

    /**************************添加统计************************************/
    public void addRadioClick(String radio_name) {
        // Records a "radio_click" analytics event with the station name; initData calls this only
        // when the station has changed.
        HashMap<String, String> map = new HashMap<>();
        map.put("RadioName", radio_name);
        AppUtil.onEvent(mContext, "radio_click", map);
        Log.i("umeng", "友盟电台统计：radio_click=" + radio_name);
    }

    private String getRadioName() {
        return getIntent().getStringExtra("radio_name");
    }

    /**
     * null when the screen was started without a station, in which case callers fall back to the
     * last radio in PlayerSettings.
     */
    final String getRadioId() {
        return getIntent().getStringExtra("radioId");
    }

    /**
     * Asks for the menu program; PlayerDetailActivity$38 saves it as the last radio and plays
     * position.
     */
    private void reqGetMenuProgram(final RadioMenuInfo radioMenuInfo, final int position) {
        ApiClient.getApiService().GetMenuProgram(radioMenuInfo.getRadio_id(), radioMenuInfo.getAlbum_id(), radioMenuInfo.getType(), radioMenuInfo.getStart_time(), radioMenuInfo.getEnd_time())
                .compose(this.<GetMenuProgram>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlayerDetailActivity$38(this, position, radioMenuInfo));
        // The topic request starts right away with the last radio id in PlayerSettings, without
        // waiting for the menu program response.
        reqGetTodayTopicByGetRadioInfor(PlayerSettings.getLastRadioInfo().getRadio_id());
    }

    /**
     * Loads radio info for the intent's radio id, or else the last played radio, through
     * PlayerDetailActivity$35. Position 0 means the live item: the replay row is hidden.
     */
    final void reqGetRadioInfo(final int position) {
        ApiClient.getApiService().
                getRadioInfo(getRadioId() != null ? getRadioId() : PlayerSettings.getLastRadioInfo().getRadio_id(),
                        LoginSettings.getCustomerID(),
                        SystemTool.getPhoneIMEI(this)).compose(PlayerDetailActivity.this.<GetRadioInfoResp>bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlayerDetailActivity$35(this, position));
    }

    /**
     * Checks the shake status; PlayerDetailActivity$34 opens the current shake or the event page.
     */
    final void requestCheckShakeStatus(final String eventId) {
        // Goes through the KJHttp client from initData rather than ApiClient.
        CheckShakeStatusService.checkShakeStatus(mKJHttp, eventId, new PlayerDetailActivity$34(this, CheckShakeStatusBean.class, eventId));
    }

    /**
     * Toggles an event like. The new status is computed from the current one, and the local status
     * and count change only after success (PlayerDetailActivity$33).
     */
    public void reqSetEventLikeStatus(final int position, final EventInfo eventInfo) {
        final int eventStatus = AppUtil.changeStatus(eventInfo.getEvent_like_status());
        ApiClient.getApiService().setEventLikeStatus(
                LoginSettings.getCustomerID(),
                AppUtil.getMacAddress(),
                eventInfo.getEvent_id(),
                eventStatus
        ).compose(this.<SetEventLikeStatusResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlayerDetailActivity$33(this, eventInfo, eventStatus, position));
    }

    private void reqGetInteractionResp(String radioId) {
        // InteractionSubscriber handles the top-event list for the station.
        ApiClient.getApiService().get_top_event_list(radioId).compose(this.<InteractionResp>bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new InteractionSubscriber(this));
    }

    /**
     * Uses the intent's radio id, or else the last radio. PlayerDetailActivity$27 fills the radio
     * interaction list.
     */
    private void reqGetEventInfo() {
        // onEvent also sends this request again when it receives code 3.
        ApiClient.getApiService().getEventInfo(getRadioId() != null ? getRadioId() : PlayerSettings.getLastRadioInfo().getRadio_id(),
                LoginSettings.getCustomerID(),
                AppUtil.getMacAddress()).compose(this.<GetEventInfoResp>bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlayerDetailActivity$27(this));
    }


}
