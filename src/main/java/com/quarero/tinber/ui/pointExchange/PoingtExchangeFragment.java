/*
 * Shows the point prize list inside a fragment, fetched through KJHttp and
 * GetPointPrizeListService rather than the Rx API client. Each time the fragment becomes visible
 * to the user it creates a fresh KJHttp and reloads the list. A successful response replaces the
 * adapter rows; a failed one toasts the server message, and a parse failure toasts a fixed string.
 * Tapping a row opens PointPrizeInfoActivity with that prize's ID.
 */
package com.quarero.tinber.ui.pointExchange;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.pointExchange.GetPointPrizeListService;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.bean.pointExchange.GetPointPrizeListBean;
import com.quarero.tinber.bean.pointExchange.PointPrize;
import com.quarero.tinber.databinding.FragmentPointExchangeBinding;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.ViewInject;

public class PoingtExchangeFragment extends BaseDataBindingV4Fragment<FragmentPointExchangeBinding> {

    DataBindingRecyclerAdapter<PointPrize> mAdapter;
    /**
     * Assigned only in setUserVisibleHint(true), which is also the first caller of
     * requestGetPointPrizeList, so the client exists before the first request.
     */
    private KJHttp mKJHttp;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_point_exchange;
    }

    @Override
    protected void initWidget() {
        mDataBinding.titleBar.setTitleTextView(R.string.point_exchange_title);
        mDataBinding.pointExchangeRecyclerView.setLayoutManager(new LinearLayoutManager (getActivity()));
        // Same divider setup as the activity, plus two extra numeric arguments passed to
        // DividerItemDecoration.
        mDataBinding.pointExchangeRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1, 1.0F, 0));
        mAdapter = new DataBindingRecyclerAdapter<PointPrize>(null, R.layout.item_point_exchange_list, BR.pointPrize);
        mDataBinding.pointExchangeRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<PointPrize>() {
            @Override
            public void onItemClick(int position, PointPrize item) {
                openPointExchangeActivity(item.getPointPrizeID());
            }
        });
    }

    final void openPointExchangeActivity(String pointPrizeID){
        Intent intent = new Intent(getActivity(), PointPrizeInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("pointPrizeID", pointPrizeID);
        // Started with startActivity, so no request code is attached to this launch.
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On 4103 the rows are cleared at once and the list is requested again with the KJHttp
        // kept from the last visibility change.
        if (resultCode == 4103) {
            //兑换完成
            mAdapter.refresh(null);
            requestGetPointPrizeList();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible triggers work; being hidden changes nothing, so every show means a
        // new client and a full reload.
        if(isVisibleToUser){
            mKJHttp = new KJHttp();
            requestGetPointPrizeList();
        }
    }

    private void requestGetPointPrizeList(){
        HttpCallBackExt<GetPointPrizeListBean> httpCallBack = new HttpCallBackExt<GetPointPrizeListBean>(GetPointPrizeListBean.class) {
            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }

            @Override
            public void onSuccess(GetPointPrizeListBean t) {
                // ReturnUtil decides success; on failure the bean's own message is shown and the
                // current rows stay.
                if(ReturnUtil.isSuccess(t)){
                    mAdapter.refresh(t.getPointPrizeList());
                }
                else{
                    ViewInject.toast(t.getMessage());
                }
            }
        };
        GetPointPrizeListService.getPointPrizeList(mKJHttp, httpCallBack);
    }
}
