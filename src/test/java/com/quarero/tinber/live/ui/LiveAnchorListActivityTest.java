/*
 * Robolectric tests of the anchor and gift rankings, run against the test backend that the
 * StartApp.Backend rule provides, with user 10001 logged in before each test. One test first
 * spends shells on a gift in 北京夜话, reached through Home's live grid. It then checks that the same
 * amount appears in today's and this week's anchor ranks and in the room's weekly giver list, and
 * that 小上 is absent from today's rank and from those weekly givers. The other test checks the
 * vertical order of the rank screen's title bar, tabs and pages.
 */
package com.quarero.tinber.live.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.live.LiveRooms;
import com.quarero.tinber.ui.home.HomeFragmentActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveAnchorListActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Before
    public void startBackend() {
        TestUser.loggedIn();
    }

    /** From Home's live grid into 北京夜话, where the listener sends flowers; the shells they cost. */
    private int giveFlowers() {
        // The balance is set to 20 first so the amount spent can be read back from the panel: if
        // tv_all_shells shows 12 after sending, 20 - 12 = 8 shells were spent.
        backend.server.giveShells("10001", 20);
        Activity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        StartApp.settle(3000);
        LiveRooms.click(home, "北京夜话");
        AudioStreamingActivity room = (AudioStreamingActivity) StartApp.follow(home, 3000);
        StartApp.settle(2000);
        room.findViewById(R.id.imgbtn_live_gift).performClick();
        StartApp.settle(1500);
        // The gift panel's first page is child 0 of its ViewPager, and item 0 of that page's grid
        // is the gift sent.
        GridView grid = (GridView) ((ViewPager) room.mGiftDialog.findViewById(R.id.live_gift_vpage)).getChildAt(0);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        room.mGiftDialog.findViewById(R.id.btn_gift_send).performClick();
        StartApp.settle(1500);
        return 20 - Integer.parseInt(((TextView) room.mGiftDialog.findViewById(R.id.tv_all_shells)).getText().toString());
    }

    /** J23: today's and the week's anchor ranks count the shells given in them; a room's gift rank lists its givers (小上 gave 500 in 2024). */
    @Test
    public void rankingsCountTheGiftsOfTheirPeriod() {
        // Brackets make the amount match a whole text of StartApp.texts, as "[小北]" does, and not a
        // digit inside a longer number.
        String given = "[" + giveFlowers() + "]";
        Activity rank = LiveRooms.open(LiveAnchorListActivity.class);
        String today = StartApp.texts(rank);
        assertTrue(today, today.contains("[小北]") && today.contains(given));
        assertFalse(today, today.contains("小上"));
        LiveRooms.click(rank, "本周榜");
        String week = StartApp.texts(rank);
        assertTrue(week, week.contains("[小北]") && week.contains(given) && !week.contains("510"));
        Activity gifts = LiveRooms.open(LiveGiftListNewActivity.class, "anchor_id", "20002", "live_id", "1");
        assertTrue(StartApp.texts(gifts), StartApp.texts(gifts).contains("第1名") && StartApp.texts(gifts).contains("[小上] [500]"));
        LiveRooms.click(gifts, "周榜");
        String givers = StartApp.texts(gifts);
        assertTrue(givers, givers.contains("[听友小明] " + given) && !givers.contains("小上"));
    }

    /** The rank's tabs stand under its title bar and the pages under the tabs, not drawn over them. */
    @Test
    public void tabsAndPagesStandBelowTheTitle() {
        Activity rank = LiveRooms.open(LiveAnchorListActivity.class);
        View title = rank.findViewById(R.id.title_bar), tabs = rank.findViewById(R.id.commonTabLayout);
        // title.getBottom() > 0 proves that a layout happened; with every bound still at zero, the
        // comparisons after it would pass anyway.
        assertTrue(title.getBottom() > 0 && tabs.getTop() >= title.getBottom());
        assertTrue(rank.findViewById(R.id.view_pager).getTop() >= tabs.getBottom());
    }
}
