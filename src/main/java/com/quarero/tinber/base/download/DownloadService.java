/*
 * Android service that runs program downloads and passes each download callback on to two places.
 * One is the DownloadHelper and MusicDownloadHelper records; the other is the DownloadListener
 * objects registered through the binder. A download begins when an intent with action
 * download.start arrives, as DownloadHelper.start sends, carrying programId and url extras.
 * mDownloadingSet tracks which program ids are between prepare or start and stop, finish, error or
 * cancel, and isDownloading reads it. onCreate creates the listener list and the set and resets
 * stored progress, and Android runs it before any command or bind reaches the service.
 */
package com.quarero.tinber.base.download;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import cn.a.a.a.g;
import cn.a.a.b.b;

import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class DownloadService extends Service {

    /**
     * Listeners called at every stage. Clients add and remove them through the service instance
     * the binder returns, and each callback iterates over them.
     */
    List<DownloadListener> mCallbacks;
    /**
     * Program ids are added in the prepare and start callbacks and removed on stop, finish, error,
     * cancelDownloading or stop().
     */
    HashSet<String> mDownloadingSet;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Only the download.start action is handled; other intents fall through to the default
            // return value.
            if (intent.getAction().equals("download.start")) {
                download(intent.getStringExtra("programId"), intent.getStringExtra("url"));
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void download(final String programID, final String url) {
        // The save directory is filesDir/download and the file name is the URL text after its last
        // slash. DownloadHelper.deleteProgram rebuilds this same path when it removes a finished
        // file.
        g.a(this).a(url, TinberApplication.getContext().getFilesDir().getPath() + "/download", url.substring(url.lastIndexOf("/") + 1), new b() {


            @Override
            public void onPrepare() {
                super.onPrepare();
                String path = TinberApplication.getContext().getFilesDir().getPath() + "/download";
                LogUtil.ii("下载", "下载路径：" + path + "  name=" + url.substring(url.lastIndexOf("/") + 1));
                DownloadHelper.getInstance().onPrepare(programID);
                MusicDownloadHelper.getInstance().onPrepare(programID);
                mDownloadingSet.add(programID);
                for (DownloadListener l : mCallbacks) {
                    l.onPrepare(programID);
                }
            }

            @Override
            public void onStart(String fileName, String saveDir, int fileSize) {
                super.onStart(fileName, saveDir, fileSize);
                DownloadHelper.getInstance().onStart(programID);
                // Integer division by 1024 twice, so any fileSize under 1,048,576 becomes 0.
                int FSize = fileSize / 1024 / 1024;
                LogUtil.ii("DLTask", "下载 DownloadService--onStart--fileName=" + fileName+"  programID="+programID+"   fileLength="+FSize);
                MusicDownloadHelper.getInstance().onStart(programID,FSize);
                mDownloadingSet.add(programID);
                for (DownloadListener l : mCallbacks) {
                    l.onStart(programID);
                }

            }

            @Override
            public void onProgress(int progress) {
                super.onProgress(progress);
                // Same truncating division as fileSize, so the stored progress moves only once per
                // 1,048,576 units of the callback value.
                int pro = progress / 1024 / 1024;
                DownloadHelper.getInstance().onProgress(programID, pro);
                MusicDownloadHelper.getInstance().onProgress(programID,pro);
                for (DownloadListener l : mCallbacks) {
                    l.onProgressChanged(programID, pro);
                }
                LogUtil.ii("DLTask", "下载 DownloadService--onProgress--programID="+programID);

            }

            @Override
            public void onStop(int current) {
                super.onStop(current);
                LogUtil.ii("DLTask", "下载 DownloadService--onStop--programID="+programID);

                DownloadHelper.getInstance().onStop(programID);
                MusicDownloadHelper.getInstance().onStop(programID);
                mDownloadingSet.remove(programID);

                for (DownloadListener l : mCallbacks) {
                    l.onStop(programID);
                }

            }

            @Override
            public void onFinish(File file) {
                super.onFinish(file);
                DownloadHelper.getInstance().onFinish(programID, file.getAbsolutePath());
                MusicDownloadHelper.getInstance().onFinish(programID, file.getAbsolutePath());

                mDownloadingSet.remove(programID);
                for (DownloadListener l : mCallbacks) {
                    l.onFinish(programID);
                }

            }

            @Override
            public void onError(int status, String msg) {
                super.onError(status, msg);
                LogUtil.e("DLTask", "下载 DownloadService--onError=" + msg);

                // For status 101 the stored rows keep their current status, but the id still
                // leaves the set and listeners still get onError.
                if(status != 101) {
                    DownloadHelper.getInstance().onError(programID);
                    MusicDownloadHelper.getInstance().onError(programID);
                }
                mDownloadingSet.remove(programID);
                for (DownloadListener l : mCallbacks) {
                    l.onError(programID);
                }
            }
        });
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new DownloadBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mCallbacks = new ArrayList<>();
        mDownloadingSet = new HashSet<>();
        // Runs before any download can report, so unfinished rows left from earlier runs show
        // progress 0.
        DownloadHelper.getInstance().resetAllDownloadingProgress();
        g.a(this).a(false);
        g.a(this).a(100);

    }

    /**
     * Removes the program's rows from both helpers instead of marking them stopped, and notifies
     * no listener.
     */
    public void cancelDownloading(String programId, String url) {
         g.a(this).b(url);
         mDownloadingSet.remove(programId);
         DownloadHelper.getInstance().deleteDownloadingProgram(programId);
         MusicDownloadHelper.getInstance().deleteMusicInfor(programId);

    }
    /**
     * onDestroy empties the set; later start callbacks of running downloads add to it again.
     */
    public boolean isDownloading(String programID) {
        return mDownloadingSet.contains(programID);
    }

    public void addDownloadListener(DownloadListener l) {
        mCallbacks.add(l);
    }

    public void removeDownloadListener(DownloadListener l) {
        mCallbacks.remove(l);
    }

    /**
     * Unlike cancelDownloading, keeps the rows, marks them STATUS_STOP and notifies listeners
     * directly.
     */
    public void stop(String programID, String url) {
        g.a(this).a(url);
        mDownloadingSet.remove(programID);
        DownloadHelper.getInstance().onStop(programID);
        MusicDownloadHelper.getInstance().onStop(programID);
        for (DownloadListener l : mCallbacks) {
            l.onStop(programID);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDownloadingSet.clear();
    }


   /**
    * Returned by onBind so that bound clients can reach this service instance and call
    * addDownloadListener, stop or isDownloading.
    */
   public class DownloadBinder extends Binder {

        public DownloadService getService() {
            return DownloadService.this;
        }
    }

}
