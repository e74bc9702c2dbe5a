/*
 * Shows a paged, pull-to-refresh list of anchors for the logged-in customer and stored area, and
 * lets the user open an anchor's details or toggle following it. initWidget wires the title bar,
 * the RecyclerView adapter over anchorsList, the refresh and load-more listeners and the follow
 * button, then requests page 1. getAnchorsList replaces or extends anchorsList and updates the
 * blank panel, while getFollow sends follow changes and posts event 39 on success. The activity
 * listens on the event bus from initWidget until onDestroy: event 1 reloads page 1, and event 47
 * updates the follow state of the row last tapped.
 */
package com.quarero.tinber.ui.anchor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.bean.anchor.AnchorFollowData;
import com.quarero.tinber.bean.anchor.RecommendAnchor;
import com.quarero.tinber.bean.anchor.RecommendAnchorList;
import com.quarero.tinber.databinding.ActivityFansListBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.preference.location.LocationSettings;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.share.ShareActivity;
import com.quarero.tinber.utils.DpOrSp2PxUtil;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.utils.dialog.MyAlertDialog;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AnchorsListActivity extends BaseDataBindingFragmentActivity<ActivityFansListBinding>  implements IEventBus {
    /**
     * Single list backing the adapter: a page-1 response clears it, and every later page is
     * appended to it.
     */
    List<RecommendAnchor> anchorsList = new ArrayList<>();

    private Context mContext;
    //页数
    int page = 1;
    DataBindingRecyclerAdapter<RecommendAnchor> mAdapter;
    /**
     * Index and item of the row last tapped; onEvent case 47 uses them to update that row.
     */
    int positions;
    RecommendAnchor anchor;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_fans_list;
    }

    @Override
    protected void initWidget() {
        mDataBinding.playerBar.bindService();
        super.initWidget();
        // mContext is used later for the divider and the confirmation dialog.
        mContext=this;
        mDataBinding.titleBar.setTitleTextView(R.string.anchor_anchors_list);
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {//返回
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mDataBinding.titleBar.setRightImageView(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AnchorsListActivity.this, ShareActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP reuses a ShareActivity already in the task and closes
                // whatever sits above it, instead of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("bcimage","");
                intent.putExtra("bctitle","主播列表--听呗FM直播");
                intent.putExtra("bcdescription","主播列表--听呗FM直播！");
                intent.putExtra("wxshareurl","http://m.radio-app.example/tick/radio/index");
                intent.putExtra("hide","hide");
                startActivity(intent);
            }
        });

        //避免自动获得焦点
        mDataBinding.recyclerView.setFocusable(false);
        mDataBinding.recyclerView.setFocusableInTouchMode(false);
        //list列表
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1, 0.5f, Color.argb(255, 220, 220, 220),
                DpOrSp2PxUtil.dp2px(mContext, 93)));
        // The blank panel starts hidden; initBlank shows it again only when there is no network.
        mDataBinding.includeContent.linearNoData.setVisibility(View.GONE);
        //网络判断
        initBlank();
        //列表数据请求
        getAnchorsList(page);

        //list列表
        mAdapter = new DataBindingRecyclerAdapter<>(anchorsList, R.layout.layout_items_anchors, BR.anchor);
        mDataBinding.recyclerView.setAdapter(mAdapter);
        // The list size is bound only here; getAnchorsList never updates this binding.
        mDataBinding.setListSize(anchorsList.size());

        //---点击----recyclerView----item----事件
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<RecommendAnchor>() {
            @Override
            public void onItemClick(int position, RecommendAnchor item) {
                // Recorded so that a later event 47 can update this row without searching the
                // list.
                positions = position;
                anchor = item;
                Intent intent = new Intent();
                intent.setClass(AnchorsListActivity.this, AnchorDetailsActivity.class);
                intent.putExtra("anchor_id", item.getCustomer_id());
                intent.putExtra("anchor_name", item.getShow_name());
                intent.putExtra("anchor_image", item.getHead_icon());
                startActivity(intent);
            }
        });
        mAdapter.setOnLongClickListener(new DataBindingRecyclerAdapter.OnLongClickListener<RecommendAnchor>() {
            @Override
            public boolean onLongClick(int position, RecommendAnchor item) {

                return false;
            }
        });
        mDataBinding.anchorScrollview.setCanPullDown(true);//是否能下拉刷新
        mDataBinding.anchorScrollview.setCanpullUP(true);//是否能上拉加载
        mDataBinding.anchorPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {//上拉加载更多
                // The page number advances before the request and is moved back if the request
                // fails.
                page = page + 1;
                getAnchorsList(page);
            }
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {//下拉刷新
                //网络判断
                if (AppUtil.getNetworkType(AnchorsListActivity.this) == 0) {//无网络
                    OnlyToast.show("当前无网络连接");
                }
                page = 1;
                getAnchorsList(page);
            }
        });
        // The retry button on the blank panel reloads from page 1.
        mDataBinding.includeContent.btnListRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                getAnchorsList(page);
            }
        });

        //item里面的控件的点击事件
        mAdapter.addOnItemChildViewClickListener(R.id.img_follow, new DataBindingRecyclerAdapter.OnItemChildViewClickListener<RecommendAnchor>() {
            @Override
            public void onItemViewClick(int position, RecommendAnchor item) {
                // A user who is not logged in is sent to login, and no follow request is made.
                if (!LoginSettings.hasLogin()) {//-表示 未登录
                    AppUtil.openLoginActivity(AnchorsListActivity.this);
                } else {
                    // AppUtil.changeStatus turns the row's current boolean follow flag into the
                    // int sent to the server; when it yields 0 the user confirms through
                    // initDialog first, otherwise getFollow runs at once.
                    int is_follow =AppUtil.changeStatus(item.is_follow());
                    if (is_follow==0)
                        initDialog(item.getCustomer_id(), is_follow, position, item);
                    else
                    getFollow(item.getCustomer_id(), is_follow, position, item);
                }
            }
        });
        // The guard is needed because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in initWidget, so no events reach a
        // destroyed activity.
        super.onDestroy();
        mDataBinding.playerBar.unbindService();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 列表数据请求方法
     */
     void getAnchorsList(final int pageIndex) {
        // Each request shows the loading dialog; onCompleted and onError both call
        // onRequestFinish.
        showLoadingDialog(1);
        String areaId;
        // A missing area id is sent as an empty string rather than null.
        if (LocationSettings.getArealId() == null) {
            areaId = "";
        } else {
            areaId = LocationSettings.getArealId();
        }
        // The stream is tied to the activity lifecycle, runs its network call on the io scheduler,
        // and delivers its callbacks on the main thread, where views may be touched.
        ApiClient.getApiService().get_action_list(LoginSettings.getCustomerID(),areaId,pageIndex)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RecommendAnchorList>() {
                    @Override
                    public void onCompleted() {
                        // A finished request passes 0 to refreshFinish, while onError passes 1.
                        mDataBinding.anchorPullToRefreshView.refreshFinish(0);
                        onRequestFinish();
                        // After a load-more page, the view scrolls by 120 pixels to bring the new
                        // rows into sight; post defers this until the main-thread work already
                        // queued, including the adapter refresh, has run.
                        if (pageIndex > 1) {
                            mDataBinding.anchorScrollview.post(new Runnable() {
                                public void run() {
                                    mDataBinding.anchorScrollview.smoothScrollBy(0, 120);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("主播列表：请求失败="+e.toString());
                        // The rollback happens only if no newer action has changed page. For
                        // example, load-more sets page to 3 and the request fails, so page goes
                        // back to 2 and the next load-more asks for 3 again; if a refresh has
                        // reset page to 1 meanwhile, page is not 3 and stays 1.
                        if (pageIndex > 1 && page == pageIndex) {
                            page = pageIndex - 1;
                        }
                        mDataBinding.anchorPullToRefreshView.refreshFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(RecommendAnchorList returnObj) {
                        // A return code of 1 means data arrived. Any other code on a page after
                        // the first is taken as the end of the list; on page 1 it leaves the list
                        // and the blank panel unchanged.
                        if (returnObj.getReturnCD() == 1) {
                            LogUtil.i("主播列表：size="+(returnObj.getData()==null?0:returnObj.getData().size()));
                            // A null data field with code 1 keeps the current rows, but the blank
                            // panel is still updated from their count.
                            if(returnObj.getData()!=null) {
                                // Page 1 replaces the list and later pages append to it; duplicate
                                // anchors are not filtered out.
                                if (pageIndex == 1) {
                                    anchorsList.clear();
                                }
                                anchorsList.addAll(returnObj.getData());

                                mAdapter.refresh(anchorsList);
                            }
                            initBlankWithData(anchorsList.size());
                            // Load-more is switched back on here, since an earlier last-page
                            // response may have turned it off.
                            mDataBinding.anchorScrollview.setCanpullUP(true);//是否能上拉加载
                        } else {//最后一页的情况
                            if (pageIndex > 1) {
                                mDataBinding.anchorScrollview.setCanpullUP(false);//是否能上拉加载
                                OnlyToast.show("已经到最后一页了");
                            }
                        }
                    }
                });
    }

    //初始化无网络页面
    private void initBlank() {
        mDataBinding.includeContent.linearNoData.setVisibility(View.GONE);
        // Network type 0 is the no-network case.
        if (AppUtil.getNetworkType(this) == 0) {//无网络
            initBlankPage(true, "网络错误，点击重试");
        }
    }

    /**
     * isNetwork chooses which of the two prompt images is shown; the prompt text is set in both
     * cases.
     */
    private void initBlankPage(boolean isNetwork, String promt) {
        mDataBinding.includeContent.linearNoData.setVisibility(View.VISIBLE);
        if (isNetwork) {//网络错误
            mDataBinding.includeContent.imgPromptNetwork.setVisibility(View.VISIBLE);
            mDataBinding.includeContent.imgPromptNodata.setVisibility(View.GONE);
        } else {
            mDataBinding.includeContent.imgPromptNetwork.setVisibility(View.GONE);
            mDataBinding.includeContent.imgPromptNodata.setVisibility(View.VISIBLE);
        }
        mDataBinding.includeContent.tvPromt.setText(promt);
    }

    void initBlankWithData(int datasize){
        // A size below 1 shows the no-data prompt; any rows at all hide the panel.
        if (datasize<1){
            initBlankPage(false,"暂无相关主播,刷新一下");
        }else{
            mDataBinding.includeContent.linearNoData.setVisibility(View.GONE);
        }
    }

     public void getFollow(String customer_id,int is_follow, final int position, final RecommendAnchor item){
        ApiClient.getApiService().get_anchor_follow(LoginSettings.getCustomerID(),customer_id,is_follow)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AnchorFollowData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The confirmation dialog is closed on failure too, and the item's follow
                        // flag is left unchanged.
                        if(confirmDialog!=null&&confirmDialog.isShowing())
                        confirmDialog.dismiss();
                        LogUtil.i("主播列表：关注、取消关注--请求失败="+e.toString());
                    }

                    @Override
                    public void onNext(AnchorFollowData returnObj) {
                        // The follow state stored on the item comes from the server's reply rather
                        // than from flipping the local flag.
                        item.setIs_follow(returnObj.getData().is_follow());
                        if(confirmDialog!=null&&confirmDialog.isShowing())
                        confirmDialog.dismiss();
                        if (returnObj.getData().is_follow()){
                            OnlyToast.show("关注成功");
                        }else{
                            OnlyToast.show("取消关注");
                        }
                        mAdapter.refreshItem(position,item);
                        // Event 39 is posted with null data, and this activity's onEvent has no
                        // case for it.
                        EventBus.getDefault().post(new AnyEvent<>(39, null));//  关注状态
                    }
                });
    }


    /**
     * 确定提示对话框
     */
    public MyAlertDialog confirmDialog;
    public void initDialog(final String customer_id, final int is_follow, final int position,  final RecommendAnchor item) {
        // Each call builds a new dialog and stores it in confirmDialog, which getFollow's
        // callbacks later close.
        confirmDialog = new MyAlertDialog(mContext, "确定要取消关注?","确定","取消");
        confirmDialog.show();
        confirmDialog.setClicklistener(new MyAlertDialog.ClickListenerInterface() {

            @Override
            public void doCancel() {
                confirmDialog.dismiss();
            }

            @Override
            public void doConfirm() {
                // Confirming sends 0 for the row's customer id; the dialog stays open until
                // getFollow's success or error callback closes it.
                getFollow(item.getCustomer_id(),0, position, item);
            }
        });
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // Only codes 1 and 47 are handled here; any other event code is ignored.
        switch (event.getEvent()) {
            case 1:
                page = 1;
                getAnchorsList(page);
                break;
            case 47://关注状态
                // The event data is compared as the string "1": "1" marks the anchor as followed
                // and any other value marks it as not followed, before the recorded row is
                // redrawn.
                if (event.getData().toString().equals("1")) {
                    anchor.setIs_follow(true);
                } else {
                    anchor.setIs_follow(false);
                }
                mAdapter.refreshItem(positions,anchor);
                break;
        }
    }
}
