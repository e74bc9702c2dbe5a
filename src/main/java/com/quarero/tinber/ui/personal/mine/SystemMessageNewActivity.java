/*
 * Shows the signed-in customer's system messages in a data-bound list with pull-down refresh and a
 * panel for empty or network-error states. getSystemMsg fetches on an IO thread, tied to the
 * activity lifecycle, and delivers results on the main thread. There onNext refills systemMsgList
 * and refreshes the adapter built from it. initBlankWithData and initBlankPage switch the shared
 * no-data panel according to the item count, while initBlank checks the network once at start.
 * Tapping an item's detail view opens a web page built from that message's question and answer
 * IDs.
 */
package com.quarero.tinber.ui.personal.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.bean.system.SystemMessageBaseBean;
import com.quarero.tinber.bean.system.SystemMessageBean;
import com.quarero.tinber.databinding.ActivitySystemMsgListBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.webview.WebviewTickActivity;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 系统消息
 */
public class SystemMessageNewActivity extends BaseDataBindingFragmentActivity<ActivitySystemMsgListBinding>
        implements IEventBus {
    /**
     * Built in initWidget from systemMsgList; onNext refills that list and passes it to refresh.
     */
    DataBindingRecyclerAdapter<SystemMessageBean> mAdapter;
    /**
     * Cleared and refilled on each response rather than reassigned. Its size drives the blank
     * panel after both success and failure.
     */
    List<SystemMessageBean> systemMsgList = new ArrayList<>();
    Context mContext;
    private int page = 1;

    /**
     * Each call replaces the whole list; pull-up loading is disabled in initWidget.
     * bindToLifecycle drops the subscription when the activity's lifecycle ends it. In RxJava 1 a
     * successful call runs onNext and then onCompleted, while a failure runs only onError, so the
     * blank panel is updated on either path.
     */
    final void getSystemMsg() {
        ApiClient.getApiService().get_System_Msg(LoginSettings.getCustomerID())
                .compose(this.<SystemMessageBaseBean>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SystemMessageBaseBean>() {
                    @Override
                    public void onCompleted() {
                        // The pull layout gets 0 here and 1 in onError. onRequestFinish runs on
                        // both paths.
                        mDataBinding.systemPullToRefreshView.refreshFinish(0);
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("系统消息：请求失败=" + e.toString());
                        mDataBinding.systemPullToRefreshView.refreshFinish(1);
                        onRequestFinish();
                        // On failure the old list stays. With 3 messages still shown the panel
                        // stays hidden; with none the no-data prompt appears.
                        initBlankWithData(systemMsgList.size());
                    }

                    @Override
                    public void onNext(SystemMessageBaseBean systemMessageBaseBean) {
                        // A response without a list logs size 0 and leaves systemMsgList empty
                        // after the clear below.
                        LogUtil.i("系统消息：size=" + (systemMessageBaseBean.getSystemMessageList() == null ?
                                0 : systemMessageBaseBean.getSystemMessageList().size()));
                        systemMsgList.clear();
                        if (systemMessageBaseBean.getSystemMessageList() != null) {
                            systemMsgList.addAll(systemMessageBaseBean.getSystemMessageList());
                        }
                        // The same field is passed each time, so the count used next matches what
                        // the adapter was given.
                        mAdapter.refresh(systemMsgList);
                        initBlankWithData(systemMsgList.size());
                    }
                });
    }

    /**
     * Hides the panel first, then shows it with the network prompt only when getNetworkType
     * returns 0. Otherwise the panel stays hidden until a response decides.
     */
    private void initBlank() {
        mDataBinding.includeContent.linearNoData.setVisibility(View.GONE);
        if (AppUtil.getNetworkType(mContext) == 0) {
            initBlankPage(true, "网络错误，点击重试");
        }
    }

    /**
     * Sets both prompt images explicitly, so the panel never shows the network and no-data images
     * together.
     */
    private void initBlankPage(boolean isNet, String des) {
        mDataBinding.includeContent.linearNoData.setVisibility(View.VISIBLE);
        if (isNet) {
            mDataBinding.includeContent.imgPromptNetwork.setVisibility(View.VISIBLE);
            mDataBinding.includeContent.imgPromptNodata.setVisibility(View.GONE);
        } else {
            mDataBinding.includeContent.imgPromptNetwork.setVisibility(View.GONE);
            mDataBinding.includeContent.imgPromptNodata.setVisibility(View.VISIBLE);
        }
        mDataBinding.includeContent.tvPromt.setText(des);
    }

    /**
     * A count of 0 or less shows the no-data prompt with a refresh hint; 1 or more hides the
     * panel.
     */
    final void initBlankWithData(int count) {
        if (count < 1) {
            initBlankPage(false, "暂无系统消息,刷新一下");
        } else {
            mDataBinding.includeContent.linearNoData.setVisibility(View.GONE);
        }
    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_system_msg_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Set here before initBlank and the refresh listener use it for network checks.
        mContext = this;
        mDataBinding.titleBar.setTitleTextView(R.string.msg);
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mDataBinding.systemRecyclerView.setFocusable(false);
        mDataBinding.systemRecyclerView.setFocusableInTouchMode(false);
        mDataBinding.systemRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Only pull-down refresh is enabled, so the empty onLoadMore below is never needed.
        mDataBinding.systemScrollview.setCanPullDown(true);
        mDataBinding.systemScrollview.setCanpullUP(false);
        mDataBinding.systemPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Without a network the toast is shown, but the request is still sent. Its failure
                // reaches onError, which finishes the refresh.
                if (AppUtil.getNetworkType(mContext) == 0) {
                    OnlyToast.show("当前无网络连接");
                }
                getSystemMsg();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });
        // Calling this before mAdapter exists works because observeOn posts the callbacks to the
        // main thread, and they cannot run until initWidget returns.
        getSystemMsg();
        mAdapter = new DataBindingRecyclerAdapter<>(systemMsgList, R.layout.layout_items_system_msg, BR.system);
        mDataBinding.systemRecyclerView.setAdapter(mAdapter);
        // Receives the starting size, taken before any response has filled the list.
        mDataBinding.setListSize(systemMsgList.size());
        initBlank();
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<SystemMessageBean>() {
            @Override
            public void onItemClick(int i, SystemMessageBean systemMessageBean) {

            }
        });
        // Only the item_detail child view opens details; the whole-item listener above does
        // nothing.
        mAdapter.addOnItemChildViewClickListener(R.id.item_detail, new DataBindingRecyclerAdapter.OnItemChildViewClickListener<SystemMessageBean>() {
            @Override
            public void onItemViewClick(int i, SystemMessageBean systemMessageBean) {
                Intent intent = new Intent(mContext, WebviewTickActivity.class);
                // The url extra carries the customer ID plus the question and answer IDs;
                // share_url below omits the customer ID.
                intent.putExtra("url", "http://m.radio-app.example/anchor/anchor/details?customer_id="
                        + LoginSettings.getCustomerID()
                        + "&tick_question_info_id=" + systemMessageBean.getTick_question_id()
                        + "&tick_answer_info_id=" + systemMessageBean.getTick_answer_id());

                intent.putExtra("share_url", "http://m.radio-app.example/tick/tick/detail?tick_question_info_id="
                        + systemMessageBean.getTick_question_id()
                        + "&tick_answer_info_id=" + systemMessageBean.getTick_answer_id());

                intent.putExtra("show_name", systemMessageBean.getAnchor_name());
                intent.putExtra("title", systemMessageBean.getQuestion_title());
                intent.putExtra("tick_details", "滴答详情");
                startActivity(intent);
            }
        });
        // The retry button on the blank panel reruns the same full fetch.
        mDataBinding.includeContent.btnListRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSystemMsg();
            }
        });
    }

    @Override
    public void onEvent(AnyEvent event) {

    }
}
