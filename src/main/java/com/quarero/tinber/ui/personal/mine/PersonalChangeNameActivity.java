/*
 * Lets the user edit a nickname, prefilled from the "nickName" intent extra, and save it to the
 * server. The title bar's save text and back image, and the clear icon, all report taps to
 * widgetClick. Save passes a blank check before UpdateNickNameService is called with the KJHttp
 * made in initData. On a successful reply the screen sets result code 6 for its caller and
 * finishes. onDestroy cancels requests still pending on that KJHttp.
 */
package com.quarero.tinber.ui.personal.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.personal.center.UpdateNickNameService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.view.TopTitleBar;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

public class PersonalChangeNameActivity extends BasedKJActivity {

    @BindView(id = R.id.personal_change_name_title_bar)     // 标题栏
    private TopTitleBar mTopTitleBar;

    @BindView(id = R.id.edit_change_nick_name)  // 输入昵称
    private EditText mNickName;

    @BindView(id = R.id.image_change_clean_nick_name)   // 清空
    private ImageView mImageView;

    @BindView(id = R.id.layout_my_update_nick_name) // 修改昵称
    private RelativeLayout mUpdateNickName;

    private KJHttp mKJHttp; // 请求体

    /**
     * Returned to the launching activity through setResult when a save succeeds, so the caller can
     * tell a changed name from a plain back press.
     */
    private final int UPADTE_NICK_NAME_CODE = 6;    // result code

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_personal_change_name);
    }

    @Override
    public void initWidget() {
        mTopTitleBar.setTitleTextView(R.string.title_change_name);
        mTopTitleBar.setRightTextView(R.string.title_save, this);
        mTopTitleBar.setRightTextViewColor(R.color.color_tune_in);
        mTopTitleBar.setLeftImageView(this);
        // The clear icon is bound without click = true, so its listener is set here by hand to
        // reach widgetClick.
        mImageView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mKJHttp = new KJHttp();
        String nickName = getIntent().getStringExtra("nickName");
        // A missing or empty extra leaves the field at its layout default rather than writing an
        // empty string into it.
        if(!TextUtils.isEmpty(nickName)){
            mNickName.setText(nickName);
        }
        // Tells this layout's ancestor views that they may still intercept its touch events.
        mUpdateNickName.requestDisallowInterceptTouchEvent(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels requests still in flight on this client, then drops the reference. The null
        // check covers a destroy that happens when the client was never created.
        if (mKJHttp != null) {
            mKJHttp.cancelAll();
            mKJHttp = null;
        }
    }

//************************************ 事件处理 ***************************************************

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.top_title_bar_left_iv:    // 返回
                finish();
                break;
            case R.id.top_title_bar_right_tv:   // 保存
                checkUpdateNickName();
                break;
            case R.id.image_change_clean_nick_name:
                // Clears only the field; nothing is sent until save is tapped.
                mNickName.setText("");
                break;
        }
    }

    // 验证
    private void checkUpdateNickName(){

        // 获取昵称
        String nickName = mNickName.getText().toString();
        // A name made only of spaces trims to length 0 and shows the input prompt. Any other text
        // is sent as typed, untrimmed.
        if (nickName.trim().length() < 1) {
            ViewInject.toast(getResources().getString(R.string.message_input_nickName));
        } else {
            requestUpdateNickName(nickName);
        }
    }

//************************************ 网络请求 ****************************************************

    // 昵称修改
    public void requestUpdateNickName(String nickName){

        HttpCallBackExt<BaseBean> callBack = new HttpCallBackExt<BaseBean>(BaseBean.class) {

            @Override
            public void onSuccess(BaseBean t) {
                if (ReturnUtil.isSuccess(t)) {
                    // Qualified with the outer class because inside the anonymous callback the
                    // field belongs to the activity, not the callback.
                    setResult(PersonalChangeNameActivity.this.UPADTE_NICK_NAME_CODE);
                    finish();
                }
                // The server message is toasted in both outcomes: right after finish on success,
                // and on its own when the reply is not a success, so a refusal is reported in the
                // server's own words.
                ViewInject.toast(t.getMessage());
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }

            // Only the base handling runs; no toast is added here.
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        };
        UpdateNickNameService.updateNickName(mKJHttp, nickName, callBack);
    }
}
