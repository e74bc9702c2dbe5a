/*
 * Shows the anchor ranking list fetched with getAnchorRank(2) and opens AnchorDetailsActivity for
 * a tapped row, following the same flow as LiveTodayListFragment. The setup is split: initWidget
 * only registers with EventBus, while initDataOnlyOnce builds the adapter over the shared lists
 * field, wires the click listener and calls getRank. getRank's main-thread onNext refills that
 * list in place and notifies the adapter, and onDestroy unregisters.
 */
package com.quarero.tinber.live.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.bean.live.AnchorRank;
import com.quarero.tinber.bean.live.GetAnchorRanktResp;
import com.quarero.tinber.databinding.FragmentAnchorListBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.live.adapter.LiveAnchorListAdapter;
import com.quarero.tinber.ui.anchor.AnchorDetailsActivity;
import com.quarero.tinber.view.OnlyToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 主播排行
 */
public class LiveWeekListFragment extends BaseDataBindingV4Fragment<FragmentAnchorListBinding>
        implements IEventBus {
    /**
     * Set in initDataOnlyOnce just before getRank runs there; onNext dereferences it.
     */
    LiveAnchorListAdapter listAdapter;
    /**
     * Shared by reference with the adapter, so it is only changed in place.
     */
    List<AnchorRank> lists = new ArrayList<>();

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_anchor_list;
    }

    public void getRank() {
        // The request runs on an io thread and its results arrive on the main thread; composing
        // with bindToLifecycle ties the subscription to this fragment.
        ApiClient.getApiService().getAnchorRank(2).compose(this.<GetAnchorRanktResp>bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetAnchorRanktResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(final GetAnchorRanktResp response) {
                        // Code 1 clears and refills the rows, so a repeated fetch does not
                        // duplicate them and a null data field yields an empty list. Code -99
                        // opens the login screen, and anything else shows the server message as a
                        // toast.
                        if (response.getReturnCD() == 1) {
                            lists.clear();
                            if (response.getData() != null) {
                                lists.addAll(response.getData());
                            }
                            listAdapter.notifyDataSetChanged();
                        } else if (response.getReturnCD() == -99) {
                            AppUtil.openLoginActivity(LiveWeekListFragment.this.getContext());

                        } else {
                            OnlyToast.show(response.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void initWidget() {
        // Guarded because EventBus throws on a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void initDataOnlyOnce() {
        super.initDataOnlyOnce();
        // The adapter and click listener are set here rather than in initWidget, and the adapter
        // receives the same lists instance that onNext mutates.
        listAdapter = new LiveAnchorListAdapter(getContext(), lists);
        mDataBinding.listviewAnchorList.setAdapter(listAdapter);
        mDataBinding.listviewAnchorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The extras anchor_id, anchor_name and anchor_image carry the tapped row's
                // customer id, nick name and head icon.
                AnchorRank anchor = (AnchorRank) listAdapter.getItem(position);
                Intent intent = new Intent();
                intent.setClass(getContext(), AnchorDetailsActivity.class);
                intent.putExtra("anchor_id", anchor.getCustomer_id());
                intent.putExtra("anchor_name", anchor.getNick_name());
                intent.putExtra("anchor_image", anchor.getHead_icon());
                getContext().startActivity(intent);
            }
        });
        getRank();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent anyEvent) {
    }
}
