/*
 * Collects a feedback comment and a contact detail from two text fields and sends them to the
 * server. Taps on the title bar's back image and on the submit button arrive in widgetClick, which
 * either closes the screen or runs the input check. Only when both fields hold non-blank text does
 * the request go out through the KJHttp created in initData. The response callback closes the
 * screen on success and shows a toast on a parse or network failure.
 */
package com.quarero.tinber.ui.personal.mine;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.personal.contact.AddOnlineOpinionService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.utils.ActivityUtil;
import com.quarero.tinber.view.TopTitleBar;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

public class OnlineServiceActivity extends BasedKJActivity {

    @BindView(id = R.id.online_service_title_bar)   // 标题栏
    private TopTitleBar mTopTitleBar;

    @BindView(id = R.id.edit_opinion_content) // 发送意见
    private EditText mOpinionContent;

    @BindView(id = R.id.et_contact) // 联系方式
    private EditText mContact;

    /**
     * The click = true flag has the framework send taps on this button to widgetClick, where its
     * id selects the submit branch.
     */
    @BindView(id = R.id.submit, click = true)   // 提交
    private Button mSubmit;

    /**
     * Created once in initData and reused for every submit request.
     */
    private KJHttp mKJHttp; // 请求体

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_online_service);
    }

    @Override
    public void initWidget() {
        mTopTitleBar.setTitleTextView(R.string.feedback);
        // Passing the activity as the listener is what lets the back case in widgetClick fire.
        mTopTitleBar.setLeftImageView(this);
        // 显示软键盘
        ActivityUtil.showSoftInputKeyBoard(mOpinionContent);
        // Asks the input method service directly to show the keyboard for the comment field, with
        // flag 0 meaning no extra show flags.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mOpinionContent, 0);
    }

    @Override
    public void initData() {
        mKJHttp = new KJHttp();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.top_title_bar_left_iv:
                finish();
                break;
            case R.id.submit:
                checkAddOnlineOpinion();
                break;
        }
    }

    // 点击提交
    private void checkAddOnlineOpinion(){
        String comment = mOpinionContent.getText().toString();
        String contact = mContact.getText().toString();

        // Trimming makes whitespace-only input count as empty, so "   " trims to length 0 and
        // shows the comment prompt. The comment is checked before the contact, so only one prompt
        // shows per tap.
        if (comment.trim().length() < 1) {
            ViewInject.toast(getResources().getString(R.string.message_comment_send));
        } else if (contact.trim().length() < 1) {
            ViewInject.toast(getResources().getString(R.string.message_comment_contact));
        } else {
            // The untrimmed text is what gets sent, so leading and trailing spaces reach the
            // server.
            requestAddOnlineOpinion(comment, contact);
        }
    }

    // 执行采集意见
    public void requestAddOnlineOpinion(String comment, String contact){

        HttpCallBackExt<BaseBean> callBack = new HttpCallBackExt<BaseBean>(BaseBean.class) {

            @Override
            public void onSuccess(BaseBean t) {
                // Only a reply that ReturnUtil accepts shows the server message and closes the
                // screen; any other reply leaves the form open with no toast.
                if (ReturnUtil.isSuccess(t)) {
                    ViewInject.toast(t.getMessage());
                    finish();
                }
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }

            // Runs the base handling first, then adds a generic send-failure toast while the form
            // stays open.
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(getResources().getString(R.string.send_fail));
            }
        };
        AddOnlineOpinionService.addOnlineOpinion(mKJHttp, comment, contact, callBack);
    }
}
