/*
 * Holds one comment within a topic: its text, its time, an image, a nickname and the commenter's
 * id, all kept as Strings with plain getters and setters.
 */
package com.quarero.tinber.api.resp.radio;

public class TopicComment {
	private String comment;
	/**
	 * The date-time stays a String and nothing here parses it. Ordering comments by time therefore
	 * needs the caller to parse it first, because String order matches time order only for
	 * fixed-width, largest-unit-first formats.
	 */
	private String comment_datetime;
	private String customer_img;
	private String nickname;
	private String spokesman_customer_id;

	
	public String getComment() {
		return comment;
	}
	public String getComment_datetime() {
		return comment_datetime;
	}
	public String getCustomer_img() {
		return customer_img;
	}
	public String getNickname() {
		return nickname;
	}
	public String getSpokesman_customer_id() {
		return spokesman_customer_id;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public void setComment_datetime(String comment_datetime) {
		this.comment_datetime = comment_datetime;
	}
	public void setCustomer_img(String customer_img) {
		this.customer_img = customer_img;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setSpokesman_customer_id(String spokesman_customer_id) {
		this.spokesman_customer_id = spokesman_customer_id;
	}

}
