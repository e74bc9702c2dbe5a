/*
 * Lets the user pick one live album from the list fetched for the logged-in customer and hands it
 * back to the caller with result code 1015. initData reads the preselected album and the album set
 * from the intent, wires the single-select click handler and starts the fetch. Each successful
 * fetch refills the shared list and re-marks the album whose id is held in new_album_id. Making a
 * new album goes through LiveMakeAlbumActivity with request 1000; its returned id triggers a
 * refetch that selects the new album. The done button and the back key only leave once
 * selectLiveAlbum is set.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.bean.live.GetMyLiveAlbumResp;
import com.quarero.tinber.bean.live.LiveAlbum;
import com.quarero.tinber.bean.live.MyLiveAlbum;
import com.quarero.tinber.databinding.ActivityLiveSelectAlbumBinding;
import com.quarero.tinber.live.adapter.LiveAlbumSingleSelectAdapter;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.view.OnlyToast;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LiveSelectAlbumActivity extends BaseDataBindingActivity<ActivityLiveSelectAlbumBinding> {
    /**
     * Shared with the adapter through setList and refilled in place on each successful fetch;
     * click positions index straight into it.
     */
    List<LiveAlbum> mList = new ArrayList<>();
    //记录点击的item的position
    int selectIndex;
    LiveAlbumSingleSelectAdapter albumSingleSelectAdapter;
    /**
     * Null means nothing is chosen yet, and every exit path checks this before leaving.
     */
    LiveAlbum selectLiveAlbum;
    MyLiveAlbum albumAll;
    /**
     * Id to mark as selected after the next fetch: seeded from the preselected album, then
     * replaced by the id LiveMakeAlbumActivity returns.
     */
    String new_album_id;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_live_select_album;
    }

    @Override
    protected void initData() {
        // Forwarded to LiveMakeAlbumActivity and replaced by the data of each successful fetch.
        albumAll = (MyLiveAlbum) getIntent().getSerializableExtra("albumAll");
        selectLiveAlbum = (LiveAlbum) getIntent().getSerializableExtra("select_album");
        if (selectLiveAlbum != null) {
            new_album_id = selectLiveAlbum.getAlbum_id();
        }
        albumSingleSelectAdapter = new LiveAlbumSingleSelectAdapter(mContext);
        albumSingleSelectAdapter.setOnMainRecycleOnClickListener(
                new LiveAlbumSingleSelectAdapter.MainRecycleViewClickListener() {

                    @Override
                    public void onItemLongClick(int position) {

                    }

                    @Override
                    public void onItemClick(int position) {
                        LiveAlbum album = mList.get(position);
                        // A second tap on the checked item keeps it checked, so the choice can be
                        // moved but never cleared.
                        mList.get(position).setIsCheck(1);
                        selectLiveAlbum = mList.get(position);
                        //如果点击的不是第一次点的item 都将记录的item变为未选中 然后刷新
                        if (selectIndex != position) {
                            mList.get(selectIndex).setIsCheck(0);
                            albumSingleSelectAdapter.notifyItemChanged(selectIndex);

                        }
                        selectIndex = position;
                        albumSingleSelectAdapter.notifyItemChanged(position);
                    }
                }
        );
        // The response is delivered on the main thread, so it cannot arrive before the adapter is
        // attached on the next line.
        reqMyLiveAlbum();
        mDataBinding.liveRecyclerView.setAdapter(albumSingleSelectAdapter);
    }

    /**
     * 初始化选择
     */
    public void initSelct(String album_id) {
        // Only matching items are changed; the rest keep the isCheck values from the fetched data.
        // With a null id or no match, selectLiveAlbum and selectIndex keep their old values.
        for (int i = 0; i < mList.size(); i++) {
            if (album_id != null && album_id.equals(mList.get(i).getAlbum_id())) {
                selectIndex = i;
                mList.get(i).setIsCheck(1);
                selectLiveAlbum = mList.get(i);
                albumSingleSelectAdapter.notifyItemChanged(i);
            }
        }
    }


    @Override
    protected void initWidget() {
        mDataBinding.imgbtnNewBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finishes without calling endActivit, so no result is set on this path.
                        if (selectLiveAlbum == null) {
                            OnlyToast.show("请选择专辑");
                        } else {
                            finish();
                        }
                    }
                }
        );

        mDataBinding.tvNewRight.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Request code 1000 is the one onActivityResult handles.
                        Intent intent = new Intent(mContext, LiveMakeAlbumActivity.class);
                        intent.putExtra("albumAll", albumAll);
                        startActivityForResult(intent, 1000);
                    }
                }
        );

        mDataBinding.liveRecyclerView.setFocusable(false);
        mDataBinding.liveRecyclerView.setFocusableInTouchMode(false);
        mDataBinding.liveRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The retry view stays hidden until a fetch fails.
        mDataBinding.includeContent.linearNoData.setVisibility(View.GONE);
        mDataBinding.includeContent.btnListRefresh.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDataBinding.includeContent.linearNoData.setVisibility(View.GONE);
                        reqMyLiveAlbum();
                    }
                }
        );
        mDataBinding.selectBtnWc.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectLiveAlbum == null) {
                            OnlyToast.show("请选择专辑");
                        } else {
                            // The result must be set before finish for the caller to receive it.
                            endActivit();
                            finish();
                        }
                    }
                }
        );
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; any returned intent refetches and selects the id it carries,
        // which may be null.
        switch (requestCode) {
            case 1000:
                if (data != null) {
                    new_album_id = data.getStringExtra("new_album_id");
                    reqMyLiveAlbum();
                }
                break;
        }
    }


    /**
     * Runs the request on the io scheduler, delivers on the main thread and is bound to the
     * activity lifecycle through bindToLifecycle.
     */
    private void reqMyLiveAlbum() {
        ApiClient.getApiService().getMyLiveAlbum(
                LoginSettings.getCustomerID(),
                LoginSettings.getLoginToken()
        ).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMyLiveAlbumResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        OnlyToast.show("加载失败，请重试");
                        mDataBinding.includeContent.linearNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(GetMyLiveAlbumResp getMyLiveAlbumResp) {
                        // Code 1 is success. A null or empty album list leaves mList as it was,
                        // but selection still runs against it.
                        if (getMyLiveAlbumResp.getReturnCD() == 1) {
                            albumAll = getMyLiveAlbumResp.getData();
                            List<LiveAlbum> albumList = getMyLiveAlbumResp.getData().getAlbums();
                            if (albumList != null && albumList.size() > 0) {
                                mList.clear();
                                mList.addAll(getMyLiveAlbumResp.getData().getAlbums());
                                albumSingleSelectAdapter.setList(mList);
                            }
                            initSelct(new_album_id);
                        }
                        // -99 sends the user to login. Other non-1 codes are ignored; errors
                        // show the retry view.
                        if (getMyLiveAlbumResp.getReturnCD() == -99) {
                            AppUtil.openLoginActivity(mContext);
                        }
                    }
                });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Applies to every key, not only back: with nothing selected the key is consumed as
        // unhandled and the screen stays open.
        if (selectLiveAlbum == null) {
            OnlyToast.show("请选择专辑");
            return false;
        } else {
            // Sets the result before default handling, so a back press then finishes with the
            // chosen album.
            endActivit();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Puts the chosen album under "selectLiveAlbum" with result code 1015; callers must finish the
     * activity themselves.
     */
    public void endActivit() {
        Intent intent = new Intent();
        intent.putExtra("selectLiveAlbum", selectLiveAlbum);
        setResult(1015, intent);
    }
}
