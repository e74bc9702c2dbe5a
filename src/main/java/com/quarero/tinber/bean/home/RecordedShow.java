/*
 * Holds one recorded program: date, name, size, time, title, and a selection flag for picking
 * items from a list. The text fields are stored as given; the flag starts false.
 */
package com.quarero.tinber.bean.home;

/**
 *
 * 功能:首页音频录制实体类
 * 录制节目
 */
public class RecordedShow {

    private String recordedShowDate;//录制日期
    private String recordedShowName;//节目名称
    private String recordedShowSize;//节目大小
    private String recordedShowTime;//节目时间
    private String recordedShowTitle;//节目标题

    //标记是否选中
    private boolean isChecked = false;


    /**
     * Each String getter returns null until its setter has run.
     */
    public String getRecordedShowDate() {
        return recordedShowDate;
    }

    public String getRecordedShowName() {
        return recordedShowName;
    }

    public String getRecordedShowSize() {
        return recordedShowSize;
    }

    public String getRecordedShowTime() {
        return recordedShowTime;
    }

    public String getRecordedShowTitle() {
        return recordedShowTitle;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Selection lives only in this object and nothing here clears it, so it stays true until
     * setChecked(false) is called.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setRecordedShowDate(String recordedShowDate) {
        this.recordedShowDate = recordedShowDate;
    }

    public void setRecordedShowName(String recordedShowName) {
        this.recordedShowName = recordedShowName;
    }

    public void setRecordedShowSize(String recordedShowSize) {
        this.recordedShowSize = recordedShowSize;
    }

    public void setRecordedShowTime(String recordedShowTime) {
        this.recordedShowTime = recordedShowTime;
    }

    public void setRecordedShowTitle(String recordedShowTitle) {
        this.recordedShowTitle = recordedShowTitle;
    }
}
