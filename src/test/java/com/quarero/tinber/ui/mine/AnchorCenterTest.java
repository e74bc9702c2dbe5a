package com.quarero.tinber.ui.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quarero.tinber.R;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.live.LiveRooms;
import com.quarero.tinber.ui.anchor.AnchorDetailsActivity;
import com.quarero.tinber.ui.anchor.FansListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AnchorCenterTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Before
    public void startBackend() {
        TestUser.loggedIn();
    }

    /** J22: the anchor center opens the own album list, where an album is deleted, and the fans list. */
    @Test
    public void anchorDeletesAnAlbumAndSeesFans() {
        Activity center = LiveRooms.open(AnchorCenterActivity.class);
        center.findViewById(R.id.album_list).performClick();
        Activity albums = StartApp.follow(center, 2000);
        StartApp.settle(2000);
        assertTrue(StartApp.texts(albums), StartApp.texts(albums).contains("我的直播专辑"));
        LiveRooms.click(albums, "删除");
        ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.image_del).performClick();
        StartApp.settle(1500);
        assertFalse(StartApp.texts(albums), StartApp.texts(albums).contains("我的直播专辑"));
        center.findViewById(R.id.fans_list).performClick();
        Activity fans = StartApp.follow(center, 2000);
        StartApp.settle(2000);
        assertTrue(StartApp.texts(fans), fans instanceof FansListActivity && StartApp.texts(fans).contains("小北") && !StartApp.texts(fans).contains("小上"));
    }

    /** J22: an account approved as an anchor (听友小红, 10002, never an anchor before) sees itself in its anchor center, whose header opens its anchor page. */
    @Test
    public void aNewlyApprovedAnchorSeesItselfInItsCenter() {
        TestUser.loggedIn("10002");
        backend.server.audit("10002", 1, "");
        Activity center = LiveRooms.open(AnchorCenterActivity.class);
        assertTrue(StartApp.texts(center), StartApp.texts(center).contains("听友小红"));
        LiveRooms.click(center, "听友小红");                 // the header opens the own anchor page
        Activity page = StartApp.follow(center, 2000);
        StartApp.settle(2000);
        assertTrue(StartApp.texts(page), page instanceof AnchorDetailsActivity && StartApp.texts(page).contains("听友小红")
                && StartApp.texts(page).contains("[暂无动态]") && !StartApp.texts(page).contains("万人在听"));   // no radio, nothing yet
    }
}
