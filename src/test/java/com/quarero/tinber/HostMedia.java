package com.quarero.tinber;

import org.robolectric.shadows.ShadowMediaPlayer;

/** The host's part of audio: Robolectric's MediaPlayer decodes nothing, so every source is taken as lasting ms. */
public class HostMedia {
    public static void lasting(final int ms) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(ms, 10));
    }
}
