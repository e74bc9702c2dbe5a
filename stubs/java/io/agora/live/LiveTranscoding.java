// Stand-in for the Agora RTC SDK (io.agora): no voice engine here; every call is accepted and answers 0, no engine events are raised.
package io.agora.live;

import java.util.ArrayList;

public class LiveTranscoding {
    public enum AudioSampleRateType { TYPE_32000, TYPE_44100, TYPE_48000 }

    public static class TranscodingUser {
        public int uid;
        public int x;
        public int y;
        public int width;
        public int height;
        public int zOrder;
        public float alpha;
    }

    public int width;
    public int height;
    public int userCount;
    public AudioSampleRateType audioSampleRate = AudioSampleRateType.TYPE_44100;
    private ArrayList<TranscodingUser> users = new ArrayList<>();

    public void setUsers(ArrayList<TranscodingUser> users) {
        this.users = users;
    }
}
