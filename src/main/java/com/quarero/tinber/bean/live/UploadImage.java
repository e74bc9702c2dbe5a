/*
 * Serializable record of one image's id and three int status values, one of them with an explicit
 * 0 start, each kept by plain accessors with no checks.
 */
package com.quarero.tinber.bean.live;

import java.io.Serializable;

public class UploadImage implements Serializable {
    private int checkup_status;
    private int image_id;
    /**
     * Starts at 0 explicitly; upload_status and checkup_status also start at 0 through the int
     * default, so all three statuses match on a fresh instance.
     */
    private int local_upload_status = 0;
    private int upload_status;

    public UploadImage() {
    }

    public int getCheckup_status() {
        return this.checkup_status;
    }

    public int getImage_id() {
        return this.image_id;
    }

    public int getLocal_upload_status() {
        return this.local_upload_status;
    }

    public int getUpload_status() {
        return this.upload_status;
    }

    public void setCheckup_status(int checkup_status) {
        this.checkup_status = checkup_status;
    }

    public void setImage_id(int image_id) {
        this.image_id = image_id;
    }

    public void setLocal_upload_status(int local_upload_status) {
        this.local_upload_status = local_upload_status;
    }

    public void setUpload_status(int upload_status) {
        this.upload_status = upload_status;
    }
}
