/*
 * Fixed list of six gift-count strings, from 520 down to 1, added in the constructor so the list
 * is full as soon as it is created.
 */
package com.quarero.tinber.live.ui;

import java.util.ArrayList;

class AudioStreamingActivity$76 extends ArrayList<String> {

    final AudioStreamingActivity activity;

    AudioStreamingActivity$76(AudioStreamingActivity activity) {
        this.activity = activity;
        add("520");
        add("266");
        add("100");
        add("66");
        add("10");
        add("1");
    }
}
