/*
 * Shows the signed-in user's profile area (nickname, avatar, blurred header, check-in state,
 * unread badges and shell count) and routes taps on its entries to other screens, sending
 * logged-out users to login first for most of them. Each network call goes through ApiClient, is
 * bound to the fragment lifecycle, runs on the io scheduler and delivers on the main thread, where
 * its subscriber writes straight into the data binding. Some calls chain: a successful profile
 * response starts the check-in status request and a background blur of the avatar, which posts
 * back to the header view after a short delay. The message-count and unread-count responses share
 * the mHasNewMsg and mHasFollowNews flags to decide the message dot. EventBus events, tab
 * visibility and onResume trigger refreshes or reset the view to its logged-out look.
 */
package com.quarero.tinber.ui.home;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.customer.GetCheckLoginResp;
import com.quarero.tinber.api.resp.customer.GetCustomerResp;
import com.quarero.tinber.api.resp.customer.GetCustomerWalletResp;
import com.quarero.tinber.api.resp.customer.GetMessageNumResp;
import com.quarero.tinber.api.resp.inter.GetCheckinResp;
import com.quarero.tinber.api.resp.inter.GetCheckinStatusResp;
import com.quarero.tinber.api.resp.me.GetUnreadCount;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.bean.live.GetGoLiveResp;
import com.quarero.tinber.databinding.FragmentTabMineBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.live.ui.AuditResultActivity;
import com.quarero.tinber.live.ui.MyShellsActivity;
import com.quarero.tinber.live.ui.SignUpActivity;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.push.JpushUtil;
import com.quarero.tinber.ui.anchor.AnchorsAlreadyListActivity;
import com.quarero.tinber.ui.mine.AnchorCenterActivity;
import com.quarero.tinber.ui.mine.SignIn_SuccessfulActivity;
import com.quarero.tinber.ui.mine.favorite.MyFavoriteActivity;
import com.quarero.tinber.ui.mine.setting.SettingActivity;
import com.quarero.tinber.ui.mine.download.MyDownLoadActivity;
import com.quarero.tinber.ui.personal.mine.MyWalletActivity;
import com.quarero.tinber.ui.personal.mine.MyMessageActivity;
import com.quarero.tinber.ui.personal.mine.OnlineServiceActivity;
import com.quarero.tinber.ui.personal.mine.PersonalMsgActivity;
import com.quarero.tinber.ui.personal.mine.SystemMessageNewActivity;
import com.quarero.tinber.ui.pointExchange.ExchangeCenterActivity;
import com.quarero.tinber.ui.pointExchange.ShoppingMallActivity;
import com.quarero.tinber.ui.share.ShareActivity;
import com.quarero.tinber.ui.shopping.MyOrderActivity;
import com.quarero.tinber.ui.webview.WebviewTickActivity;
import com.quarero.tinber.utils.ActivityUtil;
import com.quarero.tinber.utils.BitmapUtil;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.utils.blur.BlurBitmapUtils;
import com.quarero.tinber.utils.blur.ViewSwitchUtils;
import com.quarero.tinber.view.util.Utils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The base fragment inflates and binds the layout. This class supplies the layout id, wires clicks
 * in initWidget and receives AnyEvent through IEventBus. It registers with EventBus only in
 * onResume while visible.
 */
public class MineTabFragment extends BaseDataBindingV4Fragment<FragmentTabMineBinding> implements View.OnClickListener, IEventBus {

