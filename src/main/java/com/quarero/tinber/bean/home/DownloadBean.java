/*
 * Holds the date and name of one downloaded audio item, both Strings that are null until set.
 */
package com.quarero.tinber.bean.home;

/**
 *
 * 功能:首页下载音频实体类
 */
public class DownloadBean {

    private String downloadDate;
    private String downloadName;

    public String getDownloadDate() {
        return downloadDate;
    }

    public String getDownloadName() {
        return downloadName;
    }

    public void setDownloadDate(String downloadDate) {
        this.downloadDate = downloadDate;
    }

    public void setDownloadName(String downloadName) {
        this.downloadName = downloadName;
    }
}
