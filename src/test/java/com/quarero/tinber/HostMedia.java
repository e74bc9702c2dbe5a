package com.quarero.tinber;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.quarero.tinber.base.download.DownloadService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The host's part of audio and started services under Robolectric. */
public class HostMedia {
    /** Robolectric's MediaPlayer decodes nothing, so every source is taken as lasting ms. */
    public static void lasting(final int ms) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(ms, 10));
    }

    /** The hosted DownloadService (the instance bindService hands out). */
    public static DownloadService downloads() {
        final DownloadService[] out = new DownloadService[1];
        Application app = RuntimeEnvironment.getApplication();
        app.bindService(new Intent(app, DownloadService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                out[0] = ((DownloadService.DownloadBinder) service).getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        StartApp.settle(100);
        return out[0];
    }

    /** Hands the intents the app passed to startService for downloads to the hosted DownloadService. */
    public static void deliverDownloads() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadService service = downloads();
        Intent intent;
        while ((intent = Shadows.shadowOf(app).getNextStartedService()) != null) {
            if (intent.getAction() != null && DownloadService.class.getName().equals(intent.getComponent().getClassName())) {
                service.onStartCommand(intent, 0, 1);
            }
        }
    }
}
