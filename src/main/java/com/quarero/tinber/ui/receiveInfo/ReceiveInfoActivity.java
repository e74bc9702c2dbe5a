/*
 * Shows a form for a recipient's name, mobile number, province, city, zone and street address, and
 * submits it to a server. The intent extra "receiveType" picks the mode: saving profile info,
 * exchanging a point prize, claiming an event prize, or confirming an order's shipping address.
 * When the screen starts, it fetches the saved info to prefill the form. Province, city and zone
 * are picked in ProvinceCityZoneActivity, and each choice comes back through onActivityResult.
 * Submitting checks the form with valid(), sends it with postData(), and then goes back, or opens
 * OrderActivity in shopping mode.
 */
package com.quarero.tinber.ui.receiveInfo;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;

import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.receiveInfo.ExchangePointPrizeService;
import com.quarero.tinber.api.service.receiveInfo.GetReceiveInfoService;
import com.quarero.tinber.api.service.receiveInfo.ReceiveEventPrizeService;
import com.quarero.tinber.api.service.receiveInfo.UpdateReceiveInfoService;
import com.quarero.tinber.api.service.shopping.GetOrderInfoService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.receiveInfo.GetReceiveInfoBean;
import com.quarero.tinber.bean.shopping.GetOrderInfoBean;
import com.quarero.tinber.ui.shopping.OrderActivity;
import com.quarero.tinber.view.ItemView;
import com.quarero.tinber.view.TopTitleBar;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

/**
 * 奖品收件地址，
 * 修改个人信息，
 * 领取任务奖品，
 * 兑换积分奖品，
 * 填写订单收货地址。
 */
public class ReceiveInfoActivity extends BasedKJActivity {
    /**
     * Intent extra keys for ProvinceCityZoneActivity; the caller puts the current choices here so
     * the picker knows which level to list and what was chosen before.
     */
    private static final String EXTRA_KEY_AREA_TYPE = "areaType";
    private static final String EXTRA_KEY_PROVINCE = "province";
    private static final String EXTRA_KEY_CITY = "city";
    private static final String EXTRA_KEY_ZONE = "zone";
    private static final String EXTRA_PRIZE_ID = "prizeID";
    private static final String EXTRA_RECEIVE_TYPE = "receiveType";
    /**
     * Tags for the six rows of itemView. Building the form, reading it back, filling it in,
     * checking it and writing picker results all look up fields by these same strings.
     */
    private static final String TAG_RECIPIENT = "recipient";
    private static final String TAG_RECIPIENT_MOBILE = "recipientMobileNumber";
    private static final String TAG_PROVINCE = "province";
    private static final String TAG_CITY = "city";
    private static final String TAG_ZONE = "zone";
    private static final String TAG_ADDRESS = "address";
    /**
     * Values of the receiveType extra. When the extra is missing, both postData and initWidget
     * treat the screen as RECEIVE_TYPE_UPDATE.
     */
    private static final int RECEIVE_TYPE_UPDATE = 0;
    private static final int RECEIVE_TYPE_POINT_PRIZE = 1;
    private static final int RECEIVE_TYPE_EVENT_PRIZE = 2;
    private static final int RECEIVE_TYPE_SHOPPING = 3;
    /**
     * These double as startActivityForResult request codes, so onActivityResult can tell which
     * picker level has returned.
     */
    private static final int AREA_TYPE_PROVINCE = 0;
    private static final int AREA_TYPE_CITY = 1;
    private static final int AREA_TYPE_ZONE = 2;
    /**
     * Result code returned to the caller after a successful profile update.
     */
    private static final int RECEIVEINFO_RESULT_CODE = 8;
    @BindView(id = R.id.receive_info_item_view)
    ItemView itemView;
    @BindView(id = R.id.title_bar, click = false)
    private TopTitleBar mTopTitleBar;
    @BindView(id = R.id.receive_info_submit_btn, click = true)
    Button submitBtn;
    /**
     * Created in initData and shared by every request this screen sends.
     */
    private KJHttp mKJHttp;

