/*
 * Uses the same counted loading dialog as the KJActivity base, for a SupportFragment. The dialog
 * is built on the host activity when first shown, hides when onRequestFinish brings the count to
 * zero, and closes on destroy. Resume and pause pass the simple class name to b.a and b.b.
 */
package com.quarero.tinber.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.e.a.b;
import com.quarero.tinber.ui.dialog.LoadingDialog;

import org.kymjs.kjframe.ui.SupportFragment;

public abstract class BasedKJFragment extends SupportFragment {
	private LoadingDialog mLoadingDialog;
	private int requestLimit;
	private boolean hasInitData = false;
	
	private void hideLoadingDialog() {
		if ((mLoadingDialog != null) && (mLoadingDialog.isShowing()))
			mLoadingDialog.dismiss();
	}

	public View onCreateView(LayoutInflater layoutInflater,
			ViewGroup viewGroup, Bundle savedInstanceState) {
		return super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
	}

	public void onDestroy() {
		super.onDestroy();
		hideLoadingDialog();
	}

	public void onPause() {
		super.onPause();
		b.b(this.getClass().getSimpleName());
	}

	public void onRequestFinish() {
		// The dialog hides only on an exact hit of zero; extra calls take the count negative, and
		// no later call hides it.
		requestLimit--;
		if (requestLimit == 0)
			hideLoadingDialog();
	}

	public void onResume() {
		super.onResume();
		b.a(this.getClass().getSimpleName());
	}

	protected void showLoadingDialog(int requestLimit) {
		// The parameter shares the field's name, so the this. qualifier is what assigns the field.
		this.requestLimit = requestLimit;
		if (this.mLoadingDialog == null)
			this.mLoadingDialog = new LoadingDialog(getActivity());
		this.mLoadingDialog.show();
	}
}
