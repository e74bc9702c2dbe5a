/*
 * Keeps one row per program download in a content provider table and maps those rows to
 * DownloadInfo objects. start inserts a row with status STATUS_PREPARE and launches
 * DownloadService. The service's callbacks then call onPrepare, onStart, onProgress, onStop,
 * onError and onFinish here to move the status along. Once a row reaches STATUS_FINISH, every
 * callback except onFinish leaves it alone, because each first checks hasFinishDownload. The query
 * methods read back finished rows by album or program, or all unfinished rows, and deleteProgram
 * removes a finished row together with its file under the app's files directory.
 */
package com.quarero.tinber.base.download;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.database.DatabaseUtilsCompat;
import android.util.Log;

import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.base.utils.DateUtil;
import com.quarero.tinber.view.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadHelper {
    /**
     * All reads and writes go through this provider URI, using the application context's
     * ContentResolver.
     */
    private static final Uri DOWNLOAD_URI = Uri.parse("content://com.quarero.tinber.provider/download");

    private static final String COLOMM_PROGRAME_ID = "program_id";
    private static final String COLOMM_PROGRAM_NAME = "program_name";
    private static final String COLOMM_ALBUM_LOGO = "album_logo";
    private static final String COLOMM_PROGRAM_HOST = "program_host";
    private static final String COLOMM_DURATION = "duration";
    private static final String COLOMM_PROGRAM_TYPE = "program_type";
    private static final String COLOMM_PROGRAM_DATE = "program_date";
    private static final String COLOMM_FILE_URL = "file_url";
    private static final String COLOMM_FILE_PATH = "file_path";
    private static final String COLOMM_TOTAL_SIZE = "total_size";
    private static final String COLOMM_PROGRESS = "progress";
    private static final String COLOMM_STATUS = "status";
    private static final String COLOMM_ALBUM_ID = "album_id";
    private static final String COLOMM_ALBUM_NAME = "album_name";
    private static final String COLOMM_PROGRAM_DESCRIBE = "program_describe";
    private static final String COLOMM_EPISODE = "episode";
    private static final String COLOMM_DOWNLOAD_DATE = "download_date";

    /**
     * Values stored in the status column. A new row starts at STATUS_PREPARE, and the queries
     * treat STATUS_FINISH as downloaded and any other value as still downloading.
     */
    public static final int STATUS_STOP = 1;
    public static final int STATUS_PREPARE = 2;
    public static final int STATUS_DOWNLOADING = 3;
    public static final int STATUS_FINISH = 4;
    public static final int STATUS_ERROR = 5;

    /**
     * Created on the first getInstance call and then reused; the helper holds no other state.
     */
    private static DownloadHelper mInstance;

    private DownloadHelper() {
    }

    public static DownloadHelper getInstance() {
        if (mInstance == null) {
            mInstance = new DownloadHelper();
        }
        return mInstance;
    }

    /**
     * Copies one cursor row into a new DownloadInfo. The cursor must already sit on a row and
     * include every column read here, so callers pass a null projection. The time text comes from
     * duration times 60, so a duration of 3 is passed to Utils.secToTime as 180.
     */
    private DownloadInfo getDownloadInfoFromCursor(Cursor cursor) {
        DownloadInfo info = new DownloadInfo();
        info.setProgramID(cursor.getString(cursor.getColumnIndex(COLOMM_PROGRAME_ID)));
        info.setProgramName(cursor.getString(cursor.getColumnIndex(COLOMM_PROGRAM_NAME)));
        info.setAlbumLogo(cursor.getString(cursor.getColumnIndex(COLOMM_ALBUM_LOGO)));
        info.setProgramHost(cursor.getString(cursor.getColumnIndex(COLOMM_PROGRAM_HOST)));
        info.setDuration(cursor.getInt(cursor.getColumnIndex(COLOMM_DURATION)));
        info.setProgramType(cursor.getInt(cursor.getColumnIndex(COLOMM_PROGRAM_TYPE)));
        info.setProgramDate(cursor.getString(cursor.getColumnIndex(COLOMM_PROGRAM_DATE)));
        info.setFileUrl(cursor.getString(cursor.getColumnIndex(COLOMM_FILE_URL)));
        info.setFilePath(cursor.getString(cursor.getColumnIndex(COLOMM_FILE_PATH)));
        info.setAlbum_id(cursor.getString(cursor.getColumnIndex(COLOMM_ALBUM_ID)));
        info.setAlbum_name(cursor.getString(cursor.getColumnIndex(COLOMM_ALBUM_NAME)));
        // The integer size column is widened into DownloadInfo's float fileSize.
        info.setFileSize(cursor.getInt(cursor.getColumnIndex(COLOMM_TOTAL_SIZE)));
        info.setProgress(cursor.getInt(cursor.getColumnIndex(COLOMM_PROGRESS)));
        info.setStatus(cursor.getInt(cursor.getColumnIndex(COLOMM_STATUS)));
        info.setTime(Utils.secToTime(info.getDuration() * 60));
        info.setDowloadDate(cursor.getString(cursor.getColumnIndex(COLOMM_DOWNLOAD_DATE)));
        info.setProgram_describe(cursor.getString(cursor.getColumnIndex(COLOMM_PROGRAM_DESCRIBE)));
        info.setEpisode(cursor.getInt(cursor.getColumnIndex(COLOMM_EPISODE)));
        return info;
    }

    private ContentResolver getContentResolver() {
        return TinberApplication.getContext().getContentResolver();
    }

    /**
     * True only when a row with this id has STATUS_FINISH; an unfinished row or no row at all
     * gives false.
     */
    private boolean hasFinishDownload(String programID) {
        DownloadInfo info = getDownloadedProgramInfoById(programID);
        if (info != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Writes a new row from the program's metadata, with status STATUS_PREPARE and the current
     * date as the download date. Progress and file path are left for onProgress and onFinish to
     * fill in. No check for an existing row with the same program id is made here.
     */
    private void insert(OverProgram info) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLOMM_PROGRAME_ID, info.getProgram_id());
        contentValues.put(COLOMM_PROGRAM_NAME, info.getProgram_name());
        contentValues.put(COLOMM_ALBUM_LOGO, info.getAlbum_logo());
        contentValues.put(COLOMM_PROGRAM_HOST, info.getProgram_host());
        contentValues.put(COLOMM_DURATION, info.getProgram_duration());
        contentValues.put(COLOMM_PROGRAM_TYPE, info.getProgram_type());
        contentValues.put(COLOMM_PROGRAM_DATE, info.getProgram_date());
        contentValues.put(COLOMM_FILE_URL, info.getProgram_file());
        contentValues.put(COLOMM_ALBUM_ID, info.getAlbum_id());
        contentValues.put(COLOMM_ALBUM_NAME, info.getAlbum_name());
        contentValues.put(COLOMM_TOTAL_SIZE, info.getProgram_size());
        contentValues.put(COLOMM_PROGRAM_DESCRIBE, info.getProgram_describe());
        contentValues.put(COLOMM_STATUS, STATUS_PREPARE);
        contentValues.put(COLOMM_DOWNLOAD_DATE, DateUtil.getCurrentDate());
        contentValues.put(COLOMM_EPISODE, info.getEpisode());
        getContentResolver().insert(DOWNLOAD_URI, contentValues);
    }

    /**
     * Removes every row with this program id whatever its status, and leaves any file on disk in
     * place.
     */
    public void deleteDownloadingProgram(final String id) {
        getContentResolver().delete(DOWNLOAD_URI, COLOMM_PROGRAME_ID + "=?", new String[]{id});
    }


    /**
     * Works only on finished programs: if no STATUS_FINISH row exists, nothing is deleted.
     */
    public void deleteProgram(final String programid) {
        DownloadInfo downloadInfo = getDownloadedProgramInfoById(programid);
        if(downloadInfo!=null) {
            int i = getContentResolver().delete(DOWNLOAD_URI, COLOMM_PROGRAME_ID + "=?", new String[]{programid});
            if (i > 0) {
                // The file name is the part of the file URL after its last slash, matching the
                // name and folder that DownloadService.download saves under. For example, a URL
                // ending in /a/b.mp3 maps to filesDir/download/b.mp3. The file is removed only
                // after at least one row was deleted.
                String deletePath = downloadInfo.getFileUrl().substring(downloadInfo.getFileUrl().lastIndexOf("/") + 1);
                File deleteFile = new File(TinberApplication.getContext().getFilesDir().getPath() + "/download/" + deletePath);
                Log.e("gggghhhh", "deleteProgram: /////删除的文件是否存在" + deleteFile.exists());

                boolean delete1 = deleteFile.delete();
                Log.e("gggghhhh", "deleteProgram: ////删除成功" + delete1);
                Log.e("gggghhhh", "deleteProgram: ///删除的文件路劲" + deleteFile);
                Log.e("gggghhhh", "deleteProgram: /////删除的专辑的url" + downloadInfo.getFileUrl());
            }
        }
    }

    /**
     * Passes a null sort order, so the group by and order by clauses ride inside the selection
     * text after the status test. The list therefore holds finished rows grouped by album id,
     * newest download date first.
     */
    public List<DownloadInfo> getAllDownloaded() {
        List<DownloadInfo> list = new ArrayList<>();
        Cursor cursor = getContentResolver().query(DOWNLOAD_URI, null,
                COLOMM_STATUS + "=" + STATUS_FINISH + " group by " + COLOMM_ALBUM_ID + " order by " + COLOMM_DOWNLOAD_DATE +" desc", null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                list.add(getDownloadInfoFromCursor(cursor));
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Returns every row whose status is not STATUS_FINISH, in whatever order the provider gives
     * them; an empty table gives an empty list.
     */
    public List<DownloadInfo> getAllDownloading() {
        List<DownloadInfo> list = new ArrayList<DownloadInfo>();
        Cursor cursor = getContentResolver().query(DOWNLOAD_URI, null,
                COLOMM_STATUS + "!=?", new String[]{STATUS_FINISH + ""}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                list.add(getDownloadInfoFromCursor(cursor));
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Returns at most one finished row for the album, or null if there is none.
     */
    public DownloadInfo getDownloadAlbumInfo(String albumId) {
        DownloadInfo info = null;

        // concatenateWhere wraps each part in parentheses, so this second call yields '(...) AND
        // (0=0) group by (?)', and the third selection argument fills that last placeholder.
        String where = DatabaseUtilsCompat.concatenateWhere(COLOMM_ALBUM_ID + "=?", COLOMM_STATUS + "=?");
        where = DatabaseUtilsCompat.concatenateWhere(where, "0=0) group by (?");
        Cursor cursor = getContentResolver().query(DOWNLOAD_URI, null,
                where, new String[]{albumId, STATUS_FINISH + "", COLOMM_ALBUM_ID}, COLOMM_PROGRAM_DATE + " desc");
        if (cursor != null) {
            if (cursor.moveToNext()) {
                info = getDownloadInfoFromCursor(cursor);
            }
            cursor.close();
        }
        return info;
    }

    /**
     * Matches the program id under any status and returns the first row, or null when none exists.
     */
    public DownloadInfo getDownloadInfoByProgramId(String programId) {
        DownloadInfo info = null;
        Cursor cursor = getContentResolver().query(DOWNLOAD_URI, null,
                COLOMM_PROGRAME_ID + "=?", new String[]{programId}, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                info = getDownloadInfoFromCursor(cursor);
            }
            cursor.close();
        }
        return info;
    }

    /**
     * Counts finished rows for the album. Only the id column is fetched because only the cursor's
     * row count is used, and a null cursor counts as zero.
     */
    public int getDownloadedProgramCountByAlbum(String albumId) {
        String where = DatabaseUtilsCompat.concatenateWhere(COLOMM_ALBUM_ID + "=?", COLOMM_STATUS + "=?");
        List<String> list = new ArrayList<>();
        Cursor cursor = getContentResolver().query(DOWNLOAD_URI, new String[]{COLOMM_PROGRAME_ID},
                where, new String[]{albumId, STATUS_FINISH + ""}, COLOMM_DOWNLOAD_DATE + " desc");
        int size = 0;
        if (cursor != null) {
            size = cursor.getCount();
            cursor.close();
        }
        return size;
    }

    /**
     * Returns the finished row for the program id, or null. hasFinishDownload and deleteProgram
     * rely on this to tell finished downloads apart.
     */
    public DownloadInfo getDownloadedProgramInfoById(String id) {
        DownloadInfo info = null;
        String where = DatabaseUtilsCompat.concatenateWhere(COLOMM_PROGRAME_ID + "=?", COLOMM_STATUS + "=?");

        Cursor cursor = getContentResolver().query(DOWNLOAD_URI, null, where,
                new String[]{id, STATUS_FINISH + ""}, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                info = getDownloadInfoFromCursor(cursor);
            }
            cursor.close();
        }
        return info;
    }


    /**
     * Returns all finished rows of the album, latest program date first.
     */
    public List<DownloadInfo> getDownloadedProgramListByAlbum(String albumId) {
        String where = DatabaseUtilsCompat.concatenateWhere(COLOMM_ALBUM_ID + "=?", COLOMM_STATUS + "=?");
        List<DownloadInfo> list = new ArrayList<>();
        Cursor cursor = getContentResolver().query(DOWNLOAD_URI, null,
                where, new String[]{albumId, STATUS_FINISH + ""}, COLOMM_PROGRAM_DATE + " desc");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                list.add(getDownloadInfoFromCursor(cursor));
            }
            cursor.close();
        }
        return list;
    }


    /**
     * Returns the same rows as getDownloadedProgramListByAlbum, but in ascending program date
     * order.
     */
    public List<DownloadInfo> getDownloadedProgramListByAlbumUP(String albumId) {
        String where = DatabaseUtilsCompat.concatenateWhere(COLOMM_ALBUM_ID + "=?", COLOMM_STATUS + "=?");
        List<DownloadInfo> list = new ArrayList<>();
        Cursor cursor = getContentResolver().query(DOWNLOAD_URI, null,
                where, new String[]{albumId, STATUS_FINISH + ""}, COLOMM_PROGRAM_DATE + " asc");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                list.add(getDownloadInfoFromCursor(cursor));
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Returns the finished rows of the album ordered by ascending episode number instead of by
     * date.
     */
    public List<DownloadInfo> getDownloadedProgramListByAlbumCollectionUP(String albumId) {
        String where = DatabaseUtilsCompat.concatenateWhere(COLOMM_ALBUM_ID + "=?", COLOMM_STATUS + "=?");
        List<DownloadInfo> list = new ArrayList<>();
        Cursor cursor = getContentResolver().query(DOWNLOAD_URI, null,
                where, new String[]{albumId, STATUS_FINISH + ""}, COLOMM_EPISODE + " asc");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                list.add(getDownloadInfoFromCursor(cursor));
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Unlike hasFinishDownload, any row counts here, so a program that is only queued, stopped or
     * failed also returns true.
     */
    public boolean hasDownloaded(String programID) {
        Cursor cursor = getContentResolver().query(DOWNLOAD_URI, new String[]{COLOMM_PROGRAME_ID},
                COLOMM_PROGRAME_ID + "=?", new String[]{programID}, null);
        boolean has = false;
        if (cursor != null) {
            has = cursor.moveToNext();
            cursor.close();
        }
        return has;
    }


    /**
     * Sets the status to STATUS_STOP rather than STATUS_ERROR, so a failed download is stored the
     * same way as a stopped one.
     */
    public void onError(String programID) {
        if (!hasFinishDownload(programID)) {
            ContentValues values = new ContentValues();
            values.put(COLOMM_STATUS, STATUS_STOP);
            getContentResolver().update(DOWNLOAD_URI, values, COLOMM_PROGRAME_ID + "=?",
                    new String[]{programID});
        }
    }

    /**
     * Runs without the finished check and records the saved file's path and STATUS_FINISH. From
     * then on, the other status callbacks skip this row.
     */
    public void onFinish(String programID, String url) {
        ContentValues values = new ContentValues();
        values.put(COLOMM_FILE_PATH, url);
        values.put(COLOMM_STATUS, STATUS_FINISH);
        getContentResolver().update(DOWNLOAD_URI, values, COLOMM_PROGRAME_ID + "=?",
                new String[]{programID});
    }

    public void onPrepare(String programID) {
        if (!hasFinishDownload(programID)) {
            ContentValues values = new ContentValues();
            values.put(COLOMM_STATUS, STATUS_PREPARE);
            getContentResolver().update(DOWNLOAD_URI, values, COLOMM_PROGRAME_ID + "=?",
                    new String[]{programID});
        }
    }

    /**
     * percent is stored as given; DownloadService passes its progress value integer-divided by
     * 1024 twice.
     */
    public void onProgress(String programID, int percent) {
        if (!hasFinishDownload(programID)) {
            ContentValues values = new ContentValues();
            values.put(COLOMM_STATUS, STATUS_DOWNLOADING);
            values.put(COLOMM_PROGRESS, percent);
            getContentResolver().update(DOWNLOAD_URI, values, COLOMM_PROGRAME_ID + "=?",
                    new String[]{programID});
        }
    }

    public void onStart(String programID) {
        if (!hasFinishDownload(programID)) {
            ContentValues values = new ContentValues();
            values.put(COLOMM_STATUS, STATUS_DOWNLOADING);
            getContentResolver().update(DOWNLOAD_URI, values, COLOMM_PROGRAME_ID + "=?",
                    new String[]{programID});
        }
    }

    public void onStop(String programID) {
        if (!hasFinishDownload(programID)) {
            ContentValues values = new ContentValues();
            values.put(COLOMM_STATUS, STATUS_STOP);
            getContentResolver().update(DOWNLOAD_URI, values, COLOMM_PROGRAME_ID + "=?",
                    new String[]{programID});
        }
    }

    /**
     * 重置下载进度
     */
    public void resetAllDownloadingProgress() {
        // Sets progress to 0 on each unfinished row, one update per row, and leaves status
        // unchanged. DownloadService calls this from onCreate.
        List<DownloadInfo> list = getAllDownloading();
        for (DownloadInfo i : list) {
            ContentValues values = new ContentValues();
            values.put(COLOMM_PROGRESS, 0);
            getContentResolver().update(DOWNLOAD_URI, values, COLOMM_PROGRAME_ID + "=?", new String[]{i.getProgramID()});
        }
    }

    /**
     * The row is inserted before the service starts, so the service's callbacks find a row to
     * update. The action and extra keys must match what DownloadService.onStartCommand reads.
     */
    public void start(Context context, OverProgram info) {
        insert(info);
        Intent service = new Intent(context, DownloadService.class);
        service.setAction("download.start");
        service.putExtra("programId", info.getProgram_id());
        service.putExtra("url", info.getProgram_file());
        context.startService(service);
    }

}
