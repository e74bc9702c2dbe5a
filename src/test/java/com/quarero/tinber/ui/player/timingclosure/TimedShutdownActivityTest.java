package com.quarero.tinber.ui.player.timingclosure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.SeekBar;

import com.quarero.tinber.HostMedia;
import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.ui.home.aod.detail.AlbumDetails1ActivityTest;
import com.quarero.tinber.ui.player.PlayerDetailAodActivity;
import com.quarero.tinber.ui.player.PlayerDetailVoiceActivity;
import com.quarero.tinber.ui.player.PlayerDetailVoiceActivityTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TimedShutdownActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();
    private PlayerDetailAodActivity player;
    private PlayerHelper playback;

    @Before
    public void startBackend() {
        HostMedia.lasting(3600000);
        player = AlbumDetails1ActivityTest.playFromAlbum(1);
        playback = new PlayerHelper(player, 0, null);
        playback.bindPlayService();
        StartApp.settle(200);
        assertTrue(playback.isPlaying());
    }

    /** The player's 定时 opens the timer screen; the row at position is picked. */
    TimedShutdownActivity pick(int position) {
        return pick(player, position);
    }

    static TimedShutdownActivity pick(Activity from, int position) {
        from.findViewById(R.id.time_tv).performClick();
        TimedShutdownActivity timer = (TimedShutdownActivity) StartApp.follow(from, 1000);
        StartApp.settle(300);
        ListView list = (ListView) ((android.view.ViewGroup) timer.mDataBinding.getRoot()).getChildAt(
                ((android.view.ViewGroup) timer.mDataBinding.getRoot()).getChildCount() - 1);
        list.performItemClick(list.getChildAt(position), position, position);
        StartApp.settle(300);
        return timer;
    }

    @Test
    public void playbackStopsWhenThePickedTimeRunsOut() {
        TimedShutdownActivity timer = pick(2);                    // 10 minutes
        assertTrue(StartApp.texts(timer), StartApp.texts(timer).matches(".*\\[(10:00|09:5\\d)\\].*"));   // counting down from 10 minutes
        ShadowLooper.idleMainLooper(9, TimeUnit.MINUTES);
        assertTrue(playback.isPlaying());
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
        assertFalse(playback.isPlaying());
        assertEquals(0, PlayerAodSettings.getAodPosition());      // saved positions cleared
    }

    @Test
    public void endOfThisProgramStopsWhenThePlayerReportsItsEnd() throws Exception {
        lengthKnown(player.mDataBinding.seekbar);                 // else the bar's default length is reported as what is left
        pick(1);                                                  // 播完当前
        assertEquals(1, PlayerAodSettings.getAodPosition());
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
        assertTrue(playback.isPlaying());
        fiveSecondsLeft(player.mDataBinding.seekbar);             // the player posts event 19
        stopsWithin7s();
    }

    @Test
    public void endOfThisClipStopsAVoiceClipToo() throws Exception {
        PlayerDetailVoiceActivity voice = PlayerDetailVoiceActivityTest.openFirstClip();
        lengthKnown(voice.mDataBinding.seekbar);
        pick(voice, 1);                                           // 播完当前声音, kept for voice clips
        fiveSecondsLeft(voice.mDataBinding.seekbar);
        stopsWithin7s();
    }

    /** Waits until the player's progress ticker (on real time) has given the bar its length. */
    static void lengthKnown(SeekBar seek) throws InterruptedException {
        for (int i = 0; i < 100 && seek.getMax() <= 5000; i++) {
            Thread.sleep(100);
            StartApp.settle(100);
        }
    }

    /** Drags the bar to 5 s before the end and lets go, so the player seeks there and its ticker reports the same. */
    static void fiveSecondsLeft(SeekBar seek) throws InterruptedException {
        lengthKnown(seek);
        seek.setProgress(seek.getMax() - 5000);
        Shadows.shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
    }

    /** The end is seen by the player's progress ticker, which runs on real time: under load it may need a few ticks. */
    void stopsWithin7s() throws InterruptedException {
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        for (int i = 0; i < 100 && playback.isPlaying(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        }
        assertFalse(playback.isPlaying());
    }
}
