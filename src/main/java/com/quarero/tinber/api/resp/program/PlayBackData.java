/*
 * Holds one playback stream string. The field is package-private, so classes in this package can
 * also read it directly without the getter.
 */
package com.quarero.tinber.api.resp.program;

public class PlayBackData {
    String play_back_stream;

    public String getPlay_back_stream() {
        return play_back_stream;
    }

    public void setPlay_back_stream(String play_back_stream) {
        this.play_back_stream = play_back_stream;
    }
}
