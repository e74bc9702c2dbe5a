/*
 * Holds one managed radio frequency row in the ORM table "OperationRadio", keyed by the string
 * radioID. It also keeps the name, number, favorite time, area ID and area short name, all as
 * plain strings. The accessors read and write fields directly, with no parsing or checks.
 */
package com.quarero.tinber.orm.radio;

import org.kymjs.kjframe.database.annotate.Id;
import org.kymjs.kjframe.database.annotate.Table;

/**
 * 频率管理
 * 
 * 
 */
@Table(name = "OperationRadio")
public class OperationRadio {

	/**
	 * 频率id
	 */
	@Id
	private String radioID;


	/**
	 * 频率名称
	 */
	private String radioName;
	
	/**
	 * 频率号
	 */
	private String radioNumber;

	/**
	 * 收藏时间
	 */
	private String favoriteTime;
	
	/**
	 * 收音机区域
	 */
	private String areaID;
	
	/**
	 * 区域简称
	 */
	private String areaShortName;

	public String getAreaID() {
		return areaID;
	}

	public String getAreaShortName() {
		return areaShortName;
	}

	public String getFavoriteTime() {
		return favoriteTime;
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

	public void setAreaID(String areaID) {
		this.areaID = areaID;
	}

	public void setAreaShortName(String areaShortName) {
		this.areaShortName = areaShortName;
	}

	public void setFavoriteTime(String favoriteTime) {
		this.favoriteTime = favoriteTime;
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
