/*
 * Handles the case where the nickname offered during a third-party registration is already taken,
 * letting the user submit another one. Intent extras supply the openID, accessToken, mobile,
 * password and verifyCD that are sent again with each attempt, and the taken and suggested
 * nicknames that fill the screen. A submit disables the button, then sends the registration
 * request; if the server accepts the nickname, a second request fetches client data before the
 * login is saved. Every failure path re-enables the button so the user can retry. A successful
 * login posts event 1, which this activity also receives and answers by going back.
 */
package com.quarero.tinber.ui.login;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.login.GetClientDataService;
import com.quarero.tinber.api.service.login.WXRegLoginNewService;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.login.GetLoginBean;
import com.quarero.tinber.bean.login.LoginBean;
import com.quarero.tinber.databinding.ActivitySetUesrnameBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.preference.login.LoginSettings;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.CipherUtils;

public class Set_UsernameActivity extends BaseDataBindingActivity<ActivitySetUesrnameBinding> implements IEventBus{

    private KJHttp mKJHttp;
    @Override
    protected void initData() {
        super.initData();
        mKJHttp = new KJHttp();
        initEditData();
        // The guard stops a second registration if initData runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        getIntent().getStringExtra("openID");
        getIntent().getStringExtra("accessToken");
        String nick_name = getIntent().getStringExtra("nick_name");
        String nick_suggested = getIntent().getStringExtra("nick_suggested");
        // Concatenating with an empty string turns a missing extra into the literal text "null"
        // instead of throwing.
        mDataBinding.usernameEt.setText(""+nick_suggested);
        mDataBinding.loginPrompt.setText("您的昵称'"+nick_name+"'已被占用，我们为您推荐");
    }

    private void initEditData(){
        // Keeps the submit button usable only while the field holds text, swapping between the
        // enabled and disabled colours.
        mDataBinding.usernameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(mDataBinding.usernameEt.getText().toString())){
                    mDataBinding.loginBtn.setBackgroundColor(Color.parseColor("#EA453B"));
                    mDataBinding.loginBtn.setClickable(true);
                }else {
                    mDataBinding.loginBtn.setBackgroundColor(Color.parseColor("#F4A29D"));
                    mDataBinding.loginBtn.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.titleBar.setTitleTextView(R.string.set_username);
    }

    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.login_btn:
                // Disabled before sending so a second tap cannot start a parallel request; each
                // callback below restores it except the path that moves on to
                // requestGetClientData.
                mDataBinding.loginBtn.setClickable(false);
                requestWxRegLogin();
                break;
        }
    }

    /**
     * Sends the chosen nickname together with the credentials carried in from the previous screen
     * and branches on the server's nick_repeated flag.
     */
    private void requestWxRegLogin(){
        HttpCallBackExt<GetLoginBean> getLogin = new HttpCallBackExt<GetLoginBean>(GetLoginBean.class){
            @Override
            public void onSuccess(GetLoginBean bean) {
                if (ReturnUtil.isSuccess(bean)){
                    // A flag of 0 means the nickname was accepted. Any other value means it
                    // clashed again, and the server's newly suggested nickname replaces the field
                    // text.
                    if (bean.getData().getNick_repeated()==0){
                        requestGetClientData(bean.getData());
                        // The head icon and nickname are stored locally while the client-data
                        // request is still in flight, so they are saved even if that request later
                        // fails.
                        ShareDataLocal.getInstance(Set_UsernameActivity.this).setUserInfo(bean.getData().getHead_icon(),
                                bean.getData().getNick_name(),"");
                        ShareDataLocal.getInstance(Set_UsernameActivity.this).setAnchorState(bean.getData().getCustomerID(),bean.getData().is_anchor());
                    }else {

                        mDataBinding.loginBtn.setClickable(true);
                        mDataBinding.loginPrompt.setText("您的昵称'"+bean.getData().getNick_name()+"'已被占用，我们为您推荐");
                        mDataBinding.usernameEt.setText(""+bean.getData().getNick_suggested());
                        ViewInject.toast("对不起，您的用户名已被占用");
                    }

                }else {
                    ViewInject.toast(bean.getMessage());
                    mDataBinding.loginBtn.setClickable(true);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                ViewInject.toast(getResources().getString(R.string.request_error));
                mDataBinding.loginBtn.setClickable(true);
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
                mDataBinding.loginBtn.setClickable(true);
            }
        };

        String openID = getIntent().getStringExtra("openID");
        String token = getIntent().getStringExtra("accessToken");
        String nickName = mDataBinding.usernameEt.getText().toString();
        String mobile = getIntent().getStringExtra("mobile");
        String psw = getIntent().getStringExtra("password");
        String verifyCD = getIntent().getStringExtra("verifyCD");

        // The password is hashed with MD5 before it is sent; the nickname is read from the field
        // at send time, not at click time.
        WXRegLoginNewService.wxRegLogin(mKJHttp,openID,token,mobile, CipherUtils.md5(psw),verifyCD,nickName,getLogin);
    }

    /**
     * Second step of the login, which persists the result only after the server returns success.
     * The button stays disabled on success because the posted event then closes the screen.
     */
    final void requestGetClientData(final LoginBean bean){
        HttpCallBackExt<BaseBean> baseBean = new HttpCallBackExt<BaseBean>(BaseBean.class) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (ReturnUtil.isSuccess(baseBean)){
                    LoginSettings.setLoginResult(Set_UsernameActivity.this,bean);
                    AppUtil.setLoginSuccessData();
                    // Event 1 is the shared "login finished" signal; any registered login screen,
                    // including this one, closes on it.
                    EventBus.getDefault().post(new AnyEvent(1,null));
                }else {
                    mDataBinding.loginBtn.setClickable(true);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(getResources().getString(R.string.login_fail));
                mDataBinding.loginBtn.setClickable(true);
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
                mDataBinding.loginBtn.setClickable(true);
            }
        };
        GetClientDataService.getClientData(this,bean.getCustomerID(),mKJHttp,baseBean);
    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_set_uesrname;
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // Only event 1 is handled; other event codes are ignored.
        switch (event.getEvent()){
            case 1:
                onBackPressed();
                break;
        }
    }
}
