/*
 * Gathers the sections of the pick screen into one object: banners, a live radio list, a local
 * radio recommendation, program recommendations, content items, recommended radios, a single hot
 * attention block and a boolean flag. getPickResp carries one instance as its data payload. Lists
 * are stored and returned by reference, so a caller that modifies a returned list changes this
 * object. Any section that was never set stays null rather than empty.
 */
package com.quarero.tinber.api.resp.pick;

import com.quarero.tinber.api.resp.page.Banner;
import com.quarero.tinber.api.resp.program.PickAodRecommend;
import com.quarero.tinber.api.resp.radio.ALGRadioRecommend;
import com.quarero.tinber.api.resp.radio.LiveRadio;
import com.quarero.tinber.api.resp.radio.RadioRecommend;

import java.util.ArrayList;

public class PickDate {
    /**
     * Null until setBanner is called, so callers must null-check this and every other list here
     * before iterating.
     */
    private ArrayList<Banner> banner;
    /**
     * Primitive flag, so it reads false when never set, unlike the object fields, which stay null.
     */
    private boolean buy_car;
    /**
     * A single recommendation block, using the same type as each element of program_recommend.
     */
    private PickAodRecommend hot_attention;
    private ArrayList<LiveRadio> live_radio_random;
    /**
     * A single object rather than a list, unlike the other radio sections here.
     */
    private ALGRadioRecommend local_radio_recommend;
    private ArrayList<PickAodRecommend> program_recommend;
    private ArrayList<RecommendContent> recommend_content_list;
    private ArrayList<RadioRecommend> recommend_radio_list;

    public ArrayList<Banner> getBanner() {
        return banner;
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

    public boolean isBuy_car() {
        return buy_car;
    }

    public void setBanner(ArrayList<Banner> banner) {
        this.banner = banner;
    }

    public void setBuy_car(boolean buy_car) {
        this.buy_car = buy_car;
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
