/*
 * Shows one category's paged list of events in a pull-to-refresh scroll view, and on a tap plays
 * the event's radio station and then opens a screen chosen by the event's source and type.
 * initWidget sets up the player helper, the adapter and the refresh listeners, and
 * initDataOnlyOnce loads the first page. reqGetInteractiveList appends each page and advances
 * mIndex, which a pull-down resets to 1. A click stops playback and calls reqGetRadioInfo, which
 * caches the station's programme menus and starts playback, then always hands off to
 * openInteractiveActivity. Every request is bound to the fragment lifecycle.
 */
package com.quarero.tinber.ui.home.interactive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.req.CachedApiClient;
import com.quarero.tinber.api.resp.customer.GetCustomerResp;
import com.quarero.tinber.api.resp.interactive.GetInteractiveResp;
import com.quarero.tinber.api.resp.interactive.InteractiveTypeList;
import com.quarero.tinber.api.resp.live.GetRadioInfoResp;
import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.api.resp.live.RadioMenuInfo;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.download.RadioCacheHelper;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.FragmentInteractiveBinding;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.location.LocationSettings;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.player.utils.NotNetPlay;
import com.quarero.tinber.ui.webview.WebviewUnitaryIndianaActivity;
import com.quarero.tinber.utils.dialog.DialogUtils;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import org.kymjs.kjframe.utils.SystemTool;

import java.util.HashMap;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 互动有礼列表
 */

public class InteractionFragment extends BaseDataBindingV4Fragment<FragmentInteractiveBinding> {

    DataBindingRecyclerAdapter<InteractiveTypeList> mAdapter;
    PlayerHelper mPlayerHelper;
    /**
     * Holds the station from the latest successful radio lookup, which is also saved as the last
     * played radio.
     */
    RadioInfo radioInfo;
    /**
     * Next page to request: it starts at 1, rises only when a page returns items, and a pull-down
     * refresh sets it back to 1.
     */
    int mIndex = 1;

