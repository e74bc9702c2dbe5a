/*
 * Fixed list of gift quantity choices, added in the constructor from 520 down to 1.
 */
package com.quarero.tinber.live.ui;

import java.util.ArrayList;

class NewAudioStreamingActivity$46 extends ArrayList<String> {
  final NewAudioStreamingActivity activity;
  
  NewAudioStreamingActivity$46(final NewAudioStreamingActivity activity) {
    this.activity = activity;
    add("520");
    add("266");
    add("100");
    add("66");
    add("10");
    add("1");
  }
}
