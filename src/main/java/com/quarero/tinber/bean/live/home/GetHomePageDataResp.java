/*
 * Aggregates four lists for a home page: Banner entries, FirstPage items under fast_entry, and
 * HotAnchor and TopAnchor records, each exposed as a concrete ArrayList.
 */
package com.quarero.tinber.bean.live.home;

import com.quarero.tinber.api.resp.page.Banner;
import com.quarero.tinber.bean.first_page.FirstPage;

import java.util.ArrayList;

public class GetHomePageDataResp {
    /**
     * Each list is null until its setter runs, so callers must check before iterating.
     */
    private ArrayList<Banner> banner;
    private ArrayList<FirstPage> fast_entry;
    /**
     * Uses the same HotAnchor type that GetLiveListDataResp carries, so both responses yield
     * interchangeable anchor records.
     */
    private ArrayList<HotAnchor> hot_anchor;
    private ArrayList<TopAnchor> top_anchor;

    public GetHomePageDataResp() {
    }

    public ArrayList<Banner> getBanner() {
        return this.banner;
    }

    public ArrayList<FirstPage> getFast_entry() {
        return this.fast_entry;
    }

    public ArrayList<HotAnchor> getHot_anchor() {
        return this.hot_anchor;
    }

    public ArrayList<TopAnchor> getTop_anchor() {
        return this.top_anchor;
    }

    /**
     * Setters keep the given list itself, so the caller and this object share one list.
     */
    public void setBanner(ArrayList<Banner> banner) {
        this.banner = banner;
    }

    public void setFast_entry(ArrayList<FirstPage> fast_entry) {
        this.fast_entry = fast_entry;
    }

    public void setHot_anchor(ArrayList<HotAnchor> hot_anchor) {
        this.hot_anchor = hot_anchor;
    }

    public void setTop_anchor(ArrayList<TopAnchor> top_anchor) {
        this.top_anchor = top_anchor;
    }
}
