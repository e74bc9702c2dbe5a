/*
 * Carries the like data for one sound: its id, the like count and the like state, all as strings.
 */
package com.quarero.tinber.api.resp.sound;

public class ThumbsBean {
    private String sound_id;
    /**
     * The count is a string, so callers must parse it, for example with Integer.parseInt, which
     * throws NumberFormatException when the value is null or not numeric.
     */
    private String thumbs_number;
    private String thumbs_state;

    public String getSound_id() {
        return this.sound_id;
    }

    public String getThumbs_number() {
        return this.thumbs_number;
    }

    public String getThumbs_state() {
        return this.thumbs_state;
    }

    public void setSound_id(String sound_id) {
        this.sound_id = sound_id;
    }

    public void setThumbs_number(String thumbs_number) {
        this.thumbs_number = thumbs_number;
    }

    public void setThumbs_state(String thumbs_state) {
        this.thumbs_state = thumbs_state;
    }
}
