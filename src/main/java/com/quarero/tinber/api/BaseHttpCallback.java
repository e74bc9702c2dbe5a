/*
 * A ready-made callback whose handlers do nothing, so subclasses override only the ones they need.
 */
package com.quarero.tinber.api;

import com.quarero.tinber.bean.BaseBean;

public class BaseHttpCallback<T extends BaseBean> extends HttpCallBackExt<T> {

	public BaseHttpCallback(Class<T> clazz) {
		super(clazz);
	}

	@Override
	public void onSuccess(T bean) {

	}

	@Override
	public void onParseError() {

	}
}
