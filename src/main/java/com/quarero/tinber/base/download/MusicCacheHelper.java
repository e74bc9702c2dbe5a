/*
 * Caches FavoriteMusic entries in the content provider table at MUSIC_URI, one row per
 * music_acrid, the key for every lookup, update and existence check. saveMusic inserts a row or
 * overwrites its descriptive columns. Playback position and total length live in separate columns
 * that only updateCurrent and updateDuration write, and they are read back as plain ints. Those
 * two updates touch only existing rows, so saveMusic must run first for a track.
 */
package com.quarero.tinber.base.download;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.api.resp.customer.FavoriteMusic;

import java.util.ArrayList;
import java.util.List;

/**
 * 音乐缓存
 */
public class MusicCacheHelper {

    /**
     * Separate provider table from the background-music table used by MusicBgCacheHelper.
     */
    private static final Uri MUSIC_URI = Uri.parse("content://com.quarero.tinber.provider/music");

    private static final String NAME = "name";
    private static final String ARTISTS = "artists";
    private static final String PLAY_TIME = "play_time";
    private static final String PLAY_URL = "play_url";
    /**
     * Key column; every query, update and hasCached check matches on it.
     */
    private static final String MUSIC_ACRID = "music_acrid";
    /**
     * DURATION and CURRENT are outside the FavoriteMusic mapping and are only touched by
     * getDuration, getCurrent, updateDuration and updateCurrent.
     */
    private static final String DURATION = "duration";// 歌曲总时长
    private static final String CURRENT = "current";// 当前播放进度
    private static final String ALBUM_NAME = "album_name";// 专辑名称


    private static MusicCacheHelper mInstance;

    private MusicCacheHelper() {
    }

    public static MusicCacheHelper getInstance() {
        if (mInstance == null) {
            mInstance = new MusicCacheHelper();
        }
        return mInstance;
    }

    /**
     * 获取ContentResolver对象
     */
    private ContentResolver getResolver() {
        return TinberApplication.getContext().getContentResolver();
    }

    /**
     * 对音乐进行缓存
     */
    public boolean saveMusic(FavoriteMusic m) {
        // 判断该音乐是否已经在MusicProvider中进行了缓存
        if (!hasCached(m.getMusic_acrid())) {
            // 未缓存
            insert(m);
            // True for a newly inserted row, false when an existing row was updated.
            return true;
        } else {
            // 已经缓存
            update(m);
            return false;
        }
    }

    /**
     * 获取FavoriteMusic
     */
    private FavoriteMusic getMusicFromCursor(Cursor cursor) {
        // Reads the six descriptive columns by name; duration and current are not copied into the
        // object.
        FavoriteMusic m = new FavoriteMusic();
        //音乐名
        m.setName(cursor.getString(cursor.getColumnIndex(NAME)));
        //歌手
        m.setArtists(cursor.getString(cursor.getColumnIndex(ARTISTS)));
        //播放时间
        m.setPlay_time(cursor.getString(cursor.getColumnIndex(PLAY_TIME)));
        //播放地址
        m.setPlay_url(cursor.getString(cursor.getColumnIndex(PLAY_URL)));
        //音乐id
        m.setMusic_acrid(cursor.getString(cursor.getColumnIndex(MUSIC_ACRID)));
        //专辑名称
        m.setAlbum_name(cursor.getString(cursor.getColumnIndex(ALBUM_NAME)));
        return m;
    }

    /**
     * 音乐是否已缓存
     */
    private boolean hasCached(String musicId) {
        ContentResolver resolver = getResolver();
        // Projection limited to the key column; true when any row matches.
        Cursor cursor = resolver.query(MUSIC_URI, new String[]{MUSIC_ACRID},
                MUSIC_ACRID + "=?", new String[]{musicId}, null);
        boolean hasCached = false;
        if (cursor != null) {
            hasCached = cursor.moveToNext();
            cursor.close();
        }
        return hasCached;
    }

