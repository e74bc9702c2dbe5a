/*
 * Shows the customer's event prizes in a RecyclerView and opens a detail screen for a tapped
 * prize. Each time the fragment becomes visible it creates a new KJHttp and requests the prize
 * list. The result updates the adapter and the binding's dataSize, which is set to 0 on any
 * failure. When the detail screen returns with result code 4103, the list is emptied and fetched
 * again.
 */
package com.quarero.tinber.ui.personal.fragment.prize;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.personal.prize.GetCustomerEventPrizeService;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.bean.personal.prize.EventPrize;
import com.quarero.tinber.bean.personal.prize.EventPrizeListBean;
import com.quarero.tinber.databinding.FragmentEventPrizeBinding;
import com.quarero.tinber.ui.personal.mine.EventPrizeDetailActivity;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.ViewInject;

public class EventPrizeFragment extends BaseDataBindingV4Fragment<FragmentEventPrizeBinding> {
    /**
     * Built in initWidget; the request callbacks and onActivityResult use it afterwards.
     */
    DataBindingRecyclerAdapter<EventPrize> mRadioCategoryAdapter;
    /**
     * Replaced on every visible-init, so later requests go through the newest instance.
     */
    private KJHttp mKJHttp;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_event_prize;
    }

    @Override
    protected void initWidget() {
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(
                getActivity()));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                1));
        // BR.eventPrize is the data binding variable id of the item layout
        mRadioCategoryAdapter = new DataBindingRecyclerAdapter<EventPrize>(null, R.layout.item_gift_event_list, BR.eventPrize);
        mDataBinding.recyclerView.setAdapter(mRadioCategoryAdapter);
        mRadioCategoryAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<EventPrize>() {
            @Override
            public void onItemClick(int position, EventPrize item) {
                Intent intent = new Intent(getActivity(), EventPrizeDetailActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing detail instance
                // in the task instead of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The ticket ID and exchange status are passed as extras under these exact keys.
                intent.putExtra("prizeTicketID", item.getEventPrizeTicketID());
                intent.putExtra("prizeTicketStatus", item.getExchangeStatus());
                // Request code 0 is not checked later; onActivityResult looks only at resultCode.
                startActivityForResult(intent, 0);
            }
        });

    }

    @Override
    protected void initDataOnUserVisible() {
        super.initDataOnUserVisible();
        mKJHttp = new KJHttp();
        requestGetCustomerEventPrize();
    }

    private void requestGetCustomerEventPrize() {
        HttpCallBackExt<EventPrizeListBean> callback = new HttpCallBackExt<EventPrizeListBean>(EventPrizeListBean.class) {
            @Override
            public void onSuccess(EventPrizeListBean t) {
                // A server-level failure and a parse error both end with dataSize 0. A success
                // uses the adapter's count after refresh, so 5 prizes give a dataSize of 5.
                if (ReturnUtil.isSuccess(t)) {
                    mRadioCategoryAdapter.refresh(t.getEventPrizeList());
                    mDataBinding.setDataSize(mRadioCategoryAdapter.getItemCount());
                } else {
                    mDataBinding.setDataSize(0);
                }
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
                mDataBinding.setDataSize(0);
            }
        };
        GetCustomerEventPrizeService.getCustomerEventPrize(mKJHttp, callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code leaves the list as it is. The reload uses the mKJHttp created in
        // initDataOnUserVisible, so that method must already have run.
        if (resultCode == 4103) {
            // Passes null to refresh, the same value the adapter was built with, before the fresh
            // request is sent.
            mRadioCategoryAdapter.refresh(null);
            requestGetCustomerEventPrize();
        }

    }
}
