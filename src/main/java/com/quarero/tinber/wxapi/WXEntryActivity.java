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
import com.quarero.tinber.R;
import com.quarero.tinber.api.service.login.GetClientDataService;
import com.quarero.tinber.api.service.login.WeixinLoginNewService;
import com.quarero.tinber.api.service.personal.CustomerBindWxService;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.login.GetLoginBean;
import com.quarero.tinber.bean.login.LoginBean;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.ViewInject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler,
		IEventBus {

	private IWXAPI mApi;

	final void requestGetClientData(LoginBean result) {
		WXEntryActivity$2 back = new WXEntryActivity$2(this, BaseBean.class, result);
		GetClientDataService.getClientData(this,
				result.getCustomerID(), new KJHttp(), back);
	}

	private void requestWXBind(String code) {
		CustomerBindWxService.bindWX(code,
				new WXEntryActivity$3(this, BaseBean.class));
	}

	private void requestWeixinLogin(String code) {

		WeixinLoginNewService.weixinLogin(code,
				new WXEntryActivity$1(this, GetLoginBean.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		mApi.handleIntent(getIntent(), this);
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
		setIntent(intent);
		mApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq arg0) {
	}

	@Override
	public void onResp(BaseResp resp) {

		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			if (resp instanceof SendAuth.Resp) {
				SendAuth.Resp sendResp = (SendAuth.Resp) resp;
				String code = sendResp.code;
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
		finish();
	}

}
