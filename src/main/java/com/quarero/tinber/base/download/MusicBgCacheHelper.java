/*
 * Keeps one row per background-music track in the content provider table at VOICE_URI. It maps
 * MusicInfor objects to ContentValues when writing and back from cursors when reading. Download
 * callbacks, forwarded by MusicDownloadHelper, update single columns of the row matching bgm_id,
 * moving it through the STATUS_* codes and recording current and total progress. A row has to
 * exist first, through saveMusicInfor, because every update matches on bgm_id and none inserts.
 * The list queries filter on downloadType and addType, so a track counts as added only when its
 * status is STATUS_FINISH and addType is 1.
 */
package com.quarero.tinber.base.download;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.database.DatabaseUtilsCompat;

import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.api.resp.mmusic.MusicInfor;
import com.quarero.tinber.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 背景音乐下载类
 */
public class MusicBgCacheHelper {
    /**
     * Content URI of the background-music table; MusicDownloadHelper reuses it as its own URI.
     */
    public static final Uri VOICE_URI = Uri.parse("content://com.quarero.tinber.provider/musicbg");// uri

    public static final String COLOMM_BGM_ID = "bgm_id";
    /**
     * Primary key column; never written here, only used to order query results by descending id.
     */
    public static final String COLOMM_BGM_PID = "id";// 主键
    public static final String COLOMM_BGM_NAME = "bgm_name";
    public static final String COLOMM_BGM_URL = "bgm_url";
    public static final String COLOMM_BGM_DURATION = "bgm_duration";
    public static final String COLOMM_BGM_TYPE = "type";
    public static final String COLOMM_BGM_LOCALPATH = "localPath";
    /**
     * Holds one of the MusicDownloadHelper.STATUS_* codes, 1 to 5.
     */
    public static final String COLOMM_BGM_DOWNLOADTYPE = "downloadType";//音乐的状态
    /**
     * 1 means added and 0 means not added; set to 1 when a download reaches STATUS_FINISH and back
     * to 0 on every onProgress call.
     */
    public static final String COLOMM_BGM_ADDTYPE = "addType";//是否添加过
    public static final String COLOMM_BGM_CPROGRESS = "currentProgress";//当前的进度
    /**
     * Written from MusicInfor.getCountProgress when saving, and from the total passed to onStart.
     */
    public static final String COLOMM_BGM_FILE_LENTHT = "maxProgress";//最大的进度
    public static final String COLOMM_DURATION_SEC = "duration_sec";//歌曲时长
    /**
     * Created on the first getInstance call; the helper keeps no other state, since everything
     * lives in the provider.
     */
    private static MusicBgCacheHelper mInstance;

    private MusicBgCacheHelper() {
    }

    /**
     * 转换成contentValues
     */
    private ContentValues getContentValuesFromMusicBg(MusicInfor music) {
        ContentValues values = new ContentValues();
        // 背景音乐ID
        values.put(COLOMM_BGM_ID, music.getBgm_id());
        // 名字
        values.put(COLOMM_BGM_NAME, music.getBgm_name());
        // 地址
        values.put(COLOMM_BGM_URL, music.getBgm_url());
        // 时长
        values.put(COLOMM_BGM_DURATION, music.getBgm_duration());
        //类型
        values.put(COLOMM_BGM_TYPE, music.getType());
        //本地地址，为空时按url的文件名拼出下载目录中的路径
        String localPath = music.getLocalPath();
        String bgm_url = music.getBgm_url();
        // Falls back to a path under the app's download directory built from the URL's last
        // segment, e.g. "a/b/song.mp3" has its last "/" at index 3, so the name is "song.mp3" and
        // the path is "<filesDir>/download/song.mp3". With no slash, lastIndexOf gives -1 and the
        // whole URL becomes the file name. When the URL is also empty, the given localPath is
        // stored as it is.
        if (StringUtils.isEmpty(localPath) && !StringUtils.isEmpty(bgm_url)) {
            String url_s = TinberApplication.getContext().getFilesDir().getPath() + File.separator + "download" + File.separator + bgm_url.substring(bgm_url.lastIndexOf("/") + 1);
            values.put(COLOMM_BGM_LOCALPATH, url_s);
        } else {
            values.put(COLOMM_BGM_LOCALPATH, localPath);
        }
        //下载状态
        values.put(COLOMM_BGM_DOWNLOADTYPE, music.getDownloadType());
        //是否添加过（添加）
        values.put(COLOMM_BGM_ADDTYPE, music.getAddType());
        //当前的进度
        values.put(COLOMM_BGM_CPROGRESS, music.getCurrentProgress());
        //拿最大的进度
        values.put(COLOMM_BGM_FILE_LENTHT, music.getCountProgress());
        //歌曲时长
        values.put(COLOMM_DURATION_SEC, music.getDuration_sec());
        return values;
    }