    /**
     * 转换成contentValues
     */
    private ContentValues getContentValuesFromOverMusic(FavoriteMusic music) {
        // Leaves out DURATION and CURRENT, so re-saving an existing track keeps its stored
        // position and length.
        ContentValues values = new ContentValues();
        //音乐名
        values.put(NAME, music.getName());
        // 歌手
        values.put(ARTISTS, music.getArtists());
        // 播放时间
        values.put(PLAY_TIME, music.getPlay_time());
        // 播放地址
        values.put(PLAY_URL, music.getPlay_url());
        //音乐id
        values.put(MUSIC_ACRID, music.getMusic_acrid());
        //专辑名称
        values.put(ALBUM_NAME, music.getAlbum_name());
        return values;
    }

    /**
     * 插入一条缓存
     */
    private void insert(FavoriteMusic music) {
        ContentResolver resolver = getResolver();
        resolver.insert(MUSIC_URI, getContentValuesFromOverMusic(music));
    }

    /**
     * 根据音乐id更新对应的信息
     */
    private void update(FavoriteMusic music) {
        ContentResolver resolver = getResolver();
        resolver.update(MUSIC_URI, getContentValuesFromOverMusic(music),
                MUSIC_ACRID + "=?", new String[]{music.getMusic_acrid()});
    }

    /**
     * 清除音乐信息
     */
    public void clearMusicData() {
        ContentResolver resolver = getResolver();
        // A null selection deletes every cached row.
        resolver.delete(MUSIC_URI, null, null);
    }

    /**
     * 根据音乐id获取当前音乐进度
     */
    public int getCurrent(String musicId) {
        ContentResolver resolver = getResolver();
        Cursor cursor = resolver.query(MUSIC_URI, new String[]{CURRENT},
                MUSIC_ACRID + "=?", new String[]{musicId}, null);
        // Defaults to 0 when no row matches or the cursor is null, so an uncached track reads as
        // position 0; getDuration does the same.
        int current = 0;
        if (cursor != null) {
            if (cursor.moveToNext()) {
                current = cursor.getInt(cursor.getColumnIndex(CURRENT));
            }
            cursor.close();
        }
        return current;
    }

    /**
     * 根据音乐id获取该音乐的信息
     */
    public FavoriteMusic getMusic(String musicId) {
        ContentResolver resolver = getResolver();
        Cursor cursor = resolver.query(MUSIC_URI, null,
                MUSIC_ACRID + "=?", new String[]{musicId}, null);
        FavoriteMusic m = null;
        if (cursor != null) {
            if (cursor.moveToNext()) {
                m = getMusicFromCursor(cursor);
            }
            cursor.close();
        }
        return m;
    }

    /**
     * 获取当前音乐总时长
     */
    public int getDuration(String musicId) {
        ContentResolver resolver = getResolver();
        Cursor cursor = resolver.query(MUSIC_URI, new String[]{DURATION},
                MUSIC_ACRID + "=?", new String[]{musicId}, null);
        int duration = 0;
        if (cursor != null) {
            if (cursor.moveToNext()) {
                duration = cursor.getInt(cursor.getColumnIndex(DURATION));
            }
            cursor.close();
        }
        return duration;
    }

    /**
     * 获取播放地址不为空的音乐信息
     */
    public List<FavoriteMusic> getMusicByAlbumId() {
        ContentResolver resolver = getResolver();
        // A selection without arguments that keeps rows whose play_url is not the empty string;
        // the method takes no album id and returns every such row.
        Cursor cursor = resolver.query(MUSIC_URI, null,
                PLAY_URL + " <> " + " '' ", null, null);
        List<FavoriteMusic> musics = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                musics.add(getMusicFromCursor(cursor));
            }
            cursor.close();
        }
        return musics;
    }

    /**
     * 更新播放进度
     * 跟新当前音乐进程
     */
    public void updateCurrent(String musicId, int current) {
        ContentValues values = new ContentValues();
        values.put(CURRENT, current);
        ContentResolver resolver = getResolver();
        // Creates no row: when musicId is not cached, the update matches zero rows.
        resolver.update(MUSIC_URI, values, MUSIC_ACRID + "=?",
                new String[]{musicId});
    }

    /**
     * 更新音乐总时长
     * 跟新当前音乐总时长
     */
    public void updateDuration(String musicId, int duration) {
        ContentValues values = new ContentValues();
        values.put(DURATION, duration);
        ContentResolver resolver = getResolver();
        resolver.update(MUSIC_URI, values, MUSIC_ACRID + "=?",
                new String[]{musicId});
    }
}
