/*
 * Holds one program entry from a search result as six string fields, each with a getter and a
 * setter, plus a toString for logging. Every field is null until its setter runs, and no setter
 * validates or converts its input.
 */
package com.quarero.tinber.api.resp.search;

public class SoundSearch {
    /**
     * The date is kept as a raw string like the other five fields, so any parsing or formatting
     * falls to the code that reads it.
     */
    private String program_date;
    private String program_describe;
    private String program_id;
    private String program_img_url;
    private String program_name;
    private String program_type;

    public String getProgram_date() {
        return this.program_date;
    }

    public String getProgram_describe() {
        return this.program_describe;
    }

    public String getProgram_id() {
        return this.program_id;
    }

    public String getProgram_img_url() {
        return this.program_img_url;
    }

    public String getProgram_name() {
        return this.program_name;
    }

    public String getProgram_type() {
        return this.program_type;
    }

    public void setProgram_date(String program_date) {
        this.program_date = program_date;
    }

    public void setProgram_describe(String program_describe) {
        this.program_describe = program_describe;
    }

    public void setProgram_id(String program_id) {
        this.program_id = program_id;
    }

    public void setProgram_img_url(String program_img_url) {
        this.program_img_url = program_img_url;
    }

    public void setProgram_name(String program_name) {
        this.program_name = program_name;
    }

    public void setProgram_type(String program_type) {
        this.program_type = program_type;
    }

    /**
     * Prints all six fields, each in single quotes, under the label ProgramSearch; a field that
     * was never set prints as the text null.
     */
    public String toString() {
        return "ProgramSearch{program_id='" + this.program_id + '\'' + ", program_name='" + this.program_name + '\'' + ", program_date='" + this.program_date + '\'' + ", program_describe='" + this.program_describe + '\'' + ", program_type='" + this.program_type + '\'' + ", program_img_url='" + this.program_img_url + '\'' + '}';
    }
}
