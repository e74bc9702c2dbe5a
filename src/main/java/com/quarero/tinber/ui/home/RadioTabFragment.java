/*
 * Builds the radio home tab: a category grid, national, local and music station lists, and a
 * recommended-station carousel, all filled from two API calls whose callbacks run on the main
 * thread. initWidget creates the empty adapters and listeners before initDataOnlyOnce starts the
 * first load, and the response callbacks write into those adapters. The group response appends to
 * the lists, so pull-to-refresh and an area change seen in onResume clear the adapters before
 * requesting again. The carousel is padded for endless paging and auto-advanced by a timer held in
 * mObservable; touches, drags and each new response stop the timer, and touch-up, onResume and the
 * response restart it. Clicks open other screens and log a category event, and an EventBus
 * subscription updates the local-station label.
 */
package com.quarero.tinber.ui.home;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.qq.e.ads.a.b;
import com.qq.e.ads.a.c;
import com.qq.e.ads.a.d;
import com.qq.e.ads.a.e;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.CachedApiClient;
import com.quarero.tinber.api.req.SimpleSubscriber;
import com.quarero.tinber.api.resp.radio.GetRadioCategoryResp;
import com.quarero.tinber.api.resp.radio.GetRadioGroupResp;
import com.quarero.tinber.api.resp.radio.RadioCategory;
import com.quarero.tinber.api.resp.radio.RadioInfoFour;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.FragmentTabRadioBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.location.LocationSettings;
import com.quarero.tinber.ui.home.adapter.CardPagerAdapter;
import com.quarero.tinber.ui.home.radio.NationwideActivity;
import com.quarero.tinber.utils.DpOrSp2PxUtil;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.viewpager.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as the click listener for its own category labels and section headers, and as an EventBus
 * subscriber between initWidget and onDestroy.
 */
public class RadioTabFragment extends BaseDataBindingV4Fragment<FragmentTabRadioBinding> implements View.OnClickListener, IEventBus {

    DataBindingRecyclerAdapter<RadioCategory> mRadioCategoryAdapter;
    DataBindingRecyclerAdapter<RadioInfoFour> mNationalAdapter;
    DataBindingRecyclerAdapter<RadioInfoFour> mLocalAdapter;
    DataBindingRecyclerAdapter<RadioInfoFour> mMusicalAdapter;
    private DataBindingRecyclerAdapter<RadioInfoFour> mRecommendAdapter;
    CardPagerAdapter mCardAdapter;
    /**
     * Page number passed to reqGetRadioInfo; the refresh handler resets it to 1.
     */
    int mIndex = 1;
    /**
     * Stays 0 until initDataOnlyOnce has run, so onResume does not start an area-change reload
     * before the first load.
     */
    private int initdataOnlayonce = 0;
    /**
     * Handle of the carousel auto-advance timer; every pause unsubscribes through it, and
     * pagerCircularly replaces it with a new timer.
     */
    Subscription mObservable;
    private PlayerHelper mPlayerHelper;
    /**
     * Category id taken from the last successful group response and used by the music section
     * header; it is null until that response arrives.
     */
    String mRadioMusicId;
    private b nativeAD;
    private e nativeExpressADView;
    private d nativeExpressAD;
    private c adItem;
    /**
     * Recommend list from the latest group response; its size controls the page dots and whether
     * auto-rotation runs.
     */
    List<RadioInfoFour> mlist = new ArrayList<>();
    /**
     * Area name as of the last list load; onResume compares the current area name against it to
     * decide whether to reload.
     */
    private String mLastAreaName;

    /**
     * Shared by the three station lists and the carousel: stops playback from this fragment's
     * player helper if it is playing, then opens the live detail screen for the tapped station.
     */
    final void OnItemClickSetting(RadioInfoFour item) {
        if (mPlayerHelper != null && mPlayerHelper.isPlaying()) {
            mPlayerHelper.stop();
        }
        JumpUtil.openRadioLiveDetailActivity(getActivity(), item);
    }

    /**
     * Starts both requests after showing the loading dialog; each request calls onRequestFinish on
     * both completion and error.
     */
    private void refreshData() {
        showLoadingDialog(2);
        reqGetRadioCategory();
        setLoaclRaido();
        reqGetRadioInfo(mIndex);
    }

