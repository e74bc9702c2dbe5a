/*
 * Edits the user's personal introduction. The field is prefilled from the "showInfo" intent extra.
 * A button submits the trimmed, non-empty text through ApiClient's getUpdateShowInfo, passing the
 * customer ID and login token. The request runs on the IO scheduler, delivers on the main thread,
 * and is bound to the activity lifecycle. Return code 1 toasts success and closes the screen
 * through mHanlder, code -99 opens the login screen, and any other code shows the server's
 * message.
 */
package com.quarero.tinber.ui.personal.mine;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.bean.live.info.MuteStatusResp;
import com.quarero.tinber.databinding.ActivityEditMyIntroctivityBinding;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditMyIntroctivity extends BaseDataBindingFragmentActivity<ActivityEditMyIntroctivityBinding> {
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_edit_my_introctivity;
    }

    @Override
    protected void initData() {
        String introInfo = getIntent().getStringExtra("showInfo");
        // A missing extra gives null, which leaves the EditText empty.
        mDataBinding.etMyIntro.setText(introInfo);
    }

    @Override
    protected void initWidget() {
        mDataBinding.titleBar.setTitleTextView("个人简介");
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.btnMyIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updataeMyIntro();
            }
        });
    }

    /**
     * 更改我的简介
     */
    public void updataeMyIntro() {
        String intro = mDataBinding.etMyIntro.getText().toString().trim();
        // The text is trimmed before the check, so input made only of spaces is rejected, and the
        // trimmed text is what gets submitted.
        if (StringUtils.isEmpty(intro)) {
            OnlyToast.show("简介不能为空");
            return;
        }
        getLiveMuteStatus(intro);

    }

    public void getLiveMuteStatus(String showInfo) {
        // Despite its name, this call submits the new introduction; bindToLifecycle ties the
        // subscription to the activity so results are not delivered after the lifecycle ends.
        ApiClient.getApiService().getUpdateShowInfo(LoginSettings.getCustomerID(), LoginSettings.getLoginToken(), showInfo)
                .compose(this.<MuteStatusResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MuteStatusResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse errors only log and toast; the screen stays open for
                        // another attempt.
                        e.printStackTrace();
                        OnlyToast.show("提交失败");
                    }

                    @Override
                    public void onNext(MuteStatusResp muteStatusResp) {
                        // Branches on the server return code: 1 is success and -99 sends the user
                        // to login; any other value shows the server's text.
                        if (muteStatusResp.getReturnCD() == 1) {
                            OnlyToast.show("提交成功");
                            // Closing goes through the handler as message 1 rather than a direct
                            // finish call.
                            mHanlder.sendEmptyMessage(1);
                        } else if (muteStatusResp.getReturnCD() == -99) {
                            AppUtil.openLoginActivity(EditMyIntroctivity.this);
                        } else {
                            OnlyToast.show(muteStatusResp.getMessage());

                        }
                    }
                });

    }

    /**
     * Created without a Looper while the activity is constructed, so it handles messages on that
     * thread's looper; only what == 1 does anything, and it closes the screen.
     */
    Handler mHanlder = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    finish();
                    break;
            }
        }
    };


}
