package com.quarero.tinber.ui.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.base.recycler.DataBindingViewHolder;
import com.quarero.tinber.databinding.ItemAnchorDetailsBinding;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.live.LiveRooms;
import com.quarero.tinber.ui.home.HomeFragmentActivity;
import com.quarero.tinber.ui.mine.AnchorAlbumListActivity;
import com.quarero.tinber.ui.player.RadioPlayerDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AnchorsTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Before
    public void startBackend() {
        TestUser.loggedIn();
    }

    private static AnchorDetailsActivity openAnchor(String name) {
        Activity list = LiveRooms.open(AnchorsListActivity.class);
        LiveRooms.click(list, name);
        Activity details = StartApp.follow(list, 2000);
        StartApp.settle(2000);
        return (AnchorDetailsActivity) details;
    }

    /** The like count shown in the first row of an anchor's programs. */
    private static TextView likes(RecyclerView actions) {
        DataBindingViewHolder row = (DataBindingViewHolder) actions.getChildViewHolder(actions.getChildAt(0));
        return ((ItemAnchorDetailsBinding) row.getDataBinding()).zan;
    }

    /** J17: the anchor list opens an anchor's page; following there counts one more fan and lists the anchor among the followed, and unfollowing there drops it. */
    @Test
    public void followingAnAnchorListsItAmongTheFollowedUntilUnfollowed() {
        AnchorDetailsActivity details = openAnchor("小北");
        assertTrue(StartApp.texts(details), StartApp.texts(details).contains("新闻早知道"));
        details.mDataBinding.llFollow.performClick();
        StartApp.settle(1500);
        assertTrue(StartApp.texts(openAnchor("小北")).contains("[1人]"));
        Activity followed = LiveRooms.open(AnchorsAlreadyListActivity.class);
        assertTrue(StartApp.texts(followed), StartApp.texts(followed).contains("小北"));
        assertFalse(StartApp.texts(followed), StartApp.texts(followed).contains("小上"));
        ((AnchorsAlreadyListActivity) followed).mDataBinding.recyclerView.getChildAt(0).findViewById(R.id.img_follow).performClick();
        LiveRooms.click(ShadowDialog.getLatestDialog(), "确定");
        assertFalse(StartApp.texts(LiveRooms.open(AnchorsAlreadyListActivity.class)).contains("小北"));
    }

    /** J17: Home's 主播 entry opens the anchors page, which lists all anchors' newest programs under 最新, and under 已关注 only those of the anchors followed, each under its anchor's name. */
    @Test
    public void theAnchorPageListsTheFollowedAnchorsProgramsAndAllTheNewest() {
        TestUser.loggedIn("10002");
        openAnchor("小上").mDataBinding.llFollow.performClick();
        StartApp.settle(1500);
        Activity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        StartApp.settle(3000);
        LiveRooms.click(home, "主播");                       // Home's quick entry of type 9
        Activity tab = StartApp.follow(home, 2000);
        StartApp.settle(2000);
        String followed = StartApp.texts(tab);
        assertTrue(followed, followed.contains("节目6") && !followed.contains("节目1"));
        assertEquals("小上", ((TextView) tab.findViewById(R.id.tv_show_name)).getText().toString());   // each program under its anchor's name
        LiveRooms.click(tab, "最新");
        String newest = StartApp.texts(tab);
        assertTrue(newest, newest.contains("节目6") && newest.contains("节目1") && !newest.contains("[刷新]")   // the empty list's 刷新 shows only when it is empty
                && !newest.contains("竞猜"));                  // a program's row shows no empty 竞猜 half
    }

    @Test
    public void noFollowedAnchorsListsNone() {
        String followed = StartApp.texts(LiveRooms.open(AnchorsAlreadyListActivity.class));
        assertFalse(followed, followed.contains("小北"));
    }

    /** J17: another anchor's page shows his own fans, albums and programs with their plays; a like counts once more; his album list opens. */
    @Test
    public void anAnchorsPageShowsHisAlbumsAndCountsALike() {
        AnchorDetailsActivity details = openAnchor("小上");
        String shown = StartApp.texts(details);
        assertTrue(shown, shown.contains("[10人]") && shown.contains("交通热线") && shown.contains("流行前线") && shown.contains("[点播：50]"));
        assertFalse(shown, shown.contains("新闻早知道"));
        RecyclerView actions = details.mDataBinding.recyclerView;
        String before = likes(actions).getText().toString();
        actions.getChildAt(0).findViewById(R.id.zan).performClick();
        StartApp.settle(1500);
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), likes(actions).getText().toString());
        details.mDataBinding.albumlist.performClick();
        Activity albums = StartApp.follow(details, 2000);
        StartApp.settle(2000);
        assertTrue(StartApp.texts(albums), albums instanceof AnchorAlbumListActivity && StartApp.texts(albums).contains("流行前线"));
    }

    /** J17: once the player bar has started playing, the play button of an anchor's page stops it. */
    @Test
    public void thePagesPlayButtonStopsWhatThePlayerBarStarted() {
        AnchorDetailsActivity details = openAnchor("小广");
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.quarero.tinber.eventbus.AnyEvent<String>(40, null));   // the player bar's play
        assertTrue(details.mDataBinding.getIsPlaying());
        details.mDataBinding.imagePlay.performClick();
        assertFalse(details.mDataBinding.getIsPlaying());
    }

    /** J17: a logged-out listener sees an anchor's page too. */
    @Test
    public void aLoggedOutListenerSeesAnAnchorsPage() {
        com.quarero.tinber.preference.login.LoginSettings.clearData();
        AnchorDetailsActivity details = openAnchor("小广");
        assertTrue(StartApp.texts(details), StartApp.texts(details).contains("广东早新闻"));
    }

    /** J17: the page of an anchor without a live (小广) shows his album and no live panel; his radio's row opens its player. */
    @Test
    public void anAnchorWithoutALiveShowsNoLivePanel() {
        AnchorDetailsActivity details = openAnchor("小广");
        assertTrue(StartApp.texts(details), StartApp.texts(details).contains("广东早新闻"));
        assertEquals(View.GONE, details.mDataBinding.relativeLiveInfor.getVisibility());
        assertFalse(details.mDataBinding.imgMyHead.isShown());   // the live's cover sits in the hidden panel
        LiveRooms.click(details, "0.0万人在听");               // his radio's row opens its player
        assertEquals(RadioPlayerDetailActivity.class.getName(), org.robolectric.Shadows.shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }
}
