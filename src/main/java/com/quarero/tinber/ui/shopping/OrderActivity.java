/*
 * Shows one order passed in through the "orderInfo" Parcelable extra and lets the user cancel it
 * or pay for it. initData reads the order and creates the HTTP client before initWidget fills the
 * text views, so a missing extra leaves the details empty and makes both buttons do nothing.
 * Paying posts the order to the unified-order service and hands the returned payment data to
 * WXUtil.pay. The outcome comes back as one of three broadcasts caught by mReceiver. Success opens
 * the order list and finishes with result 4627; failure or cancel offers a dialog that either
 * finishes with 4114 or requests the payment info again by order number.
 */
package com.quarero.tinber.ui.shopping;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import com.quarero.tinber.IntentActions;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.pay.UnifiedOrderService;
import com.quarero.tinber.api.service.shopping.GetAgainPayInfoService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.bean.pay.UnifiedOrderBean;
import com.quarero.tinber.bean.shopping.GetOrderInfoBean;
import com.quarero.tinber.utils.WXUtil;
import com.quarero.tinber.view.TopTitleBar;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

/**
 * 订单详情界面
 */
public class OrderActivity extends BasedKJActivity {
    /**
     * Each annotated field is bound to the view with the given id in activity_order, so it is
     * usable only after setRootView has set that layout.
     */
    @BindView(id = R.id.title_bar)
    private TopTitleBar mTopTitleBar;

    @BindView(id = R.id.order_order_number_tv)
    private TextView mOrderNumberTv;
    @BindView(id = R.id.order_order_time_tv)
    private TextView mOrderTimeTv;
    @BindView(id = R.id.order_goods_name_tv)
    private TextView mGoodsNameTv;
    @BindView(id = R.id.order_buy_number_tv)
    private TextView mBuyNumberTv;
    @BindView(id = R.id.order_pay_amount_tv)
    private TextView mPayAmountTv;
    @BindView(id = R.id.order_receive_address_tv)
    private TextView mReceiveAddressTv;

    /**
     * Created in initData and shared by both payment requests; onDestroy cancels its pending
     * requests and clears it.
     */
    private KJHttp mKJHttp;

    /**
     * The order shown here, taken from the intent; it is null when the extra is missing, so the
     * buttons check it before acting.
     */
    GetOrderInfoBean mGetOrderInfoBean;