    /**
     * Returns the same object on every call after the first.
     */
    public static MusicBgCacheHelper getInstance() {
        if (mInstance == null) {
            mInstance = new MusicBgCacheHelper();
        }
        return mInstance;
    }

    /**
     * 获取MusicBg
     */
    private MusicInfor getMusicInforFromCursor(Cursor cursor) {
        // Inverse of getContentValuesFromMusicBg: each column is read by name into the matching
        // MusicInfor field, with type, status, addType, progress and duration_sec read as ints.
        MusicInfor music = new MusicInfor();
        //背景音乐id
        music.setBgm_id(cursor.getString(cursor.getColumnIndex(COLOMM_BGM_ID)));
        //背景音乐名字
        music.setBgm_name(cursor.getString(cursor.getColumnIndex(COLOMM_BGM_NAME)));
        //背景音乐url
        music.setBgm_url(cursor.getString(cursor.getColumnIndex(COLOMM_BGM_URL)));
        //背景音乐时间长短
        music.setBgm_duration(cursor.getString(cursor.getColumnIndex(COLOMM_BGM_DURATION)));
        //背景音乐类型
        music.setType(cursor.getInt(cursor.getColumnIndex(COLOMM_BGM_TYPE)));
        //背景音乐本地位置
        String localPath = cursor.getString(cursor.getColumnIndex(COLOMM_BGM_LOCALPATH));

        String bgm_url = music.getBgm_url();
        // Applies the same fallback as getContentValuesFromMusicBg, so a row stored with an empty
        // localPath still yields the download-directory path derived from its URL.
        if (StringUtils.isEmpty(localPath) && !StringUtils.isEmpty(bgm_url)) {
            String url_s = TinberApplication.getContext().getFilesDir().getPath() + File.separator + "download" + File.separator + bgm_url.substring(bgm_url.lastIndexOf("/") + 1);
            music.setLocalPath(url_s);
        } else {
            music.setLocalPath(localPath);
        }
        //下载状态
        music.setDownloadType(cursor.getInt(cursor.getColumnIndex(COLOMM_BGM_DOWNLOADTYPE)));
        //是否下载过（添加）
        music.setAddType(cursor.getInt(cursor.getColumnIndex(COLOMM_BGM_ADDTYPE)));
        //当前下载的进度
        music.setCurrentProgress(cursor.getInt(cursor.getColumnIndex(COLOMM_BGM_CPROGRESS)));
        //总的文件大小
        music.setCountProgress(cursor.getInt(cursor.getColumnIndex(COLOMM_BGM_FILE_LENTHT)));
        //歌曲时长
        music.setDuration_sec(cursor.getInt(cursor.getColumnIndex(COLOMM_DURATION_SEC)));
        return music;
    }

    private ContentResolver getResolver() {
        return TinberApplication.getContext().getContentResolver();
    }

