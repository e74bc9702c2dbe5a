/*
 * Caches radio schedule entries (RadioMenuInfo) and their playback progress in the app's content
 * provider. Entries are saved by an insert-or-update that treats radio_id, album_id, type and
 * start_time together as the row's identity. Reads return single entries or lists filtered by
 * station, type and time. The progress columns current and duration are keyed instead by program
 * name, type and start time. isBack and isLive test rows against a supplied time, using type -1
 * and type 0 as the two categories the query comments mark as playback and live.
 */
package com.quarero.tinber.base.download;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.api.resp.live.RadioMenuInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * RadioCacheHelper
 */
public class RadioCacheHelper {
    private RadioCacheHelper() {
    }

    /**
     * Created on the first getInstance call and shared by all callers; nothing resets it.
     */
    private static RadioCacheHelper mInstance;

    /**
     * All reads, writes and the bulk delete in this helper target this provider path.
     */
    private static final Uri RADIO_URI = Uri
            .parse("content://com.quarero.tinber.provider/radio");

    private static final String COLOMM_ALBUM_ID = "album_id";
    private static final String COLOMM_DAY = "day";
    private static final String COLOMM_START_TIME = "start_time";
    private static final String COLOMM_END_TIME = "end_time";
    private static final String COLOMM_LIVE_STREAM = "live_stream";
    private static final String COLOMM_PHONE_NO = "phone_no";
    private static final String COLOMM_PROGRAM_DESCRIBE = "program_describe";
    private static final String COLOMM_PROGRAM_HOST = "program_host";
    private static final String COLOMM_PROGRAM_NAME = "program_name";
    private static final String COLOMM_PROGRAM_TYPE = "program_type";
    private static final String COLOMM_RADIO_NAME = "radio_name";
    private static final String COLOMM_IMAGE_URL = "image_url";
    private static final String COLOMM_RADIO_ID = "radio_id";
    private static final String COLOMM_TYPE = "type";
    private static final String COLOMM_HAS_MENU = "has_menu";

    /**
     * Progress columns are written only by updateCurrent and updateDuration; the values built for
     * saving leave them out, so re-saving a schedule entry keeps its progress.
     */
    private static final String COLOMM_CURRENT = "current";
    private static final String COLOMM_DURATION = "duration";

    /**
     * Maps the fifteen schedule fields to columns; used by both insert and update, so every saved
     * field is overwritten on update while current and duration are left untouched.
     */
    private ContentValues getContentValuesFromOverProgram(
            RadioMenuInfo radioMenuInfo) {
        ContentValues values = new ContentValues();
        values.put(COLOMM_ALBUM_ID, radioMenuInfo.getAlbum_id());
        values.put(COLOMM_DAY, radioMenuInfo.getDay());
        values.put(COLOMM_START_TIME, radioMenuInfo.getStart_time());
        values.put(COLOMM_END_TIME, radioMenuInfo.getEnd_time());
        values.put(COLOMM_LIVE_STREAM, radioMenuInfo.getLive_stream());
        values.put(COLOMM_PHONE_NO, radioMenuInfo.getPhone_no());
        values.put(COLOMM_PROGRAM_DESCRIBE,
                radioMenuInfo.getProgram_describe());
        values.put(COLOMM_PROGRAM_HOST, radioMenuInfo.getProgram_host());
        values.put(COLOMM_PROGRAM_NAME, radioMenuInfo.getProgram_name());
        values.put(COLOMM_PROGRAM_TYPE, radioMenuInfo.getProgram_type());
        values.put(COLOMM_RADIO_NAME, radioMenuInfo.getRadio_name());
        values.put(COLOMM_IMAGE_URL, radioMenuInfo.getImage_url());
        values.put(COLOMM_RADIO_ID, radioMenuInfo.getRadio_id());
        values.put(COLOMM_TYPE, radioMenuInfo.getType());
        values.put(COLOMM_HAS_MENU, radioMenuInfo.getHas_menu());
        return values;
    }

    /**
     * Lazy creation with no locking; every later call returns the instance made by the first one.
     */
    public static RadioCacheHelper getInstance() {
        if (mInstance == null) {
            mInstance = new RadioCacheHelper();
        }

        return mInstance;
    }

