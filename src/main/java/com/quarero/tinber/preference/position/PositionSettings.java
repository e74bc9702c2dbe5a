/*
 * Saves playback state in one private SharedPreferences file: an int position in the music list, a
 * string position for the category label, and the six fields of the current Songs entry. Every
 * accessor gets the preferences through getSharedPreferences, which needs the application context
 * from TinberApplication. Every write and removal uses apply, so the change is made in memory at
 * once and written to disk later. Reads fall back to defaults when nothing is stored: 0 for the
 * list position, "0" for the category, and index -1 with empty strings for the song.
 */
package com.quarero.tinber.preference.position;

import android.content.Context;
import android.content.SharedPreferences;

import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.api.resp.radio.radioplaylist.Songs;

/**
 * 类描述：保存播放信息
 */
public class PositionSettings {

    /**
     * Name of the preferences file that holds every key below; renaming it leaves values saved
     * under the old name unreachable.
     */
    private static final String FILE_MAME = "PositionSettings";

    private static final String KEY_MUSIC_LIST_POSITION = "musicPosition";          // 保存音乐播放列表position
    private static final String KEY_CATEGORY_LABEL_POSITION = "categoryLabelPosition"; // 保存分类标签position

    /**
     * The six song keys are written together by saveSongsInfo, read by getSongsInfo and removed by
     * clearSong, so a new Songs field needs its key in all three.
     */
    private static final String KEY_SONGS_INDEX = "index";
    private static final String KEY_SONGS_NAME = "name";
    private static final String KEY_SONGS_ARTISTS = "artists";
    private static final String KEY_SONGS_ALBUM_NAME = "album_name";
    private static final String KEY_SONGS_PLAY_TIME = "play_time";
    private static final String KEY_SONGS_PLAY_URL = "play_url";

    /**
     * Removes every key in the file, including both positions and all song fields.
     */
    public static void clearAll() {
        getSharedPreferences().edit().clear().apply();
    }

    public static void clearMusicList() {
        getSharedPreferences().edit().remove(KEY_MUSIC_LIST_POSITION).apply();
    }

    public static void clearCategory() {
        getSharedPreferences().edit().remove(KEY_CATEGORY_LABEL_POSITION).apply();
    }

    public static void clearSong() {
        getSharedPreferences().edit()
                .remove(KEY_SONGS_INDEX)
                .remove(KEY_SONGS_NAME)
                .remove(KEY_SONGS_ARTISTS)
                .remove(KEY_SONGS_ALBUM_NAME)
                .remove(KEY_SONGS_PLAY_TIME)
                .remove(KEY_SONGS_PLAY_URL)
                .apply();
    }

    /**
     * The category position is kept as a String, so callers must parse it; "0" comes back when it
     * is unset or after clearCategory.
     */
    public static String getCategoryPosition() {
        return getSharedPreferences().getString(KEY_CATEGORY_LABEL_POSITION, "0");

    }

    public static int getMusicListPosition() {
        return getSharedPreferences().getInt(KEY_MUSIC_LIST_POSITION, 0);

    }

    /**
     * The preferences are looked up on each call instead of being cached; Android hands back the
     * same instance for the same file name within a process.
     */
    private static SharedPreferences getSharedPreferences() {
        Context context = TinberApplication.getContext();
        return context.getSharedPreferences(FILE_MAME, Context.MODE_PRIVATE);
    }

    /**
     * Always returns a new Songs and never null; with nothing saved, callers see index -1 and
     * empty strings rather than a missing object.
     */
    public static Songs getSongsInfo() {
        SharedPreferences sharedPreferences = getSharedPreferences();
        Songs songs = new Songs();
        songs.setIndex(sharedPreferences.getInt(KEY_SONGS_INDEX, -1));
        songs.setName(sharedPreferences.getString(KEY_SONGS_NAME, ""));
        songs.setArtists(sharedPreferences.getString(KEY_SONGS_ARTISTS, ""));
        songs.setAlbum_name(sharedPreferences.getString(KEY_SONGS_ALBUM_NAME, ""));
        songs.setPlay_time(sharedPreferences.getString(KEY_SONGS_PLAY_TIME, ""));
        songs.setPlay_url(sharedPreferences.getString(KEY_SONGS_PLAY_URL, ""));
        return songs;
    }

    public static void saveCategoryPosition(String position) {
        getSharedPreferences().edit().putString(KEY_CATEGORY_LABEL_POSITION, position).apply();
    }

    public static void saveMusicListPosition(int position) {
        getSharedPreferences().edit().putInt(KEY_MUSIC_LIST_POSITION, position).apply();
    }

    /**
     * A null songs is ignored and the song saved earlier stays. All six values go through one
     * editor, so they are applied together.
     */
    public static void saveSongsInfo(Songs songs) {
        if (songs != null) {
            getSharedPreferences().edit()
                    .putInt(KEY_SONGS_INDEX, songs.getIndex())
                    .putString(KEY_SONGS_NAME, songs.getName())
                    .putString(KEY_SONGS_ARTISTS, songs.getArtists())
                    .putString(KEY_SONGS_ALBUM_NAME, songs.getAlbum_name())
                    .putString(KEY_SONGS_PLAY_TIME, songs.getPlay_time())
                    .putString(KEY_SONGS_PLAY_URL, songs.getPlay_url())
                    .apply();
        }
    }
}
