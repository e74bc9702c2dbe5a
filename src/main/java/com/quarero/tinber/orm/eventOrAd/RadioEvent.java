/*
 * Holds one broadcast image event row for the kjframe ORM table "RadioEvent", keyed by the string
 * eventID, and makes it Parcelable so it can be passed between components. writeToParcel and
 * CREATOR.createFromParcel form a strict pair: both handle the same eleven persistent fields, in
 * the same order and with the same types. Any field added to the class must be written and read at
 * the same position in both methods, or it is silently dropped when the object crosses a Parcel.
 * The setters store values directly, with no validation.
 */
package com.quarero.tinber.orm.eventOrAd;

import android.os.Parcel;
import android.os.Parcelable;

import org.kymjs.kjframe.database.annotate.Id;
import org.kymjs.kjframe.database.annotate.Table;
import org.kymjs.kjframe.database.annotate.Transient;

/**
 * 广播图片事件（预约提醒的时候使用）
 * 
 */
@Table(name = "RadioEvent")
public class RadioEvent implements Parcelable{
	/**
	 * 事件ID
	 */
	@Id
	private String eventID;
	
	/**
	 * 事件所属收音机ID
	 */
	private String radioID;

	/**
	 * 事件图片地址
	 */
	private String eventUrl;

	/**
	 * 缩略图图片地址
	 */
	private String eventUrlWithoutImage;

	/**
	 * 图片分辨率
	 */
	private String eventShringkUrl;

	/**
	 * 获取广播图片离线包的日期
	 */
	private String offlineDateTime;

	/**
	 * 广播图片更新时间
	 */
	private String updatedTime;

	/**
	 * 图片入库时间
	 */
	private String recordTime;

	/**
	 * 事件类型
	 */
	private int eventType;

	/**
	 * 分类
	 */
	private int category;

	/**
	 * 数据的类型
	 */
	private int type;

	public int getCategory() {
		return category;
	}

	public String getEventShringkUrl() {
		return eventShringkUrl;
	}

	public String getEventUrlWithoutImage() {
		return eventUrlWithoutImage;
	}

	public String getEventID() {
		return eventID;
	}

	public int getEventType() {
		return eventType;
	}

	public String getEventUrl() {
		return eventUrl;
	}

	public String getOfflineDateTime() {
		return offlineDateTime;
	}

	public String getRadioID() {
		return radioID;
	}

	public String getRecordTime() {
		return recordTime;
	}

	public int getType() {
		return type;
	}

	public String getUpdatedTime() {
		return updatedTime;
	}


	public void setCategory(int category) {
		this.category = category;
	}

	public void setEventShringkUrl(String eventShringkUrl) {
		this.eventShringkUrl = eventShringkUrl;
	}

	public void setEventUrlWithoutImage(String eventUrlWithoutImage) {
		this.eventUrlWithoutImage = eventUrlWithoutImage;
	}

	public void setEventID(String eventID) {
		this.eventID = eventID;
	}

	public void setEventType(int eventType) {
		this.eventType = eventType;
	}

	public void setEventUrl(String eventUrl) {
		this.eventUrl = eventUrl;
	}


	public void setOfflineDateTime(String offlineDateTime) {
		this.offlineDateTime = offlineDateTime;
	}


	public void setRadioID(String radioID) {
		this.radioID = radioID;
	}


	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}


	public void setType(int type) {
		this.type = type;
	}


	public void setUpdatedTime(String updatedTime) {
		this.updatedTime = updatedTime;
	}

	/**
	 * Returns 0 because the parcel carries only strings and ints, and no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * A Parcel has no field names, so order is the only link to createFromParcel. If one write
	 * were moved, every later read would shift; for example, readInt would then consume bytes that
	 * writeString wrote.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeString accepts null and readString gives null back, so unset string fields stay
		// null after a round trip.
		dest.writeString(eventID);
		dest.writeInt(category);
		dest.writeInt(type);
		dest.writeString(eventUrl);
		dest.writeString(eventUrlWithoutImage);
		dest.writeString(eventShringkUrl);
		dest.writeString(offlineDateTime);
		dest.writeString(updatedTime);
		dest.writeString(recordTime);
		dest.writeInt(eventType);
		dest.writeString(radioID);

	}

	@Transient
	public static final Creator<RadioEvent> CREATOR = new Creator<RadioEvent>() {

		@Override
		public RadioEvent createFromParcel(Parcel source) {
			// This sequence must match writeToParcel exactly: eventID, category, type, six strings
			// from eventUrl to recordTime, eventType, then radioID.
			RadioEvent radioEvent = new RadioEvent();
			radioEvent.setEventID(source.readString());
			radioEvent.setCategory(source.readInt());
			radioEvent.setType(source.readInt());
			radioEvent.setEventUrl(source.readString());
			radioEvent.setEventUrlWithoutImage(source.readString());
			radioEvent.setEventShringkUrl(source.readString());
			radioEvent.setOfflineDateTime(source.readString());
			radioEvent.setUpdatedTime(source.readString());
			radioEvent.setRecordTime(source.readString());
			radioEvent.setEventType(source.readInt());
			radioEvent.setRadioID(source.readString());
			return radioEvent;
		}

		@Override
		public RadioEvent[] newArray(int size) {
			// Returns an array of nulls of the requested size, which Parcel uses when reading
			// arrays of this type.
			return new RadioEvent[size];
		}
	};
}
