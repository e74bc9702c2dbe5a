/*
 * Push-event data that Android can pass between components by writing it into a Parcel and
 * rebuilding it. writeToParcel writes the seven fields declared here in a fixed order, and the
 * protected Parcel constructor reads them back in that same order when
 * GetPushEeventInfoBeanCreator (the CREATOR) rebuilds the object. Only these seven fields travel
 * through the parcel.
 */
package com.quarero.tinber.bean.push;

import android.os.Parcel;
import android.os.Parcelable;

import com.quarero.tinber.bean.BaseBean;

/**
 * <p>
 * Title: GetPushEeventInfoBean
 * </p>
 * <p>
 * Description: 获取推送活动信息
 * </p>
 */
public class GetPushEeventInfoBean extends BaseBean implements Parcelable {
	private String				eventID;		// 活动ID
	private int					eventType;		// 活动类型
	private String				areaID;			// 终端区域
	private String				areaShortName;	// 地市简称
	private String				radioID;		// 频道ID
	private String				radioName;		// 频道名称
	private String				radioNumber;	// 频率

	public GetPushEeventInfoBean() {
		super();
	}

	/**
	 * Reads string, int, then five strings; this order must match writeToParcel exactly, or each
	 * value lands in the wrong field or the read fails.
	 */
	protected GetPushEeventInfoBean(Parcel p) {
		eventID = p.readString();
		eventType = p.readInt();
		areaID = p.readString();
		areaShortName = p.readString();
		radioID = p.readString();
		radioName = p.readString();
		radioNumber = p.readString();
	}

	/**
	 * Android looks up this static field by name to rebuild instances; it delegates to the
	 * protected Parcel constructor.
	 */
	public static final Creator<GetPushEeventInfoBean>	CREATOR	= new GetPushEeventInfoBeanCreator();

	@Override
	public int describeContents() {
		// 0 marks that the parcel holds no file descriptors.
		return 0;
	}

	public String getAreaID() {
		return areaID;
	}

	public String getAreaShortName() {
		return areaShortName;
	}

	public String getEventID() {
		return eventID;
	}

	public int getEventType() {
		return eventType;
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

	public void setEventID(String eventID) {
		this.eventID = eventID;
	}

	public void setEventType(int eventType) {
		this.eventType = eventType;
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

	@Override
	public void writeToParcel(Parcel p, int flags) {
		p.writeString(eventID);
		p.writeInt(eventType);
		p.writeString(areaID);
		p.writeString(areaShortName);
		p.writeString(radioID);
		p.writeString(radioName);
		p.writeString(radioNumber);
	}
}
