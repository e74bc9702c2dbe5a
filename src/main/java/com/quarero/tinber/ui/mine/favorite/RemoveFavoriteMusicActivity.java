/*
 * Lists the user's collected songs page by page inside the delete screen of BaseDeleteActivity,
 * supplying the row layout, binding variable and title. mIndex is the next page: initData fetches
 * page 1, load-more fetches mIndex, and each page with return code 1 is passed to addall and
 * advances it. onClickDeleteBtn hands over the chosen items, whose music_acrid ids go to the
 * remove call, and a success resets to page 1 and reloads the list. Each response posts event 27
 * with the size of the page just received.
 */
package com.quarero.tinber.ui.mine.favorite;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.customer.FavoriteMusic;
import com.quarero.tinber.api.resp.customer.GetFavoriteMusicResp;
import com.quarero.tinber.api.resp.customer.RemoveFavoriteProgramResp;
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

/**
 * 描述：删除收藏音乐
 */
public class RemoveFavoriteMusicActivity extends BaseDeleteActivity<FavoriteMusic> {

    /**
     * Next page to request; reset to 1 after a successful removal.
     */
    int mIndex = 1;

    /**
     * 获取收藏的音乐
     */
    final void reqGetFavoriteProgramList(final int page) {
        // The page number is sent as a string; callbacks run on the main thread and stop with the
        // activity's lifecycle.
        ApiClient.getApiService().get_collected_songs(LoginSettings.getCustomerID(),
                "" + page)
                .compose(this.<GetFavoriteMusicResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetFavoriteMusicResp>() {
                    @Override
                    public void onCompleted() {
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load ends both indicators with status 1 and leaves the rows and
                        // mIndex unchanged, so the next load-more asks for the same page.
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetFavoriteMusicResp getFavoriteMusicResp) {
                        List<FavoriteMusic> list = getFavoriteMusicResp.getData();
                        // Code 1 adds the page; code -1 past page 1 ends pull-up with a last-page
                        // toast, and on page 1 closes the screen because there is nothing to
                        // remove. Other codes change nothing but still post the event.
                        if (getFavoriteMusicResp.getReturnCD() == 1) {
                            addall(list);
                            mIndex++;
                            mDataBinding.radioScrollview.setCanpullUP(true);
                        } else if (getFavoriteMusicResp.getReturnCD() == -1) {
                            if (mIndex > 1) {
                                mDataBinding.radioScrollview.setCanpullUP(false);
                                OnlyToast.show("已经到最后一页了");
                            } else {
                                finish();
                            }
                        }
                        // A plain post, unlike the fragment's sticky one, so only subscribers
                        // registered now receive it; list.size() counts this page, not the whole
                        // list.
                        EventBus.getDefault().post(
                                new AnyEvent<Integer>(27, list.size()));
                    }
                });

    }

    /**
     * 删除收藏的音乐
     */
    private void reqRemoveFavoriteRadio(final List<FavoriteMusic> mList) {

        // Ids are copied in selection order, one per chosen item; an empty selection sends an
        // empty array.
        String[] list = new String[mList.size()];

        for (int i = 0; i < mList.size(); i++) {
            list[i] = mList.get(i).getMusic_acrid();
        }
        ApiClient.getApiService()
                .remove_collected_songs(LoginSettings.getCustomerID(),
                        list,
                        0)
                .compose(this.<RemoveFavoriteProgramResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RemoveFavoriteProgramResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Only a thrown error shows the retry toast; a reply with a code other than 1
                    // changes nothing and shows no message.
                    @Override
                    public void onError(Throwable e) {
                        OnlyToast.show("删除失败，请重试");
                    }

                    @Override
                    public void onNext(RemoveFavoriteProgramResp removeFavoriteProgramResp) {
                        if (removeFavoriteProgramResp.getReturnCD() == 1) {
                            // Resetting to 1 before refetching lets later load-more continue from
                            // page 2 of the new list; refresh(null) resets the rows first.
                            mIndex = 1;
                            refresh(null);
                            reqGetFavoriteProgramList(mIndex);
                        }
                    }
                });
    }

    @Override
    protected int getRecyclerLayoutId() {
        return R.layout.item_remove_favorite_music;
    }

    @Override
    protected int getRecyclerVariableId() {
        return BR.favoriteMusic;
    }

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.favorite_music);
    }

    @Override
    protected void initData() {
        reqGetFavoriteProgramList(mIndex);
        // Pull-down does nothing here; load-more asks for mIndex.
        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                reqGetFavoriteProgramList(mIndex);
            }
        });
    }

    @Override
    protected void onClickDeleteBtn(List<FavoriteMusic> mDeleteList) {
        reqRemoveFavoriteRadio(mDeleteList);
    }
}
