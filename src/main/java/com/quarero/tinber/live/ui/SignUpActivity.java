/*
 * Shows a sign-up web page whose URL comes from the GoLive object passed in the intent, with a
 * title bar offering back and share, and a sign-up button. Tapping sign-up sends a logged-out user
 * to login; otherwise reqGetCustomerInfo fetches the profile and opens
 * IdentityAuthenticationActivity when a mobile number is on file, or LiveBindMobileActivity when
 * it is empty. The goLive field read from the intent serves both the page load and that routing
 * step, so it must be set before a sign-up response arrives.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import com.tencent.smtt.sdk.WebSettings;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.customer.GetCustomerResp;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.bean.live.GoLive;
import com.quarero.tinber.databinding.ActivitySignUpBinding;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.share.ShareActivity;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignUpActivity extends BaseDataBindingFragmentActivity<ActivitySignUpBinding> {
    private Handler mHandler = new Handler();
    String url;
    /**
     * Cached application instance, used only to register this activity in its activity stack; it
     * is fetched lazily in initWidget.
     */
    private TinberApplication application;
    /**
     * Set from the intent in refreshData, then reused in reqGetCustomerInfo to forward
     * mobile_status and user_agreement to the next screen.
     */
    GoLive goLive;
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_sign_up;
    }

    @Override
    public void initData() {
        refreshData();
    }

    private void refreshData() {
        // The extra key is "Golive" with exactly that case; if the extra is absent, goLive is null
        // and the next line throws.
        goLive = (GoLive) getIntent().getSerializableExtra("Golive");
        mDataBinding.pointPrizeInfoWebview.loadUrl(goLive.getAdvertising_url());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initWidget() {
        mDataBinding.titleBar.setTitleTextView("我要直播");
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The share button hands ShareActivity a fixed title, description and share link with an
        // empty image; FLAG_ACTIVITY_CLEAR_TOP reuses an existing ShareActivity in the task and
        // closes the activities above it.
        mDataBinding.titleBar.setRightImageView(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(SignUpActivity.this, ShareActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("bcimage", "");
                intent.putExtra("bctitle", "主播招募令，好声你就来。");
                intent.putExtra("bcdescription", "听呗FM主播开始招募啦，赶快来报名呀！");
                intent.putExtra("wxshareurl", "http://m.radio-app.example/radio/live/share?source_type=1");
                intent.putExtra("communal", "communal");
                startActivity(intent);
            }
        });

        setWebView();
        mDataBinding.signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked at tap time, so a user who logs in and comes back can tap again
                // to reach the profile request.
                if (!LoginSettings.hasLogin()) {
                    AppUtil.openLoginActivity(SignUpActivity.this);
                }else {
                    reqGetCustomerInfo();
                }
            }
        });
        if (application == null) {
            application = (TinberApplication) getApplication();
        }
        application.addActivity_(this); // 添加到Activity栈中管理
    }

    /**
     * Fetches the customer profile with the stored ID and token on an IO thread and handles it on
     * the main thread, where startActivity runs; bindToLifecycle ties the subscription to this
     * activity so callbacks stop once it is torn down. Errors and completion are ignored, so a
     * failed request leaves the screen unchanged.
     */
    final void reqGetCustomerInfo() {
        ApiClient.getApiService().getCustomerInfo(LoginSettings.getCustomerID(),LoginSettings.getLoginToken())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCustomerResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetCustomerResp getCustomerVerificationCodeResp) {
                        // Only return code 1 routes onward, and -99 reopens login; any other code
                        // does nothing. For example, a profile whose mobile number is "" has
                        // length 0 and goes to LiveBindMobileActivity.
                        if (getCustomerVerificationCodeResp.getReturnCD() == 1) {
                            if (getCustomerVerificationCodeResp.getData().getMobile_number().length() > 0) {
                                Intent intent = new Intent();
                                intent.setClass(SignUpActivity.this, IdentityAuthenticationActivity.class);
                                intent.putExtra("mobilestatus", goLive.getMobile_status());
                                intent.putExtra("user_agreement", goLive.getUser_agreement());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(SignUpActivity.this, LiveBindMobileActivity.class);
                                startActivity(intent);
                            }
                        }else if (getCustomerVerificationCodeResp.getReturnCD() == -99) {
                            AppUtil.openLoginActivity(SignUpActivity.this);
                        }
                    }
                });
    }

    /**
     * Enables JavaScript, DOM storage and window opening for the page, and uses a wide viewport
     * with overview mode so the page is scaled to the screen width, with zoom allowed.
     */
    private void setWebView() {
        mDataBinding.pointPrizeInfoWebview.getSettings().setBuiltInZoomControls(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mDataBinding.pointPrizeInfoWebview.getSettings().setUseWideViewPort(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setLoadWithOverviewMode(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setSavePassword(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setSaveFormData(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setJavaScriptEnabled(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setGeolocationEnabled(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setDomStorageEnabled(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setJavaScriptEnabled(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setPluginsEnabled(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setAppCacheEnabled(false);
        mDataBinding.pointPrizeInfoWebview.getSettings().setSupportZoom(true);
    }

    /**
     * Closes the activity directly instead of stepping back through the web view's page history.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean rslt = false;
        // Back is consumed here by returning true, so the base class never handles it; other keys
        // get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //返回键
            rslt = true;
            onBackPressed(); // 调用onBackPressed方法处理返回事件
        } else {
            rslt = super.onKeyDown(keyCode, event);
        }
        return rslt;
    }
}
