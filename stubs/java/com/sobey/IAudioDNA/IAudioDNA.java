// Stand-in for the Sobey audio fingerprint SDK (com.sobey.IAudioDNA): records one second from the microphone, posts it to the given search URL and reports the match ([{"md5":id}]) or "-1".
package com.sobey.IAudioDNA;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class IAudioDNA {
    private static final int RATE = 8000;
    private ICallBack callBack;
    private volatile boolean working;

    public void SetCallBack(ICallBack callBack) {
        this.callBack = callBack;
    }

    public void StartWork(final String url, String user, String key, boolean record, Context context) {
        working = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String result = search(url, listen());
                    if (working && callBack != null) {
                        callBack.OnResult(result, 0);
                    }
                } catch (Exception e) {
                    if (callBack != null) {
                        callBack.OnGetLastErr(String.valueOf(e));
                    }
                }
            }
        }, "IAudioDNA").start();
    }

    public void StopWork() {
        working = false;
    }

    /** One second of 16-bit mono PCM. */
    private byte[] listen() {
        int size = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), RATE * 2);
        AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, size);
        short[] pcm = new short[RATE];
        try {
            recorder.startRecording();
            for (int n = 0, r; n < pcm.length && working; n += r) {
                r = Math.max(recorder.read(pcm, n, pcm.length - n), 0);
                if (r == 0) break;
            }
            recorder.stop();
        } finally {
            recorder.release();
        }
        if (callBack != null) {
            callBack.OnAudioStream(pcm);
        }
        byte[] out = new byte[pcm.length * 2];
        for (int i = 0; i < pcm.length; i++) {
            out[2 * i] = (byte) pcm[i];
            out[2 * i + 1] = (byte) (pcm[i] >> 8);
        }
        return out;
    }

    /** Posts the audio; a {"status":0,"id":…} answer is a match. */
    private static String search(String url, byte[] audio) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/octet-stream");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(audio);
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = conn.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        }
        JSONObject answer = new JSONObject(body.toString("UTF-8"));
        String id = answer.optString("id");
        return answer.optInt("status", -1) == 0 && !id.isEmpty() ? "[{\"md5\":" + JSONObject.quote(id) + "}]" : "-1";
    }
}