    /**
     * The cursor must be on a row and include all these columns, so callers pass a null
     * projection; program_type is read as an int, while type, the field the queries filter on, is
     * read as a string.
     */
    private RadioMenuInfo getRadioFromCursor(Cursor cursor) {
        RadioMenuInfo radioMenuInfo = new RadioMenuInfo();
        radioMenuInfo.setAlbum_id(cursor.getString(cursor
                .getColumnIndex(COLOMM_ALBUM_ID)));
        radioMenuInfo.setDay(cursor.getString(cursor
                .getColumnIndex(COLOMM_DAY)));
        radioMenuInfo.setStart_time(cursor.getString(cursor
                .getColumnIndex(COLOMM_START_TIME)));
        radioMenuInfo.setEnd_time(cursor.getString(cursor
                .getColumnIndex(COLOMM_END_TIME)));
        radioMenuInfo.setLive_stream(cursor.getString(cursor
                .getColumnIndex(COLOMM_LIVE_STREAM)));
        radioMenuInfo.setPhone_no(cursor.getString(cursor
                .getColumnIndex(COLOMM_PHONE_NO)));
        radioMenuInfo.setProgram_describe(cursor.getString(cursor
                .getColumnIndex(COLOMM_PROGRAM_DESCRIBE)));
        radioMenuInfo.setProgram_host(cursor.getString(cursor
                .getColumnIndex(COLOMM_PROGRAM_HOST)));
        radioMenuInfo.setProgram_name(cursor.getString(cursor
                .getColumnIndex(COLOMM_PROGRAM_NAME)));
        radioMenuInfo.setProgram_type(cursor.getInt(cursor
                .getColumnIndex(COLOMM_PROGRAM_TYPE)));
        radioMenuInfo.setRadio_name(cursor.getString(cursor
                .getColumnIndex(COLOMM_RADIO_NAME)));
        radioMenuInfo.setImage_url(cursor.getString(cursor
                .getColumnIndex(COLOMM_IMAGE_URL)));
        radioMenuInfo.setRadio_id(cursor.getString(cursor
                .getColumnIndex(COLOMM_RADIO_ID)));
        radioMenuInfo.setType(cursor.getString(cursor
                .getColumnIndex(COLOMM_TYPE)));
        radioMenuInfo.setHas_menu(cursor.getString(cursor
                .getColumnIndex(COLOMM_HAS_MENU)));
        return radioMenuInfo;
    }

    /**
     * Resolver comes from the application context on every call, so the helper keeps no reference
     * to any screen.
     */
    private ContentResolver getResolver() {
        return TinberApplication.getContext().getContentResolver();
    }

    /**
     * Answers whether a row exists with the same four-part key (radio_id, album_id, type,
     * start_time); a null cursor counts as not cached.
     */
    private boolean hasCached(String radio_id, String album_id, String type,
            String start_time) {
        boolean cached = false;
        Cursor cursor = getResolver().query(
                RADIO_URI,
                new String[] { COLOMM_RADIO_ID, COLOMM_ALBUM_ID, COLOMM_TYPE,
                        COLOMM_START_TIME },
                COLOMM_RADIO_ID + "=? and " + COLOMM_ALBUM_ID + "=? and "
                        + COLOMM_TYPE + "=?" + "and " + COLOMM_START_TIME
                        + "=?",
                new String[] { radio_id, album_id, type, start_time }, null);
        if (cursor != null) {
            cached = cursor.moveToNext();
            cursor.close();
        }
        return cached;
    }

    private void insert(RadioMenuInfo radioMenuInfo) {
        getResolver().insert(RADIO_URI,
                getContentValuesFromOverProgram(radioMenuInfo));
    }

    /**
     * Matches on the same four-part key as hasCached, so saveRadioMenuInfo updates exactly the
     * rows it just found.
     */
    private void update(RadioMenuInfo radioMenuInfo) {
        getResolver().update(
                RADIO_URI,
                getContentValuesFromOverProgram(radioMenuInfo),
                COLOMM_RADIO_ID + "=? and " + COLOMM_ALBUM_ID + "=? and "
                        + COLOMM_TYPE + "=? and " + COLOMM_START_TIME + "=?",
                new String[] { radioMenuInfo.getRadio_id(),
                        radioMenuInfo.getAlbum_id(), radioMenuInfo.getType(),
                        radioMenuInfo.getStart_time() });
    }

    /***
     * 清空收音机数据表
     */
    public void clearRadioData() {
        // Deletes every radio row, including any saved progress, because the selection is null.
        getResolver().delete(RADIO_URI, null, null);
    }

