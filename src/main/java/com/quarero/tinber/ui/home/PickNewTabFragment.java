/*
 * Drives the home pick tab: it builds one recycler list per section, loads the first-page data and
 * the banner list from the API, and routes taps to other screens while logging analytics events.
 * refreshData and pull-to-refresh both call get_first_page and reqGetBanner, and event bus code 26
 * calls get_first_page alone; their results fill the adapters on the main thread. The banner pager
 * gets one padding page at each end so it can loop. mObservable holds its five-second auto-scroll
 * ticker, which starts on resume, after a banner load and on finger lift, and stops on pause, drag
 * or touch. initWidget must run before refreshData, since the requests write into adapters that
 * initWidget creates.
 */
package com.quarero.tinber.ui.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.req.SimpleSubscriber;
import com.quarero.tinber.api.resp.customer.GetCustomerResp;
import com.quarero.tinber.api.resp.page.Banner;
import com.quarero.tinber.api.resp.page.GetBannerResp;
import com.quarero.tinber.api.resp.pick.RecommendContent;
import com.quarero.tinber.api.resp.program.PickAodRecommend;
import com.quarero.tinber.api.resp.radio.ALGRadioRecommend;
import com.quarero.tinber.api.resp.radio.AnchorList;
import com.quarero.tinber.api.resp.radio.LiveRadio;
import com.quarero.tinber.api.resp.radio.RadioRecommend;
import com.quarero.tinber.api.resp.radio.getRadioLiveResp;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.base.viewpager.BasePagerAdapter;
import com.quarero.tinber.bean.first_page.FirstPage;
import com.quarero.tinber.bean.first_page.GetFirstPageResp;
import com.quarero.tinber.databinding.FragmentNewTablePickBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.location.LocationSettings;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.anchor.AnchorDetailsActivity;
import com.quarero.tinber.ui.anchor.AnchorsListActivity;
import com.quarero.tinber.ui.home.adapter.HotRecommendAdapter;
import com.quarero.tinber.ui.home.adapter.ProgramRecommendAdapter;
import com.quarero.tinber.ui.home.interactive.InteractionActivity;
import com.quarero.tinber.ui.home.radio.NationwideActivity;
import com.quarero.tinber.ui.program.RadioTypeActivity;
import com.quarero.tinber.ui.webview.WebviewBuyCarActivity;
import com.quarero.tinber.ui.webview.WebviewUnitaryIndianaActivity;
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
 * Hosts the tab as a data-bound fragment that is also the click listener for the section headers
 * and the live refresh button, and the event bus subscriber for AnyEvent.
 */
