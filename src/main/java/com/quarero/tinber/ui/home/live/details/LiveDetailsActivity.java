/*
 * Shows the detail screen for one live radio station, whose id comes from the launching intent
 * under "radioId". initData registers with EventBus, checks favourite status when a user is logged
 * in, and fetches the station info. Each successful info response is bound to the layout, saved as
 * the last played radio, and starts playback, which waits for a mobile-data prompt unless the
 * stored play preference is "not_prompt". The response may also start a countdown that fetches the
 * info again when it ends. Network calls run on the io scheduler, deliver on the main thread and
 * are tied to the activity lifecycle, while tabs and a view pager of fragments are kept in step.
 */
package com.quarero.tinber.ui.home.live.details;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.support.design.widget.TabLayout;
import android.util.Log;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.customer.GetFavoriteRadioResp;
import com.quarero.tinber.api.resp.live.GetRadioInfoResp;
import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.viewpager.TabLayoutFragmentPagerAdapter;
import com.quarero.tinber.databinding.ActivityLiveDetailsBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.share.ShareActivity;
import com.quarero.tinber.view.OnlyToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements IEventBus so that onEvent receives AnyEvent posts; registration happens in initData
 * and is undone in onDestroy.
 */
public class LiveDetailsActivity extends BaseDataBindingFragmentActivity<ActivityLiveDetailsBinding> implements IEventBus {
    PlayerHelper mPlayerHelper;
    /**
     * Set only by a successful info response, so it stays null until the first one arrives.
     */
    RadioInfo radioInfo;
    /**
     * Created only when an info response has a nonzero ts_diffence, so it may stay null; onDestroy
     * checks for that before cancelling.
     */
    TimeCount timeCount;
    /**
     * Play preference read in initData; the value "not_prompt" skips the mobile-data confirmation
     * before playback.
     */
    String state;

    /**
     * Fragment classes in page order. Positions must match the three tabs added in initWidget,
     * because selecting a tab sets the pager item to the tab's position.
     */
    private Class<?>[] fragmentClsArray = {RadioInteractionFragment.class, LiveTopicFragment.class,
            OverProgramFragment.class};

    /**
     * Read from the intent on every call rather than cached; it is the station key in all three
     * requests and is also copied into radioInfo.
     */
    final String getRadioId() {
        return getIntent().getStringExtra("radioId");
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_live_details;
    }

    @Override
    protected void initData() {
        // Favourite status is queried only when logged in, because that request needs the customer
        // id. The isRegistered guard prevents a second registration if this runs again.
        super.initData();
        state = ShareDataLocal.getInstance(this).getPlay();
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        if (LoginSettings.hasLogin()) { //已经登录
            reqGetFavoriteRadio();
        }
        reqGetRadioInfo();
    }

