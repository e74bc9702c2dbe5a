/*
 * Lists an album's programs page by page inside the album detail screen. getOverProgram fetches
 * page mIndex, using the program id, type and list id from the host activity's intent. Each
 * non-empty page is appended to mAdapter, cached through ProgramCacheHelper and advances mIndex,
 * and pulling up to load more calls refreshData again. setData builds page choices from
 * album.getPage(); picking one clears the list and loads from that page. Tapping a program or
 * play-all goes through play, which may ask first when there is no WiFi, then stops the player,
 * stores the program as last played and starts playback.
 */
package com.quarero.tinber.ui.home.live.details;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.req.SimpleSubscriber;
import com.quarero.tinber.api.resp.inter.AlbumRes;
import com.quarero.tinber.api.resp.inter.PageItem;
import com.quarero.tinber.api.resp.program.GetOverProgramResp;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.download.ProgramCacheHelper;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.FragmentAlbumBinding;
import com.quarero.tinber.player.PlayerCallbackFlagUtil;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.popupwindow.AlbumPopup;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import org.kymjs.kjframe.utils.SystemTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 专辑详情页(AlbumDetailsActivity)的节目列表：分页加载，可按页选择(AlbumPopup)、播放全部、下载。
 */
public class AlbumProgramFragment extends BaseDataBindingV4Fragment<FragmentAlbumBinding> {

    /**
     * Holds every loaded program in page order. The download button and play-all both read from
     * it.
     */
    DataBindingRecyclerAdapter<OverProgram> mAdapter;
    DataBindingRecyclerAdapter<PageItem> albumAdapter;
    PlayerHelper mPlayerHelper;
    /**
     * Next page to request, starting at 1. It only advances after a non-empty page, and it is
     * overwritten when a page is picked in the popup.
     */
    int mIndex = 1;
    /**
     * The prompt preference read in play. The value "not_prompt" skips the network dialog.
     */
    String state;

    /**
     * Each intent getter turns a missing extra into "", so the request and download calls get
     * strings rather than null.
     */
    private String getProgramId() {
        String id = getActivity().getIntent().getStringExtra("programId");
        return id != null ? id : "";
    }

    private String getProgramListId() {
        String id = getActivity().getIntent().getStringExtra("ProgramListId");
        return id != null ? id : "";
    }

    private String getProgramType() {
        String type = getActivity().getIntent().getStringExtra("program_type");
        return type != null ? type : "";
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_album;
    }

