/*
 * Adds nothing of its own to what BaseResp declares.
 */
package com.quarero.tinber.api.resp.customer;

import com.quarero.tinber.api.resp.BaseResp;

public class RemoveFavoriteProgramResp extends BaseResp {
}
