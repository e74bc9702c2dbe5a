/*
 * Dialog-style activity that fetches a captcha image for the number in the mobile extra, takes the
 * typed code and uses it to request an SMS code. The captcha is loaded on start, again when the
 * image is tapped, and again after a failed send. A successful send shows a toast naming the
 * number, posts AnyEvent 61 on the default EventBus and closes. A failed send shows the server
 * message, clears the input and loads a new captcha. The captcha goes through ApiClient with Rx,
 * while the SMS request goes through KJHttp via GetVerifyCDService.
 */
package com.quarero.tinber.ui.home;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.req.SimpleSubscriber;
import com.quarero.tinber.api.resp.login.CaptchaResp;
import com.quarero.tinber.api.service.login.GetVerifyCDService;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.databinding.ActivityDialogIdentifyingCodeBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.view.OnlyToast;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.KJHttp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 图片验证码弹窗：输入图片验证码后发送短信验证码，成功后发送事件61(调用方开始倒计时)。
 */
public class ImgVerificationCodeDialogActivity extends BaseDataBindingActivity<ActivityDialogIdentifyingCodeBinding> {

    /**
     * Created in initWidget and passed to every SMS request made from this screen.
     */
    private KJHttp mKJHttp;

    /**
     * Read from the intent on each call and null when the extra is absent. It is used for the
     * captcha request, the SMS request and the toast text.
     */
    private String getMobile() {
        return getIntent().getStringExtra("mobile");
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_dialog_identifying_code;
    }

    @Override
    protected void initWidget() {
        mKJHttp = new KJHttp();
        // Touches outside the window do not close it; only the cancel button or a successful send
        // finishes the screen.
        setFinishOnTouchOutside(false);
        mDataBinding.imgCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reqGetImgCode();
            }
        });
        mDataBinding.tvVcodeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvVcodeConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = mDataBinding.etCode.getText().toString().trim();
                // The input is trimmed, so a code made only of spaces counts as empty: a prompt is
                // shown and no request is sent.
                if (TextUtils.isEmpty(code)) {
                    mDataBinding.tvCodePrompt.setText("请输入图片验证码");
                    return;
                }
                requestGetVerifyCD(code);
            }
        });
    }

    @Override
    protected void initData() {
        reqGetImgCode();
    }

    /**
     * 获取图片验证码
     */
    private void reqGetImgCode() {
        ApiClient.getApiService()
                .getImgVerificationCode(getMobile())
                .compose(this.<CaptchaResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<CaptchaResp>() {
                    @Override
                    public void onNext(CaptchaResp resp) {
                        // The image is shown only when the return code is 1 and data is present;
                        // otherwise the server message goes into the prompt line.
                        if (resp.getReturnCD() == 1 && resp.getData() != null) {
                            String url = resp.getData().getCaptcha_image();
                            mDataBinding.setCodeUrl(url);
                            // Both the memory cache and the disk cache are skipped, so every fetch
                            // downloads the image again even if the server reuses the same URL.
                            Glide.with(mContext).load(url).skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(mDataBinding.imgCode);
                        } else {
                            mDataBinding.tvCodePrompt.setText(resp.getMessage());
                        }
                    }
                });
    }

    /**
     * 发送短信验证码
     */
    private void requestGetVerifyCD(String captcha) {
        HttpCallBackExt<BaseBean> httpCallBack = new HttpCallBackExt<BaseBean>(BaseBean.class) {
            @Override
            public void onParseError() {
                // A response that cannot be parsed only shows a toast, and the dialog stays open
                // for another try.
                OnlyToast.show(getString(R.string.parse_error));
            }

            @Override
            public void onSuccess(BaseBean t) {
                if (ReturnUtil.isSuccess(t)) {
                    // The literal %s in the string resource is replaced with the number by plain
                    // text replacement, not String.format.
                    OnlyToast.show(getString(R.string.message_send_verifyCD).replace("%s", getMobile()));
                    // The event is posted before finish, with 61 as the code and no payload.
                    EventBus.getDefault().post(new AnyEvent<>(61, null));
                    finish();
                } else {
                    // After a failed send, the typed code is cleared and a new image is fetched,
                    // so the next attempt is made against a fresh captcha.
                    mDataBinding.tvCodePrompt.setText(t.getMessage());
                    mDataBinding.etCode.setText("");
                    reqGetImgCode();
                }
            }
        };
        GetVerifyCDService.getVerifyCD(mKJHttp, getMobile(), captcha, httpCallBack);
    }
}
