/*
 * Runs the live tab of the home screen. It shows a looping banner carousel, a grid of quick-entry
 * shortcuts and a paged two-column grid of hot anchors, and it routes taps to rooms, web pages and
 * other screens. Each screen section fills itself from its own API call, run on the io scheduler
 * and delivered on the main thread, and each call is bound to the fragment lifecycle. initWidget
 * must run before the request methods, because reqGetBanner, get_first_page and
 * getAnchorActionList all use adapters that initWidget creates. Three fields carry state between
 * callbacks: page and hotAnchorsBeanList for paging, and mObservable for the carousel autoplay
 * timer. Entering any room first makes sure a TIM user is logged in, then joins the room's group,
 * then starts AudioStreamingActivity.
 */
package com.quarero.tinber.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.tencent.TIMCallBack;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.req.SimpleSubscriber;
import com.quarero.tinber.api.resp.customer.GetCheckLoginResp;
import com.quarero.tinber.api.resp.customer.GetCustomerResp;
import com.quarero.tinber.api.resp.page.Banner;
import com.quarero.tinber.api.resp.page.GetBannerResp;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.SpaceItemDecoration;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.base.viewpager.BasePagerAdapter;
import com.quarero.tinber.bean.first_page.FirstPage;
import com.quarero.tinber.bean.live.EndPublishInforResp;
import com.quarero.tinber.bean.live.GetGoLiveResp;
import com.quarero.tinber.bean.live.GetLiveAEndResp;
import com.quarero.tinber.bean.live.GetPublishUrlResp;
import com.quarero.tinber.bean.live.home.GetHomePageResp;
import com.quarero.tinber.bean.live.home.GetLiveDataResp;
import com.quarero.tinber.bean.live.home.HotAnchor;
import com.quarero.tinber.databinding.FragmentLiveTabBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.live.dialog.MusicListActivity;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.live.ui.AudioStreamingActivity;
import com.quarero.tinber.live.ui.AuditResultActivity;
import com.quarero.tinber.live.ui.LaunchLiveActivity;
import com.quarero.tinber.live.ui.LiveAnchorListActivity;
import com.quarero.tinber.live.ui.LiveTrailerActivity;
import com.quarero.tinber.live.ui.SignUpActivity;
import com.quarero.tinber.live.utils.EmMsgFlag;
import com.quarero.tinber.live.utils.MyLianMaiUtils;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.location.LocationSettings;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.push.JpushUtil;
import com.quarero.tinber.ui.home.interactive.InteractionActivity;
import com.quarero.tinber.ui.home.radio.NationwideActivity;
import com.quarero.tinber.ui.program.RadioTypeActivity;
import com.quarero.tinber.ui.webview.WebviewBuyCarActivity;
import com.quarero.tinber.ui.webview.WebviewUnitaryIndianaActivity;
import com.quarero.tinber.utils.ClickUitls;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.utils.dialog.DialogUtils;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.utils.SystemTool;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 00. 直播
 */
public class LiveTabFragment extends BaseDataBindingV4Fragment<FragmentLiveTabBinding> implements IEventBus {
    /**
     * Banner pager adapter. After modifyDataForScroll its data holds the real banners plus two
     * copies at the ends, so getCount() is the real count plus 2. The wrap-around listener and
     * setPagerPoints both rely on that layout.
     */
    BasePagerAdapter<Banner> mBannerAdapter;
    /**
     * Quick-entry grid adapter. It starts with no data, and each get_first_page response refreshes
     * it from fpList.
     */
    DataBindingRecyclerAdapter<FirstPage> mFirstPageAdapter;
    /**
     * Anchor grid adapter. It is built on hotAnchorsBeanList itself, and each page response
     * appends to that list before calling refresh.
     */
    DataBindingRecyclerAdapter<HotAnchor> mLiveAdapter;

    /**
     * Plays on the live button at the first move of a scroll gesture. translateAnimation_close
     * plays once the scroll position stops changing. The animation flag keeps the two in turn.
     */
    TranslateAnimation translateAnimation ;
    TranslateAnimation translateAnimation_close;
    private PlayerHelper mPlayerHelper;
    /**
     * Scratch copy of the latest fast_entry items. Local-radio titles are rewritten here before
     * the items are copied to fpList.
     */
    ArrayList<FirstPage> aList = new ArrayList<FirstPage>();
    /**
     * List shown by the quick-entry adapter. It is cleared and rebuilt on every get_first_page
     * response, so repeated refreshes do not stack entries.
     */
    ArrayList<FirstPage> fpList = new ArrayList<FirstPage>();

