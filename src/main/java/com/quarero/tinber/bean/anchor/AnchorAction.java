/*
 * Flat holder for one entry in an anchor's activity list, mixing album, program, radio,
 * question-and-answer and like data across 31 fields. Nothing is computed: each getter returns its
 * field as stored, and each setter overwrites it without checks. int fields default to 0,
 * thumbs_state to false and String fields to null, so a missing value cannot be told apart from a
 * real zero or false. AnchorActionList and AnchorIndex hold lists of these objects.
 */
package com.quarero.tinber.bean.anchor;

public class AnchorAction {

    /**
     * An int code whose possible values and their link to the other fields are not defined in this
     * class, so readers must not assume any field is filled for a given type.
     */
    private int action_type;
    private String album_id;
    private String album_logo;
    private String album_name;
    /**
     * app_play_amount and play_amount are separate counters with no link in code; updating one
     * leaves the other as it was.
     */
    private int app_play_amount;
    private int comment_number;
    private String customer_id;
    private String head_icon;
    /**
     * listen_num and listen_num_str are stored separately, so setting listen_num to 1500 leaves
     * listen_num_str unchanged; code that edits one must also set the other if both are shown.
     */
    private int listen_num;
    private String listen_num_str;
    /**
     * Same pairing as the listen fields: play_amount and play_amount_str are never kept in step by
     * this class.
     */
    private int play_amount;
    private String play_amount_str;
    private String program_describe;
    /**
     * Duration and size are Strings, not numbers, so any arithmetic or sorting on them needs
     * parsing by the caller.
     */
    private String program_duration;
    private String program_file;
    private String program_host;
    private String program_id;
    private String program_image;
    private String program_name;
    private String program_size;
    private String program_type;
    /**
     * An int, so an unset status reads as 0 and is indistinguishable from a status that was
     * explicitly set to 0.
     */
    private int question_status;
    private int radio_audience;
    private String radio_id;
    private String show_name;
    /**
     * The boolean and the int count below it are independent; toggling thumbs_state does not add
     * to or subtract from thumbs_up_number, and ThumbsUp carries only the count.
     */
    private boolean thumbs_state;
    private int thumbs_up_number;
    /**
     * Both tick_ ids are int and hold 0 when absent, so code checking whether a question or answer
     * exists cannot test for null here.
     */
    private int tick_answer_info_id;
    private int tick_question_info_id;
    private String title;
    /**
     * Kept as a String, so ordering entries by it depends on its text format, which this class
     * does not fix.
     */
    private String updated_time;

    public int getAction_type() {
        return action_type;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public String getAlbum_logo() {
        return album_logo;
    }

    public void setAlbum_logo(String album_logo) {
        this.album_logo = album_logo;
    }

    public String getAlbum_name() {
        return album_name;
    }

    public void setAlbum_name(String album_name) {
        this.album_name = album_name;
    }

    public int getApp_play_amount() {
        return app_play_amount;
    }

    public void setApp_play_amount(int app_play_amount) {
        this.app_play_amount = app_play_amount;
    }

    public int getComment_number() {
        return comment_number;
    }

    public void setComment_number(int comment_number) {
        this.comment_number = comment_number;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getHead_icon() {
        return head_icon;
    }

    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }

    public int getListen_num() {
        return listen_num;
    }

    public void setListen_num(int listen_num) {
        this.listen_num = listen_num;
    }

    public String getListen_num_str() {
        return listen_num_str;
    }

    public void setListen_num_str(String listen_num_str) {
        this.listen_num_str = listen_num_str;
    }

    public int getPlay_amount() {
        return play_amount;
    }

    public void setPlay_amount(int play_amount) {
        this.play_amount = play_amount;
    }

    public String getPlay_amount_str() {
        return play_amount_str;
    }

    public void setPlay_amount_str(String play_amount_str) {
        this.play_amount_str = play_amount_str;
    }

    public String getProgram_describe() {
        return program_describe;
    }

    public void setProgram_describe(String program_describe) {
        this.program_describe = program_describe;
    }

    public String getProgram_duration() {
        return program_duration;
    }

    public void setProgram_duration(String program_duration) {
        this.program_duration = program_duration;
    }

    public String getProgram_file() {
        return program_file;
    }

    public void setProgram_file(String program_file) {
        this.program_file = program_file;
    }

    public String getProgram_host() {
        return program_host;
    }

    public void setProgram_host(String program_host) {
        this.program_host = program_host;
    }

    public String getProgram_id() {
        return program_id;
    }

    public void setProgram_id(String program_id) {
        this.program_id = program_id;
    }

    public String getProgram_image() {
        return program_image;
    }

    public void setProgram_image(String program_image) {
        this.program_image = program_image;
    }

    public String getProgram_name() {
        return program_name;
    }

    public void setProgram_name(String program_name) {
        this.program_name = program_name;
    }

    public String getProgram_size() {
        return program_size;
    }

    public void setProgram_size(String program_size) {
        this.program_size = program_size;
    }

    public String getProgram_type() {
        return program_type;
    }

    public void setProgram_type(String program_type) {
        this.program_type = program_type;
    }

    public int getQuestion_status() {
        return question_status;
    }

    public void setQuestion_status(int question_status) {
        this.question_status = question_status;
    }

    public int getRadio_audience() {
        return radio_audience;
    }

    public void setRadio_audience(int radio_audience) {
        this.radio_audience = radio_audience;
    }

    public String getRadio_id() {
        return radio_id;
    }

    public void setRadio_id(String radio_id) {
        this.radio_id = radio_id;
    }

    public String getShow_name() {
        return show_name;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    /**
     * Uses the is prefix because the field is boolean, while the setter keeps the set prefix.
     */
    public boolean isThumbs_state() {
        return thumbs_state;
    }

    public void setThumbs_state(boolean thumbs_state) {
        this.thumbs_state = thumbs_state;
    }

    public int getThumbs_up_number() {
        return thumbs_up_number;
    }

    public void setThumbs_up_number(int thumbs_up_number) {
        this.thumbs_up_number = thumbs_up_number;
    }

    public int getTick_answer_info_id() {
        return tick_answer_info_id;
    }

    public void setTick_answer_info_id(int tick_answer_info_id) {
        this.tick_answer_info_id = tick_answer_info_id;
    }

    public int getTick_question_info_id() {
        return tick_question_info_id;
    }

    public void setTick_question_info_id(int tick_question_info_id) {
        this.tick_question_info_id = tick_question_info_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdated_time() {
        return updated_time;
    }

    public void setUpdated_time(String updated_time) {
        this.updated_time = updated_time;
    }
}
