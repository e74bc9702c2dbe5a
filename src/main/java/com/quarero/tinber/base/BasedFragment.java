/*
 * On each resume and pause, the fragment passes its simple class name to b.a and b.b respectively.
 */
package com.quarero.tinber.base;

import android.support.v4.app.Fragment;

import com.e.a.b;

public abstract class BasedFragment extends Fragment {

	@Override
	public void onPause() {
		super.onPause();
		b.b(this.getClass().getSimpleName());
	}

	@Override
	public void onResume() {
		super.onResume();
		b.a(this.getClass().getSimpleName());
	}
	
}
