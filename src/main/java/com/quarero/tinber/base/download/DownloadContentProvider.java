/*
 * Exposes a local SQLite database of six tables through a ContentProvider, with each registered
 * path under one authority mapped to one table. onCreate registers the paths and builds a
 * SQLiteOpenHelper for program.db at version 7. Each query, insert, update and delete first
 * resolves the URI to a table name through getTableName, then runs the matching SQLiteDatabase
 * call with the caller's selection and values. Only changes to the download table notify the
 * ContentResolver, so observers of that URI learn of inserts, deletes and updates while the other
 * tables change silently. The helper's onCreate holds the schema for new installs, and onUpgrade
 * replays guarded steps from the stored version up to 7.
 */
package com.quarero.tinber.base.download;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.support.annotation.Nullable;

public class DownloadContentProvider extends ContentProvider{
    /**
     * These are the values getTableName returns for each matched URI, and they must equal the
     * table names in the CREATE statements below.
     */
    private static final String TABLE_DOWNLOAD = "downloadInfo";
    private static final String TABLE_PROGRAM = "programInfo";
    private static final String TABLE_RADIO = "radioInfo";
    private static final String TABLE_MUSIC = "musicInfo";
    private static final String TABLE_VOICE = "voiceInfo";
    private static final String TABLE_MUSIC_BG = "musicBgInfo";
    /**
     * Match codes given to mUriMatcher in onCreate; each code selects one table in getTableName.
     */
    private static final int TYPE_DOWNLOAD_INFO = 1;
    private static final int TYPE_PROGRAM_INFO = 2;
    private static final int TYPE_RADIO_INFO = 3;
    private static final int TYPE_MUSIC_INFO = 4;
    private static final int TYPE_VOICE_INFO = 5;
    private static final int TYPE_MUSIC_BG_INFO=6;
    /**
     * NO_MATCH is the code match() reports for URIs not registered in onCreate, and getTableName
     * has no case for it.
     */
    private UriMatcher mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * Built in onCreate and used by every data method, so no query or write can run before
     * onCreate.
     */
    private SQLiteOpenHelper mSQLiteOpenHelper;
    /**
     * Held as a field rather than inside the helper because both the helper's onCreate and its
     * onUpgrade execute it. id autoincrements, and the numeric columns default to 0.
     */
    String createMusicBgInfor = "create table if not exists " +
            "musicBgInfo(id " +
            " integer PRIMARY KEY autoincrement ," +
            "bgm_id text ," +
            "bgm_name text ," +
            "bgm_url text," +
            "bgm_duration text," +
            "type int default 0," +
            "localPath text," +
            "downloadType int default 0," +
            "addType int default 0," +
            "maxProgress int default 0," +
            "currentProgress int default 0," +
            "duration_sec int default 0" +
            ")";
    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The helper opens or creates program.db on first use, running onCreate or onUpgrade at
        // that point.
        SQLiteDatabase readableDatabase = mSQLiteOpenHelper.getReadableDatabase();
        String tableMusic = getTableName(uri);
        // Selection, arguments and sort order pass straight through, with no group-by or having
        // clause.
        Cursor cursor = readableDatabase.query(tableMusic, projection, selection, selectionArgs, null, null, sortOrder);
        return cursor;
    }

    private String getTableName(Uri uri) {
        String tableMusic = "";
        // Maps a registered path to its table; for example, a URI with path musicbg under the
        // authority gives code 6 and the table musicBgInfo.
        switch (mUriMatcher.match(uri)){
            case TYPE_DOWNLOAD_INFO:
                tableMusic = TABLE_DOWNLOAD;
                break;
            case TYPE_PROGRAM_INFO:
                tableMusic = TABLE_PROGRAM;
                break;
            case TYPE_RADIO_INFO:
                tableMusic = TABLE_RADIO;
                break;
            case TYPE_MUSIC_INFO:
                tableMusic = TABLE_MUSIC;
                break;
            case TYPE_VOICE_INFO:
                tableMusic = TABLE_VOICE;
                break;
            case TYPE_MUSIC_BG_INFO:
                tableMusic = TABLE_MUSIC_BG;
                break;
        }
        return tableMusic;
    }

    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase writableDatabase = mSQLiteOpenHelper.getWritableDatabase();
        // insert returns the new row id, or -1 when the row cannot be written, for example a
        // second row with an existing program_id in downloadInfo or programInfo.
        long l = writableDatabase.insert(getTableName(uri), null, values);
        // Only the download table notifies, and only on success, so observers of that URI hear
        // nothing about failed writes.
        if(mUriMatcher.match(uri) == TYPE_DOWNLOAD_INFO && l != -1){
            getContext().getContentResolver().notifyChange(uri,null);
        }
        // The returned URI carries the row id; after a failed insert that id is -1.
        return ContentUris.withAppendedId(uri,l);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase writableDatabase = mSQLiteOpenHelper.getWritableDatabase();
        // Returns the number of deleted rows; with a null selection SQLiteDatabase deletes every
        // row of the table.
        int delete = writableDatabase.delete(getTableName(uri), selection, selectionArgs);
        // Notifies only when at least one download row was removed, so a delete that matches
        // nothing sends no notice.
        if(mUriMatcher.match(uri) == TYPE_DOWNLOAD_INFO && delete > 0){
            getContext().getContentResolver().notifyChange(uri,null);
        }

        return delete;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {

        SQLiteDatabase writableDatabase = mSQLiteOpenHelper.getWritableDatabase();
        int update = writableDatabase.update(getTableName(uri), values, selection, selectionArgs);

        // Same rule as delete: a change notice goes out only for the download table and only if
        // some row changed.
        if(mUriMatcher.match(uri) == TYPE_DOWNLOAD_INFO && update > 0){
            getContext().getContentResolver().notifyChange(uri,null);
        }
        return update;
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Override
    public boolean onCreate() {
        // Callers' URIs must use this same authority string and one of these paths, or match()
        // finds nothing.
        mUriMatcher.addURI("com.quarero.tinber.provider","download",TYPE_DOWNLOAD_INFO);
        mUriMatcher.addURI("com.quarero.tinber.provider","program",TYPE_PROGRAM_INFO);
        mUriMatcher.addURI("com.quarero.tinber.provider","radio",TYPE_RADIO_INFO);
        mUriMatcher.addURI("com.quarero.tinber.provider","music",TYPE_MUSIC_INFO);
        mUriMatcher.addURI("com.quarero.tinber.provider","voice",TYPE_VOICE_INFO);
        mUriMatcher.addURI("com.quarero.tinber.provider","musicbg",TYPE_MUSIC_BG_INFO);
        // Version 7 is the schema version. SQLiteOpenHelper calls onCreate for a new database and
        // onUpgrade when the stored version is lower, then records 7.
        mSQLiteOpenHelper = new SQLiteOpenHelper(getContext(),"program.db",null,7) {
            @Override
            public void onCreate(SQLiteDatabase sqLiteDatabase) {
                // program_id is the primary key, so each program has at most one download row.
                // program_name, program_date, file_url and album_id are NOT NULL, so an insert
                // missing any of them fails.
                String createDownLoadInfo = "create table if not exists " +
                        "downloadInfo(program_id " +
                        "text primary key," +
                        "program_name " +
                        "text not null," +
                        "album_logo " +
                        "text," +
                        "duration " +
                        "int default 0," +
                        "program_host " +
                        "text," +
                        "program_type " +
                        "int default 1," +
                        "program_date " +
                        "text not null," +
                        "file_url " +
                        "text not null," +
                        "file_path " +
                        "text default ''," +
                        "album_id " +
                        "text not null," +
                        "album_name " +
                        "text," +
                        "total_size " +
                        "float," +
                        "progress " +
                        "int default 0," +
                        "status " +
                        "int default 1," +
                        "download_date " +
                        "text," +
                        "program_describe " +
                        "text," +
                        "episode " +
                        "int default 1" +
                        ")";
                // programInfo likewise keys on program_id and requires program_type and album_id.
                String createProgramInfo = "create table if not exists " +
                        "programInfo(program_id " +
                        "text primary key," +
                        "program_type " +
                        "text not null," +
                        "program_name " +
                        "text," +
                        "program_file " +
                        "text," +
                        "program_date " +
                        "text," +
                        "program_describe " +
                        "text," +
                        "program_host " +
                        "text," +
                        "program_size" +
                        " float default 0," +
                        "program_duration " +
                        "int default 0," +
                        "album_logo " +
                        "text," +
                        "album_id " +
                        "text not null," +
                        "album_name " +
                        "text," +
                        "duration " +
                        "int default 0," +
                        "current" +
                        " int default 0," +
                        "page_index int default 1," +
                        "total_page int default 1" +
                        ")";
                // radioInfo, musicInfo and voiceInfo have no primary key, so repeated inserts add
                // duplicate rows.
                String createRadioInfo = "create table if not exists " +
                        "radioInfo(album_id " +
                        "text ," +
                        "day " +
                        "text ," +
                        "start_time text," +
                        "end_time text," +
                        "live_stream text," +
                        "phone_no text," +
                        "program_describe text," +
                        "program_host text," +
                        "program_name text," +
                        "program_type int," +
                        "radio_name text," +
                        "image_url text," +
                        "radio_id text," +
                        "type text," +
                        "has_menu text," +
                        "duration int default 0," +
                        "current int default 0" +
                        ")";
                String createMusicInfo = "create table if not exists " +
                        "musicInfo(name " +
                        "text ," +
                        "artists " +
                        "text ," +
                        "play_time text," +
                        "play_url text," +
                        "music_acrid text," +
                        "album_name text," +
                        "duration int default 0," +
                        "current int default 0" +
                        ")";
                String createVoiceInfo = "create table if not exists " +
                        "voiceInfo(sound_id " +
                        "text ," +
                        "anchor_name " +
                        "text ," +
                        "anchor_head text," +
                        "sound_name text," +
                        "sound_describe text," +
                        "sound_duration text," +
                        "sound_image text," +
                        "time_line text," +
                        "play_amount text," +
                        "comment_number text," +
                        "thumbs_number text," +
                        "thumbs_state int default 0," +
                        "sound_path text," +
                        "log_id text," +
                        "duration int default 0," +
                        "current int default 0" +
                        ")";
                // Creates all six tables at the current schema, so a new install never runs the
                // upgrade steps. IF NOT EXISTS makes a repeated create harmless.
                sqLiteDatabase.execSQL(createDownLoadInfo);
                sqLiteDatabase.execSQL(createProgramInfo);
                sqLiteDatabase.execSQL(createRadioInfo);
                sqLiteDatabase.execSQL(createMusicInfo);
                sqLiteDatabase.execSQL(createVoiceInfo);
                sqLiteDatabase.execSQL(createMusicBgInfor);
            }

            @Override
            public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
                // The steps are cumulative: each is guarded by the version it came in with, so an
                // old database runs every later step in order. Upgrading from 2, for example,
                // skips this block and runs the blocks for <3, <4, <5, <=5 and <=6.
                if(oldVersion == 1){
                    String createRadioInfo = "create table if not exists " +
                            "radioInfo(album_id " +
                            "text ," +
                            "day " +
                            "text ," +
                            "start_time text," +
                            "end_time text," +
                            "live_stream text," +
                            "phone_no text," +
                            "program_describe text," +
                            "program_host text," +
                            "program_name text," +
                            "program_type int," +
                            "radio_name text," +
                            "image_url text," +
                            "radio_id text," +
                            "type text," +
                            "has_menu text," +
                            "duration int default 0," +
                            "current int default 0" +
                            ")";
                    sqLiteDatabase.execSQL(createRadioInfo);
                }
                // The column added here matches the programInfo column that onCreate creates, so
                // upgraded and new databases end with the same shape.
                if(oldVersion < 3){
                    String alterProgramInfo = "ALTER TABLE programInfo ADD total_page int default 1";
                    sqLiteDatabase.execSQL(alterProgramInfo);
                }
                if (oldVersion < 4){
                    // Adds two columns in one step; both match downloadInfo as created in
                    // onCreate.
                    String alterDownloadInfo = "ALTER TABLE downloadInfo ADD program_describe text";
                    sqLiteDatabase.execSQL(alterDownloadInfo);
                    sqLiteDatabase.execSQL("ALTER TABLE downloadInfo ADD episode int default 1");
                }
                if(oldVersion<5){
                    sqLiteDatabase.execSQL("ALTER TABLE programInfo ADD page_index int default 1");
                }
                // <=5 is the same as <6, so databases at version 5 or below gain voiceInfo.
                if(oldVersion<=5){
                    String createVoiceInfo = "create table if not exists " +
                            "voiceInfo(sound_id " +
                            "text ," +
                            "anchor_name " +
                            "text ," +
                            "anchor_head text," +
                            "sound_name text," +
                            "sound_describe text," +
                            "sound_duration text," +
                            "sound_image text," +
                            "time_line text," +
                            "play_amount text," +
                            "comment_number text," +
                            "thumbs_number text," +
                            "thumbs_state int default 0," +
                            "sound_path text," +
                            "log_id text," +
                            "duration int default 0," +
                            "current int default 0" +
                            ")";
                    sqLiteDatabase.execSQL(createVoiceInfo);
                }
                // Runs for every stored version below 7 and reuses the shared musicBgInfor
                // statement, so the table matches the one built in onCreate.
                if (oldVersion<=6){
                    sqLiteDatabase.execSQL(createMusicBgInfor);
                }
            }
        };
        // true reports that the provider loaded; the database itself opens lazily on the first
        // data call.
        return true;
    }
}
