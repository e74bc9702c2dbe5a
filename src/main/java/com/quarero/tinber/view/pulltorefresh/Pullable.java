/*
 * Content that reports whether it can currently be pulled down or pulled up.
 */
package com.quarero.tinber.view.pulltorefresh;

public interface Pullable {
	public boolean canPullDown();

	public boolean canPullUp();
}
