/*
 * Shows one tab of background music. If the tab's name equals localName, it lists the downloaded
 * records from MusicBgCacheHelper; otherwise it fetches pages from the API for the category id in
 * the fragment arguments. initWidget binds DownloadService. The service's DownloadListener
 * callbacks hop to the UI thread, find the row with the matching bgm_id, update its progress and
 * download type, and write the change to the cache. EventBus events pass through mHandler, which
 * either reloads this tab when the selected tab matches it or cancels every unfinished download.
 * The adapter is built around musicInforList, so each reload changes that list in place and then
 * notifies the adapter.
 */
package com.quarero.tinber.ui.soundtrack;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.mmusic.GetMusicInforResp;
import com.quarero.tinber.api.resp.mmusic.MusicInfor;
import com.quarero.tinber.api.resp.mmusic.MusicMediaPlayerHelper;
import com.quarero.tinber.api.resp.mmusic.MusicType;
import com.quarero.tinber.api.resp.mmusic.MyMusicRecyclerViewAdapter;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.download.DownloadListener;
import com.quarero.tinber.base.download.DownloadService;
import com.quarero.tinber.base.download.MusicBgCacheHelper;
import com.quarero.tinber.base.download.MusicDownloadHelper;
import com.quarero.tinber.databinding.FragmentAddMusicBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.player.utils.CommentUtils;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import android.support.v7.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddMusicFragment extends BaseDataBindingV4Fragment<FragmentAddMusicBinding> implements IEventBus {

    /**
     * These names are static, so they are shared by every instance. initDataOnlyOnce may overwrite
     * both from the activity's titles, and every tab check compares the "name" argument against
     * these values.
     */
    public static String               localName           = "本地";
    public static String               myName              = "我的";

    /**
     * Created in initWidget, so it stays null until then. That is why onServiceConnected checks it
     * before handing over the service.
     */
    MyMusicRecyclerViewAdapter         mAdapter;
    /**
     * Set only once the bound service connects. onDestroy uses a non-null value to decide whether
     * to remove the listener and unbind.
     */
    public DownloadService             mService;
    String                             tag                 = "添加音乐";
    int                                myDataSize          = 0;
    /**
     * Backing list given to the adapter. Both local records and API pages are written into this
     * same list.
     */
    List<MusicInfor>                   musicInforList      = new ArrayList<>();
    /**
     * Passed to bindService in initWidget. The connection arrives later and asynchronously, so
     * mService is not usable right after binding.
     */
    private ServiceConnection mServiceConnection   = new ServiceConnection() {

        public void onServiceConnected(ComponentName name, IBinder service) {
            // Registers the listener so download callbacks reach this fragment. It also passes the
            // service to the adapter if the adapter already exists.
            mService = ((DownloadService.DownloadBinder) service).getService();
            mService.addDownloadListener(mDownloadListener);
            if (mAdapter != null) {
                mAdapter.setmDownloadService(mService);
            }
        }

        public void onServiceDisconnected(ComponentName name) {
            mService.removeDownloadListener(mDownloadListener);
        }
    };
    /**
     * Each non-empty callback posts to the UI thread and scans the adapter rows in order. It stops
     * at the first row whose bgm_id equals programID, and ids with no matching row are ignored.
     */
    DownloadListener                   mDownloadListener   = new DownloadListener() {
        @Override
        public void onError(final String programID) {

        }

        @Override
        public void onFinish(final String programID) {
            LogUtil.ii("下载", "programID=" + programID + "---下载   完成");
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < mAdapter.getItemCount(); i++) {
                        MusicInfor musicInfor = mAdapter.getItem(i);
                        // On finish the row gets progress 100, download type 4 and add type 1. The
                        // whole record is then saved to the cache, not just its progress.
                        if (musicInfor.getBgm_id().equals(programID)) {
                            musicInfor.setCurrentProgress(100);
                            musicInfor.setDownloadType(4);
                            musicInfor.setAddType(1);
                            mAdapter.notifyItemChanged(i, musicInfor);
                            MusicBgCacheHelper.getInstance().saveMusicInfor(musicInfor);
                            break;
                        }
                    }
                }
            });
        }

        @Override
        public void onPrepare(final String programID) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < mAdapter.getItemCount(); i++) {
                        MusicInfor musicInfor = mAdapter.getItem(i);
                        // Resets the row to progress 0 with download type 2. Only the cached
                        // progress is updated here, not the full record.
                        if (musicInfor.getBgm_id().equals(programID)) {
                            musicInfor.setCurrentProgress(0);
                            musicInfor.setDownloadType(2);
                            mAdapter.notifyItemChanged(i, musicInfor);
                            MusicBgCacheHelper.getInstance().updateProgress(programID, 0);
                            break;
                        }
                    }
                }
            });
        }

        @Override
        public void onProgressChanged(final String programID, final int current) {
            LogUtil.ii("下载", "AddMusicFragment--programID=" + programID + "---下载进度：current=" + current);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < mAdapter.getItemCount(); i++) {
                        MusicInfor musicInfor = mAdapter.getItem(i);
                        // For example, current=37 sets the row's progress to 37 and its download
                        // type to 3, repaints that single row, and stores 37 as the cached
                        // progress.
                        if (musicInfor.getBgm_id().equals(programID)) {
                            musicInfor.setCurrentProgress(current);
                            musicInfor.setDownloadType(3);
                            mAdapter.notifyItemChanged(i, musicInfor);
                            MusicBgCacheHelper.getInstance().updateProgress(programID, current);
                            break;
                        }
                    }
                }
            });
        }

        @Override
        public void onStart(final String programID) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < mAdapter.getItemCount(); i++) {
                        MusicInfor musicInfor = mAdapter.getItem(i);
                        if (musicInfor.getBgm_id().equals(programID)) {
                            musicInfor.setCurrentProgress(0);
                            musicInfor.setDownloadType(3);
                            // The adapter's row object is updated, but the repaint and save use
                            // the cached copy fetched by bgm_id. If the cache has no record for
                            // that id, the row's fields change without a notify or a save.
                            MusicInfor musicInfor1 = MusicBgCacheHelper.getInstance().getMusicInfo(musicInfor.getBgm_id());
                            if (musicInfor1 != null) {
                                musicInfor1.setCurrentProgress(0);
                                musicInfor1.setDownloadType(3);
                                mAdapter.notifyItemChanged(i, musicInfor1);
                                MusicBgCacheHelper.getInstance().saveMusicInfor(musicInfor1);
                            }
                            break;
                        }
                    }

                }
            });
        }

        @Override
        public void onStop(String programID) {

        }
    };
    int type = 0;
    /**
     * Page index sent to the API, starting at 1. Refresh, the retry click and tab reselection
     * reset it to 1, while load-more increments it before requesting.
     */
    int page = 1;



    /**
     * Returns at once for an empty tab name or the localName tab, since those lists never come
     * from the server. The request runs on the io scheduler and its callbacks run on the main
     * thread so they can touch views. bindToLifecycle ties the subscription to the fragment's
     * lifecycle.
     */
    final void reqGetAllList() {

        if (StringUtils.isEmpty(getTypeName()) || getTypeName().equals(localName)) return;

        Observable<GetMusicInforResp> rsp = ApiClient.getApiService().getMusicInfor(LoginSettings.getCustomerID(), LoginSettings.getLoginToken(), getType(), page);
        rsp.compose(this.<GetMusicInforResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMusicInforResp>() {
                    @Override
                    public void onCompleted() {
                        // Both pull indicators are finished here with 0 and in onError with 1.
                        // Whichever gesture started the request is closed either way.
                        mDataBinding.pullToRefreshView.refreshFinish(0);
                        mDataBinding.pullToRefreshView.loadmoreFinish(0);
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Sets the data size to 0 and shows the empty or no-network prompt.
                        // musicInforList itself is not cleared here.
                        mDataBinding.setDataSize(0);
                        initNoDataUI(0);
                        mDataBinding.pullToRefreshView.refreshFinish(1);
                        mDataBinding.pullToRefreshView.loadmoreFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetMusicInforResp resp) {
                        // With return code 1, an empty music list disables pull-up, and the
                        // last-page toast appears only beyond page 1. refreshData still runs, so
                        // an empty first page clears the list.
                        if (resp.getReturnCD() == 1) {
                            if (resp.getData().getMusic() == null || resp.getData().getMusic().size() == 0) {
                                mDataBinding.scrollview.setCanpullUP(false);
                                if (page > 1) {
                                    OnlyToast.show("已经到最后一页了");
                                }
                            }
                            refreshData(resp);

                        } else if (resp.getReturnCD() == -99) {
                            // Return code -99 sends the user to the login screen instead of
                            // updating the list.
                            AppUtil.openLoginActivity(getContext());
                        } else {
                            // Any other return code stops further loading only when paging beyond
                            // the first page. A failed first page leaves pull-up enabled.
                            if (page > 1) {
                                mDataBinding.scrollview.setCanpullUP(false);
                                OnlyToast.show("已经到最后一页了");
                            }

                        }
                    }
                });
    }

    /**
     * Moves event work onto mHandler. That Handler uses the looper of the thread that constructed
     * the fragment, not the thread that posted the event.
     */
    private void sendMyMsg(final int msgId, Object data) {
        Message msg = new Message();
        msg.what = msgId;
        msg.obj = data;
        mHandler.sendMessage(msg);
    }

    public void clearAllDownloading() {
        // Cancels each download the cache reports as unfinished, passing its id and url. This
        // needs mService to be connected. The local list here shadows the field of the same name.
        List<MusicInfor> musicInforList = MusicBgCacheHelper.getInstance().getNoDownloadFinishMusicList();
        for (int i = 0; i < musicInforList.size(); i++) {
            MusicInfor musicInfor = musicInforList.get(i);
            mService.cancelDownloading(musicInfor.getBgm_id(), musicInfor.getBgm_url());
        }
    }

    public void deleteAppDialog(final MusicInfor musicInfor, final int position) {
        // The dialog is shown first, then its window content is set to dialog_delete. The buttons
        // are looked up on that window only after the layout is in place.
        final AlertDialog closeScheduleDialog = new AlertDialog.Builder(getActivity(), R.style.Dialog_Style).create();
        closeScheduleDialog.show();
        Window window = closeScheduleDialog.getWindow();
        assert window != null;
        window.setContentView(R.layout.dialog_delete); //设置弹出界面
        // Not cancelable, so the dialog closes only through the cancel or confirm buttons.
        closeScheduleDialog.setCancelable(false);
        Button cancel = (Button) window.findViewById(R.id.cancel);
        Button deleteConfirm = (Button) window.findViewById(R.id.deleteConfirm);
        TextView message = (TextView) window.findViewById(R.id.message);
        String thisText = "确定要删除“" + musicInfor.getBgm_name() + "”吗？";
        message.setText(thisText);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeScheduleDialog.dismiss();
            }
        });

        deleteConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty bgm_id skips the deletion but still dismisses the dialog. After a
                // deletion, initLocalData rebuilds the list from the cache.
                String bgm_id = musicInfor.getBgm_id();
                if (!StringUtils.isEmpty(bgm_id)) {
                    MusicDownloadHelper.getInstance().deleteMusicInfor(bgm_id);
                    initLocalData();
                }

                closeScheduleDialog.dismiss();
            }
        });

    }

    public int getPosition() {
        // Reads the integer "position" argument. Bundle.getInt returns 0 when the key is absent.
        return getArguments().getInt("position");
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_add_music;
    }

    public int getType() {
        // Category id sent with every page request. It defaults to 0 if the "id" argument is
        // absent.
        return getArguments().getInt("id");
    }

    public String getTypeName() {
        // Bundle.getString returns null for a missing "name" argument, which is why callers test
        // it with StringUtils.isEmpty first.
        return getArguments().getString("name");
    }

    @Override
    protected void initDataOnlyOnce() {
        super.initDataOnlyOnce();
        LogUtil.ii(tag, "initDataOnlyOnce  typeName=" + getTypeName());

        // Takes the local and "my" tab names from titles 0 and 1, but only when the activity has
        // more than two titles. Because the fields are static, this also changes what every other
        // instance compares against.
        if (((AddMusicActivity) getActivity()).mTitles != null && ((AddMusicActivity) getActivity()).mTitles.length > 2) {
            localName = ((AddMusicActivity) getActivity()).mTitles[0];
            myName = ((AddMusicActivity) getActivity()).mTitles[1];
        }

        // The retry panel restarts paging from the first page.
        mDataBinding.layoutNoPrompt.linearNoNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                reqGetAllList();
            }
        });
        initLocalData();
    }

    public void initLocalData() {
        // Replaces the list with every downloaded record from the cache, then updates the data
        // size, the adapter and the empty prompt.
        List<MusicInfor> tempList = MusicBgCacheHelper.getInstance().getAllDownload();
        if (tempList != null) {
            musicInforList.clear();
        }
        musicInforList.addAll(tempList);
        mDataBinding.setDataSize(musicInforList.size());
        mAdapter.notifyDataSetChanged();
        initNoDataUI(mAdapter.getItemCount());

    }

    /**
     * Picks the prompt by tab. The local and "my" tabs show only their empty-list messages,
     * whatever the network state. Other tabs show the no-network panel when getNetworkType returns
     * 0, and otherwise show the no-data message when the count is 0. For example, a category tab
     * that is online with 0 items shows the "no music in this category" prompt and hides nothing
     * else.
     */
    public void initNoDataUI(int itemCounts) {
        LogUtil.ii(tag, "initNoDataUI  typeName=" + getTypeName() + "   dataSize=" + itemCounts);
        int networkType = AppUtil.getNetworkType(getContext());
        mDataBinding.setDataSize(itemCounts);
        if (!StringUtils.isEmpty(getTypeName()) && localName.equals(getTypeName())) {
            if (itemCounts == 0) {
                mDataBinding.layoutNoPrompt.linearNoData.setVisibility(View.VISIBLE);
                mDataBinding.setNodataprompt("还没有音乐哦");
                SpannableStringBuilder spannableStringBuilder = CommentUtils.getNoContent2("您可通过主播后台", "http://studio.example/", "上传后添加音乐，也可直接下载网络曲库中的背景音乐");
                mDataBinding.layoutNoPrompt.musicTvPrompt.setText(spannableStringBuilder);
            } else if (itemCounts > 0) {
                mDataBinding.layoutNoPrompt.linearNoData.setVisibility(View.GONE);
            }

        } else if (!StringUtils.isEmpty(getTypeName()) && myName.equals(getTypeName())) {
            if (itemCounts == 0) {
                mDataBinding.layoutNoPrompt.linearNoData.setVisibility(View.VISIBLE);
                mDataBinding.setNodataprompt("您还没有上传音乐哦");
                SpannableStringBuilder spannableStringBuilder = CommentUtils.getNoContent2("您可通过主播后台", "http://studio.example/", "上传自己喜欢的背景音乐");
                mDataBinding.layoutNoPrompt.musicTvPrompt.setText(spannableStringBuilder);
            } else if (itemCounts > 0) {
                mDataBinding.layoutNoPrompt.linearNoData.setVisibility(View.GONE);
            }

        } else {
            if (networkType == 0) {
                // The no-network panel replaces the no-data panel whatever the item count, and the
                // network type is passed to the binding.
                mDataBinding.layoutNoPrompt.linearNoNet.setVisibility(View.VISIBLE);
                mDataBinding.layoutNoPrompt.linearNoData.setVisibility(View.GONE);
                mDataBinding.setNodataprompt("网络错误，点击重试");
                mDataBinding.layoutNoPrompt.musicTvPrompt.setText("");
                mDataBinding.setHasNetWork(networkType);
            } else {
                if (itemCounts == 0) {
                    mDataBinding.layoutNoPrompt.linearNoData.setVisibility(View.VISIBLE);
                    mDataBinding.setNodataprompt("抱歉，此分类暂无音乐哦");
                    mDataBinding.layoutNoPrompt.musicTvPrompt.setText("");
                } else if (itemCounts > 0) {
                    mDataBinding.layoutNoPrompt.linearNoData.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Toggles only the no-network panel. The local tab never shows it, because its data needs no
     * network.
     */
    public void initNoNetWork() {
        int networkType = AppUtil.getNetworkType(getContext());
        if (networkType == 0) {
            //没网络的情况
            if (!localName.equals(getTypeName())) {
                mDataBinding.layoutNoPrompt.linearNoNet.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.layoutNoPrompt.linearNoNet.setVisibility(View.GONE);

            }
        } else {
            mDataBinding.layoutNoPrompt.linearNoNet.setVisibility(View.GONE);
        }

    }


    @Override
    protected void initWidget() {
        super.initWidget();

        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Intent intent = new Intent(getActivity(), DownloadService.class);
        // BIND_AUTO_CREATE creates the service if it is not running. mService is filled in later
        // by the connection callback.
        getActivity().bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);

        LogUtil.ii(tag, "initWidget  typeName=" + getTypeName());

        // The local tab disables both pull directions, since reqGetAllList ignores that tab
        // anyway.
        if (localName.equals(getTypeName())) {
            mDataBinding.scrollview.setCanPullDown(false);
            mDataBinding.scrollview.setCanpullUP(false);
        } else {
            mDataBinding.scrollview.setCanPullDown(true);
            mDataBinding.scrollview.setCanpullUP(true);
        }
        mDataBinding.pullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                page++;
                reqGetAllList();
            }

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                page = 1;
                reqGetAllList();
            }
        });
        // The list takes no focus, and its layout manager refuses vertical scrolling, so the
        // RecyclerView itself never scrolls vertically.
        mDataBinding.recyclerView.setFocusable(false);
        mDataBinding.recyclerView.setFocusableInTouchMode(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {

                return false;

                // 直接返回false即可实现不能滚动
            }
        };
        mDataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter must exist before setAdapterListener runs and before the download callbacks
        // can reach it. It receives the tab name along with the shared list.
        mAdapter = new MyMusicRecyclerViewAdapter(getContext(), musicInforList, getTypeName());
        mDataBinding.recyclerView.setAdapter(mAdapter);
        setAdapterListener();

    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus. The listener is removed and the service unbound only if the
        // connection was ever made.
        super.onDestroy();
        LogUtil.ii(tag, "onDestroy  typeName=" + getTypeName());
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mService != null) {
            mService.removeDownloadListener(mDownloadListener);
            getActivity().unbindService(mServiceConnection);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.ii(tag, "onResume  typeName=" + getTypeName());
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // Event 251 carries a MusicType and becomes message 1. Event 249 becomes message 2, and
        // any other code is ignored.
        switch (event.getEvent()) {

            case 251:
                sendMyMsg(1, (MusicType) event.getData());
                break;
            case 249:
                //停止所有正在下载的音乐
                sendMyMsg(2, 0);
                break;
        }
    }
    /**
     * Page 1 replaces the list, and later pages append to it. For example, 20 rows plus a second
     * page of 20 gives 40, and the data size is updated to match. A null music list adds nothing.
     */
    public void refreshData(GetMusicInforResp resp) {
        List<MusicInfor> tempList = resp.getData().getMusic();
        if (page == 1) {
            musicInforList.clear();
        }
        if (tempList != null) {
            musicInforList.addAll(tempList);
        }
        mDataBinding.setDataSize(musicInforList.size());
        mAdapter.notifyDataSetChanged();
        initNoDataUI(mAdapter.getItemCount());
    }
    public void setAdapterListener() {

        // Only the local tab gets a long-press handler, which opens the delete dialog for that
        // row.
        if (localName.equals(getTypeName())) {
            mAdapter.setmOnItemLongClickListener(new MyMusicRecyclerViewAdapter.OnItemLongClickListener() {
                @Override
                public void onLongClick(View view, int position) {
                    MusicInfor tempInfor = mAdapter.getItem(position);
                    deleteAppDialog(tempInfor, position);
                }
            });
        }

    }

    /**
     * Runs on the looper it was created with. Message 1 carries the selected MusicType and message
     * 2 cancels downloads.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Every tab selection first clears the current playing id and index and stops
                    // playback, even when this fragment's tab is not the one selected.
                    MusicMediaPlayerHelper.curPlayMusicId = "";
                    MusicMediaPlayerHelper.curPlayMusicIndex = -1;
                    MusicMediaPlayerHelper.getInstance(getContext()).stop();
                    MusicType musicType = (MusicType) msg.obj;
                    initNoNetWork();
                    String tabTitle = musicType.getName();

                    LogUtil.ii(tag, "ADD_MUSIC_TAB_SELECT------- tabTitle= " + tabTitle + "   当前getTypeName()=" + getTypeName());
                    // The local tab reloads from the cache. A named tab matching the selection
                    // clears its rows, repaints, and requests page 1. Any other tab makes no
                    // further change.
                    if (localName.equals(tabTitle) && localName.equals(getTypeName())) {
                        initLocalData();
                    } else if (!StringUtils.isEmpty(tabTitle) && getTypeName().equals(tabTitle)) {

                        LogUtil.ii(tag, "数据刷新------- tabTitle= " + tabTitle + "   当前getTypeName()=" + getTypeName());
                        page = 1;
                        musicInforList.clear();
                        mAdapter.notifyDataSetChanged();
                        reqGetAllList();
                    }
                    break;
                case 2:
                    clearAllDownloading();
                    break;

            }
        }
    };

}
