package com.quarero.tinber.live.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quarero.tinber.TestUser;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.live.LiveRooms;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveAnchorListActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Before
    public void startBackend() {
        TestUser.loggedIn();
    }

    /** J23: the anchor ranking shows today's and the week's anchors; a room's gift ranking lists the givers. */
    @Test
    public void rankingsShowAnchorsAndGivers() {
        Activity rank = LiveRooms.open(LiveAnchorListActivity.class);
        assertTrue(StartApp.texts(rank), StartApp.texts(rank).contains("小北"));
        LiveRooms.click(rank, "本周榜");
        assertTrue(StartApp.texts(rank), StartApp.texts(rank).contains("500"));
        Activity gifts = LiveRooms.open(LiveGiftListNewActivity.class, "anchor_id", "u2", "live_id", "1");
        assertTrue(StartApp.texts(gifts), StartApp.texts(gifts).contains("第1名"));
    }
}
