/*
 * Shows the signed-in customer's favorite radios as a paged list and keeps it in step with the
 * server. reqGetFavoriteRadioList fetches the page held in mIndex, appends its items to mAdapter
 * and advances mIndex. A tap opens the radio's live detail screen. A long press opens a confirm
 * dialog whose delete button calls reqRemoveFavoriteRadio. Every resume, and every bus event with
 * code 42, clears the list and reloads from page 1.
 */
package com.quarero.tinber.ui.mine.favorite;

import android.app.AlertDialog;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.customer.FavoriteRadio;
import com.quarero.tinber.api.resp.customer.GetFavoriteRadioListResp;
import com.quarero.tinber.api.resp.customer.RemoveFavoriteRadioResp;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.FragmentTabFavoriteRadioBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.utils.DpOrSp2PxUtil;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FavoriteRadioFragment extends BaseDataBindingV4Fragment<FragmentTabFavoriteRadioBinding> implements IEventBus{

    DataBindingRecyclerAdapter<FavoriteRadio> mAdapter;

    /**
     * Next page to request. It starts at 1 and rises by one after each successful page. It is
     * reset to 1 on error, on resume, on event 42, and when the last remaining row is removed.
     */
    int mIndex = 1;


    @Override
    protected void initWidget() {
        mDataBinding.radioFavoriteRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                1, 0.5f,
                Color.argb(255,220,220,220), DpOrSp2PxUtil.dp2px(getActivity(),98)));

        // The list itself never scrolls vertically, so scrolling is left to the enclosing
        // radioScrollview, which onCompleted nudges after later pages load.
        mDataBinding.radioFavoriteRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter starts with no data, and each row binds its FavoriteRadio to the layout
        // variable favoriteRadio.
        mAdapter = new DataBindingRecyclerAdapter<FavoriteRadio>(null, R.layout.item_favorite_radio_list,BR.favoriteRadio);
        mDataBinding.radioFavoriteRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<FavoriteRadio>() {
            @Override
            public void onItemClick(int position, FavoriteRadio model) {
                openLiveDetailActivity(model);
            }
        });

        // Both gestures request mIndex, so a pull-down refresh fetches and appends the next page
        // rather than reloading page 1.
        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

            @Override
            public void onLoadMore(PullToRefreshLayout ptrl) {
                reqGetFavoriteRadioList(mIndex);
            }

            @Override
            public void onRefresh(PullToRefreshLayout ptrl) {
                reqGetFavoriteRadioList(mIndex);
            }
        });
        // The check avoids registering twice; onDestroy unregisters with the same check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        mAdapter.setOnLongClickListener(new DataBindingRecyclerAdapter.OnLongClickListener<FavoriteRadio>() {
            @Override
            public boolean onLongClick(int position, FavoriteRadio model) {
                deleteAppDialog(model,position);
                return false;
            }
        });
    }


    final void openLiveDetailActivity(FavoriteRadio data){
        JumpUtil.openRadioLiveDetailActivity(getActivity(),data.getRadio_id(),data.getRadio_name());
    }

    private void refreshData(){
        showLoadingDialog(1);
        reqGetFavoriteRadioList(mIndex);
    }

    /**
     * Success and failure both go through onNext. Return code 1 appends the page and advances
     * mIndex. Any other code past page 1 stops pull-up and shows a last-page toast; on page 1 it
     * marks the list empty.
     */
    final void reqGetFavoriteRadioList(final int page){
        Log.e("tag","=====net===");
        mDataBinding.setDataSize(1);
        ApiClient.getApiService().getFavoriteRadioList(LoginSettings.getCustomerID(),page).compose(this.<GetFavoriteRadioListResp>bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetFavoriteRadioListResp>() {
            @Override
            public void onCompleted() {
                // Both refresh indicators are finished with 0 on completion and with 1 on error,
                // so whichever gesture started the request is closed.
                mDataBinding.radioPullToRefreshView.refreshFinish(0);
                mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                onRequestFinish();
                // Runs only after page 2 or later. The 120-pixel scroll is posted so it runs after
                // the appended rows are laid out.
                if (page>1){
                    mDataBinding.radioScrollview.post(new Runnable() {
                        @Override
                        public void run() {
                            mDataBinding.radioScrollview.smoothScrollBy(0,120);
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                mDataBinding.radioPullToRefreshView.refreshFinish(1);
                mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                onRequestFinish();
                // A failure on any page drops every loaded item, not just the failed page, and the
                // next request starts again from page 1.
                mAdapter.refresh(null);
                mIndex = 1;
                mDataBinding.setDataSize(0);
            }

            @Override
            public void onNext(GetFavoriteRadioListResp response) {
                if (response.getReturnCD()==1){
                    mAdapter.addAll(response.getData());
                    mIndex++;
                    mDataBinding.radioScrollview.setCanpullUP(true);
                    mDataBinding.setDataSize(mAdapter.getItemCount());
                }else{
                    if (mIndex>1){
                        mDataBinding.radioScrollview.setCanpullUP(false);
                        OnlyToast.show("已经到最后一页了");
                    }else{
                        mDataBinding.setDataSize(0);
                    }
                }
                // Sent whatever the return code, carrying the current row count as a string.
                // Sticky posting lets subscribers that register later still receive the latest
                // count.
                EventBus.getDefault().postSticky(new AnyEvent(30,String.valueOf(mAdapter.getItemCount())));
            }
        });
    }

    /**
     * The API takes an array of ids, so the single radio id is wrapped in one. Errors and non-1
     * return codes leave the list unchanged.
     */
    final void reqRemoveFavoriteRadio(final FavoriteRadio model, final int position){
        String[] id = {model.getRadio_id()};
        ApiClient.getApiService().removeFavoriteRadio(LoginSettings.getCustomerID(),id,0).compose(this.<RemoveFavoriteRadioResp>bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<RemoveFavoriteRadioResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(RemoveFavoriteRadioResp response) {
                if (response.getReturnCD()==1){
                    // When the removed row was the only one, the list is reloaded from page 1 so
                    // the empty state can be set. For example, with one row left: the row is
                    // deleted, mIndex becomes 1, and if page 1 then returns a code other than 1,
                    // dataSize becomes 0. With more rows, the row is only deleted locally and
                    // dataSize is not recomputed.
                    if (mAdapter.getItemCount()==1){
                        mIndex = 1;
                        mAdapter.delete(position);
                        reqGetFavoriteRadioList(mIndex);
                    }else{
                        mAdapter.delete(position);
                    }
                }
            }
        });
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_favorite_radio;
    }

    @Override
    protected void initDataOnUserVisible() {
        super.initDataOnUserVisible();
    }

    @Override
    protected void initDataOnlyOnce() {
        super.initDataOnlyOnce();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Builds a custom, non-cancelable dialog, so only its two buttons can close it. The position
     * passed in is the one captured at long-press time.
     */
    public void deleteAppDialog(final FavoriteRadio model, final int position) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(),
                R.style.Dialog_Style).create();
        dialog.show();
        Window window = dialog.getWindow();
        assert window != null;
        window.setContentView(R.layout.dialog_delete);
        dialog.setCancelable(false);
        Button bt_cancel = (Button) window.findViewById(R.id.cancel);
        Button bt_delete = (Button) window.findViewById(R.id.deleteConfirm);
        TextView tv_apnName = (TextView) window.findViewById(R.id.message);
        tv_apnName.setText("确定删除选中的电台吗？");

        bt_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        bt_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog closes at once without waiting for the server's answer; the row
                // disappears only if removal succeeds.
                reqRemoveFavoriteRadio(model,position);
                dialog.dismiss();
            }
        });
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent anyEvent) {
        switch (anyEvent.getEvent()){
            case 42:
                // Clearing and resetting mIndex before refreshData makes the reload start at page
                // 1 instead of appending to old rows.
                mAdapter.clear();
                mIndex = 1;
                refreshData();
                break;
        }
    }

    /**
     * Each resume discards every loaded page and reloads page 1 behind the loading dialog, so
     * returning to this screen always shows a fresh first page.
     */
    @Override
    public void onResume() {
        super.onResume();
        mAdapter.clear();
        mIndex=1;
        refreshData();
    }
}
