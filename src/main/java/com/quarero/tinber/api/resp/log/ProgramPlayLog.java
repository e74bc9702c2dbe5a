/*
 * Holds one program play-log entry: an int duration, text fields for host, ids, name, type and
 * image URL, and a checked flag. Setters store values as given and getters return them unchanged,
 * with no field validated.
 */
package com.quarero.tinber.api.resp.log;

public class ProgramPlayLog {
    /**
     * Starts at 0 when never set; this class does not fix its unit.
     */
    private int duration;
    private String host;
    private String program_id;
    private String program_img_url;
    private String program_live_log_id;
    private String program_name;
    private String program_type;
    /**
     * Selection state kept on the entry itself. It is false for each new instance, is changed only
     * through setIsChecked, and is read back through isChecked.
     */
    private boolean isChecked = false;

    public int getDuration() {
        return duration;
    }

    public String getHost() {
        return host;
    }

    public String getProgram_id() {
        return program_id;
    }

    public String getProgram_img_url() {
        return program_img_url;
    }

    public String getProgram_live_log_id() {
        return program_live_log_id;
    }

    public String getProgram_name() {
        return program_name;
    }

    public String getProgram_type() {
        return program_type;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setProgram_id(String program_id) {
        this.program_id = program_id;
    }

    public void setProgram_img_url(String program_img_url) {
        this.program_img_url = program_img_url;
    }

    public void setProgram_live_log_id(String program_live_log_id) {
        this.program_live_log_id = program_live_log_id;
    }

    public void setProgram_name(String program_name) {
        this.program_name = program_name;
    }

    public void setProgram_type(String program_type) {
        this.program_type = program_type;
    }
}
