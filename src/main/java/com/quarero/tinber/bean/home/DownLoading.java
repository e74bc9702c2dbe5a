/*
 * Holds one audio item that is still downloading: date, content name and size, all kept as
 * Strings. Unlike DeleteDownloadBean it carries no duration.
 */
package com.quarero.tinber.bean.home;

/**
 * 功能:首页下载中音频实体类
 * 正在下载
 */
public class DownLoading {

    private String downloadDate;//下载时间
    private String downloadName;//下载内容
    /**
     * Despite its name, this holds the download size per its own comment; the accessors keep the
     * same name.
     */
    private String downloadNamesize;//下载大小


    public String getDownloadDate() {
        return downloadDate;
    }

    public String getDownloadName() {
        return downloadName;
    }

    public String getDownloadNamesize() {
        return downloadNamesize;
    }

    public void setDownloadDate(String downloadDate) {
        this.downloadDate = downloadDate;
    }

    public void setDownloadName(String downloadName) {
        this.downloadName = downloadName;
    }

    public void setDownloadNamesize(String downloadNamesize) {
        this.downloadNamesize = downloadNamesize;
    }


}
