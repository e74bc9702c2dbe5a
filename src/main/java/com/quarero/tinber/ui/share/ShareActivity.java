/*
 * Shows a bottom-anchored share sheet, builds a ShareInfo from the launch intent's extras and
 * hands it to OneKeyShare with a channel code: "1" for share_wx_btn, "2" for
 * share_friends_zone_btn, "3" for Weibo and "4" for QQ. widgetClick picks the content builder from
 * which extras are present, and the tapped button may stay unclickable until a result comes back.
 * Results return by three paths: the QQ listener set in initData, the Weibo response routed
 * through onCreate, onNewIntent and onResponse, and a broadcast handled by mReceiver for the other
 * two buttons. Each success sets type to 0 and, unless the app itself is being shared, reports the
 * share through requestAddShareCount.
 */
package com.quarero.tinber.ui.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.radio.eventOrAd.GetEventShareService;
import com.quarero.tinber.api.service.statistics.AddShareCountService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.bean.radio.eventOrAd.GetEventShareBean;
import com.quarero.tinber.bean.share.AddShareBean;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.share.OneKeyShare;
import com.quarero.tinber.share.ShareInfo;
import com.quarero.tinber.ui.pointExchange.Guessing_CompetitionActivity;
import com.quarero.tinber.view.DetailDailog;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

/**
 * 底部的分享页面
 */
public class ShareActivity extends BasedKJActivity implements IWeiboHandler.Response {


    /**
     * With click = true the framework sends taps on each of these views to widgetClick.
     */
    @BindView(id = R.id.share_cancel_btn, click = true)
    private LinearLayout cancelBtn;
    @BindView(id = R.id.share_weibo_btn, click = true)
    private Button weiboBtn;
    @BindView(id = R.id.share_wx_btn, click = true)
    Button wxBtn;
    @BindView(id = R.id.share_friends_zone_btn, click = true)
    Button friendsZoneBtn;
    @BindView(id = R.id.share_QQ_btn, click = true)
    Button qqBtn;
    private KJHttp mKJHttp;
    OneKeyShare mOneKeyShare;
    /**
     * Set by the share_wx_btn and share_friends_zone_btn clicks so that mReceiver, which does not
     * read the broadcast's contents, can report code "2" or "1".
     */
    boolean isWXZone = false;
    /**
     * Starts at 1 and drops to 0 after any successful share callback; the cancel button copies it
     * to Guessing_CompetitionActivity.type when the launch intent has a Quizzes extra.
     */
    int type = 1;

    private void share(String shareType) {
        ShareInfo info = new ShareInfo();
        info.setText(album_name());
        info.setImageUrl(album_logo());
        // The name extra selects the link form: "album" links carry album_id and program_type,
        // while "voice" and every other value carry the album_id value alone, as sound_id or
        // radio_id.
        if (album().equals("album")) {
            info.setDescription(getAlbumDes());  //专辑的描述
            info.setLinkUrl("http://m.fmradio.example/radio/radio/index?album_id=" + album_id() + "&album_type=" + program_type());// 专辑的链接
        } else if (album().equals("voice")) {
            info.setDescription(getProgramDes());  //节目的描述
            info.setLinkUrl("http://m.fmradio.example//radio/sound/index?sound_id=" + album_id());// 语音的分享链接
        } else {
            info.setDescription(getProgramDes());  //节目的描述
            info.setLinkUrl("http://m.fmradio.example/radio/radio/index?radio_id=" + album_id());// 节目分享链接
        }
        mOneKeyShare.share(info, shareType);
    }


    /**
     * 歌单分享
     */
    private void song(String shareType) {
        ShareInfo info = new ShareInfo();
        info.setText(title());
        info.setImageUrl(getImage());
        info.setDescription(getDescription());
        // A non-null song extra, of any value, switches the playlist link from the index path to
        // the all path; both carry radioId and date.
        if (getSong() != null) {
            info.setLinkUrl("http://m.fmradio.example/radio/playlist/all?radio_id=" + radioId() + "&date=" + date());
        } else {
            info.setLinkUrl("http://m.fmradio.example/radio/playlist/index?radio_id=" + radioId() + "&date=" + date());
        }
        mOneKeyShare.share(info, shareType);
    }

    //分享App
    private void shareApp(String shareType) {
        // Content here is fixed text and a store link rather than intent extras.
        ShareInfo info = new ShareInfo();
        info.setText("下载听呗,福利尽在指尖");
        info.setDescription("一站式电台娱乐互动APP强势来袭");
        info.setImageUrl("");
        info.setLinkUrl("http://a.app.qq.com/o/simple.jsp?pkgname=com.quarero.tinber");
        mOneKeyShare.share(info, shareType);
    }

