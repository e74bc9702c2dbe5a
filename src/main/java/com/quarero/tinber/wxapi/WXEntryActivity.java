/*
 * Receives WeChat SDK callbacks and uses an authorization code to either log in or bind WeChat to
 * the account; a share response only shows a toast and sends a broadcast. onCreate and onNewIntent
 * pass the intent to the SDK, which calls onResp; onResp picks a request by the response's state
 * string and then finishes. A login reply goes to LoginAnswer, which either opens phone binding or
 * requests client data. ClientDataAnswer then saves the login, posts event 1 on EventBus and
 * starts or ends the TIM session.
 */
package com.quarero.tinber.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.login.GetClientDataService;
import com.quarero.tinber.api.service.login.WeixinLoginNewService;
import com.quarero.tinber.api.service.personal.CustomerBindWxService;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.login.GetLoginBean;
import com.quarero.tinber.bean.login.LoginBean;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.login.LoginWxBindingPhoneActivity;
import com.quarero.tinber.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.ViewInject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler,
		IEventBus {

	/**
	 * Created in onCreate; onNewIntent uses it, so it must exist before a new intent arrives.
	 */
	private IWXAPI mApi;

	/**
	 * Passes result on so ClientDataAnswer stores the login only after this request succeeds.
	 */
	final void requestGetClientData(LoginBean result) {
		ClientDataAnswer back = new ClientDataAnswer(this, BaseBean.class, result);
		GetClientDataService.getClientData(this,
				result.getCustomerID(), new KJHttp(), back);
	}

	/**
	 * BindAnswer reports the outcome of binding this code to the current account.
	 */
	private void requestWXBind(String code) {
		CustomerBindWxService.bindWX(code,
				new BindAnswer(this, BaseBean.class));
	}

	private void requestWeixinLogin(String code) {

		WeixinLoginNewService.weixinLogin(code,
				new LoginAnswer(this, GetLoginBean.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		// The SDK reads the launching intent and calls back onResp or onReq on this handler.
		mApi.handleIntent(getIntent(), this);
		// The isRegistered check avoids a second register call, which EventBus rejects.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	@Override
	@Subscribe
	public void onEvent(AnyEvent event) {
		// ClientDataAnswer posts code 1 after a successful login, so this closes the activity if
		// it is still registered then; other codes are ignored.
		switch (event.getEvent()) {
		case 1:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Keeps getIntent in step with the newest intent, because a reused activity does not run
		// onCreate again.
		setIntent(intent);
		mApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq arg0) {
	}

	@Override
	public void onResp(BaseResp resp) {

		// Only ERR_OK acts; any other code, such as a user cancel, goes straight to finish with no
		// message.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			if (resp instanceof SendAuth.Resp) {
				SendAuth.Resp sendResp = (SendAuth.Resp) resp;
				String code = sendResp.code;
				// The state echoes the one sent with the auth request and separates login from
				// binding; a code with any other state is dropped.
				if (sendResp.state.equals("tinberLogin")) {
					requestWeixinLogin(code);
				} else if (sendResp.state.equals("tinberBind")) {
					requestWXBind(code);
				}

			} else if (resp instanceof SendMessageToWX.Resp) {
				ViewInject.toast(getString(R.string.share_success));
				sendBroadcast(new Intent(
						getString(R.string.action_share_success)));
			}
			break;
		default:
			break;
		}
		// Runs for every response, so the HTTP callbacks below complete after the activity has
		// begun finishing and reach it through their activity field.
		finish();
	}

	static class LoginAnswer extends HttpCallBackExt<GetLoginBean>
	{
	  final WXEntryActivity activity;

	  LoginAnswer(WXEntryActivity activity, Class type)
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
	      // Mobile status "2" sends the user to phone binding with the WeChat identity and profile
	      // as extras; any other status goes on to the client-data step.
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
	        // Caches avatar and nickname locally with an empty third value, and stores anchor
	        // state under the customer ID.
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

	/**
	 * Holds the LoginBean from LoginAnswer so it is saved only when the client-data request
	 * succeeds.
	 */
	static class ClientDataAnswer extends HttpCallBackExt<BaseBean>
	{
	  final WXEntryActivity activity;
	  final LoginBean loginBean;

	  ClientDataAnswer(WXEntryActivity activity, Class type, LoginBean loginBean)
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
	      // Order: save login result and TIM signature, then post event 1 so subscribers such as
	      // this activity finish, then switch the TIM session.
	      LoginSettings.setLoginResult(this.activity, this.loginBean);
	      AppUtil.setLoginSuccessData();
	      LoginSettings.setTimSig(this.activity, this.loginBean.getIm_sig() + "");
	      EventBus.getDefault().post(new AnyEvent(1, null));
	      // An existing TIM user is logged out instead of logging in again; with no current user a
	      // fresh TIM login starts.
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

	static class BindAnswer extends HttpCallBackExt<BaseBean>
	{
	  final WXEntryActivity activity;

	  BindAnswer(WXEntryActivity activity, Class type)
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
	    // The server message is toasted in every case; only a successful result sends the
	    // bind-success broadcast.
	    if (ReturnUtil.isSuccess(bean))
	      this.activity.sendBroadcast(new Intent("com.quarero.tinber.action.bind_wx_success"));
	  }
	}
}
