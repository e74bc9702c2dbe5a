/*
 * Callbacks for anchor action data: a changed list, flagged as load-more or not, or a request to
 * refresh.
 */
package com.quarero.tinber.ui.anchor.listener;

import com.quarero.tinber.bean.anchor.AnchorAction;

import java.util.List;

public interface DatasChangeListener {

    void anchorDataChange(List<AnchorAction> list, boolean isLoadMore);


    void anchorRefreshData();
}
