/*
 * Extends BaseResp and adds one RadioTopic in data, which is null when unset.
 */
package com.quarero.tinber.api.resp.radio;

import com.quarero.tinber.api.resp.BaseResp;

public class GetRadioTopicResp extends BaseResp {
    private RadioTopic data;

    public RadioTopic getData() {
        return data;
    }
}
