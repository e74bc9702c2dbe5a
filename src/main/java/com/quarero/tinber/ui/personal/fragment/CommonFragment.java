/*
 * Abstract fragment base whose inflaterView yields no view and which obliges every subclass to
 * implement editRadio, a switch that takes whether editing mode is on.
 */
package com.quarero.tinber.ui.personal.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.base.BasedKJFragment;

/** 个人中心--常用听Fragment */
public abstract class CommonFragment extends BasedKJFragment {

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	/** 是否编辑 */
	public abstract void editRadio(boolean isEdit);
}
