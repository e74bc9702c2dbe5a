/*
 * Shows one album's on-demand programs as a paged list with a page picker, a sort toggle, play-all
 * and per-row playback. Start-up reads the album's saved sort mode, and MyTask2 then calls
 * refreshData, which asks getOverProgram for page mIndex. Page 1 replaces the rows, numbers and
 * caches them, and then calls reqGetProgramInfo, which can mask unpaid rows. reqGetAlbumInfo fills
 * the page popup through setData and initPopupWindow. Playback stops the PlayerHelper, saves the
 * chosen program, may prompt on mobile data, and goes through leaveChannel, which can defer
 * playback until an EventBus callback arrives.
 */
package com.quarero.tinber.ui.home.aod.detail;

import android.os.AsyncTask;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.req.SimpleSubscriber;
import com.quarero.tinber.api.resp.inter.AlbumRes;
import com.quarero.tinber.api.resp.inter.GetAlbumResp;
import com.quarero.tinber.api.resp.inter.PageItem;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.api.resp.program.GetOverProgramResp;
import com.quarero.tinber.api.resp.program.GetProgramInfoResp;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.download.ProgramCacheHelper;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.FragmentTabProgramdetails2Binding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.AodRankModeSettings;
import com.quarero.tinber.preference.player.DownL2PlayerSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.player.enums.RankModeEnum;
import com.quarero.tinber.ui.popupwindow.AlbumPopup;
import com.quarero.tinber.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.utils.SystemTool;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Receives AnyEvent through onEvent, since it is registered with the default EventBus from
 * initWidget until onDestroy; it also needs its host to be AlbumDetails1Activity, because several
 * methods cast getActivity() to that type.
 */
public class ProgramDetailsFragment2 extends BaseDataBindingV4Fragment<FragmentTabProgramdetails2Binding> implements IEventBus {

    RecyclerViewAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    OverProgram program;
    /**
     * Replaced by every initPopupWindow call, so it always belongs to the most recently built
     * popup.
     */
    DataBindingRecyclerAdapter<PageItem> albumAdapter;
    /**
     * Created and bound in initWidget; the click listeners and leaveChannel use it, and onDestroy
     * unbinds it.
     */
    PlayerHelper mPlayerHelper;
    String state;
    /**
     * Album response kept by reqGetAlbumInfo so setDataSort can rebuild the page list without
     * another request.
     */
    AlbumRes data;
    /**
     * Page number sent to getOverProgram; the page popup sets it and switchRankMode resets it to
     * 1.
     */
    int mIndex = 1; // 当前请求数据的index
    /**
     * Page-1 programs in display order, numbered by setSort; the page popup clears it before
     * showing.
     */
    ArrayList<OverProgram> listoverProgram = new ArrayList<>();
    boolean hasAdd = false;
    boolean hasDelete = false;
    public GetAlbumInfos mGetAlbumInfos;
    /**
     * Sent to the server as the sort string and used as the rank icon level; in the later-page
     * branch, 1 appends rows and 2 calls insertAll.
     */
    private int sort = 1;//排序,默认正序
    /**
     * Number of page entries, set only by setDataSort; getOverProgram compares the row count with
     * si * 15.
     */
    private int si;
    /**
     * 0 means a load hides the footer; switchRankMode sets 1, but the initRankMode call at its end
     * puts it back to 0.
     */
    private int sign = 0;
    /**
     * When true, a later page's response adds no rows; refreshData recomputes it before every
     * request.
     */
    private boolean isReFresh = true;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_programdetails2;
    }

    @Override
    protected void initDataOnlyOnce() {
        super.initDataOnlyOnce();
        PlayerSettings.getLastProgramInfo();

        //获取默认排序
        sort = AodRankModeSettings.getAodRankMode(((AlbumDetails1Activity) getActivity()).getAlbum_id());

        // Sets the rank icon to the saved mode and clears sign before the first load.
        initRankMode();
        // Reads the sort mode off the main thread, then loads page mIndex (1 at this point) on the
        // main thread.
        new MyTask2().execute();


    }

    public GetAlbumInfos getmGetAlbumInfos() {
        // Read from the host activity on every call, so a value given to setmGetAlbumInfos is
        // overwritten by the next get.
        mGetAlbumInfos = ((AlbumDetails1Activity) getActivity()).myGetAlbumInfos;
        return mGetAlbumInfos;
    }

    public void setmGetAlbumInfos(GetAlbumInfos mGetAlbumInfos) {
        this.mGetAlbumInfos = mGetAlbumInfos;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mDataBinding.recyclerView.setLayoutManager(mLinearLayoutManager);
        // Starts with no data; each row binds its OverProgram to the layout's overProgram
        // variable.
        mAdapter = new RecyclerViewAdapter(null, R.layout.item_album_program, BR.overProgram);
        mDataBinding.recyclerView.setAdapter(mAdapter);

        mDataBinding.sortBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchRankMode();
            }
        });

        //播放全部
        mDataBinding.playAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getItem(0) is the first row in its current order, so with reversed sorting
                // play-all starts from the last program.
                if (mAdapter.getItemCount() > 0) {
                    state = ShareDataLocal.getInstance(getActivity()).getPlay();
                    //3g的时候进行一次网络的提醒
                    if (AppUtil.getNetworkType(getActivity()) != 2 && AppUtil.getNetworkType(getActivity()) != 3 || state.equals("not_prompt")) {
                        // Playback stops before the first row is saved as the last program;
                        // leaveChannel then either plays or leaves a live channel first.
                        mPlayerHelper.stop();
                        PlayerSettings.saveLastPlayProgram((OverProgram) mAdapter.getItem(0));
                        leaveChannel();
                        JumpUtil.openPlayDetailAodActivity(getActivity());
                    } else {
                        // Only the dialog's allow callback runs the same steps, so declining
                        // leaves the player and the saved program unchanged.
                        AppUtil.flowDialog(getActivity(), "play", "当前无WIFI,是否允许用流量播放", new AppUtil.OnAllowListener() {
                            @Override
                            public void onAllowListener(String tag) {
                                mPlayerHelper.stop();
                                PlayerSettings.saveLastPlayProgram((OverProgram) mAdapter.getItem(0));
                                leaveChannel();
                                JumpUtil.openPlayDetailAodActivity(getActivity());
                            }
                        });
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener<OverProgram>() {
            @Override
            public void onItemClick(int position, OverProgram data) {
                // Unlike play-all, the row is stopped, saved, cached and download mode is turned
                // off before the network check, so these hold even if the user declines the
                // dialog.
                mPlayerHelper.stop();
                PlayerSettings.saveLastPlayProgram(data);
                ProgramCacheHelper.getInstance().saveProgramInfo(data);
                DownL2PlayerSettings.saveDownMode(false);
                //点击列表
                state = ShareDataLocal.getInstance(getActivity()).getPlay();
                //3g的时候进行一次网络的提醒
                if (AppUtil.getNetworkType(getActivity()) != 2 && AppUtil.getNetworkType(getActivity()) != 3 || state.equals("not_prompt")) {
                    leaveChannel();
                    JumpUtil.openPlayDetailAodActivity(getActivity());
                } else {
                    AppUtil.flowDialog(getActivity(), "play", "当前无WIFI,是否允许用流量播放", new AppUtil.OnAllowListener() {
                        @Override
                        public void onAllowListener(String tag) {
                            leaveChannel();
                            JumpUtil.openPlayDetailAodActivity(getActivity());
                        }
                    });
                }
            }
        });


        // The click listeners above only run after layout, by which time this helper exists.
        mPlayerHelper = new PlayerHelper(getActivity(), 1119, null);
        mPlayerHelper.bindPlayService();

        //滚动监听
        mDataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false at the bottom edge, where the footer is shown.
                if (!mDataBinding.recyclerView.canScrollVertically(1)) {
                    mAdapter.isShowFooter(true);//无法继续向下滚动时显示footer
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Extent plus offset reaching the range means the bottom is visible, e.g. extent
                // 800 + offset 1200 >= range 2000, so the current page is requested again; the
                // isReFresh check keeps repeated calls from adding the same later page twice.
                if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange()) {
                    refreshData();
                }
            }
        });
        // Fills the album header and page popup on its own, in parallel with the program list
        // request.
        reqGetAlbumInfo();
        // The guard matters because EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initRankMode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the binding made in initWidget, and unregisters so events stop reaching a
        // destroyed fragment.
        mPlayerHelper.unbindPlayService();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    final void leaveChannel() {
        // With last play type 4 and live state "yes", it marks "ProgramDetails" as the leave
        // source, leaves the RTC channel and sets the state to "no" instead of playing; event 267
        // then calls this method again, finds "no", and plays.
        if (PlayerSettings.getLastPlayType() == 4) {
            if (ShareDataLocal.getInstance(getContext()).getLiveState().equals("yes")) {
                ShareDataLocal.getInstance(getContext()).setLiveLeaveChannel("ProgramDetails");
                worker().getRtcEngine().leaveChannel();
                ShareDataLocal.getInstance(getContext()).setLiveState("no");
            } else {
                mPlayerHelper.play();
            }
        } else {
            mPlayerHelper.play();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // mDataBinding is null until the view exists; rows are redrawn only while the fragment is
        // marked visible to the user.
        if (mDataBinding != null) {
            if (getUserVisibleHint()) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        switch (event.getEvent()) {
            // 57 only redraws rows, so changed item state shows without a new request.
            case 57:
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                break;
            // 267 finishes the playback deferred by leaveChannel, but only when the leave source
            // saved there was "ProgramDetails".
            case 267:
                String data = event.getData().toString();
                if ("ProgramDetails".equals(data)) {
                    leaveChannel();
                    LogUtil.ii("直播回调", "ProgramDetails成功");
                }
                break;
            default:
                break;
        }
    }

    public TextView getTotal() {
        return mDataBinding.playAllBtn;
    }

    private void getOverProgram(final int index, String sortMode) {
        LogUtil.i("专辑详情页--getOverProgram--当前页数 index=" + index);
        // bindToLifecycle drops the response once the fragment's lifecycle ends; the request runs
        // on the io scheduler and results arrive on the main thread.
        ApiClient.getApiService().getOverProgram(getProgramId(), getProgramType(), getProgramListId(), index, sortMode, LoginSettings.getCustomerID(), SystemTool.getPhoneIMEI(getActivity()))
                .compose(this.<GetOverProgramResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<GetOverProgramResp>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both the error and success paths call onRequestFinish, paired with the
                        // showLoadingDialog call in refreshData.
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetOverProgramResp res) {
                        super.onNext(res);
                        onRequestFinish();
                        if (res.getReturnCD() == 1) {
                            // Each returned program is cached whatever the page, so later page
                            // loads fill the cache too.
                            for (OverProgram p : res.getData()) ProgramCacheHelper.getInstance().saveProgramInfo(p);
                            if (index == 1) {
                                // The copy holds the same OverProgram objects, so setSort here
                                // also renumbers the list handed to setList below.
                                listoverProgram = new ArrayList<>(res.getData());
                                for (int i = 0; i < listoverProgram.size(); i++) {
                                    listoverProgram.get(i).setSort(i + 1);//设置正常排序
                                }
                                //把正序列表赋值给Sharedata,外面没有对sharedata进行操作
                                ShareDataLocal.getInstance(getContext()).setList(res.getData());

                                //获取默认排序
                                if (AodRankModeSettings.getAodRankMode(((AlbumDetails1Activity) getActivity()).getAlbum_id()) == 2) {
                                    Collections.reverse(listoverProgram);
                                    for (int i = 0; i < listoverProgram.size(); i++) {
                                        listoverProgram.get(i).setSort(i + 1);//设置倒序
                                    }
                                }


                                // Clearing first makes page 1 replace, not extend, whatever rows
                                // are shown.
                                if (mAdapter.getItemCount() != 0) {
                                    mAdapter.clear();
                                }
                                if (sign == 0) {
                                    mAdapter.isShowFooter(false);
                                }

                                mAdapter.addAll(listoverProgram);


                                hasAdd = true;
                                hasDelete = false;
                                //对缓存的list进行操作，使其与listoverProgram相同
                                ArrayList<OverProgram> list_cache = (ArrayList<OverProgram>) ShareDataLocal.getInstance(getContext()).getList();
                                if (list_cache.size() >= 1) {
                                    list_cache.clear();
                                }
                                list_cache.addAll(listoverProgram);
                                // Pay state is checked only after page 1 is shown, because it
                                // rewrites rows by position.
                                reqGetProgramInfo();
                            } else {

                                // 假如条目大于总页数*15，则正常加载，否则剩下条目的加载
                                try {
                                    // Reversing here and again below leaves listoverProgram in its
                                    // original order once both steps run.
                                    if (sort == 2) {
                                        Collections.reverse(listoverProgram);
                                    }

                                    // Either side of this count check applies the same rule: rows
                                    // are added only when isReFresh is false, appended for sort 1
                                    // and passed to insertAll for sort 2.
                                    if (mAdapter.getItemCount() >= (si * 15)){
                                        if (isReFresh== false&&sort==1) {
                                            mAdapter.addAll(res.getData());
                                        } else if (isReFresh == false && sort == 2) {
                                            mAdapter.insertAll(res.getData());
                                        }
                                    }
                                    else {
                                        if (isReFresh == false && sort == 1) {
                                            mAdapter.addAll(res.getData());
                                        } else if (isReFresh == false && sort == 2) {
                                            mAdapter.insertAll(res.getData());
                                        }
                                    }


                                    if (sort == 2) {
                                        Collections.reverse(listoverProgram);
                                    }
                                    //加载第一页完成后重置标志位
                                    if (isReFresh) {
                                        // Cleared so the next later-page response is not skipped.
                                        isReFresh = false;
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }
                });
    }

    private String getProgramId() {
        String id = getActivity().getIntent().getStringExtra("programId");
        // A missing extra becomes an empty string, so the request never gets null for it.
        return id == null ? "" : id;
    }

    private String getProgramListId() {
        String id = getActivity().getIntent().getStringExtra("ProgramListId");
        return id == null ? "" : id;
    }

    private String getProgramType() {
        String type = getActivity().getIntent().getStringExtra("program_type");
        return type == null ? "" : type;
    }

    public void setData(AlbumRes album) {
        mDataBinding.setAlbum(album);
        if (album.getPage() != null) {
            // Each map entry becomes a PageItem: the key is the label, the value the page number,
            // and the item whose number is "1" starts selected.
            List<Map.Entry<String, String>> pages = new ArrayList<>(album.getPage().entrySet());
            ArrayList<PageItem> data = new ArrayList<>();
            for (Map.Entry<String, String> entry : pages) {
                String page = entry.getKey().toString();
                String pageNum = entry.getValue().toString();
                PageItem p = new PageItem();
                p.setPage(page);
                p.setPageNum(pageNum);
                p.setHasTouch("1".equals(pageNum));
                data.add(p);
                // Called inside the loop, so each entry rebuilds the popup and replaces the
                // tvAlbum click listener; only the last call sees the full list.
                initPopupWindow(data);
            }
        }
    }

    /**
     * @param index 排序方式
     */
    public void setDataSort(int index) {
        // Nothing happens until reqGetAlbumInfo has stored the album.
        if (data == null) {
            return;
        }
        mDataBinding.setAlbum(data);
        if (data.getPage() != null) {
            List<Map.Entry<String, String>> pages = new ArrayList<>(data.getPage().entrySet());
            // This local list shadows the data field for the rest of the block.
            ArrayList<PageItem> data = new ArrayList<>();
            //si为分页数量
            si = pages.size();
            for (Map.Entry<String, String> entry : pages) {
                String page = entry.getKey().toString();
                String pageNum = entry.getValue().toString();
                PageItem p = new PageItem();
                p.setPage(page);
                p.setPageNum(pageNum);
                p.setHasTouch("1".equals(pageNum));
                data.add(p);
                initPopupWindow(data);
            }
        }
    }

    public void initPopupWindow(final List<PageItem> list) {
        // A new popup is built on every call; the listeners below capture it and the given list.
        final AlbumPopup albumPopup = new AlbumPopup(getActivity());
        albumAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_album_num, BR.alBum);
        albumAdapter.refresh(list);

        // popupwindow隐藏按钮的事件
        albumPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing by any route restores the gray, unselected look of the page button.
                mDataBinding.tvAlbum.setTextColor(getActivity().getResources().getColor(R.color.color_99));
                mDataBinding.tvAlbum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.albumset, 0, 0, 0);
                mDataBinding.tvAlbum.setBackgroundResource(R.drawable.shape_gray_line__bg);
            }
        });
        mDataBinding.tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list handed to the popup starts empty every time it opens.
                listoverProgram.clear();
                albumPopup.showPopuwindow(mDataBinding.tvAlbum, albumAdapter, listoverProgram, list);
                mDataBinding.tvAlbum.setTextColor(getActivity().getResources().getColor(R.color.albumdetail_charge));
                mDataBinding.tvAlbum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.albumset02, 0, 0, 0);
                mDataBinding.tvAlbum.setBackgroundResource(R.drawable.shape_red_line_bg);
                albumAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<PageItem>() {
                    @Override
                    public void onItemClick(int position, PageItem data) {
                        // parseInt throws on a non-numeric page number. No request is sent here;
                        // rows are cleared, so the next refreshData, for example from the bottom
                        // check in the scroll listener, loads this page with isReFresh false.
                        mIndex = Integer.parseInt(list.get(position).getPageNum());
                        mAdapter.clear();
                        // Leaves exactly one selected page: the tapped one.
                        for (int i = 0; i < list.size(); i++) {
                            if (i != position)
                                list.get(i).setHasTouch(false);
                        }
                        data.setHasTouch(true);
                        albumAdapter.refresh(list);
                        albumPopup.dismiss();
                    }
                });

            }
        });
    }


    private void reqGetAlbumInfo() {
        ApiClient.getApiService().getAlbumInfo(getProgramListId(), getProgramType(), getProgramId())
                .compose(this.<GetAlbumResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<GetAlbumResp>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(GetAlbumResp res) {
                        super.onNext(res);
                        // Only return code 1 updates the header and the page popup; errors go to
                        // SimpleSubscriber alone.
                        if (res.getReturnCD() == 1) {
                            mDataBinding.setAlbum(res.getData());
                            data = res.getData();
                            setData(res.getData());
                        }
                    }
                });
    }

    final void reqGetProgramInfo() {
        ApiClient.getApiService().getProgramInfo(getProgramId(), getProgramType(), LoginSettings.getCustomerID())
                .compose(this.<GetProgramInfoResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<GetProgramInfoResp>() {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(GetProgramInfoResp res) {
                        super.onNext(res);
                        // A local set to 1 on each response, so the toast appears on every paid
                        // response.
                        int waring = 1;
                        if (res.getReturnCD() == 1) {
                            if (res.getData() != null) {
                                // For an unpaid program, the first getSort() rows are replaced by
                                // empty programs whose payinfo has processingCode "N"; e.g.
                                // getSort() of 3 replaces rows 0, 1 and 2.
                                if (res.getData().getHas_payed() == 0) {
                                    for (int i = 0; i < res.getData().getSort(); i++) {
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put("processingCode", "N");
                                        OverProgram program = new OverProgram();
                                        program.setPayinfo(map);
                                        mAdapter.set(i, program);
                                    }
                                } else {
                                    if (waring == 1) {
                                        waring = 0;
                                        Toast.makeText(getActivity(), "该节目为收费节目", Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        }
                    }
                });

    }

    //获取排序方式
    class MyTask2 extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            // Runs on a worker thread and calls getActivity() there, so the fragment must still be
            // attached.
            sort = AodRankModeSettings.getAodRankMode(((AlbumDetails1Activity) getActivity()).getAlbum_id());
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // onPostExecute runs on the main thread, so the adapter and loading dialog can be
            // touched there.
            refreshData();
        }
    }

    public interface GetAlbumInfos {
        /**
         * Callback stored in mGetAlbumInfos, which getmGetAlbumInfos takes from the host activity.
         */
        public void GetAlbumInfoSize(int sort);
    }

    /**
     * 重置加载标志，按当前排序设置排序图标
     */
    private void initRankMode() {
        sign = 0;
        // The sort value picks the drawable level, so the rank icon follows the current mode.
        mDataBinding.ivPlayRank.setImageLevel(sort);
    }

    /**
     * 切换排序方式
     */
    final void switchRankMode() {
        // Starts again from page 1 with no rows and isReFresh false; this method sends no request
        // itself, so the new order loads on the next refreshData.
        mIndex = 1;
        sign = 1;
        // The current sort is turned into a mode: DOWN switches sort to 1 and saves UP, UP
        // switches sort to 0 and saves DOWN.
        RankModeEnum rankmode = RankModeEnum.valueOf(sort);
        mAdapter.clear();
        isReFresh = false;
        switch (rankmode) {
            case DOWN:
                rankmode = RankModeEnum.UP;//下一次为正序
                sort = 1;//当前排序正序
                setDataSort(0);
                break;
            case UP:
                sort = 0;//当前排序为倒序
                rankmode = RankModeEnum.DOWN;//下一次为倒序
                setDataSort(1);

                break;
            default:
                break;
        }
        //设置按钮状态
        initRankMode();
        //缓存当前排序值
        AodRankModeSettings.setAodRankMode(((AlbumDetails1Activity) getActivity()).getAlbum_id(), rankmode.getValue());
    }

    /**
     * 重新刷新数据
     */
    final void refreshData() {
        // Paired with onRequestFinish in both callbacks of getOverProgram.
        showLoadingDialog(1);
        // A later page adds its rows only while the list is empty (just picked or re-sorted), so
        // reaching the bottom again does not add the same page twice.
        isReFresh = mIndex > 1 && mAdapter.getItemCount() > (mAdapter.isShowFooter() ? 1 : 0);

        // sort is sent as text, e.g. "1"; page 1 ignores isReFresh, while a later page adds rows
        // only when it is false.
        getOverProgram(mIndex, Integer.toString(sort));
        // sign is 0 here unless a caller set it without going through initRankMode, so the footer
        // is normally hidden on each load.
        if (sign == 0) {
            mAdapter.isShowFooter(false);
        }
    }

    public String getRepeat() {
        // Unlike the other intent getters, this returns null when the extra is missing.
        String repeat = getActivity().getIntent().getStringExtra("repeat");
        return repeat;
    }
}