    /**
     * Reads the current text of each tagged row into a new bean. Each submit calls it fresh, so
     * the request carries whatever is on screen at that moment.
     */
    private GetReceiveInfoBean getReceiveInfo() {
        GetReceiveInfoBean bean = new GetReceiveInfoBean();
        bean.setRecipient(itemView.getContentByTag(TAG_RECIPIENT));
        bean.setRecipientMobileNumber(itemView.getContentByTag(TAG_RECIPIENT_MOBILE));
        bean.setProvince(itemView.getContentByTag(TAG_PROVINCE));
        bean.setCity(itemView.getContentByTag(TAG_CITY));
        bean.setZone(itemView.getContentByTag(TAG_ZONE));
        bean.setAddress(itemView.getContentByTag(TAG_ADDRESS));
        return bean;
    }

    final String getTextFromRes(int id) {
        return getResources().getString(id);
    }

    /**
     * Inverse of getReceiveInfo: copies the server's saved values into the matching rows to
     * prefill the form.
     */
    final void onGetInfo(GetReceiveInfoBean bean) {
        itemView.setContentByTag(TAG_RECIPIENT, bean.getRecipient());
        itemView.setContentByTag(TAG_RECIPIENT_MOBILE, bean.getRecipientMobileNumber());
        itemView.setContentByTag(TAG_PROVINCE, bean.getProvince());
        itemView.setContentByTag(TAG_CITY, bean.getCity());
        itemView.setContentByTag(TAG_ZONE, bean.getZone());
        itemView.setContentByTag(TAG_ADDRESS, bean.getAddress());
    }

    /**
     * 提交收件人信息
     */
    final void postData() {
        // A receiveType outside 0–3 matches no case, so nothing is sent.
        int receiveType = getIntent().getIntExtra(EXTRA_RECEIVE_TYPE, RECEIVE_TYPE_UPDATE);
        switch (receiveType) {
            case RECEIVE_TYPE_POINT_PRIZE:
                requestExchangePointPrize();
                break;
            case RECEIVE_TYPE_EVENT_PRIZE:
                requestReceiveEventPrize();
                break;
            case RECEIVE_TYPE_UPDATE:
                requestUpdateReceiveInfo();
                break;
            case RECEIVE_TYPE_SHOPPING:
                requestGetOrderInfo();
                break;
        }

    }

    /**
     * 请求积分兑换奖品。
     */
    private void requestExchangePointPrize() {
        String prizeID = getIntent().getStringExtra(EXTRA_PRIZE_ID);
        // If the prizeID extra is absent, getStringExtra yields null and that null is passed on.
        ExchangePointPrizeService.exchangePointPrize(mKJHttp, prizeID, getReceiveInfo(), submitCallBack(4103));
    }

    private void requestGetOrderInfo() {
        // Shopping mode does not use submitCallBack. On success it opens OrderActivity with the
        // returned order rather than going back, and it never changes submitBtn's enabled state.
        HttpCallBackExt<GetOrderInfoBean> callBackExt = new HttpCallBackExt<GetOrderInfoBean>(GetOrderInfoBean.class) {
            @Override
            public void onSuccess(GetOrderInfoBean bean) {
                if (ReturnUtil.isSuccess(bean)) {
                    startOrderActivity(bean);
                } else {
                    ViewInject.toast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                ViewInject.toast(getString(R.string.request_error));
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getString(R.string.parse_error));
            }
        };
        // Goods ID and quantity are read as strings under literal keys and forwarded unchanged.
        String goodsId = getIntent().getStringExtra("goodsID");
        String buyNumber = getIntent().getStringExtra("buyNumber");
        GetOrderInfoService.getOrderInfo(mKJHttp, goodsId, buyNumber, getReceiveInfo(), callBackExt);
    }

