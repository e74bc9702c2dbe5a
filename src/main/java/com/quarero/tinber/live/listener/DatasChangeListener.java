/*
 * Receives a loaded anchor list, flagged true when it comes from load-more, and refresh requests.
 */
package com.quarero.tinber.live.listener;

import com.quarero.tinber.bean.live.home.HotAnchor;

import java.util.List;

/**
 * 直播列表数据变化：加载的数据（isMore为加载更多）与刷新请求
 */
public interface DatasChangeListener {
    void anchorDataChange(List<HotAnchor> list, boolean isMore);

    void anchorRefreshData();
}
