/*
 * Holds the grouped search result as an ArrayList of SearchListItem sections, extending BaseResp
 * rather than BaseBean and overriding no toString.
 */
package com.quarero.tinber.api.resp.search;

import com.quarero.tinber.api.resp.BaseResp;

import java.util.ArrayList;

public class GetSearchResp extends BaseResp {

	private ArrayList<SearchListItem> data;

	public ArrayList<SearchListItem> getData() {
		return data;
	}

	public void setData(ArrayList<SearchListItem> data) {
		this.data = data;
	}

}
