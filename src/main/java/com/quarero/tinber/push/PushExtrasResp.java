/*
 * Holds the extras JSON of an opened push notification: the push type, the event ID for event
 * pushes, and the message type for message pushes. Gson fills the fields through the no-argument
 * constructor by matching the JSON keys pushType, eventID and messageType. Parcelable support lets
 * an instance travel in an Intent or Bundle.
 */
package com.quarero.tinber.push;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类描述：通知传递的参数，用于获取点击通知跳转的页面
 */
public class PushExtrasResp implements Parcelable {

    private int pushType;       //推送类型，详见 PushType
    private String eventID;     //推送内容为活动时所对应的活动 ID
    private int messageType;    //消息推送类型，将根据消息类型跳转对应页面

    public PushExtrasResp() {
    }

    /**
     * Reads in the order writeToParcel writes: int, string, int. Changing one method without the
     * other would mix up the fields.
     */
    protected PushExtrasResp(Parcel in) {
        pushType = in.readInt();
        eventID = in.readString();
        messageType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getEventID() {
        return eventID;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getPushType() {
        return pushType;
    }

    public void setEventID(String eventID) {
        this.eventID = eventID;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pushType);
        dest.writeString(this.eventID);
        dest.writeInt(this.messageType);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<PushExtrasResp> CREATOR = new Creator<PushExtrasResp>() {
        @Override
        public PushExtrasResp createFromParcel(Parcel in) {
            return new PushExtrasResp(in);
        }

        @Override
        public PushExtrasResp[] newArray(int size) {
            return new PushExtrasResp[size];
        }
    };
}
