/*
 * Ties one program_list_id and topic name to a list of TopicComment entries, all stored and
 * returned by reference.
 */
package com.quarero.tinber.api.resp.radio;

import java.util.List;

public class RadioTopic {
	private String program_list_id;
	private String program_topic_name;
	/**
	 * This field has no access modifier, so apart from the getter, any class in this package can
	 * read or replace the list directly.
	 */
	List<TopicComment> comment_data;
	
	public List<TopicComment> getComment_data() {
		return comment_data;
	}
	public String getProgram_list_id() {
		return program_list_id;
	}
	public String getProgram_topic_name() {
		return program_topic_name;
	}
	public void setComment_data(List<TopicComment> comment_data) {
		this.comment_data = comment_data;
	}
	public void setProgram_list_id(String program_list_id) {
		this.program_list_id = program_list_id;
	}
	public void setProgram_topic_name(String program_topic_name) {
		this.program_topic_name = program_topic_name;
	}
	
	
}
