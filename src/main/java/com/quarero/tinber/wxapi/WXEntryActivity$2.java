package com.quarero.tinber.wxapi;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.login.LoginBean;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.ui.ViewInject;

class WXEntryActivity$2 extends HttpCallBackExt<BaseBean>
{
  final WXEntryActivity activity;
  final LoginBean loginBean;

  WXEntryActivity$2(WXEntryActivity activity, Class type, LoginBean loginBean)
  {
    super(type);
    this.activity = activity;
    this.loginBean = loginBean;
  }

  public void onFailure(int errorNo, String message)
  {
    ViewInject.toast(this.activity.getString(R.string.login_fail));
  }

  public void onParseError()
  {
    ViewInject.toast(this.activity.getString(R.string.parse_error));
  }

  public void onSuccess(BaseBean bean)
  {
    if (ReturnUtil.isSuccess(bean))
    {
      LoginSettings.setLoginResult(this.activity, this.loginBean);
      AppUtil.setLoginSuccessData();
      LoginSettings.setTimSig(this.activity, this.loginBean.getIm_sig() + "");
      EventBus.getDefault().post(new AnyEvent(1, null));
      if (!StringUtils.isEmpty(TimUtils.getInstance(this.activity).getCurrentTimUser()))
        TimUtils.getInstance(this.activity).TimLoginOut();
      else
        TimUtils.getInstance(this.activity).TimLogin();
    }
    else
    {
      ViewInject.toast(this.activity.getResources().getString(R.string.login_fail));
    }
  }
}
