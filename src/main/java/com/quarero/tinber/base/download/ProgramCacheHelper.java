/*
 * Caches album program metadata and per-program playback progress in the app's content provider,
 * keyed by program id. Callers get the single shared instance through getInstance. saveProgramInfo
 * checks whether the id already has a row, then inserts or updates the metadata fields. The
 * progress columns current and duration are written only through updateCurrent and updateDuration,
 * so saving metadata again leaves progress in place. The read methods turn cursor rows back into
 * OverProgram objects through getProgramFromCursor, and every cursor is closed before returning.
 */
package com.quarero.tinber.base.download;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.api.resp.program.OverProgram;

import java.util.ArrayList;
import java.util.List;

/**
 * 专辑节目ProgramCacheHelper
 */
public class ProgramCacheHelper {
    private ProgramCacheHelper() {
    }

    /**
     * Created on the first getInstance call and never reset, so every caller shares one helper.
     */
    private static ProgramCacheHelper mInstance;

    /**
     * Every query, insert and update in this helper goes to this provider path, and the column
     * names below must match the provider's table.
     */
    private static final Uri PROGRAM_URI = Uri
            .parse("content://com.quarero.tinber.provider/program");

    private static final String COLOMM_PROGRAME_ID = "program_id";
    private static final String COLOMM_PROGRAM_TYPE = "program_type";
    private static final String COLOMM_PROGRAM_NAME = "program_name";
    private static final String COLOMM_PROGRAM_FILE = "program_file";
    private static final String COLOMM_PROGRAM_DATE = "program_date";
    private static final String COLOMM_PROGRAM_DESCRIBE = "program_describe";
    private static final String COLOMM_PROGRAM_HOST = "program_host";
    private static final String COLOMM_PROGRAM_SIZE = "program_size";
    private static final String COLOMM_PROGRAM_DURATION = "program_duration";
    private static final String COLOMM_ALBUM_LOGO = "album_logo";
    private static final String COLOMM_ALBUM_ID = "album_id";
    private static final String COLOMM_ALBUM_NAME = "album_name";

    /**
     * These progress columns are never put into the values built from an OverProgram, so an update
     * through saveProgramInfo does not overwrite them.
     */
    private static final String COLOMM_CURRENT = "current";
    private static final String COLOMM_DURATION = "duration";

    private static final String COLOMM_PAGE_INDEX = "page_index";
    private static final String TOTAL_PAGE = "total_page";

    /**
     * Maps the fourteen metadata fields of an OverProgram to columns for both insert and update;
     * leaving out current and duration is what keeps stored progress across saves.
     */
    private ContentValues getContentValuesFromOverProgram(OverProgram program) {
        ContentValues values = new ContentValues();
        values.put(COLOMM_PROGRAME_ID, program.getProgram_id());
        values.put(COLOMM_PROGRAM_TYPE, program.getProgram_type());
        values.put(COLOMM_PROGRAM_NAME, program.getProgram_name());
        values.put(COLOMM_PROGRAM_FILE, program.getProgram_file());
        values.put(COLOMM_PROGRAM_DATE, program.getProgram_date());
        values.put(COLOMM_PROGRAM_DESCRIBE, program.getProgram_describe());
        values.put(COLOMM_PROGRAM_HOST, program.getProgram_host());
        values.put(COLOMM_PROGRAM_SIZE, program.getProgram_size());
        values.put(COLOMM_PROGRAM_DURATION, program.getProgram_duration());
        values.put(COLOMM_ALBUM_LOGO, program.getAlbum_logo());
        values.put(COLOMM_ALBUM_ID, program.getAlbum_id());
        values.put(COLOMM_ALBUM_NAME, program.getAlbum_name());
        values.put(COLOMM_PAGE_INDEX, program.getPageIndex());
        values.put(TOTAL_PAGE, program.getTotal_page());
        return values;
    }

    /**
     * Lazy creation with no locking; the first call builds the instance and later calls return the
     * same object.
     */
    public static ProgramCacheHelper getInstance() {
        if (mInstance == null) {
            mInstance = new ProgramCacheHelper();
        }

        return mInstance;
    }

    /**
     * Reads one row into a new OverProgram; the cursor must already be positioned on a row and
     * must include every column named here, which is why callers query with a null projection.
     */
    private OverProgram getProgramFromCursor(Cursor cursor) {
        OverProgram program = new OverProgram();
        program.setProgram_id(cursor.getString(cursor
                .getColumnIndex(COLOMM_PROGRAME_ID)));
        program.setProgram_type(cursor.getString(cursor
                .getColumnIndex(COLOMM_PROGRAM_TYPE)));
        program.setProgram_name(cursor.getString(cursor
                .getColumnIndex(COLOMM_PROGRAM_NAME)));
        program.setProgram_file(cursor.getString(cursor
                .getColumnIndex(COLOMM_PROGRAM_FILE)));
        program.setProgram_date(cursor.getString(cursor
                .getColumnIndex(COLOMM_PROGRAM_DATE)));
        program.setProgram_describe(cursor.getString(cursor
                .getColumnIndex(COLOMM_PROGRAM_DESCRIBE)));
        program.setProgram_host(cursor.getString(cursor
                .getColumnIndex(COLOMM_PROGRAM_HOST)));
        // Size is read as a float and turned into text, so a stored 12 comes back as "12.0";
        // duration is read as an int, so 300 comes back as "300".
        program.setProgram_size(""
                + cursor.getFloat(cursor.getColumnIndex(COLOMM_PROGRAM_SIZE)));
        program.setProgram_duration(""
                + cursor.getInt(cursor.getColumnIndex(COLOMM_PROGRAM_DURATION)));
        program.setAlbum_logo(cursor.getString(cursor
                .getColumnIndex(COLOMM_ALBUM_LOGO)));
        program.setAlbum_id(cursor.getString(cursor
                .getColumnIndex(COLOMM_ALBUM_ID)));
        program.setAlbum_name(cursor.getString(cursor
                .getColumnIndex(COLOMM_ALBUM_NAME)));
        program.setPageIndex(cursor.getInt(cursor
                .getColumnIndex(COLOMM_PAGE_INDEX)));
        program.setTotal_page(cursor.getInt(cursor
                .getColumnIndex(TOTAL_PAGE)));
        return program;
    }

