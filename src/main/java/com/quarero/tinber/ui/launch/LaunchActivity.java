/*
 * Runs the splash screen. A default countdown starts at once while the launch ad is requested. If
 * an ad image arrives before the screen is left, it is shown with a skip button and the countdown
 * restarts with the ad's length. Every exit (the timer finishing, skip, or tapping the ad) goes
 * through goNext, and the mLeft flag lets it act only once. With no ad target it opens the guide
 * or the home screen; otherwise it opens the page for the ad's jump type. Every path through
 * goNext that gets past the guard finishes this activity.
 */
package com.quarero.tinber.ui.launch;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.launch.GetLoadingImgBean;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.ActivityLaunchBinding;
import com.quarero.tinber.preference.launch.LaunchSettings;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.home.HomeFragmentActivity;
import com.quarero.tinber.ui.radio.eventOrAd.LaunchEventOrAdActivity;
import com.quarero.tinber.ui.webview.WebviewSelectedActivity;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 启动页：显示开机广告，倒计时结束或跳过后进入引导页（首次）或首页
 */
public class LaunchActivity extends BaseDataBindingActivity<ActivityLaunchBinding> {

    /** 没有开机广告时的停留时间（秒） */
    private static final int DEFAULT_COUNT_DOWN = 2;
    /** 开机广告的跳转类型，与 Banner 的类型一致 */
    private static final int JUMP_EVENT = 1;
    private static final int JUMP_ALBUM = 2;
    private static final int JUMP_WEB = 6;
    private static final int JUMP_RADIO = 10;

    /**
     * Set only when an ad image is accepted. The image tap handler reads it.
     */
    private GetLoadingImgBean mLoadingImg;
    /**
     * The single live timer. startCountDown cancels any earlier instance before replacing it.
     */
    private CountDownTimer mTimer;
    /**
     * Becomes true on the first goNext. It blocks later exits and stops a late ad response from
     * being shown.
     */
    private boolean mLeft = false;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_launch;
    }

    @Override
    protected void setActivityFeaturesAndFlags() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initWidget() {
        // Skip stays hidden until an ad image is accepted.
        mDataBinding.btnSdcardAvail.setVisibility(View.GONE);
        mDataBinding.btnSkip.setVisibility(View.GONE);
        mDataBinding.btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goNext(null);
            }
        });
        mDataBinding.launchImageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image navigates only when an ad with a nonzero jump type is loaded;
                // otherwise the countdown carries on.
                if (mLoadingImg != null && mLoadingImg.getJumpingType() != 0) {
                    goNext(mLoadingImg);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Starting the default countdown before the request means the screen leaves after 2
        // seconds even if the request fails or never answers.
        startCountDown(DEFAULT_COUNT_DOWN);
        ApiClient.getApiService()
                .getLoadingImg()
                .compose(this.<GetLoadingImgBean>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetLoadingImgBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Errors are ignored, because the countdown already running still leads to
                    // goNext.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetLoadingImgBean bean) {
                        // Example: returnCD 1, a non-empty image URL and countDown 5 while still
                        // on screen loads the image, shows skip and replaces the timer with a
                        // 5-second one. A countDown of 0 or less falls back to 2 seconds.
                        if (bean.getReturnCD() == 1 && !TextUtils.isEmpty(bean.getLoadingImg()) && !mLeft) {
                            mLoadingImg = bean;
                            Glide.with(LaunchActivity.this).load(bean.getLoadingImg()).into(mDataBinding.launchImageIv);
                            mDataBinding.btnSkip.setVisibility(View.VISIBLE);
                            startCountDown(bean.getCountDown() > 0 ? bean.getCountDown() : DEFAULT_COUNT_DOWN);
                        }
                    }
                });
    }

    private void startCountDown(int seconds) {
        if (mTimer != null) {
            mTimer.cancel();
        }
        // The long multiply avoids int overflow. The timer ticks once per second.
        mTimer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 4300 ms left shows "跳过 5", and the label counts down to 1.
                mDataBinding.btnSkip.setText("跳过 " + (int) Math.ceil(millisUntilFinished / 1000.0));
            }

            @Override
            public void onFinish() {
                goNext(null);
            }
        };
        mTimer.start();
    }

    /**
     * 离开启动页；ad 不为空时按开机广告的跳转类型打开对应页面，返回时回到首页
     */
    private void goNext(GetLoadingImgBean ad) {
        // Guards against a second exit, for example a skip tap landing just as the timer finishes.
        if (mLeft) {
            return;
        }
        mLeft = true;
        // Stops the timer so it cannot tick or call goNext after leaving.
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (ad == null) {
            if (LaunchSettings.isShowGuide(this)) {
                startActivity(new Intent(this, GuideActivity.class));
            } else {
                startActivity(new Intent(this, HomeFragmentActivity.class));
            }
        } else if (ad.getCheckLogin() == 1 && !LoginSettings.hasLogin()) {
            startActivity(new Intent(this, HomeFragmentActivity.class));
            AppUtil.openLoginActivity(this);
        } else {
            Intent intent = new Intent();
            // Radio, event and web ads fill the intent and share the "launch" extra below. Album
            // and unknown types open home directly and return; album also opens the album detail.
            switch (ad.getJumpingType()) {
                case JUMP_RADIO:
                    intent.setClass(this, HomeFragmentActivity.class);
                    intent.putExtra("radioId", ad.getJumpingContent());
                    intent.putExtra("radio_name", ad.getLaunchName());
                    break;
                case JUMP_EVENT:
                    intent.setClass(this, LaunchEventOrAdActivity.class);
                    intent.putExtra("eventID", ad.getJumpingContent());
                    break;
                case JUMP_WEB:
                    intent.setClass(this, WebviewSelectedActivity.class);
                    intent.putExtra("url", ad.getJumpingContent());
                    break;
                case JUMP_ALBUM:
                default:
                    startActivity(new Intent(this, HomeFragmentActivity.class));
                    if (ad.getJumpingType() == JUMP_ALBUM) {
                        JumpUtil.openAlbumDetailActivity(this, ad.getJumpingContent(), String.valueOf(ad.getAlbumType()));
                    }
                    finish();
                    return;
            }
            // The "launch" extra is added only on the intent-based paths.
            intent.putExtra("launch", "launch");
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer if the activity is destroyed before leaving through goNext.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
