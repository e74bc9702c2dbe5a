package com.quarero.tinber.wxapi;

import android.content.Intent;

import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.bean.BaseBean;

import org.kymjs.kjframe.ui.ViewInject;

class WXEntryActivity$3 extends HttpCallBackExt<BaseBean>
{
  final WXEntryActivity activity;

  WXEntryActivity$3(WXEntryActivity activity, Class type)
  {
    super(type);
    this.activity = activity;
  }

  public void onFailure(int errorNo, String message)
  {
    ViewInject.toast(this.activity.getResources().getString(R.string.request_error));
  }

  public void onParseError()
  {
    ViewInject.toast(this.activity.getResources().getString(R.string.parse_error));
  }

  public void onSuccess(BaseBean bean)
  {
    ViewInject.toast(bean.getMessage());
    if (ReturnUtil.isSuccess(bean))
      this.activity.sendBroadcast(new Intent("com.quarero.tinber.action.bind_wx_success"));
  }
}
