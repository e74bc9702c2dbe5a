/*
 * Shows a paged list of one anchor's albums, taken from the "anchor_id" intent extra, with
 * pull-to-refresh, load-more, tap to open album details, and delete after a confirmation dialog.
 * initData fetches page 1. Load-more requests page mIndex, and each successful page appends its
 * rows and advances mIndex. Refresh resets mIndex to 1 and empties the adapter before fetching
 * again. Deleting runs from the row's del view through setImageDeleteDialog to reqGetDeleteAlbum,
 * which removes the row at the clicked position. Requests are bound to the activity lifecycle, run
 * on the io scheduler and deliver results on the main thread.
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
import com.quarero.tinber.databinding.ActivityAnchorAlbumListBinding;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.home.aod.detail.AlbumDetails1Activity;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AnchorAlbumListActivity extends BaseDataBindingFragmentActivity<ActivityAnchorAlbumListBinding> {
    /**
     * The next page to request. It starts at 1, is incremented only when a page arrives with
     * return code 1, and is reset to 1 by refresh. For example, after pages 1 and 2 have loaded it
     * holds 3.
     */
    int mIndex = 1;
    DataBindingRecyclerAdapter<AnchorAlbumList> mAdapter;
    /**
     * reqGetAlbumList passes this to Integer.parseInt, so the launching intent must supply a
     * numeric string; a missing or non-numeric extra makes that call throw NumberFormatException.
     */
    private String getAnchorId() {
        return getIntent().getStringExtra("anchor_id");
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_anchor_album_list;
    }
    @Override
    protected void initData() {
        reqGetAlbumList(mIndex);

    }
    @Override
    protected void initWidget() {
        // Paired with unbindService in onDestroy, so the player bar stays connected only while
        // this screen exists.
        mDataBinding.playerBar.bindService();
        mDataBinding.albumListTitleBar.setLeftImageView(R.drawable.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.albumListTitleBar.setTitleTextView(R.string.album_list);
        // Vertical scrolling is turned off on the recycler so that the enclosing radioScrollview,
        // which the pull gestures are enabled on, handles all scrolling.
        mDataBinding.albumListRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Starts with no data. Each AnchorAlbumList is bound to the BR.anchorAlbumList variable of
        // the item layout.
        mAdapter = new DataBindingRecyclerAdapter<AnchorAlbumList>(null, R.layout.item_anchor_album_list, BR.anchorAlbumList);
        mDataBinding.albumListRecyclerView.setAdapter(mAdapter);
        mDataBinding.radioScrollview.setCanPullDown(true);
        mDataBinding.radioScrollview.setCanpullUP(true);
        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // mIndex is not advanced here; only a successful response advances it, so a failed
                // load-more retries the same page.
                reqGetAlbumList(mIndex);
            }

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Resetting the page and clearing the rows first makes the new page 1 replace the
                // old rows instead of being appended to them.
                mIndex = 1;
                mAdapter.clear();
                //检查网络是否可用
                if (AppUtil.getNetworkType(AnchorAlbumListActivity.this)==0){
                    OnlyToast.show("当前无网络连接");
                }
                reqGetAlbumList(mIndex);
            }
        });
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<AnchorAlbumList>() {
            @Override
            public void onItemClick(int position, AnchorAlbumList item) {
                Intent intent = new Intent(AnchorAlbumListActivity.this, AlbumDetails1Activity.class);
                intent.putExtra("album_describe", item.getAlbum_describe());
                intent.putExtra("album_name", item.getAlbum_name());
                intent.putExtra("album_logo", item.getAlbum_logo());
                intent.putExtra("ProgramListId", item.getAlbum_id());
                // Album type is converted to a String for the extra, and programId is passed as an
                // empty string.
                intent.putExtra("program_type", item.getAlbum_type()+"");
                intent.putExtra("programId", "");
                startActivity(intent);
            }
        });
        mAdapter.addOnItemChildViewClickListener(R.id.del, new DataBindingRecyclerAdapter.OnItemChildViewClickListener<AnchorAlbumList>() {
            @Override
            public void onItemViewClick(int position, AnchorAlbumList item) {
                // The position captured at click time is carried through the dialog to the delete
                // request, which removes that adapter row on success.
                setImageDeleteDialog(item.getAlbum_id(),Integer.parseInt(item.getAlbum_type()),position);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDataBinding.playerBar.unbindService();
    }

    /**
     * 请求获取专辑列表
     */
    final void reqGetAlbumList(final int page) {
        String anchor_id=getAnchorId();
        // Both the initial load and the pull gestures come through here, and page is final so the
        // callbacks can test it.
        CachedApiClient.getApiService().album_list(Integer.parseInt(anchor_id),page)
                .compose(this.<GetAnchorAlbumListResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetAnchorAlbumListResp>() {
                    @Override
                    public void onCompleted() {
                        // Both indicators are finished with 0, because either gesture may have
                        // started this request. onError finishes them with 1 instead.
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        if (page > 1) {
                            // Only for later pages: scrolling down 120 pixels brings the rows
                            // appended under the old content into view.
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
                    public void onNext(GetAnchorAlbumListResp resp) {

                        // Code 1 appends the page. Code -1 means there are no rows: past the first
                        // page it disables pull-up and shows a last-page toast; on the first page
                        // it empties the list and sets the bound size to 0. Any other code changes
                        // nothing.
                        if (resp.getReturnCD() == 1) {
                            mAdapter.addAll(resp.getData());
                            mDataBinding.setDataSize(mAdapter.getItemCount());
                            mIndex++;
                            // Re-enables pull-up, which undoes an earlier last-page disable once a
                            // refresh succeeds.
                            mDataBinding.radioScrollview.setCanpullUP(true);
                        }
                         else if (resp.getReturnCD() ==-1) {
                            if (mIndex > 1) {
                                mDataBinding.radioScrollview.setCanpullUP(false);
                                OnlyToast.show("已经到最后一页了");
                            } else {
                                mAdapter.refresh(null);
                                mDataBinding.setDataSize(0);
                            }
                        }
                    }
                });
    }
    /**
     * 主播中心删除专辑
     */
    final void reqGetDeleteAlbum(String albumId,int anchorType,final int position) {
        // Needs the logged-in customer id and token. A failed request changes nothing and shows
        // a toast.
        CachedApiClient.getApiService().getDeleteAlbum(LoginSettings.getCustomerID(),LoginSettings.getLoginToken(),albumId,anchorType)
                .compose(this.<BaseResp>bindToLifecycle())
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
                    public void onNext(BaseResp resp) {

                        if (resp.getReturnCD()==1){
                            // Only a return code of 1 removes the row. Otherwise the server's
                            // message is shown and the list is left unchanged.
                            mAdapter.delete(position);
                        }else {
                            OnlyToast.show(resp.getMessage());
                        }

                    }
                });

    }
    /**
     * 删除专辑的确认弹窗
     */
    public void setImageDeleteDialog( final String albumId,final int anchorType, final int position) {

        // The dialog is shown before its content is replaced. AlertDialog installs its own layout
        // when first shown, so a content view set earlier would be overwritten.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.Dialog_Style).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_albumlist_del);
        TextView cancel = (TextView) window.findViewById(R.id.cancel);
        TextView image_del = (TextView) window.findViewById(R.id.image_del);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //删除专辑
        image_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request runs asynchronously, so the dialog closes at once and the row
                // disappears only when the server confirms the delete.
                reqGetDeleteAlbum(albumId,anchorType,position);
                dialog.dismiss();
            }
        });
    }

}
