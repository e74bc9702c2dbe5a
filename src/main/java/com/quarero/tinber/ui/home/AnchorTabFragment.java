/*
 * Shows the anchor screen: a four-column grid of recommended anchors at the top and, below it, one
 * of two child fragments holding the followed list (type 1) or the newest list (type 2).
 * initWidget builds the adapter, the two child fragments and the tab and pull listeners, then
 * picks the starting tab from the login state. initData may show a city-switch dialog and then
 * loads the recommended grid. A grid result fills anchorsList and posts event 39, which this
 * screen also receives and turns into a refresh of the followed fragment. Paged list results go to
 * the child fragment that matches their type, and page and currentType are shared between tab
 * clicks and pull-to-load.
 */
package com.quarero.tinber.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.bean.anchor.AnchorAction;
import com.quarero.tinber.bean.anchor.AnchorActionList;
import com.quarero.tinber.bean.anchor.AnchorInfors;
import com.quarero.tinber.bean.anchor.RecommendAnchor;
import com.quarero.tinber.databinding.FragmentAnchorTabBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.location.LocationSettings;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.anchor.AnchorAlreadyConnectTabFragment;
import com.quarero.tinber.ui.anchor.AnchorDetailsActivity;
import com.quarero.tinber.ui.anchor.AnchorNewsTabFragment;
import com.quarero.tinber.ui.anchor.AnchorsListActivity;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.utils.dialog.DialogUtils;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 主播
 */

public class AnchorTabFragment extends BaseDataBindingFragmentActivity<FragmentAnchorTabBinding> implements View.OnClickListener, IEventBus {

    /**
     * Set to this activity in initWidget, before alreadyOrNew first reads it for colours and
     * strings.
     */
    private Context mContext;
    private PlayerHelper mPlayerHelper;
    private Animation mAnimation;
    private Subscription mObservable;

    /**
     * The one list instance handed to mAnchorAdapter; initAnchorsList refills it in place and then
     * refreshes the adapter.
     */
    List<RecommendAnchor> anchorsList = new ArrayList<RecommendAnchor>();
    DataBindingRecyclerAdapter<RecommendAnchor> mAnchorAdapter;

    /**
     * Index 0 holds the followed fragment and index 1 the newest one; getAnchorActionList,
     * alreadyOrNew and onEvent reach them by these positions, so the order set in initWidget must
     * stay.
     */
    List<Fragment> fragments;
    private Class<?>[] fragmentClsArray = {AnchorAlreadyConnectTabFragment.class, AnchorNewsTabFragment.class};

    /**
     * Page of the active list; every tab switch and pull-down resets it to 1, and each pull-up
     * raises it by one.
     */
    int page = 1;
    /**
     * 1 selects the followed list and 2 the newest list; onLoadMore requests this type.
     */
    int currentType = 1;

    /**
     * Flag true selects the followed tab and shows fragment 0, false selects newest and shows
     * fragment 1; it only restyles and swaps fragments, so callers set currentType themselves.
     */
    final void alreadyOrNew(boolean flag) {
        page = 1;
        Drawable nav_up = getResources().getDrawable(R.drawable.already_concern);
        // setCompoundDrawables draws with the drawable's own bounds, so without this the underline
        // would have zero size and not show.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        // The chosen button gets the dark colour, 18sp text and the underline below it; the other
        // gets the light colour, 17sp and no drawable.
        if (flag) {
            mDataBinding.mbtnAlready.setTextColor(mContext.getResources().getColor(R.color.anchor_dark_gray));
            mDataBinding.mbtnNew.setTextColor(mContext.getResources().getColor(R.color.anchor_light_gray));
            mDataBinding.mbtnAlready.setTextSize(18);
            mDataBinding.mbtnNew.setTextSize(17);
            mDataBinding.mbtnAlready.setCompoundDrawables(null, null, null, nav_up);
            mDataBinding.mbtnNew.setCompoundDrawables(null, null, null, null);
            setDefaultFragment(0);
        } else {
            mDataBinding.mbtnNew.setTextColor(mContext.getResources().getColor(R.color.anchor_dark_gray));
            mDataBinding.mbtnAlready.setTextColor(mContext.getResources().getColor(R.color.anchor_light_gray));
            mDataBinding.mbtnNew.setTextSize(18);
            mDataBinding.mbtnAlready.setTextSize(17);
            mDataBinding.mbtnNew.setCompoundDrawables(null, null, null, nav_up);
            mDataBinding.mbtnAlready.setCompoundDrawables(null, null, null, null);
            setDefaultFragment(1);
        }
    }

