/*
 * Response bean that carries a list of EventPrize entries on top of the shared BaseBean fields.
 */
package com.quarero.tinber.bean.personal.prize;

import com.quarero.tinber.bean.BaseBean;

import java.util.List;

/**
 * <p>
 * Title: EventPrizeListBean
 * </p>
 * <p>
 * Description: 获取活动礼品列表实体类
 * </p>
 */
public class EventPrizeListBean extends BaseBean {
	/**
	 * Stays null until set; the getter hands back the stored list itself, so edits through it
	 * change this bean.
	 */
	private List<EventPrize>	eventPrizeList;

	public List<EventPrize> getEventPrizeList() {
		return eventPrizeList;
	}

	public void setEventPrizeList(List<EventPrize> eventPrizeList) {
		this.eventPrizeList = eventPrizeList;
	}
}
