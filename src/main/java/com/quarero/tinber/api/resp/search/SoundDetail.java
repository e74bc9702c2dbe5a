/*
 * Holds the full detail of one sound: its path and image, the anchor's name and head image, play,
 * comment and thumbs counts, and a list of SoundComment entries. Every member is a plain getter or
 * setter with no checks or derived values. Unset Strings and the comment list read as null, and
 * thumbs_state reads 0.
 */
package com.quarero.tinber.api.resp.search;

import com.quarero.tinber.api.resp.sound.SoundComment;

import java.util.List;

public class SoundDetail {
    private String anchor_head;
    private String anchor_name;
    /**
     * The comment list and comment_number are set separately, and nothing ties the number to the
     * list's size; for example, the list can hold 0 entries while comment_number is "12".
     */
    private List<SoundComment> comment;
    private String comment_number;
    private String play_amount;
    private String sound_describe;
    private String sound_id;
    private String sound_image;
    private String sound_name;
    private String sound_path;
    private String source_type;
    /**
     * Kept as text while thumbs_state is an int; numeric use of thumbs_number, play_amount or
     * comment_number needs parsing and a null check first.
     */
    private String thumbs_number;
    private int thumbs_state;
    private String time_line;

    public String getAnchor_head() {
        return anchor_head;
    }

    public String getAnchor_name() {
        return anchor_name;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it show through this
     * object.
     */
    public List<SoundComment> getComment() {
        return comment;
    }

    public String getComment_number() {
        return comment_number;
    }

    public String getPlay_amount() {
        return play_amount;
    }

    public String getSound_describe() {
        return sound_describe;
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

    public void setAnchor_head(String head) {
        anchor_head = head;
    }

    public void setAnchor_name(String name) {
        anchor_name = name;
    }

    public void setComment(List<SoundComment> comment) {
        this.comment = comment;
    }

    public void setComment_number(String number) {
        comment_number = number;
    }

    public void setPlay_amount(String amount) {
        play_amount = amount;
    }

    public void setSound_describe(String describe) {
        sound_describe = describe;
    }

    public void setSound_id(String id) {
        sound_id = id;
    }

    public void setSound_image(String image) {
        sound_image = image;
    }

    public void setSound_name(String name) {
        sound_name = name;
    }

    public void setSound_path(String path) {
        sound_path = path;
    }

    public void setSource_type(String type) {
        source_type = type;
    }

    public void setThumbs_number(String number) {
        thumbs_number = number;
    }

    /**
     * Accepts any int with no range check; the value is stored unchanged.
     */
    public void setThumbs_state(int state) {
        thumbs_state = state;
    }

    public void setTime_line(String line) {
        time_line = line;
    }
}
