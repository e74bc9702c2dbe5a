/*
 * Shows one radio's playlists as a paged list and loads more of them from the API. The page number
 * and the two fragment arguments "radio_id" and "month" build each request. Each successful page
 * is appended to the adapter, and the page counter moves forward. Pulling up asks for the next
 * page. Pulling down resets the counter to 1 before asking again. Whether pull-up is allowed
 * depends on whether the month argument is "all".
 */
package com.quarero.tinber.ui.song.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.radio.radioplaylistall.GetRadioPlaylistAllResp;
import com.quarero.tinber.api.resp.radio.radioplaylistall.PlayList;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.FragmentSongBinding;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 歌曲列表Fragment
 */

public class SongFragment extends BaseDataBindingV4Fragment<FragmentSongBinding> {

    /**
     * The next page to request. It starts at 1 and advances only after a page arrives whose return
     * code is 1.
     */
    int mIndex = 1;
    DataBindingRecyclerAdapter<PlayList> mMusicRadioAdapter;

    private void getRadioPlaylistAll(int currentPage) {
        // Runs the request on the io scheduler and delivers results on the main thread.
        // bindToLifecycle ties the subscription to this fragment's lifecycle.
        ApiClient.getApiService()
                .getRadioPlaylistAll(getArguments().getString("radio_id"), getArguments().getString("month"), currentPage).compose(this
                .<GetRadioPlaylistAllResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRadioPlaylistAllResp>() {
                    @Override
                    public void onCompleted() {
                        // One subscriber serves both pull-up and pull-down, so it ends both
                        // gestures. It passes 0 on completion and 1 on error, and both paths then
                        // call onRequestFinish.
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetRadioPlaylistAllResp getRadioPlaylistAllResp) {
                        // Any other return code adds nothing and keeps mIndex, so the next
                        // load-more asks for the same page again.
                        if (getRadioPlaylistAllResp.getReturnCD() == 1) {
                            mMusicRadioAdapter.addAll(getRadioPlaylistAllResp.getData().getPlaylist());
                            mIndex = mIndex + 1;
                        }
                    }
                });
    }

    /**
     * Shows the loading dialog, then requests whatever page mIndex currently holds.
     */
    final void refreshData() {
        showLoadingDialog(1);
        getRadioPlaylistAll(mIndex);
    }

    private void setListener() {
        mMusicRadioAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<PlayList>() {
            @Override
            public void onItemClick(int position, PlayList playList) {
                JumpUtil.openSongDetailActivity(getActivity(), playList.getRadio_id(), playList.getDate(), playList.getRadio_name());
                // Finishes the host activity after opening the song detail screen with the item's
                // radio id, date and name.
                getActivity().finish();
            }
        });
        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            //上拉加载
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                refreshData();
            }

            //下拉刷新
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                mIndex = 1;
                refreshData();
            }
        });
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_song;
    }

    @Override
    protected void initDataOnlyOnce() {
        super.initDataOnlyOnce();
        AppUtil.network(getActivity());
        refreshData();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The layout manager never scrolls vertically, so the list does not consume vertical drags
        // itself.
        mDataBinding.recyclerViewRadio.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Starts with no data. Each row inflates item_music_radio and is bound through the
        // playList variable.
        mMusicRadioAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_music_radio, BR.playList);
        mDataBinding.recyclerViewRadio.setAdapter(mMusicRadioAdapter);
        mDataBinding.setDataSize(-1);
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pull-down stays disabled in both branches. Pull-up is enabled only for the month value
        // "all"; for a single month the list cannot load more.
        if ("all".equals(getArguments().getString("month"))) {
            mDataBinding.radioScrollview.setCanPullDown(false);
            mDataBinding.radioScrollview.setCanpullUP(true);
        } else {
            mDataBinding.radioScrollview.setCanPullDown(false);
            mDataBinding.radioScrollview.setCanpullUP(false);
        }
    }

}
