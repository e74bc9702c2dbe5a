/*
 * Shows the signed-in customer's collected songs as a full-width sheet at the bottom of the
 * screen, loaded one page at a time. Songs come from the API page by page; songs with a play URL
 * are added to the list and saved to the music cache. The pull-to-refresh layout's load-more
 * gesture asks for the next page. Tapping a song makes it the last-played song, restarts the
 * player through a bound player service, and closes the sheet. A button switches between loop and
 * shuffle modes, and back, the close text or an unhandled touch closes the sheet with a slide-down
 * animation.
 */
package com.quarero.tinber.ui.player;

import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.customer.FavoriteMusic;
import com.quarero.tinber.api.resp.customer.GetFavoriteMusicResp;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.download.MusicCacheHelper;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapterList;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.databinding.ActivityMusicListLayoutBinding;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerModeSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.player.enums.PlayModeEnum;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MusicListActivity extends BaseDataBindingFragmentActivity<ActivityMusicListLayoutBinding> {
    DataBindingRecyclerAdapterList<FavoriteMusic> mAdapter;
    /**
     * Number of the next page to request, starting at 1. It only goes up after a page answers with
     * return code 1, so a failed or empty page is asked for again on the next load-more.
     */
    int mIndex = 1;
    PlayerHelper mPlayerHelper;

    /**
     * Loads on the IO scheduler and handles the result on the main thread, bound to the activity
     * lifecycle. On success onNext runs before onCompleted, so by then mIndex is already the next
     * page: after a good first page it is 2 and the 120-pixel scroll also runs.
     */
    private void getCollectedSongs(int i) {
        ApiClient.getApiService().get_collected_songs(LoginSettings.getCustomerID(), "" + i).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetFavoriteMusicResp>() {
            @Override
            public void onCompleted() {
                if (MusicListActivity.this.mIndex != 1) {
                    MusicListActivity.this.mDataBinding.programPullToRefreshView.loadmoreFinish(0);
                }
                if (MusicListActivity.this.mIndex > 1) {
                    MusicListActivity.this.mDataBinding.programListScrollview.post(new Runnable() {
                        @Override
                        public void run() {
                            MusicListActivity.this.mDataBinding.programListScrollview.smoothScrollBy(0, 120);
                        }
                    });
                }
                MusicListActivity.this.mDataBinding.programPullToRefreshView.loadmoreFinish(0);
                MusicListActivity.this.onRequestFinish();
            }

            @Override
            public void onError(Throwable e) {
                // The load-more is finished with 1 here and 0 on completion, so the layout can
                // tell failure from success.
                MusicListActivity.this.mDataBinding.programPullToRefreshView.loadmoreFinish(1);
                MusicListActivity.this.onRequestFinish();
            }

            @Override
            public void onNext(GetFavoriteMusicResp getFavoriteMusicResp) {
                // Return code 1 means a page of songs. Any other code after the first page turns
                // off pull-up because no more pages remain. On the first page it passes null to
                // refresh the adapter instead.
                if (getFavoriteMusicResp.getReturnCD() == 1) {
                    ArrayList arrayList = new ArrayList();
                    MusicListActivity.this.mDataBinding.programListScrollview.setCanpullUP(true);
                    for (FavoriteMusic next : getFavoriteMusicResp.getData()) {
                        // Songs with an empty play URL are skipped, so they are neither listed nor
                        // cached.
                        if (next.getPlay_url().length() != 0) {
                            arrayList.add(next);
                            MusicCacheHelper.getInstance().saveMusic(next);
                        }
                    }
                    MusicListActivity.this.mAdapter.addAll(arrayList);
                    MusicListActivity.this.mIndex++;
                } else if (MusicListActivity.this.mIndex > 1) {
                    MusicListActivity.this.mDataBinding.programListScrollview.setCanpullUP(false);
                } else {
                    MusicListActivity.this.mAdapter.refresh(null);
                }
            }
        });
    }

    private void initPlayMode() {
        // The saved mode value sets both the binding variable and the image level of the mode
        // icon, so the two always match.
        int musicPlayMode = PlayerModeSettings.getMusicPlayMode(this);
        this.mDataBinding.setPlayMode(musicPlayMode);
        this.mDataBinding.ivPlayMode.setImageLevel(musicPlayMode);
    }

    final void refreshData() {
        showLoadingDialog(1);
        getCollectedSongs(this.mIndex);
    }

    private void setListener() {
        this.mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapterList.OnItemClickListener<FavoriteMusic>() {
            @Override
            public void onItemClick(int i, FavoriteMusic favoriteMusic) {
                // The tapped song is saved as the last-played song between stopping and starting
                // the player, and then the sheet closes.
                MusicListActivity.this.mPlayerHelper.stop();
                PlayerSettings.saveLastPlayMusic(favoriteMusic);
                MusicListActivity.this.mPlayerHelper.play();
                MusicListActivity.this.mContext.finish();
            }
        });
        this.mDataBinding.ivPlayMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchPlayMode();
            }
        });
        this.mDataBinding.closeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MusicListActivity.this.onBackPressed();
                MusicListActivity.this.overridePendingTransition(0, R.anim.exit_to_bottom);
            }
        });
        this.mDataBinding.programPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                refreshData();
            }

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            }
        });
    }

    final void switchPlayMode() {
        // Flips LOOP and SHUFFLE. Any other saved mode matches no case and is saved back
        // unchanged.
        PlayModeEnum valueOf = PlayModeEnum.valueOf(PlayerModeSettings.getMusicPlayMode(this));
        switch (valueOf) {
            case LOOP:
                valueOf = PlayModeEnum.SHUFFLE;
                break;
            case SHUFFLE:
                valueOf = PlayModeEnum.LOOP;
                break;
        }
        PlayerModeSettings.saveMusicPlayMode(this, valueOf.getValue());
        initPlayMode();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_music_list_layout;
    }

    @Override
    protected void initData() {
        // The adapter starts with no data. Items bind to the favoriteMusic variable of the item
        // layout.
        this.mAdapter = new DataBindingRecyclerAdapterList<>(null, R.layout.item_music_list, BR.favoriteMusic);
        this.mDataBinding.programListRecyclerView.setAdapter(this.mAdapter);
        initPlayMode();
        // The first page is requested before the listeners are set up.
        refreshData();
        setListener();
    }

    @Override
    protected void initWidget() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Full width (MATCH_PARENT), content height (WRAP_CONTENT), and pinned to the bottom
        // (Gravity.BOTTOM) with a transparent background, so the window looks like a bottom sheet.
        attributes.width = -1;
        attributes.height = -2;
        attributes.gravity = 80;
        getWindow().setAttributes(attributes);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        this.mPlayerHelper = new PlayerHelper(this, 1135, null);
        // Bound here and unbound in onDestroy. The item click listener uses this helper.
        this.mPlayerHelper.bindPlayService();
        this.mDataBinding.programListRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // The list does not scroll by itself, so the outer scroll view handles scrolling
                // and the pull-up used for load-more.
                return false;
            }
        });
        this.mDataBinding.programListRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        // Only pull-up (load more) is allowed, which is why onRefresh is left empty.
        this.mDataBinding.programListScrollview.setCanPullDown(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.mPlayerHelper.unbindPlayService();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK. Only its first press closes the sheet with the slide-down
        // animation, and repeats and other keys go to the default handling.
        if (i != 4 || keyEvent.getRepeatCount() != 0) {
            return super.onKeyDown(i, keyEvent);
        }
        onBackPressed();
        overridePendingTransition(0, R.anim.exit_to_bottom);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            // A touch-down that no view consumed closes the sheet.
            case MotionEvent.ACTION_DOWN:
                onBackPressed();
                overridePendingTransition(0, R.anim.exit_to_bottom);
                break;
        }
        // The event is still passed to the default handling after closing.
        return super.onTouchEvent(motionEvent);
    }
}
