/*
 * Lists the customer's favorite albums one API page at a time and appends each page to the
 * adapter. mIndex holds the next page to request. onResume resets it to 1 and reloads from
 * scratch, and a pull-up load-more requests the following page. After every response, a sticky
 * EventBus event carries the current item count, and tapping a row opens that album's detail
 * screen.
 */
package com.quarero.tinber.ui.mine.favorite;

import android.support.v7.widget.LinearLayoutManager;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.customer.FavoriteAlbums;
import com.quarero.tinber.api.resp.customer.GetFavoriteAlbumsListResp;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.FragmentTabFavoriteProgramBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FavoriteProgramFragment extends BaseDataBindingV4Fragment<FragmentTabFavoriteProgramBinding> {

    DataBindingRecyclerAdapter<FavoriteAlbums> mAdapter;
    /**
     * Next page number to request. It starts at 1 and increases only after a page returns code 1,
     * so a failed request leaves it pointing at the same page.
     */
    int mIndex = 1;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_favorite_program;
    }

    @Override
    protected void initDataOnUserVisible() {
        super.initDataOnUserVisible();
    }

    @Override
    protected void initWidget() {
        // Vertical scrolling is turned off in the list itself, leaving the surrounding
        // radioScrollview to do the scrolling.
        mDataBinding.radioProgramRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_fragment_tab_subscribe_program, BR.item);
        mDataBinding.radioProgramRecyclerView.setAdapter(mAdapter);
        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting the page and clearing the rows before loading stops page 1 from being appended
        // after rows already shown.
        mIndex = 1;
        mAdapter.clear();
        refreshData();
    }

    final void refreshData(){
       // Always requests mIndex, so a load-more after page 1 succeeds asks for page 2.
       reqGetFavoriteProgramList(mIndex);
    }

    private void reqGetFavoriteProgramList(final int page) {
        // The size is set to 1 while the request runs, before any result arrives.
        mDataBinding.setDataSize(1);
        // bindToLifecycle ties the subscription to the fragment's lifecycle. The network call runs
        // on the io scheduler, and the callbacks that touch views run on the main thread.
        ApiClient.getApiService().get_collected_albums(LoginSettings.getCustomerID(), page)
                .compose(this.<GetFavoriteAlbumsListResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetFavoriteAlbumsListResp>() {
                    @Override
                    public void onCompleted() {
                        // The pull layout receives 0 here on completion and 1 in onError, for both
                        // refresh and load-more.
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        // Only a later page scrolls. Posting defers the 120-pixel scroll until
                        // after pending view work, so for page 2 the new rows are laid out before
                        // the view moves.
                        if (page > 1) {
                            mDataBinding.radioScrollview.post(new Runnable() {
                                @Override
                                public void run() {
                                    mDataBinding.radioScrollview.smoothScrollBy(0, 120);
                                }
                            });
                        }
                        FavoriteProgramFragment.this.onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                        FavoriteProgramFragment.this.onRequestFinish();
                        // Only a failed first page clears the list. A failed later page keeps the
                        // rows already loaded, and mIndex stays so load-more retries that page.
                        if (page == 1) {
                            mAdapter.refresh(null);
                            mDataBinding.setDataSize(0);
                        } else {
                            mDataBinding.setDataSize(mAdapter.getItemCount());
                        }
                    }

                    @Override
                    public void onNext(GetFavoriteAlbumsListResp listResp) {
                        // Return code 1 appends the page, advances mIndex and re-enables pull-up.
                        if (listResp.getReturnCD() == 1) {
                            mAdapter.addAll(listResp.getData());
                            mDataBinding.setDataSize(mAdapter.getItemCount());
                            mIndex++;
                            mDataBinding.radioScrollview.setCanpullUP(true);
                        } else {
                            // Any other code with mIndex above 1 means an earlier page loaded, so
                            // pull-up is disabled and the last-page toast is shown. With mIndex at
                            // 1, the list is emptied instead.
                            if (mIndex > 1) {
                                mDataBinding.radioScrollview.setCanpullUP(false);
                                OnlyToast.show("已经到最后一页了");
                            } else {
                                mAdapter.refresh(null);
                                mDataBinding.setDataSize(0);
                            }
                        }
                        Map<Integer, Object> map = new HashMap<Integer, Object>();
                        // The event id and the map key are both 31, and the value is the adapter's
                        // total row count, not the size of this page.
                        map.put(31, mAdapter.getItemCount());
                        // Posting it sticky lets a subscriber that registers later still receive
                        // the latest count.
                        EventBus.getDefault().postSticky(new AnyEvent<Map<Integer, Object>>(31, map));
                    }
                });
    }

    private void setListener() {
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<FavoriteAlbums>() {
            @Override
            public void onItemClick(int position, FavoriteAlbums item) {
                JumpUtil.openAlbumDetailActivity(getActivity(), item.getAlbum_id(), item.getAlbum_type());
            }
        });
        mDataBinding.radioPullToRefreshView.setOnRefreshListener(
                new PullToRefreshLayout.OnRefreshListener() {
                    // Pull-down refresh does nothing, so only onResume and load-more trigger
                    // requests.
                    @Override
                    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

                    }

                    @Override
                    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                        refreshData();
                    }
                });
    }
}