    /**
     * Loads the category grid; bindToLifecycle ties the call to the fragment, the network work
     * runs on the io scheduler, and callbacks run on the main thread so they can touch views.
     */
    final void reqGetRadioCategory() {
        CachedApiClient.getApiService().getRadioCategory()
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRadioCategoryResp>() {
                    @Override
                    public void onCompleted() {
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        mDataBinding.radioScrollview.smoothScrollBy(0, 0);
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The pull layout gets 0 on success and 1 on error; onRequestFinish runs
                        // in both cases.
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetRadioCategoryResp resp) {
                        // Only a return code of 1 updates the grid; any other code leaves it
                        // unchanged, and onCompleted still ends the refresh.
                        if (resp.getReturnCD() == 1) {
                            mRadioCategoryAdapter.refresh(resp.getData().getStyle());
                        }
                    }
                });
    }

    /**
     * Loads all station lists and the carousel for the stored area id, or a fixed id when none is
     * stored; results are appended with addAll, so callers clear the adapters first unless they
     * are still empty.
     */
    final void reqGetRadioInfo(final int cpage) {
        CachedApiClient.getApiService().getRadioGroup(
                LocationSettings.getArealId()==null ?"cxZuuEin5mQbVzx" : LocationSettings.getArealId())
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRadioGroupResp>() {
                    @Override
                    public void onCompleted() {
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        // For pages after the first, the 120-pixel scroll is posted so it runs
                        // after the new rows are laid out.
                        if (cpage > 1) {
                            mDataBinding.radioScrollview.post(new Runnable() {
                                @Override
                                public void run() {
                                    mDataBinding.radioScrollview.smoothScrollBy(0, 120);
                                }
                            });
                        }
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetRadioGroupResp resp) {
                        if (resp.getReturnCD() == 1) {
                            mRadioMusicId = resp.getData().getCategory_id();
                            mNationalAdapter.addAll(resp.getData().getNational_radio());
                            mLocalAdapter.addAll(resp.getData().getLocal_radio());
                            mMusicalAdapter.addAll(resp.getData().getMusic_radio());
                            // Gives the layout binding the local station count.
                            mDataBinding.setLocal(resp.getData().getLocal_radio().size());
                            mlist = resp.getData().getRecommend();
                            List<RadioInfoFour> recommend = resp.getData().getRecommend();
                            // The recommend list is padded for endless paging: its last item is
                            // copied to the front and its original first item (now at index 1) to
                            // the end. For example, server items [A,B,C] become pages [C,A,B,C,A].
                            // An empty list is left unpadded, since get(size - 1) is read first.
                            if (!recommend.isEmpty()) {
                                recommend.add(0, recommend.get(recommend.size() - 1));//首位添加末位item
                                recommend.add(recommend.get(1));//末位添加首位item
                            }
                            // A new carousel adapter is built for each response; item 1 is
                            // selected because index 0 holds the copy of the last item.
                            mCardAdapter = new CardPagerAdapter(getActivity(), recommend);
                            mDataBinding.viewPager.setAdapter(mCardAdapter);
                            mDataBinding.viewPager.setCurrentItem(1, true);//初始位置
                            // setPagerPoints subtracts 2 from this size for the padding copies.
                            setPagerPoints(mlist.size());
                            // A running timer is stopped before the carousel gets its new adapter.
                            // It is restarted below only when there is more than one real item.
                            if (mObservable != null && !mObservable.isUnsubscribed()) {
                                mObservable.unsubscribe();
                            }
                            if (mlist.size() > 3) {//轮播
                                pagerCircularly();
                            }
                            // init must run after mCardAdapter is assigned, because it registers
                            // the item click listener on that adapter; each response registers the
                            // pager listeners again.
                            init();

                        }
                    }
                });
    }

    final void setLoaclRaido() {
        // Every occurrence of the character 电 is removed from the stored area name before it is
        // shown as the local label; the other three labels are fixed text.
        mDataBinding.localRadioTv.setText(LocationSettings.getArealName().contains("电") ? LocationSettings.getArealName().replace("电", "") : LocationSettings.getArealName());
        mDataBinding.countryRadioTv.setText("国家台");
        mDataBinding.provinceCityRadioTv.setText("省市台");
        mDataBinding.networkRadioTv.setText("网络台");
    }

    /**
     * Redraws one dot per real page, size minus the two padding copies, and highlights dot i when
     * the pager shows item i + 1. For example, a padded size of 5 gives 3 dots, and current item 2
     * highlights the second dot. A size of 2 or less leaves the row empty after clearing it.
     */
    final void setPagerPoints(int size) {
        int realSize = size - 2;
        mDataBinding.pagerPointsLayout.removeAllViews();
        for (int i = 0; i < realSize; i++) {
            ImageView mImagePoint = new ImageView(getActivity());
            int left = getResources().getDimensionPixelSize(R.dimen.dp_3);
            int top = getResources().getDimensionPixelSize(R.dimen.dp_5);
            mImagePoint.setPadding(left, top, left, top);
            if (mDataBinding.viewPager.getCurrentItem() == i + 1) {
                mImagePoint.setImageResource(R.drawable.banner_point_selected);
            } else {
                mImagePoint.setImageResource(R.drawable.radio_carousel);
            }

            mDataBinding.pagerPointsLayout.addView(mImagePoint);

        }
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_radio;
    }

    /**
     * Wires the carousel: the page listener redraws the dots and wraps around at the padded ends,
     * the touch listener pauses and resumes auto-rotation, and item clicks go to
     * OnItemClickSetting.
     */
    public void init() {
        mDataBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Last selected page, read when scrolling goes idle; -1 until a page is selected.
            int nextIndex = -1;

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int selectdIndex) {
                mDataBinding.viewPager.getParent().requestDisallowInterceptTouchEvent(true);//通过禁止父view的onInterceptTouch事件处理监听，使viewpager滑动事件能够正常监听
                setPagerPoints(mCardAdapter.getCount());
                nextIndex = selectdIndex;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE://空闲状态
                        // The wrap waits for the idle state so the animation to a padding copy
                        // finishes first, then jumps without animation to the matching real page.
                        // With a padded count of 5, index 0 jumps to 3 and index 4 jumps to 1.
                        if (nextIndex == 0) {
                            mDataBinding.viewPager.setCurrentItem(mCardAdapter.getCount() - 2, false);//选中末位(无动画)
                        } else if (nextIndex == mCardAdapter.getCount() - 1) {
                            mDataBinding.viewPager.setCurrentItem(1, false);//选中首位(无动画)
                        }
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:  //拖动状态
                        // A drag stops the timer so auto-advance does not move the page under the
                        // finger.
                        if (mObservable != null && !mObservable.isUnsubscribed()) {
                            mObservable.unsubscribe();
                        }
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING://完成状态或动画结束状态
                        break;
                    default:
                        break;
                }
            }
        });
        mDataBinding.viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    // Down and move stop the timer, and up starts a new one through
                    // pagerCircularly; cancel leaves it stopped.
                    case MotionEvent.ACTION_DOWN:
                        if (mObservable != null && !mObservable.isUnsubscribed()) {
                            mObservable.unsubscribe();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (mObservable != null && !mObservable.isUnsubscribed()) {
                            mObservable.unsubscribe();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        pagerCircularly();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        break;
                }
                view.getParent().requestDisallowInterceptTouchEvent(true);//通过禁止父view的onInterceptTouch事件处理监听，使viewpager滑动事件能够正常监听
                // Returning false lets the ViewPager still handle the touch itself.
                return false;
            }
        });

        mCardAdapter.setOnItemClickListener(new CardPagerAdapter.OnItemClickListener<RadioInfoFour>() {
            @Override
            public void onClick(int pos, RadioInfoFour radioInfo) {
                OnItemClickSetting(radioInfo);
            }
        });
    }

    @Override
    protected void initDataOnlyOnce() {
        super.initDataOnlyOnce();
        refreshData();
        mLastAreaName = mDataBinding.localRadioTv.getText().toString();
        initdataOnlayonce = 1;


    }

    @TargetApi(16)
    @Override
    protected void initWidget() {
        mRadioCategoryAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_classify_list, BR.radioCategory);
        mDataBinding.classifyRecyclerView.setAdapter(mRadioCategoryAdapter);
        mDataBinding.classifyRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRadioCategoryAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<RadioCategory>() {
            public void onItemClick(int position, RadioCategory item) {
                JumpUtil.openRadioCategoryActivity(getActivity(), item.getCategory_id(), item.getCategory_name());
                final RadioCategory item2 = item;
                HashMap<String, String> params = new HashMap<String, String>() {
                    {
                        put("radio_category_name", item2.getCategory_name());
                    }
                };
                AppUtil.onEvent(getActivity(), "radio_category_click", params);
            }
        });
        //国家台
        mDataBinding.nationalRadioRecyclerView.setFocusable(false);
        mDataBinding.nationalRadioRecyclerView.setFocusableInTouchMode(false);
        mDataBinding.nationalRadioRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mNationalAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_radio_recycler_list, BR.radioInfoFour);
        mDataBinding.nationalRadioRecyclerView.setAdapter(mNationalAdapter);
        // The divider width is given in dp and converted to pixels with the activity's metrics.
        mDataBinding.nationalRadioRecyclerView.addItemDecoration(new DividerItemDecoration(
                getActivity(), 1, 0.5f,
                Color.argb(255, 220, 220, 220), DpOrSp2PxUtil.dp2px(getActivity(), 98.0f)));

        //本地台
        mDataBinding.localRadioRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mLocalAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_radio_recycler_list, BR.radioInfoFour);
        mDataBinding.localRadioRecyclerView.setAdapter(mLocalAdapter);

        mDataBinding.localRadioRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity()
                , 1, 0.5f
                , Color.argb(255, 220, 220, 220)
                , DpOrSp2PxUtil.dp2px(getActivity(), 98.0f)));

        //音乐台
        mDataBinding.musicRadioRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMusicalAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_radio_recycler_list, BR.radioInfoFour);
        mDataBinding.musicRadioRecyclerView.setAdapter(mMusicalAdapter);

        mDataBinding.musicRadioRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity()
                , 1, 0.5f
                , Color.argb(255, 220, 220, 220)
                , DpOrSp2PxUtil.dp2px(getActivity(), 98.0f)));

        mNationalAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<RadioInfoFour>() {
            public void onItemClick(int position, RadioInfoFour item) {
                OnItemClickSetting(item);
            }
        });
        mMusicalAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<RadioInfoFour>() {
            public void onItemClick(int position, RadioInfoFour item) {
                OnItemClickSetting(item);
            }
        });

        mLocalAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<RadioInfoFour>() {
            public void onItemClick(int position, RadioInfoFour item) {
                OnItemClickSetting(item);
            }
        });
        // Only pull-down refresh is enabled, so onLoadMore is left empty.
        mDataBinding.radioScrollview.setCanPullDown(true);
        mDataBinding.radioScrollview.setCanpullUP(false);


        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }

            // Clears every appended list before reloading, because reqGetRadioInfo adds to the
            // existing items; the carousel adapter is null until the first group response. A
            // network type of 0 shows a toast, but the requests are still sent.
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                mIndex = 1;
                mNationalAdapter.clear();
                if(mCardAdapter != null){
                    mCardAdapter.clear();
                }

                mLocalAdapter.clear();
                mMusicalAdapter.clear();
                if (AppUtil.getNetworkType(getActivity()) == 0) {
                    OnlyToast.show("当前无网络连接");
                }
                reqGetRadioCategory();
                setLoaclRaido();
                reqGetRadioInfo(mIndex);
            }
        });
        mDataBinding.localRadioTv.setOnClickListener(this);
        mDataBinding.countryRadioTv.setOnClickListener(this);
        mDataBinding.networkRadioTv.setOnClickListener(this);
        mDataBinding.provinceCityRadioTv.setOnClickListener(this);
        mDataBinding.localRadioRel.setOnClickListener(this);
        mDataBinding.musicRadioRel.setOnClickListener(this);
        mDataBinding.nationalRadioRel.setOnClickListener(this);

        // The player service binding made here is released in onDestroy.
        mPlayerHelper = new PlayerHelper(getActivity(), 1114, null);
        mPlayerHelper.bindPlayService();

        //事件订阅
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onClick(View v) {
        // Each label opens its screen and logs a radio_category_click event with the category
        // name; the section headers open screens without logging.
        switch (v.getId()) {
            case R.id.local_radio_tv:
                // When the local label reads 本地台, the location screen opens; otherwise the stored
                // area's radio list opens.
                if (mDataBinding.localRadioTv.getText().equals("本地台")) {
                    JumpUtil.openLocationActivity(getActivity(), "");
                } else {
                    JumpUtil.openLoactionRadioActivity(getActivity(),
                            LocationSettings.getArealId(), LocationSettings.getArealName());
                }
                // The double-brace map is an anonymous HashMap subclass filled in its instance
                // initializer.
                HashMap<String, String> params1 = new HashMap<String, String>() {
                    {
                        put("radio_category_name", "本地台");
                    }
                };
                AppUtil.onEvent(getActivity(), "radio_category_click", params1);
                break;
            case R.id.country_radio_tv:
                JumpUtil.openRadioCategoryActivity(getActivity(), "Goqor7TJvd2S9GX", "国家台");
                HashMap<String, String> params2 = new HashMap<String, String>() {
                    {
                        put("radio_category_name", "国家台");
                    }
                };
                AppUtil.onEvent(getActivity(), "radio_category_click", params2);
                break;
            case R.id.province_city_radio_tv:
                JumpUtil.openAreaActivity(getActivity(), "省市台");
                HashMap<String, String> params3 = new HashMap<String, String>() {
                    {
                        put("radio_category_name", "省市台");
                    }
                };
                AppUtil.onEvent(getActivity(), "radio_category_click", params3);
                break;
            case R.id.network_radio_tv:
                JumpUtil.openRadioCategoryActivity(getActivity(), "aXG7c1FzrDu3YSj", "网络台");
                HashMap<String, String> params4 = new HashMap<String, String>() {
                    {
                        put("radio_category_name", "网络台");
                    }
                };
                AppUtil.onEvent(getActivity(), "radio_category_click", params4);
                break;
            case R.id.local_radio_rel:
                // When the label reads 本地台, the header falls back to the same fixed area id used
                // by reqGetRadioInfo together with a fixed name.
                if (mDataBinding.localRadioTv.getText().equals("本地台")) {
                    JumpUtil.openLoactionRadioActivity(getActivity(), "cxZuuEin5mQbVzx", "北京市");
                } else {
                    JumpUtil.openLoactionRadioActivity(getActivity(),
                            LocationSettings.getArealId(), LocationSettings.getArealName());
                }
                break;
            case R.id.music_radio_rel:
                // mRadioMusicId is null until a group response has succeeded.
                JumpUtil.openRadioCategoryActivity(getActivity(), mRadioMusicId, "音乐电台");
                break;
            case R.id.national_radio_rel:
                Intent intent = new Intent(getActivity(), NationwideActivity.class);
                // CLEAR_TOP brings an existing NationwideActivity in the task to the front and
                // finishes the activities above it, instead of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPlayerHelper != null) {
            mPlayerHelper.unbindPlayService();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // Event code 26 replaces the local label with the event data's string form; other codes
        // are ignored, and no reload happens here because onResume handles area changes.
        switch (event.getEvent()) {
            case 26://本地电台改变
                mDataBinding.localRadioTv.setText(event.getData().toString());
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.setLocaltion(LocationSettings.getArealName());
        // After the first load, a changed area name (a null name compares as the fixed id) clears
        // and reloads the station lists and carousel; the category grid is not reloaded.
        if (initdataOnlayonce != 0 && !(LocationSettings.getArealName()==null ? "cxZuuEin5mQbVzx" : LocationSettings.getArealName()).equals(mLastAreaName)) {
            mNationalAdapter.clear();
            if(mCardAdapter != null){
                mCardAdapter.clear();
            }

            mLocalAdapter.clear();
            mMusicalAdapter.clear();
            reqGetRadioInfo(mIndex);
            mLastAreaName = LocationSettings.getArealName();
        }
        // Restarts auto-rotation on every resume once the carousel has more than one real item. The
        // home pager keeps every tab, so this tab resumes before its first load gives the ViewPager
        // an adapter.
        if (mCardAdapter != null && mlist.size() > 3) {
            pagerCircularly();
        }
    }

    /**
     * Starts a 5000 ms timer on the main thread that moves the carousel one page per tick;
     * bindToLifecycle ends it with the fragment. With a padded count of 5, pages 1 to 4 follow
     * each other, and the idle handler in init moves page 4 back to page 1.
     */
    public void pagerCircularly() {
        mObservable = Observable.interval(5000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Long>bindToLifecycle())
                .subscribe(new SimpleSubscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        int currentItem = mDataBinding.viewPager.getCurrentItem();
                        // lastItem is the page count, not an index, so a pager with one page or
                        // none is never moved.
                        int lastItem = mDataBinding.viewPager.getAdapter().getCount();
                        if (lastItem > 1) {
                            // 如果到了最后一页,则重新开始
                            if (currentItem + 1 >= lastItem) {
                                mDataBinding.viewPager.setCurrentItem(0);
                            } else {
                                mDataBinding.viewPager.setCurrentItem(++currentItem);
                            }
                        }
                    }

                });
    }
}
