/*
 * Shows album results for the text held by SearchDetailsActivity, one page at a time. initWidget
 * reads that text once, starts the first request and wires the list, item clicks and pull-up
 * load-more, and later pages come from onLoadMore calling refreshData with the same text.
 * reqGetSearch fetches on an io thread and handles results on the main thread, where onNext
 * advances page and appends albums to mAdapter. searchNo on the binding marks whether anything is
 * listed, and both terminal callbacks end the load-more state and call onRequestFinish.
 */
package com.quarero.tinber.ui.search.details;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.search.AlbumSearch;
import com.quarero.tinber.api.resp.search.GetAlbumResp;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.databinding.FragmentTabAlbumBinding;
import com.quarero.tinber.ui.home.aod.detail.AlbumDetails1Activity;
import com.quarero.tinber.ui.search.SearchDetailsActivity;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchAlbumFragment extends BaseDataBindingV4Fragment<FragmentTabAlbumBinding> {

    DataBindingRecyclerAdapter<AlbumSearch> mAdapter;
    String searchContent;
    /**
     * Next page to request. It starts at 1 and onNext advances it for every response, even one
     * ReturnUtil rejects, and nothing in this class resets it.
     */
    int page=1;
    private List<AlbumSearch> list = new ArrayList<>();

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_album;
    }

    @Override
    protected void initDataOnUserVisible()
    {
        super.initDataOnUserVisible();

       AppUtil.network(getActivity());
    }

    @Override
    protected void initWidget() {
        // The trimmed text is captured once, so load-more keeps querying this copy even if the
        // text view changes later.
        searchContent = ((SearchDetailsActivity)getActivity()).getClearTextView().getText().toString().trim();
        refreshData(searchContent);
        mDataBinding.listAlbum.setLayoutManager(new LinearLayoutManager(getActivity()));
        // No initial data is passed; rows appear only through addAll in onNext, each AlbumSearch
        // bound into search_album via the album variable.
        mAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.search_album, BR.album);
        mDataBinding.listAlbum.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<AlbumSearch>() {
            @Override
            public void onItemClick(int position, AlbumSearch model) {
                Intent i = new Intent(getActivity(), AlbumDetails1Activity.class);
                // The detail screen receives the album id and type under these extra keys.
                i.putExtra("ProgramListId",model.getAlbum_id());
                i.putExtra("program_type",model.getAlbum_type());
                getActivity().startActivity(i);
            }
        });

        mDataBinding.radioScrollview.setCanpullUP(true);
        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout mPullToRefreshLayout) {

            }

            @Override
            public void onLoadMore(PullToRefreshLayout mPullToRefreshLayout) {
                // Pull-up asks for the next page of the same text, because page already points
                // past the last response.
                refreshData(searchContent);
            }
        });

        // searchNo starts at -1, and only the response callbacks below ever set it to 0.
        mDataBinding.setSearchNo(-1);
        // This replaces the LinearLayoutManager set above: a one-span grid whose
        // canScrollVertically returns false, so the RecyclerView itself never scrolls vertically.
        mDataBinding.listAlbum.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void refreshData(String s) {
        // The dialog opened here is matched by onRequestFinish in onCompleted and onError.
        showLoadingDialog(1);
        reqGetSearch(s,page);
    }

    private void reqGetSearch(final String appkey, int pageIndex) {
        // bindToLifecycle ties the subscription to the fragment's lifecycle, and observeOn keeps
        // adapter and binding updates on the main thread.
        ApiClient.getApiService()
                .getSearchList1(appkey, 1, pageIndex,10)
                .compose(this.<GetAlbumResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetAlbumResp>() {
                    @Override
                    public void onCompleted() {
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        // onNext has already advanced page. After the first response it is 2, so
                        // there is no scroll; after the first load-more it is 3, and the view
                        // moves 120 px down on a later main-thread pass.
                        if (page > 2) {
                            mDataBinding.radioScrollview.post(new Runnable() {
                                @Override
                                public void run() {
                                    mDataBinding.radioScrollview.smoothScrollBy(0, 120);
                                }
                            });
                        }
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an empty list gets searchNo 0, so a failed later page leaves
                        // earlier albums listed.
                        if (mAdapter.getItemCount() == 0) {
                            mDataBinding.setSearchNo(0);
                        }
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetAlbumResp t) {
                        page++;
                        if (ReturnUtil.isSuccess(t)) {
                            List<AlbumSearch> temp = t.getData();
                            if (temp != null) {
                                // Items are appended, never replaced. searchNo is 0 only when
                                // no items are listed at all.
                                mAdapter.addAll(temp);
                                if(mAdapter.getItemCount() == 0) {
                                    mDataBinding.setSearchNo(0);
                                }else{
                                    mDataBinding.setSearchNo(-1);
                                }
                            }else {
                                // Null data sets 0 even when earlier pages already added albums.
                                mDataBinding.setSearchNo(0);
                            }
                        }
                    }
                });
    }

    private void setAlbum(List<AlbumSearch> list){
        this.list.addAll(list);
        if(this.list != null) {
            mDataBinding.setSearchNo(-1);
        }else {
            mDataBinding.setSearchNo(0);
        }
    }
}
