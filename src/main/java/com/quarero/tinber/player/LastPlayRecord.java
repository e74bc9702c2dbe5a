/*
 * Holds what is needed to play and resume one audio item: its type, id, audio url, program name,
 * schedule fields and has_menu. It is Parcelable, so records can be passed between Android
 * components. AndroidPlayer reads type, id and the schedule fields to pick a cache and work out
 * the live state.
 */
package com.quarero.tinber.player;

import android.os.Parcel;
import android.os.Parcelable;

public class LastPlayRecord implements Parcelable, Cloneable {
    
	public static final int TYPE_NONE = 0;
	
	public static final int TYPE_LIVE = 1;//当前电台直播
	
	public static final int TYPE_AOD = 2;//点播节目

    public static final int TYPE_MUSIC = 3;//本台音乐
	
	public static final int TYPE_ANCHOR_LIVE = 4;//主播
	
	public static final int TYPE_VOICE = 5;//声控
    /**
     * One of the TYPE_ constants; AndroidPlayer picks the cache helper for saving and resuming
     * position by this value.
     */
    private int type;//播放类型
    private String day_type;//周一，周二，周三.....

    public String getDay_type() {
        return day_type;
    }

    public String getEnd_time() {
        return end_time;
    }

    private String end_time;//结束时间

    private String id;//id
    private String audioUrl;//音频地址
    private String program_name;//节目名称

    /**
     * Required by Parcelable; rebuilds a record through the protected Parcel constructor.
     */
    public static final Creator<LastPlayRecord> CREATOR = new Creator<LastPlayRecord>() {

        @Override//从Parcel中读取数据
        public LastPlayRecord createFromParcel(Parcel parcel) {
            return new LastPlayRecord(parcel);
        }

        @Override //从Parcel中创造一个数组
        public LastPlayRecord[] newArray(int i) {
            return new LastPlayRecord[i];
        }
    };

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getProgram_name() {
        return program_name;
    }



    public String getStart_time() {
        return this.start_time;
    }

    public int getType() {
        return this.type;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setProgram_name(String program_name) {
        this.program_name = program_name;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setType(int type) {
        this.type = type;
    }

    private String start_time;//开始时间

    @Override
    public int describeContents() {//这个接口的功能就是标记存在Parcelable对象对文件描述（file descriptor），返回值一般为0或者1；
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {//将当前对象写入序列化结构中
        // Field order must match the Parcel constructor exactly: type, id, url, program name,
        // start, end, day, has_menu; reordering only one side would shift values into the wrong
        // fields.
        parcel.writeInt(type);
        parcel.writeString(id);
        parcel.writeString(audioUrl);
        parcel.writeString(program_name);
        parcel.writeString(start_time);
        parcel.writeString(end_time);
        parcel.writeString(day_type);
        parcel.writeString(has_menu);
    }

    public String getHas_menu() {
        return has_menu;
    }

    public void setHas_menu(String has_menu) {
        this.has_menu = has_menu;
    }

    /**
     * The value "0" on a TYPE_LIVE record makes AndroidPlayer treat it as live.
     */
    private String has_menu;//星期几有直播 0表示一直在直播

    public void setId(String id) {
        this.id = id;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setDay_type(String day_type) {
        this.day_type = day_type;
    }

    public String getId() {
        return id;
    }

    /**
     * Leaves every string null and type 0, which is TYPE_NONE.
     */
    public LastPlayRecord(){}

    /**
     * Reads fields in the same order writeToParcel writes them.
     */
    protected LastPlayRecord(Parcel in) {
        type = in.readInt();
        id = in.readString();
        audioUrl = in.readString();
        program_name = in.readString();
        start_time=in.readString();
        end_time=in.readString();
        day_type=in.readString();
        has_menu=in.readString();
    }
}