    private void requestGetReceiveInfo() {
        // Prefill request. Only onSuccess and onParseError are overridden, so a parse error is
        // silently ignored and a network failure gets HttpCallBackExt's default handling.
        HttpCallBackExt<GetReceiveInfoBean> httpCallBackExt = new HttpCallBackExt<GetReceiveInfoBean>(GetReceiveInfoBean.class) {

            @Override
            public void onSuccess(GetReceiveInfoBean receiveInfoBean) {
                onGetInfo(receiveInfoBean);
            }


            @Override
            public void onParseError() {

            }
        };
        // Sent from initData, so the rows may be filled in after the user has started typing.
        GetReceiveInfoService.getReceiveInfo(mKJHttp, httpCallBackExt);
    }

    /**
     * 请求领取任务奖品。
     */
    private void requestReceiveEventPrize() {
        String prizeID = getIntent().getStringExtra(EXTRA_PRIZE_ID);
        // Same handling as the point-prize exchange.
        ReceiveEventPrizeService.receiveEventPrize(mKJHttp, prizeID, getReceiveInfo(), submitCallBack(4103));
    }

    /**
     * 请求更新个人信息。
     */
    private void requestUpdateReceiveInfo() {
        // Success returns RECEIVEINFO_RESULT_CODE (8) to the caller.
        UpdateReceiveInfoService.updateReceiveInfo(mKJHttp, getReceiveInfo(), submitCallBack(RECEIVEINFO_RESULT_CODE));
    }

