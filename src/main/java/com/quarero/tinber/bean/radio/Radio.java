/*
 * Plain data holder for one radio channel: its city, name, frequency and follow state, plus a
 * selection flag. Unlike Area it is not Parcelable and has no base class.
 */
package com.quarero.tinber.bean.radio;

/**
 * <p>
 * Title: Radio
 * </p>
 * <p>
 * Description: 频道信息
 * </p>
 */
public class Radio {
	private String	areaID;				// 地市ID
	/**
	 * An int, not a boolean, and 0 until set.
	 */
	private int		favorite;			// 关注状态
	private String	areaShortName;		// 地市简称
	private String	radioID;			// 频道ID
	private String	radioName;			// 频道名称
	/**
	 * The frequency is a string, so it keeps the exact text it was given.
	 */
	private String	radioNumber;		// 频道频率
	/**
	 * Not among the commented channel fields; its accessors are isChecked and setChecked, so
	 * bean-style tools see the property as "checked".
	 */
	private boolean	isChecked;

	public String getAreaID() {
		return areaID;
	}

	public String getAreaShortName() {
		return areaShortName;
	}

	public int getFavorite() {
		return favorite;
	}

	public String getRadioID() {
		return radioID;
	}

	public String getRadioName() {
		return radioName;
	}

	public String getRadioNumber() {
		return radioNumber;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setAreaID(String areaID) {
		this.areaID = areaID;
	}

	public void setAreaShortName(String areaShortName) {
		this.areaShortName = areaShortName;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public void setFavorite(int favorite) {
		this.favorite = favorite;
	}

	public void setRadioID(String radioID) {
		this.radioID = radioID;
	}

	public void setRadioName(String radioName) {
		this.radioName = radioName;
	}

	public void setRadioNumber(String radioNumber) {
		this.radioNumber = radioNumber;
	}
}
