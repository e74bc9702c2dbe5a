/*
 * Pairs a program id with a program type, both Strings with setters. It serves as an element of
 * TopAodCategory's data list.
 */
package com.quarero.tinber.api.resp.program;

public class TopAod {
    private String program_id;
    private String program_type;

    public String getProgram_id() {
        return program_id;
    }

    public void setProgram_id(String program_id) {
        this.program_id = program_id;
    }

    public String getProgram_type() {
        return program_type;
    }

    public void setProgram_type(String program_type) {
        this.program_type = program_type;
    }
}