    /**
     * The pending delayed blur task. It is kept so that a newer call to notifyBackgroundChange can
     * cancel one that has not yet run.
     */
    private Runnable mBlurRunnable;
    /**
     * Written from the ad_url of both the wallet response and the unread-count response, so it
     * holds whichever of those answered last.
     */
    String shells;
    /**
     * True when the last successful message-count response reported a number above zero. It is
     * reset to false each time reqGetMessageNum starts.
     */
    private boolean mHasNewMsg;
    /**
     * True when the last successful unread-count response had more than zero followed-anchor
     * updates. reqGetMessageNum reads it when it sets the dot.
     */
    private boolean mHasFollowNews;
    /**
     * Built with the no-argument constructor, so it binds to the looper of the thread that
     * constructs the fragment.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 1 is handled. Its obj must be a Bitmap, which is shown as the header
            // image; other codes are ignored.
            switch (msg.what) {
                case 1:
                    Bitmap bitmap = (Bitmap) msg.obj;
                    mDataBinding.imageTopBgIv.setImageBitmap(bitmap);
                    break;
            }
        }
    };

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_mine;
    }

    @Override
    protected void initDataOnUserVisible() {
        // Runs when the fragment becomes visible to the user, so switching to this tab reloads the
        // profile, badges and wallet through refreshData.
        super.initDataOnUserVisible();
        refreshData();
    }

    @Override
    protected void initWidget() {
        // Each view listed here routes to onClick, which dispatches on the view id. A new entry
        // needs both a line here and a case there, or its tap does nothing.
        mDataBinding.headLayoutIv.setOnClickListener(this);
        mDataBinding.login.setOnClickListener(this);
        mDataBinding.signIn.setOnClickListener(this);
        mDataBinding.ivSetting.setOnClickListener(this);
        mDataBinding.myDownload.setOnClickListener(this);//我的下载
        mDataBinding.myFavorite.setOnClickListener(this);
        mDataBinding.tourHistory.setOnClickListener(this);//最近收听
        mDataBinding.anchorCenter.setOnClickListener(this);
        mDataBinding.myAuchor.setOnClickListener(this);
        mDataBinding.myTickTv.setOnClickListener(this);
        mDataBinding.receivedComments.setOnClickListener(this);//收到的评论
        mDataBinding.systemMessage.setOnClickListener(this);
        mDataBinding.walletTv.setOnClickListener(this);
        mDataBinding.walletShells.setOnClickListener(this);//我的贝壳
        mDataBinding.shoppingmallTv.setOnClickListener(this);
        mDataBinding.goldExchangeTv.setOnClickListener(this);
        mDataBinding.myOrderTv.setOnClickListener(this);
        mDataBinding.feedbackTv.setOnClickListener(this);
        mDataBinding.appscoreTv.setOnClickListener(this);
        mDataBinding.appshareTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Most entries first check LoginSettings.hasLogin and, when logged out, open the login
        // screen and return before any navigation or analytics call. Download, history, mall,
        // exchange center, settings, support, rating and sharing skip that check. Each tracked
        // entry logs the same event name with a single "name" label.
        switch (v.getId()){
            case R.id.head_layout_iv:
                // Tapping the avatar does not open the profile directly. getCheckLoginResp first
                // asks the server whether the stored token is still valid and opens the profile
                // only if it is.
                if(!LoginSettings.hasLogin()){
                    AppUtil.openLoginActivity(getActivity());
                    return;
                }
                getCheckLoginResp();
                break;
            case R.id.tour_history:
                JumpUtil.recentListeningActivity(getActivity());
                // Double-brace initialization creates an anonymous HashMap subclass holding one
                // entry. The map only carries the label for the analytics call.
                HashMap<String, String> mapt = new HashMap<String, String>(){
                    {
                        put("name", "收听历史");
                    }
                };
                AppUtil.onEvent(getActivity(), "mine_eachbtn_click", mapt);
                break;
            case R.id.my_download://我的下载
                startActivity(new Intent(getActivity(), MyDownLoadActivity.class));
                break;
            case R.id.my_favorite:
                if (!LoginSettings.hasLogin()) {
                    AppUtil.openLoginActivity(getActivity());
                    return;
                }
                Intent myfavorite = new Intent(getActivity(), MyFavoriteActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if this activity already sits in the task, the
                // activities above it are closed and it is brought forward instead of being
                // stacked a second time.
                myfavorite.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myfavorite);
                //我的收藏
                HashMap<String, String> map = new HashMap<String, String>(){
                    {
                        put("name", "我的收藏");
                    }
                };
                AppUtil.onEvent(getActivity(), "mine_eachbtn_click", map);
                break;
            case R.id.my_auchor://已关注主播
                if (!LoginSettings.hasLogin()) {
                    AppUtil.openLoginActivity(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), AnchorsAlreadyListActivity.class));
                HashMap<String, String> map1 = new HashMap<String, String>(){
                    {
                        put("name", "已关注主播");
                    }
                };
                AppUtil.onEvent(getActivity(), "mine_eachbtn_click", map1);
                break;
            case R.id.my_tick_tv://我的滴答
                if (!LoginSettings.hasLogin()) {
                    AppUtil.openLoginActivity(getActivity());
                    return;
                }
                Intent tickIntent = new Intent(getActivity(), WebviewTickActivity.class);
                // The stored customer id is appended to the query, so a user with id 42 opens the
                // page with customer_id=42.
                tickIntent.putExtra("url", "http://m.radio-app.example/anchor/anchor/customer?customer_id="+ LoginSettings.getCustomerID());
                startActivity(tickIntent);
                HashMap<String, String> map2 = new HashMap<String, String>(){
                    {
                        put("name", "我的滴答");
                    }
                };
                AppUtil.onEvent(getActivity(), "mine_eachbtn_click", map2);
                break;
            case R.id.received_comments:
                if (!LoginSettings.hasLogin()) {
                    AppUtil.openLoginActivity(getActivity());
                    return;
                }
                Intent intent = new Intent(getActivity(), MyMessageActivity.class);
                startActivity(intent);
                HashMap<String, String> map3 = new HashMap<String, String>(){
                    {
                        put("name", "收到的评论");
                    }
                };
                AppUtil.onEvent(getActivity(), "mine_eachbtn_click", map3);
                break;
            case R.id.system_message:
                if (!LoginSettings.hasLogin()) {
                    AppUtil.openLoginActivity(getActivity());
                    return;
                }
                Intent systemMessage = new Intent(getActivity(), SystemMessageNewActivity.class);
                systemMessage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(systemMessage);
                HashMap<String, String> map4 = new HashMap<String, String>(){
                    {
                        put("name", "系统消息");
                    }
                };
                AppUtil.onEvent(getActivity(), "mine_eachbtn_click", map4);
                break;
            case R.id.wallet_tv://我的钱包
                if (!LoginSettings.hasLogin()) {
                    AppUtil.openLoginActivity(getActivity());
                    return;
                }
                Intent myWallet = new Intent(getActivity(), MyWalletActivity.class);
                myWallet.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myWallet);
                HashMap<String, String> map5 = new HashMap<String, String>(){
                    {
                        put("name", "我的钱包");
                    }
                };
                AppUtil.onEvent(getActivity(), "mine_eachbtn_click", map5);
                break;
            case R.id.wallet_shells://我的贝壳
                if (!LoginSettings.hasLogin()) {
                    AppUtil.openLoginActivity(getActivity());
                    return;
                }
                Intent shellsIntent = new Intent(getActivity(), MyShellsActivity.class);
                shellsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // No customer id is appended here, so the query ends with an empty customer_id
                // value.
                shellsIntent.putExtra("url", "http://m.radio-app.example/anchor/anchor/shells?customer_id=");
                startActivity(shellsIntent);
                HashMap<String, String> shells = new HashMap<String, String>(){
                    {
                        put("name", "我的贝壳");
                    }
                };
                AppUtil.onEvent(getActivity(), "mine_eachbtn_click", shells);
                break;
            case R.id.shoppingmall_tv://听呗商城
                Intent shopmall = new Intent(getActivity(), ShoppingMallActivity.class);
                startActivity(shopmall);
                HashMap<String, String> map7 = new HashMap<String, String>(){
                    {
                        put("name", "听呗商城");
                    }
                };
                AppUtil.onEvent(getActivity(), "mine_eachbtn_click", map7);
                break;
            case R.id.gold_exchange_tv:
                Intent exchangeCenter = new Intent(getActivity(), ExchangeCenterActivity.class);
                startActivity(exchangeCenter);
                HashMap<String, String> map8 = new HashMap<String, String>(){
                    {
                        put("name", "兑换中心");
                    }
                };
                AppUtil.onEvent(getActivity(), "mine_eachbtn_click", map8);
                break;
            case R.id.my_order_tv://我的订单
                if (!LoginSettings.hasLogin()) {
                    AppUtil.openLoginActivity(getActivity());
                    return;
                }
                Intent order = new Intent(getActivity(), MyOrderActivity.class);
                order.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(order);
                HashMap<String, String> map9 = new HashMap<String, String>(){
                    {
                        put("name", "我的订单");
                    }
                };
                AppUtil.onEvent(getActivity(), "mine_eachbtn_click", map9);
                break;
            case R.id.anchor_center:
                if (!LoginSettings.hasLogin()) {
                    AppUtil.openLoginActivity(getActivity());
                    return;
                }
                // Where this entry leads depends on the anchor application status that
                // reqGetgolive fetches, not on the locally stored anchor flag.
                reqGetgolive();
                break;
            case R.id.login:
                if(!LoginSettings.hasLogin()){
                    AppUtil.openLoginActivity(getActivity());
                    return;
                }
                getCheckLoginResp();
                break;
            case R.id.sign_in:
                if(!LoginSettings.hasLogin()){
                    AppUtil.openLoginActivity(getActivity());
                    return;
                }
                // On success the check-in response calls setNoticeStatus(true), which disables
                // this button. A later status refresh that reports status 1 enables it again.
                checkin();
                break;
            case R.id.iv_setting:
                Intent intentSetting=new Intent(getActivity(), SettingActivity.class);
                intentSetting.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentSetting);
                break;
            case R.id.feedback_tv:
                //客服
                Intent feedBack = new Intent(getActivity(), OnlineServiceActivity.class);
                feedBack.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(feedBack);
                break;
            case R.id.appscore_tv://给个好评
                try {

                    // startActivity throws when no installed app handles the market scheme. That
                    // exception is caught below and shown as a toast instead of crashing the tab.
                    Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW,uri);
                    // NEW_TASK starts the store page in its own task rather than on top of this
                    // app's back stack.
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(marketIntent);

                } catch (Exception e) {
                    Toast.makeText(getActivity(),"您的手机没有安装Android应用市场",Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
            case R.id.appshare_tv:
                // Sharing opens only when SystemTool reports a network connection. Otherwise
                // AppUtil shows a dialog and no activity starts.
                boolean netState = SystemTool.checkNet(getActivity());
                if (netState) {
                    Intent appShareIntent = new Intent(getActivity(), ShareActivity.class);
                    appShareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    appShareIntent.putExtra("isAppShare",true);
                    startActivity(appShareIntent);
                } else {
                    AppUtil.setDialog(getActivity());
                }
                break;
        }
    }

    private void getCheckLoginResp() {

        // Sends the stored customer id and login token. Only return code 1 acts: state "true"
        // opens the personal info screen, and any other state opens login and resets the header to
        // its logged-out look. Errors and other codes leave the screen unchanged.
        ApiClient.getApiService().checkLogin(LoginSettings.getCustomerID(),LoginSettings.getLoginToken())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCheckLoginResp>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {

                    }
                    @Override
                    public void onNext(GetCheckLoginResp getCheckLoginResp) {
                        if (getCheckLoginResp.getReturnCD() == 1){
                            // state is compared as the exact string "true", not parsed as a
                            // boolean, so a value such as "TRUE" or "1" takes the logged-out
                            // branch.
                            if(getCheckLoginResp.getData().getState().equals("true")){
                                Intent intent=new Intent(getActivity(),PersonalMsgActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }else {
                                AppUtil.openLoginActivity(getActivity());
                                mDataBinding.login.setText(getString(R.string.login));
                                mDataBinding.login.setBackgroundResource(R.drawable.login_name_shape);
                                mDataBinding.setHeadImageUrl("");
                                mDataBinding.tvLiveIntro.setText("");
                                mDataBinding.tablet.setText("");
                                setNoticeStatus(false);
                            }
                        }
                    }
                });
    }

    private void hasSetting() {
        if (Utils.hasRemind(getContext())) {

        }
    }


    // 使用异步实现背景图
    final synchronized void notifyBackgroundChange( final Bitmap bitmap ) {
        // 延时200ms 再显示毛玻璃背景，再次调用时取消尚未执行的上一次
        mDataBinding.imageTopBgIv.removeCallbacks(mBlurRunnable);
        // Called from the worker thread started in setBlurImage. synchronized stops two blur
        // threads that finish together from interleaving the cancel and replace of mBlurRunnable.
        // The task blurs the bitmap with radius 25 and animates it into the header; a null bitmap
        // leaves the current background.
        mBlurRunnable = new Runnable() {
            @Override
            public void run() {
                if (bitmap != null) {
                    ViewSwitchUtils.startSwitchBackgroundAnim(mDataBinding.imageTopBgIv,
                            BlurBitmapUtils.getBlurBitmap(mDataBinding.imageTopBgIv.getContext(),
                                    bitmap, 25));
                }
            }
        };
        // Posting through the view runs the task on the main thread, where view changes must
        // happen, even though this method is entered off it.
        mDataBinding.imageTopBgIv.postDelayed(mBlurRunnable, 200);
    }

    /**
     * Fires five independent requests whose responses may arrive in any order. Both
     * reqGetMessageNum and getUnreadCount write hasMsg; each keeps the dot on while the other's
     * last answer reported news, so the order of the answers does not matter.
     */
    private void refreshData() {
        // A successful profile response also starts requestGetCheckinStatus and the avatar blur,
        // so those follow only after it answers. The other calls here do not wait for each other.
        reqGetCustomerInfo();
        hasSetting();
        reqGetMessageNum();
        getUnreadCount();
        reqGetCustomerWallet();
    }
    private void reqGetCustomerInfo(){
        Log.i("LoginSettings",""+LoginSettings.getCustomerID());
        // Sends the stored customer id and token. onCompleted follows onNext on a normal finish
        // but is not called after onError, so the logged-out reset there does not run when the
        // request fails.
        ApiClient.getApiService().getCustomerInfo(LoginSettings.getCustomerID(),LoginSettings.getLoginToken())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCustomerResp>() {
                    @Override
                    public void onCompleted() {
                        // Because this runs after onNext, a session that LoginSettings no longer
                        // reports as logged in gets the login label back even if onNext had filled
                        // in a nickname.
                        if(!LoginSettings.hasLogin()){
                            mDataBinding.setHeadImageUrl("");
                            mDataBinding.login.setText(getString(R.string.login));
                            mDataBinding.login.setBackgroundResource(R.drawable.login_name_shape);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Drops Glide's in-memory cache before clearing the avatar URL, so a later
                        // load of the same URL is not served from memory.
                        Glide.get(getActivity()).clearMemory();
                        mDataBinding.setHeadImageUrl("");
                    }
                    @Override
                    public void onNext(GetCustomerResp resp) {
                        //修改用户信息成功更新显示
                        if (resp.getReturnCD() == 1) {
                            // Code 1 fills nickname, avatar, tablet and intro. It also clears the
                            // login label's background so the name shows as plain text instead of
                            // a button.
                            mDataBinding.login.setText(resp.getData().getNick_name());
                            String headImg = resp.getData().getHead_icon();
                            mDataBinding.setHeadImageUrl(headImg);
                            mDataBinding.login.setBackgroundResource(0);
                            mDataBinding.tablet.setText(resp.getData().getRoom_tablet());
                            // An empty show_info falls back to a fixed prompt, so this branch
                            // never leaves the intro line blank.
                            if (!StringUtils.isEmpty(resp.getData().getShow_info())) {
                                mDataBinding.tvLiveIntro.setText(resp.getData().getShow_info());
                            } else {
                                mDataBinding.tvLiveIntro.setText("您还没定制自己的简介哦！");
                            }
                            // Check-in status is requested only after a successful profile load. A
                            // logged-out or failed session keeps whatever sign-in state the reset
                            // paths set.
                            requestGetCheckinStatus();
                            ShareDataLocal.getInstance(getActivity()).setUserInfo(resp.getData().getHead_icon(), resp.getData().getNick_name(), resp.getData().getMobile_number());
                            // Hands the avatar URL to a background thread that produces the
                            // blurred header; see setBlurImage.
                            setBlurImage(headImg);
                            // Stores the anchor flag per customer id. onResume reads it back to
                            // choose between the anchor-center and tick rows, so those rows show
                            // the stored value as of the last resume.
                            ShareDataLocal.getInstance(getActivity()).setAnchorState(LoginSettings.getCustomerID(), resp.getData().is_anchor());
                        } else if (resp.getReturnCD() == -99) {
                            // Return code -99 is handled as a lost session. Push alias and tags
                            // are cleared and LoginSettings data is wiped before the view is
                            // reset, and the sign-in button returns to its enabled state.
                            JpushUtil.clearAliasAndAllTags(getActivity());
                            LoginSettings.clearData();
                            mDataBinding.login.setText(getString(R.string.login));
                            mDataBinding.login.setBackgroundResource(R.drawable.login_name_shape);
                            mDataBinding.tvLiveIntro.setText("");
                            mDataBinding. setHeadImageUrl("");
                            mDataBinding.tablet.setText("");
                            setNoticeStatus(false);
                        } else {
                            // Other codes reset the header text and avatar too. Unlike the -99
                            // branch, they keep the stored login data and leave the sign-in button
                            // as it was.
                            mDataBinding. setHeadImageUrl("");
                            mDataBinding.login.setText(getString(R.string.login));
                            mDataBinding.login.setBackgroundResource(R.drawable.login_name_shape);
                            mDataBinding.tvLiveIntro.setText("");
                            mDataBinding.tablet.setText("");
                        }
                    }
                });
    }