    /**
     * 获取互动有礼列表
     *
     * @param page 页码
     */
    final void reqGetInteractiveList(final int page) {

        // The host must be an InteractionActivity. An empty radio ID means the list is not tied to
        // one station, so the stored area ID is sent instead; otherwise AreaID stays empty.
        final String radioID = ((InteractionActivity) getActivity()).getRadioID();

        String AreaID = "";
        if (radioID.length() == 0) {
            //请求接口传递的AreaID
            AreaID = LocationSettings.getArealId() == null ? "" : LocationSettings.getArealId();
        }

        // The category_id argument is parsed to an int here. The request runs on the IO scheduler
        // and reports back on the main thread.
        CachedApiClient.getApiService()
                .get_event_list(radioID, Integer.valueOf(getArguments().getString("category_id")), page, AreaID)
                .compose(this.<GetInteractiveResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetInteractiveResp>() {

                    @Override
                    public void onCompleted() {

                        // Both finish calls are made because one subscriber serves both pull-down
                        // refresh and pull-up load-more; success passes 0 here, onError passes 1.
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);

                        // A page above 1 means a load-more. The scroll is posted so it runs after
                        // the rows just added are laid out.
                        if (page > 1) {
                            //加载更多后向下滚动一段距离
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
                    public void onError(Throwable ex) {
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                        // Any error empties the whole list, including pages loaded earlier, and
                        // sets the data size to 0.
                        mAdapter.refresh(null);
                        mDataBinding.setDataSize(0);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetInteractiveResp response) {

                        // With code 1 and a non-empty list, rows are appended and mIndex advances.
                        // For example, page 1 with items makes mIndex 2, so the next pull-up asks
                        // for page 2. An empty list after page 1 means the end was reached, so
                        // pull-up is disabled until a later page returns items. An empty first
                        // page clears the list instead. Code -1 clears the list; other codes leave
                        // it unchanged.
                        if (response.getReturnCD() == 1) {
                            if (response.getData().getEvent_list().size() > 0) {
                                mAdapter.addAll(response.getData().getEvent_list());
                                // Uses the adapter's total row count across all loaded pages, not
                                // just this page's size.
                                mDataBinding.setDataSize(mAdapter.getItemCount());
                                mIndex++;
                                /** 可以上拉加载操作 **/
                                mDataBinding.radioScrollview.setCanpullUP(true);

                            } else {
                                if (mIndex > 1) {
                                    mDataBinding.radioScrollview.setCanpullUP(false);
                                    OnlyToast.show("已经到最后一页了");
                                } else {
                                    mAdapter.refresh(null);
                                    mDataBinding.setDataSize(0);
                                }
                            }
                        } else if (response.getReturnCD() == -1) {
                            mAdapter.refresh(null);
                            mDataBinding.setDataSize(0);
                        }
                    }
                });
    }

    /**
     * 获取电台信息
     */
    final void reqGetRadioInfo(final String radioId, final InteractiveTypeList interactiveTypeList) {

        // Sends the customer ID and device IMEI. Exactly one of onCompleted or onError runs, and
        // both open the event, so navigation happens whether the lookup succeeds or fails. On
        // success onNext runs first, so caching and playback precede navigation.
        ApiClient.getApiService().getRadioInfo(radioId, LoginSettings.getCustomerID(),
                SystemTool.getPhoneIMEI(getActivity()))
                .compose(this.<GetRadioInfoResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRadioInfoResp>() {
                    @Override
                    public void onCompleted() {
                        openInteractiveActivity(getActivity(), interactiveTypeList);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        openInteractiveActivity(getActivity(), interactiveTypeList);
                    }

                    @Override
                    public void onNext(GetRadioInfoResp response) {
                        if (response.getReturnCD() == 1) {

                            radioInfo = response.getData();
                            // The radio ID and type "0" are stamped on the response before it is
                            // saved as the last played radio.
                            radioInfo.setRadio_id(radioId);
                            radioInfo.setType("0");
                            PlayerSettings.saveLastPlayRadio(radioInfo);

                            //节目单存入缓存
                            List<RadioMenuInfo> breakMenuInfo = radioInfo.getBackward_menu();
                            List<RadioMenuInfo> currentMenuInfo = radioInfo.getCurrent_menu();
                            List<RadioMenuInfo> nextMenuInfo = radioInfo.getForward_menu();

                            // The backward, current and forward menus are tagged "-1", "0" and
                            // "1". Each entry copies has_menu, radio ID and image URL from the
                            // station before it is cached; each list must be non-null here.
                            for (final RadioMenuInfo history : breakMenuInfo) {
                                history.setType("-1");
                                history.setHas_menu(radioInfo.getHas_menu());
                                history.setRadio_id(radioInfo.getRadio_id());
                                history.setImage_url(radioInfo.getImage_url());
                                RadioCacheHelper.getInstance().saveRadioMenuInfo(history);
                            }

                            for (final RadioMenuInfo history : currentMenuInfo) {
                                history.setType("0");
                                history.setHas_menu(radioInfo.getHas_menu());
                                history.setRadio_id(radioInfo.getRadio_id());
                                history.setImage_url(radioInfo.getImage_url());
                                RadioCacheHelper.getInstance().saveRadioMenuInfo(history);
                            }

                            for (final RadioMenuInfo history : nextMenuInfo) {
                                history.setType("1");
                                history.setHas_menu(radioInfo.getHas_menu());
                                history.setRadio_id(radioInfo.getRadio_id());
                                history.setImage_url(radioInfo.getImage_url());
                                RadioCacheHelper.getInstance().saveRadioMenuInfo(history);
                            }

                            // Playback is handed to NotNetPlay only after all three menu lists are
                            // cached.
                            NotNetPlay.play(getActivity(), mPlayerHelper);

                        } else {
                            // onCompleted opens the event for this case.
                        }
                    }
                });
    }

    public void addInteractivegiftClick(final String key, final String value) {
        // Wraps the single key/value pair in a map for the analytics call.
        final HashMap<String, String> map = new HashMap<String, String>() {{
            put(key, value);
        }};
        // Key "category_name" reports a category click and key "name" reports an event click; any
        // other key is only logged. For example, an item click passes "name" with
        // "radioName-eventName".
        if ("category_name".equals(key)) {
            AppUtil.onEvent(getActivity(), "interactivegift_category_click", map);
        }
        if ("name".equals(key)) {
            AppUtil.onEvent(getActivity(), "interactivegift_click", map);
        }
        Log.i("umeng", "友盟互动有礼统计：click=" + value);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_interactive;
    }

    @Override
    protected void initDataOnlyOnce() {
        super.initDataOnlyOnce();
        showLoadingDialog(1);
        reqGetInteractiveList(mIndex);
    }

    /**
     * 初始化scrollview下拉刷新基本控件
     */
    @Override
    protected void initWidget() {
        super.initWidget();

        // Bound here and unbound in onDestroy, so the play-service binding spans the fragment's
        // life.
        mPlayerHelper = new PlayerHelper(getActivity(), 1122, null);
        mPlayerHelper.bindPlayService();

        // One column with vertical scrolling disabled, so the outer pull-to-refresh scroll view
        // does all scrolling and paging instead of the list.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        //设置布局管理器
        mDataBinding.interactionTypeRecyclerView.setLayoutManager(layoutManager);

        // Starts with no data. Each row inflates item_interaction and binds its item to the
        // interactiveTypeList variable.
        mAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_interaction, BR.interactiveTypeList);

        //设置Adapter
        mDataBinding.interactionTypeRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<InteractiveTypeList>() {
            @Override
            public void onItemClick(int position, InteractiveTypeList interactiveTypeList) {

                // Stops the current playback before the lookup, which may start the event's own
                // station.
                mPlayerHelper.stop();

                reqGetRadioInfo(interactiveTypeList.getRadio_id(), interactiveTypeList);
                addInteractivegiftClick("name",
                        interactiveTypeList.getRadio_name() + "-" + interactiveTypeList.getEvent_name());
            }
        });

