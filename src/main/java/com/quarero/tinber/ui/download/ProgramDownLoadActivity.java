/*
 * Shows an album's programs as a selectable list and queues the selected ones in the download
 * service. Pages come from the API through getOverProgram(int): each program already known to
 * DownloadHelper is disabled and given its stored status, every program is cached through
 * ProgramCacheHelper, and the page is appended to the base list. Pulling up requests the page held
 * in the shared page counter. The activity binds DownloadService in initWidget and registers
 * mDownloadListener once connected, so later status changes redraw the matching rows. onDestroy
 * removes the listener and unbinds.
 */
package com.quarero.tinber.ui.download;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v7.widget.GridLayoutManager;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.program.GetOverProgramResp;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.base.BaseDeleteActivity;
import com.quarero.tinber.base.download.DownloadHelper;
import com.quarero.tinber.base.download.DownloadInfo;
import com.quarero.tinber.base.download.DownloadListener;
import com.quarero.tinber.base.download.DownloadService;
import com.quarero.tinber.base.download.ProgramCacheHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProgramDownLoadActivity extends BaseDeleteActivity<OverProgram> {

    /**
     * Next page to request, starting at 1; only a successful onNext increments it, so a failed or
     * empty response leaves the same page for the next pull-up.
     */
    int page = 1;
    private int sort = 1;
    private int sign = 0;

    @Override
    protected int getRecyclerVariableId() {
        return BR.overProgram;
    }

    @Override
    protected int getRecyclerLayoutId() {
        return R.layout.item_program_download_album;
    }

    @Override
    protected String getTitleText() {
        return "选择需下载的节目";
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Binding is asynchronous: mService stays null until onServiceConnected runs, which is why
        // onDestroy checks it before use.
        bindService(new Intent(this, DownloadService.class), mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void initData() {
        super.initData();
        // Pull-down is switched off, so only the onLoadMore callback below does any work.
        mDataBinding.radioScrollview.setCanPullDown(false);
        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Requests the next page using the current counter value.
                getOverProgram(page);
            }
        });
        // One span gives a single column; vertical scrolling is disabled so the enclosing
        // radioScrollview scrolls the whole list, which is the view onCompleted later scrolls.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        getOverProgram(page);
        // Shows the free internal memory reported by AppUtil inside the program_choice_number
        // string.
        mDataBinding.memorySize.setText(getString(R.string.program_choice_number, AppUtil.getAvailableInternalMemorySize(this)));
    }

    /**
     * The toast appears only for a non-empty list, but the refresh still runs either way. All rows
     * are marked disabled and redrawn before any download starts, and then each program is handed
     * to DownloadHelper in list order.
     */
    final void download(List<OverProgram> list) {

        if (list.size() > 0) {
            OnlyToast.show("已添加" + list.size() + "条节目至下载队列");
        }

        for (OverProgram entity : list) {
            entity.setDisabled(true);
        }
        notifyDataSetChanged();

        for (OverProgram entity : list) {
            DownloadHelper.getInstance().start(this, entity);
        }
    }

    /**
     * 返回选项个数,默认返回0
     */
    @Override
    protected CharSequence onCheckedChanged(List<OverProgram> list) {
        // The base class shows this text as the selection count; a null list counts as zero.
        if (list != null) {
            return "" + list.size();
        } else {
            return "0";
        }

    }

    @Override
    protected void onClickDeleteBtn(final List<OverProgram> list) {

        // Stored download-prompt setting. Because && binds tighter than ||, the "not_prompt"
        // comparison below is evaluated only on network types 2 and 3.
        String  download=ShareDataLocal.getInstance(this).getDownload();

        // An empty selection does nothing: no dialog and no download.
        if (list.size() > 0) {
            // Starts at once off mobile data (network types 2 and 3) or when the stored download
            // setting is "not_prompt"; otherwise the user must allow mobile-data downloading first.
            if (AppUtil.getNetworkType(this) != 2 && AppUtil.getNetworkType(this) != 3 || download.equals("not_prompt")) {
                download(list);
            } else {
                // The downloads start only from the allow callback; the phone number it receives
                // is ignored.
                AppUtil.flowDialog(this, "download", "当前无WIFI,是否允许用流量下载", new AppUtil.OnAllowListener() {
                    @Override
                    public void onAllowListener(String phoneNum) {
                        download(list);
                    }
                });
            }

        }

    }

    /**
     * 播囊的id
     */
    private String getProgramId() {
        // Intent extras are mapped to "" when absent, so the API request never receives null for
        // these ids.
        String s = getIntent().getStringExtra("programId");
        return s == null ? "" : s;
    }

    /**
     * 节目单的id
     */
    private String getProgramListId() {
        String s = getIntent().getStringExtra("ProgramListId");
        return s == null ? "" : s;
    }

    /**
     * 节目单的顺序
     */
    private String getProgramSort() {
        // The sort order is stored per program list id in ShareDataLocal and sent as text.
        String s = String.valueOf(ShareDataLocal.getInstance(this).getAlbumSort(getProgramListId()));
        return s == null ? "1" : s;
    }

    /**
     * 专辑节目type
     */
    private String getProgramType() {
        String s = getIntent().getStringExtra("program_type");
        return s == null ? "" : s;
    }

    /**
     * 序号
     */
    private String mIndex() {
        String s = getIntent().getStringExtra("mIndex");
        // Defaults to "1" when the caller passes no index.
        return s == null ? "1" : s;
    }

    /**
     * 获取专辑id
     */
    private String getAlbumId() {
        String s = getIntent().getStringExtra("albumId");
        return s == null ? "" : s;
    }

    /**
     * 从上一个页面拿取全部数据
     */
    private void getOverProgram() {
        // Takes the whole program list from the intent extra "key" instead of the API, then
        // applies the same download-state marking and caching as a fetched page before appending
        // it.
        List<OverProgram> arr = (ArrayList) getIntent().getSerializableExtra("key");

        for (OverProgram program : arr) {

            DownloadInfo downloadInfo = DownloadHelper.getInstance().getDownloadInfoByProgramId(program.getProgram_id());
            if (downloadInfo != null) {
                program.setDisabled(true);
                program.setDownloadStatus(downloadInfo.getStatus());
            }
            ProgramCacheHelper.getInstance().saveProgramInfo(program);

        }
        addall(arr);
        mDataBinding.radioScrollview.setCanpullUP(true);
    }

    /**
     * 获取专辑全部节目信息
     */
    final void getOverProgram(final int index) {

        // bindToLifecycle ties the request to the activity lifecycle; the call runs on the IO
        // scheduler, and every callback below runs on the main thread.
        ApiClient.getApiService().getOverProgram(getProgramId(), getProgramType(), getProgramListId(), index
                , getProgramSort(), LoginSettings.getCustomerID(), SystemTool.getPhoneIMEI(this))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetOverProgramResp>() {
                    @Override
                    public void onCompleted() {
                        // The success path passes 0 to both indicators, while onError passes 1.
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        // Only for pages after the first: posting defers the scroll until the
                        // appended rows are laid out, then moves the outer view down by 120 so the
                        // new items start to show.
                        if (index > 1) {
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
                        // On failure, null is handed to the base list before both indicators are
                        // closed with state 1.
                        addall(null);
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetOverProgramResp resp) {
                        // A return code of 1 means the page has data. Any other code is treated as
                        // the end of the list: pull-up is disabled, and the toast appears only
                        // when earlier pages were loaded.
                        if (resp.getReturnCD() == 1) {
                            List<OverProgram> arr = resp.getData();
                            for (OverProgram program : arr) {
                                // Download state is looked up by program id, the same key the
                                // listener callbacks match against.
                                DownloadInfo downloadInfo = DownloadHelper.getInstance().getDownloadInfoByProgramId(program.getProgram_id());
                                if (downloadInfo != null) {
                                    program.setDisabled(true);
                                    program.setDownloadStatus(downloadInfo.getStatus());
                                }
                                ProgramCacheHelper.getInstance().saveProgramInfo(program);

                            }
                            addall(arr);
                            // Incremented only after the page is appended, so the next pull-up
                            // asks for the following page.
                            page++;
                            mDataBinding.radioScrollview.setCanpullUP(true);

                            // The total shown is read from the first program of the returned page.
                            mDataBinding.selectCountTv.setText(getString(R.string.program_number,resp.getData().get(0).getTotal_item()));

                        } else {
                            mDataBinding.radioScrollview.setCanpullUP(false);
                            if (page > 1) {
                                OnlyToast.show("已经到最后一页了");
                            }
                        }
                    }
                });
    }

    /**
     * Set in onServiceConnected; null before the connection is made.
     */
    DownloadService mService;

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            // The binder is cast to DownloadService.DownloadBinder to reach the service instance
            // that holds the listeners.
            mService = ((DownloadService.DownloadBinder) service).getService();
            mService.addDownloadListener(mDownloadListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

            // Unregisters the listener when the service connection is lost.
            mService.removeDownloadListener(mDownloadListener);
        }
    };

    /**
     * Each callback's url argument is compared with program ids, so the service identifies
     * downloads by program id. The status codes set are 2 on prepare, 3 on start, 4 on finish and
     * 5 on error; the stop and progress callbacks change nothing. Work is posted with
     * runOnUiThread because rows are changed and redrawn.
     */
    DownloadListener mDownloadListener = new DownloadListener() {

        @Override
        public void onStop(String url) {

        }

        @Override
        public void onStart(final String url) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Linear search for the first row with this id; only that row is redrawn, and
                    // an id not in the loaded list changes nothing.
                    for (int i = 0; i < getItemCount(); i++) {
                        OverProgram entity = getItem(i);
                        if (entity.getProgram_id().equals(url)) {
                            entity.setDisabled(true);
                            entity.setDownloadStatus(3);
                            notifyItemChanged(i);
                            break;
                        }
                    }
                }
            });
        }

        @Override
        public void onProgressChanged(String url, int progress) {

        }

        @Override
        public void onFinish(final String url) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Same search as onStart; the matching row stays disabled and is marked
                    // finished.
                    for (int i = 0; i < getItemCount(); i++) {
                        OverProgram entity = getItem(i);
                        if (entity.getProgram_id().equals(url)) {
                            entity.setDisabled(true);
                            entity.setDownloadStatus(4);
                            notifyItemChanged(i);
                            break;
                        }
                    }
                }
            });
        }

        @Override
        public void onError(final String url) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A failed download keeps its row disabled, so it cannot be selected again
                    // from this screen.
                    for (int i = 0; i < getItemCount(); i++) {
                        OverProgram entity = getItem(i);
                        if (entity.getProgram_id().equals(url)) {
                            entity.setDisabled(true);
                            entity.setDownloadStatus(5);

                            notifyItemChanged(i);
                            break;
                        }
                    }
                }
            });
        }


        @Override
        public void onPrepare(final String url) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Prepare is the earliest status set here; start, finish or error later
                    // overwrite it.
                    for (int i = 0; i < getItemCount(); i++) {
                        OverProgram entity = getItem(i);
                        if (entity.getProgram_id().equals(url)) {
                            entity.setDisabled(true);
                            entity.setDownloadStatus(2);
                            notifyItemChanged(i);
                            break;
                        }
                    }
                }
            });
        }


    };

    @Override
    protected String onGetButtonText() {
        return "下载";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The service may never have connected before destruction, so the listener is removed only
        // when mService exists.
        if (mService != null)
            mService.removeDownloadListener(mDownloadListener);
        // Unbinding pairs with the bindService call in initWidget.
        unbindService(mServiceConnection);
    }
}
