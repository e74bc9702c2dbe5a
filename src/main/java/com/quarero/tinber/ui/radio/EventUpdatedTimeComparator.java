/*
 * Orders events by updated time, ascending, using the compareTo of whatever getUpdatedTime
 * returns. The fragment sorts each new event list with it before saving.
 */
package com.quarero.tinber.ui.radio;

import com.quarero.tinber.bean.radio.eventOrAd.Event;

import java.util.Comparator;

class EventUpdatedTimeComparator implements Comparator<Event> {

	final RadiolFragment radioFragment;

	EventUpdatedTimeComparator(RadiolFragment fragment) {
		radioFragment = fragment;
	}

	@Override
	public int compare(Event event, Event other) {
		return event.getUpdatedTime().compareTo(other.getUpdatedTime());
	}
}
