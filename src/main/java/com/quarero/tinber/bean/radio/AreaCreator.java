/*
 * Rebuilds Area objects from a Parcel by reading fields in the order Area.writeToParcel wrote
 * them.
 */
package com.quarero.tinber.bean.radio;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>
 * Title: AreaCreator
 * </p>
 * <p>
 * Description: Area creator
 * </p>
 */
final class AreaCreator implements Parcelable.Creator<Area> {

	@Override
	public Area createFromParcel(Parcel p) {
		// Uses the default constructor and setters, so each read must follow the write order: four
		// strings, then the count.
		Area area = new Area();
		area.setAreaID(p.readString());
		area.setAreaInitial(p.readString());
		area.setAreaName(p.readString());
		area.setAreaShortName(p.readString());
		area.setRadioCount(p.readInt());
		return area;
	}

	@Override
	public Area[] newArray(int size) {
		return new Area[size];
	}
}
