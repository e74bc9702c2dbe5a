/*
 * Reads auth_status from the launching intent and sets the result text, image and retry controls
 * for either the submitted state (2, also the default) or the failed state (3), which also shows
 * the failure reason. The retry button reopens IdentityAuthenticationActivity with the same
 * "user_agreement" extra and finishes this screen. initWidget registers the activity with
 * TinberApplication, and the back button calls removeALLActivity_ there instead of finishing.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.databinding.ActivityAuditResultBinding;

public class AuditResultActivity extends BaseDataBindingActivity<ActivityAuditResultBinding> {
    private int auth_status = 2; // 审核状态
    private String auth_fail_reason = "";
    TinberApplication application;
    public static String USER_STATUS = "auth_status";
    public static String USER_STATUS_FAIL_REASON = "audit_fail_reason";

    /**
     * Returns the reason extra, or "" when the intent lacks it, so the text view never receives
     * null.
     */
    private String getauditFailReason(){
        Intent intent = getIntent();
        String fail_reason = intent.getStringExtra(USER_STATUS_FAIL_REASON);
          return fail_reason==null?"":fail_reason;
    }
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_audit_result;
    }

    /**
     * Re-reads the "user_agreement" extra and forwards it unchanged; if the extra is missing, the
     * new activity gets null under that key.
     */
    public void goIndentifyActivity(){
        Intent intent = getIntent();
        if (intent != null) {
            user_agreement = intent.getStringExtra("user_agreement");
        }
        Intent intent1 = new Intent();
        intent1.setClass(mContext,IdentityAuthenticationActivity.class);
        intent1.putExtra("user_agreement",user_agreement);
        startActivity(intent1);
    }
    private String user_agreement;
    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra falls back to 2, so a bare launch shows the submitted screen; values
        // other than 2 and 3 leave the layout's own visibility and text untouched.
        auth_status = intent.getIntExtra(USER_STATUS,2);
        if (auth_status==2){
            mDataBinding.resultTv.setText("身份认证信息提交成功，\n审核结果将在2个工作日内通知。");
            mDataBinding.resultImg.setBackgroundResource(R.drawable.bg_upload_success);
            mDataBinding.resultTvReson.setVisibility(View.INVISIBLE);
            mDataBinding.btnUploadAgain.setVisibility(View.INVISIBLE);
            mDataBinding.btnUploadLine.setVisibility(View.INVISIBLE);
        }else if(auth_status==3) {
            mDataBinding.resultTv.setText("身份认证失败");
            mDataBinding.resultImg.setBackgroundResource(R.drawable.bg_upload_failed);
            mDataBinding.resultTvReson.setVisibility(View.VISIBLE);
            mDataBinding.resultTvReson.setText(""+getauditFailReason());
            // The retry button is shown only after a failed audit.
            mDataBinding.btnUploadAgain.setVisibility(View.VISIBLE);
            mDataBinding.btnUploadLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initWidget() {
        mDataBinding.titleBar.setTitleTextView("身份认证");

        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // application is assigned further down in initWidget, before any click can reach
                // this listener.
                application.removeALLActivity_();
            }
        });
        mDataBinding.btnUploadAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goIndentifyActivity();
                finish();
            }
        });
        // Fetched lazily, and then this activity is added through addActivity_ each time
        // initWidget runs.
        if (application==null){
            application = (TinberApplication) getApplication();
        }
        application.addActivity_(AuditResultActivity.this);
    }

}
