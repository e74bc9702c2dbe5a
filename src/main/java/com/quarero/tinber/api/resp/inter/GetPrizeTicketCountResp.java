/*
 * Declares no members; its content comes entirely from BaseResp.
 */
package com.quarero.tinber.api.resp.inter;

import com.quarero.tinber.api.resp.BaseResp;

public class GetPrizeTicketCountResp extends BaseResp {
}
