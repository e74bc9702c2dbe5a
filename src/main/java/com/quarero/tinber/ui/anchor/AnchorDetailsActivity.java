/*
 * Shows an anchor's home page: a profile header, a paged list of activity items, the anchor's
 * albums, a blurred background made from the anchor image, and controls for the anchor's radio
 * stream and current live room. Intent extras supply the anchor's id, name and image, plus an
 * optional repeat flag. get_home fills the page and stores radioId and currentLive, which the
 * play, live and chat-room handlers read later. Network results come back on the main thread
 * through RxJava subscribers bound to the activity lifecycle, and get_home queues follow-up UI
 * work on mHandler. The playing state lives in both isPlaying and the binding, and is changed by
 * clicks and by EventBus events arriving in onEvent.
 */
package com.quarero.tinber.ui.anchor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.tencent.TIMCallBack;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.anchor.ActionList;
import com.quarero.tinber.api.resp.anchor.AlbumList;
import com.quarero.tinber.api.resp.anchor.GetAnchorHomeDataResp;
import com.quarero.tinber.api.resp.anchor.GetHomeActionDataResp;
import com.quarero.tinber.api.resp.customer.GetCheckLoginResp;
import com.quarero.tinber.api.resp.live.GetRadioInfoResp;
import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.api.resp.live.RadioMenuInfo;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.download.RadioCacheHelper;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAnchorDetailAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.bean.anchor.AnchorFollowData;
import com.quarero.tinber.bean.anchor.ThumbsUpData;
import com.quarero.tinber.bean.live.CurrentLiveInfor;
import com.quarero.tinber.bean.live.info.LiveInfo;
import com.quarero.tinber.databinding.ActivityAnchorDetailsBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.live.ui.AudioStreamingActivity;
import com.quarero.tinber.live.ui.RadioAudioStreamingActivity;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.push.JpushUtil;
import com.quarero.tinber.ui.home.aod.detail.AlbumDetails1Activity;
import com.quarero.tinber.ui.mine.AnchorAlbumListActivity;
import com.quarero.tinber.ui.player.utils.NotNetPlay;
import com.quarero.tinber.ui.share.ShareActivity;
import com.quarero.tinber.ui.webview.WebviewTickActivity;
import com.quarero.tinber.utils.FastBlurUtil;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.utils.SystemTool;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 主播主页
 */
