package com.quarero.tinber.ui.player.programlist;

import static org.junit.Assert.assertEquals;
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
        RadioPlayerDetailActivity player = LiveRadio.openPlayer("r3", "上海交通广播");
        assertTrue(StartApp.texts(player), StartApp.texts(player).contains("小上"));   // the station's own anchor
        ((ActivityPlayerDetailRadioLiveBinding) player.mDataBinding).tvProgramBill.performClick();
        RadioProgramListActivity schedule = (RadioProgramListActivity) StartApp.follow(player, 100);
        StartApp.settle(1000);
        String shown = StartApp.texts(schedule);
        assertTrue(shown, shown.contains("上海交通广播早间节目"));
        schedule.mDataBinding.viewPager.setCurrentItem(2);
        StartApp.settle(500);
        assertTrue(StartApp.texts(schedule).contains("上海交通广播午间节目"));
        schedule.mDataBinding.viewPager.setCurrentItem(0);
        StartApp.settle(500);
        YesterdayFragment yesterday = null;
        for (Fragment f : schedule.getSupportFragmentManager().getFragments()) {
            if (f instanceof YesterdayFragment) yesterday = (YesterdayFragment) f;
        }
        assertTrue(StartApp.texts(schedule).contains("上海交通广播昨日回顾") && StartApp.texts(schedule).contains("上海交通广播夜间路况"));

        yesterday.mDataBinding.recyclerView.getChildAt(1).performClick();          // the second of yesterday's programs
        StartApp.settle(1500);
        assertTrue(PlayerSettings.getLastPlayRecord().getAudioUrl(), PlayerSettings.getLastPlayRecord().getAudioUrl().endsWith("/media/menu_r3z.wav"));
        assertTrue(yesterday.mPlayerHelper.isPlaying());
        assertEquals("上海交通广播夜间路况", PlayerSettings.getLastRadioInfo().getProgram_name());
    }

    /** Today's program on air, tapped in the schedule the player opened, goes back to the live stream. */
    @Test
    public void theProgramOnAirPlaysLive() {
        LiveRadio.atSeven(() -> {
            RadioPlayerDetailActivity player = LiveRadio.openPlayer("r6", "中央人民广播电台");
            ((ActivityPlayerDetailRadioLiveBinding) player.mDataBinding).tvProgramBill.performClick();
            RadioProgramListActivity schedule = (RadioProgramListActivity) StartApp.follow(player, 100);
            StartApp.settle(1000);
            for (Fragment f : schedule.getSupportFragmentManager().getFragments()) {
                if (f instanceof TodayFragment) ((TodayFragment) f).mDataBinding.recyclerView.getChildAt(0).performClick();
            }
            StartApp.settle(3000);
            assertTrue(PlayerSettings.getLastPlayRecord().getAudioUrl(), PlayerSettings.getLastPlayRecord().getAudioUrl().endsWith("/media/live_r6.wav"));
        });
    }
}
