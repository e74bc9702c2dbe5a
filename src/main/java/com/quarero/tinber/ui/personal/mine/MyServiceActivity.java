/*
 * Customer service screen with two entries: one opens OnlineServiceActivity, the other fetches the
 * service hotline from the server and then dials it. The request goes through
 * GetServiceHotlineService on the KJHttp created in initData, and every outcome other than a
 * usable number ends in a toast instead of a call. Clicks on both entries and on the title bar's
 * back icon reach widgetClick through the click = true bindings and the listener set in
 * initWidget.
 */
package com.quarero.tinber.ui.personal.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.personal.contact.GetServiceHotlineService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.bean.personal.opinion.HotLineBean;
import com.quarero.tinber.view.TopTitleBar;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

public class MyServiceActivity extends BasedKJActivity {

    @BindView(id = R.id.my_service_title_bar)
    private TopTitleBar mTopTitleBar;
    @BindView(id = R.id.txt_my_service_online, click = true)
    private TextView mOnline;
    @BindView(id = R.id.txt_my_service_hotline, click = true)
    private TextView mHotLine;
    private KJHttp mKJHttp;

    @Override
    public void initData() {
        this.mKJHttp = new KJHttp();
    }

    @Override
    public void initWidget() {
        mTopTitleBar.setTitleTextView(R.string.customer_service);
        mTopTitleBar.setLeftImageView(this);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_my_service);
    }

    /**
     * 请求获取客服热线
     */
    public void requestGetServiceHotlineService() {
        HttpCallBackExt<HotLineBean> httpCallBack = new HttpCallBackExt<HotLineBean>(HotLineBean
                .class) {

            @Override
            public void onSuccess(HotLineBean hotLineBean) {
                // The server can answer with a failure code; then its own message is shown and no
                // call is made.
                if (ReturnUtil.isSuccess(hotLineBean)) {
                    String hotLine = hotLineBean.getHotline();
                    // A successful answer with a null or empty hotline gets the same toast as a
                    // network failure.
                    if (TextUtils.isEmpty(hotLine)) {
                        ViewInject.toast(getString(R.string.get_hot_line_fail));
                        return;
                    }
                    AppUtil.callPhone(aty, hotLine);
                } else {
                    ViewInject.toast(hotLineBean.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                ViewInject.toast(getString(R.string.get_hot_line_fail));
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }
        };
        // Nothing is dialed until this request answers through the callback; each tap on the
        // hotline entry sends a new request.
        GetServiceHotlineService.getServiceHotline(mKJHttp, httpCallBack);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.top_title_bar_left_iv:
                finish();
                break;
            case R.id.txt_my_service_online:
                Intent intent = new Intent(aty, OnlineServiceActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.txt_my_service_hotline:
                requestGetServiceHotlineService();
                break;
        }
    }
}
