package com.quarero.tinber.ui.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.ui.home.aod.detail.AlbumDetails1Activity;
import com.quarero.tinber.ui.home.HomeFragmentActivity;
import com.quarero.tinber.ui.login.LoginNewActivity;
import com.quarero.tinber.ui.player.RadioPlayerDetailActivity;
import com.quarero.tinber.ui.radio.eventOrAd.LaunchEventOrAdActivity;
import com.quarero.tinber.ui.webview.WebviewSelectedActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The splash ad: a tap follows jumpingType / jumpingContent. */
@RunWith(RobolectricTestRunner.class)
public class LaunchAdTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    /** Shows the splash with an ad of this type, taps it and returns the launcher. */
    private Activity tapAd(int type, String content, int checkLogin) {
        backend.server.setDefault("jumpingType", type);
        backend.server.setDefault("jumpingContent", content);
        backend.server.setDefault("checkLogin", checkLogin);
        backend.server.setDefault("countDown", 60);   // an earlier test's threads may move the shared clock by seconds
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        for (int i = 0; i < 500 && launch.findViewById(R.id.btn_skip).getVisibility() != View.VISIBLE; i++) {
            try { Thread.sleep(10); } catch (InterruptedException e) { break; }    // the ad's answer, awaited without moving the clock
            ShadowLooper.idleMainLooper();
        }
        launch.findViewById(R.id.launch_image_iv).performClick();     // at once: the countdown has had no time to end
        return launch;
    }

    @Test
    public void tappingARadioAdOpensHomeThenThatStationsPlayer() {
        Activity home = StartApp.follow(tapAd(10, "r1", 0), 1000);
        assertEquals(HomeFragmentActivity.class, home.getClass());
        assertEquals("launch", home.getIntent().getStringExtra("launch"));
        Activity player = StartApp.follow(home, 3000);
        assertEquals(RadioPlayerDetailActivity.class, player.getClass());
    }

    @Test
    public void eventWebAndAlbumAdsOpenTheirScreens() {
        Intent event = Shadows.shadowOf(tapAd(1, "e1", 0)).getNextStartedActivity();
        assertEquals(LaunchEventOrAdActivity.class.getName(), event.getComponent().getClassName());
        assertEquals("e1", event.getStringExtra("eventID"));
        assertEquals("launch", event.getStringExtra("launch"));
        Intent web = Shadows.shadowOf(tapAd(6, "http://m.fmradio.example/a.html", 0)).getNextStartedActivity();
        assertEquals(WebviewSelectedActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://m.fmradio.example/a.html", web.getStringExtra("url"));
        Activity album = tapAd(2, "a1", 0);
        Intent details = Shadows.shadowOf(album).getNextStartedActivity();
        assertEquals(HomeFragmentActivity.class.getName(), Shadows.shadowOf(album).getNextStartedActivity().getComponent().getClassName());
        assertEquals(AlbumDetails1Activity.class.getName(), details.getComponent().getClassName());
        assertEquals("a1", details.getStringExtra("ProgramListId"));
        assertEquals("1", details.getStringExtra("program_type"));
    }

    @Test
    public void anAdNeedingLoginSendsALoggedOutUserToLoginAndAnAdWithoutTargetIgnoresTaps() {
        Activity launch = tapAd(10, "r1", 1);
        assertEquals(LoginNewActivity.class.getName(), Shadows.shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        assertEquals(HomeFragmentActivity.class.getName(), Shadows.shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        // A tap on an ad without a target opens nothing; only the countdown may have moved on to the guide
        // (background threads of earlier tests' players can advance the shared clock).
        Intent next = Shadows.shadowOf(tapAd(0, "", 0)).getNextStartedActivity();
        assertTrue(String.valueOf(next), next == null || GuideActivity.class.getName().equals(next.getComponent().getClassName()));
    }
}
