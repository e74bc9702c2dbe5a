/*
 * Shows an anchor ranking list, fetched with getAnchorRank(1), in a ListView and opens
 * AnchorDetailsActivity for a tapped row. initWidget registers with EventBus, builds the adapter
 * over the shared lists field and then calls getRank. getRank's main-thread onNext refills that
 * same list and notifies the adapter, and onDestroy unregisters from EventBus.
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
public class LiveTodayListFragment extends BaseDataBindingV4Fragment<FragmentAnchorListBinding> implements IEventBus {
    /**
     * Created in initWidget before getRank is called; the response callback dereferences it, so no
     * fetch may start before it is set.
     */
    LiveAnchorListAdapter listAdapter;
    /**
     * The adapter holds this exact list, so it is only changed in place and never reassigned.
     */
    List<AnchorRank> lists = new ArrayList<>();

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_anchor_list;
    }

    public void getRank() {
        // The request is subscribed on an io thread and its results are delivered on the Android
        // main thread, which lets onNext touch the adapter; the bindToLifecycle transformer ties
        // the subscription to this fragment.
        ApiClient.getApiService().getAnchorRank(1).compose(this.<GetAnchorRanktResp>bindToLifecycle())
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
                        // A code of 1 replaces the rows: clearing first keeps a repeated call from
                        // duplicating entries, and a null data field leaves the list empty but
                        // still refreshes the view. A code of -99 opens the login screen, and any
                        // other code shows the response message as a toast.
                        if (response.getReturnCD() == 1) {
                            lists.clear();
                            if (response.getData() != null) {
                                lists.addAll(response.getData());
                            }
                            listAdapter.notifyDataSetChanged();
                        } else if (response.getReturnCD() == -99) {
                            AppUtil.openLoginActivity(LiveTodayListFragment.this.getContext());
                        } else {
                            OnlyToast.show(response.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void initWidget() {
        // EventBus throws when the same subscriber is registered twice, so this check keeps a
        // repeated initWidget call from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        listAdapter = new LiveAnchorListAdapter(getActivity(), lists);
        mDataBinding.listviewAnchorList.setAdapter(listAdapter);
        mDataBinding.listviewAnchorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's customer id, nick name and head icon are passed as the
                // anchor_id, anchor_name and anchor_image extras.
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