    /**
     * Launch-live setting read in initWidget. flowDialog skips the mobile-data prompt when this
     * equals "not_prompt".
     */
    private String state;
    private TranslateAnimation myAnimation_Left;
    /**
     * All anchors loaded so far, across pages. Only a pull-down refresh clears it; load-more
     * appends to it.
     */
    List<HotAnchor> hotAnchorsBeanList = new ArrayList<>();
    /**
     * 1-based page number of the anchor list. onLoadMore raises it before the request, and a
     * failed request for that same page lowers it again.
     */
    int page = 1;
    /**
     * Type argument for getliveList. No code in this class assigns it after its declaration.
     */
    int currentType = 1;
    /**
     * True while the live button is in its resting position, so the next scroll move may play the
     * start animation. The scroll-end poll sets it back to true after the close animation starts.
     */
    boolean animation = true;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_live_tab;
    }

    @Override
    protected void initDataOnlyOnce() {
        super.initDataOnlyOnce();
        reqGetBanner();
        get_first_page();
        get_Live_AEnd();
        // Logging in early lets joinChatRoom and getStreamJsonStr find a current TIM user and go
        // straight to joining the group. onDestroy logs out again.
        TimUtils.getInstance(getContext()).TimMyLogin();
    }

    @Override
    protected void initWidget() {
        // Builds the views and listeners: the anchor grid, the quick-entry grid, pull-to-refresh,
        // scroll-driven animation of the live button and the banner pager. It ends by requesting
        // the first anchor page.
        super.initWidget();
        // 是否开启直播功能
        state = ShareDataLocal.getInstance(getActivity()).getLaunchLive();
        // The player service is bound here and unbound in onDestroy. Both calls go through this
        // helper instance.
        mPlayerHelper = new PlayerHelper(getActivity(), 1112, null);
        mPlayerHelper.bindPlayService();
        // greenrobot EventBus throws if the same subscriber is registered twice, so the check
        // keeps a second initWidget run from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Without focus, the grid cannot take focus and pull the outer scroll view to itself when
        // it lays out.
        mDataBinding.recyclerView.setFocusable(false);
        mDataBinding.recyclerView.setFocusableInTouchMode(false);
        // Vertical scrolling is turned off so the grid lays out every item at full height. The
        // outer liveScrollview then does all the scrolling and triggers load-more.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mDataBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_15)));
        mLiveAdapter = new DataBindingRecyclerAdapter<>(hotAnchorsBeanList, R.layout.item_live_recommend, BR.hotAnchor);
        mDataBinding.recyclerView.setAdapter(mLiveAdapter);

        //点击主播进入直播间
        mLiveAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<HotAnchor>() {
            @Override
            public void onItemClick(int position, HotAnchor model) {
                // A tap goes on to the login check only when ClickUitls.isFastClick returns true.
                // Otherwise it is ignored.
                if (ClickUitls.isFastClick()) {
                    getCheckLoginResp(model);
                }
            }
        });

        mDataBinding.radioQuickEntryRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mFirstPageAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_quick_entry, BR.firstPage);
        mDataBinding.radioQuickEntryRecyclerView.setAdapter(mFirstPageAdapter);
        // Both pull directions start enabled. getAnchorActionList turns pull-up off at the last
        // page, the banner touch handler turns pull-down off while dragging, and onPageSelected
        // turns pull-down back on.
        mDataBinding.liveScrollview.setCanPullDown(true);
        mDataBinding.liveScrollview.setCanpullUP(true);

        //点击整个界面的下拉和 上拉刷新
        mDataBinding.livePullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // The toast only informs the user. The requests below still run, fail, and close
                // the header through refreshFinish(1).
                if (AppUtil.getNetworkType(getActivity()) == 0) {
                    OnlyToast.show("当前无网络连接");
                }
                // Page and list are reset before page 1 is requested, so onNext rebuilds the grid
                // from scratch instead of appending to stale data.
                page = 1;
                hotAnchorsBeanList.clear();
                reqGetBanner();
                get_first_page();
                getAnchorActionList(currentType, page);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // The page advances before the request. If the request fails, onError in
                // getAnchorActionList steps it back so the next pull asks for the same page again.
                page += 1;
                getAnchorActionList(currentType, page);
            }
        });

        //启动直播的动画
        translateAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(getActivity(), R.anim.live_start_animation);
        translateAnimation_close = (TranslateAnimation)AnimationUtils.loadAnimation(getActivity(), R.anim.live_close_animation);
        // 监听滑动
        mDataBinding.liveScrollview.setOnTouchListener(new View.OnTouchListener() {
            // Last sampled scroll offset. The poll compares each new sample with it.
            int lastY = 0;
            int touchEventId = -9983761;
            // Each message compares the view's scrollY with lastY. If they are equal, scrolling
            // has stopped: the close animation plays and the flag re-arms. Otherwise the handler
            // stores the new offset and polls again after 1 ms. Example: samples of 300, then 420,
            // then 420 stop on the third message.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scroller = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        if (lastY == scroller.getScrollY()) {
                            mDataBinding.live.startAnimation(translateAnimation_close);
                            animation=true;
                        } else {
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scroller), 1);
                            lastY = scroller.getScrollY();
                        }
                    }
                }
            };


            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // Lifting the finger does not end a fling, so this starts the polling
                        // chain after 5 ms instead of playing the close animation at once.
                        handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Only the first move of a gesture plays the start animation. Later moves
                        // see the flag already false.
                        if (animation == true) {
                            animation = false;
                            mDataBinding.live.startAnimation(translateAnimation);
                        }
                        break;
                }
                // Returning false leaves the event to the scroll view, so scrolling and
                // pull-to-refresh still work.
                return false;
            }
        });
        //点击进入主播列表
        mDataBinding.relativeLiveAnchorList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LiveAnchorListActivity.class);
                getContext().startActivity(intent);
            }
        });

        //设置banner
        initViewPager();
        setListener();
        // Requests the first anchor page with the current type and page (1 and 1 at this point).
        getAnchorActionList(currentType, page);
    }

    @Override
    public void onDestroy() {
        // Undoes what initWidget and initDataOnlyOnce set up: the player service binding, the TIM
        // login and the EventBus registration.
        super.onDestroy();

        if (mPlayerHelper != null) {
            mPlayerHelper.unbindPlayService();
        }
        TimUtils.getInstance(getContext()).TimLoginOut();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    @Override
    public void onEvent(AnyEvent event) {
        switch (event.getEvent()) {
            default:
                return;
        }
    }

    /**
     * Requests one page of anchors for the stored area id, sending "" when no area is stored. The
     * callbacks close both the refresh header and the load-more footer, because the same method
     * serves both gestures.
     */
    final void getAnchorActionList(int type, final int current_page) {
        ApiClient.getApiService().getliveList(type, (LocationSettings.getArealId() == null ? "" : LocationSettings.getArealId()), current_page).compose(this.<GetLiveDataResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetLiveDataResp>() {
                    @Override
                    public void onCompleted() {
                        mDataBinding.livePullToRefreshView.refreshFinish(0);
                        mDataBinding.livePullToRefreshView.loadmoreFinish(0);
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDataBinding.livePullToRefreshView.refreshFinish(1);
                        mDataBinding.livePullToRefreshView.loadmoreFinish(1);
                        // Rolls back only when the failed page is still the current one. Example:
                        // page 3 fails and page goes back to 2. If a pull-down already reset page
                        // to 1, page differs from 3 and stays at 1.
                        if (current_page > 1 && page == current_page) {
                            page -= 1;
                        }
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetLiveDataResp liveDataResp) {
                        // returnCD 1 appends this page to the list. The binding's dataSize gets
                        // the size of this page alone, not the running total.
                        if (liveDataResp.getReturnCD() == 1) {
                            mDataBinding.setDataSize((liveDataResp.getData().getAnchor_list().size()));
                            hotAnchorsBeanList.addAll(liveDataResp.getData().getAnchor_list());
                            mLiveAdapter.refresh(hotAnchorsBeanList);
                            mDataBinding.liveScrollview.setCanpullUP(true);
                        } else if(liveDataResp.getReturnCD() == -1){
                            if (current_page>1) {
                                mDataBinding.liveScrollview.setCanpullUP(false);
                                OnlyToast.show("已经到最后一页了");
                            }else {
                                mDataBinding.setDataSize(0);
                            }
                        }
                    }
                });
    }

    /**
     * 首页接口
     */
    final void get_first_page(){
        ApiClient.getApiService().gethomePage(LocationSettings.getArealId()==null?"":LocationSettings.getArealId(),"Android", SystemTool.getAppVersionName(getActivity()))
                .compose(this.<GetHomePageResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetHomePageResp>() {
                    @Override
                    public void onCompleted() {
                        mDataBinding.livePullToRefreshView.refreshFinish(0);
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDataBinding.livePullToRefreshView.refreshFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetHomePageResp getHomePageResp) {
                        // Both lists are emptied first, so each response replaces the quick-entry
                        // grid instead of adding to it.
                        aList.clear();
                        fpList.clear();
                        aList.addAll(getHomePageResp.getData().getFast_entry());
                        for (int i = 0; i < aList.size(); i++) {
                            // The "本地电台" entry takes the stored area name as its title. The type-4
                            // click handler then sees that area name and opens the local radio
                            // list instead of the location picker, unless the area name is empty.
                            if (aList.get(i).getTitle().equals("本地电台")){
                                aList.get(i).setTitle(LocationSettings.getArealName());
                            }
                        }
                        // fpList was just cleared, so this check passes, and aList is copied over,
                        // whenever aList has any items.
                        if (!fpList.containsAll(aList)) {
                            fpList.addAll(aList);
                        }
                        mFirstPageAdapter.refresh(fpList);
                        // Fills the avatars from the top_anchor list by index. With two anchors
                        // only the first and second avatars are set; with an empty list none are
                        // set.
                        if (getHomePageResp.getData().getTop_anchor().size() > 2) {
                            mDataBinding.setImageThird(getHomePageResp.getData().getTop_anchor().get(2).getHead_icon());
                        }
                        if (getHomePageResp.getData().getTop_anchor().size() > 1) {
                            mDataBinding.setImageSecond(getHomePageResp.getData().getTop_anchor().get(1).getHead_icon());
                        }
                        if (getHomePageResp.getData().getTop_anchor().size() > 0) {
                            mDataBinding.setImageFirst(getHomePageResp.getData().getTop_anchor().get(0).getHead_icon());
                        }
                    }
                });

    }
    /**
     * Asks whether this user's last broadcast ended unexpectedly. On returnCD 1 it lets the user
     * resume the broadcast or end it; any other code only shows the server message.
     */
    private void get_Live_AEnd(){
        ApiClient.getApiService().getLiveAccidentEnd((LoginSettings.getCustomerID()), LoginSettings.getLoginToken()).compose(this.<GetLiveAEndResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetLiveAEndResp>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onNext(final GetLiveAEndResp getLiveAEndResp) {
                        if (getLiveAEndResp.getReturnCD()==1){
                            // Both buttons reset the same static live-session state: the link-mic
                            // flags and list, the music player fields, local audio unmuted, and
                            // voiceState 0. Continue then goes through flowDialog to get a push
                            // address again. Cancel marks the local live state as "no", leaves the
                            // RTC channel and reports the end to the server.
                            AppUtil.setMyPromptDialog(getContext().getResources().getString(R.string.live_end_accident),"继续","取消",getContext(), new AppUtil.OnDialogClickListener() {
                                @Override
                                public void allowClickListener(String allow) {
                                    EmMsgFlag.anchorAllowLm = false;
                                    EmMsgFlag.lmUserList.clear();
                                    MyLianMaiUtils.LianMai_Connecting = 3;
                                    MusicListActivity.musicPlaying = false;
                                    MusicListActivity.musicType = 1;
                                    MusicListActivity.musicid = "";
                                    worker().getRtcEngine().muteLocalAudioStream(false);
                                    AudioStreamingActivity.voiceState = 0;

                                    // The numeric live id is turned into a string by
                                    // concatenation. That string is later sent to getmyPublishUrl
                                    // and to the room intent.
                                    flowDialog(getLiveAEndResp.getData().getLive_id()+"");
                                }

                                @Override
                                public void cancelClickListener(String cancel) {
                                    ShareDataLocal.getInstance(getActivity()).setLiveState("no");
                                   // Leaves the RTC channel on the engine from worker() before the
                                   // server is told that the broadcast ended.
                                   worker().getRtcEngine().leaveChannel();
                                    reqBookedliveinfo(getLiveAEndResp.getData().getLive_id()+"");

                                    EmMsgFlag.anchorAllowLm = false;
                                    EmMsgFlag.lmUserList.clear();
                                    MyLianMaiUtils.LianMai_Connecting = 3;
                                    MusicListActivity.musicPlaying = false;
                                    MusicListActivity.musicType = 1;
                                    MusicListActivity.musicid = "";
                                    worker().getRtcEngine().muteLocalAudioStream(false);
                                    AudioStreamingActivity.voiceState = 0;
                                }
                            });
                        }else {
                            OnlyToast.show(getLiveAEndResp.getMessage());
                        }
                    }
                });


    }

    /**
     * Reports the end of broadcast live_id with the fixed state "1". Success shows nothing, -99
     * sends the user to login, and any other code shows the server message.
     */
    final  void reqBookedliveinfo(String live_id){
        String state = "1";
        ApiClient.getApiService().getendPublish(live_id, LoginSettings.getCustomerID(), LoginSettings.getLoginToken(), state).compose(this.<EndPublishInforResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EndPublishInforResp>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onNext(final EndPublishInforResp endPublishInforResp) {
                        if (endPublishInforResp.getReturnCD()==1){
                        }else if (endPublishInforResp.getReturnCD()==-99){
                            AppUtil.openLoginActivity(getContext());
                        } else {
                            OnlyToast.show(endPublishInforResp.getMessage());
                        }
                    }
                });
    }

    /**
     * 点击获取主播详情，然后判断登录状态
     */
    final void getCheckLoginResp(final HotAnchor anchor){
        ApiClient.getApiService().checkLogin(LoginSettings.getCustomerID(),LoginSettings.getLoginToken())
                .compose(this.<GetCheckLoginResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCheckLoginResp>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        OnlyToast.show("请求超时，请重试");
                    }

                    @Override
                    public void onNext(GetCheckLoginResp getCheckLoginResp) {
                        if (getCheckLoginResp.getReturnCD() == 1) {
                            if (getCheckLoginResp.getData().getState().equals("false")){
                                JpushUtil.clearAliasAndAllTags(getActivity());
                                LoginSettings.clearData();
                                if (!StringUtils.isEmpty(TimUtils.getInstance(getActivity()).getCurrentTimUser())) {
                                    TimUtils.getInstance(getActivity()).TimLoginOut();
                                }
                            }
                            if (anchor.getLive_status().equals("1")) {
                                // Compares the anchor's customer id with the id stored in
                                // LoginSettings, read after any clearing done above.
                                if (anchor.getCustomer_id().equals(LoginSettings.getCustomerID())) {
                                    Intent intent=new Intent();
                                    intent.setClass(getActivity(), LiveTrailerActivity.class);
                                    startActivity(intent);
                                } else {
                                    joinChatRoom(anchor);
                                }
                            } else {
                                if (anchor.getCustomer_id().equals(LoginSettings.getCustomerID())) {
                                    Intent intent=new Intent();
                                    intent.setClass(getActivity(), LiveTrailerActivity.class);
                                    startActivity(intent);
                                } else {
                                    joinChatRoom(anchor);
                                }
                            }
                        } else {
                            if (anchor.getLive_status().equals("1")) {
                                if (anchor.getCustomer_id().equals(LoginSettings.getCustomerID())) {
                                    Intent intent=new Intent();
                                    intent.setClass(getActivity(), LiveTrailerActivity.class);
                                    startActivity(intent);
                                } else {
                                    joinChatRoom(anchor);
                                }
                            } else {
                                if (anchor.getCustomer_id().equals(LoginSettings.getCustomerID())) {
                                    Intent intent=new Intent();
                                    intent.setClass(getActivity(), LiveTrailerActivity.class);
                                    startActivity(intent);
                                } else {
                                    joinChatRoom(anchor);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Audience entry into an anchor's room. It shows the loading dialog on the UI thread, makes
     * sure a TIM user is logged in, then hands off to joinChatRoom2, whose callbacks close the
     * dialog again.
     */
    final void joinChatRoom(final HotAnchor anchor) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(1);
            }
        });
        // An empty current TIM user means nobody is logged in, so a login must come before joining
        // the group.
        if (!StringUtils.isEmpty(TimUtils.getInstance(getContext()).getCurrentTimUser())) {
            joinChatRoom2(anchor);
        } else {
            TimUtils.getInstance(getContext()).TimLogin(new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    // A failed login logs, shows a toast and closes the loading dialog. No room
                    // join is tried.
                    Log.d("腾讯IM", "login failed. code: " + i + " errmsg: " + s);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OnlyToast.show("请求超时，请重试");
                            onRequestFinish();
                        }
                    });
                }

                @Override
                public void onSuccess() {
                    Log.d("腾讯IM", "login succ");
                    joinChatRoom2(anchor);
                }
            });
        }
    }

    /**
     * Anchor entry into their own resumed broadcast. It joins group roomId and opens
     * AudioStreamingActivity with auth_status 1, live_type "1", the stored customer id, the push
     * url as liveUrl and the need_publish flag. Reached only from getStreamJsonStr.
     */
    final void joinChatRoom(final String liveId, final String publisUrl, final String roomId, final String channel_id, final String need_publish) {
        showLoadingDialog(1);
        TimUtils.getInstance(getContext()).TimJoinGroup(roomId, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                LogUtil.e("腾讯IM","加入房间错误：i=" + i + "   s=" + s);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OnlyToast.show("请求超时，请重试");
                        onRequestFinish();
                    }
                });
            }

            @Override
            public void onSuccess() {
                // The extra keys here must match what AudioStreamingActivity reads. joinChatRoom2
                // uses the same keys for the audience case.
                Intent intent = new Intent(getActivity(), AudioStreamingActivity.class);
                intent.putExtra("liveUrl", publisUrl);
                intent.putExtra("need_publish", need_publish);
                intent.putExtra("roomId", roomId);
                intent.putExtra("live_id", liveId+ "");     //直播ID
                intent.putExtra("auth_status", 1);          //是否是主播
                intent.putExtra("AUDIO_CHANNEL_STEREO", true);
                intent.putExtra("customer_id", LoginSettings.getCustomerID());      //用户ID
                intent.putExtra("channel_id", channel_id);
                intent.putExtra("live_type", "1");
                getContext().startActivity(intent);
                ((Activity) getContext()).overridePendingTransition(R.anim.enter_from_top, 0);
                onRequestFinish();
            }
        });
    }

    /**
     * Joins the anchor's room group, then opens AudioStreamingActivity as audience, with
     * auth_status 0, the anchor's play url, room, live, channel and customer ids, and the anchor's
     * live_type. A join error shows a toast and closes the loading dialog.
     */
    final void joinChatRoom2(final HotAnchor anchor) {
        TimUtils.getInstance(getContext()).TimJoinGroup(anchor.getRoom_id(), new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                LogUtil.e("腾讯IM","加入房间错误：i=" + i + "   s=" + s);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OnlyToast.show("请求超时，请重试");
                        onRequestFinish();
                    }
                });
            }

            @Override
            public void onSuccess() {
                Intent intent = new Intent(getActivity(), AudioStreamingActivity.class);
                intent.putExtra("liveUrl", anchor.getPlay_url());
                intent.putExtra("roomId", anchor.getRoom_id());
                intent.putExtra("live_id", anchor.getLive_id() + "");     //直播ID
                intent.putExtra("auth_status", 0);          //是否是主播
                intent.putExtra("AUDIO_CHANNEL_STEREO", true);
                intent.putExtra("customer_id", anchor.getCustomer_id());      //用户ID
                intent.putExtra("channel_id", anchor.getChannel_id());
                intent.putExtra("live_type", anchor.getLive_type());
                getActivity().startActivity(intent);
                ((Activity) getContext()).overridePendingTransition(R.anim.enter_from_top, 0);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onRequestFinish();
                    }
                });
                onRequestFinish();
            }
        });
    }

    /**
     * The banner adapter starts empty. reqGetBanner fills it, and setListener needs this adapter
     * to exist before it attaches click and page listeners.
     */
    private void initViewPager() {
        mBannerAdapter = new BasePagerAdapter<>(null, R.layout.item_banner, BR.banner);
        mDataBinding.viewPager.setAdapter(mBannerAdapter);
    }

    /**
     * Attaches the click handlers for the live button, quick entries and banners, and the
     * listeners that keep the banner pager looping and stop it fighting the outer scroll view.
     */
    private void setListener() {
        mDataBinding.livePageIdentify3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //开启直播
        mDataBinding.live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a login the button opens login. With one, reqGetgolive asks the server
                // which launch screen fits the account's status.
                if (!LoginSettings.hasLogin()) {
                       AppUtil.openLoginActivity(getActivity());
                } else {
                       reqGetgolive();
                }
            }
        });

        // Routes a quick entry by its type string. Types 1 and 7 need a login and go through
        // reqGetCustomerInfo, which opens the matching web page. Types 2 to 6 and 8 open their
        // screens directly. Types 1 to 8 each log a "chosenIcon_click" event with the entry title;
        // types 9 and 10 log nothing. Unknown types do nothing.
        mFirstPageAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<FirstPage>() {
            @Override
            public void onItemClick(int position, final FirstPage model) {
                if (model.getType().equals("1")) {
                    if (!LoginSettings.hasLogin()) {
                        AppUtil.openLoginActivity(getActivity());
                    } else {
                    reqGetCustomerInfo(model, 1);
                    // The double-brace map is an anonymous HashMap subclass whose initializer puts
                    // the title under "name". The other branches build the same analytics payload.
                    HashMap<String, String> map = new HashMap<String, String>() {
                        {
                            put("name", model.getTitle());
                        }
                    };
                    AppUtil.onEvent(getActivity(), "chosenIcon_click", map);
                    }
                } else if (model.getType().equals("5")) {
                    //跳转 ViewPager 全国电台 或者本地电台
                    Intent intent = new Intent(getActivity(), NationwideActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing
                    // NationwideActivity instead of stacking a second one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    HashMap<String, String> map = new HashMap<String, String>() {
                        {
                            put("name", model.getTitle());
                        }
                    };
                    AppUtil.onEvent(getActivity(), "chosenIcon_click", map);
                } else if (model.getType().equals("3")) {
                    JumpUtil.openRadioCategoryActivity(getActivity(), model.getEntry_id(), model.getTitle());
                    HashMap<String, String> map = new HashMap<String, String>() {
                        {
                            put("name", model.getTitle());
                        }
                    };
                    AppUtil.onEvent(getActivity(), "chosenIcon_click", map);
                } else if (model.getType().equals("2")) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), InteractionActivity.class);
                    intent.putExtra("category_name", "精选");
                    startActivity(intent);
                    HashMap<String, String> map = new HashMap<String, String>() {
                        {
                            put("name", model.getTitle());
                        }
                    };
                    AppUtil.onEvent(getActivity(), "chosenIcon_click", map);

                } else if (model.getType().equals("6")) {
                    Intent intent = new Intent(getActivity(), RadioTypeActivity.class);
                    intent.putExtra("category_id", model.getEntry_id());
                    intent.putExtra("category_name", model.getTitle());
                    intent.putExtra("position", 0);
                    startActivity(intent);
                    HashMap<String, String> map = new HashMap<String, String>() {
                        {
                            put("name", model.getTitle());
                        }
                    };
                    AppUtil.onEvent(getActivity(), "chosenIcon_click", map);
                } else if (model.getType().equals("4")) {
                    // An empty title, or the raw "本地电台" title, means get_first_page had no area
                    // name to substitute, so the user is sent to choose a location first. Any
                    // other title opens the stored area's radio list.
                    if (StringUtils.isEmpty(model.getTitle()) || "本地电台".equals(model.getTitle())) {
                        //本地电台
                        JumpUtil.openLocationActivity(getActivity(), "");
                    } else {
                        JumpUtil.openLoactionRadioActivity(getActivity(), LocationSettings.getArealId(),LocationSettings.getArealName());
                    }
                    HashMap<String, String> map = new HashMap<String, String>() {
                        {
                            put("name", model.getTitle());
                        }
                    };
                    AppUtil.onEvent(getActivity(), "chosenIcon_click", map);
                } else if (model.getType().equals("7")) {
                    if (!LoginSettings.hasLogin()) {
                        AppUtil.openLoginActivity(getActivity());
                    } else {
                        reqGetCustomerInfo(model, 7);
                        HashMap<String, String> map = new HashMap<String, String>() {
                            {
                                put("name", model.getTitle());
                            }
                        };
                        AppUtil.onEvent(getActivity(), "chosenIcon_click", map);
                    }
                } else if (model.getType().equals("8")) {
                    JumpUtil.openAlbumDetailActivity(getActivity(), model.getEntry_id(), "2");
                    HashMap<String, String> map = new HashMap<String, String>() {
                        {
                            put("name", model.getTitle());
                        }
                    };
                    AppUtil.onEvent(getActivity(), "chosenIcon_click", map);
                }else if (model.getType().equals("9")) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), AnchorTabFragment.class);
                    startActivity(intent);
                }else if (model.getType().equals("10")) {
                    JumpUtil.openRadioLiveDetailActivity(getActivity(),model.getEntry_id(),"");
                }
            }
        });

        // Opens the banner's target and logs "banner_click". The position logged is the index in
        // the padded list: for banners [A,B,C] the pager holds [C,A,B,C,A], so tapping A logs "1".
        // A null banner name is logged as "位置".
        mBannerAdapter.setOnItemClickListener(new BasePagerAdapter.OnItemClickListener<Banner>() {
            @Override
            public void onItemClick(final int position, final Banner model) {
                JumpUtil.openBannerActivity(getActivity(), model);
                HashMap<String, String> map = new HashMap<String, String>() {
                    {
                        put("BannerName", (model.getBanner_name() == null ? "位置" : model.getBanner_name()));
                        put("BannerPostion", String.valueOf(position));
                    }
                };
                AppUtil.onEvent(getActivity(), "banner_click", map);
            }
        });


        // Keeps the carousel looping. When the pager lands on a padding copy, it jumps without
        // animation to the real banner that the copy mirrors.
        mDataBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Index of the most recently selected page. It is read once scrolling settles, so the
            // jump waits until the slide animation has finished.
            int nextIndex = -1;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

                // With count 5, landing on 0 (the copy of the last banner) jumps to 3, and landing
                // on 4 (the copy of the first) jumps to 1.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (nextIndex == 0) {
                        mDataBinding.viewPager.setCurrentItem(mBannerAdapter.getCount() - 2, false);
                    } else if (nextIndex == mBannerAdapter.getCount() - 1) {
                        mDataBinding.viewPager.setCurrentItem(1, false);
                    }
                } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    if (mObservable != null && !mObservable.isUnsubscribed()) {
                        mObservable.unsubscribe();
                    }
                }
            }

            @Override
            public void onPageSelected(int nextIndex) {
                super.onPageSelected(nextIndex);
                // Pull-down was turned off while the banner was being dragged. Selecting a page
                // turns it back on.
                mDataBinding.liveScrollview.setCanPullDown(true);
                mDataBinding.viewPager.getParent().requestDisallowInterceptTouchEvent(true);//主要通过这个方法，请求父控件不要干扰
                // Redraws the dots for the page now current. The count passed in includes the two
                // padding copies, which setPagerPoints subtracts.
                setPagerPoints(mBannerAdapter.getCount());
                this.nextIndex = nextIndex;
            }
        });
        // While a finger is down or moving on the banners, the outer pull-down is turned off (only
        // when banners exist) and autoplay stops. Lifting the finger starts a new autoplay timer.
        mDataBinding.viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        if (mBannerAdapter.getCount() != 0) {
                            mDataBinding.liveScrollview.setCanPullDown(false);
                        }
                        if (mObservable != null && !mObservable.isUnsubscribed()) {
                            mObservable.unsubscribe();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        pagerCircularly();
                        break;
                }
                //主要通过这个方法，请求父控件不要干扰
                v.getParent().requestDisallowInterceptTouchEvent(true);

                //不消费事件，交给 ViewPager 继续处理
                return false;
            }
        });
    }
    //启动电台
    final void reqGetgolive(){
        ApiClient.getApiService().getGolive(LoginSettings.getCustomerID(),LoginSettings.getLoginToken())
                .compose(this.<GetGoLiveResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetGoLiveResp>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetGoLiveResp golive) {
                        if(golive.getReturnCD()==1){
                            String userAgreement = golive.getData().getUser_agreement();
                            if (false) {
                                ShareDataLocal.getInstance(getContext()).setUserAgreement(userAgreement);
                            }
                            if (golive.getData().getAuth_status()==0){
                                Intent intent=new Intent();
                                intent.setClass(getActivity(), SignUpActivity.class);
                                Bundle bundle = new Bundle();
                                // The whole data object is put into the bundle as a Serializable
                                // under "Golive", so SignUpActivity receives the server's response
                                // data.
                                bundle.putSerializable("Golive", golive.getData());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }else if (golive.getData().getAuth_status()==1){
                                Intent intent=new Intent();
                                intent.setClass(getActivity(), LaunchLiveActivity.class);
                                startActivity(intent);
                            }else if (golive.getData().getAuth_status()==2){
                                Intent intent=new Intent();
                                intent.setClass(getActivity(), AuditResultActivity.class);
                                // Status 2 is passed under AuditResultActivity.USER_STATUS, while
                                // status 3 is passed under the literal key "auth_status". The
                                // receiving screen reads whichever key is present.
                                intent.putExtra(AuditResultActivity.USER_STATUS,golive.getData().getAuth_status());
                                intent.putExtra("user_agreement",golive.getData().getUser_agreement());
                                startActivity(intent);
                            }else if (golive.getData().getAuth_status()==4){
                                Intent intent=new Intent();
                                intent.setClass(getActivity(), LiveTrailerActivity.class);
                                startActivity(intent);
                            }else if (golive.getData().getAuth_status()==3){

                                Intent intent=new Intent();
                                intent.setClass(getActivity(), AuditResultActivity.class);
                                intent.putExtra("auth_status",golive.getData().getAuth_status());
                                intent.putExtra("user_agreement",golive.getData().getUser_agreement());
                                intent.putExtra("audit_fail_reason",golive.getData().getAudit_fail_reason());
                                startActivity(intent);
                            }

                        }else if(golive.getReturnCD()==-99){
                            AppUtil.openLoginActivity(getActivity());
                        }
                    }
                });


    }

    /**
     * The running autoplay subscription, or null before the first one starts. Every path that
     * starts a new timer or stops the carousel first unsubscribes it, so no more than one timer is
     * meant to run at a time.
     */
    Subscription mObservable;

    //查询用户信息，已绑定手机号时打开对应网页
    final void reqGetCustomerInfo(final FirstPage danyuangou, final int num){

        ApiClient.getApiService().getCustomerInfo(LoginSettings.getCustomerID(),LoginSettings.getLoginToken())
                .compose(this.<GetCustomerResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCustomerResp>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {

                    }
                    @Override
                    public void onNext(GetCustomerResp customer) {
                        if(customer.getReturnCD()==1) {
                            if (customer.getData().getMobile_number()!=null && customer.getData().getMobile_number().length() >= 11) {
                                if (num==1){
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), WebviewBuyCarActivity.class);
                                    intent.putExtra("url", danyuangou.getEntry_url());
                                    startActivity(intent);
                                }else  if (num==7){
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), WebviewUnitaryIndianaActivity.class);
                                    intent.putExtra("url", danyuangou.getEntry_url());
                                    startActivity(intent);
                                }
                            }else {
                                new DialogUtils(getActivity()).YiYuanGouDialog();
                            }
                        } else if(customer.getReturnCD()==-99){
                            AppUtil.openLoginActivity(getActivity());
                        }
                    }
                });
    }

    /**
     * Starts autoplay: every 5000 ms, on the main thread, the pager moves to the next page. It
     * stops when the lifecycle ends or when mObservable is unsubscribed. With count 5 the pages go
     * 1, 2, 3, 4, and the idle handler then jumps from 4 back to 1.
     */
    public void pagerCircularly(){

        mObservable =Observable.interval(5000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Long>bindToLifecycle())
                .subscribe(new SimpleSubscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        int index = mDataBinding.viewPager.getCurrentItem();
                        int count = mDataBinding.viewPager.getAdapter().getCount();
                        // One page or none gives nothing to advance to. Reaching the end wraps to
                        // index 0, which the idle handler maps to the last real banner.
                        if (count > 1) {
                            if (index + 1 >= count) {
                                mDataBinding.viewPager.setCurrentItem(0);
                            } else {
                                mDataBinding.viewPager.setCurrentItem(index + 1);
                            }
                        }
                    }
                });

    }
    //获取banner
    final void reqGetBanner() {
        // Clears the old banners and their dots before the request, so a failed refresh does not
        // leave stale pages. With a count of 0, setPagerPoints draws no dots.
        mBannerAdapter.refresh(null);
        setPagerPoints(mBannerAdapter.getCount());
        mDataBinding.viewPager.setBackgroundResource(0);
        ApiClient.getApiService().get_banner(SystemTool.getAppVersionName(getActivity())).compose(this.<GetBannerResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetBannerResp>() {
                    @Override
                    public void onCompleted() {
                        mDataBinding.livePullToRefreshView.refreshFinish(0);
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDataBinding.livePullToRefreshView.refreshFinish(1);
                        // On failure autoplay stops and the pager shows the default banner
                        // drawable instead of an empty area.
                        if (mObservable != null && !mObservable.isUnsubscribed()) {
                            mObservable.unsubscribe();
                        }
                        mDataBinding.viewPager.setBackgroundResource(R.drawable.default_banner);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetBannerResp banners) {
                        if (banners.getReturnCD() == 1) {
                            setBanner(banners);
                        }
                    }
                });
    }

    /**
     * Pads the list, shows it, and moves to item 1, the first real banner. It then redraws the
     * dots and replaces any running autoplay timer with a new one.
     */
    final void setBanner(GetBannerResp basePagerAdapter) {
        if(basePagerAdapter.getReturnCD()==1) {
            List<Banner> bannerList = basePagerAdapter.getData();
            // The list is padded in place, so the padded list is what the adapter receives and
            // what the size checks below measure.
            modifyDataForScroll(bannerList);
            mBannerAdapter.refresh(bannerList);
            mDataBinding.viewPager.setCurrentItem(1, true);
            setPagerPoints(bannerList.size());
            if (mObservable != null && !mObservable.isUnsubscribed()) {
                mObservable.unsubscribe();
            }
            // The size tested here is the padded size: one banner becomes 3 and three banners
            // become 5. An empty list stays empty and starts no timer.
            if (bannerList.size() > 1) {
                pagerCircularly();
            }
        }
    }
    /**
     * 为滚动作数据修改
     */
    private void modifyDataForScroll(List<Banner> homeBanners) {
        if (homeBanners != null && !homeBanners.isEmpty()) {
            homeBanners.add(0, homeBanners.get(homeBanners.size() - 1));
            homeBanners.add(homeBanners.get(1));
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    final void setPagerPoints(int size) {
        // Removes the two padding copies from the count. A padded count of 5 draws 3 dots, and any
        // size of 2 or less draws none.
        size -= 2;
        mDataBinding.pagerPointsLayout.removeAllViews();
        for (int i = 0; i < size; i++) {
            ImageView point = new ImageView(getActivity());
            int left = getResources().getDimensionPixelSize(R.dimen.dp_5);
            int top = getResources().getDimensionPixelSize(R.dimen.dp_7);
            point.setPadding(left, top, left, top);
            // Dot i stands for pager item i + 1, because item 0 is the padding copy. With current
            // item 2, the second dot is selected.
            if (mDataBinding.viewPager.getCurrentItem() == i + 1) {
                point.setImageResource(R.drawable.banner_point_selected);
            } else {
                point.setImageResource(R.drawable.banner_point_unselected);
            }
            mDataBinding.pagerPointsLayout.addView(point);
        }
    }
    //移动网络下先询问是否允许用流量直播，否则直接获取推流地址
    final void flowDialog(final String liveId) {
        int networkType = AppUtil.getNetworkType(getActivity());
        if (networkType != 2 && networkType != 3 || state.equals("not_prompt")) {
            getmyPublishUrl(liveId);
        } else {
            AppUtil.setLiveDialog(getActivity(), "launchLive", "当前无WIFI,是否允许用流量直播",
                    new AppUtil.OnAllowListener() {
                        @Override
                        public void onAllowListener(String s) {
                            getmyPublishUrl(liveId);
                        }
                    });
        }
    }

    /**
     * Requests the push address for live broadcast liveId, sending tag "0" and is_Audience "1".
     * When returnCD is 1 and the url is non-empty, it passes url, room id, channel id and
     * need_publish on to getStreamJsonStr. An empty url or a network error stops here silently.
     */
    final void getmyPublishUrl(final String liveId) {
        String tag = "0";
        String is_Audience = "1";
        ApiClient.getApiService().getmyPublishUrl(LoginSettings.getCustomerID(), LoginSettings.getLoginToken(), liveId + "", tag, is_Audience)
                .compose(this.<GetPublishUrlResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPublishUrlResp>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onNext(final GetPublishUrlResp resp) {
                        if (resp.getReturnCD() == 1) {
                            Intent intent = new Intent();
                            if (resp.getData().getPublish_url() != null &&
                                    !"".equals(resp.getData().getPublish_url())) {
                                String liveUrl = resp.getData().getPublish_url();
                                String roomId = resp.getData().getRoom_id();
                                // need_publish becomes a string by concatenation, so the intent
                                // extra is always a String, whatever type the response field has.
                                String need_publish = resp.getData().getNeed_publish()+"";
                                getStreamJsonStr(liveId, liveUrl, roomId ,resp.getData().getChannel_id(), need_publish);
                            }
                        } else if (resp.getReturnCD() == -99) {
                            AppUtil.openLoginActivity(getContext());
                        }
                    }
                });
    }

    /**
     * getmyPublishUrl接口获取到的里面就有拉流地址
     */
    public void getStreamJsonStr(final String liveId, final String publisUrl, final String roomId, final String channel_id, final String need_publish) {
        if (publisUrl != null && !"".equals(publisUrl)) {
            if (!StringUtils.isEmpty(TimUtils.getInstance(getContext()).getCurrentTimUser())) {
                joinChatRoom(liveId, publisUrl, roomId, channel_id, need_publish);
            } else {
                TimUtils.getInstance(getContext()).TimLogin(new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                        Log.d("腾讯IM", "login failed. code: " + i + " errmsg: " + s);
                        OnlyToast.show("请求超时，请重试");
                    }

                    @Override
                    public void onSuccess() {
                        Log.d("腾讯IM", "login succ");
                        joinChatRoom(liveId, publisUrl, roomId, channel_id, need_publish);
                    }
                });
            }
        }
    }



}
