/*
 * Carries one recommended content item as six strings and lets Android pass it between components
 * through a Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, because Parcel reads are positional. The static CREATOR hands reconstruction to
 * RecommendContentCreator.
 */
package com.quarero.tinber.api.resp.pick;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendContent  implements Parcelable{
     /**
      * Android finds this public static field by name when unparcelling. The creator shares this
      * package, so it can reach the protected constructor.
      */
     public static final Parcelable.Creator<RecommendContent> CREATOR = new RecommendContentCreator();
     private String h5_url;
     private String image_url;
     private String introduction;
     private String publish_time;
     private String radio_id;
     private String title;

    public String getH5_url() {
        return h5_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public String getRadio_id() {
        return radio_id;
    }

    public String getTitle() {
        return title;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public void setRadio_id(String radio_id) {
        this.radio_id = radio_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Swapping two reads would
     * silently put, say, the title into radio_id. A null written with writeString comes back as
     * null from readString.
     */
    protected RecommendContent(Parcel in) {
        h5_url = in.readString();
        image_url = in.readString();
        introduction = in.readString();
        publish_time = in.readString();
        radio_id = in.readString();
        title = in.readString();
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the parcel layout. A new field must be written here and read in the
     * constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(h5_url);
        dest.writeString(image_url);
        dest.writeString(introduction);
        dest.writeString(publish_time);
        dest.writeString(radio_id);
        dest.writeString(title);
    }
}