public class PickNewTabFragment extends BaseDataBindingV4Fragment<FragmentNewTablePickBinding>
        implements View.OnClickListener, IEventBus {

    /**
     * Holds the banners after modifyDataForScroll has padded them, so a non-empty list has the
     * real banner count plus two pages.
     */
    BasePagerAdapter<Banner> mBannerAdapter;
    /**
     * Holds only the banner auto-scroll subscription made in pagerCircularly; every stop site
     * checks for null and isUnsubscribed first, since it may not exist yet or may already be
     * stopped.
     */
    Subscription mObservable;
    DataBindingRecyclerAdapter<RecommendContent> mRecommendContentRecoAdapter;
    DataBindingRecyclerAdapter<AnchorList> anchorAdapter;
    DataBindingRecyclerAdapter<FirstPage> mFirstPageAdapter;
    private DataBindingRecyclerAdapter<ALGRadioRecommend> mALGRadioLiveRecoAdapter;
    DataBindingRecyclerAdapter<LiveRadio> mLiveRadioRecoAdapter;
    DataBindingRecyclerAdapter<RadioRecommend> mRadioRecommendRecoAdapter;

    /**
     * Created and bound in initWidget and unbound in onDestroy; openRadioPlayerDetailActivity uses
     * it to stop playback before opening a player screen.
     */
    private PlayerHelper mPlayerHelper;
    /**
     * Loaded once in initWidget and reused for every press of the live refresh button.
     */
    private Animation mAnimation;//正在直播刷新按钮动画;
    /**
     * aList is the working copy of the fast entries with the 本地电台 title rewritten, and fpList is
     * the list handed to the quick entry adapter; get_first_page clears and refills both on each
     * response.
     */
    ArrayList<FirstPage> aList = new ArrayList<>();
    ArrayList<FirstPage> fpList = new ArrayList<>();

    //正在直播刷新数据page变量，初始值为2
    int page = 2;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_new_table_pick;
    }


    @Override
    protected void initDataOnlyOnce() {
        super.initDataOnlyOnce();

        // The dialog shows only when both stored IDs are non-empty and differ, so nothing is
        // compared when either is missing; it is given LocationSettings.subCityName of the stored
        // location name.
        if (!TextUtils.isEmpty(LocationSettings.getClickID()) && !TextUtils.isEmpty(LocationSettings.getLocationID())) {
            if (!LocationSettings.getClickID().equals(LocationSettings.getLocationID())) {
                //切换城市
                new DialogUtils(getActivity()).SwitchPositionDialog(LocationSettings.subCityName(LocationSettings.getLocationName()));

            }
        }

        // Runs after the city check and relies on the adapters that initWidget has already
        // created.
        refreshData();


    }


    @Override
    protected void initWidget() {
        super.initWidget();
        // Must come before setListener, which attaches a click handler to mBannerAdapter, and
        // before any banner request, which refreshes it.
        initViewPager();
        // This horizontal manager is used only by the fine recommend list further down.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //播放器控制
        mPlayerHelper = new PlayerHelper(getActivity(), 1113, null);
        // Bound here and released in onDestroy.
        mPlayerHelper.bindPlayService();

        //ALG精选
        mDataBinding.radioAlgRecommendRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Every adapter starts with null data and is filled later by get_first_page or
        // reqGetLiveRandom; each binds its item layout through the given BR variable.
        mALGRadioLiveRecoAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_alg_radio_live_recommend, BR.algRadioRecommend);
        mDataBinding.radioAlgRecommendRecyclerView.setAdapter(mALGRadioLiveRecoAdapter);

        //正在直播
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        mDataBinding.radioLiveRecyclerView.setLayoutManager(manager1);
        mLiveRadioRecoAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_live_radio_recommend, BR.liveRadio);
        mDataBinding.radioLiveRecyclerView.setAdapter(mLiveRadioRecoAdapter);

        //电台推荐
        mDataBinding.radioRecommendRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // A four-column grid; get_first_page caps this list at four items, so it shows a single
        // row.
        mRadioRecommendRecoAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_radio_recommend, BR.radioRecommend);
        mDataBinding.radioRecommendRecyclerView.setAdapter(mRadioRecommendRecoAdapter);

        //精品推荐
        mDataBinding.fineRecommendRecyclerView.setLayoutManager(manager);
        mRecommendContentRecoAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_program_fine, BR.recommendFine);
        mDataBinding.fineRecommendRecyclerView.setAdapter(mRecommendContentRecoAdapter);

        //快捷入口
        mDataBinding.radioQuickEntryRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mFirstPageAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_quick_entry, BR.firstPage);
        mDataBinding.radioQuickEntryRecyclerView.setAdapter(mFirstPageAdapter);

        //主播
        mDataBinding.anchorRecommendRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        anchorAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_anchor_recommend, BR.anchorRecommend);
        mDataBinding.anchorRecommendRecyclerView.setAdapter(anchorAdapter);
        // Pull-down refresh is on and pull-up is off, which is why onLoadMore below is empty;
        // banner touches turn pull-down off and page selection turns it back on.
        mDataBinding.radioScrollview.setCanPullDown(true);
        mDataBinding.radioScrollview.setCanpullUP(false);
        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // The toast only warns: both requests are still sent, and on failure their onError
                // paths end the refresh with state 1.
                if (AppUtil.getNetworkType(getActivity()) == 0) {
                    OnlyToast.show("当前无网络连接");
                }
                // Unlike refreshData, this path shows no loading dialog.
                get_first_page();
                reqGetBanner();


            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });

        //正在直播刷新按钮动画
        mAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotaterepeat);

        // setListener uses every adapter created above, so it has to stay after them.
        setListener();

        // The isRegistered check keeps a repeated initWidget from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    final void reqGetBanner() {
        // Empties the pager and its dots before the request, so a failed load leaves no stale
        // banners; setPagerPoints subtracts two, so a count of two or less adds no dots.
        mBannerAdapter.refresh(null);
        setPagerPoints(mBannerAdapter.getCount());
        // Removes the placeholder background; onError puts the default banner image back.
        mDataBinding.viewPager.setBackgroundResource(0);
        ApiClient.getApiService().get_banner(SystemTool.getAppVersionName(getActivity()))
                .compose(this.<GetBannerResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetBannerResp>() {
                    @Override
                    public void onCompleted() {
                        // Both this request and get_first_page end the pull refresh and call
                        // onRequestFinish, so these run once per request rather than once per
                        // refresh.
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);

                        // A failed load stops any running auto-scroll, since the pager was emptied
                        // and has nothing to cycle.
                        if (mObservable != null && !mObservable.isUnsubscribed())
                            mObservable.unsubscribe();
                        mDataBinding.viewPager.setBackgroundResource(R.drawable.default_banner);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetBannerResp getBannerResp) {
                        // Responses with any code other than 1 are dropped silently and the pager
                        // stays empty.
                        if (getBannerResp.getReturnCD() != 1) {
                            return;
                        }
                        setBanner(getBannerResp);
                    }
                });
    }

    /**
     * Pads the list for looping, shows it from the first real banner and restarts auto-scroll only
     * when there are at least two real banners. Example: [A, B] becomes [B, A, B, A], four pages,
     * two dots and auto-scroll on; a single [A] becomes [A, A, A], three pages, one dot and no
     * auto-scroll.
     */
    final void setBanner(GetBannerResp getBannerResp) {

        if (getBannerResp.getReturnCD() != 1)
            return;

        final List<Banner> banners = getBannerResp.getData();

        // Changes the list in place, so banners.size() below already counts the two padding pages.
        modifyDataForScroll(banners);
        mBannerAdapter.refresh(banners);
        // Index 1 is the first real banner, since index 0 holds the copy of the last one.
        mDataBinding.viewPager.setCurrentItem(1, true);
        setPagerPoints(banners.size());

        // Stops the old ticker before deciding whether to start a new one, so this path does not
        // stack a second ticker on top of it.
        if (mObservable != null && !mObservable.isUnsubscribed())
            mObservable.unsubscribe();
        if (banners.size() > 3) {
            pagerCircularly();
        }
    }

    /*
	  * 精品推荐填充（第一组，最多3个）
	  * */
    private void ProgramRecommendOne(GetFirstPageResp PickCateRecommenRespe, int i) {
        //精品推荐
        ProgramRecommendAdapter programRecommendAdapter = new ProgramRecommendAdapter(getActivity(), PickCateRecommenRespe.getData().getProgram_recommend().subList(0, i));
        // Fills the first grid with items 0 to i - 1; setProgramRecommend passes i of at most 3
        // here.
        mDataBinding.programRecommendListViewOne.setAdapter(programRecommendAdapter);
    }

    /**
     * Fills the second grid with items 3 to i - 1; subList needs i of at least 3, and
     * setProgramRecommend calls this only when the list has more than three items.
     */
    private void setProgramRecommendTwo(GetFirstPageResp PickCateRecommenRespe, int i) {
        //精品推荐
        ProgramRecommendAdapter programRecommendAdapter = new ProgramRecommendAdapter(getActivity(), PickCateRecommenRespe.getData().getProgram_recommend().subList(3, i));
        mDataBinding.programRecommendListViewTwo.setAdapter(programRecommendAdapter);
    }

    /**
     * Items 6 to i - 1 go to the third grid.
     */
    private void setProgramRecommendThree(GetFirstPageResp PickCateRecommenRespe, int i) {
        //精品推荐
        ProgramRecommendAdapter programRecommendAdapter = new ProgramRecommendAdapter(getActivity(), PickCateRecommenRespe.getData().getProgram_recommend().subList(6, i));
        mDataBinding.programRecommendListViewThree.setAdapter(programRecommendAdapter);
    }

    /**
     * The fourth grid takes everything from index 9 to the end, so it is the only grid that can
     * hold more than three items; 14 items put five here.
     */
    private void setProgramRecommendFour(GetFirstPageResp PickCateRecommenRespe, int i) {
        //精品推荐
        ProgramRecommendAdapter programRecommendAdapter = new ProgramRecommendAdapter(getActivity(), PickCateRecommenRespe.getData().getProgram_recommend().subList(9, i));
        mDataBinding.programRecommendListViewFour.setAdapter(programRecommendAdapter);
    }

    /**
     * 设置本地电台推荐
     */
    final void setRadioRecommend(GetFirstPageResp bean) {
        // Wraps the single local radio recommendation in a one-element list, so the ALG adapter
        // receives exactly one entry bound to that object.
        ArrayList list = new ArrayList<>();
        list.add(bean.getData().getLocal_radio_recommend());
        mALGRadioLiveRecoAdapter.refresh(list);
    }


    /**
     * 热门推荐填充
     */
    final void setHotRecommend(GetFirstPageResp PickCateRecommenRespe) {
        // The hot-attention object goes in whole as the only element; when its inner data is null,
        // no adapter is set and the view keeps whatever it showed before.
        ArrayList arrayList = new ArrayList();
        if (PickCateRecommenRespe.getData().getHot_attention().getData() != null) {
            arrayList.add(PickCateRecommenRespe.getData().getHot_attention());
            HotRecommendAdapter hotRecommendAdapter = new HotRecommendAdapter(getActivity(), arrayList);
            mDataBinding.hotRecommendView.setAdapter(hotRecommendAdapter);
        }
    }

    /**
     * 据条目推荐的数量分配四个GridView item数量
     */

    final void setProgramRecommend(GetFirstPageResp PickCateRecommenRespe) {

        // Splits the list by index into grids of three. Example: 7 items give grid one 0-2, grid
        // two 3-5, grid three only item 6, and grid four stays empty; 0 items give grid one an
        // empty sublist.
        int size = PickCateRecommenRespe.getData().getProgram_recommend().size();

        // Grids two to four are cleared first because a shorter list than last time would
        // otherwise leave old items in them; grid one is reassigned in every branch below.
        mDataBinding.programRecommendListViewTwo.setAdapter(null);
        mDataBinding.programRecommendListViewThree.setAdapter(null);
        mDataBinding.programRecommendListViewFour.setAdapter(null);
        if (size >= 0 && size <= 3) {

            //精品推荐
            ProgramRecommendOne(PickCateRecommenRespe, size);
        } else if (3 < size && size <= 6) {

            //精品推荐
            ProgramRecommendOne(PickCateRecommenRespe, 3);
            setProgramRecommendTwo(PickCateRecommenRespe, size);
        } else if (6 < size && size <= 9) {
            //精品推荐
            ProgramRecommendOne(PickCateRecommenRespe, 3);
            setProgramRecommendTwo(PickCateRecommenRespe, 6);
            setProgramRecommendThree(PickCateRecommenRespe, size);
        } else {

            // More than nine items: the first three grids are full and the fourth takes the rest.
            ProgramRecommendOne(PickCateRecommenRespe, 3);
            setProgramRecommendTwo(PickCateRecommenRespe, 6);
            setProgramRecommendThree(PickCateRecommenRespe, 9);
            setProgramRecommendFour(PickCateRecommenRespe, size);
        }

    }


    /**
     * Rebuilds the dot row from scratch. pagerCount includes the two padding pages, so it draws
     * pagerCount - 2 dots and selects dot p when the pager is on page p + 1. Example: 5 pages on
     * page 2 give three dots with the middle one selected; on page 0 or 4 no dot is selected.
     */
    final void setPagerPoints(int pagerCount) {
        final int count = pagerCount - 2;
        mDataBinding.pagerPointsLayout.removeAllViews();
        for (int position = 0; position < count; position++) {
            ImageView imageView = new ImageView(getActivity());
            int leftAndRightPadding = getResources().getDimensionPixelSize(R.dimen.dp_5);
            int topAndButtomPadding = getResources().getDimensionPixelSize(R.dimen.dp_7);
            imageView.setPadding(leftAndRightPadding, topAndButtomPadding,
                    leftAndRightPadding, topAndButtomPadding);

            if (mDataBinding.viewPager.getCurrentItem() == position + 1)
                imageView.setImageResource(R.drawable.banner_point_selected);
            else
                imageView.setImageResource(R.drawable.banner_point_unselected);

            mDataBinding.pagerPointsLayout.addView(imageView);
        }
    }

    private void initViewPager() {
        // Starts with no data; reqGetBanner fills it and setListener attaches its click handler.
        mBannerAdapter = new BasePagerAdapter<>(null, R.layout.item_banner, BR.banner);
        mDataBinding.viewPager.setAdapter(mBannerAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rl_fine_recommend:
                // Passes the whole fine recommend list now in the adapter, not a single item.
                JumpUtil.openFineRecommendActivity(getActivity(), (ArrayList) mRecommendContentRecoAdapter.getmData());
                break;
            case R.id.rl_radio_recommend:
            case R.id.rl_radio_living:
                ((HomeFragmentActivity) getActivity()).setCurrentTable(1);
                break;

            case R.id.rl_recommend_anchor:
                Intent intent = new Intent();
                intent.setClass(getActivity(), AnchorsListActivity.class);
                startActivity(intent);

                break;

            // The spin starts before the request so it runs while the next live page loads.
            case R.id.radio_living:
                //启动动画
                mDataBinding.radioLivingIv.startAnimation(mAnimation);
                // The spin is cleared when this request ends.
                reqGetLiveRandom();
                //统计
                HashMap<String, String> params2 = new HashMap<String, String>() {
                    {
                        put("Radio_Living_Button", "正在直播刷新按钮");
                    }
                };
                AppUtil.onEvent(getActivity(), "live_audio_refreshclick", params2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the player binding and the event bus registration made in initWidget; both are
        // guarded, so a destroy without a prior initWidget skips them.
        if (mPlayerHelper != null)
            mPlayerHelper.unbindPlayService();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Stops live playback first so the player screen opens with nothing playing, then opens it
     * with the radio ID and name.
     */
    final void openRadioPlayerDetailActivity(String radioId, String radioName) {

        //如果直播播放的音频处于播放状态调用stop停播
        if (mPlayerHelper != null)
            if (mPlayerHelper.isPlaying())
                mPlayerHelper.stop();

        JumpUtil.openPlayerDetailActivity(getActivity(), radioId, radioName);
    }

    /**
     * Starts a new five-second ticker on the main thread and stores it in mObservable without
     * stopping the one already there; the lifecycle binding also ends it with the fragment.
     */
    public void pagerCircularly() {
        mObservable = Observable.interval(5000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Long>bindToLifecycle())
                .subscribe(new SimpleSubscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        // Each tick moves one page forward. Moving onto the last page, the copy of
                        // the first banner, is followed by the page listener's silent jump back to
                        // page 1: with 5 pages, page 3 goes to 4 and then to 1. The jump to 0
                        // covers a pager already on the last page.
                        int currentPosition = mDataBinding.viewPager.getCurrentItem();
                        int Count = mDataBinding.viewPager.getAdapter().getCount();

                        // With zero or one page nothing moves.
                        if (Count > 1) {

                            if (currentPosition + 1 >= Count) {
                                mDataBinding.viewPager.setCurrentItem(0);
                            } else {
                                mDataBinding.viewPager.setCurrentItem(currentPosition + 1);
                            }
                        }
                    }
                });
    }

    /**
     * First页面的入口
     */
    final void get_first_page() {
        // A null area ID is sent as an empty string, together with the app version name.
        ApiClient.getApiService().get_first_page(LocationSettings.getArealId() == null ? "" : LocationSettings.getArealId(), SystemTool.getAppVersionName(getActivity()))
                .compose(this.<GetFirstPageResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetFirstPageResp>() {
                    @Override
                    public void onCompleted() {
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetFirstPageResp bean) {

                        // Both lists are cleared on every response, so the quick entries are
                        // replaced rather than appended.
                        aList.clear();

                        fpList.clear();

                        aList.addAll(bean.getData().getFast_entry());


                        for (int i = 0; i < aList.size(); i++) {

                            // The entry titled 本地电台 is renamed to the stored area name before
                            // display; the click handler later compares titles against this
                            // rewritten value.
                            if (aList.get(i).getTitle().equals("本地电台")) {

                                aList.get(i).setTitle(LocationSettings.getArealName());
                            }
                        }


                        // fpList was just cleared, so this check skips the add only when aList is
                        // empty; either way fpList ends up with the same entries as aList.
                        // Example: 8 fast entries give 8 items, 0 give 0.
                        if (!fpList.containsAll(aList)) {

                            fpList.addAll(aList);


                        }


                        mFirstPageAdapter.refresh(fpList);
                        // These helpers read other parts of the same response; setProgramRecommend
                        // clears and refills the four fine-recommend grids.
                        setRadioRecommend(bean);
                        setProgramRecommend(bean);
                        setHotRecommend(bean);

                        //精品推荐
                        mRecommendContentRecoAdapter.refresh(bean.getData().getRecommend_content_list());

                        //正在直播
                        mLiveRadioRecoAdapter.refresh(bean.getData().getLive_radio_random());

                        //主播

                        anchorAdapter.refresh(bean.getData().getAnchor_list());

                        // The data binding receives the full sizes of these lists.
                        mDataBinding.setRadioLiveSize(bean.getData().getLive_radio_random().size());

                        mDataBinding.setQualityRecommendSize(bean.getData().getRecommend_content_list().size());

                        mDataBinding.setRadioRecommendSize(bean.getData().getRecommend_radio_list().size());
                        // Only the first four recommended radios are shown, one row of the
                        // four-column grid, while setRadioRecommendSize above got the full count.
                        mRadioRecommendRecoAdapter.refresh(
                                bean.getData().getRecommend_radio_list().size() > 4 ?
                                        bean.getData().getRecommend_radio_list().subList(0, 4) :
                                        bean.getData().getRecommend_radio_list()
                        );
                    }
                });
    }

    /**
     * 刷新首页数据和banner图片数据
     */
    private void refreshData() {
        // Shows the loading dialog, then starts both requests at once; their results can arrive in
        // either order.
        showLoadingDialog(2);
        if (AppUtil.getNetworkType(getActivity()) == 0) {
            OnlyToast.show("当前无网络连接");
        }

        get_first_page();

        reqGetBanner();

    }

    /**
     * 获取正在直播接口
     */
    private void reqGetLiveRandom() {
        // Sends the current page as text; page grows only after a response with code 1, so a
        // failed or rejected call asks for the same page next time.
        ApiClient.getApiService().getLiveRandom(LocationSettings.getArealId() == null ? "" : LocationSettings.getArealId(), page + "")
                .compose(this.<getRadioLiveResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<getRadioLiveResp>() {
                    @Override
                    public void onCompleted() {
                        mDataBinding.radioLivingIv.clearAnimation();
                        // Also ends any pull refresh, with state 0 here and 1 on error, as the
                        // other requests do.
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDataBinding.radioLivingIv.clearAnimation();
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(getRadioLiveResp bean) {

                        if (bean.getReturnCD() != 1)
                            return;

                        page += 1;

                        // Replaces the live list with the new page instead of adding to it.
                        mLiveRadioRecoAdapter.refresh(bean.getData());


                    }
                });
    }

    /**
     * Event code 26 reloads the first-page sections only and leaves the banner as it is; all other
     * codes are ignored.
     */
    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {

        switch (event.getEvent()) {
            case 26:
                get_first_page();
                break;
            default:
                break;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto-scroll stops while the fragment is paused, and onResume starts a fresh ticker.
        if (mObservable != null && !mObservable.isUnsubscribed())
            mObservable.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        pagerCircularly();
    }

    // 首尾各补一页，用于循环滚动
    private void modifyDataForScroll(List<Banner> bannerLists) {
        // Null or empty lists are left untouched. Example: [A, B, C] becomes [C, A, B, C, A];
        // get(1) is read after the first insert, so it is the original first item.
        if (bannerLists == null || bannerLists.isEmpty())
            return;

        bannerLists.add(0, bannerLists.get(bannerLists.size() - 1));
        bannerLists.add(bannerLists.get(1));
    }

    /**
     * Wires every header, adapter and pager listener, so it must run after initWidget has created
     * all the adapters and the banner adapter.
     */
    private void setListener() {

        //精品推荐
        mDataBinding.rlFineRecommend.setOnClickListener(this);

        //电台推荐
        mDataBinding.rlRadioRecommend.setOnClickListener(this);

        //推荐主播
        mDataBinding.rlRecommendAnchor.setOnClickListener(this);

        //正在直播刷新按钮
        mDataBinding.radioLiving.setOnClickListener(this);

        //正在直播
        mDataBinding.rlRadioLiving.setOnClickListener(this);

        // Each radio item click opens the player screen through openRadioPlayerDetailActivity and
        // then logs an analytics event; a null location name is logged as 位置.
        mALGRadioLiveRecoAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<ALGRadioRecommend>() {
            @Override
            public void onItemClick(int pos, final ALGRadioRecommend bean) {
                openRadioPlayerDetailActivity(bean.getRadio_id(), bean.getRadio_name());

                //统计
                HashMap<String, String> params4 = new HashMap<String, String>() {
                    {
                        put("ALGRadioLiveReco", bean.getRadio_name());
                        put("ALGRadioLiveReco_Location", LocationSettings.getLocationName() == null ? "位置" : LocationSettings.getLocationName());
                    }
                };
                AppUtil.onEvent(getActivity(), "recommend_radio", params4);

            }
        });

        //正在直播
        mLiveRadioRecoAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<LiveRadio>() {
            @Override
            public void onItemClick(int pos, final LiveRadio bean) {
                openRadioPlayerDetailActivity(bean.getRadio_id(), bean.getRadio_name());


                //统计
                HashMap<String, String> params4 = new HashMap<String, String>() {
                    {
                        put("LiveRadioRecommend", bean.getRadio_name());
                    }
                };
                AppUtil.onEvent(getActivity(), "live_audio_click", params4);
            }
        });

        //电台推荐
        mRadioRecommendRecoAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<RadioRecommend>() {
            @Override
            public void onItemClick(final int pos, final RadioRecommend bean) {
                openRadioPlayerDetailActivity(bean.getRadio_id(), bean.getRadio_name());

                //统计
                HashMap<String, String> params5 = new HashMap<String, String>() {
                    {
                        put("RadioRecommend4", bean.getRadio_name());
                        // The logged position is the index in the grid, which holds at most four
                        // items.
                        put("RadioRecommend4_Postion", String.valueOf(pos));
                        put("RadioRecommend4_LocationName", LocationSettings.getLocationName() == null ? "位置" : LocationSettings.getLocationName());
                    }
                };
                AppUtil.onEvent(getActivity(), "choicepage_radio_recommend_click", params5);
            }
        });
        //精品推荐
        mRecommendContentRecoAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<RecommendContent>() {
            @Override
            public void onItemClick(final int pos, final RecommendContent bean) {
                // Opens the item's own H5 URL, unlike the header in onClick, which passes the
                // whole list.
                JumpUtil.openFineRecommendActivity(getActivity(), bean.getH5_url());


                //统计
                HashMap<String, String> params1 = new HashMap<String, String>() {
                    {
                        put("FineRecommend", String.valueOf(pos));
                    }
                };
                AppUtil.onEvent(getActivity(), "boutique_recommend_click", params1);

            }
        });

        mBannerAdapter.setOnItemClickListener(new BasePagerAdapter.OnItemClickListener<Banner>() {
            @Override
            public void onItemClick(final int pos, final Banner bean) {
                JumpUtil.openBannerActivity(getActivity(), bean);


                //统计
                HashMap<String, String> params3 = new HashMap<String, String>() {
                    {
                        // A null banner name is logged as 位置.
                        put("BannerName", bean.getBanner_name() == null ? "位置" : bean.getBanner_name());
                        put("BannerPostion", String.valueOf(pos));
                    }
                };
                AppUtil.onEvent(getActivity(), "banner_click", params3);
            }
        });

        //主播推荐点击
        anchorAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<AnchorList>() {
            @Override
            public void onItemClick(int pos, AnchorList bean) {


                Intent anchorDetail = new Intent();
                anchorDetail.setClass(getActivity(), AnchorDetailsActivity.class);
                anchorDetail.putExtra("anchor_id", bean.getCustomer_id());
                anchorDetail.putExtra("anchor_name", bean.getShow_name());
                anchorDetail.putExtra("anchor_image", bean.getHead_icon());

                startActivity(anchorDetail);
            }
        });

        mFirstPageAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<FirstPage>() {
            @Override
            public void onItemClick(int pos, final FirstPage bean) {

                // Dispatches on the entry's type string: types 1 and 7 need a login and go through
                // reqGetCustomerInfo, types 2 to 6 and 8 open a screen directly, and any other
                // type does nothing; each branch that goes on logs chosenIcon_click with the
                // title.
                if (bean.getType().equals("1")) {

                    // Without a login the user is sent to the login screen and no event is logged.
                    if (!LoginSettings.hasLogin()) {
                        AppUtil.openLoginActivity(getActivity());
                    } else {
                        reqGetCustomerInfo(bean, 1);

                        //统计
                        HashMap<String, String> params2 = new HashMap<String, String>() {
                            {
                                put("name", bean.getTitle());
                            }
                        };
                        AppUtil.onEvent(getActivity(), "chosenIcon_click", params2);
                    }
                } else if (bean.getType().equals("5")) {
                    Intent intent = new Intent(getActivity(), NationwideActivity.class);
                    // CLEAR_TOP brings an existing NationwideActivity in the task to the front and
                    // closes the activities above it, instead of stacking another.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    //统计
                    HashMap<String, String> params2 = new HashMap<String, String>() {
                        {
                            put("name", bean.getTitle());
                        }
                    };
                    AppUtil.onEvent(getActivity(), "chosenIcon_click", params2);

                } else if (bean.getType().equals("3")) {

                    JumpUtil.openRadioCategoryActivity(getActivity(), bean.getEntry_id(), bean.getTitle());

                    //统计
                    HashMap<String, String> params3 = new HashMap<String, String>() {
                        {
                            put("name", bean.getTitle());
                        }
                    };
                    AppUtil.onEvent(getActivity(), "chosenIcon_click", params3);

                } else if (bean.getType().equals("2")) {

                    Intent intent = new Intent();
                    intent.setClass(getActivity(), InteractionActivity.class);
                    intent.putExtra("category_name", "精选");
                    startActivity(intent);
                    //统计
                    HashMap<String, String> params3 = new HashMap<String, String>() {
                        {
                            put("name", bean.getTitle());
                        }
                    };
                    AppUtil.onEvent(getActivity(), "chosenIcon_click", params3);

                } else if (bean.getType().equals("6")) {
                    Intent intent = new Intent(getActivity(), RadioTypeActivity.class);
                    intent.putExtra("category_id", bean.getEntry_id());
                    intent.putExtra("category_name", bean.getTitle());
                    intent.putExtra("position", 0);
                    startActivity(intent);
                    //统计
                    HashMap<String, String> params3 = new HashMap<String, String>() {
                        {
                            put("name", bean.getTitle());
                        }
                    };
                    AppUtil.onEvent(getActivity(), "chosenIcon_click", params3);
                } else if (bean.getType().equals("4")) {
                    // Compares against the title as rewritten in get_first_page, not the title the
                    // server sent.
                    if (bean.getTitle().equals("本地电台")) {
                        JumpUtil.openLocationActivity(getActivity(), "");
                    } else {

                        JumpUtil.openLoactionRadioActivity(getActivity(), LocationSettings.getArealId(), LocationSettings.getArealName());
                    }
                    //统计
                    HashMap<String, String> params3 = new HashMap<String, String>() {
                        {
                            put("name", bean.getTitle());
                        }
                    };
                    AppUtil.onEvent(getActivity(), "chosenIcon_click", params3);

                } else if (bean.getType().equals("7")) {

                    if (!LoginSettings.hasLogin()) {
                        AppUtil.openLoginActivity(getActivity());
                    } else {
                        reqGetCustomerInfo(bean, 7);

                        //统计
                        HashMap<String, String> params2 = new HashMap<String, String>() {
                            {
                                put("name", bean.getTitle());
                            }
                        };
                        AppUtil.onEvent(getActivity(), "chosenIcon_click", params2);
                    }

                } else if (bean.getType().equals("8")) {

                    JumpUtil.openAlbumDetailActivity(getActivity(), bean.getEntry_id(), "2");

                    //统计
                    HashMap<String, String> params2 = new HashMap<String, String>() {
                        {
                            put("name", bean.getTitle());
                        }
                    };
                    AppUtil.onEvent(getActivity(), "chosenIcon_click", params2);
                }
            }
        });

        mDataBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Remembers the last selected page so that, once scrolling settles, the listener can
            // tell whether it landed on a padding page; -1 means no page has been selected yet.
            int nextIndex = -1;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // On settle, page 0, the copy of the last banner, jumps silently to count - 2, and
                // the last page, the copy of the first, jumps to 1. Example with 5 pages: 0 goes
                // to 3 and 4 goes to 1, so the banners loop without end.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (nextIndex == 0)
                        mDataBinding.viewPager.setCurrentItem(mBannerAdapter.getCount() - 2, false);
                    else if (nextIndex == mBannerAdapter.getCount() - 1)
                        mDataBinding.viewPager.setCurrentItem(1, false);

                } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // A user drag stops auto-scroll; ACTION_UP in the touch listener starts it
                    // again.
                    if (mObservable != null && !mObservable.isUnsubscribed())
                        mObservable.unsubscribe();
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                //时时保持scrollview是下拉刷新状态
                mDataBinding.radioScrollview.setCanPullDown(true);

                // Keeps the parent from taking over the swipe once a page change has started.
                mDataBinding.viewPager.getParent().requestDisallowInterceptTouchEvent(true);

                // Redraws the dots for the new page; nextIndex is read when scrolling settles.
                setPagerPoints(mBannerAdapter.getCount());
                nextIndex = position;


            }
        });

        mDataBinding.viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        // While a finger is on a non-empty banner, pull-to-refresh is turned off
                        // so a swipe is not read as a pull; onPageSelected turns it back on.
                        if (mBannerAdapter.getCount() != 0) {
                            mDataBinding.radioScrollview.setCanPullDown(false);
                        }
                        if (mObservable != null && !mObservable.isUnsubscribed())
                            mObservable.unsubscribe();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Lifting the finger restarts auto-scroll.
                        pagerCircularly();
                        break;
                }
                // Asks the parent not to intercept on every touch event; returning false lets the
                // ViewPager still handle the swipe itself.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }


    /*
    * 获取用户信息，已绑定手机号则打开对应网页
    * */
    final void reqGetCustomerInfo(final FirstPage bean, final int type) {
        // Fetches the logged-in customer with the stored ID and token; completion and errors are
        // ignored, so a failed call leaves the tap with no visible effect.
        ApiClient.getApiService().getCustomerInfo(LoginSettings.getCustomerID(), LoginSettings.getLoginToken())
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
                    public void onNext(GetCustomerResp bean1) {

                        if (bean1.getReturnCD() == 1) {

                            // A mobile number of at least 11 characters counts as bound: type 1
                            // then opens WebviewBuyCarActivity and type 7 opens
                            // WebviewUnitaryIndianaActivity, each with the entry's URL, and other
                            // types open nothing; a shorter or null number shows the dialog
                            // instead.
                            if (bean1.getData().getMobile_number() != null && bean1.getData().getMobile_number().length() >= 11) {

                                if (type == 1) {
                                    //一缘购
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), WebviewBuyCarActivity.class);
                                    intent.putExtra("url", bean.getEntry_url());
                                    startActivity(intent);
                                } else if (type == 7) {
                                    //一元夺宝
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), WebviewUnitaryIndianaActivity.class);
                                    intent.putExtra("url", bean.getEntry_url());
                                    startActivity(intent);
                                }
                            } else {
                                //提示完善信息
                                new DialogUtils(getActivity()).YiYuanGouDialog();
                            }
                        } else if (bean1.getReturnCD() == -99) {

                            // Return code -99 sends the user to log in again; any code other than
                            // 1 and -99 is ignored.
                            AppUtil.openLoginActivity(getActivity());
                        }
                    }
                });
    }
}
