/*
 * Searches radio channels for the text in the host SearchDetailsActivity's clear text view and
 * lists them ten per request. The list does not scroll itself; the outer pull-to-refresh scroll
 * view scrolls it. Each page goes through two requests: reqGetSearch fetches the matching channels
 * and advances page, then setRadioName looks up each channel's live program and fills in program
 * names before the rows are appended to mAdapter. A pull-up calls refreshData again with the same
 * text and the current page, while pull-down does nothing. The searchNo binding value is 0 for the
 * empty state and -1 otherwise.
 */
package com.quarero.tinber.ui.search.details;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.req.CachedApiClient;
import com.quarero.tinber.api.resp.search.GetRadioResp;
import com.quarero.tinber.api.resp.search.RadioLive;
import com.quarero.tinber.api.resp.search.RadioLiveResp;
import com.quarero.tinber.api.resp.search.RadioSearch;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.FragmentTabSearchradioBinding;
import com.quarero.tinber.ui.search.SearchDetailsActivity;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收听频道
 */
public class SearchRadioFragment extends BaseDataBindingV4Fragment<FragmentTabSearchradioBinding> {
    /**
     * Live program entries gathered from every setRadioName response. It is never cleared, so
     * matching for a later page also scans entries from earlier pages.
     */
    List<RadioLive> list_string = new ArrayList();
    DataBindingRecyclerAdapter<RadioSearch> mAdapter;
    String searchContent;
    /**
     * Next page number to request, starting at 1. It advances on every response reqGetSearch
     * receives, success or not, and has already advanced by the time setRadioName's callbacks test
     * it.
     */
    int page = 1;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_searchradio;
    }
    @Override
    protected void initDataOnUserVisible() {
        super.initDataOnUserVisible();
        AppUtil.network(getActivity());
    }
    @Override
    protected void initWidget() {
        // The trimmed text is kept so each load-more repeats the same query.
        searchContent = ((SearchDetailsActivity) getActivity()).getClearTextView().getText().toString().trim();
        // The request starts before mAdapter is created. Its results come through the main-thread
        // scheduler, so they are handled only after this method has finished.
        refreshData(searchContent);
        mDataBinding.setSearchNo(-1);
        mDataBinding.listRadio.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new DataBindingRecyclerAdapter<RadioSearch>(null, R.layout.search_radio, BR.radio);
        mDataBinding.listRadio.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<RadioSearch>() {
            @Override
            public void onItemClick(int position, RadioSearch objs) {
                JumpUtil.openRadioLiveDetailActivity(getActivity(), objs.getRadio_id(), objs.getRadio_name());
            }
        });
        mDataBinding.radioScrollview.setCanpullUP(true);
        // Pull-down refresh is left empty; only pull-up loads the next page.
        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                refreshData(searchContent);
            }
        });
        // Replaces the LinearLayoutManager set above. With one column and vertical scrolling
        // turned off, the list lays out its rows and leaves the scrolling to radioScrollview.
        mDataBinding.listRadio.setLayoutManager(new GridLayoutManager(getActivity(), 1){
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

    /**
     * Looks up the live program of each channel in radioList, then appends the channels to
     * mAdapter whether or not names were found.
     */
    final void setRadioName(final List<RadioSearch> radioList) {
        // Channel ids are sent as a JSON array in list order, e.g. ids "12" and "30" become
        // ["12","30"].
        JSONArray radioids = new JSONArray();
        for(int i=0;i<radioList.size();i++){
            radioids.put(radioList.get(i).getRadio_id());
        }
        CachedApiClient.getApiService().getRadioLivingList(radioids).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RadioLiveResp>() {
                    @Override
                    public void onCompleted() {
                        // Rows are appended here and in onError alike, so a failed program lookup
                        // still lists the channels, only without program names.
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        // page was advanced before this lookup. The first page takes it from 1 to
                        // 2 and does not scroll. Each load-more takes it to 3 or higher and
                        // scrolls down 120 pixels, posted so it runs after the current message.
                        if (page > 2) {
                            mDataBinding.radioScrollview.post(new Runnable() {
                                @Override
                                public void run() {
                                    mDataBinding.radioScrollview.smoothScrollBy(0, 120);
                                }
                            });
                        }
                        onRequestFinish();
                        mAdapter.addAll(radioList);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        if (page > 2) {
                            mDataBinding.radioScrollview.post(new Runnable() {
                                @Override
                                public void run() {
                                    mDataBinding.radioScrollview.smoothScrollBy(0, 120);
                                }
                            });
                        }
                        onRequestFinish();
                        mAdapter.addAll(radioList);
                    }

                    @Override
                    public void onNext(RadioLiveResp resp) {
                        // Names are filled in only for return code 1. Otherwise the rows keep
                        // whatever program name they already had.
                        if(resp.getReturnCD()==1) {
                            Map<String, Map<String, String>> itemMap = resp.getData();
                            // Each entry's key is a program id that is compared with channel ids,
                            // and its value map holds program_name.
                            for (Map.Entry<String, Map<String, String>> entry : itemMap.entrySet()) {
                                String program_name = entry.getValue().get("program_name");
                                String program_id = entry.getKey();
                                RadioLive radioLive = new RadioLive(program_name, program_id);
                                list_string.add(radioLive);
                            }
                            // Every accumulated entry is compared with every channel, so the last
                            // match in list_string wins. An empty name becomes the placeholder
                            // text: an entry for channel "12" with program_name "" gives that
                            // channel the placeholder.
                            for(int i=0;i<radioList.size();i++){
                                for(int j=0;j<list_string.size();j++){
                                    String s = list_string.get(j).getProgram_id();
                                    String red = radioList.get(i).getRadio_id();
                                    if(s.equals(red)){
                                        radioList.get(i).setProgram_name(list_string.get(j).getProgram_name().equals("")?"暂无节目信息":list_string.get(j).getProgram_name());
                                    }
                                }
                            }

                        }
                    }
                });
    }

    /**
     * Requests one page of ten channels for keyword with search type 2 and hands a successful page
     * to setRadioName.
     */
    private void reqGetSearch(String keyword, int pageNo) {
        ApiClient.getApiService().getSearchList3(keyword, 2, pageNo, 10)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRadioResp>() {
                    @Override
                    public void onCompleted() {
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The empty state appears only when nothing is listed yet. After a failed
                        // load-more, rows from earlier pages stay visible.
                        mDataBinding.setSearchNo(mAdapter.getItemCount() == 0 ? 0 : -1);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetRadioResp resp) {
                        // A new list holding this page's items is passed on, so setRadioName can
                        // set program names on them before they are shown.
                        List<RadioSearch> list = new ArrayList<RadioSearch>();
                        page++;
                        if (ReturnUtil.isSuccess(resp)) {
                            List<RadioSearch> data = resp.getData();
                            if (data != null) {
                                list.addAll(data);
                                // No match at all shows the empty text; an empty later page keeps the rows shown.
                                mDataBinding.setSearchNo(data.isEmpty() && mAdapter.getItemCount() == 0 ? 0 : -1);
                                // This page's rows reach mAdapter only when the program lookup
                                // ends, so the item count checked above covers earlier pages only.
                                setRadioName(list);
                            } else {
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
