/*
 * Adds nothing to BaseResp; it only gives this response its own type.
 */
package com.quarero.tinber.bean.live.info;

import com.quarero.tinber.api.resp.BaseResp;

public class LiveGuestResp extends BaseResp {
}
