/*
 * Hides the fragment's loading overlay; showLoadingLayout posts this with a delay so the overlay
 * goes away on its own.
 */
package com.quarero.tinber.ui.radio;

import android.view.View;

class HideLoadingRunnable implements Runnable {

	final RadiolFragment radioFragment;

	HideLoadingRunnable(RadiolFragment fragment) {
		radioFragment = fragment;
	}

	@Override
	public void run() {
		radioFragment.mLoadingLayout.setVisibility(View.GONE);
	}
}
