/*
 * Runs the screen that starts an audio live broadcast at once or saves a scheduled preview.
 * initData registers with EventBus and loads the user's booked live info, which fills the form,
 * the category popup and the start time. The sign-up button checks the cover and category, fills a
 * blank title or profile from that info, and picks "now" (time "0") or a scheduled time. It then
 * sends the request through flowDialog or directly through getBookinglive. If the response has a
 * publish URL, getmyPublishUrl stores the room and channel and opens the share screen, and event
 * 62 later joins the IM group and opens AudioStreamingActivity.
 */
package com.quarero.tinber.live.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.TIMCallBack;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.customer.GetCustomerResp;
import com.quarero.tinber.api.service.live.LiveService;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.bean.live.BookedLiveInfo;
import com.quarero.tinber.bean.live.Classify;
import com.quarero.tinber.bean.live.GetBookedLiveInfoResp;
import com.quarero.tinber.bean.live.GetLiveBroadcastResp;
import com.quarero.tinber.bean.live.GetPublishUrlResp;
import com.quarero.tinber.databinding.ActivityLaunchLiveBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.live.image.TakeImgUtil;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.live.utils.ScreenUtils;
import com.quarero.tinber.live.view.ClassifyPopupWindow;
import com.quarero.tinber.live.view.PickTimeView;
import com.quarero.tinber.live.view.PictureSelectPopupWindow;
import com.quarero.tinber.live.view.TimeSelectPopupWindow;
import com.quarero.tinber.preference.location.LocationSettings;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.share.ShareActivity;
import com.quarero.tinber.utils.ActivityUtil;
import com.quarero.tinber.utils.ClickUitls;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.view.OnlyToast;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 发起直播
 */
public class LaunchLiveActivity extends BaseDataBindingFragmentActivity<ActivityLaunchLiveBinding> implements IEventBus {

    /**
     * Built in initPopupWindow from the category list and refreshed after each pick, so each
     * item's touched flag is redrawn.
     */
    DataBindingRecyclerAdapter<Classify> albumAdapter;
    /**
     * Assigned in initData; timePickListener formats picked timestamps with it at minute
     * precision.
     */
    SimpleDateFormat sdfTime;
    TimeSelectPopupWindow timeSelectPopupWindow;
    /**
     * Stores the picked time in the time field even when it is in the past, but writes it to the
     * date text only when it is not earlier than now. Example: at 10:00 a pick of 09:30 keeps the
     * old date text, and time() gives days 0, hours 0, minutes -30, so the button reads "马上开始".
     */
    PickTimeView.onSelectedChangeListener timePickListener = new PickTimeView.onSelectedChangeListener() {
        @Override
        public void onSelected(PickTimeView pickTimeView, long time) {
            //时间戳转换成时间
            LaunchLiveActivity.this.time = sdfTime.format(time).toString();
            // Now is formatted to the same minute pattern, so seconds are dropped before
            // compareTwoTime runs.
            long a = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date d = new Date(a);
            //判断选择时间大于当前时间
            if (compareTwoTime(sdf.format(d), LaunchLiveActivity.this.time)) {
                mDataBinding.date.setText(LaunchLiveActivity.this.time);
            }
            time();
        }
    };
    /**
     * A "yyyy-MM-dd HH:mm" string, or "0" once sign-up decides the broadcast starts now;
     * getBookinglive forwards it unchanged.
     */
    String time;
    String image = "";
    /**
     * Written only by time(): the whole days, then the hours and minutes left over between time
     * and now. All are zero or negative when time has passed.
     */
    long days;
    long hours;
    long minutes;
    String profile;
    String title;
    String room_id;
    String channel_id;
    /**
     * Category id from the booked info; sign-up uses it when no category was picked in the popup.
     */
    String id;
    /**
     * The server value as a string, forwarded to AudioStreamingActivity by start.
     */
    String need_publish;
    /**
     * Read once in initData; flowDialog compares it with "not_prompt".
     */
    private String state;
    /**
     * Set from the booked info, then replaced by the getBookinglive response when that returns a
     * publish URL; getmyPublishUrl and start both read it.
     */
    int live_id;
    /**
     * Null until a popup item is clicked.
     */
    String category_id;
    /**
     * publishUrl, room_id and channel_id are filled by getmyPublishUrl and read later by onEvent
     * and start.
     */
    String publishUrl;
    BookedLiveInfo bookedLiveInfo;
    PictureSelectPopupWindow pictureSelectPopupWindow;
    TakeImgUtil takeImgUtil;
    /**
     * Cover path: a cropped image's path, or the booked cover when live_type is 1. Empty or null
     * blocks sign-up with a toast.
     */
    String imgIdentifyPaht = "";
    private TinberApplication application;
    private KJHttp mKJHttp;
    private int mIndex = 1;
    private boolean isLoadMore = true;

