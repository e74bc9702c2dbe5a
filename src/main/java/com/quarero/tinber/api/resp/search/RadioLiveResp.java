/*
 * Extends BaseResp and adds data, a map of maps from String to String, which is null when unset.
 */
package com.quarero.tinber.api.resp.search;

import com.quarero.tinber.api.resp.BaseResp;
import java.util.Map;

/**
 * key 为 radio_id
 */
public class RadioLiveResp extends BaseResp {
    /**
     * Each outer key maps to its own inner String-to-String map, so a lookup takes two get calls,
     * and either call can return null.
     */
    private Map<String, Map<String, String>> data;

    public Map<String, Map<String, String>> getData() {
        return data;
    }
}
