/*
 * Fixed list of gift-quantity choices: six entries in descending order, from 520 down to 1.
 */
package com.quarero.tinber.live.ui;

import java.util.ArrayList;

class GiftNumList extends ArrayList<String> {
    final RadioAudioStreamingActivity activity;

    GiftNumList(RadioAudioStreamingActivity activity) {
        this.activity = activity;
        add("520");
        add("266");
        add("100");
        add("66");
        add("10");
        add("1");
    }
}