    /**
     * Receives the crop result from TakeImgUtil.handleCropResult; the bitmap is always shown, but
     * only a non-null Uri records the path and reveals the ll overlay.
     */
    private TakeImgUtil.OnPictureSelectedListener mOnPictureSelectedListener = new TakeImgUtil
            .OnPictureSelectedListener() {
        @Override
        public void onPictureSelected(Uri fullPhotoUri, Bitmap
                icon) {
            mDataBinding.imageview.setImageBitmap(icon);
            if (fullPhotoUri != null) {
                imgIdentifyPaht = fullPhotoUri.getPath();
                mDataBinding.ll.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_launch_live;
    }

    @Override
    protected void initData() {

        // Used only by getBookinglive, through LiveService.updateAvatar.
        mKJHttp = new KJHttp();
        // EventBus rejects a second registration of the same subscriber, hence the check;
        // onDestroy undoes it with the matching guard.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);//订阅
        reqBookedliveinfo();

        sdfTime = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        state = ShareDataLocal.getInstance(this).getLaunchLive();
    }

    /**
     * 请求服务器获取我的直播信息
     */
    private void reqBookedliveinfo() {
        // Runs the request on the io scheduler and delivers on the main thread, because onNext
        // writes to the data-bound views; the compose step ties the subscription to this
        // activity's lifecycle.
        ApiClient.getApiService().getBookedliveinfo(LoginSettings.getCustomerID(), LoginSettings.getLoginToken())
                .compose(this.<GetBookedLiveInfoResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetBookedLiveInfoResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        OnlyToast.show("请求超时，请重试");
                    }

                    @Override
                    public void onNext(GetBookedLiveInfoResp getBookedLiveInfoResp) {
                        //供成功后的数据处理
                        if (getBookedLiveInfoResp.getReturnCD() == 1) {
                            //返回分类信息
                            bookedLiveInfo = getBookedLiveInfoResp.getData();
                            // With return code 1 the live id, category id and cover are stored,
                            // the info is bound to the layout, and the category popup is built
                            // from category_all.
                            live_id = getBookedLiveInfoResp.getData().getLive_id();
                            id = getBookedLiveInfoResp.getData().getCategory_id();
                            image = getBookedLiveInfoResp.getData().getCover();
                            mDataBinding.setBookedLiveInfo(bookedLiveInfo);
                            time = getBookedLiveInfoResp.getData().getStart_time();
                            initPopupWindow(getBookedLiveInfoResp.getData().getCategory_all(), id);
                            // An empty start_time is not parsed by time(), so the button label is
                            // left unchanged.
                            if (time.length() > 0) {
                                time();
                            }
                            // For live_type 1 the previous title, profile and cover are prefilled,
                            // so sign-up passes the cover check without a new image.
                            if (getBookedLiveInfoResp.getData().getLive_type() == 1) {
                                mDataBinding.title.setText(getBookedLiveInfoResp.getData().getTitle());
                                mDataBinding.profile.setText(getBookedLiveInfoResp.getData().getProfile());
                                imgIdentifyPaht = getBookedLiveInfoResp.getData().getCover();
                            }
                        } else if (getBookedLiveInfoResp.getReturnCD() == -99) {
                            //用户身份失效,跳到登录页面
                            AppUtil.openLoginActivity(LaunchLiveActivity.this);
                        }
                    }
                });
    }


