/*
 * Checks that on-demand playback keeps going after its player screen is left, and that the lock
 * screen started on screen-off controls it. The test starts playback from an album, backs out, and
 * binds its own PlayerHelper to read the play state. It then broadcasts screen-off and builds the
 * lock screen from the intent the app started. Finally it steps next, previous and play/pause and
 * checks the saved last program and the service state after each step.
 */
package com.quarero.tinber.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.quarero.tinber.HostMedia;
import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.home.aod.detail.AlbumDetails1ActivityTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LockScreenActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Before
    public void startBackend() {
        // Sets up HostMedia with 600000 before any test starts playback, the same call the other
        // player tests make.
        HostMedia.lasting(600000);
    }

    @Test
    public void playbackGoesOnWhenLeftAndTheLockScreenControlsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // The album playback started here must show 节目2 as current on the lock screen.
        PlayerDetailAodActivity player = AlbumDetails1ActivityTest.playFromAlbum(1);
        player.onBackPressed();
        // A separate helper is bound to the play service only to read isPlaying, because the
        // player activity has been backed out of.
        PlayerHelper service = new PlayerHelper(app, 0, null);
        service.bindPlayService();
        StartApp.settle(500);
        assertTrue(service.isPlaying());

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        StartApp.settle(200);
        // Other activities may have been started earlier, so started intents are taken one by one
        // until one targets LockScreenActivity; if the queue runs out first, next ends up null.
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        while (next != null && !LockScreenActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = Shadows.shadowOf(app).getNextStartedActivity();
        }
        LockScreenActivity lock = Robolectric.buildActivity(LockScreenActivity.class, next).setup().get();
        StartApp.settle(500);
        assertTrue(StartApp.texts(lock).contains("节目2"));
        // onViewClick is called directly with each control view: next moves to 节目3 both in the
        // saved last program and on screen, and previous goes back to 节目2.
        lock.onViewClick(lock.findViewById(R.id.next_iv));
        StartApp.settle(1000);
        assertEquals("节目3", PlayerSettings.getLastProgramInfo().getProgram_name());
        assertTrue(StartApp.texts(lock).contains("节目3"));
        lock.onViewClick(lock.findViewById(R.id.last_iv));
        StartApp.settle(1000);
        assertEquals("节目2", PlayerSettings.getLastProgramInfo().getProgram_name());
        // play_iv toggles playback: the first tap pauses the service and the second resumes it.
        lock.onViewClick(lock.findViewById(R.id.play_iv));
        StartApp.settle(500);
        assertFalse(service.isPlaying());
        lock.onViewClick(lock.findViewById(R.id.play_iv));
        StartApp.settle(500);
        assertTrue(service.isPlaying());
    }
}
