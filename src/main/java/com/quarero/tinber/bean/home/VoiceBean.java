/*
 * Holds one playable audio item for the home page: anchor info, sound metadata and path, counts,
 * and play and like state. Counts and duration are kept as Strings, while the two state fields are
 * ints. Values pass through the getters and setters unchanged.
 */
package com.quarero.tinber.bean.home;

/**
 *
 * 功能:首页音频播放实体类
 * 语音
 */
public class VoiceBean {

    private String anchor_head;
    private String anchor_name;
    /**
     * Counts such as this, play_amount and thumbs_number are Strings, so a caller that adds to one
     * must parse it and store the result back as text.
     */
    private String comment_number;
    private String log_id;
    private String play_amount;
    /**
     * Starts at 0; the explicit value matches the int default.
     */
    private int play_state = 0;
    private String sound_describe;
    private String sound_duration;
    private String sound_id;
    private String sound_image;
    private String sound_name;
    /**
     * Stored as given; nothing here checks whether the path exists.
     */
    private String sound_path;
    private String source_type;
    private String thumbs_number;
    /**
     * Reads 0 when never set.
     */
    private int thumbs_state;
    private String time_line;

    public String getAnchor_head() {
        return anchor_head;
    }

    public String getAnchor_name() {
        return anchor_name;
    }

    public String getComment_number() {
        return comment_number;
    }

    public String getLog_id() {
        return log_id;
    }


    public String getPlay_amount() {
        return play_amount;
    }

    public int getPlay_state() {
        return play_state;
    }

    public String getSound_describe() {
        return sound_describe;
    }

    public String getSound_duration() {
        return sound_duration;
    }

    public String getSound_id() {
        return sound_id;
    }

    public String getSound_image() {
        return sound_image;
    }

    public String getSound_name() {
        return sound_name;
    }

    public String getSound_path() {
        return sound_path;
    }

    public String getSource_type() {
        return source_type;
    }

    public String getThumbs_number() {
        return thumbs_number;
    }

    public int getThumbs_state() {
        return thumbs_state;
    }

    public String getTime_line() {
        return time_line;
    }

    public void setAnchor_head(String anchor_head) {
        this.anchor_head = anchor_head;
    }

    public void setAnchor_name(String anchor_name) {
        this.anchor_name = anchor_name;
    }

    public void setComment_number(String comment_number) {
        this.comment_number = comment_number;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }


    public void setPlay_amount(String play_amount) {
        this.play_amount = play_amount;
    }

    /**
     * Accepts any int; the class defines no set of allowed values.
     */
    public void setPlay_state(int play_state) {
        this.play_state = play_state;
    }

    public void setSound_describe(String sound_describe) {
        this.sound_describe = sound_describe;
    }

    public void setSound_duration(String sound_duration) {
        this.sound_duration = sound_duration;
    }

    public void setSound_id(String sound_id) {
        this.sound_id = sound_id;
    }

    public void setSound_image(String sound_image) {
        this.sound_image = sound_image;
    }

    public void setSound_name(String sound_name) {
        this.sound_name = sound_name;
    }

    public void setSound_path(String sound_path) {
        this.sound_path = sound_path;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public void setThumbs_number(String thumbs_number) {
        this.thumbs_number = thumbs_number;
    }

    /**
     * Accepts any int unchanged, like setPlay_state; it does not adjust thumbs_number, so a caller
     * changing the like state must update that count separately.
     */
    public void setThumbs_state(int thumbs_state) {
        this.thumbs_state = thumbs_state;
    }

    public void setTime_line(String time_line) {
        this.time_line = time_line;
    }
}
