// Stand-in for the Agora RTC SDK (io.agora): no voice engine here; every call is accepted and answers 0, no engine events are raised.
package io.agora.rtc;

import android.content.Context;

import io.agora.live.LiveTranscoding;

public class RtcEngine {
    private final IAudioEffectManager audioEffectManager = new IAudioEffectManager();

    private RtcEngine() {
    }

    /**
     * create ignores the context, app id and handler and cannot fail, while the Agora SDK sets up
     * its engine with that app id and may throw when it cannot.
     */
    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        return new RtcEngine();
    }

    public int setChannelProfile(int profile) { return 0; }
    public int enableWebSdkInteroperability(boolean enabled) { return 0; }
    public int setAudioProfile(int profile, int scenario) { return 0; }
    public int enableAudioVolumeIndication(int interval, int smooth) { return 0; }
    public int setLogFile(String filePath) { return 0; }
    public int joinChannel(String token, String channelName, String optionalInfo, int uid) { return 0; }
    public int leaveChannel() { return 0; }
    public int setClientRole(int role) { return 0; }
    public int muteLocalAudioStream(boolean muted) { return 0; }
    public int muteAllRemoteAudioStreams(boolean muted) { return 0; }
    public int enableLastmileTest() { return 0; }
    public int disableLastmileTest() { return 0; }
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) { return 0; }
    public int stopAudioMixing() { return 0; }
    public int pauseAudioMixing() { return 0; }
    public int resumeAudioMixing() { return 0; }
    public int adjustAudioMixingVolume(int volume) { return 0; }
    public int getAudioMixingCurrentPosition() { return 0; }
    public int getAudioMixingDuration() { return 0; }
    public int setLiveTranscoding(LiveTranscoding transcoding) { return 0; }
    public int addPublishStreamUrl(String url, boolean transcodingEnabled) { return 0; }
    public int removePublishStreamUrl(String url) { return 0; }

    public IAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }
}