public class AnchorDetailsActivity extends BaseDataBindingFragmentActivity<ActivityAnchorDetailsBinding> implements
        IEventBus {

    /**
     * Set in initWidget to the most recently created instance of this screen.
     */
    public static Activity aAnchorDetailsActivity = null;

    /**
     * Page number for the next load-more request. The first page of activity items comes from
     * get_home, so paging starts at 2. It is reset to 2 on every full reload and goes up by one
     * after each successful get_home_action.
     */
    int mIndex = 2;
    boolean zan;
    /**
     * Follow state as last reported by the server, set by get_home and get_anchor_follow.
     * get_anchor_follow derives the requested change from it, so it must match the server for a
     * toggle to go the right way.
     */
    boolean isFavorited;
    DataBindingRecyclerAdapter<ActionList> anchorRecoAdapter;
    DataBindingRecyclerAnchorDetailAdapter<AlbumList> albumRecoAdapter;
    /**
     * Local copy of the playing flag that is also held in the binding. The play button branches on
     * it, so each place in this class that calls setIsPlaying sets this field to the same value.
     */
    boolean isPlaying;
    /**
     * Created in initWidget and released in onDestroy.
     */
    private MediaPlayer player;
    /**
     * Radio details from the last successful reqGetRadioInfo. It is null until then, in which case
     * the live click keeps the current radioname.
     */
    RadioInfo radioInfo;
    /**
     * Holds "1" or "0" after a follow toggle and is posted as the data of event 47.
     */
    String follow;


    /**
     * Radio id taken from the home data. The play button uses it to fetch radio info, and the live
     * entry uses it to open the radio detail screen.
     */
    String radioId;
    PlayerHelper mPlayerHelper;
    /**
     * Live session from the home data, or null when the server sends none. It is read by mHandler,
     * setLivePlay, setLivePlayInit and both chat-room methods.
     */
    CurrentLiveInfor currentLive;
    /**
     * Used to add this screen to the application's activity list and to remove existing streaming
     * screens before a new one opens.
     */
    TinberApplication application;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_anchor_details;
    }

    /**
     * Each extra reader looks at the launching Intent on every call and returns null when the
     * caller did not put that key.
     */
    final String getAnchorId() {
        return getIntent().getStringExtra("anchor_id");
    }

    private String getAnchorName() {
        return getIntent().getStringExtra("anchor_name");
    }

    final String getAnchorImage() {
        return getIntent().getStringExtra("anchor_image");
    }

    /**
     * A non-null repeat extra makes the screen open in the playing state, and the value is passed
     * on when an album is opened.
     */
    final String getRepeat() {
        return getIntent().getStringExtra("repeat");
    }

    /**
     * Sets up the title bar, registers for EventBus, starts the home request and sets the initial
     * play indicator from the repeat extra.
     */
    @Override
    protected void initData() {
        super.initData();
        mDataBinding.titleBar.setLeftImageView(R.drawable.back, new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        mDataBinding.titleBar.setRightImageView(R.drawable.share, new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Share opens ShareActivity with a fixed title and description, an empty image and
                // a link built from the anchor id. The hide extra is passed as well.
                Intent intent = new Intent(AnchorDetailsActivity.this, ShareActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("bcimage", "");
                intent.putExtra("bctitle", "声波主播--声波电台直播");
                intent.putExtra("bcdescription", "声波主播--声波电台直播！");
                intent.putExtra("wxshareurl", "http://m.radio-app.example/tick/tick/customer-index?user_center_id=" +
                        getAnchorId());
                intent.putExtra("hide", "hide");
                startActivity(intent);
            }
        });
        mDataBinding.titleBar.setTitleTextView(getAnchorName());
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initData from failing. onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The request is asynchronous. The play indicator below is set at once and does not wait
        // for it.
        get_home();// 请求主播主页数据
        //暂停的时候
        if (getRepeat() == null) {
            // With no repeat extra the paused look is used: the static image shows and the loading
            // indicator is hidden. With the extra the reverse applies.
            mDataBinding.setIsPlaying(false);
            isPlaying = false;
            mDataBinding.image.setVisibility(View.VISIBLE);
            mDataBinding.avloadingIndicatorViewBallClipRotate.setVisibility(View.GONE);
        } else {//播放的时候
            mDataBinding.setIsPlaying(true);
            isPlaying = true;
            mDataBinding.image.setVisibility(View.GONE);
            mDataBinding.avloadingIndicatorViewBallClipRotate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates the adapters, the player helper and every click and refresh listener. The network
     * callbacks fill these adapters and call the helper, so they must exist before the first
     * response arrives.
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        aAnchorDetailsActivity = this;
        if (application == null) {
            application = (TinberApplication) getApplication();
        }
        // Adds this screen to the application's activity list.
        application.addActivity_(this);
        mDataBinding.image.setVisibility(View.VISIBLE);
        mDataBinding.avloadingIndicatorViewBallClipRotate.setVisibility(View.GONE);
        // The play service is bound here because the play, live and resume paths all call
        // mPlayerHelper.
        mPlayerHelper = new PlayerHelper(this, 1107, null);
        mPlayerHelper.bindPlayService();

        player = new MediaPlayer();

        // The player bar binds its own service here and unbinds it in onDestroy.
        mDataBinding.playerBar.bindService();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mDataBinding.recyclerView.setLayoutManager(manager);
        // Both adapters start empty and are filled later by get_home and get_home_action.
        anchorRecoAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_anchor_details, BR.anchor);
        mDataBinding.recyclerView.setAdapter(anchorRecoAdapter);


        mDataBinding.albumRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        albumRecoAdapter = new DataBindingRecyclerAnchorDetailAdapter<>(null, R.layout.item_album_details, BR.albumList);
        mDataBinding.albumRecyclerView.setAdapter(albumRecoAdapter);
        mDataBinding.albumRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //高斯模糊
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 预览界面模糊度
                int blur = TextUtils.isEmpty("15") ? 0 : Integer
                        .parseInt("15");
                // The blurred bitmap is built on this worker thread with the blur level set to the
                // parsed constant 15. Only the background change is posted back with
                // runOnUiThread, because views may only be changed on the UI thread.
                final Bitmap blurBitmap = FastBlurUtil.GetUrlBitmap(getAnchorImage(),
                        blur);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDataBinding.ll.setBackgroundDrawable(new BitmapDrawable(blurBitmap));
                    }
                });
            }
        }).start();
        // The like button on an activity row calls the program endpoint for action type 1 and the
        // tick endpoint for any other type.
        anchorRecoAdapter.addOnItemChildViewClickListener(R.id.zan, new DataBindingRecyclerAdapter
                .OnItemChildViewClickListener<ActionList>() {
            @Override
            public void onItemViewClick(int position, ActionList data) {
                if (data.getAction_type() == 1) {
                    get_program_thumbs_up(position, data);
                } else {
                    get_tick_thumbs_up(position, data);
                }
            }
        });

        // Following needs a login. Without one the login screen opens and no request is sent.
        mDataBinding.llFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginSettings.hasLogin()) {
                    AppUtil.openLoginActivity(AnchorDetailsActivity.this);
                } else {
                    get_anchor_follow();
                }
            }
        });

        mDataBinding.radioScrollview.setCanPullDown(true);
        mDataBinding.radioScrollview.setCanpullUP(true);
        //下拉刷新，上拉加载更多
        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // A full refresh clears the activity list first, because get_home appends its
                // action list with addAll and the first page would otherwise show twice. The album
                // list needs no clear, since get_home replaces it with refresh.
                mIndex = 2;
                anchorRecoAdapter.clear();
                // With no network only a toast is shown. The request still goes out, and its
                // failure ends the refresh through onError.
                if (AppUtil.getNetworkType(AnchorDetailsActivity.this) == 0) {
                    OnlyToast.show("当前无网络连接");
                }
                get_home();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Load-more asks for the page held in mIndex. mIndex only advances when a page
                // comes back with return code 1.
                get_home_action(mIndex);
            }
        });
        //专辑列表
        mDataBinding.albumlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Opens the full album list for this anchor.
                Intent intent = new Intent();
                intent.setClass(AnchorDetailsActivity.this, AnchorAlbumListActivity.class);
                intent.putExtra("anchor_id", getAnchorId());
                startActivity(intent);
            }
        });

        //专辑详情
        albumRecoAdapter.setOnItemClickListener(new DataBindingRecyclerAnchorDetailAdapter.OnItemClickListener<AlbumList>() {
            @Override
            public void onItemClick(int position, AlbumList data) {
                // Opens album details with the album's own fields. programId is passed empty here,
                // unlike the activity-row path, which passes the row's program id.
                Intent intent = new Intent(AnchorDetailsActivity.this, AlbumDetails1Activity.class);
                intent.putExtra("album_describe", data.getAlbum_describe());
                intent.putExtra("album_name", data.getAlbum_name());
                intent.putExtra("album_logo", data.getAlbum_logo());
                intent.putExtra("ProgramListId", data.getAlbum_id());
                intent.putExtra("program_type", data.getAlbum_type() + "");
                intent.putExtra("programId","");
                if (getRepeat() != null) {
                    intent.putExtra("repeat", getRepeat());
                }
                startActivity(intent);
            }

        });

        //动态条目点击
        anchorRecoAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<ActionList>() {
            @Override
            public void onItemClick(int position, ActionList data) {
                // Type 1 rows open album details for that program and post event 54 with no data.
                // Other rows need a login and open a web view for the question and answer ids,
                // with a separate share link built from the same ids.
                if (data.getAction_type() == 1) {//专辑里单节目专辑
                    Intent intent = new Intent(AnchorDetailsActivity.this, AlbumDetails1Activity.class);
                    intent.putExtra("programId", data.getProgram_id());
                    intent.putExtra("program_type", data.getProgram_type());
                    intent.putExtra("ProgramListId", data.getAlbum_id());
                    startActivity(intent);
                    EventBus.getDefault().post(new AnyEvent<String>(54, null));
                } else {//问答页面 有图片，说明
                    if (!LoginSettings.hasLogin()) {
                        AppUtil.openLoginActivity(AnchorDetailsActivity.this);
                    } else {
                        Intent intent = new Intent(AnchorDetailsActivity.this, WebviewTickActivity.class);
                        intent.putExtra("url", "http://m.radio-app.example/anchor/anchor/details?customer_id="
                                + LoginSettings.getCustomerID() + "&tick_question_info_id="
                                + data.getTick_question_info_id() + "&tick_answer_info_id="
                                + data.getTick_answer_info_id());
                        intent.putExtra("share_url", "http://m.radio-app.example/tick/tick/detail?tick_question_info_id="
                                + data.getTick_question_info_id() + "&tick_answer_info_id="
                                + data.getTick_answer_info_id());
                        intent.putExtra("show_name", data.getShow_name());
                        intent.putExtra("title", data.getTitle());
                        intent.putExtra("tick_details", "滴答详情");
                        startActivity(intent);
                    }
                }
            }

        });

        mDataBinding.imagePlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stopping happens at once. Starting is indirect: reqGetRadioInfo fetches and
                // caches the radio and only then starts playback. The UI switches to playing right
                // away, and reqGetRadioInfo's onError resets it if the request fails.
                if (isPlaying) {
                    mPlayerHelper.stop();
                    mDataBinding.setIsPlaying(false);
                    isPlaying = false;
                    mDataBinding.image.setVisibility(View.VISIBLE);
                    mDataBinding.avloadingIndicatorViewBallClipRotate.setVisibility(View.GONE);
                } else {
                    reqGetRadioInfo(radioId);
                    mDataBinding.setIsPlaying(true);
                    isPlaying = true;
                    mDataBinding.image.setVisibility(View.GONE);
                    mDataBinding.avloadingIndicatorViewBallClipRotate.setVisibility(View.VISIBLE);
                }
            }
        });
        // Asking the anchor a question needs a login. Without one the login screen opens; with
        // one, a web view opens with the customer and anchor ids.
        mDataBinding.tickQuizTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginSettings.hasLogin()) {
                    AppUtil.openLoginActivity(AnchorDetailsActivity.this);
                } else {
                    Intent intent = new Intent(AnchorDetailsActivity.this, WebviewTickActivity.class);
                    intent.putExtra("url", "http://m.radio-app.example/anchor/anchor/ask?customer_id="
                            + LoginSettings.getCustomerID() + "&anchor_id=" + getAnchorId());
                    startActivity(intent);
                }
            }
        });
        mDataBinding.live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // radioname keeps its previous value, initially empty, until radioInfo has been
                // loaded.
                if (radioInfo != null) {
                    radioname = radioInfo.getRadio_name();
                }
                JumpUtil.openRadioLiveDetailActivity(AnchorDetailsActivity.this, radioId, radioname);
            }
        });
        mDataBinding.imgbtnLivePlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The live play button toggles the live stream through setLivePlay.
                setLivePlay();
            }
        });
        mDataBinding.relativeLiveInfor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the live card first checks the login with the server and then joins the
                // chat room.
                getCheckLoginResp();
            }
        });
    }

    final void getCheckLoginResp() {
        // Checks the stored login with the server before entering a live room. Return code 1 with
        // state "false" means the local login is dropped: push alias and tags are cleared, login
        // settings are cleared, and the IM user is logged out if there is one. After any response
        // the chat room is joined when a live session exists. A network error does nothing at all.
        ApiClient.getApiService().checkLogin(LoginSettings.getCustomerID(), LoginSettings.getLoginToken())
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCheckLoginResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetCheckLoginResp resp) {
                        if (resp.getReturnCD() == 1) {
                            // State is compared as the text "false", not as a boolean.
                            if (resp.getData().getState().equals("false")) {
                                JpushUtil.clearAliasAndAllTags(AnchorDetailsActivity.this);
                                LoginSettings.clearData();
                                if(!StringUtils.isEmpty(TimUtils.getInstance(AnchorDetailsActivity.this).getCurrentTimUser())){
                                    TimUtils.getInstance(AnchorDetailsActivity.this).TimLoginOut();
                                }
                            }
                            if (currentLive != null) {
                                joinChatRoom();
                            }
                        } else {
                            if (currentLive != null) {
                                joinChatRoom();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what initWidget and initData acquired: the player bar service, the play service
        // binding, the MediaPlayer and the EventBus registration.
        mDataBinding.playerBar.unbindService();
        if (mPlayerHelper != null) {
            mPlayerHelper.unbindPlayService();
        }
        if (player != null) {
            player.release();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 监听播放状态和关注状态
     */
    @Subscribe
    @Override
    public void onEvent(AnyEvent event) {
        // Event 1 reloads the page the same way as a pull-down refresh. Events 40 and 41 turn the
        // play indicator on and off. Event 49 carries the follow flag as text, where "1" means
        // followed.
        switch (event.getEvent()) {
            case 1:
                mIndex = 2;
                anchorRecoAdapter.clear();
                get_home();
                break;
            case 40:
                mDataBinding.setIsPlaying(true);
                isPlaying = true;
                mDataBinding.image.setVisibility(View.GONE);
                mDataBinding.avloadingIndicatorViewBallClipRotate.setVisibility(View.VISIBLE);
                break;
            case 41:
                mDataBinding.setIsPlaying(false);
                isPlaying = false;
                mDataBinding.image.setVisibility(View.VISIBLE);
                mDataBinding.avloadingIndicatorViewBallClipRotate.setVisibility(View.GONE);
                break;
            case 49:
                // Case 49 calls toString on the event data, so the data must not be null.
                if (event.getData().toString().equals("1")) {
                    mDataBinding.setIsFavorited(true);
                } else {
                    mDataBinding.setIsFavorited(false);
                }
                // The flag is posted again as event 47 with the same text, the same event
                // get_anchor_follow posts after a toggle.
                EventBus.getDefault().post(new AnyEvent<String>(47, event.getData().toString()));
                break;
        }
    }

    /**
     * 主播主页,播放 暂停动态
     */
    final void get_home() {
        // Serves the first load, pull-down refresh and event 1 alike. The refresh and load-more
        // indicators are both finished in either outcome, with 0 on completion and 1 on error, so
        // neither gesture stays stuck.
        ApiClient.getApiService().get_home(LoginSettings.getCustomerID(), getAnchorId())
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetAnchorHomeDataResp>() {
                    @Override
                    public void onCompleted() {
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetAnchorHomeDataResp data) {
                        // Only return code 1 changes the screen. Any other code leaves the current
                        // content in place, and onCompleted still ends the refresh.
                        if (data.getReturnCD() == 1) {
                            mDataBinding.setAnchorHome(data.getData());
                            // Actions are appended while albums are replaced, which is why callers
                            // that reload clear the action adapter first.
                            anchorRecoAdapter.addAll(data.getData().getAction_list());
                            albumRecoAdapter.refresh(data.getData().getAlbum_list());
                            mDataBinding.setAlbumListSize(data.getData().getAlbum_count());
                            mDataBinding.setIsFavorited(data.getData().is_follow());
                            isFavorited = data.getData().is_follow();
                            // radioId and currentLive are set before the handler messages are
                            // sent, because the handler reads these fields when it runs.
                            radioId = data.getData().getRadio_id();
                            currentLive = data.getData().getCurrent_live();
                            //完成网络请求后，
                            mHandler.sendEmptyMessage(1);
                            //如果正在播放
                            mHandler.sendEmptyMessage(2);
                            // Queued handler messages run only after this onNext returns. So
                            // setLivePlayInit, sent as message 2, picks the live button icon after
                            // the suspend icon set here, and its choice is the one that stays.
                            if (currentLive != null && currentLive.getLive_type().equals("1")) {
                                mDataBinding.setIsPlaying(true);
                                isPlaying = true;
                                mDataBinding.imgbtnLivePlay.setBackgroundResource(R.drawable.anchor_home_suspend);
                            }
                            // When the logged-in customer is the anchor, the binding receives
                            // anchorId -1.
                            if (LoginSettings.getCustomerID().equals(data.getData().getCustomer_id())) {
                                mDataBinding.setAnchorId(-1);
                            }
                            // The dynamic section shows if any of four sources has content: a live
                            // room id, a radio id, an action item or an album. For example, no
                            // live, an empty radio id, zero actions and two albums still show it.
                            // Only when all four are empty does the empty-state view appear. The
                            // room id, radio id and both lists must be non-null here.
                            if (((currentLive != null && currentLive.getRoom_id().length() != 0) ||
                                    data.getData().getRadio_id().length() != 0 ||
                                    data.getData().getAction_list().size() != 0 ||
                                    data.getData().getAlbum_list().size() != 0)) {
                                mDataBinding.dynamic.setVisibility(View.VISIBLE);
                                mDataBinding.noDynamic.setVisibility(View.GONE);
                            } else {
                                mDataBinding.dynamic.setVisibility(View.GONE);
                                mDataBinding.noDynamic.setVisibility(View.VISIBLE);
                            }
                            // Message 3 carries the whole response to the handler.
                            Message message = new Message();
                            message.what = 3;
                            message.obj = data;
                            mHandler.sendMessage(message);
                        }
                    }
                });
    }

    final void get_home_action(final int index) {

        // Fetches one page of activity items and appends it. On return code 1 the page counter
        // advances, so the next load-more asks for the following page. Any other code is taken as
        // the end of the list: pull-up is switched off and a last-page toast is shown.
        ApiClient.getApiService().get_home_action(LoginSettings.getCustomerID(), getAnchorId(), index)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetHomeActionDataResp>() {
                    @Override
                    public void onCompleted() {
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        onRequestFinish();
                        if (index > 1) {
                            // The scroll is posted so that it runs after the appended rows are
                            // laid out. It moves the view down 120 pixels to bring the new rows
                            // into sight.
                            mDataBinding.radioScrollview.post(new Runnable() {
                                @Override
                                public void run() {
                                    mDataBinding.radioScrollview.smoothScrollBy(0, 120);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetHomeActionDataResp data) {
                        if (data.getReturnCD() == 1) {
                            anchorRecoAdapter.addAll(data.getData());
                            mIndex++;
                        } else {
                            if (mIndex > 1) {
                                mDataBinding.radioScrollview.setCanpullUP(false);
                                OnlyToast.show("已经到最后一页了");
                            }
                        }
                    }
                });
    }


    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the main looper the follow-up steps that get_home queues: 1 shows or hides
            // the live card, 2 sets the live play button icon, and 3 receives the full response.
            switch (msg.what) {
                case 1://1 直播显示的控件
                    // The live card is shown only when a live session exists and has a customer
                    // id. Otherwise it is hidden.
                    if (currentLive == null) {
                        mDataBinding.relativeLiveInfor.setVisibility(View.GONE);
                    } else {
                        if (currentLive.getCustomer_id() == null) {
                            mDataBinding.relativeLiveInfor.setVisibility(View.GONE);
                        } else {
                            mDataBinding.setCurrentLive(currentLive);
                            mDataBinding.relativeLiveInfor.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 2:
                    setLivePlayInit();
                    break;
                case 3:
                    GetAnchorHomeDataResp objResp = (GetAnchorHomeDataResp) msg.obj;
                    break;
                default:
                    break;
            }
        }
    };

    final void get_anchor_follow() {
        // Sends a follow change computed by AppUtil.changeStatus from the current isFavorited. The
        // screen only changes when the server answers with return code 1: the new state goes to
        // the binding and isFavorited, a toast matches it, and event 47 is posted with "1" for
        // followed or "0" for not followed.
        final int changeStatus = AppUtil.changeStatus(isFavorited);
        ApiClient.getApiService().get_anchor_follow(LoginSettings.getCustomerID(), getAnchorId(), changeStatus)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AnchorFollowData>() {
                    @Override
                    public void onCompleted() {
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(AnchorFollowData data) {
                        if (data.getReturnCD() == 1) {
                            mDataBinding.setIsFavorited(data.getData().is_follow());
                            isFavorited = data.getData().is_follow();
                            if (isFavorited) {
                                follow = "1";
                                OnlyToast.show("关注成功");
                            } else {
                                follow = "0";
                                OnlyToast.show("取消关注");
                            }
                            EventBus.getDefault().post(new AnyEvent<String>(47, follow));
                        }
                    }
                });
    }

    /**
     * Name passed to the radio live detail screen. It stays empty until radioInfo is loaded.
     */
    String radioname = "";

    /**
     * 根据电台ID获取电台信息并缓存节目单
     */
    final void reqGetRadioInfo(final String radioid) {
        // Requests radio info with the customer id and the device IMEI. In RxJava onCompleted only
        // follows a stream that did not fail. So NotNetPlay.play runs after onNext has finished
        // caching and never after an error, and on error the play UI goes back to paused.
        ApiClient.getApiService().getRadioInfo(radioid, LoginSettings.getCustomerID(), SystemTool.getPhoneIMEI(this))
                .compose(this.<GetRadioInfoResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRadioInfoResp>() {
                    @Override
                    public void onCompleted() {
                        NotNetPlay.play(AnchorDetailsActivity.this, mPlayerHelper);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("错误信息：", "" + e);
                        mDataBinding.setIsPlaying(false);
                        isPlaying = false;
                        mDataBinding.image.setVisibility(View.VISIBLE);
                        mDataBinding.avloadingIndicatorViewBallClipRotate.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(GetRadioInfoResp data) {
                        // On return code 1 the radio is saved as the last played radio with type
                        // "0". Each programme list is then cached item by item, tagged "-1" for
                        // backward, "0" for current and "1" for forward. Every item also gets the
                        // radio's has_menu, id and image. All three lists must be non-null for the
                        // loops.
                        if (data.getReturnCD() == 1) {
                            radioInfo = data.getData();
                            radioInfo.setRadio_id(radioid);
                            radioInfo.setType("0");
                            PlayerSettings.saveLastPlayRadio(radioInfo);
                            List<RadioMenuInfo> backList = radioInfo.getBackward_menu();
                            List<RadioMenuInfo> currentList = radioInfo.getCurrent_menu();
                            List<RadioMenuInfo> forwardList = radioInfo.getForward_menu();
                            for (RadioMenuInfo item : backList) {
                                item.setType("-1");
                                item.setHas_menu(radioInfo.getHas_menu());
                                item.setRadio_id(radioInfo.getRadio_id());
                                item.setImage_url(radioInfo.getImage_url());
                                RadioCacheHelper.getInstance().saveRadioMenuInfo(item);
                            }
                            for (RadioMenuInfo item : currentList) {
                                item.setType("0");
                                item.setHas_menu(radioInfo.getHas_menu());
                                item.setRadio_id(radioInfo.getRadio_id());
                                item.setImage_url(radioInfo.getImage_url());
                                RadioCacheHelper.getInstance().saveRadioMenuInfo(item);
                            }
                            for (RadioMenuInfo item : forwardList) {
                                item.setType("1");
                                item.setHas_menu(radioInfo.getHas_menu());
                                item.setRadio_id(radioInfo.getRadio_id());
                                item.setImage_url(radioInfo.getImage_url());
                                RadioCacheHelper.getInstance().saveRadioMenuInfo(item);
                            }
                        }
                    }
                });
    }


    /**
     * 动态点赞
     */
    final void get_program_thumbs_up(final int position, final ActionList data) {
        // Toggles a program like optimistically: the row's state flips before the request, and the
        // request sends the change derived from the old state. For example, a liked row becomes
        // unliked, changeStatus(true) is sent, and on failure the row goes back to liked. On
        // return code 1 the server's like count is stored. On any other code or on error the old
        // state returns, so the row ends up matching the server.
        final boolean thumbsState = data.isThumbs_state();
        final int follow = AppUtil.changeStatus(thumbsState);
        if (thumbsState) {
            data.setThumbs_state(false);
        } else {
            data.setThumbs_state(true);
        }
        ApiClient.getApiService().get_program_thumbs_up(data.getProgram_id(), "" + data.getProgram_type(), LoginSettings.getCustomerID(), follow)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ThumbsUpData>() {
                    @Override
                    public void onCompleted() {
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The row is refreshed only when the request settles, so the state
                        // restored here is what the user sees.
                        data.setThumbs_state(thumbsState);
                        anchorRecoAdapter.refreshItem(position, data);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(ThumbsUpData resp) {
                        if (resp.getReturnCD() == 1) {
                            data.setThumbs_up_number(resp.getData().getThumbs_up_number());
                            anchorRecoAdapter.refreshItem(position, data);
                        } else {
                            data.setThumbs_state(thumbsState);
                            anchorRecoAdapter.refreshItem(position, data);
                        }
                    }
                });
    }

    /**
     * 滴答点赞
     */
    final void get_tick_thumbs_up(final int position, final ActionList data) {
        // Same optimistic flow as the program like, but the request is keyed only by the tick
        // question id.
        final boolean thumbsState = data.isThumbs_state();
        final int follow = AppUtil.changeStatus(thumbsState);
        if (thumbsState) {
            data.setThumbs_state(false);
        } else {
            data.setThumbs_state(true);
        }
        ApiClient.getApiService().get_tick_thumbs_up(data.getTick_question_info_id(), LoginSettings.getCustomerID(), follow)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ThumbsUpData>() {
                    @Override
                    public void onCompleted() {
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        data.setThumbs_state(thumbsState);
                        anchorRecoAdapter.refreshItem(position, data);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(ThumbsUpData resp) {
                        if (resp.getReturnCD() == 1) {
                            data.setThumbs_up_number(resp.getData().getThumbs_up_number());
                            anchorRecoAdapter.refreshItem(position, data);
                        } else {
                            data.setThumbs_state(thumbsState);
                            anchorRecoAdapter.refreshItem(position, data);
                        }
                    }
                });
    }


    /**
     * 设置主播直播状态
     */
    public void setLivePlay() {
        // Acts only when a live session exists, has a play URL and its live_type is not "1".
        // Otherwise the button does nothing. The session is copied into a LiveInfo and saved as
        // the last played live, then playback toggles. live_id must be numeric, because
        // Integer.parseInt throws on any other text.
        if ((currentLive != null) && (!StringUtils.isEmpty(currentLive.getPlay_url())) && !currentLive.getLive_type().equals("1")) {
            LiveInfo liveInfo = new LiveInfo();
            liveInfo.setLive_id(Integer.parseInt(currentLive.getLive_id()));
            liveInfo.setAnchor_id(currentLive.getCustomer_id());
            liveInfo.setLive_cover(currentLive.getLive_cover());
            liveInfo.setLive_profile(currentLive.getLive_profile());
            liveInfo.setLive_title(currentLive.getLive_title());
            liveInfo.setRoomId(currentLive.getRoom_id());
            liveInfo.setPlay_url(currentLive.getPlay_url());
            liveInfo.setLive_status(currentLive.getLive_status());
            liveInfo.setNick_name(currentLive.getNick_name());
            PlayerSettings.saveLastPlayLive(liveInfo, currentLive.getPlay_url(), currentLive.getRoom_id(),
                    currentLive.getCustomer_id(), currentLive.getNick_name(), 1, "", "");

            // If the player is idle, playback starts and the suspend icon shows. If it is playing,
            // playback stops and the play icon shows.
            if (!mPlayerHelper.isPlaying()) {
                PlayerSettings.saveLastPlayLive(liveInfo, currentLive.getPlay_url(), currentLive.getRoom_id(),
                        currentLive.getCustomer_id(), currentLive.getNick_name(), 1, "", "");
                mPlayerHelper.play();
                mDataBinding.setIsPlaying(true);
                isPlaying = true;
                mDataBinding.imgbtnLivePlay.setBackgroundResource(R.drawable.anchor_home_suspend);
            } else {
                mPlayerHelper.stop();
                mDataBinding.setIsPlaying(false);
                isPlaying = false;
                mDataBinding.imgbtnLivePlay.setBackgroundResource(R.drawable.anchor_home_play);
            }
        }
    }

    /**
     * 初始化直播播放按钮状态
     */
    public void setLivePlayInit() {
        // Picks the live button icon by comparing the last saved live id with the current
        // session's id. Suspend shows only when both ids match and the player is playing. No
        // session, a different id or an idle player all give the play icon. For example, saved id
        // 12 and current id "12" with the player running show suspend.
        String playid = "" + PlayerSettings.getLastLiveInfo().getLive_id();
        //判断播放页面的数据和缓存页面的数据是否是同一个主播的在播放
        if (currentLive == null || StringUtils.isEmpty(playid) || !playid.equals(currentLive.getLive_id())) {
            mDataBinding.imgbtnLivePlay.setBackgroundResource(R.drawable.anchor_home_play);
        } else {
            if (mPlayerHelper.isPlaying()) {
                mDataBinding.imgbtnLivePlay.setBackgroundResource(R.drawable.anchor_home_suspend);
            } else {
                mDataBinding.imgbtnLivePlay.setBackgroundResource(R.drawable.anchor_home_play);
            }
        }
    }

    /**
     * 加入chatroom.
     */
    final void joinChatRoom() {
        // The room can only be joined under an IM user. When none is logged in, joinChatRoom2
        // waits for a successful IM login, and a failed login shows a retry toast and stops there.
        if (StringUtils.isEmpty(TimUtils.getInstance(mContext).getCurrentTimUser())) {
            TimUtils.getInstance(mContext).TimLogin(new TIMCallBack() {
                @Override
                public void onError(int code, String des) {
                    Log.d("腾讯IM", "login failed. code: " + code + " errmsg: " + des);
                    OnlyToast.show("请求超时，请重试");
                }

                @Override
                public void onSuccess() {
                    Log.d("腾讯IM", "login succ");
                    joinChatRoom2();
                }
            });
        } else {
            joinChatRoom2();
        }
    }

    final void joinChatRoom2() {
        // Joins the room of currentLive and then opens a streaming screen: anchor_type 1 goes to
        // AudioStreamingActivity and any other type goes to RadioAudioStreamingActivity. The error
        // toast is posted with runOnUiThread in case the callback arrives off the main thread.
        TimUtils.getInstance(mContext).TimJoinGroup(currentLive.getRoom_id(), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OnlyToast.show("请求超时，请重试");
                    }
                });
            }

            @Override
            public void onSuccess() {
                if (currentLive.getAnchor_type() == 1) {
                    // Any existing instance of the target screen is removed from the application's
                    // activity list before a new one is started.
                    application.removeActivity_(AudioStreamingActivity.newAudioStreamingActivity);
                    Intent intent = new Intent(AnchorDetailsActivity.this, AudioStreamingActivity.class);
                    intent.putExtra("liveUrl", currentLive.getPlay_url());
                    intent.putExtra("roomId", currentLive.getRoom_id());
                    intent.putExtra("live_id", currentLive.getLive_id() + "");
                    intent.putExtra("auth_status", 0);
                    intent.putExtra("AUDIO_CHANNEL_STEREO", true);
                    intent.putExtra("customer_id", currentLive.getCustomer_id());
                    intent.putExtra("channel_id", currentLive.getChannel_id());
                    intent.putExtra("live_type", currentLive.getLive_type());
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter_from_top, 0);
                } else {
                    application.removeActivity_(RadioAudioStreamingActivity.radioAudioStreamingActivity);
                    Intent intent = new Intent();
                    intent.setClass(AnchorDetailsActivity.this, RadioAudioStreamingActivity.class);
                    // The radio screen gets the radio last saved by reqGetRadioInfo, so
                    // getLastRadioInfo must return a non-null value here.
                    RadioInfo radioInfo = PlayerSettings.getLastRadioInfo();
                    intent.putExtra("radioInfo", radioInfo);
                    intent.putExtra("radioId", radioInfo.getRadio_id());
                    intent.putExtra("INPUT_TEXT", currentLive.getPlay_url());
                    intent.putExtra("roomId", currentLive.getRoom_id());
                    intent.putExtra("LiveId", currentLive.getLive_id() + "");
                    intent.putExtra("customer_id", currentLive.getCustomer_id());
                    intent.putExtra("auth_status", 0);
                    intent.putExtra("AUDIO_CHANNEL_STEREO", true);
                    intent.putExtra("live_status", currentLive.getLive_status() + "");
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter_from_top, 0);
                }
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the player helper's UI each time the screen returns to the foreground.
        mPlayerHelper.initUI();
    }

}
