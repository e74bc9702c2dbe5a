package com.quarero.tinber.wxapi;

import android.content.Intent;

import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.bean.login.GetLoginBean;
import com.quarero.tinber.ui.login.LoginWxBindingPhoneActivity;

import org.kymjs.kjframe.ui.ViewInject;

class WXEntryActivity$1 extends HttpCallBackExt<GetLoginBean>
{
  final WXEntryActivity activity;

  WXEntryActivity$1(WXEntryActivity activity, Class type)
  {
    super(type);
    this.activity = activity;
  }

  public void onFailure(int errorNo, String message)
  {
    ViewInject.toast(this.activity.getString(R.string.login_fail));
  }

  public void onParseError()
  {
    ViewInject.toast(this.activity.getString(R.string.parse_error));
  }

  public void onSuccess(GetLoginBean bean)
  {
    if (ReturnUtil.isSuccess(bean))
    {
      if ("2".equals(bean.getData().getMobileStatus()))
      {
        Intent intent = new Intent(this.activity, LoginWxBindingPhoneActivity.class);
        intent.putExtra("openID", bean.getData().getOpenID());
        intent.putExtra("accessToken", bean.getData().getAccessToken());
        intent.putExtra("nick_name", bean.getData().getNick_name());
        intent.putExtra("head_icon", bean.getData().getHead_icon());
        this.activity.startActivity(intent);
      }
      else
      {
        this.activity.requestGetClientData(bean.getData());
        ShareDataLocal.getInstance(this.activity).setUserInfo(bean.getData().getHead_icon(), bean.getData().getNick_name(), "");
        ShareDataLocal.getInstance(this.activity).setAnchorState(bean.getData().getCustomerID(), bean.getData().is_anchor());
      }
    }
    else
    {
      ViewInject.toast(bean.getMessage());
    }
  }
}
