/*
 * Extends BaseResp and declares nothing further, so it exposes only BaseResp's members.
 */
package com.quarero.tinber.api.resp.red;

import com.quarero.tinber.api.resp.BaseResp;

public class GetEnvelope_logResp extends BaseResp {
}
