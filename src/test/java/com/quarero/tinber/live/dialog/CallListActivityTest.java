package com.quarero.tinber.live.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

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

    /** The anchor as the IM server names him. */
    private static final String ANCHOR = "tinber20002";

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    private Activity home;

    @Before
    public void startBackend() {
        TestUser.loggedIn();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        StartApp.settle(3000);
    }

    /** A listener joins a live room from Home's live grid. */
    private AudioStreamingActivity enterRoom() {
        LiveRooms.click(home, "北京夜话");
        AudioStreamingActivity room = (AudioStreamingActivity) StartApp.follow(home, 3000);
        StartApp.settle(2000);
        LiveRooms.forgetStarted(room);
        return room;
    }

    /** The listener taps 连麦; the screen it opens, or null. */
    private Activity askToCoHost(AudioStreamingActivity room) {
        room.findViewById(R.id.live_call).performClick();
        return StartApp.follow(room, 500);
    }

    /**
     * J21: the anchor opens co-hosting in his call list, which reaches the room as his IM command; a listener's
     * request then opens the co-host call, and the anchor's acceptance, reaching the room, connects the call.
     */
    @Test
    public void listenerCoHostsOnceTheAnchorAllowsAndAccepts() {
        AudioStreamingActivity room = enterRoom();
        LiveRooms.imSays(room, ANCHOR, "{\"EMAction\":\"cmd_call\",\"EMCallStatus\":\"1\"}");
        Activity call = askToCoHost(room);
        assertEquals(MyNewLianMaingActivity.class, call.getClass());
        StartApp.settle(1000);
        LiveRooms.imSays(room, ANCHOR, "{\"EMAction\":\"cmd_isAllowCall\",\"EMIsAllowUserId\":\"10001\",\"EMIsAllowCall\":\"1\"}");
        assertEquals("与主播连麦中...", ((TextView) call.findViewById(R.id.tv_lm_prompt)).getText().toString());
        assertTrue(call.isFinishing());
    }

    @Test
    public void noCoHostingUntilTheAnchorAllowsIt() {
        assertNull(askToCoHost(enterRoom()));
    }
}
