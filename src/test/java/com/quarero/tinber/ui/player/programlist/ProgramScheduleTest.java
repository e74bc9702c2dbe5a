/*
 * Tests a station's schedule screen, opened from the player's program-bill label: its anchor on
 * the player, the yesterday, today and tomorrow pages, and what tapping a program does. A past
 * program with a replay plays that replay; today's program on air plays the live stream; a program
 * the server has no replay for leaves the schedule open and the station as it was. Fragments are
 * found by type among the schedule's fragments, and some tests edit an adapter item's times in
 * place before tapping it, to steer which case the app takes.
 */
package com.quarero.tinber.ui.player.programlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.quarero.tinber.LiveRadio;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.databinding.ActivityPlayerDetailRadioLiveBinding;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.player.RadioPlayerDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** J05: a station's anchors, its schedule of yesterday, today and tomorrow, and replaying a past program. */
@RunWith(RobolectricTestRunner.class)
public class ProgramScheduleTest {

    @Rule
    public final LiveRadio.Backend backend = new LiveRadio.Backend();

    @Test
    public void theScheduleShowsThreeDaysAndAPastProgramPlaysItsReplay() {
        // Opening the player starts the station, which the replay and no-replay tests compare
        // against afterwards.
        RadioPlayerDetailActivity player = LiveRadio.openPlayer("r3", "上海交通广播");
        assertTrue(StartApp.texts(player), StartApp.texts(player).contains("小上"));   // the station's own anchor
        ((ActivityPlayerDetailRadioLiveBinding) player.mDataBinding).tvProgramBill.performClick();
        RadioProgramListActivity schedule = (RadioProgramListActivity) StartApp.follow(player, 100);
        StartApp.settle(1000);
        String shown = StartApp.texts(schedule);
        assertTrue(shown, shown.contains("上海交通广播早间节目"));
        // Page 2 holds tomorrow's programs and page 0 yesterday's; after each page change, settle
        // lets it load.
        schedule.mDataBinding.viewPager.setCurrentItem(2);
        StartApp.settle(500);
        assertTrue(StartApp.texts(schedule).contains("上海交通广播午间节目"));
        schedule.mDataBinding.viewPager.setCurrentItem(0);
        StartApp.settle(500);
        YesterdayFragment yesterday = null;
        // The fragment is taken from the manager rather than the pager; if several match, the last
        // one found is kept.
        for (Fragment f : schedule.getSupportFragmentManager().getFragments()) {
            if (f instanceof YesterdayFragment) yesterday = (YesterdayFragment) f;
        }
        assertTrue(StartApp.texts(schedule).contains("上海交通广播昨日回顾") && StartApp.texts(schedule).contains("上海交通广播夜间路况"));

        yesterday.mDataBinding.recyclerView.getChildAt(1).performClick();          // the second of yesterday's programs
        StartApp.settle(1500);
        // The record's audio URL is the replay file for that program, not the station's live
        // stream.
        assertTrue(PlayerSettings.getLastPlayRecord().getAudioUrl(), PlayerSettings.getLastPlayRecord().getAudioUrl().endsWith("/media/menu_r3z.wav"));
        assertTrue(yesterday.mPlayerHelper.isPlaying());
        // The saved radio info now names the replayed program.
        assertEquals("上海交通广播夜间路况", PlayerSettings.getLastRadioInfo().getProgram_name());
    }

    /** Today's program on air, tapped in the schedule the player opened, goes back to the live stream. */
    @Test
    public void theProgramOnAirPlaysLive() {
        // LiveRadio.atSeven runs the body with the clock at seven, so today's first program is on
        // air.
        LiveRadio.atSeven(() -> {
            RadioPlayerDetailActivity player = LiveRadio.openPlayer("r6", "中央人民广播电台");
            ((ActivityPlayerDetailRadioLiveBinding) player.mDataBinding).tvProgramBill.performClick();
            RadioProgramListActivity schedule = (RadioProgramListActivity) StartApp.follow(player, 100);
            StartApp.settle(1000);
            for (Fragment f : schedule.getSupportFragmentManager().getFragments()) {
                // Tapping the first row of today's page, the program on air, switches to the live
                // stream.
                if (f instanceof TodayFragment) ((TodayFragment) f).mDataBinding.recyclerView.getChildAt(0).performClick();
            }
            StartApp.settle(3000);
            // The URL is the live stream, not a replay file.
            assertTrue(PlayerSettings.getLastPlayRecord().getAudioUrl(), PlayerSettings.getLastPlayRecord().getAudioUrl().endsWith("/media/live_r6.wav"));
        });
    }

    /** A past program the server has no replay for leaves the schedule open and the station playing as before. */
    @Test
    public void aPastProgramWithoutAReplayKeepsTheSchedule() {
        RadioPlayerDetailActivity player = LiveRadio.openPlayer("r3", "上海交通广播");
        // Saved before anything is tapped, so the end can show that the playing program did not
        // change.
        String playing = PlayerSettings.getLastRadioInfo().getProgram_name();
        ((ActivityPlayerDetailRadioLiveBinding) player.mDataBinding).tvProgramBill.performClick();
        RadioProgramListActivity schedule = (RadioProgramListActivity) StartApp.follow(player, 100);
        StartApp.settle(1000);
        schedule.mDataBinding.viewPager.setCurrentItem(0);
        StartApp.settle(500);
        YesterdayFragment yesterday = null;
        for (Fragment f : schedule.getSupportFragmentManager().getFragments()) {
            if (f instanceof YesterdayFragment) yesterday = (YesterdayFragment) f;
        }
        // Editing the adapter item in place changes the time the tap asks the server for, without
        // reloading the page.
        yesterday.mAdapter.getItem(1).setStart_time("21:00");                      // no replay starts then
        yesterday.mDataBinding.recyclerView.getChildAt(1).performClick();
        StartApp.settle(1500);
        // The schedule stays open, and the player keeps playing the same program.
        assertFalse(schedule.isFinishing());
        assertTrue(yesterday.mPlayerHelper.isPlaying());
        assertEquals(playing, PlayerSettings.getLastRadioInfo().getProgram_name());
    }

    /** An earlier program of today the server has no replay for leaves the schedule open. */
    @Test
    public void anEarlierProgramWithoutAReplayKeepsTheSchedule() {
        LiveRadio.atSeven(() -> {
            RadioPlayerDetailActivity player = LiveRadio.openPlayer("r6", "中央人民广播电台");
            String playing = PlayerSettings.getLastRadioInfo().getProgram_name();
            ((ActivityPlayerDetailRadioLiveBinding) player.mDataBinding).tvProgramBill.performClick();
            RadioProgramListActivity schedule = (RadioProgramListActivity) StartApp.follow(player, 100);
            StartApp.settle(1000);
            for (Fragment f : schedule.getSupportFragmentManager().getFragments()) {
                if (f instanceof TodayFragment) {
                    TodayFragment today = (TodayFragment) f;
                    // Both start and end are moved, so the program counts as an earlier one of
                    // today and not as the one on air.
                    today.mAdapter.getItem(0).setStart_time("05:00");               // over before seven, no replay kept
                    today.mAdapter.getItem(0).setEnd_time("06:00");
                    today.mDataBinding.recyclerView.getChildAt(0).performClick();
                }
            }
            StartApp.settle(1500);
            assertFalse(schedule.isFinishing());
            assertEquals(playing, PlayerSettings.getLastRadioInfo().getProgram_name());
        });
    }
}
