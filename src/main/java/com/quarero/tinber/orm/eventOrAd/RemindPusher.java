/*
 * Holds one push schedule entry in the ORM table "RemindPusher", keyed by the int pushID. The
 * many-to-one reminder field is joined through the eventID column, the same column EventReminder
 * names for its pushList. isPushNotification is stored as an int, not a boolean.
 */
package com.quarero.tinber.orm.eventOrAd;

import org.kymjs.kjframe.database.annotate.Id;
import org.kymjs.kjframe.database.annotate.ManyToOne;
import org.kymjs.kjframe.database.annotate.Table;

/**
 * 提醒推送信息
 * 
 */
@Table(name = "RemindPusher")
public class RemindPusher {

	/**
	 * PushID
	 */
	@Id
	private int pushID;

	/**
	 * 推送开始时间
	 */
	private String pushStartTime;

	/**
	 * 决定是否有消息推送
	 */
	private int isPushNotification;

	/**
	 * 所属事件
	 */
	@ManyToOne(column ="eventID")
	private EventReminder reminder;

	public int getIsPushNotification() {
		return isPushNotification;
	}

	public int getPushID() {
		return pushID;
	}

	public String getPushStartTime() {
		return pushStartTime;
	}

	public EventReminder getReminder() {
		return reminder;
	}

	public void setIsPushNotification(int isPushNotification) {
		this.isPushNotification = isPushNotification;
	}

	public void setPushID(int pushID) {
		this.pushID = pushID;
	}

	public void setPushStartTime(String pushStartTime) {
		this.pushStartTime = pushStartTime;
	}

	/**
	 * Setting this links the entry to an EventReminder, and the ORM stores that link in the
	 * eventID column.
	 */
	public void setReminder(EventReminder reminder) {
		this.reminder = reminder;
	}

}
