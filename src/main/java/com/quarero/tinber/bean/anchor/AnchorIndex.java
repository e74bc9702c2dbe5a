/*
 * Groups a list of AnchorAction, an action_state String and a list of RecommendAnchor into the
 * single payload that AnchorInfors wraps.
 */
package com.quarero.tinber.bean.anchor;

import java.util.List;

public class AnchorIndex {

    private List<AnchorAction> action_list;
    private String action_state;
    private List<RecommendAnchor> anchor_list;

    public String getAction_state() {
        return action_state;
    }

    public void setAction_state(String action_state) {
        this.action_state = action_state;
    }

    /**
     * The accessor pair is named anchor_action_list while the field is action_list, so a property
     * name taken from the getter differs from the field name.
     */
    public List<AnchorAction> getAnchor_action_list() {
        return action_list;
    }

    public void setAnchor_action_list(List<AnchorAction> anchor_action_list) {
        this.action_list = anchor_action_list;
    }

    public List<RecommendAnchor> getAnchor_list() {
        return anchor_list;
    }

    public void setAnchor_list(List<RecommendAnchor> anchor_list) {
        this.anchor_list = anchor_list;
    }
}
