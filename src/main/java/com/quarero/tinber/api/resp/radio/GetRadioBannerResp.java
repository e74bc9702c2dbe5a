/*
 * Extends BaseResp and declares nothing further, so it exposes only what BaseResp provides.
 */
package com.quarero.tinber.api.resp.radio;

import com.quarero.tinber.api.resp.BaseResp;

public class GetRadioBannerResp extends BaseResp {
}
