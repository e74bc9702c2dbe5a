/*
 * Holds one category as three text fields with matching getters and setters. category_index is
 * kept as a String, so comparing two values as Strings puts "10" before "9" unless the caller
 * parses them first.
 */
package com.quarero.tinber.api.resp.radio;

public class RadioCategory {
	private String category_id;
	private String category_index;
	private String category_name;
	public String getCategory_id() {
		return category_id;
	}
	public String getCategory_index() {
		return category_index;
	}
	public String getCategory_name() {
		return category_name;
	}
	public void setCategory_id(String category_id) {
		this.category_id = category_id;
	}
	public void setCategory_index(String category_index) {
		this.category_index = category_index;
	}
	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}
	
}
