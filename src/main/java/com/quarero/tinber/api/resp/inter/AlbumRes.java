/*
 * Plain holder for one album, made of text fields that describe it, its source and its web link,
 * plus a string-to-string map of paging data. Each field has one getter and one setter that store
 * or return the value as is. The map setter therefore keeps the caller's map rather than a copy,
 * and later changes to that map show through getPage.
 */
package com.quarero.tinber.api.resp.inter;

import java.util.Map;

public class AlbumRes {
	private String album_describe;
	private String album_host; 
	private String album_id; 
	private String album_logo; 
	private String album_name;
	private String category_tip;
	/**
	 * Keys and values are both strings, and no keys are defined here, so readers must handle a
	 * null map or a missing key.
	 */
	private Map<String,String> page;
    private String show_episodes;
    private String source_name;
    /**
     * The total is held as text, not a number, so parse it before comparing it with a count of
     * items.
     */
    private String total;
    private String web_url;
    
	public String getAlbum_describe() {
		return album_describe;
	}
	public String getAlbum_host() {
		return album_host;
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
	public String getCategory_tip() {
		return category_tip;
	}
	public Map<String, String> getPage() {
		return page;
	}
	public String getShow_episodes() {
		return show_episodes;
	}
	public String getSource_name() {
		return source_name;
	}
	public String getTotal() {
		return total;
	}
	public String getWeb_url() {
		return web_url;
	}
	public void setAlbum_describe(String album_describe) {
		this.album_describe = album_describe;
	}
	public void setAlbum_host(String album_host) {
		this.album_host = album_host;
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
	public void setCategory_tip(String category_tip) {
		this.category_tip = category_tip;
	}
	public void setPage(Map<String, String> page) {
		this.page = page;
	}
	public void setShow_episodes(String show_episodes) {
		this.show_episodes = show_episodes;
	}
	public void setSource_name(String source_name) {
		this.source_name = source_name;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	public void setWeb_url(String web_url) {
		this.web_url = web_url;
	}
    
    
}
