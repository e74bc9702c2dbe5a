package com.quarero.tinber.ui.home;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.quarero.tinber.StartApp;
import com.quarero.tinber.api.resp.page.Banner;
import com.quarero.tinber.base.viewpager.BasePagerAdapter;
import com.quarero.tinber.ui.shake.CurrentShakeActivity;
import com.quarero.tinber.databinding.ActivityHomeFragmentBinding;
import com.quarero.tinber.databinding.FragmentLiveTabBinding;
import com.quarero.tinber.live.ui.LiveAnchorListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveTabFragmentTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    /** Shows Home's live tab and returns its binding. */
    private static FragmentLiveTabBinding liveTab(HomeFragmentActivity home) {
        StartApp.showTab(home, 0);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveTabFragment) return ((LiveTabFragment) f).mDataBinding;
        }
        throw new AssertionError("no live tab");
    }

    /** Home's live tab: the rank box shows the heads of the three top anchors, first to third, and opens the anchor list. */
    @Test
    public void theRankBoxShowsTheThreeTopAnchorsAndOpensTheirList() {
        HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        FragmentLiveTabBinding tab = liveTab(home);
        assertTrue(tab.getImageFirst(), String.valueOf(tab.getImageFirst()).endsWith("head_u2.png"));
        assertTrue(tab.getImageSecond(), String.valueOf(tab.getImageSecond()).endsWith("head_u3.png"));
        assertTrue(tab.getImageThird(), String.valueOf(tab.getImageThird()).endsWith("head_u4.png"));
        tab.relativeLiveAnchorList.performClick();
        assertTrue(MineTabFragmentTest.started(home, LiveAnchorListActivity.class) != null);
    }

    /** Home's banner of a shake that is on (event type 8) opens the current shake. */
    @Test
    public void theShakeBannerOpensTheCurrentShake() {
        HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        ViewPager banners = liveTab(home).viewPager;
        BasePagerAdapter<?> pages = (BasePagerAdapter<?>) banners.getAdapter();
        int shake = 1;
        while (!"8".equals(((Banner) pages.getItem(shake)).getEvent_type())) shake++;
        banners.setCurrentItem(shake, false);
        StartApp.settle(200);
        for (int c = 0; c < banners.getChildCount(); c++) {
            if (banners.getChildAt(c).getLeft() == banners.getScrollX()) banners.getChildAt(c).performClick();   // the page on screen
        }
        StartApp.settle(1000);
        assertTrue(MineTabFragmentTest.started(home, CurrentShakeActivity.class) != null);
    }

    /** Home: the pages sit under the tab strip and above the tab bar and the player bar. */
    @Test
    public void thePagesSitBetweenTheTabsAndThePlayerBar() {
        ActivityHomeFragmentBinding b = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get().mDataBinding;
        StartApp.settle(200);
        assertTrue(b.viewPager.getTop() >= b.tableLayout.getBottom() && b.tableLayout.getBottom() > 0);
        assertTrue(b.playerBar.getTop() >= b.viewPager.getBottom());
    }
}