    /**
     * Receives payment-outcome broadcasts only while registered, between registerBroadcast and
     * unRegisterBroadcast.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // On success the order list is started before this screen finishes with result code
            // 4627, so the caller gets that code and the list replaces this screen.
            if (action.equals("action.pay.success")) {
                startActivity(new Intent(aty, MyOrderActivity.class));
                aty.setResult(4627);
                finish();
            } else if (action.equals("action.pay.fail")) {
                // Passing true selects the failure message and false the cancel message.
                showPayOrCancelDialog(true);
            } else if (action.equals("action.pay.cancel")) {
                showPayOrCancelDialog(false);
            }
        }
    };

    /**
     * 弹出提示框
     *
     * @param flag true:支付失败 false:支付取消
     */
    final void showPayOrCancelDialog(boolean flag) {
        String msg;
        if (flag) {
            msg = "支付失败，您想退出支付还是继续支付?";
        } else {
            msg = "您已取消支付，您想退出支付还是继续支付?";
        }
        // The dialog cannot be dismissed without a choice. Exit finishes with code 4114, the same
        // code as cancelling the order. Continue asks the server for fresh payment info for the
        // same order number.
        new AlertDialog
                .Builder(this)
                .setMessage(msg)
                .setCancelable(false)
                .setNegativeButton(//退出
                        "退出支付",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                setResult(4114);
                                finish();
                            }
                        })
                .setPositiveButton(//继续支付
                        "继续支付",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestGetAgainPayInfo(mGetOrderInfoBean.getOrderNumber());
                            }
                        }
                )
                .show();
    }

    @Override
    public void initData() {
        mKJHttp = new KJHttp();
        // Null if the caller omitted "orderInfo"; initWidget and widgetClick both guard against
        // that.
        mGetOrderInfoBean = (GetOrderInfoBean) getIntent().getParcelableExtra("orderInfo");
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_order);
    }

    @Override
    public void initWidget() {
        mTopTitleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTopTitleBar.setTitleTextView(R.string.order_detail);
        // Both buttons use this activity as their listener, so clicks arrive in widgetClick.
        findViewById(R.id.order_cancel_btn).setOnClickListener(this);
        findViewById(R.id.order_order_btn).setOnClickListener(this);
        if (mGetOrderInfoBean != null) {
            initItems();
        }
    }

    private void initItems() {
        mOrderNumberTv.setText(mGetOrderInfoBean.getOrderNumber());
        mOrderTimeTv.setText(mGetOrderInfoBean.getOrderTime());
        mGoodsNameTv.setText(mGetOrderInfoBean.getGoodsName());
        mBuyNumberTv.setText(mGetOrderInfoBean.getBuyNumber());
        // The RMB string resource is prefixed to the raw amount text.
        mPayAmountTv.setText(getString(R.string.RMB) + mGetOrderInfoBean.getAmount());
        StringBuilder sb = new StringBuilder();
        // Builds three lines: recipient and phone, then province, city and zone separated by
        // spaces, then the street address. For example, "A 123\nP C Z\nStreet".
        sb.append(mGetOrderInfoBean.getRecipient()).append(" ").append(mGetOrderInfoBean.getRecipientMobileNumber()).append("\n")
                .append(mGetOrderInfoBean.getProvince()).append(" ").append(mGetOrderInfoBean.getCity()).append(" ").append(mGetOrderInfoBean.getZone()).append("\n")
                .append(mGetOrderInfoBean.getAddress());
        mReceiveAddressTv.setText(sb.toString());
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.order_cancel_btn:
                // Without an order, neither button does anything.
                if (mGetOrderInfoBean != null) {
                    cancelOrder();
                }
                break;
            case R.id.order_order_btn:
                if (mGetOrderInfoBean != null) {
                    requestWXUnifiedOrder();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mKJHttp != null) {
            // Cancelling keeps request callbacks from running after the activity is gone.
            mKJHttp.cancelAll();
            mKJHttp = null;
        }
    }

    private void cancelOrder() {
        // Only confirming ends the screen with code 4114; the negative button has no listener and
        // just closes the dialog.
        new AlertDialog
                .Builder(this)
                .setMessage("您是否要取消订单?")
                .setPositiveButton(
                        "确定",
                        new DialogInterface.OnClickListener() {
                            // 确定
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                setResult(4114);
                                finish();
                            }
                        })
                .setNegativeButton(
                        "取消",
                        null
                )
                .show();
    }

    /**
     * Retries payment for an existing order number. It shares the success path with
     * requestWXUnifiedOrder but calls GetAgainPayInfoService instead of creating a new unified
     * order.
     */
    final void requestGetAgainPayInfo(final String orderNumber) {
        HttpCallBackExt callBackExt = new HttpCallBackExt<UnifiedOrderBean>(UnifiedOrderBean.class) {
            @Override
            public void onParseError() {
                ViewInject.toast(getString(R.string.parse_error));
            }

            @Override
            public void onSuccess(UnifiedOrderBean bean) {
                // ReturnUtil judges the bean; when it is not a success, the server's message is
                // toasted instead.
                if (ReturnUtil.isSuccess(bean)) {
                    // orderNumber is final, so the callback passes the same number that was used
                    // for the request.
                    WXUtil.pay(aty, bean.getUnifiedOrder(), orderNumber);
                } else {
                    ViewInject.toast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                ViewInject.toast(getString(R.string.request_error));
            }
        };
        GetAgainPayInfoService.getAgainPayInfo(mKJHttp, orderNumber, callBackExt);
    }

    /**
     * 统一下单
     */
    private void requestWXUnifiedOrder() {
        // Without an order number there is nothing to pay for, so no request is sent.
        if (mGetOrderInfoBean == null || mGetOrderInfoBean.getOrderNumber() == null) {
            return;
        }
        HttpCallBackExt callBackExt = new HttpCallBackExt<UnifiedOrderBean>(UnifiedOrderBean.class) {
            @Override
            public void onParseError() {
                ViewInject.toast(getString(R.string.parse_error));
            }

            @Override
            public void onSuccess(UnifiedOrderBean bean) {
                if (ReturnUtil.isSuccess(bean)) {
                    // The order number is read from the field when the callback runs, not when the
                    // request is sent.
                    WXUtil.pay(aty, bean.getUnifiedOrder(), mGetOrderInfoBean.getOrderNumber());
                } else {
                    ViewInject.toast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                ViewInject.toast(getString(R.string.request_error));
            }
        };
        // Sends the whole order bean, not just its number.
        UnifiedOrderService.unifiedOrder(mKJHttp, mGetOrderInfoBean, callBackExt);
    }

    @Override
    public void registerBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.pay.success");
        filter.addAction("action.pay.fail");
        filter.addAction("action.pay.cancel");
        // Only senders holding PERMISSION_PAY_RESULT reach the receiver; the null handler makes
        // onReceive run on the main thread.
        registerReceiver(mReceiver, filter, IntentActions.PERMISSION_PAY_RESULT, null);
    }

    @Override
    public void unRegisterBroadcast() {
        // Pairs with registerBroadcast; the same receiver instance must be passed to both.
        unregisterReceiver(mReceiver);

    }
}
