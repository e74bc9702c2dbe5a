/*
 * Checks that DownloadContentProvider keeps rows written in three ways. The first test goes
 * through the app's cache helpers for programs, voices, music, radio menus and background music.
 * The second calls the ContentResolver on the download URI directly and counts the change
 * notifications it sends. The third opens a hand-built version-1 database and inserts a row that
 * only the upgraded schema can hold.
 */
package com.quarero.tinber.base.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.quarero.tinber.api.resp.customer.FavoriteMusic;
import com.quarero.tinber.api.resp.live.RadioMenuInfo;
import com.quarero.tinber.api.resp.mmusic.MusicInfor;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.bean.home.VoiceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The app's cache and download helpers keep their rows through DownloadContentProvider. */
@RunWith(RobolectricTestRunner.class)
public class DownloadContentProviderTest {

    @Test
    public void theHelpersStoreUpdateReadAndDeleteTheirRowsThroughTheProvider() {
        OverProgram program = new OverProgram();
        program.setProgram_id("p1");
        program.setProgram_type("2");
        program.setAlbum_id("al1");
        assertTrue(ProgramCacheHelper.getInstance().saveProgramInfo(program));
        // Saving the same program id a second time returns false, so the helper refuses a
        // duplicate rather than overwriting it.
        assertFalse(ProgramCacheHelper.getInstance().saveProgramInfo(program));
        // updateCurrent stores a position that getCurrent reads back for the same id; 42 is only a
        // marker value.
        ProgramCacheHelper.getInstance().updateCurrent("p1", 42);
        assertEquals(42, ProgramCacheHelper.getInstance().getCurrent("p1"));

        VoiceBean voice = new VoiceBean();
        voice.setSound_id("s1");
        // The result of saveVoiceInfo is not checked; only the update and read that follow are.
        VoiceCacheHelper.getInstance().saveVoiceInfo(voice);
        VoiceCacheHelper.getInstance().updateCurrent("s1", 7);
        assertEquals(7, VoiceCacheHelper.getInstance().getCurrent("s1"));

        FavoriteMusic music = new FavoriteMusic();
        music.setMusic_acrid("m1");
        assertTrue(MusicCacheHelper.getInstance().saveMusic(music));
        assertEquals("m1", MusicCacheHelper.getInstance().getMusic("m1").getMusic_acrid());

        RadioMenuInfo menu = new RadioMenuInfo();
        menu.setRadio_id("r1");
        menu.setAlbum_id("pl1");
        menu.setType("1");
        menu.setStart_time("08:00");
        menu.setProgram_name("早新闻");
        assertTrue(RadioCacheHelper.getInstance().saveRadioMenuInfo(menu));
        // getAllRadioMenu returns the rows for one radio id, so the single saved row is at index
        // 0.
        assertEquals("早新闻", RadioCacheHelper.getInstance().getAllRadioMenu("r1").get(0).getProgram_name());

        MusicInfor bgm = new MusicInfor();
        bgm.setBgm_id("b1");
        assertTrue(MusicBgCacheHelper.getInstance().saveMusicInfor(bgm));
        assertEquals("b1", MusicBgCacheHelper.getInstance().getMusicInfo("b1").getBgm_id());
        // deleteMusicInfor returns the number of rows removed, here 1 for the one saved row.
        assertEquals(1, MusicBgCacheHelper.getInstance().deleteMusicInfor("b1"));
    }

    @Test
    public void onlyChangedDownloadRowsNotifyAndARejectedRowAnswersMinusOne() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri downloads = Uri.parse("content://com.quarero.tinber.provider/download");
        // A one-element array lets the anonymous observer increment a counter that the test can
        // read afterwards.
        final int[] changes = {0};
        // With notifyForDescendants false, the observer hears only changes reported on this exact
        // URI.
        resolver.registerContentObserver(downloads, false, new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                changes[0]++;
            }
        });
        ContentValues row = new ContentValues();
        row.put("program_id", "p1");
        row.put("program_name", "节目1");
        row.put("program_date", "2024-01-01");
        row.put("file_url", "http://m.fmradio.example/p1.mp3");
        row.put("album_id", "al1");
        // insert answers a URI ending in the new row's id, or "/-1" for a rejected row; the second
        // insert repeats program_id p1 and is rejected.
        assertFalse(resolver.insert(downloads, row).toString().endsWith("/-1"));
        assertTrue(resolver.insert(downloads, row).toString().endsWith("/-1"));
        ContentValues status = new ContentValues();
        status.put("status", 4);
        assertEquals(1, resolver.update(downloads, status, "program_id=?", new String[]{"p1"}));
        // A delete that matches nothing returns 0.
        assertEquals(0, resolver.delete(downloads, "program_id=?", new String[]{"p2"}));
        assertEquals(1, resolver.delete(downloads, "program_id=?", new String[]{"p1"}));
        // Observer callbacks are posted to the main looper, so it must run before the counter is
        // read.
        ShadowLooper.idleMainLooper();
        // The expected 3 counts the first insert, the update and the delete of p1, so the rejected
        // insert and the empty delete must not notify.
        assertEquals(3, changes[0]);
    }

    @Test
    public void aVersionOneDatabaseIsUpgradedWithTheProgramPageColumns() {
        Context app = RuntimeEnvironment.getApplication();
        // Removing any existing file ensures that the old schema below is the one the provider
        // finds.
        app.deleteDatabase("program.db");
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("program.db"), null);
        old.execSQL("create table downloadInfo(program_id text primary key, program_name text not null, album_logo text,"
                + " duration int default 0, program_host text, program_type int default 1, program_date text not null,"
                + " file_url text not null, file_path text default '', album_id text not null, album_name text,"
                + " total_size float, progress int default 0, status int default 1, download_date text)");
        // This programInfo table lacks the page_index and total_page columns that the insert below
        // sets.
        old.execSQL("create table programInfo(program_id text primary key, program_type text not null, program_name text,"
                + " program_file text, program_date text, program_describe text, program_host text,"
                + " program_size float default 0, program_duration int default 0, album_logo text, album_id text not null,"
                + " album_name text, duration int default 0, current int default 0)");
        // Version 1 makes the provider's database open run its upgrade path on this file.
        old.setVersion(1);
        old.close();
        DownloadContentProvider provider = new DownloadContentProvider();
        // attachInfo calls the provider's onCreate, which a provider built with new would
        // otherwise never get.
        provider.attachInfo(app, null);
        ContentValues program = new ContentValues();
        program.put("program_id", "p1");
        program.put("program_type", "2");
        program.put("album_id", "al1");
        program.put("page_index", 2);
        program.put("total_page", 3);
        // The insert succeeds only if the upgrade added the page columns to programInfo.
        assertFalse(provider.insert(Uri.parse("content://com.quarero.tinber.provider/program"), program).toString().endsWith("/-1"));
    }
}
