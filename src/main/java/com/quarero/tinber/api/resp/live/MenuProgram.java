/*
 * Describes one program with an id, play type, name, play URL, size and date, all strings, plus a
 * list of RecommentAnchor entries, each with a plain getter and setter.
 */
package com.quarero.tinber.api.resp.live;

import com.quarero.tinber.api.resp.radio.RecommentAnchor;

import java.util.List;

public class MenuProgram {

    private String program_id;// 节目唯一标识
    private String play_type;// 播放类型
    private String program_name;// 节目名称
    /**
     * play_url is kept as given; play_type is stored separately and nothing here checks that the
     * two agree.
     */
    private String play_url;// 播放链接
    /**
     * program_size and program_date are strings, so no unit, format or range is checked.
     */
    private String program_size;// 节目大小
    private String program_date;// 节目日期
    /**
     * anchor_list is public, so callers can read or replace it directly without the accessors; it
     * is null until set, and setAnchor_list stores the caller's list by reference.
     */
    public List<RecommentAnchor> anchor_list;

    public List<RecommentAnchor> getAnchor_list() {
        return anchor_list;
    }

    public String getPlay_type() {
        return play_type;
    }

    public String getPlay_url() {
        return play_url;
    }

    public String getProgram_date() {
        return program_date;
    }

    public String getProgram_id() {
        return program_id;
    }

    public String getProgram_name() {
        return program_name;
    }

    public String getProgram_size() {
        return program_size;
    }

    public void setAnchor_list(List<RecommentAnchor> anchor_list) {
        this.anchor_list = anchor_list;
    }

    public void setPlay_type(String play_type) {
        this.play_type = play_type;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }

    public void setProgram_date(String program_date) {
        this.program_date = program_date;
    }

    public void setProgram_id(String program_id) {
        this.program_id = program_id;
    }

    public void setProgram_name(String program_name) {
        this.program_name = program_name;
    }

    public void setProgram_size(String program_size) {
        this.program_size = program_size;
    }
}
