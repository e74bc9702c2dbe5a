/*
 * Shows one category screen: an auto-rotating banner pager above a two-column grid of radio items
 * that loads page by page through pull-to-refresh. refreshData starts two independent requests,
 * one for banners and one for the current grid page. Both end in onRequestFinish and close the
 * pull-to-refresh state. The banner list is padded with wrap-around copies so the pager can loop
 * endlessly. mObservable holds the 5-second auto-advance timer: dragging, pausing and each new
 * banner load stop it, and touch release, resume and a successful load start it.
 */
package com.quarero.tinber.ui.program.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.CachedApiClient;
import com.quarero.tinber.api.req.SimpleSubscriber;
import com.quarero.tinber.api.resp.page.Banner;
import com.quarero.tinber.api.resp.page.GetBannerResp;
import com.quarero.tinber.api.resp.program.GetRadioByTypeResp;
import com.quarero.tinber.api.resp.program.RadioByType;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.SpaceItemDecoration;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.base.utils.ScreenUtil;
import com.quarero.tinber.base.viewpager.BasePagerAdapter;
import com.quarero.tinber.databinding.FragmentCategoryBinding;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.kymjs.kjframe.utils.SystemTool;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CategoryFragment extends BaseDataBindingV4Fragment<FragmentCategoryBinding> {
    /**
     * Grid adapter; items are appended page after page and cleared only on pull-down refresh or a
     * failed or empty first page.
     */
    DataBindingRecyclerAdapter<RadioByType> mAdapter;
    BasePagerAdapter<Banner> mBannerAdapter;
    /**
     * Next grid page to request, 1-based; it is advanced only after a successful page and reset to
     * 1 on refresh.
     */
    int mIndex = 1;
    /**
     * Current auto-scroll timer subscription; every path that stops scrolling checks it for null
     * and unsubscribed state first.
     */
    Subscription mObservable;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_category;
    }

    /**
     * Sizes the banner to full screen width with a 2:1 ratio, for example 1080 px wide gives 540
     * px high, and starts with an empty adapter.
     */
    private void initViewPager() {
        int screenWidth = ScreenUtil.getScreenWidth(getActivity());
        int screenHeight = screenWidth / 2;
        mDataBinding.viewPager.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, screenHeight));
        mBannerAdapter = new BasePagerAdapter<Banner>(null, R.layout.item_banner, BR.banner);
        mDataBinding.viewPager.setAdapter(mBannerAdapter);
    }

    @Override
    protected void initDataOnlyOnce() {
        // Relies on mBannerAdapter and mAdapter already being built, because refreshData uses
        // both.
        super.initDataOnlyOnce();
        AppUtil.network(getActivity());
        refreshData();
    }

    /**
     * 为ViewPager修改数据
     */
    final void modifyDataForScroll(List<Banner> list) {
        if (list != null && !list.isEmpty()) {
            list.add(0, list.get(list.size() - 1));
            list.add(list.get(1));
        }
    }

    final void refreshData() {
        // Any exception here, such as getActivity() being null after detach, is caught so both
        // requests are still sent.
        try {
            if (!getActivity().isFinishing()) {
                showLoadingDialog(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        reqGetRadioType(mIndex);
        reqGetBanner();
    }

    /**
     * Clears the old banners and their dots before requesting, so a failed request leaves no stale
     * pages. The first category position asks for "all" and every other position asks for "sub".
     */
    private void reqGetBanner() {
        mBannerAdapter.refresh(null);
        setPagerPoints(mBannerAdapter.getCount());
        mDataBinding.viewPager.setBackgroundResource(0);
        CachedApiClient.getApiService().getCategoryBanner(getArguments().getString("category_id"), getArguments().getInt("position") == 0 ? "all" : "sub").compose(this.<GetBannerResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetBannerResp>() {
                    @Override
                    public void onCompleted() {
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);
                        if (mObservable != null && !mObservable.isUnsubscribed()) {
                            mObservable.unsubscribe();
                        }
                        mDataBinding.viewPager.setVisibility(View.GONE);
                        mDataBinding.flViewPager.setVisibility(View.GONE);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetBannerResp getBannerResp) {
                        // Only return code 1 shows the banner; any other code hides the pager and
                        // its container.
                        if (getBannerResp.getReturnCD() == 1) {
                            mDataBinding.viewPager.setVisibility(View.VISIBLE);
                            mDataBinding.flViewPager.setVisibility(View.VISIBLE);
                            List<Banner> data = getBannerResp.getData();
                            modifyDataForScroll(data);
                            mBannerAdapter.refresh(data);
                            // Index 1 is the first real banner once the list is padded.
                            mDataBinding.viewPager.setCurrentItem(1, true);
                            setPagerPoints(data.size());
                            if ((mObservable != null) && (!mObservable.isUnsubscribed())) {
                                mObservable.unsubscribe();
                            }
                            // The size is measured after padding, so a single banner [A] becomes
                            // [A,A,A] with size 3 and still starts the timer.
                            if (data.size() > 1) {
                                pagerCircularly();
                            }
                        } else {
                            mDataBinding.viewPager.setVisibility(View.GONE);
                            mDataBinding.flViewPager.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Loads one grid page. index is 1 for a refresh and greater than 1 for load-more, which first
     * scrolls down by the grid height plus 120 px to reveal the incoming rows.
     */
    private void reqGetRadioType(final int index) {
        if (index > 1) {//上拉加载时，就滑到刷新出来的数据上
            mDataBinding.radioScrollview.smoothScrollBy(0, mDataBinding.radioByTypeRecyclerView.getHeight() + 120);
        }
        // The data size drives the layout state: -1 before any load, 1 while loading, 0 when
        // empty, and otherwise the item count.
        mDataBinding.setDataSize(1);
        CachedApiClient.getApiService().getRadioByType557(getArguments().getString("category_id"), getArguments().getInt("position") == 0 ? "all" : "sub", index, LoginSettings.getCustomerID(), SystemTool.getPhoneIMEI(getActivity()))
                .compose(this.<GetRadioByTypeResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRadioByTypeResp>() {
                    @Override
                    public void onCompleted() {
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        if (index > 1) {//上拉加载时，就滑到刷新出来的数据上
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
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                        if (index > 1) {
                            // A failed load-more keeps the pages already shown; a failed first
                            // page empties the grid and restarts from page 1.
                            mDataBinding.setDataSize(mAdapter.getItemCount());
                        } else {
                            mAdapter.refresh(null);
                            mIndex = 1;
                            mDataBinding.setDataSize(0);
                        }
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetRadioByTypeResp getRadioByTypeResp) {
                        if (getRadioByTypeResp.getReturnCD() == 1) {
                            mAdapter.addAll(getRadioByTypeResp.getData());
                            mDataBinding.setDataSize(mAdapter.getItemCount());
                            mIndex++;
                            mDataBinding.radioScrollview.setCanpullUP(true);
                        } else if (getRadioByTypeResp.getReturnCD() == -1) {
                            if (mIndex > 1) {
                                mDataBinding.radioScrollview.setCanpullUP(false);
                                OnlyToast.show("已经到最后一页了");
                            } else {
                                mAdapter.refresh(null);
                                mDataBinding.setDataSize(0);
                                mDataBinding.flViewPager.setVisibility(View.GONE);
                            }
                        }

                    }
                });
    }

    /**
     * Must run after both adapters exist, since it registers click listeners on them.
     */
    private void setListener() {
        mBannerAdapter.setOnItemClickListener(new BasePagerAdapter.OnItemClickListener<Banner>() {
            @Override
            public void onItemClick(int position, Banner item) {
                JumpUtil.openBannerActivity(getActivity(), item);
            }
        });
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<RadioByType>() {
            @Override
            public void onItemClick(int position, RadioByType item) {
                JumpUtil.openAlbumDetailActivity(getActivity(), item);
            }
        });
        mDataBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Last selected pager index, checked when scrolling settles to detect a landing on a
            // padding page.
            int nextIndex = -1;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Once the pager is idle on a padding page, it jumps without animation to the
                // matching real page. With 5 padded pages, index 0 jumps to 3 and index 4 jumps to
                // 1.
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
            public void onPageSelected(int index) {
                super.onPageSelected(index);
                mDataBinding.radioScrollview.setCanPullDown(true);
                // Keeps the pull-to-refresh parent from taking horizontal swipes away from the
                // pager.
                mDataBinding.viewPager.getParent().requestDisallowInterceptTouchEvent(true);
                setPagerPoints(mBannerAdapter.getCount());
                nextIndex = index;
            }
        });
        mDataBinding.viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    // While a finger is down, pull-down refresh is turned off (when banners exist)
                    // and auto-scroll stops. Lifting the finger restarts auto-scroll.
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        if (mBannerAdapter.getCount() != 0) {
                            mDataBinding.radioScrollview.setCanPullDown(false);
                        }
                        if (mObservable != null && !mObservable.isUnsubscribed()) {
                            mObservable.unsubscribe();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        pagerCircularly();
                        break;
                }
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // Returning false lets the ViewPager still handle the touch for paging.
                return false;
            }
        });
    }

    /**
     * 设置ViewPager的指示点
     */
    final void setPagerPoints(int curindex) {
        curindex = curindex - 2;
        mDataBinding.pagerPointsLayout.removeAllViews();
        int pointPadding = getResources().getDimensionPixelSize(R.dimen.dp_5);
        int temp = getResources().getDimensionPixelSize(R.dimen.dp_7);
        for (int i = 0; i < curindex; i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setPadding(pointPadding, temp, pointPadding, temp);
            if (mDataBinding.viewPager.getCurrentItem() == i + 1) {
                imageView.setImageResource(R.drawable.banner_point_selected);
            } else {
                imageView.setImageResource(R.drawable.banner_point_unselected);
            }
            mDataBinding.pagerPointsLayout.addView(imageView);
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initViewPager();

        // Vertical scrolling is turned off so the enclosing pull-to-refresh scroll view scrolls
        // the grid and the banner together.
        mDataBinding.radioByTypeRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mDataBinding.radioByTypeRecyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_15)));
        mAdapter = new DataBindingRecyclerAdapter<RadioByType>(null, R.layout.item_radio_type_list, BR.radioByType);
        mDataBinding.radioByTypeRecyclerView.setAdapter(mAdapter);
        mDataBinding.radioScrollview.setCanPullDown(true);
        mDataBinding.radioScrollview.setCanpullUP(true);
        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-down restarts from page 1 with an empty grid. Load-more keeps mIndex, so
                // the next page is requested, and the banner is reloaded as well.
                mIndex = 1;
                mAdapter.clear();
                refreshData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                refreshData();
            }
        });
        // -1 marks the "nothing loaded yet" state before the first request.
        mDataBinding.setDataSize(-1);
        setListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops auto-advance while the fragment is not visible; onResume starts it again.
        if (mObservable != null && !mObservable.isUnsubscribed()) {
            mObservable.unsubscribe();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        pagerCircularly();
    }

    /**
     * Every 5000 ms on the main thread, moves the pager one page forward, wrapping to 0 at the
     * last index, when it has more than one page. The page-change listener then moves off padding
     * pages. The new subscription replaces mObservable and is also tied to the fragment lifecycle.
     */
    public void pagerCircularly() {//循环播放
        mObservable =
                Observable.interval(5000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).compose(this.<Long>bindToLifecycle())
                        .subscribe(new SimpleSubscriber<Long>() {
                            @Override
                            public void onNext(Long aLong) {
                                int currentItem = mDataBinding.viewPager.getCurrentItem();
                                int count = mDataBinding.viewPager.getAdapter().getCount();
                                if (count > 1) {
                                    if (currentItem + 1 >= count) {
                                        mDataBinding.viewPager.setCurrentItem(0);
                                    } else {
                                        mDataBinding.viewPager.setCurrentItem(currentItem + 1);
                                    }
                                }
                            }
                        });
    }
}