    /**
     * 请求主播条目数据
     */
    final void getAnchorActionList(final int type, final int page) {
        // Fetches one page of the followed (type 1) or newest (type 2) list and passes it to the
        // child fragment at index type minus one.
        LogUtil.i("请求主播页面 --已关注/最新  type=" + type + "--page=" + page);
        String customer_id = LoginSettings.getCustomerID();
        // bindToLifecycle ties the request to this screen's lifecycle; the work runs on an IO
        // thread and the callbacks run on the main thread because they touch views.
        ApiClient
                .getApiService()
                .get_anchor_action_list(customer_id, type, page)
                .compose(this.<AnchorActionList>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AnchorActionList>() {
                    @Override
                    public void onCompleted() {
                        // Both endings close the pull indicator, with 0 on success and 1 on
                        // failure, and then clear the loading state.
                        mDataBinding.anchorPullToRefreshView.refreshFinish(0);
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("请求主播页面 --已关注/最新  type=" + type + "--数据结果==失败   e=" + e.toString());
                        mDataBinding.anchorPullToRefreshView.refreshFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(AnchorActionList anchorActionList) {
                        // Code 1 delivers the data; the flag passed along is false for page 1 and
                        // true for page 2 onward, e.g. a pull-up from page 1 asks for page 2 and
                        // passes true.
                        if (anchorActionList.getReturnCD() == 1) {
                            if (type == 1) {
                                if (page < 2) {
                                    ((AnchorAlreadyConnectTabFragment) fragments.get(0)).getDataChangeList().anchorDataChange(anchorActionList.getData(), false);
                                } else {
                                    ((AnchorAlreadyConnectTabFragment) fragments.get(0)).getDataChangeList().anchorDataChange(anchorActionList.getData(), true);
                                }
                            }
                            if (type == 2) {
                                if (page < 2) {
                                    ((AnchorNewsTabFragment) fragments.get(1)).getDataChangeList().anchorDataChange(anchorActionList.getData(), false);
                                } else {
                                    ((AnchorNewsTabFragment) fragments.get(1)).getDataChangeList().anchorDataChange(anchorActionList.getData(), true);
                                }
                            }
                        } else if (anchorActionList.getReturnCD() == -1) {

                        } else if (anchorActionList.getReturnCD() == -2) {
                            // Code -2 sends an empty list down the same path so the fragment still
                            // receives a result; code -1 and any other code change nothing.
                            ArrayList<AnchorAction> aa = new ArrayList<AnchorAction>();
                            if (type == 1) {
                                if (page < 2) {
                                    ((AnchorAlreadyConnectTabFragment) fragments.get(0)).getDataChangeList().anchorDataChange(aa, false);
                                } else {
                                    ((AnchorAlreadyConnectTabFragment) fragments.get(0)).getDataChangeList().anchorDataChange(aa, true);
                                }
                            }
                            if (type == 2) {
                                if (page < 2) {
                                    ((AnchorNewsTabFragment) fragments.get(1)).getDataChangeList().anchorDataChange(aa, false);
                                } else {
                                    ((AnchorNewsTabFragment) fragments.get(1)).getDataChangeList().anchorDataChange(aa, true);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 请求推荐主播列表
     */
    final void initAnchorsList() {
        String customer_id = LoginSettings.getCustomerID();
        // A missing area id is sent as an empty string.
        String city_id = LocationSettings.getArealId() == null ? "" : LocationSettings.getArealId();
        LogUtil.i("CustomerID=" + customer_id + "  地区id=" + city_id);
        ApiClient
                .getApiService()
                .get_anchor_index(customer_id, city_id)
                .compose(this.<AnchorInfors>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AnchorInfors>() {
                    @Override
                    public void onCompleted() {
                        mDataBinding.anchorPullToRefreshView.refreshFinish(0);
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("请求主播页面数据结果==失败   e=" + e.toString());
                        mDataBinding.anchorPullToRefreshView.refreshFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(AnchorInfors anchorInfors) {
                        // Cleared and refilled in place because the adapter was built over this
                        // same list.
                        anchorsList.clear();
                        anchorsList.addAll(anchorInfors.getData().getAnchor_list());
                        mAnchorAdapter.refresh(anchorsList);
                        // Event 39 also reaches onEvent in this screen, which tells the followed
                        // fragment to refresh, so each grid load refreshes that tab too.
                        EventBus.getDefault().post(new AnyEvent(39, null));
                    }
                });
    }

    /**
     * Shows the loading dialog and reloads the grid; with no network (type 0) it shows a toast but
     * still sends the request.
     */
    private void refreshData() {
        showLoadingDialog(1);
        if (AppUtil.getNetworkType(this) == 0) {
            OnlyToast.show("当前无网络连接");
        }
        initAnchorsList();
    }

    /**
     * replace removes whichever child fragment is in fragment_content and adds the chosen one.
     */
    private void setDefaultFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_content, fragments.get(position));
        transaction.commit();
    }

    /**
     * Uses mAnchorAdapter, so initWidget calls this only after the adapter is built.
     */
    private void setListener() {
        mDataBinding.rlRecommendedAnchor.setOnClickListener(this);
        mAnchorAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<RecommendAnchor>() {
            @Override
            public void onItemClick(int position, RecommendAnchor recommendAnchor) {
                Intent intent = new Intent();
                intent.setClass(AnchorTabFragment.this, AnchorDetailsActivity.class);
                // The detail screen receives the anchor's id, name and icon in these three extras.
                intent.putExtra("anchor_id", recommendAnchor.getCustomer_id());
                intent.putExtra("anchor_name", recommendAnchor.getShow_name());
                intent.putExtra("anchor_image", recommendAnchor.getHead_icon());
                startActivity(intent);
            }
        });

        mDataBinding.mbtnAlready.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alreadyOrNew(true);
                // currentType is set right after the tab switch so that later pull-ups request the
                // tab now shown.
                currentType = 1;
            }
        });

        mDataBinding.mbtnNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alreadyOrNew(false);
                currentType = 2;
            }
        });
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.fragment_anchor_tab;
    }

