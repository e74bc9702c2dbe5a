/*
 * Walks a first start from the launch screen through the guide pager to home. It checks that the
 * guide has three pages, that two left swipes reach the last one, and that home's tab 2 lists a
 * station. swipeLeft feeds raw motion events to the pager rather than setting its page, so the
 * pager's own touch handling decides the move.
 */
package com.quarero.tinber.ui.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.quarero.tinber.R;

import com.quarero.tinber.StartApp;
import com.quarero.tinber.ui.home.HomeFragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.kymjs.kjframe.widget.KJViewPager;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Test
    public void firstStartGoesThroughTheGuideToHomeWithStations() {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // A long wait, so the launch screen has moved on to the guide before its class is checked.
        Activity guide = StartApp.follow(launch, 6000);
        assertEquals(GuideActivity.class, guide.getClass());
        KJViewPager pages = guide.findViewById(R.id.guide_view_pager);
        assertEquals(3, pages.getChildCount());
        swipeLeft(pages);
        swipeLeft(pages);
        // Pages count from 0, so two swipes from page 0 land on page 2, the last of three.
        assertEquals(2, pages.getCurScreen());
        guide.findViewById(R.id.guide_start_btn).performClick();
        Activity home = StartApp.follow(guide, 1000);
        assertEquals(HomeFragmentActivity.class, home.getClass());
        StartApp.showTab((HomeFragmentActivity) home, 2);
        assertTrue(StartApp.texts(home), StartApp.texts(home).contains("北京新闻广播"));
    }

    /** A finger drawn quickly from right to left across the pager. */
    private static void swipeLeft(View pager) {
        long down = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        for (int i = 0; i <= 4; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Five events 10 ms apart at mid-height, with x at 0.9, 0.7, 0.5, 0.3 and 0.1 of the
            // width: DOWN first, UP last, MOVE between.
            MotionEvent e = MotionEvent.obtain(down, down + i * 10, action, pager.getWidth() * (0.9f - 0.2f * i), y, 0);
            pager.dispatchTouchEvent(e);
            // Each event goes back to the pool once it has been dispatched.
            e.recycle();
        }
        StartApp.settle(500);
    }
}
