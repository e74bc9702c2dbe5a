/*
 * BaseBean response with a single int ticketCount, which stays 0 if never filled.
 */
package com.quarero.tinber.bean.radio.eventOrAd;

import com.quarero.tinber.bean.BaseBean;

public class GetEventPrizeTicketCountBean extends BaseBean {
    private int ticketCount;

    public int getTicketCount() {
        return ticketCount;
    }
}
