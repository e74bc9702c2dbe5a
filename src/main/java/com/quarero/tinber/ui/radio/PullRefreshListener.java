/*
 * Connects the pull-to-refresh gesture to the fragment. A pull-down reloads the event lists
 * without fetching the stream URL again; load-more does nothing.
 */
package com.quarero.tinber.ui.radio;

import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

class PullRefreshListener implements PullToRefreshLayout.OnRefreshListener {

	final RadiolFragment radioFragment;

	PullRefreshListener(RadiolFragment fragment) {
		radioFragment = fragment;
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pulltorefreshlayout) {
	}

	@Override
	public void onRefresh(PullToRefreshLayout pulltorefreshlayout) {
		radioFragment.refreshData(false);
	}
}
