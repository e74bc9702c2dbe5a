/*
 * Holder for one category, with its id, image, index and name as text plus a list of PickAod
 * items. Unlike the other responses around it, it does not extend BaseResp, so it carries only
 * these five fields.
 */
package com.quarero.tinber.api.resp.hot;

import com.quarero.tinber.api.resp.program.PickAod;

import java.util.List;

public class getHotResp {
	private String category_id;
	private String category_image;
	/**
	 * The index is kept as text, so ordering by it compares strings unless a caller parses it
	 * first; for example "10" sorts before "9" as text.
	 */
	private String category_index;
	private String category_name;
	private List<PickAod> data;
	public String getCategory_id() {
		return category_id;
	}
	public String getCategory_image() {
		return category_image;
	}
	public String getCategory_index() {
		return category_index;
	}
	public String getCategory_name() {
		return category_name;
	}
	public List<PickAod> getData() {
		return data;
	}
	public void setCategory_id(String category_id) {
		this.category_id = category_id;
	}
	public void setCategory_image(String category_image) {
		this.category_image = category_image;
	}
	public void setCategory_index(String category_index) {
		this.category_index = category_index;
	}
	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}
	public void setData(List<PickAod> data) {
		this.data = data;
	}
	
}
