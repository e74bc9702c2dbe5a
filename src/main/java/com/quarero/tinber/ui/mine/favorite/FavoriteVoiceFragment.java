/*
 * Shows the signed-in user's favorite voices as a paged list that the outer scroll view grows by
 * load-more, and lets an item be played or, after a confirm dialog, deleted. mIndex holds the next
 * page to ask for: onResume, event 43, a failed load and deleting the only remaining item all
 * reset it to 1, while each page with return code 1 is appended to mAdapter and advances it.
 * Responses arrive on the main thread and update the adapter, the binding's data size and the
 * pull-up flag, then post the item count as a sticky event 31. A click copies every loaded item
 * into the player queue before opening the player screen.
 */
package com.quarero.tinber.ui.mine.favorite;

import android.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.customer.GetFavoriteVoiceListResp;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.bean.home.VoiceBean;
import com.quarero.tinber.databinding.FragmentTabFavoriteVoiceBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Desc：收藏声音Fragment
 */
public class FavoriteVoiceFragment extends BaseDataBindingV4Fragment<FragmentTabFavoriteVoiceBinding> implements
        IEventBus {

    /**
     * Next page to request, counting from 1; after pages 1 and 2 have loaded it is 3.
     */
    int mIndex = 1;
    DataBindingRecyclerAdapter<VoiceBean> mAdapter;
    private PlayerHelper mPlayerHelper;
    /**
     * Replaced, not appended, on each successful page, so it holds the last fetched page rather
     * than every adapter item.
     */
    List<VoiceBean> programPlayLogsList = new ArrayList<>();

    /**
     * 刷新数据的封装
     */
    final void refreshData() {
        // The loading dialog shown here is closed through onRequestFinish, which onCompleted and
        // onError both call.
        showLoadingDialog(1);
        reqGetFavoriteVoiceList(mIndex);
    }

    /**
     * 获取声音收藏列表
     */
    final void reqGetFavoriteVoiceList(final int page) {
        // Data size is 1 while the request runs; a success sets it to the item count, and only
        // onError or an empty first page sets it to 0.
        mDataBinding.setDataSize(1);
        // bindToLifecycle ties the subscription to the fragment's lifecycle, the call runs on an
        // io thread, and every callback runs on the main thread, where the binding and adapter are
        // touched.
        ApiClient.getApiService()
                .get_favorite_list(LoginSettings.getCustomerID(),
                        LoginSettings.getLoginToken(),
                        page)
                .compose(this.<GetFavoriteVoiceListResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetFavoriteVoiceListResp>() {
                    @Override
                    public void onCompleted() {
                        // Status 0 ends both the pull-down and load-more indicators as a success;
                        // onError passes 1 instead.
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        // After a load-more (page 2 or later) the outer scroll view is nudged down
                        // by 120 so the new rows come into view; posting defers the scroll until
                        // the view handles its queue. RxJava never calls onCompleted after
                        // onError, so a failed load never scrolls.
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
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                        // A failed page drops every loaded item, not only the new page, and
                        // restarts paging from 1.
                        onRequestFinish();
                        mAdapter.refresh(null);
                        mIndex = 1;
                        mDataBinding.setDataSize(0);
                    }

                    @Override
                    public void onNext(GetFavoriteVoiceListResp getFavoriteVoiceListResp) {
                        // Return code 1 means a page of data; any other code is read as no more
                        // data: past page 1 it stops pull-up and shows a last-page toast, and on
                        // page 1 it empties the list.
                        if (getFavoriteVoiceListResp.getReturnCD() == 1) {
                            programPlayLogsList = getFavoriteVoiceListResp.getData();
                            mAdapter.addAll(getFavoriteVoiceListResp.getData());
                            mDataBinding.setDataSize(mAdapter.getItemCount());
                            mIndex++;
                            mDataBinding.radioScrollview.setCanpullUP(true);
                        } else {
                            if (mIndex > 1) {
                                mDataBinding.radioScrollview.setCanpullUP(false);
                                OnlyToast.show("已经到最后一页了");
                            } else {
                                mAdapter.refresh(null);
                                mDataBinding.setDataSize(0);
                            }
                        }
                        // Sent for every response, including failure codes, as a sticky event so a
                        // subscriber that registers later still receives the latest count.
                        EventBus.getDefault().postSticky(
                                new AnyEvent<Integer>(31, mAdapter.getItemCount()));
                    }
                });

    }

    /**
     * 删除收藏列表数据
     */
    final void reqRemoveFavoriteRadio(final VoiceBean favoriteVoice, final int index) {

        // The device IMEI from SystemTool goes into the delete request together with the item's
        // sound id and login token.
        String imei = SystemTool.getPhoneIMEI(getActivity());

        ApiClient.getApiService()
                .delete_favorite(LoginSettings.getCustomerID(),
                        imei,
                        favoriteVoice.getSound_id(),
                        LoginSettings.getLoginToken(),
                        "0")
                .compose(this.<BaseResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseResp baseResp) {
                        // Failures and errors leave the list as it is. When the deleted item was
                        // the only one, page 1 is reloaded instead of removing the row, which
                        // updates the data size and the sticky count; otherwise only the row at
                        // the index captured at long-click time is removed.
                        if (baseResp.getReturnCD() == 1) {
                            if (mAdapter.getItemCount() == 1) {
                                mIndex = 1;
                                reqGetFavoriteVoiceList(mIndex);
                            } else {
                                mAdapter.delete(index);
                            }
                        }
                    }
                });
    }

    private void setListener() {
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<VoiceBean>() {
            @Override
            public void onItemClick(int position, VoiceBean item) {
                PlayerSettings.saveLastPlayVoice(mAdapter.getItem(position));
                PlayerSettings.voiceBeanList.clear();
                // The player queue is replaced with every loaded item, and the saved voice is the
                // clicked item.
                for (int i = 0; i < mAdapter.getItemCount(); i++) {
                    PlayerSettings.voiceBeanList.add(mAdapter.getItem(i));
                }
                JumpUtil.openPlayDetailVoiceActivity(getContext(), "play");
            }
        });

        // Pull-down does nothing; only load-more fetches, asking for mIndex, the page after the
        // last one loaded.
        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                refreshData();
            }
        });
        mAdapter.setOnLongClickListener(new DataBindingRecyclerAdapter.OnLongClickListener<VoiceBean>() {
            @Override
            public boolean onLongClick(int position, final VoiceBean item) {
                final int index = position;
                deleteAppDialog(item, index);
                return false;
            }
        });
    }

    /**
     * Asks for confirmation before deleting item at index; since the dialog is not cancelable,
     * only its two buttons close it.
     */
    public void deleteAppDialog(final VoiceBean item, final int index) {

        final AlertDialog collectedDialog = new android.app.AlertDialog.Builder(getActivity(),
                R.style.Dialog_Style).create();
        // show() comes before setContentView because AlertDialog installs its own content when
        // first shown, which would replace a layout set earlier; the findViewById calls then
        // search the dialog_delete layout.
        collectedDialog.show();
        Window window = collectedDialog.getWindow();
        assert window != null;
        window.setContentView(R.layout.dialog_delete);
        collectedDialog.setCancelable(false);
        final Button cancel = (Button) window.findViewById(R.id.cancel);
        final Button confirm = (Button) window.findViewById(R.id.deleteConfirm);
        TextView message = (TextView) window.findViewById(R.id.message);
        message.setText("确定要删除选中的声音吗？");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collectedDialog.dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes at once; the request finishes in the background and changes
                // the list only on success.
                reqRemoveFavoriteRadio(item, index);
                collectedDialog.dismiss();
            }
        });
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_favorite_voice;
    }

    @Override
    protected void initDataOnUserVisible() {
        super.initDataOnUserVisible();
    }

    @Override
    protected void initWidget() {
        // The play service bound here is unbound in onDestroy.
        mPlayerHelper = new PlayerHelper(getActivity(), 1129, null);
        mPlayerHelper.bindPlayService();
        mDataBinding.radioVoiceRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            // 禁止recyclerView内部所有控件滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Created with no data; rows bind each VoiceBean to the item layout's voiceBean variable
        // and are filled by onNext.
        mAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_favorite_voice_list,
                BR.voiceBean);
        mDataBinding.radioVoiceRecyclerView.setAdapter(mAdapter);
        setListener();
        // The check avoids registering twice if widget setup runs again, since EventBus throws on
        // a repeat registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPlayerHelper != null) {
            mPlayerHelper.unbindPlayService();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent anyEvent) {
        // Event 43 clears and reloads from page 1, the same steps as onResume; other events are
        // ignored.
        switch (anyEvent.getEvent()) {
            case 43:
                mAdapter.clear();
                mIndex = 1;
                refreshData();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume discards the loaded pages and refetches page 1; clearing first keeps onNext
        // from appending onto the old rows.
        mIndex = 1;
        mAdapter.clear();
        refreshData();
    }

}
