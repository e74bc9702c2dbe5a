// Stand-in for the Qiniu RTC co-hosting SDK (com.qiniu.pili.droid.a, names as the app writes them): no media server here; calls are accepted and report nothing.
package com.qiniu.pili.droid.a;

import android.content.Context;

import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.MicrophoneStreamingSetting;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;
import com.qiniu.pili.droid.streaming.microphone.AudioMixer;

/** RTC streaming manager: every call is accepted; publishing cannot start without the engine. */
public class h {
    private final AudioMixer mixer = new AudioMixer();

    public h(Context context, AVCodecType codecType) {
    }

    public void a(e listener) {
    }

    public void a(q listener) {
    }

    public void b(boolean enabled) {
    }

    public void a(c options) {
    }

    public void a(StreamStatusCallback callback) {
    }

    public void a(StreamingStateChangedListener listener) {
    }

    public void a(StreamingSessionListener listener) {
    }

    public boolean a(MicrophoneStreamingSetting setting, StreamingProfile profile) {
        return true;
    }

    public boolean a(MicrophoneStreamingSetting setting) {
        return true;
    }

    public void a(StreamingProfile profile) {
    }

    /** Start publishing: no engine here, so it does not start. */
    public boolean g() {
        return false;
    }

    public boolean h() {
        return true;
    }

    public void i() {
    }

    public boolean a(boolean mute) {
        return true;
    }

    public void a(String userId, String roomName, String roomToken, p callback) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void j() {
    }

    public void k() {
    }

    public AudioMixer l() {
        return mixer;
    }
}
