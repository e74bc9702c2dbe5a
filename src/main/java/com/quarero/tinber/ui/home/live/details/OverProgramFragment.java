/*
 * Shows a paged list of past episodes for the program named in the host activity's intent, and
 * lets the user play them or open the download screen. The first page is requested once at setup.
 * Each later page is requested when the user pulls up on the pull-to-refresh view. Each page goes
 * through the Rx chain in getOverProgram, is appended to the adapter and written to
 * ProgramCacheHelper. A bound PlayerHelper starts playback from the "play all" button or an item
 * tap, after an optional mobile-data prompt.
 */
package com.quarero.tinber.ui.home.live.details;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.program.GetOverProgramResp;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.download.ProgramCacheHelper;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.FragmentOverProgramBinding;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OverProgramFragment extends BaseDataBindingV4Fragment<FragmentOverProgramBinding> {
    /**
     * Starts with no data and is only ever appended to or cleared, so each page adds to the items
     * already shown.
     */
    DataBindingRecyclerAdapter<OverProgram> mAdapter;

    /**
     * Number of the next page to request, starting at 1. It is incremented only after a page
     * returns code 1 and is reset to 1 on error.
     */
    int mIndex = 1;

    PlayerHelper mPlayerHelper;

    /**
     * Returns "" instead of null when the extra is absent, so the request always gets a non-null
     * argument. The two helpers below do the same.
     */
    private String getProgramId() {
        String stringExtra = getActivity().getIntent().getStringExtra("programId");
        return stringExtra != null ? stringExtra : "";
    }

    private String getProgramListId() {
        String stringExtra = getActivity().getIntent().getStringExtra("ProgramListId");
        return stringExtra != null ? stringExtra : "";
    }

    private String getProgramType() {
        String stringExtra = getActivity().getIntent().getStringExtra("program_type");
        return stringExtra != null ? stringExtra : "";
    }

    /**
     * The index argument is fixed at call time, but mIndex may change during the request. The
     * callbacks test both: index for the scroll step, mIndex for whether any page has loaded yet.
     */
    private void getOverProgram(final int index) {
        if (index == 1) {
            // On the first page the data size is set to 1 before the request. onCompleted or
            // onError later settles it.
            mDataBinding.setDataSize(1);
        }
        // The request runs on the io scheduler and delivers results on the main thread.
        // bindToLifecycle ties the subscription to the fragment's lifecycle.
        ApiClient.getApiService()
                .getOverProgram(
                        getProgramId(),
                        getProgramType(),
                        getProgramListId(),
                        index,
                        "",
                        LoginSettings.getCustomerID(),
                        SystemTool.getPhoneIMEI(getActivity())
                )
                .compose(this.<GetOverProgramResp> bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetOverProgramResp>() {
                    @Override
                    public void onCompleted() {
                        // onNext has already run here. After a successful first page mIndex is 2,
                        // so the pull views are finished with 0. If the first page came back with
                        // a code other than 1, mIndex is still 1 and the data size drops to 0.
                        if (mIndex != 1) {
                            mDataBinding.programPullToRefreshView.loadmoreFinish(0);
                            mDataBinding.programPullToRefreshView.refreshFinish(0);
                        } else {
                            mDataBinding.setDataSize(0);
                        }
                        if (index > 1) {
                            // post defers the scroll until the appended rows are laid out. The
                            // view then moves 120 pixels down so part of the new page is visible.
                            mDataBinding.overProgramScrollview.post(new Runnable() {
                                @Override
                                public void run() {
                                    mDataBinding.overProgramScrollview.smoothScrollBy(0, 120);
                                }
                            });
                        }
                        onRequestFinish();
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Any failure clears all loaded items and restarts paging from page 1, not
                        // just the failed page.
                        mAdapter.refresh(null);
                        mIndex = 1;
                        mDataBinding.setDataSize(0);
                        // Finishes both pull actions with 1, where a successful completion uses 0.
                        mDataBinding.programPullToRefreshView.loadmoreFinish(1);
                        mDataBinding.programPullToRefreshView.refreshFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetOverProgramResp resp) {
                        if (resp.getReturnCD() == 1) {
                            mAdapter.addAll(resp.getData());
                            // Accumulated with |=, so the player UI is refreshed once per page if
                            // any item was newly saved to the cache. With three items where only
                            // the second save returns true, initUI runs once.
                            boolean saveProgramInfos = false;
                            for (OverProgram overProgram : resp.getData())
                                saveProgramInfos |= ProgramCacheHelper.getInstance().saveProgramInfo(overProgram);
                            mDataBinding.setDataSize(mAdapter.getItemCount());
                            if (saveProgramInfos)
                                mPlayerHelper.initUI();
                            mIndex++;
                            mDataBinding.overProgramScrollview.setCanpullUP(true);
                        } else {
                            // A code other than 1 is treated as no more pages: pulling up is
                            // turned off and mIndex stays unchanged.
                            mDataBinding.overProgramScrollview.setCanpullUP(false);
                        }
                    }
                });
    }

    /**
     * Fetches page mIndex, which is the next unloaded page. Despite the name, it does not reload
     * from page 1. Both the initial load and load-more use it.
     */
    final void refreshData() {
        showLoadingDialog(1);
        getOverProgram(mIndex);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_over_program;
    }

    @Override
    protected void initDataOnlyOnce() {
        super.initDataOnlyOnce();
        refreshData();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This linear layout manager is replaced by the grid manager set at the end of this
        // method.
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        mAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_over_program, BR.overProgram);
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mDataBinding.downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Falls back to "" when nothing has loaded yet, and passes the album id of the
                // first item otherwise.
                String albumId = "";
                if (mAdapter.getItemCount() > 0)
                    albumId = mAdapter.getItem(0).getAlbum_id();
                JumpUtil.openProgramDownloadActivity(getActivity(), albumId);
            }
        });
        mDataBinding.playAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter.getItemCount() > 0) {
                    //首先获取sp中播放提示的设置情况
                    state = ShareDataLocal.getInstance(getActivity()).getPlay();
                    // Network types 2 and 3 combined with any stored value other than "not_prompt"
                    // show the mobile-data dialog, and playback starts only if the user allows it.
                    // Otherwise playback starts at once.
                    if ((AppUtil.getNetworkType(getActivity()) == 2 || AppUtil.getNetworkType(getActivity()) == 3) && !state.equals("not_prompt")) {
                        AppUtil.flowDialog(getActivity(), "play", "当前无WIFI,是否允许用流量播放", new AppUtil.OnAllowListener() {
                            @Override
                            public void onAllowListener(String listenState) {
                                // The current playback is stopped before the first item is stored
                                // as the last program, so that play() starts from that item.
                                mPlayerHelper.stop();
                                PlayerSettings.saveLastPlayProgram(mAdapter.getItem(0));
                                mPlayerHelper.play();
                                JumpUtil.openPlayActivity(getActivity());
                            }
                        });
                    } else {
                        mPlayerHelper.stop();
                        PlayerSettings.saveLastPlayProgram(mAdapter.getItem(0));
                        mPlayerHelper.play();
                        JumpUtil.openPlayActivity(getActivity());
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<OverProgram>() {
            @Override
            public void onItemClick(int position, OverProgram itemData) {
                // The tapped item is saved before the network check, so it stays stored even if
                // the user declines the dialog.
                PlayerSettings.saveLastPlayProgram(itemData);
                state = ShareDataLocal.getInstance(getActivity()).getPlay();
                if ((AppUtil.getNetworkType(getActivity()) == 2 || AppUtil.getNetworkType(getActivity()) == 3) && !state.equals("not_prompt")) {//手机当前网络不是WIFI网络
                    //不处于免流量播放模式
                    AppUtil.flowDialog(getActivity(), "play", "当前无WIFI,是否允许用流量播放", new AppUtil.OnAllowListener() {
                        @Override
                        public void onAllowListener(String listenState) {
                            mPlayerHelper.play();
                            JumpUtil.openPlayActivity(getActivity());
                        }
                    });
                } else {
                    mPlayerHelper.play();
                    JumpUtil.openPlayActivity(getActivity());
                }
            }
        });
        // Bound here and unbound in onDestroy, which keeps the two calls paired over the
        // fragment's life.
        mPlayerHelper = new PlayerHelper(getActivity(), 1124, null);
        mPlayerHelper.bindPlayService();
        // Only pull-up (load more) is enabled. onRefresh below is left empty to match.
        mDataBinding.overProgramScrollview.setCanPullDown(false);
        mDataBinding.programPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                refreshData();
            }
        });
        // A single-column grid that refuses vertical scrolling, so the enclosing scroll view
        // scrolls the list. The 120-pixel scroll in onCompleted relies on that outer view.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPlayerHelper must already exist here, which holds only if initWidget ran for this
        // instance.
        mPlayerHelper.unbindPlayService();
        mDataBinding.programPullToRefreshView.onActivityDestroy();
    }

    /**
     * Holds the play-prompt preference, read again from ShareDataLocal on each play action. If it
     * is null, the equals call in the click handlers throws when the network type is 2 or 3.
     */
    String state;

}
