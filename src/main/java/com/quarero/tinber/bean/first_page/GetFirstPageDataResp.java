/*
 * Holds the payload of the home-page response: banners, quick entries, a flag, and several groups
 * of radio, program, anchor and content recommendations. It does not extend BaseBean;
 * GetFirstPageResp wraps it as its data field. Every getter returns the stored object itself, so
 * lists read from here are shared, not copied.
 */
package com.quarero.tinber.bean.first_page;

import com.quarero.tinber.api.resp.page.Banner;
import com.quarero.tinber.api.resp.pick.RecommendContent;
import com.quarero.tinber.api.resp.program.PickAodRecommend;
import com.quarero.tinber.api.resp.radio.ALGRadioRecommend;
import com.quarero.tinber.api.resp.radio.AnchorList;
import com.quarero.tinber.api.resp.radio.LiveRadio;
import com.quarero.tinber.api.resp.radio.RadioRecommend;

import java.util.ArrayList;

/**
 *
 * 功能:首页数据
 */
public class GetFirstPageDataResp {

    /**
     * Null until set, like every list in this class; callers should check before iterating.
     */
    private ArrayList<Banner> banner;

    /**
     * Items of type FirstPage from this package.
     */
    private ArrayList<FirstPage> fast_entry;

    /**
     * Reads false when never set, since it is a primitive boolean.
     */
    private boolean buy_car;

    /**
     * A single object rather than a list, unlike recommend_radio_list below.
     */
    private ALGRadioRecommend local_radio_recommend;

    private ArrayList<RadioRecommend> recommend_radio_list;

    /**
     * Holds one PickAodRecommend, while program_recommend holds a list of the same type.
     */
    private PickAodRecommend hot_attention;

    private ArrayList<PickAodRecommend> program_recommend;

    private ArrayList<AnchorList> anchor_list;

    private ArrayList<LiveRadio> live_radio_random;

    private ArrayList<RecommendContent> recommend_content_list;

    public ArrayList<AnchorList> getAnchor_list() {
        return anchor_list;
    }

    public ArrayList<Banner> getBanner() {
        return banner;
    }

    public ArrayList<FirstPage> getFast_entry() {
        return fast_entry;
    }


    public PickAodRecommend getHot_attention() {
        return hot_attention;
    }

    public ArrayList<LiveRadio> getLive_radio_random() {
        return live_radio_random;
    }

    public ALGRadioRecommend getLocal_radio_recommend() {
        return local_radio_recommend;
    }

    public ArrayList<PickAodRecommend> getProgram_recommend() {
        return program_recommend;
    }

    public ArrayList<RecommendContent> getRecommend_content_list() {
        return recommend_content_list;
    }

    public ArrayList<RadioRecommend> getRecommend_radio_list() {
        return recommend_radio_list;
    }

    /**
     * Boolean getter uses the "is" prefix, so the accessor names for buy_car differ from the other
     * fields' get-prefixed ones.
     */
    public boolean isBuy_car() {
        return buy_car;
    }

    public void setAnchor_list(ArrayList<AnchorList> anchor_list) {
        this.anchor_list = anchor_list;
    }

    public void setBanner(ArrayList<Banner> banner) {
        this.banner = banner;
    }

    public void setBuy_car(boolean buy_car) {
        this.buy_car = buy_car;
    }

    public void setFast_entry(ArrayList<FirstPage> fast_entry) {
        this.fast_entry = fast_entry;
    }

    public void setHot_attention(PickAodRecommend hot_attention) {
        this.hot_attention = hot_attention;
    }

    public void setLive_radio_random(ArrayList<LiveRadio> live_radio_random) {
        this.live_radio_random = live_radio_random;
    }

    public void setLocal_radio_recommend(ALGRadioRecommend local_radio_recommend) {
        this.local_radio_recommend = local_radio_recommend;
    }

    public void setProgram_recommend(ArrayList<PickAodRecommend> program_recommend) {
        this.program_recommend = program_recommend;
    }

    public void setRecommend_content_list(ArrayList<RecommendContent> recommend_content_list) {
        this.recommend_content_list = recommend_content_list;
    }

    public void setRecommend_radio_list(ArrayList<RadioRecommend> recommend_radio_list) {
        this.recommend_radio_list = recommend_radio_list;
    }
}
