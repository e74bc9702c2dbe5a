/*
 * Lists anchor search results page by page for the text in SearchDetailsActivity's text view.
 * initWidget captures that text, requests the first page and sets up the list, item clicks and
 * pull-up, and onLoadMore calls refreshData again with the same text. reqGetSearch fetches on an
 * io thread and handles results on the main thread, where onNext advances page and appends anchors
 * to mAdapter. searchNo on the binding tells whether any anchor is listed, and onCompleted and
 * onError both close the load-more state and call onRequestFinish.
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
import com.quarero.tinber.api.resp.search.AnchorSearch;
import com.quarero.tinber.api.resp.search.GetAnchorResp;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.databinding.FragmentTabSearchanchorBinding;
import com.quarero.tinber.ui.anchor.AnchorDetailsActivity;
import com.quarero.tinber.ui.search.SearchDetailsActivity;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchAnchorFragment extends BaseDataBindingV4Fragment<FragmentTabSearchanchorBinding> {

    DataBindingRecyclerAdapter<AnchorSearch> mAdapter;
    String searchContent;
    /**
     * Page to request next. It starts at 1, and each onNext call increments it, whatever
     * ReturnUtil says about the response.
     */
    int page = 1;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_searchanchor;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initDataOnUserVisible() {
        super.initDataOnUserVisible();
        AppUtil.network(getActivity());
    }

    @Override
    protected void initWidget() {
        // The text is read once and not trimmed, so surrounding spaces reach the query, and
        // load-more keeps reusing this value.
        searchContent = ((SearchDetailsActivity)getActivity()).getClearTextView().getText().toString();
        refreshData(searchContent);
        // This is set before the adapter exists, and only the response callbacks change it to 0.
        mDataBinding.setSearchNo(-1);
        mDataBinding.listProgram.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts without data; each AnchorSearch is bound into
        // layout_items_anchors_search through the aSearch variable.
        mAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.layout_items_anchors_search, BR.aSearch);
        mDataBinding.listProgram.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<AnchorSearch>() {
            @Override
            public void onItemClick(int position, AnchorSearch model) {
                Intent i = new Intent();
                i.setClass(getActivity(), AnchorDetailsActivity.class);
                // The clicked anchor's id, display name and head icon go to the detail screen
                // under these keys.
                i.putExtra("anchor_id",model.getCustomer_id());
                i.putExtra("anchor_name",model.getShow_name());
                i.putExtra("anchor_image",model.getHead_icon());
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
                // Each pull-up requests the page after the last response, for the text captured in
                // initWidget.
                refreshData(searchContent);
            }
        });

        // This supersedes the LinearLayoutManager above with a one-span grid that reports it
        // cannot scroll vertically.
        mDataBinding.listProgram.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    final void refreshData(String searchContent) {
        showLoadingDialog(1);
        // The loading dialog shown here is closed through onRequestFinish in either terminal
        // callback.
        reqGetSearch(searchContent, page);
    }

    private void reqGetSearch(final String appkey, int pageIndex) {
        // The call reads the page field rather than pageIndex; both hold the same value here,
        // since page only changes in onNext.
        ApiClient.getApiService()
                .getSearchAnchorList(appkey, 4, page,10)
                .compose(this.<GetAnchorResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetAnchorResp>() {
                    @Override
                    public void onCompleted() {
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        // page was incremented in onNext, so it is 2 after the first result and no
                        // scroll happens. From the second page on it is 3 or more, and a posted
                        // 120 px scroll follows the update.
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
                        // searchNo turns 0 only when no anchors are listed yet, so a failed
                        // load-more keeps earlier results.
                        if (mAdapter.getItemCount() == 0) {
                            mDataBinding.setSearchNo(0);
                        }
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetAnchorResp t) {
                        page++;
                        // A rejected response changes nothing here beyond the page increment
                        // above.
                        if (ReturnUtil.isSuccess(t)) {
                            List<AnchorSearch> temp = t.getData();
                            if (temp != null) {
                                // Items are appended to earlier pages. searchNo is 0 only while no
                                // page brought items, -1 once any did.
                                mAdapter.addAll(temp);
                                if(mAdapter.getItemCount() == 0) {
                                    mDataBinding.setSearchNo(0);
                                }else{
                                    mDataBinding.setSearchNo(-1);
                                }
                            }else {
                                // Null data sets 0 even if earlier pages already filled the list.
                                mDataBinding.setSearchNo(0);
                            }
                        }
                    }
                });
    }
}
