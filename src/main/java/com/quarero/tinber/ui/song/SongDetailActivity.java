/*
 * Shows a radio station's history playlists as a two-column grid, loading them a page at a time
 * through pull-to-refresh. refreshData picks a radio id and getRadioSongMenu requests page
 * curIndex. Its subscriber fills the header from the top menu, appends entries to the adapter and
 * toggles the empty view. Load-more advances the page, refresh resets it and clears the adapter,
 * and a failed request steps the page back. The share button forwards the loaded header fields to
 * ShareActivity, while two play-service helpers are bound in initWidget, unbound in onDestroy, and
 * playback stops in onPause.
 */
package com.quarero.tinber.ui.song;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.radio.radioplaylist.HistoryPlaylist;
import com.quarero.tinber.api.resp.radio.radioplaylist.RadioSongMenuResp;
import com.quarero.tinber.api.resp.radio.radioplaylist.TopMenu;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.SpaceItemDecoration;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.ActivityMusicDetail9Binding;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.preference.position.PositionSettings;
import com.quarero.tinber.song.ISongCallback;
import com.quarero.tinber.song.SongPlayHelper;
import com.quarero.tinber.ui.share.ShareActivity;
import com.quarero.tinber.utils.BgSelectUtil;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 * 关键字：歌单
 */
public class SongDetailActivity extends BaseDataBindingFragmentActivity<ActivityMusicDetail9Binding> {

    /**
     * Created in initWidget with no initial data; each loaded page is appended with addAll, and a
     * pull-down refresh clears it.
     */
    DataBindingRecyclerAdapter<HistoryPlaylist> mMusicHistoryRecoAdapter;

    private PlayerHelper mPlayerHelper;
    /**
     * Bottom edge of the rl_today_album view, captured each time the window gains focus.
     */
    private int searchLayoutTop;
    private SongPlayHelper songPlayHelper;
    /**
     * Overwritten by every successful page, so a later page without a top menu sets it back to
     * null; onViewClick ignores taps while it is null.
     */
    TopMenu topMenu;
    /**
     * Copied from the top menu in onNext for the share intent; a page with a null top menu leaves
     * the previous values in place.
     */
    String image, title, date_, radio_name;

    /**
     * 1-based page number: load-more increments it, refresh resets it to 1, and onError decrements
     * it when above 1.
     */
    int curIndex = 1;

    /**
     * An empty or missing "date" extra makes refreshData use the last played radio instead of the
     * "radioId" extra.
     */
    private String getDate() {
        return getIntent().getStringExtra("date");
    }

