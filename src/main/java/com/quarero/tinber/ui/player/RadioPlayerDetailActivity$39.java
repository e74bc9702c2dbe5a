/*
 * Parameter map whose constructor puts the station name under the radio_name key, so it holds one
 * entry when created.
 */
package com.quarero.tinber.ui.player;

import java.util.HashMap;

class RadioPlayerDetailActivity$39 extends HashMap<String, String> {
    final RadioPlayerDetailActivity activity;
    final String radioName;

    RadioPlayerDetailActivity$39(RadioPlayerDetailActivity activity, String radioName) {
        this.activity = activity;
        this.radioName = radioName;
        put("radio_name", this.radioName);
    }
}