    /**
     * Creates one popup and one adapter per call and wires rlClassify to toggle the popup. Each
     * opening sets a 3-column grid, the adapter and an item listener. The listener sets the
     * category text and category_id, keeps only the clicked item marked as touched, refreshes and
     * closes.
     */
    public void initPopupWindow(final List<Classify> mBean, String id) {
        final ClassifyPopupWindow window = new ClassifyPopupWindow(LaunchLiveActivity.this);
        albumAdapter = new DataBindingRecyclerAdapter<Classify>(null, R.layout.item_classify_num, BR.classify);
        albumAdapter.refresh(mBean);
        mDataBinding.rlClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (window != null) {
                    if (window.isShowing()) {
                        window.dismiss();
                    } else {
                        RecyclerView recyclerView = window.getRecyclerView();
                        recyclerView.setLayoutManager(new GridLayoutManager(LaunchLiveActivity.this, 3));
                        recyclerView.setAdapter(albumAdapter);
                        albumAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<Classify>() {
                            @Override
                            public void onItemClick(int position, Classify item) {
                                mDataBinding.classify.setText(item.getCategory_name());
                                category_id = item.getCategory_id();
                                //取消其他分类的选中状态
                                for (int i = 0; i < mBean.size(); i++) {
                                    if (i != position) {
                                        mBean.get(i).setHasTouch(false);
                                    }
                                }
                                item.setHasTouch(true);
                                albumAdapter.refresh(mBean);
                                window.dismiss();
                            }
                        });
                        // Anchored to the decor view at the bottom centre with no offset.
                        window.showAtLocation(LaunchLiveActivity.this.getWindow().getDecorView(),
                                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        // 设置PopupWindow弹出和关闭时的动画
                        window.setAnimationStyle(android.R.style.Animation_InputMethod);
                    }
                }
            }
        });
    }

    @Override
    protected void initWidget() {
        // Shared TakeImgUtil instance; its mTempPhotoPath is both the camera output and the file
        // read back in onActivityResult.
        takeImgUtil = TakeImgUtil.getInstance(mContext);
        //设置标题
        mDataBinding.titleBar.setTitleTextView("发起直播");
        //设置返回按钮
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Checks the cover first, then the category text; only when both are present are title and
        // profile read, each falling back to the values loaded by reqBookedliveinfo when its field
        // is empty.
        mDataBinding.signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgIdentifyPaht == null || "".equals(imgIdentifyPaht)) {
                    OnlyToast.show("请上传直播封面");
                } else if (mDataBinding.classify.getText().toString().length() <= 0) {
                    OnlyToast.show("请选择分类");
                } else {
                    if (mDataBinding.title.getText().toString().length() > 0) {
                        title = mDataBinding.title.getText().toString();
                    } else {
                        title = bookedLiveInfo.getTitle();
                    }
                    if (mDataBinding.profile.getText().toString().length() > 0) {
                        profile = mDataBinding.profile.getText().toString();
                    } else {
                        profile = bookedLiveInfo.getProfile();
                    }
                    if (imgIdentifyPaht == null && imgIdentifyPaht.length() == 0) {
                        imgIdentifyPaht = "";
                    }
                    // The date text "现在开始" means no time was picked, so the broadcast is sent as
                    // immediate.
                    if (mDataBinding.date.getText().toString().equals("现在开始")) {
                        time = "0";
                    } else {
                        time = mDataBinding.date.getText().toString();
                        // Recomputes the gap from the picked text; less than 2 minutes ahead
                        // counts as now. Example: a pick of 10:05 at 10:03:30 gives a diff of 90
                        // 000 ms, so minutes is 1 and time becomes "0".
                        time();
                        if (Integer.parseInt(String.valueOf(days)) <= 0 && Integer.parseInt(String.valueOf(hours)) <= 0 && Integer
                                .parseInt(String.valueOf(minutes)) < 2) {//如果2分钟之内直播,立即开始
                            time = "0";
                        } else {
                            time = mDataBinding.date.getText().toString();
                        }
                    }
                    // Without a pick in the popup, the category from the booked info is sent.
                    if (category_id == null) {
                        category_id = id;
                    }
                    // The button stays unclickable after a valid tap. The traffic prompt in flowDialog
                    // makes it clickable while it asks, and the failure branches of getBookinglive's
                    // callback make it clickable again; on success the activity finishes or moves on
                    // to the publish-URL request.
                    if (ClickUitls.isFastClick500()) {
                        LogUtil.ii("发起直播", "点击------------------");
                        mDataBinding.signUp.setClickable(false);
                        //判断网络情况，进入判断
                        if (time.equals("0")) {//如果立即直播
                            flowDialog();
                        } else {//预约直播
                            getBookinglive(imgIdentifyPaht, time);
                        }
                    } else {
                        //禁止多次点击
                        LogUtil.ii("发起直播", "点击------------------阻止");
                    }
                }
            }
        });
        // Builds a new picker on each tap and raises it by the navigation bar height so it sits
        // above that bar.
        mDataBinding.rlDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeSelectPopupWindow = new TimeSelectPopupWindow(mContext, timePickListener);
                int navigationBarHeight = ScreenUtils.getNavigationBarHeight(mContext);

                timeSelectPopupWindow.showAtLocation(mContext.getWindow().getDecorView(),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, navigationBarHeight);
            }
        });
        // The keyboard is hidden first so the chooser dialog is not covered by it.
        mDataBinding.imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //隐藏键盘
                ActivityUtil.hideSoftInputKeyBoard(mDataBinding.profile);
                setImageviewDialog();
            }
        });
        // Alpha 100 of 255 makes the overlay background translucent.
        mDataBinding.ll.getBackground().setAlpha(100);

        //添加管理
        if (application == null) {
            application = (TinberApplication) getApplication();
        }
        application.addActivity_(LaunchLiveActivity.this);
    }

    /**
     * 调用服务器接口在LaunchLiveActivity页面开始直播
     */
    public void getBookinglive(String imgPath, final String time) {

        // A null area id is sent as an empty string.
        String areaId = LocationSettings.getArealId() == null ? "" : LocationSettings.getArealId();


        // Handles only responses that ReturnUtil.isSuccess accepts. Code 1 with an empty
        // publish_url means a preview was saved: the trailer screen opens with start_time and this
        // activity finishes. A non-empty URL stores live_id and moves on to getmyPublishUrl. Code
        // -99 opens login, and other codes make the button clickable again.
        HttpCallBackExt<GetLiveBroadcastResp> httpCallBackExt = new HttpCallBackExt<GetLiveBroadcastResp>
                (GetLiveBroadcastResp.class) {
            @Override
            public void onSuccess(GetLiveBroadcastResp getLiveBroadcastResp) {
                if (ReturnUtil.isSuccess(getLiveBroadcastResp)) {
                    Intent intent = new Intent();
                    if (getLiveBroadcastResp.getReturnCD() == 1) {
                        if (getLiveBroadcastResp.getData().getPublish_url().length() == 0) {
                            OnlyToast.showCenterToast("预约成功");
                            intent.setClass(LaunchLiveActivity.this, LiveTrailerActivity.class);
                            intent.putExtra("start_time", time);
                            startActivity(intent);
                            finish();
                        } else {
                            live_id = getLiveBroadcastResp.getData().getLive_id();
                            getmyPublishUrl();
                        }
                    } else if (getLiveBroadcastResp.getReturnCD() == -99) {
                        //可能返回的为用户信息失效需重新请求登录获取accessToken
                        AppUtil.openLoginActivity(LaunchLiveActivity.this);
                        mDataBinding.signUp.setClickable(true);
                    } else {
                        mDataBinding.signUp.setClickable(true);
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // Network and parse failures make the button clickable again, so the user can
                // retry.
                super.onFailure(errorNo, strMsg);
                mDataBinding.signUp.setClickable(true);
            }

            @Override
            public void onParseError() {
                mDataBinding.signUp.setClickable(true);
            }
        };
        // Sends the cover path, title, profile, category, time ("0" for now) and area id set by
        // the sign-up handler.
        LiveService.updateAvatar(mKJHttp, LoginSettings.getCustomerID(), LoginSettings
                .getLoginToken(), live_id, imgPath, title, profile, category_id, time, areaId, httpCallBackExt);
    }


    //    直播用服务器接口----------------------------------------------------
    final void getmyPublishUrl() {
        // live_id is sent as a string along with fixed arguments; the result drives the share
        // step.
        ApiClient.getApiService().getmyPublishUrl(LoginSettings.getCustomerID(),
                LoginSettings.getLoginToken(), live_id + "", "0", "1").compose(this.<GetPublishUrlResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPublishUrlResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        OnlyToast.show("请求超时，请重试");
                        mDataBinding.signUp.setClickable(true);
                    }

                    @Override
                    public void onNext(GetPublishUrlResp getPublishUrlResp) {
                        if (getPublishUrlResp.getReturnCD() == 1) {
                            //跳转分享页面携带参数
                            Intent intent = new Intent();
                            // An empty publish URL stores nothing and opens nothing.
                            if (getPublishUrlResp.getData().getPublish_url() == null || "".equals(
                                    getPublishUrlResp.getData().getPublish_url
                                            ())) {
                            } else {
                                publishUrl = getPublishUrlResp.getData().getPublish_url();
                                room_id = getPublishUrlResp.getData().getRoom_id();
                                channel_id = getPublishUrlResp.getData().getChannel_id();
                                need_publish = getPublishUrlResp.getData().getNeed_publish() + "";
                                //分享
                                if (SystemTool.checkNet(LaunchLiveActivity.this)) {
                                    GetCustomerResp customerCenterResp = ShareDataLocal.getInstance(
                                            LaunchLiveActivity.this).getUserInfo();
                                    Intent intentB = new Intent(LaunchLiveActivity.this, ShareActivity
                                            .class);
                                    intentB.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intentB.putExtra("bcimage", customerCenterResp.getData()
                                            .getHead_icon());
                                    // The typed title is used unless it is empty or equals
                                    // "<nick>的直播". Example: nick "Ann" with title "Ann的直播" gives
                                    // bctitle "直播中：Ann正在精彩直播".
                                    if (mDataBinding.title.getText()
                                            .toString().length() != 0 && !mDataBinding
                                            .title.getText()
                                            .toString().equals(
                                                    customerCenterResp.getData()
                                                            .getNick_name() + "的直播")) {
                                        intentB.putExtra("bctitle", "直播中：" + mDataBinding.title
                                                .getText().toString());
                                    } else {
                                        intentB.putExtra("bctitle", "直播中：" + customerCenterResp
                                                .getData().getNick_name() + "正在精彩直播");
                                    }
                                    // The description follows the same rule but falls back to the
                                    // bare nick name.
                                    if (mDataBinding.profile.getText().toString().length
                                            () != 0 && !mDataBinding.profile.getText()
                                            .toString().equals(customerCenterResp.getData()
                                                    .getNick_name() + "的直播")) {
                                        intentB.putExtra("bcdescription", mDataBinding.profile.getText(

                                        ).toString() + "");
                                    } else {
                                        intentB.putExtra("bcdescription", customerCenterResp
                                                .getData().getNick_name());
                                    }
                                    // The share link carries the customer id and room id from this
                                    // response.
                                    intentB.putExtra("wxshareurl", "http://m.radio-app.example/radio/live/index?anchor_id=" + LoginSettings
                                            .getCustomerID() + "&room_id=" + room_id + "&source_type=1");

                                    intentB.putExtra("hide", "hide");
                                    startActivity(intentB);
                                } else {
                                    AppUtil.setDialog(LaunchLiveActivity.this);
                                }
                            }
                        } else if (getPublishUrlResp.getReturnCD() == -99) {
                            //可能返回的为用户信息失效需重新请求登录获取accessToken
                            AppUtil.openLoginActivity(LaunchLiveActivity.this);
                        } else {
                            OnlyToast.show(getPublishUrlResp.getMessage());
                        }
                    }
                });
    }

    /**
     * Holds the "进入直播间" toast from onEvent so start can cancel it before leaving.
     */
    Toast centerT = null;

    /**
     * Returns at once on an empty URL, which is the case when event 62 arrives before
     * getmyPublishUrl has stored one. With an IM user already logged in it joins directly;
     * otherwise it logs in first, and a login error only shows a toast.
     */
    public void getStreamJsonStr(final String publishUrl, final String roomId) {
        if (publishUrl == null || "".equals(publishUrl)) {
            return;
        }
        if (!StringUtils.isEmpty(TimUtils.getInstance(mContext).getCurrentTimUser())) {
            joinChatRoom(publishUrl, roomId);
        } else {
            TimUtils.getInstance(mContext).TimLogin(new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    Log.d("腾讯IM", "login failed. code: " + i + " errmsg: " + s);
                    OnlyToast.show("请求超时，请重试");
                }

                @Override
                public void onSuccess() {
                    Log.d("腾讯IM", "login succ");
                    joinChatRoom(publishUrl, roomId);
                }
            });
        }
    }

    /**
     * Shows a loading dialog for the group join; both outcomes call onRequestFinish, and success
     * calls start first, which finishes this activity.
     */
    final void joinChatRoom(final String publishUrl, final String roomId) {
        showLoadingDialog(1);
        TimUtils.getInstance(mContext).TimJoinGroup(roomId, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Log.d("腾讯IM", "发起直播-加入群组失败： code: " + i + " errmsg: " + s);
                OnlyToast.show("请求超时，请重试");
                onRequestFinish();
            }

            @Override
            public void onSuccess() {
                start(publishUrl, roomId);
                onRequestFinish();
            }
        });
    }


    /**
     * 设置头像拍照或相册对话框
     */
    public void setImageviewDialog() {
        // The dialog is shown first and its window content then replaced with dialog_image; both
        // choices dismiss it after starting their intent.
        final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this, R.style.Dialog_Style)
                .create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_image);
        TextView gallery = (TextView) window.findViewById(R.id.album);
        TextView photograph = (TextView) window.findViewById(R.id.photograph);
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickFromGallery();// 从相册中去获取
                dialog.dismiss();
            }
        });
        photograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
                dialog.dismiss();
            }
        });
    }

    /**
     * 从相册中取图片
     */
    final void pickFromGallery() {
        // Request code 0; onActivityResult sends the picked Uri to cropping.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 0);
    }

    /**
     * 拍照
     */
    final void takePhoto() {
        // The camera writes the full image to mTempPhotoPath, so for request code 1 the result
        // data is ignored and that file is read back.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 根据文件地址创建文件
        File file = new File(takeImgUtil.mTempPhotoPath);
        Uri uri = Uri.fromFile(file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK reaches the inner switch. Codes 0 and 1 both start cropping, and cropping
        // reports back through this same method with code 69 or 96.
        switch (resultCode) {
            case FragmentActivity.RESULT_OK:
                switch (requestCode) {
                    case 0: // 相册
                        takeImgUtil.startCropActivity(data.getData(), mContext);
                        break;

                    case 1: // 拍照
                        File temp = new File(takeImgUtil.mTempPhotoPath);
                        takeImgUtil.startCropActivity(Uri.fromFile(temp), mContext);
                        break;

                    case 69: // 裁剪完成
                        takeImgUtil.handleCropResult(data, mOnPictureSelectedListener);
                        break;

                    case 96: // 裁剪出错
                        takeImgUtil.handleCropError(data);
                        break;
                }
                break;

            default:
                break;
        }
        // Called for every result, handled here or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Cancels the pending toast, opens AudioStreamingActivity with the stored room, channel, live
     * id and publish flag, plays the top-entry animation and finishes this screen.
     */
    public void start(String liveUrl, String roomId) {
        if (centerT != null) {
            centerT.cancel();
        }
        Intent intent = new Intent(LaunchLiveActivity.this, AudioStreamingActivity.class);
        intent.putExtra("liveUrl", liveUrl);
        intent.putExtra("need_publish", need_publish);
        intent.putExtra("roomId", roomId);
        intent.putExtra("live_id", live_id + "");//接口传回的直播id
        intent.putExtra("auth_status", 1);
        intent.putExtra("AUDIO_CHANNEL_STEREO", true);
        intent.putExtra("customer_id", LoginSettings.getCustomerID());
        intent.putExtra("channel_id", channel_id);
        intent.putExtra("live_type", "1");
        startActivity(intent);
        overridePendingTransition(R.anim.enter_from_top, 0);
        finish();
    }
    //--------------  计算时间差   -------------------------------------------------------------------------------------

    /**
     * 计算天、小时、分钟
     */
    final void time() {
        // 定义时间格式
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        // Parses time and splits its gap to now into days, then leftover hours, then leftover
        // minutes. Example: 1 day 3 h 5 min 30 s ahead gives 1, 3, 5. A ParseException leaves the
        // old values and label unchanged.
        try {
            // 定义两个时间点
            Date date1 = simpleDateFormat.parse(time);
            Date date2 = new Date(System.currentTimeMillis());

            // Negative when time has passed; long division truncates toward zero, so each part is
            // then zero or negative.
            long diff = date1.getTime() - date2.getTime();
            // 计算相差天数
            days = diff / (1000 * 60 * 60 * 24);
            // 计算相差小时数
            hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            // 计算相差分钟数
            minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);


            // Past times or times under 2 minutes ahead read "马上开始", all others "保存预告"; the
            // sign-up handler applies the same threshold.
            if (Integer.parseInt(String.valueOf(days)) <= 0 && Integer.parseInt(String.valueOf(hours)) <= 0 && Integer
                    .parseInt(String.valueOf(minutes)) < 2) {
                mDataBinding.signUp.setText("马上开始");
            } else {
                mDataBinding.signUp.setText("保存预告");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 比较时间大小
     * <p>
     * compareTwoTime
     *
     * @param startTime
     * @param endTime
     */
    public boolean compareTwoTime(String startTime, String endTime) {
        // True when endTime is equal to or later than startTime at minute precision; a string that
        // fails to parse gives false.
        boolean result = false;
        Date date1;
        Date date2;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            date1 = sdf.parse(startTime);
            date2 = sdf.parse(endTime);
            if (date2.getTime() - date1.getTime() >= 0) {
                result = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    //    提示流量----------------------------------------------------------------
    final void flowDialog() {
        //移动网络下且未设置不再提醒时,提示是否允许用流量直播
        if (AppUtil.getNetworkType(LaunchLiveActivity.this) == 2 || AppUtil.getNetworkType(LaunchLiveActivity
                .this) == 3) {
            // state is read once in initData. "not_prompt" skips the traffic dialog, and the
            // request is sent only after the user allows it in the dialog. The button is clickable
            // while the dialog asks, so a declined dialog leaves it usable; allowing locks it again.
            if (state.equals("not_prompt")) {
                // When the user chose not to be asked again, the request goes out without a
                // dialog.
                getBookinglive(imgIdentifyPaht, time);
            } else {
                mDataBinding.signUp.setClickable(true);
                AppUtil.setLiveDialog(LaunchLiveActivity.this, "launchLive", "当前无WIFI,是否允许用流量直播", new AppUtil
                        .OnAllowListener() {
                    @Override
                    public void onAllowListener(String value) {
                        mDataBinding.signUp.setClickable(false);
                        getBookinglive(imgIdentifyPaht, time);
                    }
                });
            }
        } else {
            // Any other network type sends the request without a prompt.
            getBookinglive(imgIdentifyPaht, time);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters under the same guard used in initData, so a screen that never registered is
        // left alone.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);//解绑订阅
    }


    /**
     * <p>Description: 订阅方法，当接收到事件的时候，会调用该方法</p>
     *
     * @param event
     */
    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // Only event 62 is handled: it shows a toast and enters the room with the URL and room id
        // stored by getmyPublishUrl.
        switch (event.getEvent()) {
            case 62:
                centerT = OnlyToast.showCenterToast("进入直播间");
                getStreamJsonStr(publishUrl, room_id);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back clears every activity in the application's list instead of only finishing
                // this one.
                application.removeALLActivity_();
                return true;
        }
        // Back is consumed above; every other key reaches the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
