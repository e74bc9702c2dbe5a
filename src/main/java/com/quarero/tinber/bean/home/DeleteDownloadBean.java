/*
 * Holds one downloaded audio item shown for deletion: date, name, duration and size. All four are
 * kept as Strings with no parsing or formatting, and there is no constructor, so each value is
 * null until its setter runs.
 */
package com.quarero.tinber.bean.home;

/**
 *
 * 功能:首页音频下载删除
 */
public class DeleteDownloadBean {

    private String downloadDate;//下载时间
    private String downloadName;//下载名称
    private String downloadWhen_long;//下载时长
    private String downloadsize;//下载大小


    /**
     * Returns the stored text as given, so any date format comes from whoever called the setter.
     */
    public String getDownloadDate() {
        return downloadDate;
    }

    public String getDownloadName() {
        return downloadName;
    }

    public String getDownloadWhen_long() {
        return downloadWhen_long;
    }

    public String getDownloadsize() {
        return downloadsize;
    }

    public void setDownloadDate(String downloadDate) {
        this.downloadDate = downloadDate;
    }

    public void setDownloadName(String downloadName) {
        this.downloadName = downloadName;
    }

    public void setDownloadWhen_long(String downloadWhen_long) {
        this.downloadWhen_long = downloadWhen_long;
    }

    public void setDownloadsize(String downloadsize) {
        this.downloadsize = downloadsize;
    }
}