    //分享图片
    private void shareImage(String shareType) {
        ShareInfo info = new ShareInfo();
        info.setText("");
        info.setDescription("");
        info.setImageUrl("");
        info.setLinkUrl(null);
        mOneKeyShare.share(info, shareType);
    }

    /*
    *买车的分享
    * */
    private void buyCar(String shareType) {
        // buyCar and communalShare build the same ShareInfo from the bc extras with the wxshareurl
        // link; buyCardownload differs only in taking its link from bclinkUrl.
        ShareInfo info = new ShareInfo();
        info.setText(getbctitle());//标题
        info.setImageUrl(this.getbcimage());//图片路径
        info.setDescription(getbcdescription());
        info.setLinkUrl(wxshareurl());
        mOneKeyShare.share(info, shareType);
    }

    /*
   *买车的分享
   * */
    private void buyCardownload(String shareType) {
        ShareInfo info = new ShareInfo();
        info.setText(getbctitle());//标题
        info.setImageUrl(this.getbcimage());//图片路径
        info.setDescription(getbcdescription());
        info.setLinkUrl(this.getbclinkUrl());
        mOneKeyShare.share(info, shareType);
    }

    private void communalShare(String shareType) {
        ShareInfo info = new ShareInfo();
        info.setText(getbctitle());//标题
        info.setImageUrl(this.getbcimage());//图片路径
        info.setDescription(getbcdescription());
        info.setLinkUrl(wxshareurl());
        mOneKeyShare.share(info, shareType);
    }

    /**
     * 活动的分享
     */
    private void requestGetEventShare(final String type) {
        // Runs after the server returns the title, image and page URL for this event ID and
        // channel; only a successful result triggers the share, otherwise the server's message is
        // toasted.
        HttpCallBackExt<GetEventShareBean> callBack = new HttpCallBackExt<GetEventShareBean>(GetEventShareBean.class) {
            @Override
            public void onSuccess(GetEventShareBean t) {

                if (ReturnUtil.isSuccess(t)) {
                    ShareInfo info = new ShareInfo();
                    info.setText(t.getShareTitle());
                    info.setImageUrl(t.getImageURL());
                    info.setLinkUrl(t.getHtmlURL());
                    mOneKeyShare.share(info, type);
                } else {
                    ViewInject.toast(t.getMessage());
                }
            }

            @Override
            public void onParseError() {
                // A parse error re-enables all four buttons, since the tapped one may have been
                // left unclickable in widgetClick.
                wxBtn.setClickable(true);
                friendsZoneBtn.setClickable(true);
                qqBtn.setClickable(true);
                weiboBtn.setClickable(true);
                ViewInject.toast(getString(R.string.share_fail));
            }
        };
        // An absent eventID extra is sent as an empty string, as getIntentEventID returns.
        GetEventShareService.getEventShare(mKJHttp, getIntentEventID(), type, callBack);
    }

    /**
     * 增加分享次数
     */
    final void requestAddShareCount(String shareType) {
        // Reports the share with the event ID and channel code; when the response says coins were
        // added, DetailDailog shows the coin number, and parse errors are ignored.
        HttpCallBackExt<AddShareBean> callBack = new HttpCallBackExt<AddShareBean>(AddShareBean.class) {
            @Override
            public void onSuccess(AddShareBean t) {
                int coinNum = t.getCoinNum();
                if (t.getIsAddCoin()) {//加积分
                    new DetailDailog(ShareActivity.this,coinNum).showDialogDetail();
                }
            }

            @Override
            public void onParseError() {

            }
        };
        AddShareCountService.addShareCount(mKJHttp, getIntentEventID(), shareType, callBack);
    }

    private String getIntentEventID() {
        // Never returns null: an empty string stands in when there is no intent or no eventID
        // extra.
        String eventID = "";
        Intent intent = getIntent();
        if (intent == null) {
            return eventID;
        }
        eventID = intent.getStringExtra("eventID");
        if (eventID == null) {
            eventID = "";
        }
        return eventID;
    }

    final boolean isAppShare() {
        // A missing extra means false, so shares are counted unless the caller set isAppShare.
        return getIntent().getBooleanExtra("isAppShare", false);
    }

