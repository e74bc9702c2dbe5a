/*
 * Shows the programs that are still downloading, using DownloadHelper's stored list and a bound
 * DownloadService. The fragment binds to the service in onCreate. Once the service is connected
 * and the adapter exists, initData loads the rows and marks any program the service is not running
 * as status 1. Service callbacks arrive through mDownloadListener, are posted to the UI thread,
 * and update the row whose program ID matches. A finished download removes its row and reloads the
 * list. Long presses delete a download, and the pause icon stops or resumes it through the
 * service.
 */
package com.quarero.tinber.ui.mine.download;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.download.DownloadHelper;
import com.quarero.tinber.base.download.DownloadInfo;
import com.quarero.tinber.base.download.DownloadListener;
import com.quarero.tinber.base.download.DownloadService;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.base.recycler.NoFlashItemAnimator;
import com.quarero.tinber.databinding.FragmentTabDownloadBinding;

import java.util.List;

public class DownLoadingFragment extends BaseDataBindingV4Fragment<FragmentTabDownloadBinding> {
    /**
     * Created in onCreate and passed again to unbindService in onDestroy, so the same instance
     * must be kept for the fragment's lifetime.
     */
    private ServiceConnection mServiceConnection;
    /**
     * Null until onServiceConnected runs. initData uses it without a check, so every caller of
     * initData must guard on it first.
     */
    DownloadService mService;
    /**
     * Built in initWidget. onServiceConnected loads data only if this is already set, which covers
     * the case where the service connects before the views exist.
     */
    DataBindingRecyclerAdapter<DownloadInfo> mAdapter;

    /**
     * Rebuilds the whole list from DownloadHelper instead of patching rows, so deleted and
     * finished entries drop out too. Both mService and mAdapter must be non-null. setDataSize
     * passes the row count to the layout, for example 0 after the last download finishes.
     */
    final void initData() {
        List<DownloadInfo> downloadingList = DownloadHelper.getInstance().getAllDownloading();
        // Items the service isn't actively downloading are shown as stopped
        for (DownloadInfo downloadInfo : downloadingList) {
            if (!mService.isDownloading(downloadInfo.getProgramID())) {
                downloadInfo.setStatus(1);
            }
        }
        mAdapter.refresh(downloadingList);
        mDataBinding.setDataSize(mAdapter.getItemCount());
    }

    /**
     * Resuming goes through an intent rather than a direct service call. The service gets the
     * action "download.start" with the program ID and URL as extras.
     */
    final void startDownload(String programId, String fileUrl) {
        Intent intent = new Intent(getActivity(), DownloadService.class);
        intent.setAction("download.start");
        intent.putExtra("programId", programId);
        intent.putExtra("url", fileUrl);
        getActivity().startService(intent);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_download;
    }

    /**
     * Loading is skipped while the service is unbound, and onServiceConnected loads the list
     * instead. Whichever of the two happens last fills the list.
     */
    @Override
    protected void initDataOnUserVisible() {
        super.initDataOnUserVisible();
        if (mService != null) {
            initData();
        }
    }

