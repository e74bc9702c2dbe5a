package com.quarero.tinber.live.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;

import com.quarero.tinber.R;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.live.LiveRooms;
import com.quarero.tinber.live.ui.AudioStreamingActivity;
import com.quarero.tinber.live.ui.MyNewLianMaingActivity;
import com.quarero.tinber.ui.home.HomeFragmentActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class CallListActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Before
    public void startBackend() {
        TestUser.loggedIn();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Robolectric.buildActivity(HomeFragmentActivity.class).setup();
        StartApp.settle(1000);
    }

    /** A listener in room 1 taps 连麦; the screen it opens, or null. */
    private Activity askToCoHost() {
        AudioStreamingActivity room = LiveRooms.open(AudioStreamingActivity.class, "liveUrl", "", "roomId", "room1",
                "live_id", "1", "auth_status", 0, "customer_id", "20002", "channel_id", "ch1", "live_type", "1");
        LiveRooms.forgetStarted(room);
        room.findViewById(R.id.live_call).performClick();
        return StartApp.follow(room, 500);
    }

    /** J21: the anchor opens co-hosting in the call list; a listener's request then opens the co-host call. */
    @Test
    public void listenerAsksToCoHostOnceTheAnchorAllowsIt() {
        CallListActivity calls = LiveRooms.open(CallListActivity.class, "live_id", "1", "roomId", "room1");
        calls.findViewById(R.id.btn_call_toggle).performClick();
        StartApp.settle(1000);
        assertEquals(MyNewLianMaingActivity.class, askToCoHost().getClass());
    }

    @Test
    public void noCoHostingUntilTheAnchorAllowsIt() {
        assertNull(askToCoHost());
    }
}
