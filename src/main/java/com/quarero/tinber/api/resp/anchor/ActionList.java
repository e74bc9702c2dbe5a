/*
 * Flat holder for one action entry, used both as the element of GetAnchorHomeResp.action_list and
 * as the list carried by GetHomeActionDataResp. It only stores values: each field has a plain
 * getter and setter, no setter checks or converts its argument, and no field is derived from
 * another. Album, program and question/answer fields sit side by side in one flat class, so which
 * of them a given entry fills is not decided here. Unset ints read 0, thumbs_state reads false and
 * Strings read null.
 */
package com.quarero.tinber.api.resp.anchor;

public class ActionList {
    /**
     * These album fields reuse AlbumList's names but are separate values on this object, filled
     * independently of any AlbumList instance.
     */
    private String album_id;
    private String album_logo;
    private String album_name;
    private String app_play_amount;
    private int comment_number;
    private String head_icon;
    private String listen_num;
    /**
     * listen_num and listen_num_str are both Strings stored independently, so updating one leaves
     * the other unchanged.
     */
    private String listen_num_str;
    private String play_amount_str;
    /**
     * action_type is a raw int with no named constants here; an entry that never had it set
     * reports 0.
     */
    private int action_type;
    /**
     * Read through isThumbs_state rather than a get-prefixed getter, the usual accessor form for a
     * boolean.
     */
    private boolean thumbs_state;
    private int thumbs_up_number;
    private String updated_time;
    private String show_name;
    private String title;
    /**
     * play_amount holds the count as an int and play_amount_str as text; neither setter touches
     * the other, so storing 1200 with setPlay_amount leaves play_amount_str at whatever it held
     * before.
     */
    private int play_amount;
    private String program_type;
    private String program_name;
    private String program_id;
    /**
     * The tick question and answer ids stay null unless set, since nothing here fills them from
     * other fields.
     */
    private String tick_answer_info_id;
    /**
     * question_status is an int code and reads 0 when never set.
     */
    private int question_status;
    private String tick_question_info_id;

    public int getAction_type() {
        return action_type;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public String getAlbum_logo() {
        return album_logo;
    }

    public String getAlbum_name() {
        return album_name;
    }

    public String getApp_play_amount() {
        return app_play_amount;
    }

    public int getComment_number() {
        return comment_number;
    }

    public String getHead_icon() {
        return head_icon;
    }

    public String getListen_num() {
        return listen_num;
    }

    public String getListen_num_str() {
        return listen_num_str;
    }

    public int getPlay_amount() {
        return play_amount;
    }

    public String getPlay_amount_str() {
        return play_amount_str;
    }

    public String getProgram_id() {
        return program_id;
    }

    public String getProgram_name() {
        return program_name;
    }

    public String getProgram_type() {
        return program_type;
    }

    public int getQuestion_status() {
        return question_status;
    }

    public String getShow_name() {
        return show_name;
    }

    public int getThumbs_up_number() {
        return thumbs_up_number;
    }

    public String getTick_answer_info_id() {
        return tick_answer_info_id;
    }

    public String getTick_question_info_id() {
        return tick_question_info_id;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated_time() {
        return updated_time;
    }

    public boolean isThumbs_state() {
        return thumbs_state;
    }


    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public void setAlbum_logo(String album_logo) {
        this.album_logo = album_logo;
    }

    public void setAlbum_name(String album_name) {
        this.album_name = album_name;
    }

    public void setApp_play_amount(String app_play_amount) {
        this.app_play_amount = app_play_amount;
    }

    public void setComment_number(int comment_number) {
        this.comment_number = comment_number;
    }

    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }

    public void setListen_num(String listen_num) {
        this.listen_num = listen_num;
    }

    public void setListen_num_str(String listen_num_str) {
        this.listen_num_str = listen_num_str;
    }

    public void setPlay_amount(int play_amount) {
        this.play_amount = play_amount;
    }

    public void setPlay_amount_str(String play_amount_str) {
        this.play_amount_str = play_amount_str;
    }

    public void setProgram_id(String program_id) {
        this.program_id = program_id;
    }

    public void setProgram_name(String program_name) {
        this.program_name = program_name;
    }

    public void setProgram_type(String program_type) {
        this.program_type = program_type;
    }

    public void setQuestion_status(int question_status) {
        this.question_status = question_status;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public void setThumbs_state(boolean thumbs_state) {
        this.thumbs_state = thumbs_state;
    }

    public void setThumbs_up_number(int thumbs_up_number) {
        this.thumbs_up_number = thumbs_up_number;
    }

    public void setTick_answer_info_id(String tick_answer_info_id) {
        this.tick_answer_info_id = tick_answer_info_id;
    }

    public void setTick_question_info_id(String tick_question_info_id) {
        this.tick_question_info_id = tick_question_info_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated_time(String updated_time) {
        this.updated_time = updated_time;
    }
}
