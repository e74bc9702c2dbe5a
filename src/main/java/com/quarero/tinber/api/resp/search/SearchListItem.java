/*
 * Groups one section of search results: a name, a text field, two int fields and an ArrayList of
 * SearchItem, each with plain accessors. The ints default to 0 and the list to null until set.
 */
package com.quarero.tinber.api.resp.search;

import java.util.ArrayList;

public class SearchListItem {
	private String name;
	private String stringContent;
	private int type;
	private int limit; 
	private ArrayList<SearchItem> list;
	public int getLimit() {
		return limit;
	}
	/**
	 * Returns the stored list itself rather than a copy, so a caller's edits change this section.
	 */
	public ArrayList<SearchItem> getList() {
		return list;
	}
	public String getName() {
		return name;
	}
	public String getStringContent() {
		return stringContent;
	}
	public int getType() {
		return type;
	}
	public void setLimit(int limit) {
		this.limit = limit;
	}
	public void setList(ArrayList<SearchItem> list) {
		this.list = list;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setStringContent(String stringContent) {
		this.stringContent = stringContent;
	}
	public void setType(int type) {
		this.type = type;
	}
	
	
}
