/*
 * Shows one radio playlist and lets the user preview single songs from it. initWidget builds the
 * song adapter and binds two play services: mPlayerHelper for the radio and songPlayHelper for
 * previews. initData then calls refreshData, which fetches the playlist with the intent's radio id
 * and date, or with the last played radio when no date is given. The fetch numbers the songs in
 * reverse, fills the list and keeps the fields that the share button sends. PositionSettings is
 * shared state: a tapped song is saved there, and it is cleared on resume and when the preview
 * service reports status 0. initData uses the adapter created in initWidget, so initWidget must
 * run first.
 */
package com.quarero.tinber.ui.song;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.radio.radioplaylist.GetRadioPlaylistResp;
import com.quarero.tinber.api.resp.radio.radioplaylist.Songs;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.databinding.ActivitySongDetailListBinding;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.preference.position.PositionSettings;
import com.quarero.tinber.song.ISongCallback;
import com.quarero.tinber.song.SongPlayHelper;
import com.quarero.tinber.ui.share.ShareActivity;
import com.quarero.tinber.view.util.SlideScrollview;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

// 歌曲详情页面
public class SongDetailListActivity extends BaseDataBindingFragmentActivity<ActivitySongDetailListBinding> implements SlideScrollview.OnScrollListener {
    // 歌单歌曲列表适配器
    DataBindingRecyclerAdapter<Songs> mFavoriteMusicAdapter;


    /**
     * Bottom edge of the rl view, read in onWindowFocusChanged and compared with the scroll offset
     * in onScroll; it stays 0 until the window first gains focus.
     */
    private int searchLayoutTop;
    private PlayerHelper mPlayerHelper;

    private SongPlayHelper songPlayHelper;