    @Override
    public void initData() {
        // Both objects must exist before any click or result callback, since every share path and
        // count request uses them.
        mKJHttp = new KJHttp();
        mOneKeyShare = new OneKeyShare(this);
        // QQ success re-enables the QQ button, sets type to 0 and reports channel "4"; error and
        // cancel only re-enable the button, error adding a failure toast.
        mOneKeyShare.setQQShareResultListener(new IUiListener() {
            @Override
            public void onComplete(Object o) {
                qqBtn.setClickable(true);
                type = 0;
                ViewInject.toast(getString(R.string.share_success));
                if (!isAppShare()) {
                    requestAddShareCount("4");
                }
            }

            @Override
            public void onError(UiError uiError) {
                qqBtn.setClickable(true);
                ViewInject.toast(getString(R.string.share_fail));
            }

            @Override
            public void onCancel() {
                qqBtn.setClickable(true);
            }
        });
        //分享成功收到广播
        registerReceiver(mReceiver, new IntentFilter(getString(R.string.action_share_success)));
        // Only the exact value hide hides the Weibo and QQ buttons, while any non-null hide extra
        // still routes clicks to the buy-car builders in widgetClick.
        if(getHide()!=null&&getHide().equals("hide")){
            weiboBtn.setVisibility(View.GONE);
            qqBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRootView() {

        setContentView(R.layout.activity_share);
        // 设置窗体的布局样式
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Full width, content height and bottom gravity over a transparent background make the
        // window sit as a sheet along the bottom edge.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SSO 授权回调
        mOneKeyShare.weiboAuthorizeCallbackOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside touches do not close the sheet; it closes through the cancel button, the back
        // key or the Weibo result codes 1 and 2.
        setFinishOnTouchOutside(false);
        // A saved state means the activity was recreated, so the launch intent is checked for a
        // Weibo result.
        if (savedInstanceState != null) {
            // 处理微博客户端返回的分享结果
            mOneKeyShare.handleWeiboResponse(getIntent(), this);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initData; pending KJHttp requests are then
        // cancelled and the client dropped.
        unregisterReceiver(mReceiver);
        if (mKJHttp != null) {
            mKJHttp.cancelAll();
            mKJHttp = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A Weibo result can arrive as a new intent to this existing instance, with this activity
        // passed as the response handler.
        mOneKeyShare.handleWeiboResponse(intent, this);
    }

    /*新创建广播接收器*/
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        // Handles the share-success broadcast for the share_wx_btn and share_friends_zone_btn
        // paths: both buttons are re-enabled and the channel reported is "2" when isWXZone is set,
        // else "1".
        public void onReceive(Context context, Intent intent) {
            wxBtn.setClickable(true);
            friendsZoneBtn.setClickable(true);
            if (!isAppShare()) {
                if (isWXZone) {
                    requestAddShareCount("2");
                } else {
                    requestAddShareCount("1");
                }
            }
            type = 0;
        }
    };

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.share_wx_btn:
                // When isInstalled reports true the button stays unclickable until a result path
                // re-enables it; isWXZone records that this is the "1" path for mReceiver.
                wxBtn.setClickable(!mOneKeyShare.isInstalled("1"));
                isWXZone = false;
                // Builder priority is album_id, radioId, hide, interaction, communal, isAppShare,
                // then an event share fetched from the server; the first present extra wins, so an
                // intent carrying both album_id and radioId shares the album.
                if (album_id() != null) {
                    share("1");
                } else if (radioId() != null) {
                    song("1");
                } else if (this.getHide() != null) {
                    buyCar("1");
                } else if (this.getinteraction() != null) {
                    buyCar("1");
                } else if (this.getCommunal() != null) {
                    communalShare("1");
                } else if (isAppShare()) {
                    AppUtil.shareApp("1", mOneKeyShare);
                } else {
                    requestGetEventShare("1");
                }
                break;
            case R.id.share_friends_zone_btn:
                friendsZoneBtn.setClickable(!mOneKeyShare.isInstalled("2"));
                isWXZone = true;
                if (album_id() != null) {
                    share("2");
                } else if (radioId() != null) {
                    song("2");
                } else if (this.getHide() != null) {
                    buyCar("2");
                } else if (this.getinteraction() != null) {
                    buyCar("2");
                } else if (this.getCommunal() != null) {
                    communalShare("2");
                } else if (isAppShare()) {
                    AppUtil.shareApp("2", mOneKeyShare);
                } else {
                    requestGetEventShare("2");
                }
                break;
            case R.id.share_QQ_btn:
                qqBtn.setClickable(!mOneKeyShare.isInstalled("4"));
                if (album_id() != null) {
                    share("4");
                } else if (radioId() != null) {
                    song("4");
                } else if (this.getHide() != null) {
                    // Unlike the share_wx_btn and friends-zone paths, a hide extra here shares the
                    // bclinkUrl link through buyCardownload.
                    buyCardownload("4");
                } else if (this.getinteraction() != null) {
                    buyCar("4");
                } else if (this.getCommunal() != null) {
                    communalShare("4");
                } else if (isAppShare()) {
                    AppUtil.shareApp("4", mOneKeyShare);
                } else {
                    requestGetEventShare("4");
                }
                break;
            /** 微博 */
            case R.id.share_weibo_btn:

                weiboBtn.setClickable(!mOneKeyShare.isInstalled("3"));
                if (album_id() != null) {
                    share("3");
                } else if (radioId() != null) {
                    song("3");
                } else if (this.getHide() != null) {
                    buyCardownload("3");
                } else if (this.getinteraction() != null) {
                    buyCar("3");
                } else if (this.getCommunal() != null) {
                    communalShare("3");
                } else if (isAppShare()) {
                    AppUtil.shareApp("3", mOneKeyShare);
                } else {
                    requestGetEventShare("3");
                }
                break;
            case R.id.share_cancel_btn:
                // Cancel calls onBackPressed, plays the slide-down transition, posts event code 62
                // and, for a Quizzes launch, hands back the current type: 0 after a successful
                // share, otherwise the initial 1.
                onBackPressed();
                overridePendingTransition(R.anim.main_stay, R.anim.exit_to_bottom);
                EventBus.getDefault().post(new AnyEvent<>(62, null));
                if(getIntent().getStringExtra("Quizzes")!=null){
                    Guessing_CompetitionActivity.type=type;
                }
                break;
        }
    }

    @Override
    public void onResponse(BaseResponse baseResp) {
        // Code 0 counts as success and reports channel "3"; codes 1 and 2 re-enable the button and
        // finish, with 2 adding a failure toast; any other code is ignored.
        switch (baseResp.errCode) {
            case 0://weibo
                weiboBtn.setClickable(true);
                type = 0;
                ViewInject.toast(getString(R.string.share_success));
                if (!isAppShare()) {
                    requestAddShareCount("3");
                }
                break;
            case 1://weibo
                weiboBtn.setClickable(true);
                finish();
                break;
            case 2://weibo
                weiboBtn.setClickable(true);
                ViewInject.toast(getString(R.string.share_fail));
                finish();
                break;
        }
    }

    /**
     * 从intent获取的参数
     */
    private String title() {
        // Each getter below reads one string extra and returns null when it is absent; the null
        // checks in widgetClick and song depend on that.
        return getIntent().getStringExtra("title");
    }

    private String getSong() {
        return getIntent().getStringExtra("song");
    }

    private String getDescription() {
        return getIntent().getStringExtra("description");
    }

    private String getImage() {
        return getIntent().getStringExtra("image");
    }


    private String date() {
        return getIntent().getStringExtra("date");
    }

    private String radioId() {
        return getIntent().getStringExtra("radioId");
    }

    private String album_id() {
        return getIntent().getStringExtra("album_id");
    }

    private String album_logo() {
        return getIntent().getStringExtra("album_logo");
    }

    private String album_name() {
        return getIntent().getStringExtra("album_name");
    }

    private String album() {
        // The name extra, not an album extra, drives the link choice in share.
        return getIntent().getStringExtra("name");
    }

    private String getAlbumDes() {
        return getIntent().getStringExtra("album_des");
    }

    private String getProgramDes() {
        return getIntent().getStringExtra("program_des");
    }

    private String program_type() {
        return getIntent().getStringExtra("program_type");
    }

    /**
     * 买车的分享获取的参数
     */
    private String getbctitle() {
        return getIntent().getStringExtra("bctitle");
    }

    private String getbcdescription() {
        return getIntent().getStringExtra("bcdescription");
    }

    private String getbcimage() {
        return getIntent().getStringExtra("bcimage");
    }

    private String getbclinkUrl() {
        return getIntent().getStringExtra("bclinkUrl");
    }

    private String getinteraction() {
        return getIntent().getStringExtra("interaction");
    }



    private String wxshareurl() {
        return getIntent().getStringExtra("wxshareurl");
    }



    /**
     * 是否显示微博qq分享
     */

    private String getHide() {
        return getIntent().getStringExtra("hide");
    }

    private String getCommunal(){
        return getIntent().getStringExtra("communal");
    }
}