    /**
     * Answer to a submitted form. The server message is shown whether or not the call succeeded. Only on success
     * is resultCode set as the result before going back; otherwise the submit button is turned on again.
     */
    private HttpCallBackExt<BaseBean> submitCallBack(final int resultCode) {
        return new HttpCallBackExt<BaseBean>(BaseBean.class) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (ReturnUtil.isSuccess(baseBean)) {
                    // The result is set before onBackPressed, so the calling activity receives
                    // resultCode when this one closes.
                    setResult(resultCode);
                    onBackPressed();
                } else {
                    submitBtn.setEnabled(true);
                }
                // Runs after both branches, so the server's message appears whether or not the
                // call succeeded.
                ViewInject.toast(baseBean.getMessage());
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // Keeps the base class's failure handling, then re-enables the button so the user
                // can retry.
                super.onFailure(errorNo, strMsg);
                submitBtn.setEnabled(true);
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getString(R.string.parse_error));
                submitBtn.setEnabled(true);
            }
        };
    }

    /**
     * The order bean is passed as an extra; the results OrderActivity sends back are handled in
     * onActivityResult.
     */
    final void startOrderActivity(GetOrderInfoBean bean) {
        Intent intent = new Intent(ReceiveInfoActivity.this, OrderActivity.class);
        intent.putExtra("orderInfo", bean);
        startActivityForResult(intent, 0);
    }

    /**
     * Checks the fields in screen order and toasts only the first problem found. It returns true
     * only when every check passes.
     */
    final boolean valid() {
        String recipient = itemView.getContentByTag(TAG_RECIPIENT);
        String recipientMobile = itemView.getContentByTag(TAG_RECIPIENT_MOBILE);
        String province = itemView.getContentByTag(TAG_PROVINCE);
        String city = itemView.getContentByTag(TAG_CITY);
        String zone = itemView.getContentByTag(TAG_ZONE);
        String address = itemView.getContentByTag(TAG_ADDRESS);
        if (TextUtils.isEmpty(recipient)) {
            ViewInject.toast(getTextFromRes(R.string.not_null_recipient));

        } else if (TextUtils.isEmpty(recipientMobile) || recipientMobile.length() != 11) {
            ViewInject.toast(getTextFromRes(R.string.mobile_11_nunber));

        } else if (TextUtils.isEmpty(province)) {
            ViewInject.toast(getTextFromRes(R.string.select_province_hint));
        } else if (TextUtils.isEmpty(city)) {
            ViewInject.toast(getTextFromRes(R.string.select_city_hint));
        } else if (TextUtils.isEmpty(zone)) {
            ViewInject.toast(getTextFromRes(R.string.select_zone_hint));
        } else if (TextUtils.isEmpty(address)) {
            ViewInject.toast(getTextFromRes(R.string.not_null_address));

        } else {
            return true;
        }
        return false;
    }

    @Override
    public void initData() {
        // mKJHttp must exist before requestGetReceiveInfo uses it, so this line has to stay first.
        mKJHttp = new KJHttp();
        requestGetReceiveInfo();
        // Starts with the button enabled; it is turned off only while a submit is in flight.
        submitBtn.setEnabled(true);
    }

    @Override
    public void initWidget() {
        // The title bar's save text does the same as the submit button: check, send, then disable.
        // The submit callbacks turn the button back on if the call fails.
        mTopTitleBar.setRightTextView(R.string.txt_save, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (valid()) {
                    postData();
                    submitBtn.setEnabled(false);
                }
            }
        });
        mTopTitleBar.setRightTextViewColor(R.color.color_tune_in);
        // 顶部文字提示
        switch (getIntent().getIntExtra(EXTRA_RECEIVE_TYPE, RECEIVE_TYPE_UPDATE)) {
            case RECEIVE_TYPE_UPDATE:
                mTopTitleBar.setTitleTextView(R.string.receive_info_title_receipt_msg);
                break;
            case RECEIVE_TYPE_SHOPPING:
                // In shopping mode the normal submit button is hidden, and a second button is
                // inflated from the ViewStub. Its clicks go to widgetClick through
                // setOnClickListener(this).
                submitBtn.setVisibility(View.GONE);
                ((ViewStub) findViewById(R.id.receive_info_order_submit_view_stub)).inflate();
                findViewById(R.id.receive_address_order_submit_btn).setOnClickListener(this);
                mTopTitleBar.setTitleTextView(R.string.receive_info_title_confirm_receive_info);
                break;
            // Covers both prize modes and any unknown receiveType.
            default:
                mTopTitleBar.setTitleTextView(R.string.receive_info_title_exchange_info);
                break;
        }
        mTopTitleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow sets result code 101 before closing, so the caller can tell it
                // apart from a successful save.
                setResult(101);
                onBackPressed();
            }
        });
        itemView.addItem(TAG_RECIPIENT, getTextFromRes(R.string.receive_info_item_receipt), getTextFromRes(R.string.receive_info_item_receipt_hint));
        itemView.addItem(TAG_RECIPIENT_MOBILE, getTextFromRes(R.string.receive_info_item_receipt_mobile), getTextFromRes(R.string.receive_info_item_receipt_mobile_hint));
        // Numeric input with an 11-character limit matches the length check in valid().
        itemView.setEditInputTypeByTag(TAG_RECIPIENT_MOBILE, InputType.TYPE_CLASS_NUMBER);
        itemView.setEditInputMaxLengthByTag(TAG_RECIPIENT_MOBILE, 11);
        // Tapping the province row opens the picker at province level and passes the current
        // province along.
        itemView.addItem(TAG_PROVINCE, getTextFromRes(R.string.receive_info_item_province), getTextFromRes(R.string.receive_info_item_province_hint), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(aty, ProvinceCityZoneActivity.class);
                intent.putExtra(EXTRA_KEY_AREA_TYPE, AREA_TYPE_PROVINCE);
                intent.putExtra(EXTRA_KEY_PROVINCE, itemView.getContentByTag(TAG_PROVINCE));
                startActivityForResult(intent, AREA_TYPE_PROVINCE);
            }
        });
        // The city picker needs a province; without one, only a toast is shown.
        itemView.addItem(TAG_CITY, getTextFromRes(R.string.receive_info_item_city), getTextFromRes(R.string.receive_info_item_city), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String province = itemView.getContentByTag(TAG_PROVINCE);
                if (TextUtils.isEmpty(province)) {
                    ViewInject.toast(getTextFromRes(R.string.select_province_first));
                } else {
                    Intent intent = new Intent(aty, ProvinceCityZoneActivity.class);
                    intent.putExtra(EXTRA_KEY_AREA_TYPE, AREA_TYPE_CITY);
                    intent.putExtra(EXTRA_KEY_PROVINCE, province);
                    intent.putExtra(EXTRA_KEY_CITY, itemView.getContentByTag(TAG_CITY));
                    startActivityForResult(intent, AREA_TYPE_CITY);
                }
            }
        });
        // The zone picker needs both a province and a city, checked in that order, so the first
        // missing one is the one reported.
        itemView.addItem(TAG_ZONE, getTextFromRes(R.string.receive_info_item_zone), getTextFromRes(R.string.receive_info_item_zone_hint), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String province = itemView.getContentByTag(TAG_PROVINCE);
                String city = itemView.getContentByTag(TAG_CITY);
                if (TextUtils.isEmpty(province)) {
                    ViewInject.toast(getTextFromRes(R.string.select_province_first));
                } else if (TextUtils.isEmpty(city)) {
                    ViewInject.toast(getTextFromRes(R.string.select_city_first));
                } else {
                    Intent intent = new Intent(aty, ProvinceCityZoneActivity.class);
                    intent.putExtra(EXTRA_KEY_AREA_TYPE, AREA_TYPE_ZONE);
                    intent.putExtra(EXTRA_KEY_PROVINCE, province);
                    intent.putExtra(EXTRA_KEY_CITY, city);
                    intent.putExtra(EXTRA_KEY_ZONE, itemView.getContentByTag(TAG_ZONE));
                    startActivityForResult(intent, AREA_TYPE_ZONE);
                }
            }
        });
        // The address row has no click listener, so it is typed in directly.
        itemView.addItem(TAG_ADDRESS, getTextFromRes(R.string.receive_info_item_address), getTextFromRes(R.string.receive_info_item_address_hint));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful pick returns the chosen name under "select". This branch reads that extra
        // whenever the result is RESULT_OK.
        if (resultCode == RESULT_OK) {
            String select = data.getStringExtra("select");
            switch (requestCode) {
                case AREA_TYPE_PROVINCE:
                    itemView.setContentByTag(TAG_PROVINCE, select);
                    // The lower levels are cleared because they belong to the old province.
                    // Changing the province from A to B leaves city and zone empty until they are
                    // picked again.
                    itemView.setContentByTag(TAG_CITY, "");
                    itemView.setContentByTag(TAG_ZONE, "");
                    break;
                case AREA_TYPE_CITY:
                    itemView.setContentByTag(TAG_CITY, select);
                    // A new city keeps the province but clears the zone, which depended on the old
                    // city.
                    itemView.setContentByTag(TAG_ZONE, "");
                    break;
                case AREA_TYPE_ZONE:
                    itemView.setContentByTag(TAG_ZONE, select);
                    break;
            }
        } else if (resultCode == 4114) {
            finish();
        } else if (resultCode == 4627 || resultCode == 4628) {
            setResult(resultCode);
            finish();
        }
    }

    @Override
    public void setRootView() {
        // The layout must contain the title bar, the item view, the submit button and the ViewStub
        // used in shopping mode.
        setContentView(R.layout.activity_receive_info);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            // Same flow as the title-bar save: the button is disabled only after validation passes
            // and the request has been sent.
            case R.id.receive_info_submit_btn:
                if (valid()) {
                    postData();
                    submitBtn.setEnabled(false);
                }
                break;
            case R.id.receive_address_order_submit_btn:
                // Unlike the regular submit button, the order submit button is not disabled after
                // posting.
                if (valid()) {
                    postData();
                }
                break;
        }
    }

}
