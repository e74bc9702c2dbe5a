package com.quarero.tinber.api;

import com.quarero.tinber.bean.BaseBean;

public class BaseHttpCallback extends HttpCallBackExt {

	public BaseHttpCallback(Class clazz) {
		super(clazz);
	}

	@Override
	public void onSuccess(BaseBean bean) {

	}

	@Override
	public void onParseError() {

	}
}
