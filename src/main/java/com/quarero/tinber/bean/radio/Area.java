/*
 * City data that Android can pass between components as a Parcelable. writeToParcel writes the
 * four strings and then the radio count, and AreaCreator, exposed as CREATOR, reads them back in
 * the same order through the no-argument constructor and the setters. The class has no Parcel
 * constructor of its own, so the rebuild logic lives entirely in AreaCreator.
 */
package com.quarero.tinber.bean.radio;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>
 * Title: Area
 * </p>
 * <p>
 * Description: 地市信息
 * </p>
 */
public class Area implements Parcelable {
	private String			areaID;				// 地市ID
	private String			areaInitial;		// 地市首字母
	private String			areaName;			// 地市名称
	private String			areaShortName;		// 地市简称
	private int				radioCount;			// 地市频道数量

	/**
	 * Android finds this field by name; AreaCreator builds each Area through its setters.
	 */
	public static final Creator<Area>	CREATOR	= new AreaCreator();

	@Override
	public int describeContents() {
		return 0;
	}

	public String getAreaID() {
		return areaID;
	}

	public String getAreaInitial() {
		return areaInitial;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getAreaShortName() {
		return areaShortName;
	}

	public int getRadioCount() {
		return radioCount;
	}

	public void setAreaID(String areaID) {
		this.areaID = areaID;
	}

	public void setAreaInitial(String areaInitial) {
		this.areaInitial = areaInitial;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setAreaShortName(String areaShortName) {
		this.areaShortName = areaShortName;
	}

	public void setRadioCount(int radioCount) {
		this.radioCount = radioCount;
	}

	@Override
	public void writeToParcel(Parcel p, int flags) {
		p.writeString(areaID);
		p.writeString(areaInitial);
		p.writeString(areaName);
		p.writeString(areaShortName);
		p.writeInt(radioCount);
	}
}
