/*
 * Coordinates background-music downloads. start records the track through MusicBgCacheHelper and
 * launches DownloadService, and the on* callbacks turn download events into status codes stored in
 * that table. Every callback except onFinish first checks whether the track already has
 * STATUS_FINISH, so a late progress, stop or error event cannot move a completed download back.
 * Deletion removes the row, then the file whose path is derived from the track's URL.
 */
package com.quarero.tinber.base.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.api.resp.mmusic.MusicInfor;

import java.io.File;
import java.util.List;

/**
 * 音乐下载
 */
public class MusicDownloadHelper {

    /**
     * Stored in the downloadType column; MusicBgCacheHelper filters finished lists on
     * STATUS_FINISH.
     */
    public static final int STATUS_STOP = 1;// 下载停止（暂停）
    public static final int STATUS_PREPARE = 2;// 进入缓冲等待
    public static final int STATUS_DOWNLOADING = 3;// 下载中
    public static final int STATUS_FINISH = 4;// 下载完成
    public static final int STATUS_ERROR = 5;// 下载错误

    private static final Uri DOWNLOAD_URI = MusicBgCacheHelper.VOICE_URI;// uri
    private static MusicDownloadHelper mInstance;

    private MusicDownloadHelper() {
    }

    public static MusicDownloadHelper getInstance() {
        if (mInstance == null) {
            mInstance = new MusicDownloadHelper();
        }
        return mInstance;
    }

    /**
     * 是否有下载完成
     */
    private boolean hasFinishDownload(String musicId) {
        // True when a row with this id has status STATUS_FINISH.
        MusicInfor musicInfor = MusicBgCacheHelper.getInstance().getDownloadedMusicById(musicId, STATUS_FINISH);
        return musicInfor != null;
    }

    /**
     * 插入背景音乐列表数据
     */
    private void insert(MusicInfor music) {
        MusicBgCacheHelper.getInstance().saveMusicInfor(music);
    }

    /**
     * 删除对应的背景音乐固件
     */
    public void deleteMusicInfor(String bgm_id) {
        // The row is read before deleting because its URL is needed afterwards to locate the file.
        MusicInfor musicInfor = MusicBgCacheHelper.getInstance().getMusicInfo(bgm_id);
        if (musicInfor != null) {
            int deleteSuccess = MusicBgCacheHelper.getInstance().deleteMusicInfor(bgm_id);
            //如果删除成功===才把对应的固件删除了
            //获取到固件的url===url 的自动截取
            //文件名字
            //删除
            if (deleteSuccess > 0) {
                String localPath = musicInfor.getBgm_url();
                // Rebuilds the path from bgm_url the same way MusicBgCacheHelper builds its
                // default localPath, e.g. "a/b/song.mp3" gives "<filesDir>/download/song.mp3"; the
                // stored localPath column is not read.
                String url_s = TinberApplication.getContext().getFilesDir().getPath() + File.separator + "download" + File.separator + localPath.substring(localPath.lastIndexOf("/") + 1);
                File file = new File(url_s);
                Log.e("gggghhhh", "deleteProgram: /////删除的文件是否存在" + file.exists());
                boolean delete = file.delete();
                Log.e("gggghhhh", "deleteProgram: ////删除成功" + delete);
                Log.e("gggghhhh", "deleteProgram: ///删除的文件路劲" + file);
                Log.e("gggghhhh", "deleteProgram: /////删除的专辑的url" + musicInfor.getBgm_url());
            }
        }
    }

    /**
     * 获取所有下载完成的背景固件列表
     */
    public List<MusicInfor> getAllDownloaded() {
        return MusicBgCacheHelper.getInstance().getAllDownload();
    }

    /**
     * 是否已经下载
     */
    public boolean hasDownloaded(String musicId) {
        // True for a row in any status, including unfinished ones, since hasCached checks only the
        // id.
        return MusicBgCacheHelper.getInstance().hasCached(musicId);
    }

    /**
     * 下载失败
     */
    public void onError(String musicId) {
        if (!hasFinishDownload(musicId)) {
            MusicBgCacheHelper.getInstance().updateDownloadType(musicId, STATUS_STOP);
        }
    }

    /**
     * 下载完成
     * @param musicId
     * @param path    本地的路径
     */
    public void onFinish(String musicId, String path) {
        // Has no finished check: sets STATUS_FINISH, stores the path and sets addType to 1.
        MusicBgCacheHelper.getInstance().updateDownloadType(musicId, STATUS_FINISH, path);
    }

    /**
     * 准备下载
     */
    public void onPrepare(String musicId) {
        if (!hasFinishDownload(musicId)) {
            MusicBgCacheHelper.getInstance().updateDownloadType(musicId, STATUS_PREPARE);
        }
    }

    /**
     * 更新下载的进度
     */
    public void onProgress(String musicId, int progress) {
        if (!hasFinishDownload(musicId)) {
            MusicBgCacheHelper.getInstance().onProgress(musicId, progress);
        }
    }

    /**
     * 开始下载
     */
    public void onStart(String musicId, int max) {
        if (!hasFinishDownload(musicId)) {
            // Passes STATUS_DOWNLOADING, so MusicBgCacheHelper.onStart stores the total size and
            // status but leaves addType unchanged.
            MusicBgCacheHelper.getInstance().onStart(musicId, STATUS_DOWNLOADING, max);
        }
    }

    /**
     * 背景音乐停止下载
     */
    public void onStop(String musicId) {
        if (!hasFinishDownload(musicId)) {
            MusicBgCacheHelper.getInstance().updateDownloadType(musicId, STATUS_STOP);
        }
    }

    /**
     * 下载背景音乐的服务
     */
    public void start(Context context, MusicInfor musicInfor) {
        // The row must exist before the service reports back, because every callback updates by
        // bgm_id and none inserts; an already stored track is overwritten with this object's
        // values.
        insert(musicInfor);
        Intent intent = new Intent(context, DownloadService.class);
        // DownloadService gets the id under the "programId" extra and the URL under "url".
        intent.setAction("download.start");
        intent.putExtra("programId", musicInfor.getBgm_id());
        intent.putExtra("url", musicInfor.getBgm_url());
        context.startService(intent);
    }
}
