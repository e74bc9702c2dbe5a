/*
 * Shows the logged-in customer's collected songs as a paged list inside a pull-to-refresh scroll
 * view, and lets the user delete a song through a confirmation dialog. getCollectedSongs fetches
 * one page on an IO thread, delivers it on the main thread and appends it to the shared adapter.
 * mIndex holds the next page to request and advances only after a successful page. onResume and
 * event 44 clear the list, reset mIndex to 1 and reload, while a pull-up load-more requests the
 * page held in mIndex. Each response also posts the current song count as sticky event 32.
 */
package com.quarero.tinber.ui.mine.favorite;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.support.v7.widget.LinearLayoutManager;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.customer.FavoriteMusic;
import com.quarero.tinber.api.resp.customer.GetFavoriteMusicResp;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.download.MusicCacheHelper;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.databinding.FragmentTabFavoriteMusicBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FavoriteMusicFragment extends BaseDataBindingV4Fragment<FragmentTabFavoriteMusicBinding> implements IEventBus {
    /**
     * Shared by the loading, deletion and reset paths; created in initWidget with no initial data.
     */
    DataBindingRecyclerAdapter<FavoriteMusic> mAdapter;
    /**
     * Bound to the play service in initWidget and unbound in onDestroy.
     */
    private PlayerHelper mPlayerHelper;
    /**
     * Next page to request, starting at 1. Only a successful onNext increments it; onResume, event
     * 44, a failed request and removing the last row reset it to 1. Example: after pages 1 and 2
     * load it holds 3, so the next load-more asks for page 3.
     */
    int mIndex = 1;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_favorite_music;
    }

    @Override
    protected void initDataOnUserVisible() {
        super.initDataOnUserVisible();
    }

    @Override
    protected void initWidget() {
        mPlayerHelper = new PlayerHelper(getActivity(), 1128, null);
        mPlayerHelper.bindPlayService();
        // Vertical scrolling is disabled in the RecyclerView so scrolling is left to the enclosing
        // radioScrollview, which the load-more path scrolls directly.
        mDataBinding.radioFavoriteRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new DataBindingRecyclerAdapter<FavoriteMusic>(null, R.layout.item_favorite_music_list, BR.favoriteMusic);
        mDataBinding.radioFavoriteRecyclerView.setAdapter(mAdapter);
        // Must run after mAdapter is created, because it attaches the long-click listener to it.
        setListener();
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Appends the requested page to the adapter and never clears it, so callers wanting a fresh
     * list clear the adapter first. The data size is set to 1 up front and corrected once the
     * response or error arrives.
     */
    final void getCollectedSongs(final int page) {
        mDataBinding.setDataSize(1);
        ApiClient.getApiService().get_collected_songs(LoginSettings.getCustomerID(), "" + page)
                .compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetFavoriteMusicResp>() {
                    @Override
                    public void onCompleted() {
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        // After a load-more (page above 1), scrolls down 120 pixels so the
                        // appended rows come into view. The scroll is posted so it runs after the
                        // new rows are laid out.
                        if (page > 1) {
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
                        // On failure, both pull states finish with 1 instead of 0, the list
                        // empties and paging restarts at page 1.
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                        onRequestFinish();
                        mAdapter.refresh(null);
                        mIndex = 1;
                        mDataBinding.setDataSize(0);
                    }

                    @Override
                    public void onNext(GetFavoriteMusicResp commonResp) {
                        // A return code of 1 carries a page of songs, and each song is also saved
                        // through MusicCacheHelper.
                        if (commonResp.getReturnCD() == 1) {
                            mAdapter.addAll(commonResp.getData());
                            mDataBinding.setDataSize(mAdapter.getItemCount());
                            mIndex++;
                            mDataBinding.radioScrollview.setCanpullUP(true);
                            for (FavoriteMusic music : commonResp.getData()) {
                                MusicCacheHelper.getInstance().saveMusic(music);
                            }
                        } else {
                            // Any other code after at least one loaded page is treated as the end
                            // of the list: pull-up is turned off and the loaded rows stay.
                            // Example: mIndex is 3 after two pages and page 3 returns another
                            // code, so a toast is shown. On page 1 the same code means an empty
                            // collection.
                            if (mIndex > 1) {
                                mDataBinding.radioScrollview.setCanpullUP(false);
                                OnlyToast.show("已经到最后一页了");
                            } else {
                                mAdapter.refresh(null);
                                mDataBinding.setDataSize(0);
                            }
                        }
                        // Broadcast the current number of favourite songs
                        EventBus.getDefault().postSticky(new AnyEvent<>(32, mAdapter.getItemCount()));
                    }
                });
    }

    /**
     * Shows the loading dialog, then fetches the page held in mIndex. Used by load-more, onResume
     * and event 44.
     */
    final void refreshData() {
        showLoadingDialog(1);
        getCollectedSongs(mIndex);
    }

    /**
     * Removes one song on the server by its music_acrid. position is the adapter index captured at
     * long-press time. If that row was the only one, page 1 is requested again instead of deleting
     * the row locally.
     */
    final void reqRemoveFavoriteRadio(final FavoriteMusic music, final int position) {
        String songid[] = {music.getMusic_acrid()};
        ApiClient.getApiService().remove_collected_songs(LoginSettings.getCustomerID(), songid, 0)
                .compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request error only shows a retry toast; the list is left unchanged.
                        OnlyToast.show("删除失败，请重试");
                    }

                    @Override
                    public void onNext(BaseResp baseResp) {
                        if (baseResp.getReturnCD() == 1) {
                            if (mAdapter.getItemCount() == 1) {
                                mIndex = 1;
                                getCollectedSongs(mIndex);
                            } else {
                                mAdapter.delete(position);
                            }
                        }
                    }
                });
    }

    private void setListener() {
        // onRefresh does nothing, so only the pull-up load-more fetches data.
        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                refreshData();
            }
        });
        mAdapter.setOnLongClickListener(new DataBindingRecyclerAdapter.OnLongClickListener<FavoriteMusic>() {
            @Override
            public boolean onLongClick(int pos, FavoriteMusic favoriteMusic) {
                deleteAppDialog(favoriteMusic, pos);
                return false;
            }
        });
    }

    public void deleteAppDialog(final FavoriteMusic item, final int position) {
        // show() comes before setContentView because AlertDialog installs its own content when
        // first shown, which would replace a layout set earlier.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.Dialog_Style).create();
        dialog.show();
        final Window window = dialog.getWindow();
        assert window != null;
        window.setContentView(R.layout.dialog_delete);
        // Not cancelable, so the dialog closes only through its two buttons.
        dialog.setCancelable(false);
        Button cancel = (Button) window.findViewById(R.id.cancel);
        Button delete = (Button) window.findViewById(R.id.deleteConfirm);
        TextView textView = (TextView) window.findViewById(R.id.message);
        textView.setText("确定删除选中的歌曲吗？");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is sent and the dialog is closed at once, without waiting for
                // the result.
                reqRemoveFavoriteRadio(item, position);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the play service binding from initWidget. The unregister call mirrors the
        // guarded registration there.
        mPlayerHelper.unbindPlayService();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // Only event 44 is handled; any other event is ignored.
        switch (event.getEvent()) {
            case 44:
                mAdapter.clear();
                mIndex = 1;
                refreshData();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume clears the cached music data and rebuilds the list from page 1, so the
        // cache is refilled by the songs saved in onNext.
        MusicCacheHelper.getInstance().clearMusicData();
        mIndex = 1;
        mAdapter.clear();
        refreshData();
    }
}