    /**
     * Looks up the resolver from the application context on each call, so the helper holds no
     * reference to any screen's context.
     */
    private ContentResolver getResolver() {
        return TinberApplication.getContext().getContentResolver();
    }

    /**
     * Only the id column is fetched, because the answer depends only on whether moveToNext finds
     * at least one matching row; a null cursor counts as not cached.
     */
    private boolean hasCached(String id) {
        boolean cached = false;
        Cursor cursor = getResolver().query(PROGRAM_URI,
                new String[] { COLOMM_PROGRAME_ID }, COLOMM_PROGRAME_ID + "=?",
                new String[] { id }, null);
        if (cursor != null) {
            cached = cursor.moveToNext();
            cursor.close();
        }
        return cached;
    }

    private void insert(OverProgram program) {
        getResolver().insert(PROGRAM_URI,
                getContentValuesFromOverProgram(program));
    }

    /**
     * Rewrites the metadata columns of every row whose program_id equals the program's id; no row
     * is created if none matches.
     */
    private void update(OverProgram program) {
        getResolver().update(PROGRAM_URI,
                getContentValuesFromOverProgram(program),
                COLOMM_PROGRAME_ID + "=?",
                new String[] { program.getProgram_id() });
    }

    /**
     * Returns 0 when the provider gives a null cursor or no row matches; if several rows share the
     * id, only the first is read.
     */
    public int getCurrent(String id) {
        int current = 0;
        Cursor cursor = getResolver().query(PROGRAM_URI,
                new String[] { COLOMM_CURRENT }, COLOMM_PROGRAME_ID + "=?",
                new String[] { id }, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                current = cursor.getInt(cursor.getColumnIndex(COLOMM_CURRENT));
            }
            cursor.close();
        }
        return current;
    }

    public int getDuration(String id) {
        int duration = 0;
        Cursor cursor = getResolver().query(PROGRAM_URI,
                new String[] { COLOMM_DURATION }, COLOMM_PROGRAME_ID + "=?",
                new String[] { id }, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                duration = cursor.getInt(cursor.getColumnIndex(COLOMM_DURATION));
            }
            cursor.close();
        }
        return duration;
    }

    /**
     * Returns null when nothing matches; the null projection fetches all columns, which
     * getProgramFromCursor needs.
     */
    public OverProgram getProgramInfo(String id) {
        OverProgram program = null;
        Cursor cursor = getResolver().query(PROGRAM_URI, null,
                COLOMM_PROGRAME_ID + "=?", new String[] { id }, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                program = getProgramFromCursor(cursor);
            }
            cursor.close();
        }
        return program;
    }

    /**
     * Collects every row with the given album_id in the provider's default order; returns an empty
     * list, never null, when nothing is found.
     */
    public List<OverProgram> getProgramsByAlbumId(String id) {
        List<OverProgram> programs = new ArrayList<OverProgram>();
        Cursor cursor = getResolver().query(PROGRAM_URI, null,
                COLOMM_ALBUM_ID + "=?", new String[] { id }, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                programs.add(getProgramFromCursor(cursor));
            }
            cursor.close();
        }
        return programs;
    }

    /**
     * Inserts or updates: returns true when a new row was inserted and false when an existing row
     * for the same program id was updated.
     */
    public boolean saveProgramInfo(OverProgram program) {
        if (!hasCached(program.getProgram_id())) {
            insert(program);
            return true;
        } else {
            update(program);
            return false;
        }
    }

    /**
     * Writes only the current column for that program id; if the program was never saved, no row
     * matches and nothing is stored.
     */
    public void updateCurrent(String id, int current) {
        ContentValues values = new ContentValues();
        values.put(COLOMM_CURRENT, current);
        getResolver().update(PROGRAM_URI, values, COLOMM_PROGRAME_ID + "=?",
                new String[] { id });
    }

    /**
     * Same as updateCurrent but for the duration column; it also does nothing when the id has no
     * row yet.
     */
    public void updateDuration(String id, int duration) {
        ContentValues values = new ContentValues();
        values.put(COLOMM_DURATION, duration);
        getResolver().update(PROGRAM_URI, values, COLOMM_PROGRAME_ID + "=?",
                new String[] { id });
    }

}
