/*
 * Describes one album listed under a radio type: id, name, logo, description, type, category,
 * category tip, update time, play count and a recommendation flag. GetRadioByTypeResp carries a
 * list of these as its data. Every field except the flag is kept as text.
 */
package com.quarero.tinber.api.resp.program;

public class RadioByType {
	private String album_describe;
	private String album_id;
	private String album_logo;
	private String album_name;
	/**
	 * Primitive flag that stays false unless set, read through isAlbum_recommend.
	 */
	private boolean album_recommend;
	private String album_type;
	/**
	 * Play count held as text, so totals or sorting need parsing first. Compared as strings,
	 * "1200" sorts before "300".
	 */
	private String app_play_amount;
	private String category_id;
	private String category_tip;
	/**
	 * Update time as unparsed text; this class checks no format.
	 */
	private String updated_time;

	public String getAlbum_describe() {
		return album_describe;
	}

	public String getAlbum_id() {
		return album_id;
	}

	public String getAlbum_logo() {
		return album_logo;
	}

	public String getAlbum_name() {
		return album_name;
	}

	public String getAlbum_type() {
		return album_type;
	}

	public String getApp_play_amount() {
		return app_play_amount;
	}

	public String getCategory_id() {
		return category_id;
	}

	public String getCategory_tip() {
		return category_tip;
	}

	public String getUpdated_time() {
		return updated_time;
	}

	public boolean isAlbum_recommend() {
		return album_recommend;
	}

	public void setAlbum_describe(String album_describe) {
		this.album_describe = album_describe;
	}

	public void setAlbum_id(String album_id) {
		this.album_id = album_id;
	}

	public void setAlbum_logo(String album_logo) {
		this.album_logo = album_logo;
	}

	public void setAlbum_name(String album_name) {
		this.album_name = album_name;
	}

	public void setAlbum_recommend(boolean album_recommend) {
		this.album_recommend = album_recommend;
	}

	public void setAlbum_type(String album_type) {
		this.album_type = album_type;
	}

	public void setApp_play_amount(String app_play_amount) {
		this.app_play_amount = app_play_amount;
	}

	public void setCategory_id(String category_id) {
		this.category_id = category_id;
	}

	public void setCategory_tip(String category_tip) {
		this.category_tip = category_tip;
	}

	public void setUpdated_time(String updated_time) {
		this.updated_time = updated_time;
	}
}
