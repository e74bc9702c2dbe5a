/*
 * Shows the signed-in user's recently played programs as a paged list inside a pull-to-refresh
 * scroll view. Every load goes through refreshData, which requests page mIndex from the play-log
 * API on an IO thread and appends the rows on the main thread. The first load, a pull-down, and
 * onResume while visible all restart at page 1, while a pull-up asks for the next page. After each
 * response the row count is posted on the EventBus, and tapping a row opens the album detail
 * screen.
 */
package com.quarero.tinber.ui.lately;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.log.GetProgramPlayLogResp;
import com.quarero.tinber.api.resp.log.ProgramPlayLog;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.download.ProgramCacheHelper;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.databinding.FragmentTabProgramBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.home.aod.detail.AlbumDetailsActivity;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 最近：电台或节目列表
 */
public class ProgramFragment extends BaseDataBindingV4Fragment<FragmentTabProgramBinding> {

    /**
     * Holds every row loaded so far; pages are appended, and it is emptied before any reload from
     * page 1.
     */
    DataBindingRecyclerAdapter<ProgramPlayLog> mAdapter;
    /**
     * Next page to request; it grows only after a page returns rows (return code 1), so a failed
     * or empty request asks for the same page again.
     */
    int mIndex = 1;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_program;
    }

    @Override
    protected void initDataOnUserVisible() {
        super.initDataOnUserVisible();
        EventBus.getDefault().post(new AnyEvent<>(5, mAdapter.getItemCount()));
    }

    @Override
    protected void initDataOnlyOnce() {
        super.initDataOnlyOnce();
        showLoadingDialog(1);
        refreshData();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mDataBinding.liveRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDataBinding.liveRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        mAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_media, BR.info);
        mDataBinding.liveRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<ProgramPlayLog>() {
            @Override
            public void onItemClick(int position, ProgramPlayLog data) {
                OnlyToast.showCenter("已从上次退出时开始播放");
                openAlbumDetailActivity(data);
            }
        });
        // Pull-up is switched off when the server reports no further pages and back on after any
        // page with rows.
        mDataBinding.radioScrollview.setCanPullDown(true);
        mDataBinding.radioScrollview.setCanpullUP(true);
        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadMore(PullToRefreshLayout mPullToRefreshLayout) {
                // mIndex already points past the last page received.
                refreshData();
            }

            @Override
            public void onRefresh(PullToRefreshLayout mPullToRefreshLayout) {
                // The counter is reset and the old rows are cleared so page 1 is not appended
                // after stale rows.
                mIndex = 1;
                mAdapter.clear();
                refreshData();
            }
        });
        // -1 means nothing has been requested yet; each request sets 1 while it runs and then the
        // row count.
        mDataBinding.setDataSize(-1);
        // Replaces the linear manager set above; a one-column grid that refuses vertical scrolling
        // leaves all scrolling to the enclosing radioScrollview.
        mDataBinding.liveRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        }
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the visible tab reloads on resume, starting again from page 1.
        if(getUserVisibleHint()){
            mIndex=1;
            mAdapter.clear();
            refreshData();
        }
    }

    final void openAlbumDetailActivity(ProgramPlayLog data){
        Intent intent = new Intent(getActivity(), AlbumDetailsActivity.class);
        intent.putExtra("programId", data.getProgram_id());
        // program_type is sent as a String extra, so it must be read back with getStringExtra.
        intent.putExtra("program_type", data.getProgram_type()+"");
        startActivity(intent);
    }
    private void openAodDetailActivity(ProgramPlayLog data){
        Intent intent = new Intent(getActivity(), AlbumDetailsActivity.class);
        intent.putExtra("programId", data.getProgram_id());
        intent.putExtra("program_type", data.getProgram_type()+"");
        startActivity(intent);
    }

    //刷新
    final void refreshData() {
        // Callers choose the page by setting mIndex before calling this.
        reqGetProgramPlayLog(mIndex);
    }


    /**
     * 获得收听节目记录
     */
    private void reqGetProgramPlayLog(final int index) {
        mDataBinding.setDataSize(1);
        String IMEI= SystemTool.getPhoneIMEI(getContext());
        // The customer ID, device IMEI and page number (as text) select the log; bindToLifecycle
        // ties the request to the fragment's lifecycle.
        ApiClient.getApiService().getProgramPlayLog(LoginSettings.getCustomerID(), IMEI, "" + index)
                .compose(this.<GetProgramPlayLogResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetProgramPlayLogResp>() {
                    @Override
                    public void onCompleted() {
                        // 0 ends both pull indicators as a success; onError passes 1.
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        if (index > 1) {
                            // Posting lets the scroll run after the new rows are laid out; it
                            // moves the view down 120 pixels.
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
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                        onRequestFinish();
                        // A failure on page 1 clears every row; a failed load-more keeps the loaded
                        // rows and reports their count.
                        if (index == 1) {
                            mAdapter.refresh(null);
                        }
                        mDataBinding.setDataSize(mAdapter.getItemCount());
                        EventBus.getDefault().post(new AnyEvent<>(6, mAdapter.getItemCount()));
                    }

                    @Override
                    public void onNext(GetProgramPlayLogResp getProgramPlayLogResp) {
                        // Code 1 carries a page of rows and -1 means no rows; any other code only
                        // posts the count event below.
                        if (getProgramPlayLogResp.getReturnCD() == 1) {
                            List<ProgramPlayLog> list = getProgramPlayLogResp.getData();
                            setPlayPace(list);
                            mAdapter.addAll(list);
                            mDataBinding.setDataSize(mAdapter.getItemCount());
                            mIndex++;
                            mDataBinding.radioScrollview.setCanpullUP(true);
                        } else if (getProgramPlayLogResp.getReturnCD() == -1) {
                            // mIndex above 1 means earlier pages loaded, so -1 marks the last
                            // page; on page 1 it means an empty log, so the list is cleared and
                            // size 0 set.
                            if (mIndex > 1) {
                                mDataBinding.radioScrollview.setCanpullUP(false);
                                OnlyToast.show("已经到最后一页了");
                            } else {
                                mAdapter.refresh(null);
                                mDataBinding.setDataSize(0);
                            }
                        }
                        EventBus.getDefault().post(new AnyEvent<>(6, mAdapter.getItemCount()));
                    }
                });
    }

    /**
     * 设置已下载节目播放进度
     */
    final void setPlayPace(List<ProgramPlayLog> info) {
        for (int index = 0; index < info.size(); index++) {
            // Each row's duration is overwritten in place with the position ProgramCacheHelper
            // keeps for that program id.
            info.get(index).setDuration(ProgramCacheHelper.getInstance().getCurrent(info.get(index).getProgram_id()));
        }
    }
}
