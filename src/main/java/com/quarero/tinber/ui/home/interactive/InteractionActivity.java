/*
 * Shows interactive events in a ViewPager with one fragment per event category. initData shows a
 * loading dialog and calls reqGetInteractiveType, which requests the event list filtered by the
 * intent's radioId when present and otherwise by the stored area id. The response's category list
 * fills categoryList, and one fragment is built for each category. categoryList is shared by the
 * pager adapter and the drop-down popup, so a popup row's position equals a pager page index. The
 * player service bound in initWidget is released in onDestroy.
 */
package com.quarero.tinber.ui.home.interactive;

import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.api.req.CachedApiClient;
import com.quarero.tinber.api.req.SimpleSubscriber;
import com.quarero.tinber.api.resp.interactive.GetInteractiveResp;
import com.quarero.tinber.api.resp.interactive.InteractiveType;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.databinding.ActivityInteractionBinding;
import com.quarero.tinber.player.PlayerCallbackFlagUtil;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.location.LocationSettings;
import com.quarero.tinber.ui.popupwindow.InteractionPopup;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 互动有礼：按活动分类分页显示。带 "radioId" 时为该电台的互动，否则按地区。
 */
public class InteractionActivity extends BaseDataBindingFragmentActivity<ActivityInteractionBinding> {

    /**
     * Filled from the response and not cleared here. Its order sets the page order, the tab order
     * and the popup row positions.
     */
    private List<InteractiveType> categoryList = new ArrayList<>();
    /**
     * Kept parallel to categoryList: fragments.get(i) is built for categoryList.get(i).
     */
    private List<InteractionFragment> fragments = new ArrayList<>();
    PlayerHelper mPlayerHelper;

    /**
     * 电台ID；未传时为 ""(按地区请求)
     */
    public String getRadioID() {
        String radioId = getIntent().getStringExtra("radioId");
        // Read from the intent on each call. Mapping a missing extra to "" lets callers test
        // length() == 0 instead of checking for null.
        return radioId == null ? "" : radioId;
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_interaction;
    }

    @Override
    protected void initWidget() {
        mDataBinding.interactionTitleBar.setTitleTextView("互动有礼");
        mDataBinding.interactionTitleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivArrorDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is rebuilt on every tap from the current categoryList, so it shows
                // categories that loaded after initWidget. Before the response arrives it gets an
                // empty list.
                final InteractionPopup popup = new InteractionPopup(mContext, categoryList);
                popup.getCategoryAdapter().setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<InteractiveType>() {
                    @Override
                    public void onItemClick(int position, InteractiveType data) {
                        // A row position maps straight to a pager page because both come from
                        // categoryList in the same order.
                        mDataBinding.viewPager.setCurrentItem(position);
                        popup.dismiss();
                    }
                });
                popup.showAsDropDown(mDataBinding.interactionTitleBar);
            }
        });
        // The bind calls here pair with the unbind calls in onDestroy.
        mPlayerHelper = new PlayerHelper(this, PlayerCallbackFlagUtil.Flag_InteractionActivity, null);
        mPlayerHelper.bindPlayService();
        mDataBinding.playerBar.bindService();
    }

    @Override
    protected void initData() {
        showLoadingDialog(1);
        reqGetInteractiveType();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayerHelper.unbindPlayService();
        mDataBinding.playerBar.unbindService();
    }

    /**
     * 获取互动分类(活动列表接口同时返回分类)
     */
    private void reqGetInteractiveType() {
        String areaId = "";
        // The area filter applies only when there is no radio id. For example, radioId "12" sends
        // ("12", 0, 1, ""), while no radioId sends ("", 0, 1, storedArea).
        if (getRadioID().length() == 0) {
            // A null stored area becomes "", so the request always gets a string.
            areaId = LocationSettings.getArealId() == null ? "" : LocationSettings.getArealId();
        }
        CachedApiClient.getApiService()
                .get_event_list(getRadioID(), 0, 1, areaId)
                .compose(this.<GetInteractiveResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<GetInteractiveResp>() {
                    @Override
                    public void onCompleted() {
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRequestFinish();
                        // On failure the binding gets a size of 0 and no pager adapter is set.
                        mDataBinding.setCategorySize(0);
                    }

                    @Override
                    public void onNext(GetInteractiveResp resp) {
                        // If this check fails, nothing is added. On a first load the loop then
                        // builds no fragments and size 0 is bound.
                        if (resp.getReturnCD() == 1 && resp.getData() != null && resp.getData().getEvent_type_list() != null) {
                            categoryList.addAll(resp.getData().getEvent_type_list());
                        }
                        for (int i = 0; i < categoryList.size(); i++) {
                            fragments.add(FragmentFactory.createFragment(i, categoryList.get(i).getEvent_type()));
                        }
                        mDataBinding.setCategorySize(categoryList.size());
                        mDataBinding.viewPager.setAdapter(new CategoryFragmentPagerAdapter(InteractionActivity.this, fragments, categoryList));
                        // The tab layout is attached after the adapter is set, so it reads the
                        // pages just installed.
                        mDataBinding.slidingTablayout.setViewPager(mDataBinding.viewPager);
                    }
                });
    }
}
