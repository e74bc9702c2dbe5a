/*
 * Gift ranking screen with three tabs. Each tab is a fragment added once to the same container and
 * switched by hide/show, so every fragment keeps its state. Pull-to-refresh and load-more fetch no
 * list here: they post EventBus events carrying the current tab's rank type, which is the tab
 * index plus one. Event 70 or 71 then comes back and closes the spinner. Separately, the anchor's
 * own info and rank are loaded on start and on each refresh. The activity registers itself on the
 * default EventBus in initWidget.
 */
package com.quarero.tinber.live.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.bean.live.GetLiveGiftRankResp;
import com.quarero.tinber.bean.live.MyAnchorInfo;
import com.quarero.tinber.databinding.ActivityLiveGiftList2Binding;
import com.quarero.tinber.entity.TabEntity;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.live.fragment.GiftAllListFragment;
import com.quarero.tinber.live.fragment.GiftThisFieldFragment;
import com.quarero.tinber.live.fragment.GiftWeekListFragment;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 送礼榜：本场、周榜、总榜
 */
public class LiveGiftListNewActivity extends BaseDataBindingFragmentActivity<ActivityLiveGiftList2Binding> implements IEventBus {

    public String anchor_id;
    public String live_id;
    /**
     * Read from the intent with default 0; only the value 1 hides the send-gift entry.
     */
    private int auth_status;
    /**
     * 选项卡文字，顺序与榜单类型1、2、3一致
     */
    private String[] mTitles = {"本场", "周榜", "总榜"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Index of the visible fragment; showTab reads it to know which fragment to hide, and the
     * refresh events derive the rank type from it.
     */
    private int currentTab = 0;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_live_gift_list2;
    }

    @Override
    protected void initWidget() {
        anchor_id = getIntent().getStringExtra("anchor_id");
        live_id = getIntent().getStringExtra("live_id");
        auth_status = getIntent().getIntExtra("auth_status", 0);
        // greenrobot EventBus throws if the same subscriber registers twice, so registration is
        // skipped when this instance is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mDataBinding.giftTitleBar.setTitleTextView("送礼榜");
        mDataBinding.giftTitleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //主播本人不显示送礼入口
        mDataBinding.linearSlSend.setVisibility(auth_status == 1 ? View.GONE : View.VISIBLE);
        mDataBinding.linearSlSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts event 72 with no payload and closes this screen; whatever subscriber
                // handles 72 does the actual gifting.
                EventBus.getDefault().post(new AnyEvent<>(72, null));
                finish();
            }
        });

        // The insertion order must match mTitles, because tab positions index straight into
        // mFragments.
        mFragments.add(GiftThisFieldFragment.getInstance(mTitles[0]));
        mFragments.add(GiftWeekListFragment.getInstance(mTitles[1]));
        mFragments.add(GiftAllListFragment.getInstance(mTitles[2]));
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // All three fragments go into one transaction; only currentTab stays visible, and a single
        // commit applies it.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
            ft.add(R.id.fragment_live, mFragments.get(i));
            if (i != currentTab) {
                ft.hide(mFragments.get(i));
            }
        }
        ft.commit();
        mDataBinding.commonTabLayout.setTabData(mTabEntities);
        mDataBinding.commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Selects tab 0 in the tab bar so it matches the fragment left visible above.
        mDataBinding.commonTabLayout.setCurrentTab(currentTab);

        mDataBinding.liveScrollview.setCanPullDown(true);
        mDataBinding.liveScrollview.setCanpullUP(true);
        //下拉刷新，上拉加载更多；数据由当前选项卡的榜单页请求
        mDataBinding.livePullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // currentTab + 1 turns indices 0..2 into rank types 1..3; for example the 周榜 tab
                // at index 1 posts 2. A refresh also reloads the anchor header.
                EventBus.getDefault().post(new AnyEvent<>(68, currentTab + 1));
                reqAnchorInfo();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Load-more only posts the event; the anchor header is not reloaded.
                EventBus.getDefault().post(new AnyEvent<>(69, currentTab + 1));
            }
        });
    }

    @Override
    protected void initData() {
        reqAnchorInfo();
    }

    /**
     * Hides the old fragment and shows the new one in a single transaction, then records the new
     * index so the next switch and the next refresh use it.
     */
    final void showTab(int position) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.hide(mFragments.get(currentTab));
        ft.show(mFragments.get(position));
        ft.commit();
        currentTab = position;
    }

    /**
     * 主播信息与排名
     */
    private void reqAnchorInfo() {
        // Errors and completion are ignored, so a failed request leaves the header exactly as it
        // was.
        ApiClient.getApiService()
                .getLiveAccessRank(anchor_id, live_id, "1", 1)
                .compose(this.<GetLiveGiftRankResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetLiveGiftRankResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetLiveGiftRankResp resp) {
                        // The header changes only on return code 1 with both data and anchor_info
                        // present.
                        if (resp.getReturnCD() == 1 && resp.getData() != null && resp.getData().getAnchor_info() != null) {
                            MyAnchorInfo anchorInfo = resp.getData().getAnchor_info();
                            mDataBinding.setAnchorInfo(anchorInfo);
                            // A positive rank is shown as its place, for example 3 gives "第3名"; 0
                            // or a negative rank shows "未上榜".
                            mDataBinding.tvGlistRank.setText(anchorInfo.getRank() > 0 ? "第" + anchorInfo.getRank() + "名" : "未上榜");
                        }
                    }
                });
    }

    //榜单页请求结束
    @Subscribe
    @Override
    public void onEvent(AnyEvent event) {
        // Event 70 finishes both refresh and load-more as succeeded, and 71 finishes both as
        // failed. Both calls are made because the event doesn't say which gesture started the
        // request. All other events are ignored.
        switch (event.getEvent()) {
            case 70:
                mDataBinding.livePullToRefreshView.refreshFinish(PullToRefreshLayout.SUCCEED);
                mDataBinding.livePullToRefreshView.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                break;
            case 71:
                mDataBinding.livePullToRefreshView.refreshFinish(PullToRefreshLayout.FAIL);
                mDataBinding.livePullToRefreshView.loadmoreFinish(PullToRefreshLayout.FAIL);
                break;
            default:
                break;
        }
    }
}
