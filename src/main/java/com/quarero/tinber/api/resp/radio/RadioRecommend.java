/*
 * Holds a reduced station record of six String fields: an id, a name, a number, a program
 * description, a program name and an image URL. It shares these field names with RadioInfoFour,
 * but the two are unrelated types. Moving data between them means copying each field through the
 * getters and setters.
 */
package com.quarero.tinber.api.resp.radio;

public class RadioRecommend {

	private String radio_id;
	private String radio_name;
	private String radio_number;
	private String program_describe;
	private String program_name;
	private String radio_img_url;
	public String getRadio_id() {
		return radio_id;
	}
	public String getRadio_name() {
		return radio_name;
	}
	public String getRadio_number() {
		return radio_number;
	}
	public String getProgram_describe() {
		return program_describe;
	}
	public String getProgram_name() {
		return program_name;
	}
	public String getRadio_img_url() {
		return radio_img_url;
	}
	public void setRadio_id(String radio_id) {
		this.radio_id = radio_id;
	}
	public void setRadio_name(String radio_name) {
		this.radio_name = radio_name;
	}
	public void setRadio_number(String radio_number) {
		this.radio_number = radio_number;
	}
	public void setProgram_describe(String program_describe) {
		this.program_describe = program_describe;
	}
	public void setProgram_name(String program_name) {
		this.program_name = program_name;
	}
	public void setRadio_img_url(String radio_img_url) {
		this.radio_img_url = radio_img_url;
	}
	
}
