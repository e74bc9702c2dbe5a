/*
 * Holds a page value and a page number, both as text, plus a touch flag that is false until set.
 */
package com.quarero.tinber.api.resp.inter;

public class PageItem {
	private String page;
	private String pageNum;
	private boolean hasTouch;
	
	public String getPage() {
		return page;
	}
	public String getPageNum() {
		return pageNum;
	}
	/**
	 * The boolean getter uses the is prefix, which gives the name isHasTouch.
	 */
	public boolean isHasTouch() {
		return hasTouch;
	}
	public void setHasTouch(boolean hasTouch) {
		this.hasTouch = hasTouch;
	}
	public void setPage(String page) {
		this.page = page;
	}
	public void setPageNum(String pageNum) {
		this.pageNum = pageNum;
	}
	
	
}
