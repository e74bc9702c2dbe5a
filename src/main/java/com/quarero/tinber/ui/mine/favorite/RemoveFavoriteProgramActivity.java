/*
 * Lists the user's favorite albums page by page and removes the ones the user selects, filling in
 * the hooks of a generic delete screen. initData requests page 1 and wires pull-up load-more to
 * request page mIndex. A successful page is passed to addall and advances mIndex. A returnCD of -1
 * either stops pull-up or, on the first page, closes the screen. Every page reply also posts an
 * AnyEvent with code 6 on the default EventBus. A successful removal immediately reloads from page
 * 1, and a failed one only shows a toast.
 */
package com.quarero.tinber.ui.mine.favorite;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.customer.FavoriteAlbums;
import com.quarero.tinber.api.resp.customer.GetFavoriteAlbumsListResp;
import com.quarero.tinber.base.BaseDeleteActivity;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RemoveFavoriteProgramActivity extends BaseDeleteActivity<FavoriteAlbums> {
    /**
     * Next 1-based page to request; it is advanced by a successful page and reset to 1 after a
     * successful removal. Example: once pages 1 and 2 are shown it is 3.
     */
    int mIndex = 1;

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.user_favorite);
    }

    @Override
    protected void initData() {
        reqGetFavoriteProgramList(mIndex);
        mDataBinding.radioPullToRefreshView
                .setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                    // Pull-down refresh issues no request; only load-more fetches data.
                    @Override
                    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                    }

                    @Override
                    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                        reqGetFavoriteProgramList(mIndex);
                    }
                });
    }

    /**
     * The page is passed as an int and also decides whether the list is nudged after loading,
     * while mIndex is what the callbacks advance.
     */
    final void reqGetFavoriteProgramList(final int page) {
        ApiClient.getApiService()
                .get_collected_albums(LoginSettings.getCustomerID(), page)
                .compose(this.<GetFavoriteAlbumsListResp> bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetFavoriteAlbumsListResp>() {

                    @Override
                    public void onCompleted() {
                        // 0: finished successfully
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        // Only pages after the first came from load-more, so only they scroll down
                        // 120 pixels. post runs the scroll later on the main-thread queue instead
                        // of inside this callback.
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
                        // 1: finished with failure
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetFavoriteAlbumsListResp resp) {
                        List<FavoriteAlbums> data = resp.getData();
                        // Return codes other than 1 and -1 leave the list, mIndex and pull-up
                        // unchanged.
                        if (resp.getReturnCD() == 1) {
                            addall(data);
                            mIndex++;
                            mDataBinding.radioScrollview.setCanpullUP(true);
                        } else if (resp.getReturnCD() == -1) {
                            // An end-of-data reply after pages are shown stops pull-up and shows a
                            // "last page" toast. If it comes on the first page, there is nothing
                            // to remove, so the screen closes.
                            if (mIndex > 1) {
                                mDataBinding.radioScrollview.setCanpullUP(false);
                                OnlyToast.show("已经到最后一页了");
                            } else {
                                finish();
                            }
                        }
                        // The event is posted after every reply, including -1, and it carries this
                        // page's size, not a running total. For example, a second page of 10
                        // albums posts 10.
                        EventBus eventBus = EventBus.getDefault();
                        // event 6: favorite program count changed
                        eventBus.post(new AnyEvent<Integer>(6, data.size()));
                    }
                });
    }

    @Override
    protected int getRecyclerVariableId() {
        return BR.albumDeleteValue;
    }

    @Override
    protected int getRecyclerLayoutId() {
        return R.layout.ui_album_delete_item;
    }

    @Override
    protected void onClickDeleteBtn(List<FavoriteAlbums> list) {
        reqRemoveFavoriteRadio(list);
    }

    private void reqRemoveFavoriteRadio(List<FavoriteAlbums> data) {
        // Album ids are collected in the order of the selected list.
        String[] Ids = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            Ids[i] = data.get(i).getAlbum_id();
        }
        ApiClient.getApiService()
                .remove_collected_albums(LoginSettings.getCustomerID(), Ids, 0)
                .compose(this.<BaseResp> bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {

                    // A failed removal changes nothing: the list is not reloaded and a failure
                    // message is shown.
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        OnlyToast.show("删除失败，请重试");
                    }

                    @Override
                    public void onNext(BaseResp resp) {
                        // On success the list restarts at page 1 with no delay and no server
                        // message. Any other code gives the user no feedback.
                        if (resp.getReturnCD() == 1) {
                            mIndex = 1;
                            refresh(null);
                            reqGetFavoriteProgramList(mIndex);
                        }
                    }
                });
    }
}