    /**
     * Returns every entry of one station regardless of type or time, in the provider's default
     * order; empty list when nothing matches.
     */
    public List<RadioMenuInfo> getAllRadioMenu(String id) {
        List<RadioMenuInfo> radioMenuInfos = new ArrayList<RadioMenuInfo>();
        Cursor cursor = getResolver().query(RADIO_URI, null,
                COLOMM_RADIO_ID + "=?", new String[] { id }, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                radioMenuInfos.add(getRadioFromCursor(cursor));
            }
            cursor.close();
        }
        return radioMenuInfos;
    }

    /**
     * Progress is keyed by program name, type and start time with no radio_id, so the first match
     * from any station is used; returns 0 when there is none.
     */
    public int getCurrent(String program_name, String type, String start_time) {
        int current = 0;
        Cursor cursor = getResolver().query(
                RADIO_URI,
                new String[] { COLOMM_CURRENT },
                COLOMM_PROGRAM_NAME + "=? and " + COLOMM_TYPE + "=? and "
                        + COLOMM_START_TIME + "=?",
                new String[] { program_name, type, start_time }, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                current = cursor.getInt(cursor.getColumnIndex(COLOMM_CURRENT));
            }
            cursor.close();
        }
        return current;
    }

    /**
     * Same key and behavior as getCurrent but reads the duration column; returns 0 if no row or a
     * null cursor.
     */
    public int getDuration(String program_name, String type, String start_time) {
        int duration = 0;
        Cursor cursor = getResolver().query(
                RADIO_URI,
                new String[] { COLOMM_DURATION },
                COLOMM_PROGRAM_NAME + "=? and " + COLOMM_TYPE + "=? and "
                        + COLOMM_START_TIME + "=?",
                new String[] { program_name, type, start_time }, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                duration = cursor.getInt(cursor
                        .getColumnIndex(COLOMM_DURATION));
            }
            cursor.close();
        }
        return duration;
    }

    /**
     * Looks up one entry by station, program name, type and start time; returns null when none
     * matches, and only the first row if there are several.
     */
    public RadioMenuInfo getRadioMenu(String radio_id, String program_name,
            String type, String start_time) {
        Cursor cursor = getResolver().query(
                RADIO_URI,
                null,
                COLOMM_RADIO_ID + "=? and " + COLOMM_PROGRAM_NAME + "=? and "
                        + COLOMM_TYPE + "=? and " + COLOMM_START_TIME + "=?",
                new String[] { radio_id, program_name, type, start_time }, null);
        RadioMenuInfo radioMenuInfo = null;
        if (cursor != null) {
            if (cursor.moveToNext()) {
                radioMenuInfo = getRadioFromCursor(cursor);
            }
            cursor.close();
        }
        return radioMenuInfo;
    }

    /**
     * Filters on radio_id and type only; there is no album_id condition, so every entry of that
     * station and type is returned.
     */
    public List<RadioMenuInfo> getRadioMenuByAlbumId(String radio_id,
            String type) {
        List<RadioMenuInfo> radioMenuInfos = new ArrayList<RadioMenuInfo>();
        Cursor cursor = getResolver().query(
                RADIO_URI,
                null,
                COLOMM_RADIO_ID + "=? and " + COLOMM_TYPE + "=?",
                new String[] { radio_id, type }, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                radioMenuInfos.add(getRadioFromCursor(cursor));
            }
            cursor.close();
        }
        return radioMenuInfos;
    }

    /**
     * 获取当前时间之前和当前时间的节目单
     */
    public List<RadioMenuInfo> getRadioMenuUseAbleByAlbumId(String radio_id,
            String time) {
        List<RadioMenuInfo> radioMenuInfos = new ArrayList<RadioMenuInfo>();
        // Since SQL AND binds tighter than OR, the selection has three branches: any type -1 row
        // of the station; type 0 rows whose interval holds time; and type 0 rows whose end is
        // before time. Both type 0 branches need start_time < end_time. With start 08:00, end
        // 09:00 and time 08:30 the second branch matches, and with time 10:00 the third one
        // matches.
        Cursor cursor = getResolver().query(
                RADIO_URI,
                null,
                COLOMM_RADIO_ID + "=? and " + COLOMM_TYPE + "=-1 or "// 回放
                        + COLOMM_RADIO_ID + "=? and " + COLOMM_TYPE + "=0 and "// 直播
                        + COLOMM_START_TIME + "<? and  ?<" + COLOMM_END_TIME
                        + " and " + COLOMM_START_TIME + "<" + COLOMM_END_TIME
                        + " or " + COLOMM_RADIO_ID + "=?" + " and "
                        + COLOMM_TYPE + "=0 and " + COLOMM_END_TIME + "<?and "
                        + COLOMM_START_TIME + "<" + COLOMM_END_TIME,// 直播
                new String[] { radio_id, radio_id, time, time, radio_id, time },
                null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                radioMenuInfos.add(getRadioFromCursor(cursor));
            }
            cursor.close();
        }
        return radioMenuInfos;
    }

    /**
     * 返回区分直播和回放
     */
    public boolean isBack(String type, String start_time, String end_time,
            String time) {
        boolean isBack = false;
        // Grouped by AND before OR: the first branch matches any type -1 row, on any station, if
        // the given type also equals -1. The second matches a type 0 row with exactly this end and
        // start, end not after time, and start before end. The argument order type, type,
        // end_time, time, start_time follows the placeholders.
        Cursor cursor = getResolver().query(
                RADIO_URI,
                null,
                COLOMM_TYPE + "=? and " + COLOMM_TYPE + "=-1 or  "// 回放
                        + COLOMM_TYPE + "=? and " + COLOMM_TYPE + "=0 and "
                        + COLOMM_END_TIME + "=? and " + COLOMM_END_TIME
                        + "<=? and " + COLOMM_START_TIME + "=? and "
                        + COLOMM_START_TIME + "<" + COLOMM_END_TIME,
                new String[] { type, type, end_time, time,
                        start_time }, null);
        if (cursor != null) {
            isBack = cursor.moveToNext();
            cursor.close();
        }
        return isBack;
    }

    /**
     * 返回区分直播和回放
     */
    public boolean isLive(String type, String start_time, String end_time,
            String time) {
        boolean isLive = false;
        // Two branches, both for type 0 rows with this start and start not after time. The first
        // needs this end, time not after end, and start before end. The second needs start after
        // end instead, and it does not compare end_time with the given end. With start 22:00, end
        // 02:00 and time 23:30, only the second branch matches.
        Cursor cursor = getResolver().query(
                RADIO_URI,
                null,
                COLOMM_TYPE + "=? and " + COLOMM_TYPE + "=0  and "
                        + COLOMM_START_TIME + "=? and " + COLOMM_START_TIME
                        + "<=? and " + COLOMM_END_TIME + "=? and  ?<="
                        + COLOMM_END_TIME + " and " + COLOMM_START_TIME + "<"
                        + COLOMM_END_TIME + " or " + COLOMM_TYPE + "=?"
                        + " and " + COLOMM_TYPE + "=0  and " + COLOMM_START_TIME
                        + "=? and " + COLOMM_START_TIME + "<=? and "
                        + COLOMM_START_TIME + ">" + COLOMM_END_TIME,
                new String[] { type, start_time, time, end_time, time,
                        type, start_time, time }, null);
        if (cursor != null) {
            isLive = cursor.moveToNext();
            cursor.close();
        }
        return isLive;
    }

    /**
     * Insert-or-update by the four-part key; returns true when a new row was inserted and false
     * when existing rows were updated.
     */
    public boolean saveRadioMenuInfo(RadioMenuInfo radioMenuInfo) {
        if (!hasCached(radioMenuInfo.getRadio_id(),
                radioMenuInfo.getAlbum_id(), radioMenuInfo.getType(),
                radioMenuInfo.getStart_time())) {
            insert(radioMenuInfo);
            return true;
        } else {
            update(radioMenuInfo);
            return false;
        }
    }

    /**
     * Sets current on every row matching program name, type and start time, across all stations;
     * nothing is stored if no such row exists yet.
     */
    public void updateCurrent(String program_name, String type,
            String start_time, int current) {
        ContentValues values = new ContentValues();
        values.put(COLOMM_CURRENT, current);
        getResolver().update(
                RADIO_URI,
                values,
                COLOMM_PROGRAM_NAME + "=? and " + COLOMM_TYPE + "=? and "
                        + COLOMM_START_TIME + "=?",
                new String[] { program_name, type, start_time });
    }

    /**
     * Writes duration with the same key and rules as updateCurrent, and does nothing when no row
     * matches.
     */
    public void updateDuration(String program_name, String type,
            String start_time, int duration) {
        ContentValues values = new ContentValues();
        values.put(COLOMM_DURATION, duration);
        getResolver().update(
                RADIO_URI,
                values,
                COLOMM_PROGRAM_NAME + "=? and " + COLOMM_TYPE + "=? and "
                        + COLOMM_START_TIME + "=?",
                new String[] { program_name, type, start_time });
    }

}
