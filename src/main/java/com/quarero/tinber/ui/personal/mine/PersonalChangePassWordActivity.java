/*
 * Validates three password fields and asks the server to replace the current password with the new
 * one. Taps on the title bar's save text and back image reach widgetClick, and save runs
 * checkUpdatePassword. That check stops at the first rule that fails and shows one toast for it.
 * Only input that passes every rule goes to UpdatePasswordService through the KJHttp created in
 * initData, and a successful reply closes the screen.
 */
package com.quarero.tinber.ui.personal.mine;

import android.view.View;
import android.widget.EditText;

import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.personal.center.UpdatePasswordService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.TopTitleBar;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

public class PersonalChangePassWordActivity extends BasedKJActivity {
    private final static String PASSWORD_UPDATE = "7";

    @BindView(id = R.id.personal_change_password_title_bar)     // 标题栏
    private TopTitleBar mTopTitleBar;

    @BindView(id = R.id.txt_chang_current_password) // 当前密码
    private EditText mCurrentPassword;

    @BindView(id = R.id.txt_chang_new_password)     // 新密码
    private EditText mNewPassword;

    @BindView(id = R.id.txt_chang_confirm_password) // 重复密码
    private EditText mConfirmPassword;

    private KJHttp mKJHttp; // 请求体

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_personal_change_password);
    }

    @Override
    public void initWidget() {
        mTopTitleBar.setTitleTextView(R.string.title_change_password);
        // Passing the activity as the listener is what lets the save text reach the
        // top_title_bar_right_tv case in widgetClick.
        mTopTitleBar.setRightTextView(R.string.title_save, this);
        mTopTitleBar.setRightTextViewColor(R.color.color_tune_in);
        mTopTitleBar.setLeftImageView(this);
    }

    @Override
    public void initData() {
        mKJHttp = new KJHttp();
    }

//************************************ 事件处理 ***************************************************

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.top_title_bar_left_iv:
                finish();
                break;
            case R.id.top_title_bar_right_tv:   // 保存
                checkUpdatePassword();
                break;
        }
    }

    // 修改密码验证
    private void checkUpdatePassword(){

        // 密码
        String currentPassword = mCurrentPassword.getText().toString();
        String newPassword = mNewPassword.getText().toString();
        String confirmPassword = mConfirmPassword.getText().toString();

        // 当前密码
        if ("".equals(currentPassword) || currentPassword.length() < 6) {
            OnlyToast.show(getString(R.string.message_input_curr_password_six));
            return;
        }
        // 新密码
        if ("".equals(newPassword) || newPassword.length() < 6) {
            OnlyToast.show(getString(R.string.message_input_password_six));
            return;
        }
        // 重复密码
        if ("".equals(confirmPassword) || confirmPassword.length() < 6) {
            OnlyToast.show(getString(R.string.message_input_password_six));
            return;
        }
        // Reached only after all three length checks pass, so both values have at least six
        // characters. For example, "abcdef" against "abcdeg" shows the mismatch prompt.
        if (!confirmPassword.equals(newPassword)) {
            OnlyToast.show(getString(R.string.message_password_different));
            return;
        }
        // Only the current and new values are sent; the confirmation is used solely for the check
        // above.
        requestUpdatePassword(currentPassword,newPassword);
    }

//************************************ 网络请求 ****************************************************

    // 点击保存修改密码
    public void requestUpdatePassword(String currentPassword, String newPassword){

        HttpCallBackExt<BaseBean> callBack = new HttpCallBackExt<BaseBean>(BaseBean.class) {

            @Override
            public void onSuccess(BaseBean t) {
                // The screen closes only on a reply that ReturnUtil counts as success. The server
                // message is toasted either way, so a refusal is shown in the server's own text.
                if (ReturnUtil.isSuccess(t)) {
                    finish();
                }
                ViewInject.toast(t.getMessage());
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }

            // Only the base handling runs; unlike a parse error, no toast is added here.
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        };
       UpdatePasswordService.updatePassword(mKJHttp, currentPassword, newPassword, callBack);
    }
}
