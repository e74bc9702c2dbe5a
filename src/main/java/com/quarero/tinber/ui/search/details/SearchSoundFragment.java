/*
 * Searches programs for the text in the host SearchDetailsActivity's clear text view, with search
 * type 6 and ten per request, and appends each page straight to mAdapter. The outer
 * pull-to-refresh scroll view does the scrolling, and a pull-up calls refreshData again with the
 * current page. Tapping a row saves it as the last played voice, makes it the only entry of
 * PlayerSettings.voiceBeanList and opens the play detail screen. The searchNo binding value is 0
 * for the empty state and -1 otherwise.
 */
package com.quarero.tinber.ui.search.details;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.search.GetSoundResp;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.bean.home.VoiceBean;
import com.quarero.tinber.databinding.FragmentTabSearchprogramBinding;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.search.SearchDetailsActivity;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收听节目
 */
public class SearchSoundFragment extends BaseDataBindingV4Fragment<FragmentTabSearchprogramBinding> {
    DataBindingRecyclerAdapter<VoiceBean> mAdapter;
    /**
     * 搜索的内容
     */
    String searchContent;
    /**
     * Next page number to request, starting at 1. It advances on every response received, success
     * or not.
     */
    int page = 1;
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
        // Unlike the radio search, this text is not trimmed. It is kept so every load-more repeats
        // the same query.
        searchContent = ((SearchDetailsActivity) getActivity()).getClearTextView().getText().toString();
        // Results come through the main-thread scheduler, so they are handled only after mAdapter
        // is created below.
        refreshData(searchContent);
        mDataBinding.setSearchNo(-1);
        mDataBinding.listProgram.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new DataBindingRecyclerAdapter<VoiceBean>(null, R.layout.search_sound, BR.voiceBean);
        mDataBinding.listProgram.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<VoiceBean>() {
            @Override
            public void onItemClick(int position, VoiceBean objs) {
                // The list is cleared before the tapped item is added, so the player starts with a
                // one-item list.
                PlayerSettings.saveLastPlayVoice(mAdapter.getItem(position));
                PlayerSettings.voiceBeanList.clear();
                PlayerSettings.voiceBeanList.add(mAdapter.getItem(position));
                JumpUtil.openPlayDetailVoiceActivity(getContext(), "play");
            }
        });
        mDataBinding.radioScrollview.setCanpullUP(true);
        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

                refreshData(searchContent);
            }
        });
        // Replaces the LinearLayoutManager set above. One column with vertical scrolling off
        // leaves the scrolling to radioScrollview.
        mDataBinding.listProgram.setLayoutManager(new GridLayoutManager(getActivity(), 1){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }


    /**
     * Shows the loading dialog and requests the current page. The request callbacks end it through
     * onRequestFinish.
     */
    final void refreshData(String string){

        showLoadingDialog(1);
        reqGetSearch(string, page);
    }

    private void reqGetSearch(String keyword, int pageNo) {
        // Requests one page of ten programs for keyword with search type 6, taking the page number
        // from the page field.
        ApiClient.getApiService().getSearchSoundList2(keyword, 6, page, 10)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetSoundResp>() {
                    @Override
                    public void onCompleted() {
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        // onNext has already advanced page. The first page (1 to 2) does not
                        // scroll, while each load-more (3 and up) scrolls down 120 pixels once the
                        // posted runnable runs.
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
                    public void onError(Throwable throwable) {
                        // A failed load-more leaves rows from earlier pages and the current empty
                        // state as they are.
                        if (mAdapter.getItemCount() == 0) {
                            mDataBinding.setSearchNo(0);
                        }
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetSoundResp resp) {
                        // The page advances before the success check, so a failed response still
                        // moves to the next page number.
                        page++;
                        if (ReturnUtil.isSuccess(resp)) {
                            List<VoiceBean> data = resp.getData();
                            if (data != null) {
                                mAdapter.addAll(data);
                                // An empty later page keeps the rows of the earlier pages shown.
                                if(mAdapter.getItemCount()!=0){
                                    mDataBinding.setSearchNo(-1);
                                }else {
                                    mDataBinding.setSearchNo(0);
                                }
                            }else {
                                // A successful response without data shows the empty state, even
                                // when earlier pages are listed.
                                mDataBinding.setSearchNo(0);
                            }
                        }
                    }
                });

    }
    @Override
    public void onResume() {
        super.onResume();
    }
}
