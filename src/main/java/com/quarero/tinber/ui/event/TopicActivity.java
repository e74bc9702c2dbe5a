/*
 * Shows the events of one topic, picked by the "eventID" intent extra, under a banner image, and
 * lets the user like an event or open its detail screen. initWidget sets up the title bar, the
 * player binding, the list and EventBus registration, and onDestroy undoes the registration and
 * both player bindings. reqGetTopicEventList loads the banner and the list; it runs from initData
 * and again whenever an AnyEvent with code 1 or 3 arrives. Both requests run on the io scheduler,
 * deliver on the main thread and are bound to the activity lifecycle. Only a return code of 1
 * changes the screen, and errors are dropped silently.
 */
package com.quarero.tinber.ui.event;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.event.EventInfo;
import com.quarero.tinber.api.resp.event.GetTopicEventListResp;
import com.quarero.tinber.api.resp.event.SetEventLikeStatusResp;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.databinding.ActivityTopicBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.radio.eventOrAd.EventOrAdActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicActivity extends BaseDataBindingActivity<ActivityTopicBinding> implements IEventBus{
    /**
     * Created with no data in initRecyclerView, then replaced whole by each list response or
     * updated one row at a time after a like change.
     */
    DataBindingRecyclerAdapter<EventInfo> mAdapter;

    private PlayerHelper mPlayerHelper;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_topic;
    }

    @Override
    public void initData() {
        reqGetTopicEventList();
    }

    @Override
    public void initWidget() {
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.titleBar.setTitleTextView(R.string.topic);

        // Bound here and unbound in onDestroy, so these two calls must stay paired.
        mPlayerHelper = new PlayerHelper(this, 1109, null);
        mPlayerHelper.bindPlayService();

        mDataBinding.playerBar.bindService();

        AppUtil.network(this);

        initRecyclerView();

        // The check keeps a repeated initWidget from registering twice, which greenrobot EventBus
        // would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 初始化
     */
    private void initRecyclerView() {
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider colour is opaque light grey, argb(255, 236, 236, 236).
        mDataBinding.recyclerView.addItemDecoration(
                new DividerItemDecoration(
                        this, 1
                        , 11.0f, Color.argb(0xff, 236, 236, 236)));
        // Each row inflates item_radio_interaction and receives its EventInfo through the
        // BR.eventInfo binding variable.
        mAdapter = new DataBindingRecyclerAdapter<>(
                null
                , R.layout.item_radio_interaction
                , BR.eventInfo
        );
        mDataBinding.recyclerView.setAdapter(mAdapter);
        // A tap on the like label sends a like change for that row, passing its adapter position
        // so the row can be redrawn later.
        mAdapter.addOnItemChildViewClickListener(R.id.like_status_tv,
                new DataBindingRecyclerAdapter.OnItemChildViewClickListener<EventInfo>() {
                    @Override
                    public void onItemViewClick(int position, EventInfo eventInfo) {
                        reqSetEventLikeStatus(position, eventInfo);
                    }
                });
        mAdapter.addOnItemChildViewClickListener(R.id.comment_layout,
                new DataBindingRecyclerAdapter.OnItemChildViewClickListener<EventInfo>() {
                    @Override
                    public void onItemViewClick(int position, EventInfo eventInfo) {
                        Intent intent = new Intent(TopicActivity.this, EventOrAdActivity.class);
                        // If EventOrAdActivity is already in the back stack, the activities above
                        // it are cleared instead of a second copy being stacked.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("eventID", eventInfo.getEvent_id());
                        startActivity(intent);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, mirroring the guarded registration in initWidget.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        mPlayerHelper.unbindPlayService();
        mDataBinding.playerBar.unbindService();
    }

    /**
     * EventBus回调
     */
    @Subscribe
    @Override
    public void onEvent(AnyEvent anyEvent) {
        // Codes 1 and 3 both reload the whole topic, and every other code is ignored.
        switch (anyEvent.getEvent()) {
            case 1:
                reqGetTopicEventList();
                break;
            case 3:
                reqGetTopicEventList();
                break;
        }
    }

    /**
     * 请求当前话题页数据
     */
    public void reqGetTopicEventList() {
        // The same extra key, "eventID", names the topic here and names the single event passed on
        // to EventOrAdActivity.
        String eventID = getIntent().getStringExtra("eventID");
        ApiClient.getApiService().getTopicEventList(eventID, LoginSettings.getCustomerID(), AppUtil.getMacAddress())
                .compose(this.<GetTopicEventListResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetTopicEventListResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetTopicEventListResp resp) {
                        // Any return code other than 1 leaves the current banner and list as they
                        // are.
                        if (resp.getReturnCD() == 1){
                            mDataBinding.setTopicImageUrl(resp.getData().getBanner_url());
                            mAdapter.refresh(resp.getData().getEvent_list());
                        }
                    }
                });
    }

    /**
     * 设置互动点赞状态
     */
    public void reqSetEventLikeStatus(final int position, final EventInfo eventInfo) {
        // The new status is computed from the current one before the request, so the value that is
        // sent is also the value stored on success; the row stays unchanged until the server
        // confirms.
        final int like_status = AppUtil.changeStatus(eventInfo.getEvent_like_status());
        ApiClient.getApiService()
                .setEventLikeStatus(LoginSettings.getCustomerID(), AppUtil.getMacAddress(), eventInfo.getEvent_id(), like_status)
                .compose(this.<SetEventLikeStatusResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SetEventLikeStatusResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(SetEventLikeStatusResp resp) {
                        if (resp.getReturnCD() == 1){
                            eventInfo.setEvent_like_status(like_status);
                            // The count is taken from the server's total rather than adjusted
                            // locally, so the row shows the server's figure.
                            eventInfo.setEvent_praise_num(resp.getEventLikeSum());
                            mAdapter.refreshItem(position, eventInfo);
                        }
                    }
                });
    }
}
