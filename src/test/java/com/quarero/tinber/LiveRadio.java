package com.quarero.tinber;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.login.LoginNewActivity;
import com.quarero.tinber.ui.player.RadioPlayerDetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** Steps shared by the live radio job tests: a device on Wi-Fi whose player can open any stream, and the one account. */
public final class LiveRadio {

    /** A test's backend stand-in with the services hosted, the device on Wi-Fi and every stream playing for a minute; stopped after the test. */
    public static class Backend extends StartApp.Backend {
        @Override
        protected void before() {
            super.before();
            network(ConnectivityManager.TYPE_WIFI);
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
    }

    /** Connects the device through the given network type; a negative type leaves it offline. */
    public static void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Logs in with the backend's one account through the login screen. */
    public static void logIn() {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_mobile_input_et)).setText("13800138000");
        ((EditText) login.findViewById(R.id.login_password_input_et)).setText("123456");
        login.onViewClick(login.findViewById(R.id.login_btn));
        StartApp.settle(2000);
        if (!LoginSettings.hasLogin()) throw new IllegalStateException("login failed");
    }

    /** Opens a station's live player the way a station row does, and lets it load and start. */
    public static RadioPlayerDetailActivity openPlayer(String radioId, String name) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.openRadioLiveDetailActivity(from, radioId, name);
        RadioPlayerDetailActivity player = (RadioPlayerDetailActivity) StartApp.follow(from, 100);
        StartApp.settle(3000);
        return player;
    }

    /** Runs the steps with the device's clock reading 07:00, within the stations' 06:00-09:00 programs. */
    public static void atSeven(Runnable steps) {
        TimeZone zone = TimeZone.getDefault();
        long day = 86400000L;
        TimeZone.setDefault(new SimpleTimeZone((int) ((7 * 3600000L - System.currentTimeMillis() % day + day + day / 2) % day - day / 2), "07:00"));
        try {
            steps.run();
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
