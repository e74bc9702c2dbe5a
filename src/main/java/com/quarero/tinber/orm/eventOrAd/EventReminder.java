/*
 * Holds one event reminder row that the kjframe ORM maps to the "EventReminder" table, keyed by
 * the string eventID. Its pushList is the one-to-many side of RemindPusher, whose rows point back
 * through their eventID column. The isChecked and isPush flags are marked @Transient, so they live
 * only in memory for display and are left out of the table. The accessors read and write fields
 * directly, with no checks.
 */
package com.quarero.tinber.orm.eventOrAd;

import java.util.List;

import org.kymjs.kjframe.database.annotate.Id;
import org.kymjs.kjframe.database.annotate.OneToMany;
import org.kymjs.kjframe.database.annotate.Table;
import org.kymjs.kjframe.database.annotate.Transient;

/**
 * 事件提醒
 */
@Table(name = "EventReminder")
public class EventReminder {
	/**
	 * 事件ID
	 */
	@Id
	private String eventID;

	/**
	 * 事件名称
	 */
	private String eventName;


	/**
	 * 事件所属频率
	 */
	private String radioName;
	/**
	 * 事件所属频率号
	 */
	private String radioNumber;



	/**
	 * 事件推送信息
	 */
	@OneToMany(manyColumn = "eventID")
	private List<RemindPusher> pushList;

	/**
	 * 分类
	 */
	private int category;

	/**
	 * 用于显示是否勾选，非数据库
	 */
	@Transient
	private boolean isChecked;

	/**
	 * 是否有推送
	 */
	@Transient
	private boolean isPush;

	public int getCategory() {
		return category;
	}

	public String getEventID() {
		return eventID;
	}

	public String getEventName() {
		return eventName;
	}

	/**
	 * Returns null until a list has been set or filled in by the ORM, because the field has no
	 * initial value.
	 */
	public List<RemindPusher> getPushList() {
		return pushList;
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

	public boolean isPush() {
		return isPush;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public void setEventID(String eventID) {
		this.eventID = eventID;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public void setPush(boolean isPush) {
		this.isPush = isPush;
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so later changes to that list show
	 * through this object.
	 */
	public void setPushList(List<RemindPusher> pushList) {
		this.pushList = pushList;
	}

	public void setRadioName(String radioName) {
		this.radioName = radioName;
	}

	public void setRadioNumber(String radioNumber) {
		this.radioNumber = radioNumber;
	}

}
