/*
 * Shows the event items for the radio whose id arrives in the host activity's intent. The list is
 * loaded through the Rx API client and rebound into a data-binding adapter. It reloads on first
 * data init, on each onResume while the page is the visible one, and when an EventBus event with
 * code 3 arrives; bus registration follows visibility in onResume and is dropped in onDestroy.
 * Tapping an item's like text toggles its like status on the server and redraws that row. Tapping
 * its comment area routes by event type to the goods, topic, shake-check or event/ad screen.
 */
package com.quarero.tinber.ui.home.live.details;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;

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
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.bean.radio.eventOrAd.CheckShakeStatusBean;
import com.quarero.tinber.databinding.FragmentTabRadioInteractionBinding;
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

public class RadioInteractionFragment extends BaseDataBindingV4Fragment<FragmentTabRadioInteractionBinding> implements IEventBus {

    private KJHttp mKJHttp;
    DataBindingRecyclerAdapter<EventInfo> mAdapter;

    /**
     * Reads the extra from the host activity's intent on every call, so it only works while the
     * fragment is attached; a missing extra gives null.
     */
    final String getRadioId() {
        return getActivity().getIntent().getStringExtra("radioId");
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_radio_interaction;
    }

    @Override
    protected void initDataOnlyOnce() {
        super.initDataOnlyOnce();
        // The dialog opened here is closed by onRequestFinish, which reqGetEventInfo calls from
        // both onCompleted and onError.
        showLoadingDialog(1);
        refreshData();
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // This single KJHttp instance is reused by requestCheckShakeStatus, so initWidget must run
        // before any comment-area click reaches type 8.
        mKJHttp = new KJHttp();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1, 11.0F, Color.argb(0xff, 0xec, 0xec, 0xec)));
        // The adapter starts with no data; reqGetEventInfo later replaces its contents through
        // refresh rather than appending.
        mAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_radio_interaction, BR.eventInfo);
        mDataBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.addOnItemChildViewClickListener(R.id.like_status_tv, new DataBindingRecyclerAdapter.OnItemChildViewClickListener<EventInfo>() {
            @Override
            public void onItemViewClick(int position, EventInfo bean) {
                reqSetEventLikeStatus(position, bean);
            }
        });
        mAdapter.addOnItemChildViewClickListener(R.id.comment_layout, new DataBindingRecyclerAdapter.OnItemChildViewClickListener<EventInfo>() {
            @Override
            public void onItemViewClick(int position, EventInfo bean) {
                String eventId = bean.getEvent_id();
                // The type picks the screen: 6 opens goods and 7 opens a topic. 8 first asks the
                // server for the shake status. Any other value, for example 3, falls to the
                // generic event/ad screen. Each route receives the same event id.
                switch (bean.getEvent_type()) {
                    case 6:
                        startGoodsActivity(eventId);
                        break;
                    case 7:
                        startTopicActivity(eventId);
                        break;
                    case 8:
                        requestCheckShakeStatus(eventId);
                        break;
                    default:
                        openEventOrAdActivity(eventId);
                        break;
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard is needed because onResume may have unregistered the fragment, or never
        // registered it, when the page was not visible.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    @Override
    public void onEvent(AnyEvent anyEvent) {
        // Only code 3 triggers a reload; every other event code is ignored.
        switch (anyEvent.getEvent()) {
            case 3:
                refreshData();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the page the user is looking at listens to the bus and reloads. A resumed but
        // hidden page unregisters instead, so it neither reacts to events nor fetches.
        if (getUserVisibleHint()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            refreshData();
        } else {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    private void refreshData() {
        reqGetEventInfo();
    }

    private void reqGetEventInfo() {
        // dataSize is set to 1 while the request is in flight. Once a response or error arrives it
        // is replaced by the item count or by 0.
        mDataBinding.setDataSize(1);
        // The call runs on the io scheduler and delivers on the main thread. bindToLifecycle ends
        // the subscription with the fragment's lifecycle, so the callbacks never touch views after
        // that point.
        ApiClient.getApiService().getEventInfo(getRadioId(), LoginSettings.getCustomerID(),
                AppUtil.getMacAddress())
                .compose(this.<GetEventInfoResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetEventInfoResp>() {
                    @Override
                    public void onCompleted() {
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network or parse error the list is emptied and the size set to 0,
                        // the same state as a non-success return code.
                        mAdapter.refresh(null);
                        mDataBinding.setDataSize(0);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetEventInfoResp getEventInfoResp) {
                        // Only return code 1 counts as success; any other code clears the list.
                        if (getEventInfoResp.getReturnCD() == 1) {

                            mAdapter.refresh(getEventInfoResp.getData());
                            mDataBinding.setDataSize(mAdapter.getItemCount());
                        } else {
                            mAdapter.refresh(null);
                            mDataBinding.setDataSize(0);

                        }
                    }
                });
    }


    final void requestCheckShakeStatus(final String eventId) {
        HttpCallBackExt<CheckShakeStatusBean> checkShakeStatusBean = new HttpCallBackExt<CheckShakeStatusBean>(CheckShakeStatusBean.class) {
            @Override
            public void onFailure(int i, String s) {

            }

            @Override
            public void onParseError() {

            }

            @Override
            public void onSuccess(CheckShakeStatusBean checkShakeStatusBean) {
                // The response arrives asynchronously, so the fragment may already be detached;
                // without an activity neither branch can build an Intent.
                if (getActivity() != null && ReturnUtil.isSuccess(checkShakeStatusBean)) {
                    // Shake status 2 opens the current-shake screen for this radio. Any other
                    // successful status falls back to the event/ad screen for the event. Failures
                    // and parse errors leave the user where they are.
                    if (checkShakeStatusBean.getShakeStatus() == 2) {
                        Intent intent = new Intent(getActivity(), CurrentShakeActivity.class);
                        intent.putExtra("radioId", (getRadioId()));
                        startActivity(intent);
                    } else {
                        openEventOrAdActivity(eventId);
                    }
                }
            }
        };
        CheckShakeStatusService.checkShakeStatus(mKJHttp, eventId, checkShakeStatusBean);
    }


    final void startGoodsActivity(String eventId) {
        Intent intent = new Intent(getActivity(), GoodsActivity.class);
        intent.putExtra("goodsID", eventId);
        // Started for a result with request code 0, unlike the other routes, which use plain
        // startActivity.
        startActivityForResult(intent, 0);
    }

    final void startTopicActivity(String eventId) {
        Intent intent = new Intent(getActivity(), TopicActivity.class);
        intent.putExtra("eventID", eventId);
        startActivity(intent);
    }

    public void openEventOrAdActivity(String eventId) {
        Intent intent = new Intent(getActivity(), EventOrAdActivity.class);
        // If an EventOrAdActivity is already in the task, the activities above it are cleared and
        // it receives the new intent, so repeated taps do not stack copies.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("eventID", eventId);
        startActivity(intent);
    }

    public void reqSetEventLikeStatus(final int position, final EventInfo bean) {
        // The target status is computed from the current one, but the bean keeps its old value
        // until the server confirms with return code 1.
        final int status = AppUtil.changeStatus(bean.getEvent_like_status());

        ApiClient.getApiService().setEventLikeStatus(LoginSettings.getCustomerID(),
                AppUtil.getMacAddress(), bean.getEvent_id(), status)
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
                        // On success the bean takes the new status and the server's like total,
                        // and only this row is redrawn. Errors and other codes leave the row
                        // unchanged.
                        if (resp.getReturnCD() == 1) {
                            bean.setEvent_like_status(status);
                            bean.setEvent_praise_num(resp.getEventLikeSum());
                            mAdapter.refreshItem(position, bean);
                        }
                    }
                });

    }


}
