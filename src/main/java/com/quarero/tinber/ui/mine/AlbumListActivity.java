/*
 * Shows an anchor's albums as a paged list inside a pull-to-refresh scroll view, opens an album's
 * detail screen on tap, and deletes an album after the user confirms. Pages are loaded by
 * reqGetAlbumList, which appends each successful page to mAdapter and advances mIndex. Pull-down
 * resets mIndex to 1 and clears the adapter before reloading, while pull-up requests the next
 * page. Deleting goes from setImageDeleteDialog to reqGetDeleteAlbum, which removes the row only
 * when the server reports success. Network calls run on an IO thread and report back on the main
 * thread, where they touch views.
 */
package com.quarero.tinber.ui.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.CachedApiClient;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.anchor.AnchorAlbumList;
import com.quarero.tinber.api.resp.anchor.GetAnchorAlbumListResp;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.databinding.ActivityAlbumListBinding;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.home.aod.detail.AlbumDetails1Activity;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 专辑列表
 */

public class AlbumListActivity extends BaseDataBindingFragmentActivity<ActivityAlbumListBinding> {
    /**
     * Holds every row loaded so far across pages; it is created empty in initWidget and filled by
     * reqGetAlbumList responses.
     */
    DataBindingRecyclerAdapter<AnchorAlbumList> mAdapter;
    /**
     * Next page number to request, starting at 1. It goes up by one after each page the server
     * returns with code 1, and is put back to 1 on pull-down.
     */
    int mIndex = 1;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_album_list;
    }

    @Override
    protected void initData() {
        // Loads the first page; the response callbacks write to mAdapter, which initWidget
        // creates.
        reqGetAlbumList(mIndex);
    }

    @Override
    protected void initWidget() {
        // Paired with unbindService in onDestroy.
        mDataBinding.playerBar.bindService();
        mDataBinding.albumListTitleBar.setLeftImageView(R.drawable.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.albumListTitleBar.setTitleTextView(R.string.album_list);
        // Vertical scrolling is turned off on the list so that radioScrollview does all the
        // scrolling; that outer view is the one the pull gestures and the smoothScrollBy after
        // later pages act on.
        mDataBinding.albumListRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Starts with no data; rows arrive through addAll in reqGetAlbumList.
        mAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_album_list, BR.anchorAlbumList);
        mDataBinding.albumListRecyclerView.setAdapter(mAdapter);
        mDataBinding.radioScrollview.setCanPullDown(true);
        mDataBinding.radioScrollview.setCanpullUP(true);
        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                reqGetAlbumList(mIndex);
            }

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // The page counter and rows are reset before the request so that page 1 replaces
                // the list instead of being appended after old rows. With no network (type 0) a
                // toast is shown, but the request is still sent.
                mIndex = 1;
                mAdapter.clear();
                int networkType = AppUtil.getNetworkType(AlbumListActivity.this);
                if (networkType == 0) {
                    OnlyToast.show("当前无网络连接");
                }
                reqGetAlbumList(mIndex);
            }
        });
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<AnchorAlbumList>() {
            @Override
            public void onItemClick(int position, AnchorAlbumList item) {
                Intent intent = new Intent(AlbumListActivity.this, AlbumDetails1Activity.class);
                intent.putExtra("album_describe", item.getAlbum_describe());
                intent.putExtra("album_name", item.getAlbum_name());
                intent.putExtra("album_logo", item.getAlbum_logo());
                intent.putExtra("ProgramListId", item.getAlbum_id());
                // album_type is passed as text, album_id goes under the key ProgramListId, and
                // programId is an empty string.
                intent.putExtra("program_type", item.getAlbum_type() + "");
                intent.putExtra("programId", "");
                startActivity(intent);
            }
        });
        mAdapter.addOnItemChildViewClickListener(R.id.del, new DataBindingRecyclerAdapter.OnItemChildViewClickListener<AnchorAlbumList>() {
            @Override
            public void onItemViewClick(int position, AnchorAlbumList item) {
                // album_type must be numeric text, since it is parsed to int for the delete
                // request; position is captured now and used later when the delete succeeds.
                setImageDeleteDialog(item.getAlbum_id(), Integer.parseInt(item.getAlbum_type()), position);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player bar bound in initWidget.
        mDataBinding.playerBar.unbindService();
    }

    /**
     * Requests one page for the anchor given by getAnchorId, whose value must be numeric text. The
     * page argument is what was sent, while mIndex is what the callbacks change; for example,
     * after pages 1 and 2 load, mIndex is 3 and the next pull-up asks for page 3.
     */
    final void reqGetAlbumList(final int page) {
        CachedApiClient.getApiService()
                .album_list(Integer.parseInt(getAnchorId()), page)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetAnchorAlbumListResp>() {
                               @Override
                               public void onCompleted() {
                                   // Both finish calls are made because the same request serves
                                   // pull-down and pull-up, so whichever gesture started it gets
                                   // stopped; completion passes 0 and onError passes 1.
                                   mDataBinding.radioPullToRefreshView.refreshFinish(0);
                                   mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                                   // Only when a later page was requested does the scroll view
                                   // move down by 120 to bring the new rows into view.
                                   if (page > 1) {
                                       mDataBinding.radioScrollview.smoothScrollBy(0, 120);
                                   }
                                   onRequestFinish();
                               }

                               @Override
                               public void onError(Throwable e) {
                                   mDataBinding.radioPullToRefreshView.refreshFinish(1);
                                   mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                                   onRequestFinish();
                               }

                               @Override
                               public void onNext(GetAnchorAlbumListResp getAnchorProgramListResp) {
                                   // Code 1 means rows came back; the bound data size is set from
                                   // the adapter's total count, not from the size of this page.
                                   if (getAnchorProgramListResp.getReturnCD() == 1) {
                                       mAdapter.addAll(getAnchorProgramListResp.getData());
                                       mDataBinding.setDataSize(mAdapter.getItemCount());
                                       mIndex++;
                                       mDataBinding.radioScrollview.setCanpullUP(true);
                                   } else if (getAnchorProgramListResp.getReturnCD() == -1) {
                                       // Code -1 with mIndex above 1 means the last page was
                                       // already loaded, so pull-up is disabled until a successful
                                       // page turns it back on. With mIndex at 1 the anchor has no
                                       // albums and the list is emptied. Other codes change
                                       // nothing.
                                       if (mIndex > 1) {
                                           mDataBinding.radioScrollview.setCanpullUP(false);
                                           OnlyToast.show("已经到最后一页了");
                                       } else {
                                           mAdapter.refresh(null);
                                           mDataBinding.setDataSize(0);
                                       }
                                   }
                               }
                           }
                );
    }

    private String getAnchorId() {
        // getStringExtra returns null if the activity was started without this extra.
        return getIntent().getStringExtra("anchor_id");
    }

    /**
     * 主播/用户-删除专辑
     */
    final void reqGetDeleteAlbum(String albumid, int programType, final int position) {
        // Sends the logged-in customer's ID and token along with the album id and type.
        CachedApiClient.getApiService()
                .getDeleteAlbum(LoginSettings.getCustomerID(), LoginSettings.getLoginToken(), albumid, programType)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                               @Override
                               public void onCompleted() {

                               }

                               @Override
                               public void onError(Throwable e) {
                                   OnlyToast.show("删除失败");
                               }

                               @Override
                               public void onNext(BaseResp baseResp) {
                                   if (baseResp.getReturnCD() == 1) {
                                       // Removes the row at the position captured when the dialog
                                       // was opened. On failure the server message is shown, and a
                                       // network error leaves the row and shows a failure toast.
                                       mAdapter.delete(position);
                                   } else {
                                       OnlyToast.show(baseResp.getMessage());
                                   }
                               }
                           }
                );
    }

    public void setImageDeleteDialog(final String albumid, final int programType, final int position) {
        // The content is set after show(), because AlertDialog builds its own layout when first
        // shown and would replace one set earlier.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.Dialog_Style).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_albumlist_del);
        TextView cancel = (TextView) window.findViewById(R.id.cancel);
        TextView del = (TextView) window.findViewById(R.id.image_del);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes right away; the row stays until the server answers with code
                // 1.
                reqGetDeleteAlbum(albumid, programType, position);
                dialog.dismiss();
            }
        });
    }
}