    /**
     * 插入背景音乐列表数据
     */
    private void insert(MusicInfor music) {
        ContentResolver resolver = getResolver();
        // Only reached from saveMusicInfor after hasCached finds no row, so this class inserts
        // each bgm_id once.
        resolver.insert(VOICE_URI, getContentValuesFromMusicBg(music));
    }

    /**
     * 更新背景音乐列表数据
     */
    private void update(MusicInfor music) {
        ContentResolver resolver = getResolver();
        // Overwrites every mapped column, including status and progress, on all rows with this
        // bgm_id, taking each value from the object passed in.
        resolver.update(VOICE_URI, getContentValuesFromMusicBg(music), COLOMM_BGM_ID + " =?", new String[]{music.getBgm_id()});
    }

    /**
     * 清空背景音乐列表数据
     */
    public void clearMusicInforsData() {
        ContentResolver resolver = getResolver();
        // A null selection with null arguments removes every row in the table.
        resolver.delete(VOICE_URI, null, null);
    }

    /**
     * 删除对应id的背景音乐固件数据
     *
     * @param bgm_id
     * @return int
     */
    public int deleteMusicInfor(String bgm_id) {
        ContentResolver resolver = getResolver();
        // Returns the number of rows removed; MusicDownloadHelper.deleteMusicInfor deletes the
        // local file only when this is above zero.
        return resolver.delete(VOICE_URI, COLOMM_BGM_ID + " =?", new String[]{bgm_id});
    }

    /**
     * 删除不是下载完成的背景音乐固件数据
     *
     * @return int
     */
    public int deleteMusicInforNoDownload() {
        ContentResolver resolver = getResolver();
        // Removes rows in every status other than STATUS_FINISH (stop, prepare, downloading,
        // error) and keeps finished downloads.
        return resolver.delete(VOICE_URI, COLOMM_BGM_DOWNLOADTYPE + " !=?", new String[]{"" + MusicDownloadHelper.STATUS_FINISH});
    }

