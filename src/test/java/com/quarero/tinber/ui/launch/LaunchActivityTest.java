package com.quarero.tinber.ui.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quarero.tinber.StartApp;
import com.quarero.tinber.ui.home.HomeFragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Test
    public void firstStartGoesThroughTheGuideToHomeWithStations() {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Activity guide = StartApp.follow(launch, 6000);
        assertEquals(GuideActivity.class, guide.getClass());
        ((GuideActivity) guide).onViewClick(null);
        Activity home = StartApp.follow(guide, 1000);
        assertEquals(HomeFragmentActivity.class, home.getClass());
        StartApp.showTab((HomeFragmentActivity) home, 2);
        assertTrue(StartApp.texts(home), StartApp.texts(home).contains("北京新闻广播"));
    }
}
