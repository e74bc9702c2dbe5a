package com.quarero.tinber.ui.shake;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.ui.ernie.ErnieActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class CurrentShakeActivityTest {
    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();
    /**
     * One sensor object is shared by setup and every shake; listeners get its events only after
     * start has added it to the shadow manager.
     */
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private ShadowSensorManager sensors;

    @Before
    public void start() {
        // The shadow is looked up in each @Before, so it belongs to the current test's
        // application.
        sensors = Shadows.shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(accelerometer);
        // The shake sound (res/raw/shake.wav) plays as any media: Robolectric needs its length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    private CurrentShakeActivity openShakePage() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CurrentShakeActivity.class).putExtra("radioId", "r1");
        CurrentShakeActivity page = Robolectric.buildActivity(CurrentShakeActivity.class, i).setup().get();
        StartApp.settle(1500);
        // The AppActionWebview holds the real WebView as its first child, and that child's shadow
        // records the loaded URL.
        WebView web = (WebView) ((AppActionWebview) page.findViewById(R.id.shake_webview)).getChildAt(0);
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl().endsWith("/page/ernie_e2.html"));
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "app://shakeStart");
        return page;
    }

    @Test
    public void aStationWithoutAShakeShowsNone() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CurrentShakeActivity.class).putExtra("radioId", "r2");
        CurrentShakeActivity page = Robolectric.buildActivity(CurrentShakeActivity.class, i).setup().get();
        StartApp.settle(1500);
        WebView web = (WebView) ((AppActionWebview) page.findViewById(R.id.shake_webview)).getChildAt(0);
        // Station r2 has no shake, so the web view must show the bundled empty.html asset instead
        // of an ernie page.
        assertEquals("file:///android_asset/empty.html", Shadows.shadowOf(web).getLastLoadedUrl());
    }

    private ErnieActivity shake(CurrentShakeActivity page) {
        ErnieActivity ernie = (ErnieActivity) StartApp.follow(page, 500);
        // An x reading of 20 is about twice gravity's 9.8 on z, enough for the screen to count a
        // shake; the 3000 ms settle covers the wait before the draw.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{20, 0, 9.8f}).build());
        StartApp.settle(3000);
        return ernie;
    }

    @Test
    public void aShakeDrawsThePrize() {
        TestUser.loggedIn();
        ErnieActivity ernie = shake(openShakePage());
        // The ernieID e2 matches the ernie_e2.html page that the shake page loaded.
        assertEquals("e2", ernie.getIntent().getStringExtra("ernieID"));
        assertEquals(View.VISIBLE, ernie.findViewById(R.id.layout_ernie_result).getVisibility());
        assertEquals("蓝牙音箱", ((TextView) ernie.findViewById(R.id.txt_jd_car)).getText().toString());
    }

    @Test
    public void aSecondShakeIsRefusedAndShakingNeedsLogin() {
        TestUser.loggedIn();
        CurrentShakeActivity page = openShakePage();
        // The first shake uses up the user's draw, so the second page's shake must show
        // layout_not_winning with the used-up message.
        shake(page);
        ErnieActivity again = shake(openShakePage());
        assertEquals(View.VISIBLE, again.findViewById(R.id.layout_not_winning).getVisibility());
        assertEquals("您的摇奖次数已经用完了", ((TextView) again.findViewById(R.id.txt_discouraged)).getText().toString());
        // After the login data is cleared, opening the shake page must start a login screen; the
        // class name is checked only for the substring "Login".
        com.quarero.tinber.preference.login.LoginSettings.clearData();
        CurrentShakeActivity out = openShakePage();
        assertTrue(Shadows.shadowOf(out).getNextStartedActivity().getComponent().getClassName().contains("Login"));
    }

    @Test
    public void closingRightAfterAShakeDrawsNothing() {
        TestUser.loggedIn();
        CurrentShakeActivity page = openShakePage();
        // ErnieActivity is built by hand from the started intent instead of followed, so the test
        // controls its lifecycle.
        ActivityController<ErnieActivity> ernie = Robolectric.buildActivity(ErnieActivity.class, Shadows.shadowOf(page).getNextStartedActivity()).setup();
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{20, 0, 9.8f}).build());
        ernie.get().findViewById(R.id.frame_ernie).performClick();          // closed within the two seconds before the draw
        assertTrue(ernie.get().isFinishing());
        // The full teardown runs after the close, then 3000 ms passes beyond the draw time; by
        // then no getErnieResult request may have reached the backend.
        ernie.pause().stop().destroy();
        StartApp.settle(3000);
        assertNull(backend.server.lastRequest("getErnieResult"));
    }
}
