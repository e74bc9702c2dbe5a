/*
 * Shows a bottom-anchored panel listing the programs of the last-played album, either as server
 * pages or from local downloads, depending on a download-mode flag read when the widgets are set
 * up. initWidget sizes the window, reads that flag, binds the player service, registers for
 * events, wires pull-to-refresh and picks the starting page. initData then builds the one adapter
 * the mode needs, loads data and attaches listeners, and it depends on downMode having been read
 * first. Every loaded program is tagged with its page number, so loading more or pulling back
 * derives the next page from the last or first row. A tapped row is saved as the last-played
 * program, played through PlayerHelper, and the activity closes.
 */
package com.quarero.tinber.ui.player;

import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.program.GetOverProgramResp;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.download.DownloadHelper;
import com.quarero.tinber.base.download.DownloadInfo;
import com.quarero.tinber.base.download.ProgramCacheHelper;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapterList;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.ActivityProgramListBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.AodRankModeSettings;
import com.quarero.tinber.preference.player.DownL2PlayerSettings;
import com.quarero.tinber.preference.player.PlayerModeSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.player.enums.PlayModeEnum;
import com.quarero.tinber.ui.player.enums.RankModeEnum;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProgramListActivity
        extends BaseDataBindingFragmentActivity<ActivityProgramListBinding>
        implements IEventBus {
    
    /**
     * Bound to the play service in initWidget and unbound in onDestroy; starts playback when a row
     * is tapped.
     */
    PlayerHelper mPlayerHelper;
    /**
     * Page number for the next server request; pages start at 1. It is set from the saved
     * program's page, from the first or last row on pull, and reset to 1 when the sort order
     * flips.
     */
    int mIndex = 1;
    /**
     * Created only when downMode is false, so it is null in download mode.
     */
    DataBindingRecyclerAdapterList<OverProgram> mAdapter;
    /**
     * Created only when downMode is true, so it is null otherwise.
     */
    DataBindingRecyclerAdapterList<DownloadInfo> downLoadAdapter;
    boolean downMode;
    int state = 0;
    /**
     * Reads PlayerSettings on every call, so it always reflects the most recently saved program
     * rather than a copy held by this activity.
     */
    final OverProgram getProgramInfo(){
        return PlayerSettings.getLastProgramInfo();
    }
    
    /**
     * The stored mode value is used directly as the image level, so the icon follows the mode.
     */
    private void initPlayMode() {
        int playMode = PlayerModeSettings.getPlayMode(ProgramListActivity.this);
        mDataBinding.setPlayMode(playMode);
        mDataBinding.ivPlayMode.setImageLevel(playMode);
    }
    
    private void initRankMode() {
        // The sort mode is stored per album id, so each album keeps its own order.
        int rankMode = AodRankModeSettings.getAodRankMode(PlayerSettings.getLastProgramInfo().getAlbum_id());
        mDataBinding.ivPlayRank.setImageLevel(rankMode);
    }
    
    // In download mode the list comes from local downloads, otherwise from the server
    final void refreshData(boolean isPullDown) {
        showLoadingDialog(1);
        // UP requests server order "1" and reads local downloads with
        // getDownloadedProgramListByAlbum; DOWN requests order "0" and uses
        // getDownloadedProgramListByAlbumUP. switchRankMode uses the same mapping.
        RankModeEnum rankModeEnum = RankModeEnum.valueOf(AodRankModeSettings.getAodRankMode(PlayerSettings.getLastProgramInfo().getAlbum_id()));
        switch (rankModeEnum){
            case UP:
                if(downMode){
                    
                    List<DownloadInfo> ds = DownloadHelper.getInstance().getDownloadedProgramListByAlbum(PlayerSettings.getLastProgramInfo().getAlbum_id());
                    downLoadAdapter.refresh(ds);
                    // The local query returns its list directly, so the request state opened by
                    // showLoadingDialog is ended here, not in a subscriber.
                    onRequestFinish();
                }else{
                    reqGetOverProgram(mIndex,"1",isPullDown);//清单
                }
            break;
            case DOWN:
                if(downMode){

                    List<DownloadInfo> ds = DownloadHelper.getInstance().getDownloadedProgramListByAlbumUP(PlayerSettings.getLastProgramInfo().getAlbum_id());
                    downLoadAdapter.refresh(ds);
                    onRequestFinish();
                }else{
                    reqGetOverProgram(mIndex,"0",isPullDown);//清单
                }
                break;
        }
        
    }
    
    private void reqGetOverProgram(final int index,String order, final boolean isPullDown) {
        // Cleared for each request so the head-row dedupe below can remove at most one row per
        // response.
        hasDelete = false;
        // On a fresh first page, the list is cleared and the current program is placed at the top,
        // so it shows before the response arrives.
        if (index == 1 && !isPullDown) {
            mAdapter.refresh(null);
            mAdapter.add(0, getProgramInfo());
        }
        OverProgram temp = getProgramInfo();
        // The call runs on the IO scheduler and its callbacks on the main thread; bindToLifecycle
        // ties the subscription to this activity's lifecycle.
        ApiClient.getApiService()
                .getOverProgram(temp.getProgram_id(), temp.getProgram_type(), "",
                        index, order, LoginSettings.getCustomerID(),
                        SystemTool.getPhoneIMEI(this))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetOverProgramResp>() {
                    @Override
                    public void onCompleted() {
                        // Only pages after the first pull the list up 120 px, posted to the view's
                        // queue so it runs after the adapter change is handled.
                        if (mIndex != 1) {
                            mDataBinding.programPullToRefreshView.loadmoreFinish(0);
                        }
                        if (index > 1) {
                            mDataBinding.programListScrollview.post(new Runnable() {
                                @Override
                                public void run() {
                                    mDataBinding.programListScrollview
                                            .smoothScrollBy(0, 120);
                                }
                            });
                        }
                        mDataBinding.programPullToRefreshView.loadmoreFinish(0);
                        onRequestFinish();
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        // Status 1 marks a failed load, while onCompleted passes 0.
                        mDataBinding.programPullToRefreshView.loadmoreFinish(1);
                        onRequestFinish();
                    }
                    
                    @Override
                    public void onNext(GetOverProgramResp resp) {
                        // Only a return code of 1 counts as data; any other code turns off pull-up
                        // loading.
                        if (resp.getReturnCD() == 1) {
                            ArrayList<OverProgram> temp = new ArrayList<OverProgram>();
                            LogUtil.i("节目单列表页--getOverProgram--当前页数 index=" +
                                    mIndex);
                            for (OverProgram programEntity : resp.getData()) {
                                // Each row remembers its page, which onLoadMore and onRefresh use
                                // to compute the adjacent page.
                                programEntity.setPageIndex(index);
                                temp.add(programEntity);
                            }
                            // A pull-down adds the rows with insertAll and a load-more adds them
                            // with addAll.
                            if(isPullDown){
                                mAdapter.insertAll(temp);
                            }else {
                                mAdapter.addAll(temp);
                            }
                            initScrollview();
                            boolean hasDownloadTracks = false;
                            for (OverProgram e : temp) {
                                // saveProgramInfo is called before the OR, so every program is
                                // cached even after one has already returned true.
                                hasDownloadTracks = ProgramCacheHelper.getInstance()
                                        .saveProgramInfo(e) || hasDownloadTracks;
                            }
                            if (hasDownloadTracks) {
                                // The player UI is refreshed if the cache reported true for any
                                // program in this page.
                                mPlayerHelper.initUI();
                            }
                            mDataBinding.programListScrollview.setCanpullUP(true);
                            List<OverProgram> data = mAdapter.getmData();
                            // Removes the placeholder head row when the server also returned that
                            // program. For example, with current id P and list [P, A, P, B], the
                            // match at index 2 deletes index 0, giving [A, P, B]; hasDelete stops
                            // any second deletion.
                            if (data != null && data.size() > 1) {
                                for (int i = 1; i < data.size(); i++) {
                                    OverProgram program = data.get(i);
                                    if (!hasDelete && mAdapter.getItem(0).getProgram_id().equals(program.getProgram_id())) {
                                        mAdapter.delete(0);
                                        hasDelete = true;
                                    }
                                }
                            }
                            
                        } else {
                            mDataBinding.programListScrollview.setCanpullUP(false);
                        }
                        
                    }
                });
    }
    
    /**
     * Reset at the start of each server request.
     */
    boolean hasDelete = false;
    
    private void setListener() {
        mDataBinding.imageDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The album id comes from the first row, or stays empty when the list has no rows.
                String albumID="";
                if(downMode){
                    if(downLoadAdapter.getItemCount()>0){
                        albumID = downLoadAdapter.getItem(0).getAlbum_id();
                    }
                }else{
                    if (mAdapter.getItemCount() > 0) {
                        albumID = mAdapter.getItem(0).getAlbum_id();
                    }
                }
                OverProgram temp = getProgramInfo();
                JumpUtil.openProgramDownloadActivity(
                        mContext,
                        albumID,
                        temp.getProgram_id(),
                        temp.getProgram_type()
                );
            }
        });
        // Only the adapter created for the current mode gets a click listener, because the other
        // one is null.
        if(downMode){
            downLoadAdapter.setOnItemClickListener(new DataBindingRecyclerAdapterList.OnItemClickListener<DownloadInfo>() {
                @Override
                public void onItemClick(int position, DownloadInfo programEntity) {
                    // Looks up the cached full program for the downloaded item's program id before
                    // saving it as the last played.
                    ProgramCacheHelper.getInstance().getProgramInfo(programEntity.getProgramID());
                    PlayerSettings.saveLastPlayProgram(ProgramCacheHelper.getInstance().getProgramInfo(programEntity.getProgramID())); //保存最后播放一条
                    mPlayerHelper.play();
                    mContext.finish();
                }
            });
        }else{
            mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapterList.OnItemClickListener<OverProgram>() {
                @Override
                public void onItemClick(int position, OverProgram programEntity) {
                    PlayerSettings.saveLastPlayProgram(programEntity); //保存最后播放一条
                    mPlayerHelper.play();
                    // Tapping the last row also reloads with the current mIndex before the
                    // activity closes.
                    if (position == mAdapter.getItemCount() - 1) {
                        refreshData(false);
                    }
                    mContext.finish();
                }
            });
        }

        mDataBinding.linearPlayMode.setOnClickListener(new View.OnClickListener

                                                               () {
            @Override
            public void onClick(View view) {
                switchPlayMode();
            }
        });
        mDataBinding.linearPlayRank.setOnClickListener(new View.OnClickListener

                                                               () {
            @Override
            public void onClick(View view) {
                switchRankMode();
            }
        });
        mDataBinding.closeTxt.setOnClickListener(new View.OnClickListener

                                                         () {
            @Override
            public void onClick(View view) {
                onBackPressed();
                // A zero enter animation with an exit-to-bottom animation makes the panel slide
                // down on close.
                overridePendingTransition(0, R.anim.exit_to_bottom);
            }
        });
    }
    
    /**
     * Cycles SHUFFLE to LOOP to SINGLELOOP and back to SHUFFLE, saves the new value, then redraws
     * the icon.
     */
    final void switchPlayMode() {
        PlayModeEnum pme = PlayModeEnum.valueOf(
                PlayerModeSettings.getPlayMode(this));
        switch (pme) {
            case SHUFFLE:
                pme = PlayModeEnum.LOOP;
                break;
            case LOOP:
                pme = PlayModeEnum.SINGLELOOP;
                break;
            case SINGLELOOP:
                pme = PlayModeEnum.SHUFFLE;
                break;
        }
        PlayerModeSettings.savePlayMode(this, pme.getValue());
        initPlayMode();
    }
    
    final void switchRankMode() {

        showLoadingDialog(1);
        // A new sort order restarts paging at page 1, so reqGetOverProgram clears the list and
        // shows the current program at the top.
        mIndex=1;
        RankModeEnum pme = RankModeEnum.valueOf(
                AodRankModeSettings.getAodRankMode(PlayerSettings.getLastProgramInfo().getAlbum_id()));
        // The data is loaded for the new order before that order is saved; the server call takes
        // the order string as an argument, so it doesn't depend on the saved value.
        switch (pme) {
            case UP:
                pme = RankModeEnum.DOWN;
                if(downMode){
                    onRequestFinish();
                    List<DownloadInfo> downloadedProgramListByAlbum = DownloadHelper.getInstance().getDownloadedProgramListByAlbumUP(PlayerSettings.getLastProgramInfo().getAlbum_id());
                    downLoadAdapter.refresh(downloadedProgramListByAlbum);
                }else{
                    reqGetOverProgram(mIndex, "0",false);//清单
                }
                break;
            case DOWN:
                pme = RankModeEnum.UP;
                if(downMode){
                    onRequestFinish();
                    List<DownloadInfo> downloadedProgramListByAlbum = DownloadHelper.getInstance().getDownloadedProgramListByAlbum(PlayerSettings.getLastProgramInfo().getAlbum_id());
                    downLoadAdapter.refresh(downloadedProgramListByAlbum);
                }else{
                    reqGetOverProgram(mIndex,"1",false);//清单
                }
                break;
        }
        // The new order is saved under the album id, so later refreshData calls and initRankMode
        // use it.
        AodRankModeSettings.setAodRankMode(PlayerSettings.getLastProgramInfo().getAlbum_id(), pme.getValue());
        initRankMode();
    }
    
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_program_list;
    }
    
    @Override
    protected void initData() {
        // In download mode the adapter gets local rows here, and refreshData below loads them
        // again for the saved sort order.
        if(downMode){
            List<DownloadInfo> downloadedProgramListByAlbum = DownloadHelper.getInstance().getDownloadedProgramListByAlbum(PlayerSettings.getLastProgramInfo().getAlbum_id());
            downLoadAdapter = new DataBindingRecyclerAdapterList<>(null, R.layout.item_download_list, BR.downloadInfo);
            mDataBinding.programListRecyclerView.setAdapter(downLoadAdapter);
            downLoadAdapter.refresh(downloadedProgramListByAlbum);
        }else{
            mAdapter = new DataBindingRecyclerAdapterList<>(null, R.layout.item_program_list, BR.overProgram);
            mDataBinding.programListRecyclerView.setAdapter(mAdapter);
        }

        refreshData(false);
        // Must run after the adapter is created, since it sets the click listener on whichever
        // adapter exists.
        setListener();
    }
    
    /**
     * Pulling down to earlier pages is allowed only when the list starts after page 1; for
     * example, a list opened at page 3 can pull down to page 2.
     */
    public void initScrollview() {
        if (mIndex > 1) {
            mDataBinding.programListScrollview.setCanPullDown(
                    true);
        } else {
            mDataBinding.programListScrollview.setCanPullDown(
                    false);
        }
    }

    @Override
    protected void initWidget() {
        // Full width, content height, bottom gravity and a transparent background make the window
        // a panel at the bottom of the screen.
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(wl);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        
        // Read here, before initData uses it to choose adapters and data sources.
        downMode = DownL2PlayerSettings.getDownMode();
        
        mPlayerHelper = new PlayerHelper(this, 1139, null);
        mPlayerHelper.bindPlayService();
        // EventBus throws if an object registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        
        // The list's own vertical scrolling is off, so the enclosing programListScrollview handles
        // scrolling and pulls.
        mDataBinding.programListRecyclerView.setLayoutManager(
                new LinearLayoutManager(this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
        mDataBinding.programListRecyclerView.addItemDecoration(
                new DividerItemDecoration(this, 1));
        mDataBinding.programPullToRefreshView.setOnRefreshListener(
                new PullToRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                        // The next page is the last row's page plus one. In download mode temp is
                        // null, so mIndex stays unchanged.
                        OverProgram temp = downMode ? null : mAdapter.getItem(mAdapter.getItemCount() - 1);
                        if (temp != null) {
                            mIndex = temp.getPageIndex() + 1;
                        }
                        refreshData(false);
                    }
                    
                    @Override
                    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                        OverProgram temp = downMode ? null : mAdapter.getItem(0);
                        if (temp != null) {
                            // The previous page is the first row's page minus one; for example, a
                            // first row from page 3 requests page 2 with isPullDown true.
                            mIndex = temp.getPageIndex() - 1;
                        }
                        refreshData(true);
                        state = 1;
                    }
                });
        // When the last play type is 2, the list opens at the saved program's page. A stored page
        // of 0 maps to 1, since pages start at 1.
        if (PlayerSettings.getLastPlayType() == 2) {
            OverProgram temp = PlayerSettings.getLastProgramInfo();//播放节目单
            if (temp != null) {
                if(temp.getPageIndex()==0){
                    mIndex=1;
                }else {
                    mIndex =temp.getPageIndex();
                }
            }
        }
        // All three read state set above: mIndex, the saved play mode and the album's sort mode.
        initScrollview();
        initPlayMode();
        initRankMode();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the service binding and event registration made in initWidget.
        mPlayerHelper.unbindPlayService();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    
    @Subscribe
    @Override
    public void onEvent(AnyEvent event) {
        switch (event.getEvent()) {
            // Event code 8 closes the activity; all other codes are ignored.
            case 8:
                finish();
                break;
        }
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event gets the exit animation and is consumed; repeats fall
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
            overridePendingTransition(0, R.anim.exit_to_bottom);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // A touch-down that no view handles closes the panel with the same slide-down
            // animation as the back key.
            case MotionEvent.ACTION_DOWN:
                onBackPressed();
                overridePendingTransition(0, R.anim.exit_to_bottom);
                break;
        }
        return super.onTouchEvent(event);
    }
}