    @Override
    protected void initWidget() {

        AppUtil.network(this);
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The title joins the area short name and the radio number with a space; by Java string
        // concatenation, a missing extra shows as "null".
        String  areaShortName = getIntent().getStringExtra("AreaShortName");
        String  RadioAddress = getIntent().getStringExtra("RadioNumber");
        mDataBinding.titleBar.setTitleTextView(areaShortName+" "+RadioAddress);
        mDataBinding.titleBar.setRightImageView(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openShareActivity();
            }
        });

        mDataBinding.tabDownloadLayout.addTab(mDataBinding.tabDownloadLayout.newTab().setText("电台互动"));
        mDataBinding.tabDownloadLayout.addTab(mDataBinding.tabDownloadLayout.newTab().setText("直播话题"));
        mDataBinding.tabDownloadLayout.addTab(mDataBinding.tabDownloadLayout.newTab().setText("往期回放"));
        mDataBinding.viewPager.setAdapter(new TabLayoutFragmentPagerAdapter(
                this,
                fragmentClsArray));

        // The pager listener moves the tab strip on swipes, and the tab listener moves the pager
        // on taps, so the two stay in sync in both directions.
        mDataBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mDataBinding.tabDownloadLayout));
        mDataBinding.tabDownloadLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mDataBinding.viewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The helper is bound here and unbound in onDestroy; play() is called later, only once
        // radio info has arrived.
        mPlayerHelper = new PlayerHelper(this, 1123,null);
        mPlayerHelper.bindPlayService();
        mDataBinding.playerBar.bindService();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from firing a request and rebinding the player bar after the
        // activity is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }
        mPlayerHelper.unbindPlayService();
        mDataBinding.playerBar.unbindService();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // Event code 1 refreshes favourite status; all other codes are ignored.
        switch (event.getEvent()) {
            case 1:
                reqGetFavoriteRadio();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        // The live indicator animation runs only while the activity is in the foreground: it is
        // stopped here and restarted in onResume.
        super.onPause();
        ((AnimationDrawable)(mDataBinding.liveOnIv.getDrawable())).stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((AnimationDrawable)(mDataBinding.liveOnIv.getDrawable())).start();
    }

    /**
     * 查询用户是否收藏当前电台
     */
    private void reqGetFavoriteRadio() {
        // Errors are dropped silently and leave isFavorited at its previous bound value; only
        // returnCD 1 updates it.
        ApiClient.getApiService()
                .getFavoriteRadio(getRadioId(), LoginSettings.getCustomerID())
                .compose(this.<GetFavoriteRadioResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetFavoriteRadioResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetFavoriteRadioResp resp) {
                        if (resp.getReturnCD() == 1) {
                            mDataBinding.setIsFavorited(resp.getData().isState());
                        }
                    }
                });
    }
    private void reqGetRadioInfo() {
        // The device IMEI is sent along with the station id and customer id.
        String phoneIMEI = SystemTool.getPhoneIMEI(this);
        ApiClient.getApiService()
                .getRadioInfo(getRadioId(), LoginSettings.getCustomerID(),phoneIMEI)
                .compose(this.<GetRadioInfoResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRadioInfoResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("错误信息：",e+"");


                    }

                    @Override
                    public void onNext(GetRadioInfoResp resp) {
                        if (resp.getReturnCD() == 1) {
                            radioInfo = resp.getData();
                            radioInfo.setRadio_id(getRadioId());
                            // time_information receives the character count of end_time's string
                            // form, not a time value.
                            radioInfo.setTime_information(resp.getData().getEnd_time().toString().length());
                            mDataBinding.setRadioInfo(radioInfo);
                            // The hotline is shown as available and made clickable only when the
                            // phone number is non-empty.
                            if (mDataBinding.getRadioInfo().getPhone_no().length() > 0){
                                mDataBinding.setIsPhone(true);
                                mDataBinding.hotlineTv.setClickable(true);
                            }else{
                                mDataBinding.setIsPhone(false);
                                mDataBinding.hotlineTv.setClickable(false);
                            }
                            // Saved before playback starts, so this station is recorded as the
                            // last played radio even if the user declines the data prompt.
                            PlayerSettings.saveLastPlayRadio(radioInfo);
                            // When the network type is 2 or 3 and the user has not chosen
                            // "not_prompt", a dialog asks whether to play without WiFi, and
                            // playback waits for the allow callback. In every other case it plays
                            // at once.
                            if ((AppUtil.getNetworkType(LiveDetailsActivity.this) == 2 || AppUtil.getNetworkType(LiveDetailsActivity.this) == 3) && !state.equals("not_prompt")) {
                                AppUtil.flowDialog(LiveDetailsActivity.this, "play", "当前无WIFI,是否允许用流量播放", new AppUtil.OnAllowListener() {
                                    @Override
                                    public void onAllowListener(String s) {
                                        mPlayerHelper.play();
                                    }
                                });
                            } else {
                                mPlayerHelper.play();
                            }
                            // ts_diffence is treated as seconds. For example, 90 gives a 90000 ms
                            // countdown with one-second ticks. When it ends, onFinish fetches the
                            // info again, and that may start another countdown.
                            if (mDataBinding.getRadioInfo().getTs_diffence()!= 0) {
                                timeCount = new TimeCount(mDataBinding.getRadioInfo().getTs_diffence() * 1000, 1000);
                                timeCount.start();

                            }
                        }
                    }
                });
    }


    /**
     * 收藏/取消收藏电台
     */
    private void reqUpdateFavoriteRadio() {
        // Toggles rather than sets. On returnCD 1 the local flag is simply inverted, so it depends
        // on isFavorited already matching the server state. Any other code shows the server's
        // message.
        ApiClient.getApiService()
                .updateFavoriteRadio(LoginSettings.getCustomerID(), getRadioId())
                .compose(this.<BaseResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        OnlyToast.show(getString(R.string.request_error));
                    }

                    @Override
                    public void onNext(BaseResp resp) {
                        switch (resp.getReturnCD()) {
                            case 1:
                                mDataBinding.setIsFavorited(!mDataBinding.getIsFavorited());
                                break;
                            default:
                                OnlyToast.show(resp.getMessage());
                        }
                    }
                });
    }

    /**
     * The hotline case dials radioInfo's phone number. The favourite case requires login; without
     * it, the login screen opens and nothing is toggled.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.hotline_tv:
                AppUtil.callPhone(LiveDetailsActivity.this, radioInfo.getPhone_no());
                break;
            case R.id.favorite_tv:
                if (!LoginSettings.hasLogin()) { //未登录
                    AppUtil.openLoginActivity(this);
                    return;
                }
                reqUpdateFavoriteRadio();
                break;
            default:
                break;
        }
    }

    public void openShareActivity() {
        // The share screen opens only when the network check passes; otherwise AppUtil.setDialog
        // shows its dialog. CLEAR_TOP brings an existing ShareActivity in the task forward by
        // clearing the activities above it. isAppShare is passed as true.
        if (SystemTool.checkNet(this)) {
            Intent intent = new Intent(this, ShareActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("isAppShare", true);
            startActivity(intent);
        } else {
            AppUtil.setDialog(this);
        }
    }
    /**
     * An inner class, so it can reach mDataBinding and reqGetRadioInfo. Ticks do nothing; only the
     * end of the countdown has an effect.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            reqGetRadioInfo();
            // After starting the refetch, the player bar is bound to the service again.
            mDataBinding.playerBar.bindService();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

    }

}