    @Override
    protected void initDataOnlyOnce() {
        super.initDataOnlyOnce();
        refreshData();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // A single-column grid that does not scroll on its own, so overProgramScrollview drives
        // scrolling and pull-up.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_album_program, BR.overProgram);
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mDataBinding.downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the download screen a copy of the loaded programs, plus mIndex, the next
                // page to load.
                JumpUtil.openProgramDownloadActivity(getActivity(), new ArrayList<OverProgram>(mAdapter.getmData()),
                        getProgramId(), getProgramType(), getProgramListId(), String.valueOf(mIndex));
            }
        });
        mDataBinding.playAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play-all starts from the first loaded program. With nothing loaded it does
                // nothing.
                if (mAdapter.getItemCount() > 0) {
                    play(mAdapter.getItem(0));
                }
            }
        });
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<OverProgram>() {
            @Override
            public void onItemClick(int position, OverProgram itemData) {
                play(itemData);
            }
        });
        mPlayerHelper = new PlayerHelper(getActivity(), PlayerCallbackFlagUtil.getRandomFlag(), null);
        mPlayerHelper.bindPlayService();
        // Pull-down is switched off, so only pull-up (load more) can start a request.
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
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPlayerHelper.unbindPlayService();
        // Unbinds the player bound in initWidget and notifies the pull layout that the screen is
        // going away.
        mDataBinding.programPullToRefreshView.onActivityDestroy();
    }

    /**
     * 停止当前播放并播放该节目；流量网络下先询问
     */
    final void play(final OverProgram program) {
        state = ShareDataLocal.getInstance(getActivity()).getPlay();
        // A dialog asks first when the network type is 2 or 3 and the stored choice is not
        // "not_prompt". The dialog text warns that there is no WiFi.
        if ((AppUtil.getNetworkType(getActivity()) == 2 || AppUtil.getNetworkType(getActivity()) == 3) && !"not_prompt".equals(state)) {
            AppUtil.flowDialog(getActivity(), "play", "当前无WIFI,是否允许用流量播放", new AppUtil.OnAllowListener() {
                @Override
                public void onAllowListener(String listenState) {
                    // The listener receives listenState but starts playback whatever its value.
                    startPlay(program);
                }
            });
        } else {
            startPlay(program);
        }
    }

    private void startPlay(OverProgram program) {
        // helper.play() takes no program, so saving the program as last played before calling it
        // is how this method passes the program on.
        mPlayerHelper.stop();
        PlayerSettings.saveLastPlayProgram(program);
        mPlayerHelper.play();
        JumpUtil.openPlayDetailAodActivity(getActivity());
    }

    final void refreshData() {
        // The dialog is closed by onRequestFinish in either onCompleted or onError.
        showLoadingDialog(1);
        getOverProgram(mIndex);
    }

    private void getOverProgram(final int index) {
        ApiClient.getApiService()
                .getOverProgram(getProgramId(), getProgramType(), getProgramListId(), index, "",
                        LoginSettings.getCustomerID(), SystemTool.getPhoneIMEI(getActivity()))
                .compose(this.<GetOverProgramResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<GetOverProgramResp>() {
                    @Override
                    public void onCompleted() {
                        // loadmoreFinish gets 0 on completion and 1 on error, reporting the
                        // load-more outcome to the pull layout.
                        mDataBinding.programPullToRefreshView.loadmoreFinish(0);
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDataBinding.programPullToRefreshView.loadmoreFinish(1);
                        // Rebinds the count of items already loaded, so pages fetched before an
                        // error stay counted.
                        mDataBinding.setDataSize(mAdapter.getItemCount());
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetOverProgramResp resp) {
                        // Example: with mIndex 1, page 1 returns 10 programs; they are appended,
                        // mIndex becomes 2 and pull-up stays on. An empty page or a returnCD other
                        // than 1 leaves mIndex unchanged and turns pull-up off, which stops
                        // further loads.
                        if (resp.getReturnCD() == 1 && resp.getData() != null && resp.getData().size() > 0) {
                            mAdapter.addAll(resp.getData());
                            for (OverProgram overProgram : resp.getData()) {
                                ProgramCacheHelper.getInstance().saveProgramInfo(overProgram);
                            }
                            // Computed from the requested index rather than by incrementing
                            // mIndex, so mIndex ends at one past the page that answered.
                            mIndex = index + 1;
                            mDataBinding.overProgramScrollview.setCanpullUP(true);
                        } else {
                            mDataBinding.overProgramScrollview.setCanpullUP(false);
                        }
                        mDataBinding.setDataSize(mAdapter.getItemCount());
                    }
                });
    }

    /**
     * 专辑信息：显示专辑并建立分页选择
     */
    public void setData(AlbumRes album) {
        mDataBinding.setAlbum(album);
        final List<PageItem> pages = new ArrayList<>();
        // Builds one PageItem per map entry, in the map's iteration order. An entry whose value is
        // "1" starts selected.
        for (Map.Entry<String, String> entry : album.getPage().entrySet()) {
            PageItem p = new PageItem();
            p.setPage(entry.getKey());
            p.setPageNum(entry.getValue());
            p.setHasTouch("1".equals(entry.getValue()));
            pages.add(p);
        }
        final AlbumPopup albumPopup = new AlbumPopup(getActivity());
        albumAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_album_num, BR.alBum);
        albumAdapter.refresh(pages);
        albumAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<PageItem>() {
            @Override
            public void onItemClick(int position, PageItem data) {
                for (PageItem item : pages) {
                    // Marks only the tapped item as selected, comparing by reference.
                    item.setHasTouch(item == data);
                }
                albumAdapter.refresh(pages);
                albumPopup.dismiss();
                // The page-number string becomes the next index; a non-numeric value would throw
                // NumberFormatException. The loaded list is then cleared so the chosen page starts
                // a fresh list.
                mIndex = Integer.parseInt(data.getPageNum());
                mAdapter.refresh(null);
                refreshData();
            }
        });
        mDataBinding.tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup gets an empty program list along with the page items and their
                // adapter.
                albumPopup.showPopuwindow(mDataBinding.tvAlbum, albumAdapter, new ArrayList<OverProgram>(), pages);
            }
        });
    }
}
