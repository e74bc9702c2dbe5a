package com.quarero.tinber.ui.anchor;

import static org.junit.Assert.assertFalse;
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
public class AnchorsTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Before
    public void startBackend() {
        TestUser.loggedIn();
    }

    /** J17: the anchor list opens an anchor's page; following there puts the anchor in the followed list. */
    @Test
    public void followingAnAnchorListsItAmongTheFollowed() {
        Activity list = LiveRooms.open(AnchorsListActivity.class);
        LiveRooms.click(list, "小北");
        Activity details = StartApp.follow(list, 2000);
        StartApp.settle(2000);
        assertTrue(StartApp.texts(details), StartApp.texts(details).contains("新闻早知道"));
        ((AnchorDetailsActivity) details).mDataBinding.llFollow.performClick();
        StartApp.settle(1500);
        String followed = StartApp.texts(LiveRooms.open(AnchorsAlreadyListActivity.class));
        assertTrue(followed, followed.contains("小北"));
        assertFalse(followed, followed.contains("小上"));
    }

    @Test
    public void noFollowedAnchorsListsNone() {
        String followed = StartApp.texts(LiveRooms.open(AnchorsAlreadyListActivity.class));
        assertFalse(followed, followed.contains("小北"));
    }
}
