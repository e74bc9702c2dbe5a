/*
 * Shows a live-room red packet dialog whose visible panel follows the packet's status string.
 * initWidget reads the status, live info and anchor info from Intent extras, and initData binds
 * the status and calls redStatus. redStatus maps the status to one of the panels that initMyUI
 * switches between. Opening the packet (getLottery) or sending a password (getcheckPassword) calls
 * the API with an MD5 sign, and a successful reply replaces myRedPacket and runs the same
 * bind-and-redStatus path again. Ad images go to openInsideActivity, and the other buttons close
 * the screen or open the rules and share screens.
 */
package com.quarero.tinber.ui.red;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.live.GetRedStatusResp;
import com.quarero.tinber.api.resp.live.RedStatus;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.bean.live.info.AnchorInfo;
import com.quarero.tinber.bean.live.info.LiveInfo;
import com.quarero.tinber.bean.live.info.RedPacketInfor;
import com.quarero.tinber.databinding.ActivityRedpacketBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.webview.WebviewInsideActivity;
import com.quarero.tinber.utils.ActivityUtil;
import com.quarero.tinber.utils.ClickUitls;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.view.OnlyToast;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.utils.CipherUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RedpacketActivity extends BaseDataBindingActivity<ActivityRedpacketBinding> {

    AnchorInfo myAnchor;
    LiveInfo myLiveInfo;
    /**
     * Current packet status. It starts as the "redStatus" extra and is replaced by the data of
     * each successful API reply, so the share button and openInsideActivity always see the latest
     * values.
     */
    RedStatus myRedPacket;
    /**
     * Spin animation for the open button. It is created on each tap and cancelled when
     * getLottery's request completes or fails.
     */
    ObjectAnimator animator;

    public RedpacketActivity() {
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_redpacket;
    }

    @Override
    protected void initData() {
        super.initData();

        // myRedPacket is only assigned in initWidget, so this relies on initWidget having run
        // before initData; a missing "redStatus" extra leaves it null here.
        mDataBinding.setRedStatus(myRedPacket);
        redStatus(myRedPacket.getLiveInteraction_status());
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // The extras are read before setListener, because the listeners use these fields.
        myRedPacket = getRedStatus();
        myLiveInfo = getMyLiveInfo();
        myAnchor = getMyAnchorInfo();

        setListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    final AnchorInfo getMyAnchorInfo() {
        // The extra is read from the Intent on every call rather than cached, so the result is
        // null whenever "myAnchorInfo" was not supplied.
        return (AnchorInfo) this.getIntent().getSerializableExtra("myAnchorInfo");
    }

    private LiveInfo getMyLiveInfo() {
        return (LiveInfo) this.getIntent().getSerializableExtra("myLiveInfo");
    }

    /**
     * Not cached in a field; both API calls re-read it, and its red_packet_id is both the
     * request's packet id and the first part of the sign.
     */
    private RedPacketInfor getRedPacket() {
        return (RedPacketInfor) this.getIntent().getSerializableExtra("mRedPacket");
    }

    private RedStatus getRedStatus() {
        return (RedStatus) this.getIntent().getSerializableExtra("redStatus");
    }

    final void getcheckPassword(final String password) {

        // The sign joins the packet id, the anchor's customer id and the current customer id, then
        // appends the fixed suffix before hashing. getLottery builds the identical sign, so the
        // two must stay in step.
        final String mSign = getRedPacket().getRed_packet_id() + getMyAnchorInfo().getCustomer_id() + LoginSettings.getCustomerID();
        // bindToLifecycle ties the request to this activity's lifecycle. The work runs on the io
        // scheduler and results arrive on the main thread, where mDataBinding may be touched.
        ApiClient.getApiService().getcheckPassword(getRedPacket().getRed_packet_id() + "", LoginSettings.getCustomerID(), getMyAnchorInfo().getCustomer_id(), CipherUtils.md5(mSign + "liveinteraction"), password)
                .compose(this.<GetRedStatusResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRedStatusResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        OnlyToast.show("网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(GetRedStatusResp getRedStatusResp) {
                        // Only code 1 updates the screen and -1 shows the wrong-password toast;
                        // any other code is ignored with no feedback.
                        if (getRedStatusResp.getReturnCD() == 1) {
                            myRedPacket = getRedStatusResp.getData();
                            mDataBinding.setRedStatus(getRedStatusResp.getData());
                            // Re-running redStatus with the returned status swaps the visible
                            // panel; for example, a reply status of "3" moves to the normal panel.
                            redStatus(getRedStatusResp.getData().getLiveInteraction_status());
                        } else if (getRedStatusResp.getReturnCD() == -1) {
                            OnlyToast.show("口令不正确");
                        }
                    }
                });
    }

    final void getLottery() {

        final String mSign = getRedPacket().getRed_packet_id() + getMyAnchorInfo().getCustomer_id() + LoginSettings.getCustomerID();
        ApiClient.getApiService().getlottery(getRedPacket().getRed_packet_id() + "", LoginSettings.getCustomerID(), getMyAnchorInfo().getCustomer_id(), CipherUtils.md5(mSign + "liveinteraction"))
                .compose(this.<GetRedStatusResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRedStatusResp>() {
                    @Override
                    public void onCompleted() {
                        // The open click disabled the button and started the animator, and both
                        // terminal callbacks undo that, so the button never stays locked or
                        // spinning.
                        mDataBinding.imgbtnRedpChai.setEnabled(true);
                        animator.cancel();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDataBinding.imgbtnRedpChai.setEnabled(true);
                        animator.cancel();
                    }

                    @Override
                    public void onNext(GetRedStatusResp getRedStatusResp) {
                        if (getRedStatusResp.getReturnCD() == 1) {
                            myRedPacket = getRedStatusResp.getData();
                            mDataBinding.setRedStatus(getRedStatusResp.getData());
                            redStatus(getRedStatusResp.getData().getLiveInteraction_status());

                            String mAmount = myRedPacket.getAmount();
                            // Event 269 is posted only when the amount text parses to a positive
                            // number: "0.50" posts, while "0" or an empty amount does not.
                            if (!StringUtils.isEmpty(mAmount) && mAmount.length() > 0 && Float.parseFloat(mAmount) > 0){
                                EventBus.getDefault().post(new AnyEvent<>(269, null));
                            }
                        } else if (getRedStatusResp.getReturnCD() == -1) {
                            OnlyToast.show("互动不存在");
                        }
                    }
                });
    }


    /**
     * Shows exactly one of the four panels (not started, normal, password, result) for the given
     * panel type; a type outside 1 to 5 changes nothing.
     */
    private void initMyUI(int type) {
        switch (type) {
            case 1:
                mDataBinding.relativeRedpNostart.setVisibility(View.VISIBLE);
                mDataBinding.relativeRedpNormal.setVisibility(View.GONE);
                mDataBinding.relativeRedpPassword.setVisibility(View.GONE);
                mDataBinding.relativeRedpResult.setVisibility(View.GONE);
                // Within the not-started panel, status "6" shows the live-start text instead of
                // the countdown time layout.
                if ("6".equals(myRedPacket.getLiveInteraction_status())) {
                    mDataBinding.tvLiveStart.setVisibility(View.VISIBLE);
                    mDataBinding.layoutTime.setVisibility(View.GONE);
                } else {
                    mDataBinding.tvLiveStart.setVisibility(View.GONE);
                    mDataBinding.layoutTime.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                mDataBinding.relativeRedpNostart.setVisibility(View.VISIBLE);
                mDataBinding.relativeRedpNormal.setVisibility(View.GONE);
                mDataBinding.relativeRedpPassword.setVisibility(View.GONE);
                mDataBinding.relativeRedpResult.setVisibility(View.GONE);
                break;
            case 3:
                mDataBinding.relativeRedpNostart.setVisibility(View.GONE);
                mDataBinding.relativeRedpNormal.setVisibility(View.VISIBLE);
                mDataBinding.relativeRedpPassword.setVisibility(View.GONE);
                mDataBinding.relativeRedpResult.setVisibility(View.GONE);
                break;
            case 4:
                mDataBinding.relativeRedpNostart.setVisibility(View.GONE);
                mDataBinding.relativeRedpNormal.setVisibility(View.GONE);
                mDataBinding.relativeRedpPassword.setVisibility(View.VISIBLE);
                mDataBinding.relativeRedpResult.setVisibility(View.GONE);
                // Loads the packet's page image into the password panel's ad view, with disk
                // caching enabled.
                Glide.with(mContext).load(myRedPacket.getPage_image()).diskCacheStrategy(DiskCacheStrategy.ALL).into(mDataBinding.imgRedpAdvePassword);
                break;
            case 5:
                mDataBinding.relativeRedpNostart.setVisibility(View.GONE);
                mDataBinding.relativeRedpNormal.setVisibility(View.GONE);
                mDataBinding.relativeRedpPassword.setVisibility(View.GONE);
                mDataBinding.relativeRedpResult.setVisibility(View.VISIBLE);
                // Status "4" shows the success block. Any other status reaching this panel, such
                // as "5", shows the failure block.
                if ("4".equals(myRedPacket.getLiveInteraction_status())) {
                    mDataBinding.linearRedpSucc.setVisibility(View.VISIBLE);
                    mDataBinding.linearRedpFail.setVisibility(View.GONE);
                } else {
                    mDataBinding.linearRedpSucc.setVisibility(View.GONE);
                    mDataBinding.linearRedpFail.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    final void openInsideActivity() {
        // Only link type "6" opens a page, passing page_link as the in-app web view url.
        if ("6".equals(myRedPacket.getPage_link_type())) {
            Intent insideWeb = new Intent(this, WebviewInsideActivity.class);
            insideWeb.putExtra("url", myRedPacket.getPage_link());
            startActivity(insideWeb);
        } else if ("9".equals(myRedPacket.getPage_link_type())) {

        }
    }

    /**
     * Maps a status string to a panel: "1" and "6" to not started, "2" to password, "3" to normal,
     * and "4" and "5" to result. An unknown or null status leaves the screen as it is.
     */
    final void redStatus(String status) {
        if ("1".equals(status)) {
            // Takes characters 4 to 8 of page_msg as the shown time, so "xxxx12:30 ..." gives
            // "12:30". page_msg must be at least 9 characters long or substring throws.
            String time = myRedPacket.getPage_msg().substring(4, 9);
            mDataBinding.setTime(time);
            initMyUI(1);
        } else if ("2".equals(status)) {
            // Clears the result panel's background to fully transparent (color 0) before the
            // password panel is shown.
            mDataBinding.relativeRedpResult.setBackgroundColor(0);
            initMyUI(4);
        } else if ("3".equals(status)) {
            initMyUI(3);
        } else if ("4".equals(status)) {
            initMyUI(5);
        } else if ("5".equals(status)) {
            initMyUI(5);
        } else if ("6".equals(status)) {
            initMyUI(1);
        }
    }

    private void setListener() {
        // All four close buttons just finish the activity.
        mDataBinding.imgbtnRedpClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RedpacketActivity.this.finish();
            }
        });


        mDataBinding.imgbtnRedpClose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RedpacketActivity.this.finish();
            }
        });


        mDataBinding.imgbtnRedpClose3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RedpacketActivity.this.finish();
            }
        });


        mDataBinding.imgbtnRedpCloseResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RedpacketActivity.this.finish();
            }
        });


        mDataBinding.linearRedpCheckrule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rules screen opens only when ClickUitls.isFastClick() returns true.
                if (ClickUitls.isFastClick()){
                    Intent mIntent = new Intent(mContext, RedPacketRulesActivity.class);
                    startActivity(mIntent);
                }
            }
        });


        mDataBinding.imgbtnRedpShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUitls.isFastClick()){
                    Intent intent = new Intent(mContext, RedpacketShareActivity.class);
                    intent.putExtra("myAnchorInfo", getMyAnchorInfo());
                    // Passes the current myRedPacket, which may already hold data from a later API
                    // reply rather than the original extra.
                    intent.putExtra("myRedPacket", myRedPacket);
                    startActivity(intent);
                }
            }
        });


        mDataBinding.imgbtnRedpChai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button first blocks a second lottery request while one is in
                // flight. The animation spins the button around the Y axis endlessly (repeat count
                // -1), 800 ms per turn, until getLottery's callbacks cancel it.
                mDataBinding.imgbtnRedpChai.setEnabled(false);
                animator = ObjectAnimator.ofFloat(mDataBinding.imgbtnRedpChai, "rotationY", 0f, 180f, 360f);
                animator.setDuration(800);
                animator.setRepeatCount(-1);
                animator.start();

                getLottery();
            }
        });


        mDataBinding.imgbtnRedpPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty password is rejected locally with the wrong-password toast and is never
                // sent. Otherwise the text goes to getcheckPassword and the keyboard is hidden.
                if ("".equals(mDataBinding.etRedpPassword.getText().toString())) {
                    OnlyToast.show("口令不正确");
                } else {
                    getcheckPassword(mDataBinding.etRedpPassword.getText().toString());
                    ActivityUtil.hideSoftInputKeyBoard(mDataBinding.etRedpPassword);
                }
            }
        });


        mDataBinding.redRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the fixed rules page in the in-app web view.
                Intent insideWeb = new Intent(RedpacketActivity.this, WebviewInsideActivity.class);
                insideWeb.putExtra("url", "http://m.radio.example/template/liveredrule.html");
                startActivity(insideWeb);
            }
        });

        // All four ad views share openInsideActivity, so link-type handling stays in one place.
        mDataBinding.imgRedpAdve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInsideActivity();
            }
        });


        mDataBinding.imgRedpAdveNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInsideActivity();
            }
        });


        mDataBinding.imgRedpAdvePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInsideActivity();
            }
        });


        mDataBinding.bgRedpAdve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInsideActivity();
            }
        });
    }
}
