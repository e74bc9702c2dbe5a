/*
 * Holds one image entry: URL, id, position, upload time, a check status and a local upload status.
 * It is Serializable and has only String and int fields.
 */
package com.quarero.tinber.bean.live;

import java.io.Serializable;

/**
 * @file ImageList.java
 */
public class ImageList implements Serializable {

    private int checkup_status;
    private String image_url;
    private int image_id;
    /**
     * uploadtime is an int, so any time value it holds must fit in 32 bits.
     */
    private int uploadtime;
    private int position;

    /**
     * The explicit 0 matches the default an int field gets anyway, and it is the value before
     * setLocal_upload_status is called.
     */
    private int local_upload_status = 0;

    public int getCheckup_status() {
        return checkup_status;
    }

    public int getImage_id() {
        return image_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getLocal_upload_status() {
        return local_upload_status;
    }

    public int getPosition() {
        return position;
    }

    public int getUploadtime() {
        return uploadtime;
    }

    public void setCheckup_status(int checkup_status) {
        this.checkup_status = checkup_status;
    }

    public void setImage_id(int image_id) {
        this.image_id = image_id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setLocal_upload_status(int local_upload_status) {
        this.local_upload_status = local_upload_status;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUploadtime(int uploadtime) {
        this.uploadtime = uploadtime;
    }
}