    /**
     * 获取所有已经添加成功的背景音乐固件列表
     */
    public List<MusicInfor> getAddMusicList() {
        List<MusicInfor> musicInfors = new ArrayList<>();
        // concatenateWhere joins both conditions with AND, each in parentheses, so the arguments
        // bind in order: STATUS_FINISH to downloadType, then "1" to addType.
        String where = DatabaseUtilsCompat.concatenateWhere(COLOMM_BGM_DOWNLOADTYPE + "=?", COLOMM_BGM_ADDTYPE + "=?");
        ContentResolver resolver = getResolver();
        // The order-by clause is appended to the selection text and sortOrder is null, so
        // descending id order depends on the provider putting the selection last in its SQL
        // statement.
        Cursor cursor = resolver.query(VOICE_URI, null, where + " order by " + " " + COLOMM_BGM_PID + " desc", new String[]{String.valueOf(MusicDownloadHelper.STATUS_FINISH), "1"}, null);
        // A null cursor yields an empty list rather than null; the other list queries behave the
        // same.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                musicInfors.add(getMusicInforFromCursor(cursor));
            }
            cursor.close();
        }
        return musicInfors;
    }

    /**
     * 查询已经下载好的所有背景音乐数据
     */
    public List<MusicInfor> getAllDownload() {
        List<MusicInfor> musicInforList = new ArrayList<>();
        ContentResolver resolver = getResolver();
        // Same as getAddMusicList but without the addType condition, so finished tracks that are
        // not marked added are listed too.
        Cursor cursor = resolver.query(VOICE_URI, null, COLOMM_BGM_DOWNLOADTYPE + " =?" + " order by " + " " + COLOMM_BGM_PID + " desc", new String[]{String.valueOf(MusicDownloadHelper.STATUS_FINISH)}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                musicInforList.add(getMusicInforFromCursor(cursor));
            }
            cursor.close();
        }
        return musicInforList;
    }

    /**
     * 获取对应状态的固件
     *
     * @param type
     * @return
     */
    public List<MusicInfor> getDownloadMusicInfors(int type) {
        List<MusicInfor> musicInfors = new ArrayList<>();
        ContentResolver resolver = getResolver();
        // No ordering is requested here, so rows come back in the provider's default order.
        Cursor cursor = resolver.query(VOICE_URI, null, COLOMM_BGM_DOWNLOADTYPE + " =?", new String[]{"" + type}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                musicInfors.add(getMusicInforFromCursor(cursor));
            }
            cursor.close();
        }
        return musicInfors;
    }

    /**
     * 获取对应id下载好的背景音乐数据
     *
     * @param bgm_id
     * @param downloadType
     * @return
     */
    public MusicInfor getDownloadedMusicById(String bgm_id, int downloadType) {
        MusicInfor mMusicInfor = null;
        String where = DatabaseUtilsCompat.concatenateWhere(COLOMM_BGM_ID + "=?", COLOMM_BGM_DOWNLOADTYPE + "=?");
        ContentResolver resolver = getResolver();
        // Returns only the first matching row, or null when none matches; MusicDownloadHelper
        // treats a non-null result for STATUS_FINISH as a completed download.
        Cursor cursor = resolver.query(VOICE_URI, null, where, new String[]{bgm_id, "" + downloadType}, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                mMusicInfor = getMusicInforFromCursor(cursor);
            }
            cursor.close();
        }
        return mMusicInfor;
    }

    /**
     * 获取对应id的背景音乐数据
     *
     * @param bgmId
     * @return
     */
    public MusicInfor getMusicInfo(String bgmId) {
        MusicInfor musicInfor = null;
        ContentResolver resolver = getResolver();
        // Matches bgm_id in any status; null when no row exists.
        Cursor cursor = resolver.query(VOICE_URI, null, COLOMM_BGM_ID + " =?", new String[]{bgmId}, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                musicInfor = getMusicInforFromCursor(cursor);
            }
            cursor.close();
        }
        return musicInfor;
    }

    /**
     * 查询未下载完成的背景音乐固件列表
     */
    public List<MusicInfor> getNoDownloadFinishMusicList() {
        List<MusicInfor> musicInfors = new ArrayList<>();
        ContentResolver resolver = getResolver();
        //查询固件的状态不是下载完成的
        Cursor cursor = resolver.query(VOICE_URI, null, COLOMM_BGM_DOWNLOADTYPE + " <>?" + "  order by  " + COLOMM_BGM_PID + " desc", new String[]{"" + MusicDownloadHelper.STATUS_FINISH}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                musicInfors.add(getMusicInforFromCursor(cursor));
            }
            cursor.close();
        }
        return musicInfors;
    }

    /**
     * 判断是否已经存在对应id的固件
     *
     * @param bgm_id
     * @return
     */
    public boolean hasCached(String bgm_id) {
        ContentResolver resolver = getResolver();
        // Projects only the key column because just the presence of a row matters; true when at
        // least one row matches.
        Cursor cursor = resolver.query(VOICE_URI, new String[]{COLOMM_BGM_ID}, COLOMM_BGM_ID + " =?", new String[]{bgm_id}, null);
        boolean hasCached = false;
        if (cursor != null) {
            hasCached = cursor.moveToNext();
            cursor.close();
        }
        return hasCached;
    }

    /**
     * 下载进度
     */
    public void onProgress(String musicBgId, int progress) {
        ContentValues values = new ContentValues();
        // Every progress tick also forces the status to downloading and resets addType to 0.
        values.put(COLOMM_BGM_DOWNLOADTYPE, MusicDownloadHelper.STATUS_DOWNLOADING);
        values.put(COLOMM_BGM_CPROGRESS, progress);
        values.put(COLOMM_BGM_ADDTYPE, 0);//下载中，标记为没有添加
        ContentResolver resolver = getResolver();
        resolver.update(VOICE_URI, values, COLOMM_BGM_ID + " =?", new String[]{musicBgId});
    }

    /**
     * 下载开始
     * COLOMM_BGM_ADDTYPE  是否添加===添加：1、没有添加：0
     */
    public void onStart(String musicBgId, int downloadType, int countProgress) {
        ContentValues values = new ContentValues();
        values.put(COLOMM_BGM_DOWNLOADTYPE, downloadType);
        values.put(COLOMM_BGM_FILE_LENTHT, countProgress);
        // Only STATUS_FINISH marks the row as added; any other status leaves addType unchanged,
        // which is what happens when MusicDownloadHelper passes STATUS_DOWNLOADING.
        if (downloadType == MusicDownloadHelper.STATUS_FINISH) {
            values.put(COLOMM_BGM_ADDTYPE, 1);
        }
        ContentResolver resolver = getResolver();
        resolver.update(VOICE_URI, values, COLOMM_BGM_ID + " =?", new String[]{musicBgId});
    }

    /**
     * 保存背景音乐固件信息
     * ===跟新
     * ===插入
     *
     * @param musicInfor
     * @return
     */
    public boolean saveMusicInfor(MusicInfor musicInfor) {
        // Returns true when a new row was inserted and false when an existing row with the same
        // bgm_id was overwritten.
        if (!hasCached(musicInfor.getBgm_id())) {
            insert(musicInfor);
            return true;
        } else {
            update(musicInfor);
            return false;
        }
    }

    /**
     * 更新已经添加的背景音乐
     *
     * @param bgmId   背景音乐的ID
     * @param addType 背景音乐的添加的状态===添加：1、没有添加：0
     */
    public void updateAddType(String bgmId, int addType) {
        ContentValues values = new ContentValues();
        values.put(COLOMM_BGM_ADDTYPE, addType);
        ContentResolver resolver = getResolver();
        resolver.update(VOICE_URI, values, COLOMM_BGM_ID + " =?", new String[]{bgmId});
    }

    /**
     * 更新固件的下载状态
     *
     * @param bgm_id
     * @param downloadType
     */
    public void updateDownloadType(String bgm_id, int downloadType) {
        ContentValues values = new ContentValues();
        values.put(COLOMM_BGM_DOWNLOADTYPE, downloadType);
        ContentResolver resolver = getResolver();
        resolver.update(VOICE_URI, values, COLOMM_BGM_ID + " =?", new String[]{bgm_id});
    }

    /**
     * 更新固件的下载状态===带存取的路径
     *
     * @param bgm_id
     * @param downloadType
     */
    public void updateDownloadType(String bgm_id, int downloadType, String file) {
        ContentValues values = new ContentValues();
        values.put(COLOMM_BGM_DOWNLOADTYPE, downloadType);
        // Unlike the two-argument overload, this also stores the local path; onFinish passes the
        // downloaded file's path here.
        values.put(COLOMM_BGM_LOCALPATH, file);
        //下载完成时标记为已添加
        if (downloadType == MusicDownloadHelper.STATUS_FINISH) {
            values.put(COLOMM_BGM_ADDTYPE, 1);
        }
        ContentResolver resolver = getResolver();
        resolver.update(VOICE_URI, values, COLOMM_BGM_ID + " =?", new String[]{bgm_id});
    }

    /**
     * 更新固件的下载进度
     */
    public void updateProgress(String bgm_id, int progress) {
        ContentValues values = new ContentValues();
        values.put(COLOMM_BGM_CPROGRESS, progress);
        // Differs from onProgress by leaving addType as it is.
        values.put(COLOMM_BGM_DOWNLOADTYPE, MusicDownloadHelper.STATUS_DOWNLOADING);
        ContentResolver resolver = getResolver();
        resolver.update(VOICE_URI, values, COLOMM_BGM_ID + " =?", new String[]{bgm_id});
    }
}
