/*
 * Holds one favorite voice clip as thirteen fields: twelve Strings and the int thumbs_state.
 * Counts such as comments, likes and plays are text. Incrementing one therefore means parsing,
 * adding and writing back with the setter; for example, "41" parses to 41, plus one gives 42,
 * stored as "42". thumbs_state defaults to 0 when unset.
 */
package com.quarero.tinber.api.resp.customer;

public class FavoriteVoice {
    private String sound_image;
    private String sound_id;
    private String anchor_name;
    private String anchor_head;
    /**
     * Duration is text, with no unit fixed by this class.
     */
    private String time_line;
    private String source_type;
    private String sound_describe;
    private String comment_number;
    /**
     * Held as text; Integer.parseInt on a null or non-numeric value throws NumberFormatException,
     * so check it before converting.
     */
    private String thumbs_number;
    private String play_amount;
    private String sound_path;
    private String sound_name;
    /**
     * A primitive int, so an instance built without it reads as 0, and the setter stores any other
     * value unchanged with no range check.
     */
    private int thumbs_state;
    /**
     * 声波图片
     */
    public String getSound_image() {
        return sound_image;
    }
    /**
     * 声音id
     */
    public String getSound_id() {
        return sound_id;
    }
    /**
     * 主播名称
     */
    public String getAnchor_name() {
        return anchor_name;
    }
    /**
     * 主播头像
     */
    public String getAnchor_head() {
        return anchor_head;
    }
    /**
     * 录制时长
     */
    public String getTime_line() {
        return time_line;
    }
    /**
     * 品牌名称
     */
    public String getSource_type() {
        return source_type;
    }
    /**
     * 声波描述
     */
    public String getSound_describe() {
        return sound_describe;
    }
    /**
     * 评论数量
     */
    public String getComment_number() {
        return comment_number;
    }
    /**
     * 赞数量
     */
    public String getThumbs_number() {
        return thumbs_number;
    }
    /**
     * 播放次数
     */
    public String getPlay_amount() {
        return play_amount;
    }
    /**
     * 播放地址
     */
    public String getSound_path() {
        return sound_path;
    }
    /**
     * 声波名称
     */
    public String getSound_name() {
        return sound_name;
    }
    /**
     * 赞状态。1已赞，0未赞
     */
    public int getThumbs_state() {
        return thumbs_state;
    }
    /**
     * 声波图片
     */
    public void setSound_image(String sound_image) {
        this.sound_image = sound_image;
    }
    /**
     * 声音id
     */
    public void setSound_id(String sound_id) {
        this.sound_id = sound_id;
    }
    /**
     * 主播名称
     */
    public void setAnchor_name(String anchor_name) {
        this.anchor_name = anchor_name;
    }
    /**
     * 主播头像
     */
    public void setAnchor_head(String anchor_head) {
        this.anchor_head = anchor_head;
    }
    /**
     * 录制时长
     */
    public void setTime_line(String time_line) {
        this.time_line = time_line;
    }
    /**
     * 品牌名称
     */
    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }
    /**
     * 声波描述
     */
    public void setSound_describe(String sound_describe) {
        this.sound_describe = sound_describe;
    }
    /**
     * 评论数量
     */
    public void setComment_number(String comment_number) {
        this.comment_number = comment_number;
    }
    /**
     * 赞数量
     */
    public void setThumbs_number(String thumbs_number) {
        this.thumbs_number = thumbs_number;
    }
    /**
     * 播放次数
     */
    public void setPlay_amount(String play_amount) {
        this.play_amount = play_amount;
    }
    /**
     * 播放地址
     */
    public void setSound_path(String sound_path) {
        this.sound_path = sound_path;
    }
    /**
     * 声波名称
     */
    public void setSound_name(String sound_name) {
        this.sound_name = sound_name;
    }
    /**
     * 赞状态。1已赞，0未赞
     */
    public void setThumbs_state(int thumbs_state) {
        this.thumbs_state = thumbs_state;
    }
}
