/*
 * Lists the programs that match the search text, page by page, and opens album details for the row
 * the user taps. initWidget reads the query from the host SearchDetailsActivity's text field and
 * requests the first page. Each load-more requests the next page with the same query. Every
 * response appends rows, advances page and sets searchNo to -1 or 0, and onCompleted or onError
 * closes the loading dialog.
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
import com.quarero.tinber.api.resp.search.GetProgramResp;
import com.quarero.tinber.api.resp.search.ProgramSearch;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.databinding.FragmentTabSearchprogramBinding;
import com.quarero.tinber.ui.home.aod.detail.AlbumDetails1Activity;
import com.quarero.tinber.ui.search.SearchDetailsActivity;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchProgramFragment extends BaseDataBindingV4Fragment<FragmentTabSearchprogramBinding> {
    /**
     * Holds the rows of every page loaded so far; the shown code only ever appends to it.
     */
    DataBindingRecyclerAdapter<ProgramSearch> mAdapter;
    /**
     * Next page to request, starting at 1. It is incremented for every delivered response, whether
     * or not that response succeeded.
     */
    int page = 1;
    /**
     * Taken untrimmed from the host's text field, and reused for every load-more.
     */
    String searchContent;

    private void reqGetSearch(String searchContent, final int page) {
        ApiClient.getApiService()
                .getSearchList2(searchContent, 3, this.page, 10)
                .compose(this.<GetProgramResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetProgramResp>() {
                    @Override
                    public void onCompleted() {
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        // The first response makes page 2, so only later responses scroll the view
                        // down by 120 px. The scroll is posted so it runs after layout.
                        if (SearchProgramFragment.this.page > 2) {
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
                        // A failure shows the no-result state (0) only when nothing is listed yet,
                        // and reports the load-more as failed.
                        if (mAdapter.getItemCount() == 0) {
                            mDataBinding.setSearchNo(0);
                        }
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetProgramResp getProgramResp) {
                        // page advances before the success check, so an unsuccessful response
                        // still moves on to the next page.
                        SearchProgramFragment.this.page++;
                        if (ReturnUtil.isSuccess(getProgramResp)) {
                            List<ProgramSearch> list = getProgramResp.getData();
                            if (list != null) {
                                // Appends, so earlier pages stay. The state follows all listed
                                // rows: -1 when there are any, 0 when there are none.
                                mAdapter.addAll(list);
                                if (mAdapter.getItemCount() != 0) {
                                    mDataBinding.setSearchNo(-1);
                                } else {
                                    mDataBinding.setSearchNo(0);
                                }
                            } else {
                                mDataBinding.setSearchNo(0);
                            }
                        }
                    }
                });
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_searchprogram;
    }

    @Override
    protected void initDataOnUserVisible() {
        super.initDataOnUserVisible();
        AppUtil.network(getActivity());
    }

    @Override
    protected void initWidget() {
        // The cast requires SearchDetailsActivity as host; otherwise it throws ClassCastException.
        searchContent = ((SearchDetailsActivity) getActivity()).getClearTextView().getText().toString();
        // The request is issued before the adapter exists. Its callbacks are posted to the main
        // thread and run after initWidget returns, by which time mAdapter is set.
        refreshData(searchContent);
        // -1 is the state while results are expected, until a response sets it.
        mDataBinding.setSearchNo(-1);

        mDataBinding.listProgram.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.search_program, BR.program);
        mDataBinding.listProgram.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<ProgramSearch>() {
            @Override
            public void onItemClick(int position, ProgramSearch data) {
                // Passes the tapped program's id and type as extras for AlbumDetails1Activity.
                Intent intent = new Intent(getActivity(), AlbumDetails1Activity.class);
                intent.putExtra("programId", data.getProgram_id());
                intent.putExtra("program_type", data.getProgram_type());
                getActivity().startActivity(intent);
            }
        });
        //上拉加载更多
        mDataBinding.radioScrollview.setCanpullUP(true);
        // onRefresh is empty, so pulling down does not reload. Only load-more fetches the next
        // page.
        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                refreshData(searchContent);
            }
        });


        // Replaces the LinearLayoutManager set above with a one-column grid that reports no
        // vertical scroll, which leaves vertical scrolling to radioScrollview.
        mDataBinding.listProgram.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

    }

    /**
     * Serves both the first load and every load-more: it shows the loading dialog and then
     * requests the current page.
     */
    final void refreshData(String searchContent) {
        showLoadingDialog(1);
        reqGetSearch(searchContent, page);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