        // Both pull directions start enabled; pull-up is switched off once an empty later page
        // marks the end.
        mDataBinding.radioScrollview.setCanPullDown(true);
        mDataBinding.radioScrollview.setCanpullUP(true);

        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // mIndex already points at the next unfetched page, so it is passed as is.
                reqGetInteractiveList(mIndex);
            }

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Resetting the page and clearing the adapter first makes page 1 replace the list
                // rather than append to it.
                mIndex = 1;
                mAdapter.clear();
                reqGetInteractiveList(mIndex);
            }
        });

        // Sets -1 before any response; responses later set it to 0 or to the row count.
        mDataBinding.setDataSize(-1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper exists only once initWidget has run.
        if (mPlayerHelper != null) {
            mPlayerHelper.unbindPlayService();
        }
    }

    /*
    * 根据互动有礼类型，跳转到相应目录
    * */
    public void openInteractiveActivity(Context context, InteractiveTypeList interactiveTypeList) {
        // Dispatches on the event source; sources other than "APP" and "H5" do nothing.
        switch (interactiveTypeList.getEvent_source()) {
            case "APP":
                String event_id = interactiveTypeList.getEvent_id();
                // An APP event with an empty type does nothing. Otherwise the type is parsed as an
                // int, and any value not listed, such as 12, opens the general event screen.
                if (!TextUtils.isEmpty(interactiveTypeList.getEvent_type())) {
                    switch (Integer.parseInt(interactiveTypeList.getEvent_type())) {
                        case 6://吆喝商品
                            // The goods screen needs an Activity, so the context is cast.
                            JumpUtil.openGoodsActivity(((Activity) context), event_id);
                            break;
                        case 7://话题
                            JumpUtil.openTopicActivity(context, event_id);
                            break;
                        case 8://摇一摇中奖
                            JumpUtil.checkShakeStatus(context, event_id);
                            break;
                        case 9://抢红包：
                            if (!LoginSettings.hasLogin()) {
                                AppUtil.openLoginActivity(context);
                            } else {
                                JumpUtil.openShoutRedActivity(context, interactiveTypeList.getEvent_id(),
                                        interactiveTypeList.getRadio_id());
                            }
                            break;
                        default: //默认跳转到活动界面
                            JumpUtil.openEventActivity(context, event_id);
                            break;
                    }
                }
                break;
            case "H5":
                //这里给跳转的url后面加上customer_id=xxxx
                if (interactiveTypeList.getEvent_type().length() > 0) {
                    if (interactiveTypeList.getEvent_type().equals("99")) {
                        //一元购
                        if (!LoginSettings.hasLogin()) {
                            AppUtil.openLoginActivity(context);
                        } else {
                            String href = interactiveTypeList.getEvent_url() + "";
                            reqGetCustomerInfo(href);
                        }
                    } else if (interactiveTypeList.getEvent_type().equals("0")) {
                        JumpUtil.openFineRecommendActivity(context, interactiveTypeList.getEvent_url());
                    } else {
                        if (!LoginSettings.hasLogin()) {
                            AppUtil.openLoginActivity(context);
                        } else {
                            JumpUtil.openFineRecommendActivity(context,
                                    interactiveTypeList.getEvent_url().contains("?") ?
                                            interactiveTypeList.getEvent_url() + "&" + "customer_id" + "=" + LoginSettings
                                                    .getCustomerID() :
                                            interactiveTypeList.getEvent_url() + "?" + "customer_id" + "=" +
                                                    LoginSettings
                                                            .getCustomerID());
                        }
                    }
                } else {
                    if (!LoginSettings.hasLogin()) {
                        AppUtil.openLoginActivity(context);
                    } else {
                        JumpUtil.openFineRecommendActivity(context,
                                interactiveTypeList.getEvent_url().contains("?") ?
                                        interactiveTypeList.getEvent_url() + "&" + "customer_id" + "=" + LoginSettings
                                                .getCustomerID() :
                                        interactiveTypeList.getEvent_url() + "?" + "customer_id" + "=" +
                                                LoginSettings
                                                        .getCustomerID());
                    }
                }

                break;
        }
    }


    /**
     * 获取个人信息
     */
    public void reqGetCustomerInfo(final String url) {

        // Sends the customer ID and login token. A code 1 reply whose mobile number has at least
        // 11 characters opens the one-yuan web view with the URL as the "url" extra, and a shorter
        // or missing number shows a dialog instead. Code -99 opens login, any other code does
        // nothing, and a network error shows a retry toast.
        ApiClient.getApiService()
                .getCustomerInfo(LoginSettings.getCustomerID(), LoginSettings.getLoginToken())
                .compose(this.<GetCustomerResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCustomerResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        OnlyToast.show("网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(GetCustomerResp mainDaTa) {
                        //更新UI
                        if (mainDaTa.getReturnCD() == 1) {

                            if (mainDaTa.getData().getMobile_number() != null && mainDaTa.getData()
                                    .getMobile_number().length() >= 11) {
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), WebviewUnitaryIndianaActivity.class);
                                intent.putExtra("url", url);
                                startActivity(intent);
                            } else {
                                DialogUtils utils = new DialogUtils(getActivity());
                                utils.YiYuanGouDialog();
                            }

                        } else if (mainDaTa.getReturnCD() == -99) {
                            AppUtil.openLoginActivity(getActivity());
                        }
                    }
                });

    }

}
