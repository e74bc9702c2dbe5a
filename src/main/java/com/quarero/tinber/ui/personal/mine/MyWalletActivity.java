/*
 * Wallet screen that shows the user's balance and gold count fetched through
 * GetCustomerWalletService; a tap on the balance row opens MyBalanceActivity. The request is
 * repeated in every onResume, so the numbers are refreshed whenever the screen comes back into
 * view, and pending requests on the shared KJHttp are cancelled in onDestroy. The last balance
 * received is kept in mBalance and passed to the balance screen as the "balance" extra.
 */
package com.quarero.tinber.ui.personal.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.personal.wallet.GetCustomerWalletService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.bean.personal.wallet.GetCustomerWalletBean;
import com.quarero.tinber.view.TopTitleBar;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

/**
 * 个人钱包页面
 */
public class MyWalletActivity extends BasedKJActivity {

    @BindView(id = R.id.my_money_title_bar)
    private TopTitleBar mTopTitleBar;
    @BindView(id = R.id.layout_my_balance)
    private LinearLayout mLayout_my_balance;
    @BindView(id = R.id.txt_my_balance_num)
    TextView mBalanceNum;
    @BindView(id = R.id.txt_my_gold_num)
    TextView mGoldsSum;
    private KJHttp mKJHttp;
    /**
     * Null until the first successful response, so opening the balance screen before that passes a
     * null balance.
     */
    String mBalance;

    /**
     * 请求获取客户钱包信息
     */
    private void requestGetCustomerWallet() {
        HttpCallBackExt<GetCustomerWalletBean> httpCallBack = new HttpCallBackExt<GetCustomerWalletBean>
                (GetCustomerWalletBean.class) {

            @Override
            public void onSuccess(GetCustomerWalletBean getCustomerWalletBean) {
                // On a failure code the views keep their previous values and the server message is
                // toasted.
                if (ReturnUtil.isSuccess(getCustomerWalletBean)) {
                    mBalance = getCustomerWalletBean.getBalance();
                    mBalanceNum.setText(mBalance);
                    mGoldsSum.setText(getCustomerWalletBean.getGoldsSum());
                } else {
                    ViewInject.toast(getCustomerWalletBean.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                ViewInject.toast(getString(R.string.request_error));
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }
        };
        GetCustomerWalletService.getCustomerWallet(mKJHttp, httpCallBack);
    }

    @Override
    public void initData() {
        this.mKJHttp = new KJHttp();
    }

    @Override
    public void initWidget() {
        mTopTitleBar.setTitleTextView(R.string.txt_my_wallet);
        mTopTitleBar.setLeftImageView(this);
        // Sends taps on the balance row to widgetClick, like the title bar's back icon registered
        // above.
        mLayout_my_balance.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the pending requests keeps a late callback from updating the views of a
        // finished screen.
        mKJHttp.cancelAll();
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestGetCustomerWallet();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_my_wallet);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.top_title_bar_left_iv:
                this.onBackPressed();
                break;
            case R.id.layout_my_balance:
                Intent intent = new Intent(this, MyBalanceActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("balance", mBalance);
                startActivity(intent);
                break;
        }
    }
}
