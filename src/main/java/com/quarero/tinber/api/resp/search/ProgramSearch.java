/*
 * Holds one program hit from a search in six text fields with unchecked getters and setters, so
 * unset fields read back as null. program_date is kept as a raw string; nothing here parses or
 * checks its format, so comparing or sorting by date is left to callers, who must parse it and
 * handle null first.
 */
package com.quarero.tinber.api.resp.search;

public class ProgramSearch {
    private String program_date;
    private String program_describe;
    private String program_id;
    private String program_img_url;
    private String program_name;
    private String program_type;

    public String getProgram_date() {
        return program_date;
    }

    public String getProgram_describe() {
        return program_describe;
    }

    public String getProgram_id() {
        return program_id;
    }

    public String getProgram_img_url() {
        return program_img_url;
    }

    public String getProgram_name() {
        return program_name;
    }

    public String getProgram_type() {
        return program_type;
    }

    public void setProgram_date(String date) {
        program_date = date;
    }

    public void setProgram_describe(String describe) {
        program_describe = describe;
    }

    public void setProgram_id(String id) {
        program_id = id;
    }

    public void setProgram_img_url(String img_url) {
        program_img_url = img_url;
    }

    public void setProgram_name(String name) {
        program_name = name;
    }

    public void setProgram_type(String type) {
        program_type = type;
    }

    /**
     * Prints id, name, date, describe, type, then image URL, an order that differs from the
     * declaration order; a null field appears as the text null within quotes.
     */
    public String toString() {
        return "ProgramSearch{program_id='" + program_id + '\'' + ", program_name='" + program_name + '\'' + ", program_date='" + program_date + '\'' + ", program_describe='" + program_describe + '\'' + ", program_type='" + program_type + '\'' + ", program_img_url='" + program_img_url + '\'' + '}';
    }

}
