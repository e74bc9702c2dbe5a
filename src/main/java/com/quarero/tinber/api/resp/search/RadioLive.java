/*
 * Pairs a program name with its id. The only constructor takes both, so there is no no-arg
 * constructor, and every instance starts with both values set, possibly to null.
 */
package com.quarero.tinber.api.resp.search;

public class RadioLive {
    public RadioLive(String program_name, String program_id) {
        this.program_name = program_name;
        this.program_id = program_id;
    }

    public String getProgram_id() {
        return program_id;
    }

    public String getProgram_name() {
        return program_name;
    }

    public void setProgram_id(String id) {
        program_id = id;
    }

    public void setProgram_name(String name) {
        program_name = name;
    }

    public String toString() {
        return "RadioLive{program_name='" + program_name + '\'' + ", program_id='" + program_id + '\'' + '}';
    }

    /**
     * Declared after the methods; field placement has no effect on behaviour.
     */
    private String program_id;
    private String program_name;
}