    @Override
    protected void initWidget() {
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        mDataBinding.recyclerView.setItemAnimator(new NoFlashItemAnimator());
        mAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_rv_tab_download,
                BR.downloadInfo);
        mDataBinding.recyclerView.setAdapter(mAdapter);
        // A plain tap does nothing. Actions are on a long press and on the pause icon.
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<DownloadInfo>() {
            @Override
            public void onItemClick(int position, DownloadInfo item) {
            }
        });
        mAdapter.setOnLongClickListener(new DataBindingRecyclerAdapter.OnLongClickListener<DownloadInfo>() {
            @Override
            public boolean onLongClick(int position, final DownloadInfo item) {
                // Shows a confirmation dialog. The download is cancelled in the service and the
                // list reloaded from storage only when the user allows the deletion.
                AppUtil.setDownloadingDeleteDialog("确定要删除正在下载的节目吗", getActivity(), item,
                        mService, new AppUtil.OnAllowDelete() {
                            @Override
                            public void onAllowDelete(String title) {
                                mService.cancelDownloading(item.getProgramID(), item.getFileUrl());
                                initData();
                            }
                        });
                return false;
            }
        });
        // The icon acts on the service's live state, not on the row's status. A running program is
        // stopped directly, and any other program is restarted through startDownload.
        mAdapter.addOnItemChildViewClickListener(R.id.pause_iv, new DataBindingRecyclerAdapter.OnItemChildViewClickListener<DownloadInfo>() {
            @Override
            public void onItemViewClick(int position, DownloadInfo item) {
                if (mService.isDownloading(item.getProgramID())) {
                    mService.stop(item.getProgramID(), item.getFileUrl());
                } else {
                    startDownload(item.getProgramID(), item.getFileUrl());
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding is asynchronous, so the listener is registered only here. Callbacks reach the
        // fragment only after the service has connected.
        mServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                mService = ((DownloadService.DownloadBinder) iBinder).getService();
                mService.addDownloadListener(mDownloadListener);
                if (mAdapter != null) {
                    initData();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                mService.removeDownloadListener(mDownloadListener);
            }
        };
        Intent intent = new Intent(getActivity(), DownloadService.class);
        // BIND_AUTO_CREATE creates the service if it is not running, so binding works even before
        // any download has been started.
        getActivity().bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed before unbinding because its callbacks call getActivity(). That
        // would be null once the fragment is gone.
        if (mService != null) {
            mService.removeDownloadListener(mDownloadListener);
        }
        getActivity().unbindService(mServiceConnection);
    }

    /**
     * Does the same row removal as the listener's onFinish, but can be called from outside. It
     * finds the first row with a matching program ID, deletes it and reloads the list. An unknown
     * ID leaves the list untouched.
     */
    public void onFinish(final String programId) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < mAdapter.getItemCount(); i++) {
                    DownloadInfo item = mAdapter.getItem(i);
                    if (programId.equals(item.getProgramID())) {
                        mAdapter.delete(i);
                        initData();
                        break;
                    }
                }
            }
        });
    }

    /**
     * Service callbacks may arrive off the UI thread, so each one posts its work with
     * runOnUiThread before touching the adapter. Each scans the rows in order for the first
     * matching program ID and stops there. If no row matches, nothing changes.
     */
    DownloadListener mDownloadListener = new DownloadListener() {
        @Override
        public void onProgressChanged(final String programId, final int progress) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < mAdapter.getItemCount(); i++) {
                        DownloadInfo item = mAdapter.getItem(i);
                        if (programId.equals(item.getProgramID())) {
                            // Only the matching row is rebound, so frequent progress ticks do not
                            // redraw the whole list.
                            item.setProgress(progress);
                            mAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            });
        }

        @Override
        public void onStart(final String programId) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < mAdapter.getItemCount(); i++) {
                        DownloadInfo item = mAdapter.getItem(i);
                        if (programId.equals(item.getProgramID())) {
                            // The service reports that the transfer has started, and status 3
                            // replaces the earlier 1 or 2 on that row.
                            item.setStatus(3);
                            mAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            });
        }

        @Override
        public void onStop(final String programId) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < mAdapter.getItemCount(); i++) {
                        DownloadInfo item = mAdapter.getItem(i);
                        if (programId.equals(item.getProgramID())) {
                            item.setStatus(1);
                            mAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            });
        }

        /**
         * Same as DownloadHelper: an error leaves the program stopped (1), prepare marks it 2.
         */
        @Override
        public void onError(final String programId) {
            onStop(programId);
        }

        @Override
        public void onPrepare(final String programId) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < mAdapter.getItemCount(); i++) {
                        DownloadInfo item = mAdapter.getItem(i);
                        if (programId.equals(item.getProgramID())) {
                            item.setStatus(2);
                            mAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            });
        }

        @Override
        public void onFinish(final String programId) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < mAdapter.getItemCount(); i++) {
                        DownloadInfo item = mAdapter.getItem(i);
                        if (programId.equals(item.getProgramID())) {
                            mAdapter.delete(i);
                            // After the deletion the list is rebuilt from DownloadHelper. This
                            // keeps the data size and the other rows' statuses in step with
                            // storage.
                            initData();
                            break;
                        }
                    }
                }
            });
        }
    };
}
