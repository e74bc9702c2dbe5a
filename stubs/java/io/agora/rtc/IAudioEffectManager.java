// Stand-in for the Agora RTC SDK (io.agora): no voice engine here; every call is accepted and answers 0, no engine events are raised.
package io.agora.rtc;

public class IAudioEffectManager {
    public int setEffectsVolume(double volume) {
        return 0;
    }

    public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish) {
        return 0;
    }
}