    @Override
    protected void initData() {
        super.initData();
        // When a clicked city id and a located city id are both present and differ, shows the
        // position-switch dialog with the located city name passed through subCityName.
        if (!TextUtils.isEmpty(LocationSettings.getClickID()) && !TextUtils.isEmpty(LocationSettings.getLocationID())) {
            if (!LocationSettings.getClickID().equals(LocationSettings.getLocationID())) {
                new DialogUtils(this).SwitchPositionDialog(LocationSettings.subCityName(LocationSettings.getLocationName()));
            }
        }
        refreshData();

    }

    @Override
    protected void initWidget() {
        super.initWidget();

        mDataBinding.locationRadioTitleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mDataBinding.locationRadioTitleBar.setTitleTextView("主播");

        // mContext and fragments must both exist before alreadyOrNew runs near the end of this
        // method, since it reads both.
        mContext = this;
        mPlayerHelper = new PlayerHelper(AnchorTabFragment.this, 1110, null);
        mPlayerHelper.bindPlayService();

        // Four columns, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mDataBinding.recommendedAnchorRecyclerView.setLayoutManager(gridLayoutManager);
        mAnchorAdapter = new DataBindingRecyclerAdapter<RecommendAnchor>(anchorsList, R.layout.layout_anchor_list_items, BR.anchroInfors);
        mDataBinding.recommendedAnchorRecyclerView.setAdapter(mAnchorAdapter);

        fragments = new ArrayList<Fragment>();
        fragments.add(new AnchorAlreadyConnectTabFragment());
        fragments.add(new AnchorNewsTabFragment());

        // The isRegistered check keeps the screen from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //设置Tab标题
        mDataBinding.mbtnAlready.setText(mContext.getResources().getString(R.string.anchor_already_concern));
        mDataBinding.mbtnNew.setText(mContext.getResources().getString(R.string.anchor_new));

        mDataBinding.anchorScrollview.setCanPullDown(true);
        mDataBinding.anchorScrollview.setCanpullUP(true);
        mDataBinding.anchorPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadMore(PullToRefreshLayout pullLayout) {
                // Pull-up, e.g. from page 1 this requests page 2 of currentType.
                page = page + 1;
                getAnchorActionList(currentType, page);
            }

            @Override
            public void onRefresh(PullToRefreshLayout pullLayout) {
                if (AppUtil.getNetworkType(AnchorTabFragment.this) == 0) {
                    OnlyToast.show("当前无网络连接");
                }
                // Pull-down resets page and reloads both the grid and page 1 of the newest list
                // (type 2), whichever tab is shown; each of the two requests closes the indicator
                // when it ends.
                page = 1;
                initAnchorsList();
                getAnchorActionList(2, 1);
            }
        });

        // Logged-in users start on the followed tab with currentType left at 1; others start on
        // the newest tab with type 2.
        if (LoginSettings.hasLogin()) {
            alreadyOrNew(true);
        } else {
            alreadyOrNew(false);
            currentType = 2;
        }

        setListener();
        initAnchorsList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_recommended_anchor:
                Intent intent = new Intent();
                intent.setClass(this, AnchorsListActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases what initWidget took: the player service binding and the EventBus registration.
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
        // Event 1 reloads the grid with the loading dialog; event 39, posted by initAnchorsList,
        // refreshes the followed fragment at index 0.
        switch (event.getEvent()) {
            case 1:
                refreshData();
                break;
            case 39:
                ((AnchorAlreadyConnectTabFragment) fragments.get(0)).getDataChangeList().anchorRefreshData();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the subscription held in mObservable if it is still active.
        if (mObservable != null && !mObservable.isUnsubscribed()) {
            mObservable.unsubscribe();
        }
    }
}
