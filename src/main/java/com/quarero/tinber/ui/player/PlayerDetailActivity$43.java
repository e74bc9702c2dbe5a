/*
 * Parameter map built with one radio_name entry from the name passed in; the activity and the name
 * are also kept as fields.
 */
package com.quarero.tinber.ui.player;

import java.util.HashMap;

class PlayerDetailActivity$43 extends HashMap<String, String> {
	final PlayerDetailActivity activity;
	final String               radioName;

	PlayerDetailActivity$43(final PlayerDetailActivity activity, final String radioName) {
		super();
		this.activity = activity;
		this.radioName = radioName;
		put("radio_name", radioName);
	}
}
