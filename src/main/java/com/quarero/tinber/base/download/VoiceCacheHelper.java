/*
 * Keeps per-sound playback data in a content provider at VOICE_URI, with one row for each
 * sound_id. saveVoiceInfo writes the metadata row, inserting it when hasCached finds no row and
 * updating it when one exists. getCurrent and getDuration read one int column through getInt.
 * updateCurrent and updateDuration write one column through update, which never inserts, so a row
 * must exist before those writes take effect. Every call works through the application's
 * ContentResolver, and this object holds no state apart from the single shared instance.
 */
package com.quarero.tinber.base.download;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.bean.home.VoiceBean;

/**
 * 声音缓存（播放进度与总时长）
 */
public class VoiceCacheHelper {

    /**
     * Every query, insert and update in this class targets this one URI, with rows selected by the
     * sound_id column.
     */
    private static final Uri VOICE_URI = Uri.parse("content://com.quarero.tinber.provider/voice");

    private static final String SOUND_ID = "sound_id";
    private static final String DURATION = "duration";// 总时长
    private static final String CURRENT = "current";// 当前播放进度

    /**
     * Created on the first getInstance call, then returned by every later call.
     */
    private static VoiceCacheHelper mInstance;

    private VoiceCacheHelper() {
    }

    public static VoiceCacheHelper getInstance() {
        if (mInstance == null) {
            mInstance = new VoiceCacheHelper();
        }
        return mInstance;
    }

    /**
     * Looks up the resolver from the application context on each call, so no Activity context is
     * held here.
     */
    private ContentResolver getResolver() {
        return TinberApplication.getContext().getContentResolver();
    }

    /**
     * 缓存声音信息，已缓存时只更新信息，保留进度
     */
    public void saveVoiceInfo(VoiceBean voice) {
        // The values never include current or duration, so an update on an existing row leaves
        // those two columns as they were. That is how playback progress survives a re-save.
        // sound_duration is a separate column and is overwritten with the other metadata.
        ContentValues values = new ContentValues();
        values.put(SOUND_ID, voice.getSound_id());
        values.put("anchor_name", voice.getAnchor_name());
        values.put("anchor_head", voice.getAnchor_head());
        values.put("sound_name", voice.getSound_name());
        values.put("sound_describe", voice.getSound_describe());
        values.put("sound_duration", voice.getSound_duration());
        values.put("sound_image", voice.getSound_image());
        values.put("time_line", voice.getTime_line());
        values.put("play_amount", voice.getPlay_amount());
        values.put("comment_number", voice.getComment_number());
        values.put("thumbs_number", voice.getThumbs_number());
        values.put("thumbs_state", voice.getThumbs_state());
        values.put("sound_path", voice.getSound_path());
        values.put("log_id", voice.getLog_id());
        // hasCached decides between update and insert. A missing row or a null cursor leads to
        // insert, and an existing row leads to update.
        if (hasCached(voice.getSound_id())) {
            getResolver().update(VOICE_URI, values, SOUND_ID + "=?", new String[]{voice.getSound_id()});
        } else {
            getResolver().insert(VOICE_URI, values);
        }
    }

    /**
     * Queries only the sound_id column. The result is true when at least one matching row exists,
     * and false when there is no match or the cursor is null.
     */
    private boolean hasCached(String soundId) {
        Cursor cursor = getResolver().query(VOICE_URI, new String[]{SOUND_ID},
                SOUND_ID + "=?", new String[]{soundId}, null);
        boolean hasCached = false;
        if (cursor != null) {
            hasCached = cursor.moveToNext();
            // The cursor is closed after a single moveToNext, whether or not a row matched.
            cursor.close();
        }
        return hasCached;
    }

    public int getCurrent(String soundId) {
        return getInt(soundId, CURRENT);
    }

    public int getDuration(String soundId) {
        return getInt(soundId, DURATION);
    }

    /**
     * Reads the first matching row's column as an int. It returns 0 when the cursor is null or no
     * row matches, so an uncached sound and a stored 0 give the same result.
     */
    private int getInt(String soundId, String column) {
        Cursor cursor = getResolver().query(VOICE_URI, new String[]{column},
                SOUND_ID + "=?", new String[]{soundId}, null);
        int value = 0;
        if (cursor != null) {
            // Only the first row is read. If duplicate sound_id rows exist, the rest are ignored.
            if (cursor.moveToNext()) {
                value = cursor.getInt(0);
            }
            cursor.close();
        }
        return value;
    }

    public void updateCurrent(String soundId, int current) {
        update(soundId, CURRENT, current);
    }

    public void updateDuration(String soundId, int duration) {
        update(soundId, DURATION, duration);
    }

    /**
     * Writes one int column on the rows whose sound_id matches. If no row matches, nothing is
     * written and no row is created, so saveVoiceInfo has to run first for that sound.
     */
    private void update(String soundId, String column, int value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        getResolver().update(VOICE_URI, values, SOUND_ID + "=?", new String[]{soundId});
    }
}
