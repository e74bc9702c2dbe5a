/*
 * Collects a replacement nickname after a third-party sign-up reported the first one as taken,
 * then registers and logs the user in. initData pre-fills the box with the suggested nickname and
 * shows the rejected one, and the text watcher keeps the login button usable only while the box
 * has text. A tap calls requestXmRegLogin, which resends the intent's sign-up data with the typed
 * nickname. When the nickname is accepted, requestGetClientData saves the login and posts event 1
 * on the default EventBus. This activity is subscribed from initData until onDestroy, and onEvent
 * closes the screen on that event.
 */
package com.quarero.tinber.ui.login.xiaomo;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.service.login.GetClientDataService;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.login.GetLoginBean;
import com.quarero.tinber.bean.login.LoginBean;
import com.quarero.tinber.databinding.ActivitySetXiaomiuesrnameBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.view.OnlyToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.CipherUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述：设置小米用户名Activity
 */
public class Set_XiaoMiUsernameActivity extends BaseDataBindingActivity<ActivitySetXiaomiuesrnameBinding>implements IEventBus {
    /**
     * Created in initData and used only by requestGetClientData; the registration request goes
     * through ApiClient instead.
     */
    private KJHttp mKJHttp;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_set_xiaomiuesrname;
    }

    /**
     * Starts the button as not clickable so an empty box cannot submit. initData calls this before
     * it sets the suggested nickname, so that setText fires onTextChanged and enables the button
     * at once.
     */
    private void initEditData() {
        mDataBinding.loginBtn.setClickable(false);
        mDataBinding.usernameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field itself rather than charSequence; both hold the same text here.
                // The background color and clickability always change together.
                if (!TextUtils.isEmpty(mDataBinding.usernameEt.getText().toString())) {
                    mDataBinding.loginBtn.setBackgroundColor(Color.parseColor("#EA453B"));
                    mDataBinding.loginBtn.setClickable(true);
                } else {
                    mDataBinding.loginBtn.setBackgroundColor(Color.parseColor("#F4A29D"));
                    mDataBinding.loginBtn.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Must exist before a successful registration reaches requestGetClientData, which passes
        // it to GetClientDataService.
        mKJHttp = new KJHttp();
        initEditData();

        // Guarded because greenrobot EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        String bindOpenID = getIntent().getStringExtra("openID");//结束绑定时的openID
        String bindAccessToken = getIntent().getStringExtra("accessToken");//结束绑定时返回的accessToken

        String nickName = getIntent().getStringExtra("nick_name");//昵称
        String nickSuggested = getIntent().getStringExtra("nick_suggested");//推荐昵称

        //昵称提示
        mDataBinding.usernameEt.setText("" + nickSuggested);
        // Quotes the rejected nickname from the extras; string concatenation turns a missing extra
        // into the text "null".
        mDataBinding.loginPrompt.setText("您的昵称'" + nickName + "'已被占用，我们为您推荐");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The back arrow takes the same exit path as event 1 in onEvent.
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mDataBinding.titleBar.setTitleTextView(R.string.set_username);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy means no later event reaches this destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Code 1 is posted by requestGetClientData once the login data is stored; any other code is
     * ignored. Any poster of code 1 on the default bus closes this screen as well.
     */
    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        switch (event.getEvent()) {
            case 1:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * 小米第三方注册登录
     */
    private void requestXmRegLogin() {
        // Re-reads the launch extras on every attempt, so a retry resends the same phone, password
        // and code with only the nickname changed.
        String openID = getIntent().getStringExtra("openID");//结束绑定时的openID
        String accessToken = getIntent().getStringExtra("accessToken");//结束绑定时返回的accessToken

        String nickName = mDataBinding.usernameEt.getText().toString();//昵称
        String phone = getIntent().getStringExtra("mobile");//手机号
        String password = getIntent().getStringExtra("password");//密码
        String verifyCD = getIntent().getStringExtra("verifyCD");//验证码
        String headIcon = getIntent().getStringExtra("head_icon");//头像

        // The password is MD5-hashed with CipherUtils before sending, and the provider is given as
        // a literal. bindToLifecycle ties the subscription to this activity. The work runs on the
        // io scheduler, and results arrive on the main thread so the callbacks can touch views.
        ApiClient.getApiService().third_register_login(openID, "", "xiaomi", phone, CipherUtils.md5(password), verifyCD, nickName, headIcon)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetLoginBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Covers network and conversion failures. Clickability is restored so the
                        // user can retry.
                        ViewInject.toast(Set_XiaoMiUsernameActivity.this.getResources().getString(R.string.login_fail));
                        mDataBinding.loginBtn.setClickable(true);
                    }

                    @Override
                    public void onNext(GetLoginBean getLoginBean) {
                        // A returnCD of 1 means the request succeeded, and a nick_repeated of 0
                        // means the nickname was free.
                        if(getLoginBean.getReturnCD() == 1){
                            if (getLoginBean.getData().getNick_repeated() == 0) {//昵称未被占用的情况
                                // Starts the second request asynchronously. User info and anchor
                                // state are written locally right away, before client data
                                // returns. The button stays disabled on this branch unless that
                                // request fails.
                                requestGetClientData(getLoginBean.getData());
                                ShareDataLocal.getInstance(Set_XiaoMiUsernameActivity.this).setUserInfo(getLoginBean.getData().getHead_icon(), getLoginBean.getData().getNick_name(), "");
                                ShareDataLocal.getInstance(Set_XiaoMiUsernameActivity.this).setAnchorState(getLoginBean.getData().getCustomerID(), getLoginBean.getData().is_anchor());

                            } else {
                                // Shows the server's new suggestion. Replacing the text re-runs
                                // the watcher, so a non-empty suggestion keeps the button colored
                                // as enabled.
                                mDataBinding.loginPrompt.setText("您的昵称'" + getLoginBean.getData().getNick_name() + "'已被占用，我们为您推荐");
                                mDataBinding.usernameEt.setText("" + getLoginBean.getData().getNick_suggested());
                                ViewInject.toast("对不起，您的用户名已被占用");
                                mDataBinding.loginBtn.setClickable(true);
                            }
                        }else{
                            // Any other return code shows the server's message and allows a retry.
                            OnlyToast.show(getLoginBean.getMessage());
                            mDataBinding.loginBtn.setClickable(true);
                        }


                    }
                });
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                // Disabling before the request stops a double tap from sending two registrations.
                // Every failure path in both requests turns clickability back on.
                mDataBinding.loginBtn.setClickable(false);
                requestXmRegLogin();
                break;
            default:
                break;
        }
    }

    /**
     * 获取客户端数据
     */
    final void requestGetClientData(final LoginBean loginBean) {
        // Saves the login result through LoginSettings only after this call reports success, then
        // posts event 1 so onEvent closes the screen. A reply that is not a success, a failure or
        // a parse error each re-enable the button.
        HttpCallBackExt<BaseBean> httpCallBackExt = new HttpCallBackExt<BaseBean>(BaseBean.class) {
            @Override
            public void onSuccess(BaseBean t) {
                if(ReturnUtil.isSuccess(t)){
                    LoginSettings.setLoginResult(Set_XiaoMiUsernameActivity.this, loginBean);
                    AppUtil.setLoginSuccessData();
                    EventBus.getDefault().post(new AnyEvent<>(1, null));
                } else {
                    mDataBinding.loginBtn.setClickable(true);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // Keeps the base callback's own failure handling before showing this screen's
                // toast.
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(Set_XiaoMiUsernameActivity.this.getResources().getString(R.string.login_fail));
                mDataBinding.loginBtn.setClickable(true);
            }

            @Override
            public void onParseError() {
                ViewInject.toast(Set_XiaoMiUsernameActivity.this.getResources().getString(R.string.parse_error));
                mDataBinding.loginBtn.setClickable(true);
            }
        };

        // The customer id comes from the registration response handed in by onNext.
        GetClientDataService.getClientData(Set_XiaoMiUsernameActivity.this, loginBean.getCustomerID(), mKJHttp, httpCallBackExt);
    }
}
