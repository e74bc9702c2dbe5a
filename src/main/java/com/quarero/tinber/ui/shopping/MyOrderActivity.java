/*
 * Shows the customer's orders in a list and lets them act on each one. initData creates the shared
 * KJHttp client and requests the order list, and the callback hands the orders to the adapter,
 * whose convert binds each OrderItem to a row. Tapping an unpaid row opens a dialog that either
 * cancels the order or fetches payment data and passes it to WXUtil.pay, while other rows open
 * GoodsActivity. A receiver, registered between onStart and onStop, reloads the list when a
 * pay-success broadcast arrives, and onDestroy cancels pending requests on the shared client.
 */
package com.quarero.tinber.ui.shopping;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.quarero.tinber.IntentActions;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.shopping.CancelOrderService;
import com.quarero.tinber.api.service.shopping.GetAgainPayInfoService;
import com.quarero.tinber.api.service.shopping.GetCustomerOrderListService;
import com.quarero.tinber.api.service.shopping.GetOrderServiceHotlineService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.pay.UnifiedOrderBean;
import com.quarero.tinber.bean.personal.opinion.HotLineBean;
import com.quarero.tinber.bean.shopping.GetCustomerOrderListBean;
import com.quarero.tinber.bean.shopping.OrderItem;
import com.quarero.tinber.utils.WXUtil;
import com.quarero.tinber.view.TopTitleBar;
import com.quarero.tinber.view.recycle.BaseRecycleAdapter;
import com.quarero.tinber.view.recycle.BaseViewHolder;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

/**
 * 我的订单界面
 * */
public class MyOrderActivity extends BasedKJActivity {
	
	/**
	 * Compared with OrderItem.getOrderStatus() in convert: only rows with this status get the
	 * pay-or-cancel dialog, and every other status opens the goods page.
	 */
	private static final int ORDER_STATUS_NO_PAY = 1; // 订单状态：未支付
	
	@BindView(id = R.id.title_bar)
	private TopTitleBar mTopTitleBar;
	@BindView(id = R.id.my_order_recycle_view)
	private RecyclerView mRecyclerView;
	@BindView(id = R.id.empty_view)
	View mEmptyView;
	
	private KJHttp mKJHttp;
	
	BaseRecycleAdapter<OrderItem> mAdapter;
	