    /**
     * 获取新消息数量
     */
    private void reqGetMessageNum() {
        // Clearing the flag and the dot before the request keeps an old count from being reused.
        // The dot stays off until a response reports news.
        mHasNewMsg = false;
        mDataBinding.setHasMsg(false);
        // Only the customer id is sent; no token goes with this request.
        ApiClient.getApiService().getMessageNum(LoginSettings.getCustomerID())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMessageNumResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mDataBinding.setHasMsg(false);
                    }

                    @Override
                    public void onNext(GetMessageNumResp resp) {
                        if (resp.getReturnCD() == 1) {
                            int number = resp.getData().getNumber();
                            // hasMsg is set when number is above 0 or followed anchors have news.
                            mHasNewMsg = number > 0;
                            mDataBinding.setHasMsg(mHasNewMsg || mHasFollowNews);
                            // Broadcasts the raw count as event code 10 for other subscribers.
                            // onEvent here handles only 1, 2 and 9, so this fragment ignores it.
                            EventBus.getDefault().post(new AnyEvent<>(10, number));
                        }
                    }
                });
    }

    private void reqGetgolive(){
        // Reached from the anchor-center entry after the login check. Return code 1 picks a screen
        // from auth_status, -99 opens login, and errors or other codes do nothing.
        ApiClient.getApiService().getGolive(LoginSettings.getCustomerID(),LoginSettings.getLoginToken())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetGoLiveResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetGoLiveResp getGoLiveResp) {
                        if (getGoLiveResp.getReturnCD()==1){
                            // Status 0 opens the sign-up screen and passes the whole response data
                            // as a Serializable under "Golive".
                            if (getGoLiveResp.getData().getAuth_status()==0){
                                Intent intent=new Intent();
                                intent.setClass(getActivity(), SignUpActivity.class);
                                Bundle bundle=new Bundle();
                                bundle.putSerializable("Golive",getGoLiveResp.getData());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }else if (getGoLiveResp.getData().getAuth_status()==2){
                                // Status 2 passes the status under
                                // AuditResultActivity.USER_STATUS. Status 3 below uses the
                                // "auth_status" key instead and also adds the failure reason.
                                Intent intent=new Intent();
                                intent.setClass(getActivity(), AuditResultActivity.class);
                                intent.putExtra(AuditResultActivity.USER_STATUS, getGoLiveResp.getData().getAuth_status());
                                intent.putExtra("user_agreement",getGoLiveResp.getData().getUser_agreement());
                                startActivity(intent);
                            }else if (getGoLiveResp.getData().getAuth_status()==3){
                                Intent intent=new Intent();
                                intent.setClass(getActivity(), AuditResultActivity.class);
                                intent.putExtra("auth_status", getGoLiveResp.getData().getAuth_status());
                                intent.putExtra("user_agreement",getGoLiveResp.getData().getUser_agreement());
                                intent.putExtra("audit_fail_reason", getGoLiveResp.getData().getAudit_fail_reason());
                                startActivity(intent);
                            }else {
                                // Any status other than 0, 2 or 3, including 1, opens the anchor
                                // center and logs the analytics event.
                                Intent anchorCenter = new Intent(getActivity(), AnchorCenterActivity.class);
                                startActivity(anchorCenter);
                                //我的主播中心
                                HashMap<String, String> map10 = new HashMap<String, String>(){
                                    {
                                        put("name", "主播中心");
                                    }
                                };
                                AppUtil.onEvent(getActivity(), "mine_eachbtn_click", map10);
                            }
                        }else if (getGoLiveResp.getReturnCD() == -99) {
                            AppUtil.openLoginActivity(getActivity());
                        }
                    }
                });
    }
    final void requestGetCheckinStatus(){
        // Sets the sign-in button from the server. Status 1 shows it enabled and unsigned, and any
        // other status shows it signed and disabled. Only return code 1 changes anything; errors
        // are ignored.
        ApiClient.getApiService().getCheckinStatus(LoginSettings.getCustomerID())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCheckinStatusResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetCheckinStatusResp resp) {
                        if (resp.getReturnCD() == 1) {
                            if(resp.getCheckinStatus()==1){
                                setNoticeStatus(false);
                            }else {
                                setNoticeStatus(true);
                            }

                        }
                    }
                });
    }

    private void checkin() {
        // A successful check-in marks the day signed and opens the result screen. A network error
        // shows a toast, and a non-1 return code changes nothing.
        ApiClient.getApiService().checkin(LoginSettings.getCustomerID())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCheckinResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(getActivity(),"签到失败，请稍后重试",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(GetCheckinResp resp) {
                        if (resp.getReturnCD() == 1) {
                            setNoticeStatus(true);

                            // Days, increase notice and serial notice come straight from the
                            // response and are forwarded unchanged as extras.
                            int day = resp.getCheckinDays();
                            String increase = resp.getCheckinNotice();
                            String serialNotice = resp.getSerialNotice();
                            showSignInActiovity(day, increase, serialNotice);
                        }
                    }
                });
    }
    final void setBlurImage(final String headPhoto){
        // Runs BitmapUtil.getBlurBitmap on a fresh thread for each call, off the main thread, then
        // passes the result to notifyBackgroundChange. If two threads finish within 200 ms of each
        // other, the earlier pending blur is cancelled and only the later one shows.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = BitmapUtil.getBlurBitmap(headPhoto);
                // 设置模糊背景
                notifyBackgroundChange( bitmap );
            }
        }).start();
    }

    final void setNoticeStatus(boolean hasSign) {
        // Resets icon, label and enabled state to the unsigned defaults first, then overrides all
        // three when hasSign is true. Calling it with false therefore undoes an earlier true.
        Resources res = getResources();
        mDataBinding.ivSignIn.setImageResource(R.drawable.sign_in);
        String text = res.getString(R.string.signin);
        mDataBinding.signIn.setEnabled(true);

        if (hasSign) {
            mDataBinding.ivSignIn.setImageResource(R.drawable.selector_signin);
            text = res.getString(R.string.has_signin);
            mDataBinding.signIn.setEnabled(false);

        }
        mDataBinding.tvSignIn.setText(text);
    }

    final void showSignInActiovity(int day,String increase,String serialNotice){

        // Packs the check-in results as the extras "increase", "day" and "serialNotice". For
        // example, day 3 is sent as the int 3 under "day".
        Intent intent = new Intent(getActivity(), SignIn_SuccessfulActivity.class);
        intent.putExtra("increase", increase);
        intent.putExtra("day", day);
        intent.putExtra("serialNotice", serialNotice);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if onResume left the fragment registered. The isRegistered check avoids
        // unregistering a subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    @Override
    public void onEvent(AnyEvent anyEvent) {
        // Codes 1 and 9 both reload all data, and 2 restores the logged-out look. Other codes fall
        // through, including the 10 this fragment posts.
        switch (anyEvent.getEvent()) {
            case 1:
                refreshData();
                break;
            case 2://恢复为未登录时的显示
                // Resets background, name, intro, tablet, avatar and sign-in state. Unlike the -99
                // branch of the profile response, no login data is touched here.
                mDataBinding.imageTopBgIv.setBackgroundResource(R.drawable.mine_login_bg);
                mDataBinding.login.setText(getString(R.string.login));
                mDataBinding.login.setBackgroundResource(R.drawable.login_name_shape);
                mDataBinding.tvLiveIntro.setText("");
                mDataBinding.tablet.setText("");
                mDataBinding.setHeadImageUrl("");
                setNoticeStatus(false);
                break;
            case 9:
                refreshData();
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // refreshData runs on every resume. When the fragment is visible, the branch below
        // registers for events and issues the message-count and wallet requests again. When it is
        // not visible it unregisters, so events reach it only while shown and resumed.
        refreshData();
        if (mDataBinding != null && getUserVisibleHint()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            hasSetting();
            //  请求消息通知：刷新消息小红点
            reqGetMessageNum();
            // 请求用户钱包信息
            reqGetCustomerWallet();
        } else {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
        // Reads the anchor flag stored by the last successful profile load for this customer id.
        // Anchors see the anchor-center row and lose the tick row; others see the reverse.
        ActivityUtil.is_anchor = ShareDataLocal.getInstance(getActivity()).getAnchorState(LoginSettings.getCustomerID());
        if(ActivityUtil.is_anchor){
            mDataBinding.view.setVisibility(View.GONE);
            mDataBinding.anchorCenterView.setVisibility(View.VISIBLE);
            mDataBinding.tickV.setVisibility(View.GONE);
        }else {
            mDataBinding.anchorCenterView.setVisibility(View.GONE);
            mDataBinding.view.setVisibility(View.VISIBLE);
            mDataBinding.tickV.setVisibility(View.VISIBLE);
        }
    }

    public void reqGetCustomerWallet() {
        // Errors leave the shells count showing its previous text; a non-1 code (no account, as
        // after logging out) clears it.
        ApiClient.getApiService().getCustomerWallet(LoginSettings.getCustomerID())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCustomerWalletResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetCustomerWalletResp resp) {
                        // Return code 1 writes shells_num as text and records the ad URL. String
                        // concatenation turns a null count into the text "null".
                        if (resp.getReturnCD() == 1) {
                            String shells_num = resp.getData().getShells_num();
                            mDataBinding.tvMyShelles.setText(""+shells_num);
                            shells = resp.getData().getAd_url();
                        } else {
                            mDataBinding.tvMyShelles.setText("");
                        }
                    }
                });
    }

    private void getUnreadCount(){
        // Fills three badges from one response: followed-anchor count, comment count and system
        // count. Errors and non-1 codes leave all badges as they were.
        ApiClient.getApiService().getUnreadCount(LoginSettings.getCustomerID())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetUnreadCount>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetUnreadCount getUnreadCount) {
                        if (getUnreadCount.getReturnCD()==1){
                            // This true is overwritten below by the follow_anchor_num check, so
                            // the dot finally depends on followed anchors and the last message count.
                            mDataBinding.setHasMsg(true);
                            int follow_anchor_num = getUnreadCount.getData().getFollow_anchor_num();
                            int comment_num = getUnreadCount.getData().getComment_num();
                            int system_num = getUnreadCount.getData().getSystem_num();
                            getUnreadCount.getData().getShells_num();
                            shells = getUnreadCount.getData().getAd_url();
                            // Stored before the dot is set, so a later message-count answer can
                            // combine it with its own count.
                            mHasFollowNews = follow_anchor_num > 0;
                            if(follow_anchor_num>0){
                                // A count of 3 shows "3位" next to the followed-anchor row.
                                mDataBinding.myAuchorNumberTv.setText(follow_anchor_num + "位");
                                mDataBinding.myAuchorNumberTv.setVisibility(View.VISIBLE);
                                mDataBinding.setHasMsg(true);
                            }else {
                                mDataBinding.myAuchorNumberTv.setVisibility(View.GONE);
                                mDataBinding.setHasMsg(mHasNewMsg);
                            }
                            // Comment badge: 1 to 99 shows the number, 100 or more shows "..."
                            // (150 gives "..."), and 0 or below hides it along with its
                            // background.
                            if(comment_num>0&&comment_num<100){
                                mDataBinding.receivedCommentsTv.setVisibility(View.VISIBLE);
                                mDataBinding.setShowBackGround(true);
                                mDataBinding.receivedCommentsTv.setText("" + comment_num);
                            }else if (comment_num>=100){
                                mDataBinding.receivedCommentsTv.setVisibility(View.VISIBLE);
                                mDataBinding.setShowBackGround(true);
                                mDataBinding.receivedCommentsTv.setText("...");
                            }else if(comment_num<1){
                                mDataBinding.receivedCommentsTv.setVisibility(View.GONE);
                                mDataBinding.setShowBackGround(false);
                            }
                            // The system badge uses the same thresholds, but it toggles only the
                            // binding flag rather than setting the view's visibility directly.
                            if(system_num>0&&system_num<100){
                                mDataBinding.setSystemMessage(true);
                                mDataBinding.systemMessageTv.setText("" + system_num);
                            }else if (system_num>=100){
                                mDataBinding.setSystemMessage(true);
                                mDataBinding.systemMessageTv.setText("...");
                            }else if(system_num<1){
                                mDataBinding.setSystemMessage(false);
                            }
                        }
                    }
                });
    }
}
