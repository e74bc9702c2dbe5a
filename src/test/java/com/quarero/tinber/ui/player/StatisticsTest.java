/*
 * Drives the player through a local backend and checks the statistics it sends: an
 * audience-collection request and an analytics event when a live station is played, a play log for
 * a program and a listen log for a sound, and an album name with an ampersand arriving as one
 * value. Each test sets up cached program info, a saved login or the clock, plays through the
 * app's own classes, lets queued work run with StartApp.settle, then reads what reached the
 * backend or the Robolectric log.
 */
package com.quarero.tinber.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quarero.tinber.HostMedia;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.log.GetProgramPlayLogResp;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.base.download.ProgramCacheHelper;
import com.quarero.tinber.databinding.ActivityPlayerDetailRadioLiveBinding;
import com.quarero.tinber.bean.login.LoginBean;
import com.quarero.tinber.player.LastPlayRecord;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;

import org.kymjs.kjframe.utils.SystemTool;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** Statistics: Nielsen audience data, analytics events and play logs. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Test
    public void playingAStationSendsItsNielsenOpenEventHereAndCountsTheClick() {
        // The device's clock reads 10:00, after the station's 06:00-09:00 program, whatever the hour the test runs.
        TimeZone zone = TimeZone.getDefault();
        long day = 24 * 3600000L, half = day / 2;
        // Yields the shift in [-12 h, +12 h) that makes the local time 10:00. Adding two days
        // keeps the sum positive before %, and adding then subtracting half a day centres the
        // result. Example: at 03:00 UTC, 10 h - 3 h + 48 h + 12 h = 67 h, 67 h % 24 h = 19 h,
        // minus 12 h = +7 h, so local time reads 10:00. The range fits the int that SimpleTimeZone
        // takes.
        long offset = (10 * 3600000L - System.currentTimeMillis() % day + 2 * day + half) % day - half;
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "10:00"));
        // The finally block puts back the default zone even when an assertion fails, so later
        // tests run on the real clock.
        try {
            HostMedia.lasting(600000);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RadioPlayerDetailActivity.class)
                    .putExtra("radioId", "r1").putExtra("radio_name", "北京新闻广播");
            RadioPlayerDetailActivity player = Robolectric.buildActivity(RadioPlayerDetailActivity.class, intent).setup().get();
            // Gives the activity time to load the station and its schedule before the play button
            // is pressed.
            StartApp.settle(3000);
            ((ActivityPlayerDetailRadioLiveBinding) player.mDataBinding).playIv.performClick();
            StartApp.settle(2000);
            // Each query parameter maps to a list of its values, so String.valueOf prints a single
            // value as "[1]".
            Map<String, List<String>> sent = backend.server.lastRequest("/collection");
            assertEquals("[1]", String.valueOf(sent.get("vodeventtype")));
            assertEquals("[北京新闻广播]", String.valueOf(sent.get("vodprogramname")));   // the program, replayed
        } finally {
            TimeZone.setDefault(zone);
        }
        // Checked after the zone is restored: the outcome was written to the Robolectric log
        // during the run.
        assertTrue(logged("请求结果=OK"));
        assertTrue(logged("onEvent radio_click {radio_name=北京新闻广播}"));
    }

    @Test
    public void playingAProgramOrASoundLeavesAPlayLogOnTheBackend() {
        // The program is cached first so the player can look up its type and album from its id
        // alone.
        OverProgram program = new OverProgram();
        program.setProgram_id("p1");
        program.setProgram_type("2");
        program.setAlbum_id("al1");
        ProgramCacheHelper.getInstance().saveProgramInfo(program);
        LoginBean account = new LoginBean();
        account.setCustomerID("10001");
        account.setLoginToken("tk10001");
        // A saved login gives the play log a customer id, and the same id is used below to read
        // the log back.
        LoginSettings.setLoginResult(RuntimeEnvironment.getApplication(), account);
        PlayerHelper helper = new PlayerHelper(RuntimeEnvironment.getApplication(), 1, null);
        helper.play(record(2, "p1"));
        helper.play(record(5, "s1"));
        StartApp.settle(1000);
        // Reads the log back through the app's own API client; toBlocking().single() waits for the
        // one response and throws if there is none or more than one.
        GetProgramPlayLogResp logs = ApiClient.getApiService().getProgramPlayLog(LoginSettings.getCustomerID(),
                SystemTool.getPhoneIMEI(RuntimeEnvironment.getApplication()), "1").toBlocking().single();
        assertEquals("p1", logs.getData().get(0).getProgram_id());
        // The sound played second leaves its own listen-log request, which is checked by its
        // soundid parameter.
        assertEquals("[s1]", String.valueOf(backend.server.lastRequest("add-listen-log").get("soundid")));
    }

    @Test
    public void aProgramWhoseAlbumNameHoldsAnAmpersandReachesTheNielsenCollectorWhole() {
        OverProgram program = new OverProgram();
        program.setProgram_id("p1");
        program.setProgram_type("2");
        program.setAlbum_id("al1");
        program.setAlbum_name("音乐&生活");
        program.setProgram_name("第1期");
        ProgramCacheHelper.getInstance().saveProgramInfo(program);
        // Also saved as the last played program, where the collector request takes its names.
        PlayerSettings.saveLastPlayProgram(program);
        new PlayerHelper(RuntimeEnvironment.getApplication(), 1, null).play(record(2, "p1"));
        StartApp.settle(1000);
        Map<String, List<String>> sent = backend.server.lastRequest("/collection");
        // Asserts that the value arrives whole, not cut at the ampersand into a second parameter.
        assertEquals("[音乐&生活]", String.valueOf(sent.get("vodprogramname")));
        assertEquals("[第1期]", String.valueOf(sent.get("vodtitle")));
    }

    /**
     * Builds the minimal record PlayerHelper.play needs: a type, where 2 is used for programs and
     * 5 for sounds in these tests, and an id.
     */
    private static LastPlayRecord record(int type, String id) {
        LastPlayRecord record = new LastPlayRecord();
        record.setType(type);
        record.setId(id);
        return record;
    }

    /**
     * Returns true if any captured log message contains the text; entries with a null message are
     * skipped.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
