// Stand-in for the Qiniu streaming SDK (com.qiniu.pili.droid.streaming): no encoder or server here; settings are accepted and nothing is published.
package com.qiniu.pili.droid.streaming;

public class MicrophoneStreamingSetting {
    private boolean bluetoothSCOEnabled;
    private int audioSource;

    public void setBluetoothSCOEnabled(boolean enabled) {
        bluetoothSCOEnabled = enabled;
    }

    public void setAudioSource(int source) {
        audioSource = source;
    }
}
