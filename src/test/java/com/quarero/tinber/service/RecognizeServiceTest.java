/*
 * Feeds a WAV file served by the test backend into Robolectric's shadow AudioRecord, then starts
 * RecognizeService the way the app does, through RecognizeServiceUtil. A receiver registered
 * before each test collects every success broadcast into recognized, and the tests read that list
 * and the backend's logged requests. A song the backend knows is saved to RadioEventDao and
 * announced. Audio of no song sends no identification request, and stopping then leaves the app in
 * manual mode. The audio source is cleared after each test, so the next test does not hear the
 * previous file.
 */
package com.quarero.tinber.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.backend.BackendServer;
import com.quarero.tinber.dao.eventOrAd.RadioEventDao;
import com.quarero.tinber.orm.eventOrAd.RadioEvent;
import com.quarero.tinber.preference.RecognizeSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Audio recognition: heard audio → fingerprint search → voiceIdentification → saved event and broadcast. */
@RunWith(RobolectricTestRunner.class)
public class RecognizeServiceTest {

    private BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<RadioEvent> recognized = new ArrayList<>();

    @Before
    public void startBackend() {
        server = BackendServer.start();
        // Collects the RadioEvent carried by each success broadcast; the action string comes from
        // a resource.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                recognized.add(intent.<RadioEvent>getParcelableExtra("radioEvent"));
            }
        }, new IntentFilter(app.getString(R.string.radio_voice_recognize_success)));
    }

    @After
    public void stopBackend() {
        ShadowAudioRecord.clearSource();
        server.stop();
    }

    private RecognizeService start(Intent command) {
        // Creates the service and runs onStartCommand once, with flags 0 and start ID 1.
        return Robolectric.buildService(RecognizeService.class, command).create().startCommand(0, 1).get();
    }

    /** The microphone hears this file as the backend serves it (8-bit samples, recorded as 16-bit). */
    private void hear(String media) throws IOException {
        byte[] wav;
        try (InputStream in = new URL("http://127.0.0.1:" + server.port() + media).openStream()) {
            wav = in.readAllBytes();
        }
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Starts past the 44-byte header of a canonical PCM WAV file.
            int at = 44;

            @Override
            public int readInShortArray(short[] pcm, int offset, int size, boolean blocking) {
                // Returns fewer samples than asked for near the end of the file, and 0 once it is
                // used up.
                int n = Math.min(size, wav.length - at);
                // Converts unsigned 8-bit samples to signed 16-bit. Byte 0xff gives (255 - 128) <<
                // 8 = 32512, 0x80 gives 0 and 0x00 gives -32768.
                for (int i = 0; i < n; i++) pcm[offset + i] = (short) (((wav[at++] & 0xff) - 128) << 8);
                return n;
            }
        });
    }

    private void recognize() {
        RecognizeServiceUtil.startRecognize(app);
        // startRecognize only requests the service; the captured Intent is used to actually build
        // it.
        start(Shadows.shadowOf(app).getNextStartedService());
        // Waits up to 30 × 100 ms = 3 s and stops as soon as the first broadcast arrives.
        for (int i = 0; i < 30 && recognized.isEmpty(); i++) {
            StartApp.settle(100);
        }
    }

    @Test
    public void recognisingTheHeardRadioSavesAndAnnouncesItsEvent() throws IOException {
        hear("/media/song_m1.wav");   // the song that 北京音乐广播 plays
        recognize();
        assertEquals(1, recognized.size());
        // The backend received the matched fingerprint ID m1 in the request's dnaid list.
        assertEquals("[m1]", String.valueOf(server.lastRequest("voiceIdentification").get("dnaid")));
        RadioEvent saved = new RadioEventDao(app).findRadioEventByID("m1");
        assertEquals(3, saved.getType());
        assertEquals(recognized.get(0).getEventID(), saved.getEventID());
    }

    @Test
    public void aSoundOfNoSongSavesNothingAndStoppingSwitchesToManualMode() throws IOException {
        hear("/media/menu_r6a.wav");   // 中央人民广播电台's morning program, no song of the backend's (a single tone of 小幸运's pitch would match it)
        recognize();
        // An extra wait, so that a late broadcast would still be caught.
        StartApp.settle(1000);
        assertTrue(recognized.isEmpty());
        assertNull(server.lastRequest("voiceIdentification"));
        RecognizeServiceUtil.stopRecognize(app);
        // The stop request starts the service again, which then stops itself.
        assertTrue(Shadows.shadowOf(start(Shadows.shadowOf(app).getNextStartedService())).isStoppedBySelf());
        assertTrue(RecognizeSettings.isManualMode(app));
    }
}
