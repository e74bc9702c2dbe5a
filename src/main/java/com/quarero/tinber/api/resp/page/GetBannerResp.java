/*
 * Extends BaseResp and adds a data list of Banner entries, which is null when unset.
 */
package com.quarero.tinber.api.resp.page;

import com.quarero.tinber.api.resp.BaseResp;
import java.util.List;

public class GetBannerResp extends BaseResp {
    private List<Banner> data;

    public List<Banner> getData() {
        return data;
    }
}