    String image;
    String title;
    String radio_name;
    String date_;
    /**
     * The play service calls this AIDL stub on a binder thread, so the work is posted to the UI
     * thread before the adapter is touched; status 0 clears the saved song, and every other status
     * is ignored.
     */
    private ISongCallback.Stub mCallback = new ISongCallback.Stub() {
        @Override
        public void onPlayStatusChanged(final int status) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (status) {
                        case 0:
                            PositionSettings.clearAll();
                            mFavoriteMusicAdapter.notifyDataSetChanged();
                            break;
                    }
                }
            });
        }
    };

    /**
     * A null or empty value makes refreshData use the last played radio instead of the intent's
     * radioId.
     */
    private String getDate() {
        return getIntent().getStringExtra("date");
    }

    /**
     * Posts onRequestFinish 2500 ms later through a Handler on the calling thread's looper; the
     * success path calls this, while the error paths call onRequestFinish at once.
     */
    final void getPlayingSongFail() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onRequestFinish();
            }
        }, 2500);
    }
    final String getRadioId() {
        return getIntent().getStringExtra("radioId");
    }
    /**
     * 获取电台歌单
     */
    private void getRadioPlayList(String radio_id, String date) {
        showLoadingDialog(1);
        // The request runs on the io scheduler, results arrive on the main thread, and
        // bindToLifecycle ties the subscription to this activity's lifecycle.
        ApiClient.getApiService().getRadioPlaylist(radio_id,date)
                .compose(this.<GetRadioPlaylistResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRadioPlaylistResp>() {
                    @Override
                    public void onCompleted() {
                        // Runs after onNext has refreshed the adapter, so the size shown is the
                        // number of loaded songs, or 0 for an empty list.
                        mDataBinding.setMusicDataSize(mFavoriteMusicAdapter.getItemCount());

                    }

                    @Override
                    public void onError(Throwable e) {
                        mDataBinding.setMusicDataSize(0);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetRadioPlaylistResp resp) {
                        // Only return code 1 fills the list; any other code, like an error, sets
                        // the size to 0 and finishes the request at once.
                        if (resp.getReturnCD() == 1) {//成功响应
                            mDataBinding.titleBar.setTitleTextView(resp.getData().getTitle());
                            image=resp.getData().getImage();
                            // Kept in fields only so the share button can send them; they stay
                            // null until a successful response arrives.
                            title="邂逅"+resp.getData().getRadio_number()+"的金曲热歌";
                            date_=resp.getData().getDate();
                            radio_name=resp.getData().getRadio_name();
                            List<Songs> songsList = resp.getData().getSongs();
                            if(songsList!=null){
                                // 倒序编号
                                int sumAlbum=songsList.size();
                                // Songs are numbered from the list size down, so a list of 3 gets
                                // indices 3, 2, 1 in display order.
                                int time=songsList.size();
                                for(int i = 0;i<sumAlbum;i++) {
                                    songsList.get(i).setIndex(time);
                                    time--;
                                }
                            }
                            // refresh is called even when songsList is null.
                            mFavoriteMusicAdapter.refresh(songsList);//刷新歌曲列表
                            mDataBinding.setRadioPlaylist(resp.getData());
                            getPlayingSongFail();
                        } else {
                            mDataBinding.setMusicDataSize(0);
                            onRequestFinish();
                        }
                    }
                });
    }

    /**
     * 刷新界面
     */
    private void refreshData() {
        // The no-date case passes an empty date string together with the radio id from
        // PlayerSettings.
        if (TextUtils.isEmpty(getDate())){
            getRadioPlayList(PlayerSettings.getLastRadioInfo().getRadio_id(),"");

        }else{
            getRadioPlayList(getRadioId(),getDate());

        }
        // The scroll view reports offsets to onScroll, because the list itself never scrolls.
        mDataBinding.radioScrollview.setOnScrollListener(this);
    }


    /**
     * 设置设个按钮的监听事件
     */
    private void setListener() {
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {finish();}
        });
        mDataBinding.titleBar.setRightImageView(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SongDetailListActivity.this, ShareActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // image, title, date_ and radio_name stay null if share is tapped before the playlist
                // response arrives.
                intent.putExtra("image", image);
                intent.putExtra("title", title);
                intent.putExtra("date", date_);
                intent.putExtra("radioId",getRadioId());
                // radio_name is joined as is, so before the playlist loads the text begins with
                // "null".
                intent.putExtra("description", radio_name+"的歌单,你猜哪一首截中了我");
                intent.putExtra("name", "song");
                startActivity(intent);//启动分享页面
            }
        });
        // 试听：点击歌曲停止电台，播放该歌曲并标为当前歌曲
        mFavoriteMusicAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<Songs>() {
            @Override
            public void onItemClick(int position, Songs song) {
                // The radio is stopped first so it and the preview do not play at once.
                mPlayerHelper.stop();
                // The song is saved before notifyDataSetChanged, so the redraw runs after the
                // stored state has changed.
                PositionSettings.saveSongsInfo(song);
                songPlayHelper.playUrl(song.getPlay_url());
                mFavoriteMusicAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_song_detail_list;
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts at 1 and is replaced by the item count or 0 when the request ends.
        mDataBinding.setMusicDataSize(1);
        mDataBinding.setHistoryDataSize(0);
        refreshData();//刷新界面
        setListener();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        //列表自身不滚动，由外层滚动视图滚动
        mDataBinding.recyclerViewAlbum.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        //新建歌曲列表适配器
        mFavoriteMusicAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_music_album, BR.songs);
        mDataBinding.recyclerViewAlbum.setAdapter(mFavoriteMusicAdapter);

        // Bound here and unbound in onDestroy; its stop is used to silence the radio before a
        // preview.
        mPlayerHelper = new PlayerHelper(this, 1155, null);
        mPlayerHelper.bindPlayService();

        // mCallback receives this service's status changes.
        songPlayHelper = new SongPlayHelper(this, mCallback);
        songPlayHelper.bindPlayService();
    }

    // 解绑播放服务
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayerHelper.unbindPlayService();
        mPlayerHelper = null;
        // Both helpers are unbound and nulled, so no other lifecycle method may use them after
        // this.
        songPlayHelper.unbindPlayService();
        songPlayHelper = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A preview stops whenever the activity leaves the foreground.
        songPlayHelper.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 清空存储的播放位置
        PositionSettings.clearAll();
        mFavoriteMusicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onScroll(int scrollY) {
        // Whichever side of searchLayoutTop the offset falls, both Weekend views end up GONE.
        if (scrollY >= searchLayoutTop) {
            mDataBinding.Weekend1.setVisibility(View.GONE);
            mDataBinding.Weekend2.setVisibility(View.GONE);

        } else {
            mDataBinding.Weekend1.setVisibility(View.GONE);
            mDataBinding.Weekend2.setVisibility(View.GONE);
        }
    }

    public void onViewClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Layout is complete once the window has focus, so rl's bottom can be read reliably
            // here.
            searchLayoutTop = mDataBinding.rl.getBottom();
        }
    }


}
