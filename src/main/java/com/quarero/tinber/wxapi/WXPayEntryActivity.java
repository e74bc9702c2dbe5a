/*
 * Receives WeChat payment results, sorts them by the PayResp extData tag and reports them through
 * broadcasts sent under IntentActions.PERMISSION_PAY_RESULT. The tags "一元购" and "tickpay" only
 * broadcast success, cancel or failure and then finish. Any other tag is taken as an order number
 * whose success or failure is also reported to the server. A plain order's success keeps the
 * activity open behind a dialog whose button broadcasts and finishes.
 */
package com.quarero.tinber.wxapi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.quarero.tinber.IntentActions;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.req.SimpleSubscriber;

import org.kymjs.kjframe.ui.ViewInject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI mApi;

	/**
	 * Runs the server call on an IO thread and delivers the reply on the main thread; callers pass
	 * "2" after success and "1" after failure.
	 */
	private void requestOrderPayCallback(String orderNumber, String status) {
		ApiClient.getApiService()
				.orderPayCallback(orderNumber, status)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new PayCallbackAnswer(this));
	}

	private void showPaySuccessDialog() {
		// Not cancelable, so back presses cannot dismiss it; only the button sends the success
		// broadcast and finishes.
		new AlertDialog.Builder(this)
				.setMessage("支付成功")
				.setCancelable(false)
				.setPositiveButton("确定", new PaySuccessConfirm(this)).show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		mApi.handleIntent(getIntent(), this);

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		mApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {

		// Only type 5 is handled and cast to PayResp; any other type is ignored and the activity
		// stays open.
		switch (resp.getType()) {
		case 5: // 微信支付
			PayResp payResp = (PayResp) resp;
			String orderNumber = payResp.extData;
			switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				if (orderNumber.equals("一元购")) {
					// 一元购购买成功
					sendBroadcast(new Intent("action.buycar.success"), IntentActions.PERMISSION_PAY_RESULT);
					finish();
				} else if(orderNumber.equals("tickpay")) {
					// 打赏的支付结果。
					sendBroadcast(new Intent("action.tick.success"), IntentActions.PERMISSION_PAY_RESULT);
					finish();
				}else{
					// The server report is sent and the dialog shown without waiting for the
					// server's reply.
					requestOrderPayCallback(orderNumber, "2");
					// 显示支付成功
					showPaySuccessDialog();
				}
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:

				if (orderNumber.equals("一元购")) {
					// 发送一元购取消支付的广播
					sendBroadcast(new Intent("action.buycar.cancel"), IntentActions.PERMISSION_PAY_RESULT);
					finish();
				} else if(orderNumber.equals("tickpay")) {
					// 打赏支付取消
					sendBroadcast(new Intent("action.tick.cancel"), IntentActions.PERMISSION_PAY_RESULT);
					finish();
				}else{
					// 支付取消
					sendBroadcast(new Intent("action.pay.cancel"), IntentActions.PERMISSION_PAY_RESULT);
					finish();
				}

				break;
			default:
				if (orderNumber.equals("一元购")) {
					// 发送一元购支付失败的广播
					sendBroadcast(new Intent("action.buycar.fail"), IntentActions.PERMISSION_PAY_RESULT);
					finish();
				} else if(orderNumber.equals("tickpay")) {
					// 打赏的支付失败
					sendBroadcast(new Intent("action.tick.fail"), IntentActions.PERMISSION_PAY_RESULT);
					finish();
				}else{
					// 提交支付失败
					sendBroadcast(new Intent("action.pay.fail"), IntentActions.PERMISSION_PAY_RESULT);
					// Failure reports status "1", toasts and finishes at once, with no dialog.
					requestOrderPayCallback(orderNumber, "1");
					ViewInject.toast("支付失败");
					finish();
				}
				break;
			}
			break;
		default:
			break;
		}
	}

	static class PayCallbackAnswer extends SimpleSubscriber<com.quarero.tinber.api.resp.BaseResp>
	{
	  final WXPayEntryActivity activity;

	  PayCallbackAnswer(WXPayEntryActivity activity)
	  {
	    this.activity = activity;
	  }

	  /**
	   * The server's reply is ignored; the user sees only the dialog or toast.
	   */
	  public void onNext(com.quarero.tinber.api.resp.BaseResp resp)
	  {
	  }
	}

	static class PaySuccessConfirm
	  implements DialogInterface.OnClickListener
	{
	  final WXPayEntryActivity activity;

	  PaySuccessConfirm(WXPayEntryActivity activity)
	  {
	    this.activity = activity;
	  }

	  public void onClick(DialogInterface dialog, int which)
	  {
	    Intent intent = new Intent("action.pay.success");
	    this.activity.sendBroadcast(intent, IntentActions.PERMISSION_PAY_RESULT);
	    this.activity.finish();
	  }
	}
}
