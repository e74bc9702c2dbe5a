/*
 * Represents one favorite program entry: six String fields of program data plus an isChecked flag.
 * The flag starts false and changes only through setChecked, so it holds a selection state
 * separate from the program data. Nothing in this class resets the flag when the other fields
 * change.
 */
package com.quarero.tinber.api.resp.customer;

public class FavoriteProgram {
    private String program_id;
    private String program_name;
    private String program_type;
    /**
     * Stored as text, so a check for the playing state has to compare strings with equals.
     */
    private String state;
    private String program_img_url;
    private String host;
    /**
     * Set to false explicitly, the same value a boolean field would get by default.
     */
    private boolean isChecked=false;
    /**
     * 节目图片
     */
    public String getProgram_img_url() {
        return program_img_url;
    }
    /**
     * 节目主持人
     */
    public String getHost() {
        return host;
    }
    /**
     * 节目id
     */
    public String getProgram_id() {
        return program_id;
    }
    /**
     * 节目名称
     */
    public String getProgram_name() {
        return program_name;
    }
    /**
     * 节目类型
     */
    public String getProgram_type() {
        return program_type;
    }
    /**
     * 正在播放
     */
    public String getState() {
        return state;
    }
    /**
     * 节目图片
     */
    public void setProgram_img_url(String program_img_url) {
        this.program_img_url = program_img_url;
    }
    /**
     * 节目主持人
     */
    public void setHost(String host) {
        this.host = host;
    }
    /**
     * 节目id
     */
    public void setProgram_id(String program_id) {
        this.program_id = program_id;
    }
    /**
     * 节目名称
     */
    public void setProgram_name(String program_name) {
        this.program_name = program_name;
    }
    /**
     * 节目类型
     */
    public void setProgram_type(String program_type) {
        this.program_type = program_type;
    }
    /**
     * 正在播放
     */
    public void setState(String state) {
        this.state = state;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter is named checked, so the field isChecked can be assigned without this.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

}