    /**
     * Runs onRequestFinish 2500 ms after a successful page, in addition to the call from
     * onCompleted.
     */
    final void getPlayingSongFail() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                onRequestFinish();
            }
        }, 2500);
    }

    final String getRadioId() {
        return getIntent().getStringExtra("radioId");
    }

    private String getRadioName() {
        return getIntent().getStringExtra("radio_name");
    }

    /*
     * 按电台id和当前页码(curIndex)获取歌单
     */
    private void getRadioSongMenu(String radioId) {
        // Every request shows the loading dialog; onRequestFinish is reached from onCompleted,
        // onError and the delayed runnable.
        showLoadingDialog(1);

        // bindToLifecycle ties the subscription to the activity; the request runs on the io
        // scheduler and callbacks return to the main thread because they touch views.
        ApiClient.getApiService().getRadioSongMenu(radioId, curIndex).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RadioSongMenuResp>() {

                    @Override
                    public void onCompleted() {
                        // Both finish calls are made because either a refresh or a load-more
                        // gesture may have started this request; success passes 0 and onError
                        // passes 1.
                        mDataBinding.anchorPullToRefreshView.refreshFinish(0);
                        mDataBinding.anchorPullToRefreshView.loadmoreFinish(0);
                        // Replaces the page size set in onNext with the total item count, e.g. two
                        // pages of 10 give 10 in onNext, then 20 here.
                        mDataBinding.setHistoryDataSize(mMusicHistoryRecoAdapter.getItemCount());

                        // For later pages, scrolls 120 px so appended rows come into view; posting
                        // defers it until the new items are laid out.
                        if (curIndex > 1) {
                            mDataBinding.anchorScrollview.post(new Runnable() {
                                                                   @Override
                                                                   public void run() {
                                                                       mDataBinding.anchorScrollview.smoothScrollBy(0, 120);
                                                                   }
                                                               }
                            );
                        }
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDataBinding.anchorPullToRefreshView.refreshFinish(1);
                        mDataBinding.anchorPullToRefreshView.loadmoreFinish(1);
                        // Rolls the page back so the next load-more retries it, e.g. a failed page
                        // 3 leaves curIndex at 2; page 1 is never lowered.
                        if (curIndex > 1) {
                            curIndex--;
                        }
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(RadioSongMenuResp resp) {
                        // The share icon is shown for any response and hidden again only for
                        // return code -1.
                        mDataBinding.titleBar.setRightImageViewVisibility(View.VISIBLE);
                        // Return code 1 fills the screen; -1 and -2 show the empty view; any other
                        // code changes nothing beyond the share icon.
                        if (resp.getReturnCD() == 1) {
                            topMenu = resp.getData().getTop_menu();
                            if (topMenu != null) {
                                mDataBinding.titleBar.setTitleTextView(topMenu.getRadio_name() + "歌单");
                                image = topMenu.getImage();
                                // E.g. a radio number of 97 gives "邂逅97的金曲热歌".
                                title = "邂逅" + topMenu.getRadio_number() + "的金曲热歌";
                                date_ = topMenu.getDate();
                                radio_name = topMenu.getRadio_name();
                                mDataBinding.setTopMenu(topMenu);
                            }

                            //歌单列表数据
                            List<HistoryPlaylist> menu_list = resp.getData().getMenu_list();
                            if (menu_list != null) {
                                for (HistoryPlaylist playlist : menu_list) {
                                    // Each entry receives its background index from BgSelectUtil
                                    // before it reaches the adapter.
                                    playlist.setBgIndex(BgSelectUtil.songBgSource());
                                }
                                mMusicHistoryRecoAdapter.addAll(menu_list);
                            }
                            if (menu_list != null) {
                                // Set to this page's size here; onCompleted then replaces it with
                                // the adapter's total.
                                mDataBinding.setHistoryDataSize(menu_list.size());
                            } else {
                                mDataBinding.setHistoryDataSize(0);
                            }
                            // Schedules the delayed onRequestFinish call.
                            getPlayingSongFail();

                            // The empty view shows when the top menu is missing or the list has
                            // no entries.
                            if (topMenu != null && mMusicHistoryRecoAdapter.getItemCount() != 0) {
                                mDataBinding.linearNoHistory.setVisibility(View.GONE);
                            } else {
                                mDataBinding.linearNoHistory.setVisibility(View.VISIBLE);
                            }
                        } else if (resp.getReturnCD() == -1) {
                            mDataBinding.linearNoHistory.setVisibility(View.VISIBLE);
                            mDataBinding.titleBar.setRightImageViewVisibility(View.INVISIBLE);
                        } else if (resp.getReturnCD() == -2) {
                            mDataBinding.linearNoHistory.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    final void refreshData() {//刷新
        // The radio id comes from the stored last radio when no date was passed, otherwise from
        // the intent.
        if (TextUtils.isEmpty(getDate())) {
            getRadioSongMenu(PlayerSettings.getLastRadioInfo().getRadio_id());//radio_id
        } else {
            getRadioSongMenu(getRadioId());
        }
    }

    private void setListener() {
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.titleBar.setRightImageView(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SongDetailActivity.this, ShareActivity.class);
                // CLEAR_TOP removes activities above an existing ShareActivity instead of stacking
                // another one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The image comes from the loaded top menu, and image, title, date_ and
                // radio_name stay null until a page has loaded.
                intent.putExtra("image", image);
                intent.putExtra("title", title);
                intent.putExtra("date", date_);
                intent.putExtra("radioId", getRadioId());
                intent.putExtra("description", radio_name + "的歌单,你猜哪一首截中了我");
                intent.putExtra("song", "songs");
                intent.putExtra("name", "song");
                startActivity(intent);
            }
        });

        mMusicHistoryRecoAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<HistoryPlaylist>() {
            @Override
            public void onItemClick(int position, HistoryPlaylist data) {

                // Opens the song list for the tapped entry's own radio and date.
                JumpUtil.openSongDetailListActivity(SongDetailActivity.this, data.getRadio_id(), data.getDate());
            }
        });


    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_music_detail_9;
    }


    @Override
    protected void initData() {
        super.initData();
        // Starts the count at zero so the layout has a value before the first response.
        mDataBinding.setHistoryDataSize(0);
        refreshData();
        // Registers listeners on the adapter built in initWidget, so initWidget must have run
        // before this.
        setListener();
        // Provisional title from the intent; onNext replaces it with the top menu's radio name
        // once a page loads.
        mDataBinding.titleBar.setTitleTextView(getRadioName() + "歌单");
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        // Keeps the grid from taking focus inside the scroll view.
        mDataBinding.recyclerViewHistory.setFocusable(false);
        mDataBinding.recyclerViewHistory.setFocusableInTouchMode(false);

        // Enables both pull-down refresh and pull-up load-more.
        mDataBinding.anchorScrollview.setCanpullUP(true);
        mDataBinding.anchorScrollview.setCanPullDown(true);
        mDataBinding.anchorPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Advances to the next page; the adapter keeps earlier pages and the new one is
                // appended.
                curIndex++;
                refreshData();
            }

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Restarts at page 1 and empties the grid so the reloaded first page is not
                // duplicated.
                curIndex = 1;
                mMusicHistoryRecoAdapter.clear();
                refreshData();
            }
        });

        // Vertical scrolling is disabled so the outer scroll view moves the two-column grid as a
        // whole.
        mDataBinding.recyclerViewHistory.setLayoutManager(new GridLayoutManager(this, 2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mDataBinding.recyclerViewHistory.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_15)));

        // Binds each HistoryPlaylist to the item layout through the historyPlaylist binding
        // variable.
        mMusicHistoryRecoAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_music_history_new, BR.historyPlaylist);
        mDataBinding.recyclerViewHistory.setAdapter(mMusicHistoryRecoAdapter);

        // Bound here and released in onDestroy.
        mPlayerHelper = new PlayerHelper(this, 1154, null);
        mPlayerHelper.bindPlayService();

        // Binds with mCallback so play-status changes reach this activity.
        songPlayHelper = new SongPlayHelper(this, mCallback);
        songPlayHelper.bindPlayService();
    }


    /**
     * Binder stub whose callback runs off the main thread, so the work is posted to the UI thread;
     * status 0 clears PositionSettings, 1 and any other value do nothing.
     */
    private ISongCallback.Stub mCallback = new ISongCallback.Stub() {

        @Override
        public void onPlayStatusChanged(final int playStatus) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    switch (playStatus) {
                        case 0:
                            PositionSettings.clearAll();
                            break;
                        case 1:
                            break;
                    }
                }
            });

        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both helpers are unbound and dropped, matching the binds in initWidget.
        mPlayerHelper.unbindPlayService();
        mPlayerHelper = null;

        songPlayHelper.unbindPlayService();
        songPlayHelper = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops song playback whenever the activity leaves the foreground.
        songPlayHelper.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Handles only the rl_today_album view, opening the top menu's song list; taps before a top
     * menu has loaded do nothing.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_today_album:
                if (topMenu != null)
                    JumpUtil.openSongDetailListActivity(this, topMenu.getRadio_id(), topMenu.getDate());
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Measured on focus gain because the view has its final layout by then.
            searchLayoutTop = mDataBinding.rlTodayAlbum.getBottom();
        }
    }
}
