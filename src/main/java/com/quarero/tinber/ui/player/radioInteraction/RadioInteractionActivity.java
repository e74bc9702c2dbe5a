/*
 * Lists a radio's interaction events, with the radio id taken from the "radioId" intent extra.
 * initData shows a loading dialog and requests the events by radio, customer id and MAC address;
 * the adapter then gets the reply data, or is cleared on any failure. A tap on a row's like view
 * toggles the like status on the server and refreshes that row. A tap on its comment area opens a
 * screen chosen by event type; radio red packets are first checked through KJHttp. Event 3 from
 * EventBus reloads the list, and the activity unregisters from EventBus on destroy if it is
 * registered.
 */
package com.quarero.tinber.ui.player.radioInteraction;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.event.EventInfo;
import com.quarero.tinber.api.resp.event.SetEventLikeStatusResp;
import com.quarero.tinber.api.resp.radio.GetEventInfoResp;
import com.quarero.tinber.api.service.radio.eventOrAd.CheckShakeStatusService;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.bean.radio.eventOrAd.CheckShakeStatusBean;
import com.quarero.tinber.databinding.ActivityRadioInteractionBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.event.TopicActivity;
import com.quarero.tinber.ui.radio.eventOrAd.EventOrAdActivity;
import com.quarero.tinber.ui.shake.CurrentShakeActivity;
import com.quarero.tinber.ui.shopping.GoodsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.KJHttp;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RadioInteractionActivity extends BaseDataBindingActivity<ActivityRadioInteractionBinding> implements IEventBus {

    /**
     * Created in initWidget and used only for the shake status check.
     */
    private KJHttp mKJHttp;
    DataBindingRecyclerAdapter<EventInfo> mAdapter;

    /**
     * 获取电台ID
     */
    final String getRadioId() {
        // getStringExtra returns null when the activity was started without a "radioId" extra.
        return getIntent().getStringExtra("radioId");
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // The single reload path, shared by initData and by event 3.
        reqGetEventInfo();
    }

    /***
     *获取活动信息
     */
    private void reqGetEventInfo() {
        //请求接口
        mDataBinding.setDataSize(1);

        // dataSize is set to 1 before the request, then replaced by the real count in onNext or by
        // 0 on error or a bad return code.
        final String customerId = LoginSettings.getCustomerID();
        final String mac = AppUtil.getMacAddress();
        ApiClient.getApiService().getEventInfo(getRadioId(), customerId, mac)
                .compose(this.<GetEventInfoResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetEventInfoResp>() {
                    @Override
                    public void onCompleted() {
                        // Rx ends every request with exactly one of onCompleted or onError, and
                        // both call onRequestFinish, so it runs once per request.
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mAdapter.refresh(null);
                        mDataBinding.setDataSize(0);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetEventInfoResp resp) {
                        if (resp.getReturnCD() == 1) {
                            mAdapter.refresh(resp.getData());
                            // The count is read from the adapter after the refresh, so the binding
                            // matches the rows actually held.
                            mDataBinding.setDataSize(mAdapter.getItemCount());
                        } else {
                            // Any return code other than 1 clears the list, just as a failed
                            // request does.
                            mAdapter.refresh(null);
                            mDataBinding.setDataSize(0);
                        }
                    }
                });
    }

    /**
     * 请求检查电台红包状态
     */
    final void requestCheckShakeStatus(final String eventId) {
        // Failure, parse errors and a non-success result all do nothing, so the tap then shows no
        // visible result.
        CheckShakeStatusService.checkShakeStatus(mKJHttp,
                eventId,
                new HttpCallBackExt<CheckShakeStatusBean>(CheckShakeStatusBean.class) {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {

                    }

                    @Override
                    public void onParseError() {

                    }

                    @Override
                    public void onSuccess(CheckShakeStatusBean data) {
                        if (ReturnUtil.isSuccess(data)) {
                            // Shake status 2 opens the current shake screen for this radio; any
                            // other status falls back to the general detail screen.
                            if (data.getShakeStatus() == 2) {
                                Intent intent = new Intent(RadioInteractionActivity.this, CurrentShakeActivity.class);
                                intent.putExtra("radioId", getRadioId());
                                startActivity(intent);
                            }else {
                                //打开通用详情
                                openEventOrAdActivity(eventId);
                            }
                        }
                    }
                });
    }

    /**
     * 打开商品详情
     */
    final void startGoodsActivity(String goodsId) {
        Intent goodsIntent = new Intent(RadioInteractionActivity.this, GoodsActivity.class);
        goodsIntent.putExtra("goodsID", goodsId);
        // This is the only detail screen started for a result, with request code 0.
        startActivityForResult(goodsIntent, 0);
    }

    /**
     * 打开话题详情页
     */
    final void startTopicActivity(String eventId) {
        Intent intent = new Intent(RadioInteractionActivity.this, TopicActivity.class);
        intent.putExtra("eventID", eventId);
        startActivity(intent);
    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_radio_interaction;
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading dialog is shown before the first request; onRequestFinish runs when that
        // request ends.
        showLoadingDialog(1);
        refreshData();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        //title
        mDataBinding.allLeaveMessageBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.allLeaveMessageBar.setTitleTextView("电台互动");
        // Created here, before any row can be tapped, because requestCheckShakeStatus needs it.
        mKJHttp = new KJHttp();

        //recyclerView
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a fully opaque light grey divider with RGB 236, 236, 236.
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1, 11.0F,
                Color.argb(255, 236, 236, 236)));

        //List布局
        mAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_radio_interaction, BR.eventInfo);

        //setAdapter
        mDataBinding.recyclerView.setAdapter(mAdapter);

        //赞一下
        mAdapter.addOnItemChildViewClickListener(R.id.like_status_tv, new DataBindingRecyclerAdapter.OnItemChildViewClickListener<EventInfo>() {
            @Override
            public void onItemViewClick(int position, EventInfo data) {
                // The position is passed along so that only this row is refreshed once the server
                // accepts the change.
                reqSetEventLikeStatus(position, data);
            }
        });

        //点击详情
        mAdapter.addOnItemChildViewClickListener(R.id.comment_layout, new DataBindingRecyclerAdapter.OnItemChildViewClickListener<EventInfo>() {
            @Override
            public void onItemViewClick(int position, EventInfo data) {
                String eventId = data.getEvent_id();
                // Types 6, 7 and 8 have their own screens, and every other type opens the general
                // detail screen.
                switch (data.getEvent_type()) {
                    case 6:
                        //商品推荐
                        startGoodsActivity(eventId);
                        break;
                    case 7:
                        //话题
                        startTopicActivity(eventId);
                        break;
                    case 8:
                        //电台红包
                        requestCheckShakeStatus(eventId);
                        break;
                    default:
                        //通用节目
                        openEventOrAdActivity(eventId);
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard makes sure unregister only runs when this activity is actually registered.
        if (EventBus.getDefault().isRegistered(this)) {//已注册则注销EventBus
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // Only event 3 is handled, by reloading the list; every other event is ignored.
        switch (event.getEvent()) {
            case 3:
                refreshData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        // Adds nothing to the superclass; the list is not reloaded when the activity resumes.
        super.onResume();
    }

    /**
     * 通用详情
     */
    public void openEventOrAdActivity(String eventId) {
        Intent intent = new Intent(RadioInteractionActivity.this, EventOrAdActivity.class);
        // With CLEAR_TOP, if an EventOrAdActivity is already in the task, the activities above it
        // are finished and that instance receives the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("eventID", eventId);
        startActivity(intent);
    }

    /***
     *设置活动点赞
     */
    public void reqSetEventLikeStatus(final int position, final EventInfo data) {
        // The new status is computed from the current one before the request but applied to the
        // item only when the reply has code 1. A failed or rejected request therefore leaves the
        // row unchanged, since onError does nothing.
        final int like_status = AppUtil.changeStatus(data.getEvent_like_status());
        ApiClient.getApiService().setEventLikeStatus(LoginSettings.getCustomerID(), AppUtil.getMacAddress(), data.getEvent_id(), like_status)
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
                        if (resp.getReturnCD() == 1) {
                            data.setEvent_like_status(like_status);
                            // The like count is taken from the server's total, not adjusted
                            // locally.
                            data.setEvent_praise_num(resp.getEventLikeSum());
                            mAdapter.refreshItem(position, data);
                        }
                    }
                });
    }
}