	/**
	 * Registered in onStart and unregistered in onStop, so it reloads only while the activity is
	 * started. Both pay actions pass the filter, but only the success action triggers a reload.
	 */
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("action.pay.success")) {
				// 订单支付成功，刷新订单列表
				mAdapter.refresh(null);
				// Reloads from the server so that the paid order's new status replaces the one the
				// adapter still holds.
				requestGetCustomerOrderList();
			}
			
		}
	};

	@Override
	public void setRootView() {
		setContentView(R.layout.activity_my_order);
	}

	@Override
	public void initWidget() {
		mTopTitleBar.setLeftImageView(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		mTopTitleBar.setTitleTextView(R.string.my_order);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1, 5.0F, 0));
		initAdapter();
	}

	/**
	 * 初始化订单列表适配器
	 */
	private void initAdapter() {
		// The adapter starts with null data, so rows appear only after requestGetCustomerOrderList
		// passes the server list to refresh.
		mAdapter = new BaseRecycleAdapter<OrderItem>(null, R.layout.item_my_order) {
			@Override
			public void convert(BaseViewHolder holder, OrderItem item,
					int pos) {
				final String radioName = item.getRadioName();
				final String radioNumber = item.getRadioNumber();
				// goodsID and orderNumber must be final because the anonymous click listeners
				// below capture them.
				final String goodsID = item.getGoodsID();// 商品id
				String goodsImg = item.getGoodsImg();// 商品图片
				String goodsName = item.getGoodsName();// 商品名称
				final String orderNumber = item.getOrderNumber();// 订单编号
				String orderTime = item.getOrderTime();// 下单时间
				int orderStatus = item.getOrderStatus();// 订单状态
				String orderStatusName = item.getOrderStatusName();// 订单状态名称
				String recipient = item.getRecipient();// 收货人
				String recipientMobileNumber = item.getRecipientMobileNumber();// 收货人电话
				String province = item.getProvince();// 省
				String city = item.getCity();// 市
				String zone = item.getZone();// 区
				String address = item.getAddress();// 收货地址
				String logisticsNumber = item.getLogisticsNumber();// 物流号
				String logisticsName = item.getLogisticsName();// 物流信息名称
				String deliveryDate = item.getDeliveryDate();// 发货日期
				String buyNumber = item.getBuyNumber();// 购买件数
				String orderAmount = item.getOrderAmount();// 订单金额
				
				// 1.设置 radio 编号与名称
				holder.setText(R.id.order_list_item_radio_name_tv, radioNumber + " " + radioName);

				// 2.设置商品图片和文字
				holder.setImageByUrl(R.id.order_list_item_goods_image_iv, goodsImg, true);
				holder.setText(R.id.order_list_item_goods_name_tv, goodsName);

				// 3.设置订单信息（编号，下单时间，状态)
				holder.setText(R.id.order_list_item_order_number_tv, "订单编号：" + orderNumber);
				holder.setText(R.id.order_list_item_order_time_tv, "下单时间：" + orderTime);
				holder.setText(R.id.order_list_item_order_status_tv, orderStatusName);

				// 4.设置收货地址
				StringBuilder sb = new StringBuilder();
				// Builds three lines. The first is "收货人：" with the name and phone separated by a
				// space, the second is "收货地址：" with province, city and zone separated by spaces,
				// and the third is the street address. A null field is appended as the text
				// "null".
				sb.append("收货人：").append(recipient).append(" ").append(recipientMobileNumber).append("\n")
				  .append("收货地址：").append(province).append(" ").append(city).append(" ").append(zone).append("\n")
				  .append(address);
				holder.setText(R.id.order_list_item_address_tv, sb.toString());
				
				// 5.设置物流信息,如果为空，设置为隐藏
				if (TextUtils.isEmpty(logisticsNumber)) {
					// Visibility is set in both branches because RecyclerView reuses row views.
					// Without this, a row that earlier showed logistics would keep showing the old
					// text for an order that has none.
					holder.setVisibility(R.id.order_list_item_logistics_tv, View.GONE);
				}else{
					holder.setVisibility(R.id.order_list_item_logistics_tv, View.VISIBLE);
					StringBuilder substring = new StringBuilder();
					// The delivery date and the logistics name go on separate lines, and the
					// logistics name and number are separated by a tab.
					substring.append("发货时间：").append(deliveryDate).append("\n")
					.append("物流信息：").append(logisticsName).append("\t").append(logisticsNumber);
					holder.setText(R.id.order_list_item_logistics_tv, substring.toString());
				}

				// 6.设置订单金额
				holder.setText(R.id.order_list_item_amount_tv, "共" + buyNumber + "件商品 实付：￥" + orderAmount);

				// Each branch sets a listener on the same layout, which replaces the one a reused
				// row kept from its previous item. Without the else branch, a recycled row for a
				// paid order could still open the dialog with another order's number.
				if (orderStatus == ORDER_STATUS_NO_PAY) {// 如果为未支付订单，点击条目，添加对话框选择立即支付/取消订单
					holder.setOnClickListener(R.id.order_list_item_layout, new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							showPayOrCancelDialog(orderNumber);
						}
					});
				}else{
					holder.setOnClickListener(R.id.order_list_item_layout, new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							Intent intent = new Intent(aty, GoodsActivity.class);
							// The goods page receives only the goods ID, under the key "goodsID".
							intent.putExtra("goodsID", goodsID);
							startActivityForResult(intent, 0);
						}
					});
				}

				// 7.设置联系客服
				holder.setOnClickListener(R.id.order_list_item_customer_service_tv, new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// Each tap sends a new hotline request. The number is dialed through
						// AppUtil.callPhone only when the response reports success.
						requestGetOrderServiceHotline();
					}
				});
			}
		};
		
		mRecyclerView.setAdapter(mAdapter);
	}

	@Override
	public void initData() {

		AppUtil.network(this);
		
		// The client is created here and shared by every request method and by onDestroy, so those
		// methods rely on initData having already run.
		mKJHttp = new KJHttp();
		
		requestGetCustomerOrderList();
	}
	
	/**
	 * 获取订单列表请求
	 */
	final void requestGetCustomerOrderList() {
		HttpCallBackExt<GetCustomerOrderListBean> callBack = new HttpCallBackExt<GetCustomerOrderListBean>(
				GetCustomerOrderListBean.class) {

			@Override
			public void onSuccess(GetCustomerOrderListBean bean) {
				// A failed result leaves the adapter's previous rows in place. The empty view then
				// follows whatever count remains: for example, a count of 0 shows it and a count
				// of 3 hides it.
				if (ReturnUtil.isSuccess(bean)) {
					mAdapter.refresh(bean.getOrderList());
				}
				int itemCount = mAdapter.getItemCount();
				if (itemCount != 0) {
					mEmptyView.setVisibility(View.GONE);
				}else{
					mEmptyView.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onParseError() {
				ViewInject.toast(getString(R.string.parse_error));
				// Parse and network errors always show the empty view, even when rows from an
				// earlier load are still in the adapter.
				mEmptyView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				ViewInject.toast(getString(R.string.request_error));
				mEmptyView.setVisibility(View.VISIBLE);
			}
		};

		GetCustomerOrderListService.getCustomerOrderList(mKJHttp, callBack);
	}
	
	/**
	 * 取消订单请求
	 * @param orderNumber 订单编号
	 */
	final void requestCancelOrder(String orderNumber) {
		HttpCallBackExt<BaseBean> callBack = new HttpCallBackExt<BaseBean>(BaseBean.class) {

			@Override
			public void onSuccess(BaseBean t) {
				if (ReturnUtil.isSuccess(t)) {
					// On success, refresh is called with null and the list is reloaded so the
					// cancelled order shows its new state. On failure, the server message is shown
					// in a toast and the list is left unchanged.
					mAdapter.refresh(null);
					requestGetCustomerOrderList();
				}else{
					ViewInject.toast(t.getMessage());
				}
			}

			@Override
			public void onParseError() {
				ViewInject.toast(getString(R.string.parse_error));
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				ViewInject.toast(getString(R.string.request_error));
			}
		};

		CancelOrderService.cancelOrder(mKJHttp, orderNumber, callBack);
	}
	
	/**
	 * 获取再次支付请求
	 * @param orderNumber 订单编号
	 */
	final void requestGetAgainPayInfo(final String orderNumber) {
		// orderNumber is final so the callback can pass it to WXUtil.pay along with the
		// unified-order data from the response.
		HttpCallBackExt<UnifiedOrderBean> callBack = new HttpCallBackExt<UnifiedOrderBean>(UnifiedOrderBean.class) {

			@Override
			public void onSuccess(UnifiedOrderBean t) {
				if (ReturnUtil.isSuccess(t)) {
					// 获取预支付id部分数据，打开微信支付
					WXUtil.pay(aty, t.getUnifiedOrder(), orderNumber);
				}else{
					ViewInject.toast(t.getMessage());
				}
			}

			@Override
			public void onParseError() {
				ViewInject.toast(getString(R.string.parse_error));
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				ViewInject.toast(getString(R.string.request_error));
			}
		};

		GetAgainPayInfoService.getAgainPayInfo(mKJHttp, orderNumber, callBack);
	}
	
	/**
	 * 获取订单客服热线请求
	 */
	final void requestGetOrderServiceHotline() {
		HttpCallBackExt<HotLineBean> callBack = new HttpCallBackExt<HotLineBean>(HotLineBean.class) {

			@Override
			public void onSuccess(HotLineBean t) {
				if (ReturnUtil.isSuccess(t)) {
					AppUtil.callPhone(aty, t.getHotline());
				}else{
					ViewInject.toast(t.getMessage());
				}
			}

			@Override
			public void onParseError() {
				ViewInject.toast(getString(R.string.parse_error));
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				ViewInject.toast(getString(R.string.request_error));
			}
		};

		GetOrderServiceHotlineService.getOrderServiceHotline(mKJHttp, callBack);
	}
	
	/**
	 * 显示是否取消订单还是继续支付对话框
	 * @param orderNumber 订单编号
	 */
	final void showPayOrCancelDialog(final String orderNumber) {
		// The negative button "取消订单" sends the cancel request and the positive button "继续支付"
		// requests payment data. Dismissing the dialog any other way sends no request.
		new AlertDialog.Builder(this).setTitle("订单操作")
									 .setMessage("订单未支付，取消订单还是继续支付？")
									 .setNegativeButton("取消订单", new DialogInterface.OnClickListener() {
											
											@Override
											public void onClick(DialogInterface arg0, int arg1) {
												requestCancelOrder(orderNumber);
											}
										})
									 .setPositiveButton("继续支付", new DialogInterface.OnClickListener() {
											
											@Override
											public void onClick(DialogInterface arg0, int arg1) {
												requestGetAgainPayInfo(orderNumber);
											}
										}).show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the requests still pending on the shared client once the activity is destroyed.
		mKJHttp.cancelAll();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// 注册广播，接收支付结果广播
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("action.pay.success");
		intentFilter.addAction("action.pay.fail");
		// Only broadcasters holding IntentActions.PERMISSION_PAY_RESULT can deliver to this
		// receiver. The null handler means onReceive runs on the main thread, which the adapter
		// and view calls inside it need.
		registerReceiver(mReceiver, intentFilter, IntentActions.PERMISSION_PAY_RESULT, null);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Pairs with the registration in onStart. Unregistering a receiver that is not registered
		// throws IllegalArgumentException, so the two calls must stay matched.
		unregisterReceiver(mReceiver);
	}
}
