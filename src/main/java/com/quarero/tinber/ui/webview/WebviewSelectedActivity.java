/*
 * Shows a web page inside a title-barred activity and connects the page to native screens,
 * playback and file pickers. The page address comes from the "url" intent extra, and page actions
 * arrive through the web view's app-action listener. For radio and program actions, the activity
 * fetches details with ApiClient, caches them, and starts playback through a PlayerHelper that is
 * bound in initWidget and unbound in onDestroy. When the page asks for a file, its callback is
 * stored in a field and a gallery/camera dialog is shown. onActivityResult then answers that
 * callback with a file URI or null and clears the field. Back, close and the hardware back key all
 * walk the page history first.
 */
package com.quarero.tinber.ui.webview;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.req.SimpleSubscriber;
import com.quarero.tinber.api.resp.customer.GetCustomerResp;
import com.quarero.tinber.api.resp.live.GetRadioInfoResp;
import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.api.resp.live.RadioMenuInfo;
import com.quarero.tinber.api.resp.program.GetProgramInfoResp;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.download.ProgramCacheHelper;
import com.quarero.tinber.base.download.RadioCacheHelper;
import com.quarero.tinber.databinding.ActivitySelectedWebviewBinding;
import com.quarero.tinber.html.AppAction;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.home.HomeFragmentActivity;
import com.quarero.tinber.ui.home.aod.detail.AlbumDetails1Activity;
import com.quarero.tinber.ui.player.utils.NotNetPlay;
import com.quarero.tinber.ui.pointExchange.ShoutRedActivity;
import com.quarero.tinber.ui.share.ShareActivity;
import com.quarero.tinber.utils.ImageUtil;
import com.quarero.tinber.utils.dialog.DialogUtils;
import com.quarero.tinber.view.OnlyToast;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WebviewSelectedActivity extends BaseDataBindingFragmentActivity<ActivitySelectedWebviewBinding> {
    /**
     * Created and bound to the play service in initWidget. Radio, program and pause actions use
     * it, and onDestroy unbinds it.
     */
    PlayerHelper mPlayerHelper;
    String url;
    /**
     * Set from the last toRedPacket action and forwarded to ShoutRedActivity as "eventID".
     * radio_id is also overwritten by playRadio.
     */
    String interaction_id;
    String radio_id;
    /**
     * Pending callback from onShowFileChooser, which takes an array of URIs. It is non-null only
     * while a chooser result is outstanding, and each result or cancel path sets it back to null
     * after answering.
     */
    public ValueCallback<Uri[]> mUploadMsgForAndroid5;
    /**
     * Pending single-URI callback from openFileChooser. A new chooser is only started while this
     * is null, so every result path must clear it or later upload requests are ignored.
     */
    ValueCallback<Uri> mUploadMessage;
    /**
     * Intent last used for the gallery pick. ImageUtil.retrievePath reads it together with the
     * returned data to resolve the file path.
     */
    Intent mSourceIntent;
    /**
     * The three request codes are distinct, so onActivityResult can tell gallery, camera and plain
     * file-chooser results apart.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 0;
    private static final int REQUEST_CODE_IMAGE_CAPTURE = 1;
    public static final int FILECHOOSER_RESULTCODE = 2;

    /**
     * Returns null when the extra is absent, so the "launch".equals(...) checks elsewhere treat a
     * missing extra as a normal back.
     */
    final String getLaunch() {
        return getIntent().getStringExtra("launch");
    }

    /**
     * Opens the album detail screen with the page's album fields. ProgramListId is passed
     * unchanged, while the other values are string-concatenated.
     */
    final void openAlbumDetailActivity(String name, String ProgramListId, String album_describe,
                                       String album_logo, String Album_type) {
        Intent intent = new Intent(this, AlbumDetails1Activity.class);
        // Prefixing with "" makes Java write a null argument as the text "null" instead of storing
        // a null extra.
        intent.putExtra("album_describe", "" + album_describe);
        intent.putExtra("album_name", "" + name);
        intent.putExtra("album_logo", "" + album_logo);
        intent.putExtra("ProgramListId", ProgramListId);
        intent.putExtra("program_type", "" + Album_type);
        // An empty programId is sent, so the detail screen gets no preselected program.
        intent.putExtra("programId", "");
        startActivity(intent);
    }

    /**
     * Re-reads the "url" extra each time and loads it, so the field always matches the launching
     * intent.
     */
    private void refreshData() {
        url = getIntent().getStringExtra("url");
        mDataBinding.pointPrizeInfoWebview.loadUrl(url);
    }

    /**
     * 校验手机号是否为空
     *
     * @param url
     */
    final void reqGetCustomerInfo(final String url) {
        // A returnCD of 1 means success. The number is then checked, and either a dialog is shown
        // or the given url opens in WebviewUnitaryIndianaActivity. Errors and completion are
        // ignored, so a failed request gives no feedback.
        ApiClient.getApiService().getCustomerInfo(LoginSettings.getCustomerID(),
                LoginSettings.getLoginToken())
                .compose(this.<GetCustomerResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCustomerResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetCustomerResp resp) {
                        if (resp.getReturnCD() == 1) {
                            // A number counts as present only if it has at least 11 characters. A
                            // 10-character value or null shows the dialog instead of opening the
                            // page.
                            if (resp.getData().getMobile_number() == null
                                    || resp.getData().getMobile_number().length() < 11) {
                                DialogUtils dialogUtils = new DialogUtils(WebviewSelectedActivity.this);
                                dialogUtils.YiYuanGouDialog();
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(WebviewSelectedActivity.this, WebviewUnitaryIndianaActivity.class);
                                intent.putExtra("url", url);
                                startActivity(intent);
                            }
                        } else if (resp.getReturnCD() == -99) {
                            AppUtil.openLoginActivity(WebviewSelectedActivity.this);
                        }
                    }
                });
    }

    /**
     * Fetches one program by id and source type. The network call runs on the IO scheduler and
     * results are delivered on the main thread.
     */
    final void reqGetProgramInfo(String programId, String sourceType) {
        ApiClient.getApiService().getProgramInfo(programId, sourceType, LoginSettings.getCustomerID())
                .compose(this.<GetProgramInfoResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<GetProgramInfoResp>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(GetProgramInfoResp resp) {
                        if (resp.getReturnCD() == 1) {
                            OverProgram data = resp.getData();
                            // The program image is copied into the album logo field before the
                            // record is cached and saved as the last played program.
                            data.setAlbum_logo(data.getProgram_image());
                            // Current playback is stopped before the new program is cached, saved
                            // and played.
                            mPlayerHelper.stop();
                            ProgramCacheHelper.getInstance().saveProgramInfo(data);
                            PlayerSettings.saveLastPlayProgram(data);
                            NotNetPlay.play(WebviewSelectedActivity.this, mPlayerHelper);
                        }
                    }
                });
    }

    /**
     * Fetches a radio station, saves it as the last played radio, caches its schedule entries,
     * then starts playback. The device IMEI is sent along with the customer id.
     */
    final void reqGetRadioInfo(final String radioId) {
        ApiClient.getApiService().getRadioInfo(radioId,
                LoginSettings.getCustomerID(), SystemTool.getPhoneIMEI(this))
                .compose(this.<GetRadioInfoResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRadioInfoResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("错误信息：", "" + e);
                    }

                    @Override
                    public void onNext(GetRadioInfoResp resp) {
                        // Only a returnCD of 1 is handled. Any other value leaves playback and
                        // cache unchanged.
                        if (resp.getReturnCD() == 1) {
                            RadioInfo data = resp.getData();
                            // The id from the request is written back onto the response, and its
                            // type is set to "0" before saving.
                            data.setRadio_id(radioId);
                            data.setType("0");
                            PlayerSettings.saveLastPlayRadio(data);
                            // The three schedule lists are tagged -1, 0 and 1 for backward,
                            // current and forward. Each entry also copies the station's has_menu
                            // flag, id and image before it is cached.
                            List<RadioMenuInfo> backward_menu = data.getBackward_menu();
                            List<RadioMenuInfo> current_menu = data.getCurrent_menu();
                            List<RadioMenuInfo> forward_menu = data.getForward_menu();
                            for (RadioMenuInfo bMenuInfo : backward_menu) {
                                bMenuInfo.setType("-1");
                                bMenuInfo.setHas_menu(data.getHas_menu());
                                bMenuInfo.setRadio_id(data.getRadio_id());
                                bMenuInfo.setImage_url(data.getImage_url());
                                RadioCacheHelper.getInstance().saveRadioMenuInfo(bMenuInfo);
                            }
                            for (RadioMenuInfo cMenuInfo : current_menu) {
                                cMenuInfo.setType("0");
                                cMenuInfo.setHas_menu(data.getHas_menu());
                                cMenuInfo.setRadio_id(data.getRadio_id());
                                cMenuInfo.setImage_url(data.getImage_url());
                                RadioCacheHelper.getInstance().saveRadioMenuInfo(cMenuInfo);
                            }
                            for (RadioMenuInfo fMenuInfo : forward_menu) {
                                fMenuInfo.setType("1");
                                fMenuInfo.setHas_menu(data.getHas_menu());
                                fMenuInfo.setRadio_id(data.getRadio_id());
                                fMenuInfo.setImage_url(data.getImage_url());
                                RadioCacheHelper.getInstance().saveRadioMenuInfo(fMenuInfo);
                            }
                            // Playback starts only after all three lists are cached.
                            NotNetPlay.play(WebviewSelectedActivity.this, mPlayerHelper);
                        }
                    }
                });
    }

    /**
     * Installs a progress client that shows a loading dialog below 100 and calls onRequestFinish
     * at 100. It also installs a URL client that keeps http/https links in this view and hands
     * other schemes to an external app.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setWebView() {
        mDataBinding.pointPrizeInfoWebview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress < 100) {
                    showLoadingDialog(1);
                } else {
                    onRequestFinish();
                }
            }
        });

        mDataBinding.pointPrizeInfoWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //如果要跳转到第三方应用的话返回true
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    // http and https links load in this same web view. Returning true stops the
                    // default handling.
                    view.loadUrl(url);
                    return true;
                }
                //非http链接交给已安装的第三方应用打开，未安装则弹出toast提示
                if (AppUtil.hasPackage(WebviewSelectedActivity.this, "fm.qingting.qtradio")) {
                    // For any other scheme, an ACTION_VIEW intent is tried only when a specific
                    // package is installed. Otherwise, or if no activity accepts the intent, a
                    // "not installed" toast is shown.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        OnlyToast.show("您还未安装该应用");
                    }
                    return true;
                } else {
                    OnlyToast.show("您还未安装该应用");
                }
                // Every URL is reported as handled, so the web view never loads a non-http link by
                // itself.
                return true;
            }
        });
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_selected_webview;
    }

    /**
     * Loads the page and adds a share button to the title bar.
     */
    @Override
    public void initData() {
        refreshData();
        mDataBinding.titleBar.setRightImageView(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share button calls the page's getshareparams script function. The page can
                // call back into native code through the androidShare interface registered in
                // initWidget.
                mDataBinding.pointPrizeInfoWebview.callJavaScript("getshareparams");
            }
        });
    }

    @Override
    public void initWidget() {
        // The play service bound here is released in onDestroy.
        mPlayerHelper = new PlayerHelper(this, 1162, null);
        mPlayerHelper.bindPlayService();
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Left button: steps back in page history first. With no history, a "launch" start
                // opens HomeFragmentActivity and finishes; any other start just finishes.
                if (mDataBinding.pointPrizeInfoWebview.canGoBack()) {
                    mDataBinding.pointPrizeInfoWebview.goBack();
                } else {
                    if ("launch".equals(getLaunch())) {
                        Intent intent = new Intent(WebviewSelectedActivity.this, HomeFragmentActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        onBackPressed();
                    }
                }
            }
        });
        // Exposes JsToJava to page scripts under the name androidShare. Only its
        // @JavascriptInterface method can be called.
        mDataBinding.pointPrizeInfoWebview.addJavascriptInterface(new JsToJava(), "androidShare");
        mDataBinding.titleBar.setCloseTextView("关闭", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("launch".equals(getLaunch())) {
                    Intent intent = new Intent(WebviewSelectedActivity.this, HomeFragmentActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
        // JavaScript must be on for the androidShare bridge and the callJavaScript calls.
        WebSettings settings = mDataBinding.pointPrizeInfoWebview.getSettings();
        settings.setJavaScriptEnabled(true);

        mDataBinding.pointPrizeInfoWebview.requestFocus();
        mDataBinding.pointPrizeInfoWebview.getSettings().setBuiltInZoomControls(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mDataBinding.pointPrizeInfoWebview.getSettings().setUseWideViewPort(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setLoadWithOverviewMode(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setSavePassword(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setSaveFormData(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setGeolocationEnabled(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setDomStorageEnabled(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setSupportZoom(false);
        mDataBinding.pointPrizeInfoWebview.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        // Dispatches page actions by trimmed action name. Unknown names are ignored. toRedPacket,
        // toInteraction and toDuobao require login and open the login screen otherwise.
        mDataBinding.pointPrizeInfoWebview.setOnAppActionListener(new AppActionWebview.OnAppActionListener() {
            @Override
            public void onAppAction(AppAction action) {
                String actionName = action.getAction().trim();
                if (actionName.equals("toRedPacket")) {
                    interaction_id = action.getParam("interaction_id");
                    radio_id = action.getParam("radio_id");
                    if (!LoginSettings.hasLogin())
                        AppUtil.openLoginActivity(WebviewSelectedActivity.this);
                    else {
                        Intent intent = new Intent(WebviewSelectedActivity.this, ShoutRedActivity.class);
                        intent.putExtra("eventID", interaction_id);
                        intent.putExtra("radioId", radio_id);
                        startActivity(intent);
                    }
                } else if (actionName.equals("playRadio")) {
                    radio_id = action.getParam("radio_id");
                    // Fetches the station and starts playback asynchronously. Nothing plays if the
                    // request fails.
                    reqGetRadioInfo(radio_id);
                } else if (actionName.equals("pauseRadio")) {
                    // Stops whatever PlayerHelper is playing, radio or program.
                    mPlayerHelper.stop();
                } else if (actionName.equals("playAlbum")) {
                    String album_name = action.getParam("album_name");
                    String album_id = action.getParam("album_id");
                    String album_describe = action.getParam("album_describe");
                    String album_logo = action.getParam("album_logo");
                    String album_type = action.getParam("album_type");
                    try {
                        // The album name and description arrive URL-encoded and are decoded as
                        // UTF-8. The id, logo and type are passed through unchanged. UTF-8 is
                        // always supported, so the catch is not expected to run.
                        openAlbumDetailActivity(URLDecoder.decode(album_name, "UTF-8"), album_id, URLDecoder.decode(album_describe, "UTF-8"), album_logo, album_type);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else if (actionName.equals("playSource")) {
                    String program_id = action.getParam("program_id");
                    String source_type = action.getParam("source_type");
                    // Fetches the program, then stops current playback and starts the new program.
                    reqGetProgramInfo(program_id, source_type);
                } else if (actionName.equals("toInteraction")) {
                    if (!LoginSettings.hasLogin())
                        AppUtil.openLoginActivity(WebviewSelectedActivity.this);
                    else {
                        String customerID = LoginSettings.getCustomerID();
                        String param = action.getInteractionurl();
                        String Str = param.replace("url=", "");//url前面那串多余字符干掉
                        String[] split = Str.split("[?]");
                        // Expects at least two '?' after "url=" is removed, for example
                        // "url=a?b?c" becomes "a?b?c", splits to [a, b, c], and sends "b?c" with
                        // the customer id to the page's getCustomer function.
                        mDataBinding.pointPrizeInfoWebview.callJavaScript("getCustomer", split[1] + "?" + split[2], customerID);
                    }
                } else if (actionName.equals("toDuobao")) {//判断如果去夺宝，查询用户是否有手机号
                    if (!LoginSettings.hasLogin())
                        AppUtil.openLoginActivity(WebviewSelectedActivity.this);
                    else {
                        String radio_id = action.getParam("radio_id");
                        String goods_id = action.getParam("goods_id");
                        // Builds the detail URL from radio_id, goods_id and the customer id.
                        // reqGetCustomerInfo opens it only after the phone-number check passes.
                        reqGetCustomerInfo("http://m.radio.example/duobao/detail?radio_id=" + radio_id + "&goods_id=" + goods_id + "&user_center_id="
                                + LoginSettings.getCustomerID());
                    }
                }
            }
        });
        // This chrome client handles both file-chooser forms, the progress bar and the title. It
        // is the last chrome client set in this method, so it is the one in effect from here on.
        mDataBinding.pointPrizeInfoWebview.setWebChromeClient(new WebChromeClient() {

            @SuppressWarnings("unused")
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                // The one-argument form forwards with an empty accept type, which the two-argument
                // form ignores anyway.
                openFileChooser(uploadMsg, "");
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                // Only one single-URI request runs at a time. While mUploadMessage is set, further
                // requests are dropped, and the result arrives with FILECHOOSER_RESULTCODE.
                if (mUploadMessage == null) {
                    mUploadMessage = uploadMsg;
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("*/*");
                    startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
                }
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooser(uploadMsg, acceptType);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // Any earlier array callback is replaced without being answered. The
                // gallery/camera dialog then decides which request code is used.
                mUploadMsgForAndroid5 = filePathCallback;
                showOptions();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden. Below 100 it is shown again if needed and set to the
                // current value.
                if (newProgress == 100) {
                    mDataBinding.pb.setVisibility(View.GONE);
                } else {
                    if (mDataBinding.pb.getVisibility() == View.GONE) {
                        mDataBinding.pb.setVisibility(View.VISIBLE);
                    }
                    mDataBinding.pb.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title bar follows the title of each page loaded.
                mDataBinding.titleBar.setTitleTextView(title);
            }
        });
    }

    /**
     * js 和java交互
     */
    private class JsToJava {
        /**
         * Callable from page script as androidShare.jsMethod. It opens ShareActivity with the
         * given share fields. flag is not used, and "hide" is always set.
         */
        @JavascriptInterface
        public void jsMethod(String flag, String title, String description, String image, String linkUrl, String wxShareUrl) {
            Intent intent = new Intent(WebviewSelectedActivity.this, ShareActivity.class);
            // CLEAR_TOP reuses an existing ShareActivity in the task and removes the activities
            // above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("bcimage", image);
            intent.putExtra("bctitle", title);
            intent.putExtra("bcdescription", description);
            intent.putExtra("bclinkUrl", linkUrl);
            intent.putExtra("wxshareurl", wxShareUrl);

            intent.putExtra("hide", "hide");
            startActivity(intent);
        }
    }

    /**
     * Answers every pending file callback with null and clears it. This ends the page's pending
     * request and lets the next chooser start. It is used for dialog cancel and all failure paths.
     */
    private class ReOnCancelListener implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialog) {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
            if (mUploadMsgForAndroid5 != null) {
                mUploadMsgForAndroid5.onReceiveValue(null);
                mUploadMsgForAndroid5 = null;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, including the user backing out, cancels both pending
        // callbacks.
        if (resultCode != RESULT_OK) {
            new ReOnCancelListener().onCancel(null);
        } else {
            switch (requestCode) {
                case REQUEST_CODE_PICK_IMAGE:
                    try {
                        // A result with no pending callback is ignored. The single-URI callback
                        // takes precedence when both are set.
                        if (mUploadMessage != null || mUploadMsgForAndroid5 != null) {
                            // The path is resolved from the saved gallery intent and the returned
                            // data. A missing or empty path cancels the request instead of sending
                            // a bad URI.
                            String sourcePath = ImageUtil.retrievePath(this, mSourceIntent, data);
                            if (!TextUtils.isEmpty(sourcePath) && new File(sourcePath).exists()) {
                                Uri uri = Uri.fromFile(new File(sourcePath));
                                if (mUploadMessage != null) {
                                    mUploadMessage.onReceiveValue(uri);
                                    mUploadMessage = null;
                                } else {
                                    mUploadMsgForAndroid5.onReceiveValue(new Uri[]{uri});
                                    mUploadMsgForAndroid5 = null;
                                }
                            } else {
                                Log.w("webview", "sourcePath empty or not exists.");
                                new ReOnCancelListener().onCancel(null);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        new ReOnCancelListener().onCancel(null);
                    }
                    break;
                case REQUEST_CODE_IMAGE_CAPTURE:
                    try {
                        //mUploadMessage不为空的时候才请求
                        if ((mUploadMessage != null || mUploadMsgForAndroid5 != null)) {
                            // The camera writes to a path held by ImageUtil, so the returned
                            // intent is not read. The file must exist before its URI is delivered.
                            String filePath = ImageUtil.getTakePicturePath();
                            if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                                Uri uri = Uri.fromFile(new File(filePath));
                                if (mUploadMessage != null) {
                                    mUploadMessage.onReceiveValue(uri);
                                    mUploadMessage = null;
                                } else {
                                    mUploadMsgForAndroid5.onReceiveValue(new Uri[]{uri});
                                    mUploadMsgForAndroid5 = null;
                                }
                            } else {
                                Log.w("webview", "sourcePath empty or not exists.");
                                new ReOnCancelListener().onCancel(null);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.w("webview", "异常：e=" + e.toString());
                        new ReOnCancelListener().onCancel(null);
                    }
                    break;
                case FILECHOOSER_RESULTCODE:
                    // Only the single-URI callback is answered here. A null intent or null data
                    // URI is passed on as null.
                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(data == null ? null : data.getData());
                        mUploadMessage = null;
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes directly, so every back path ends this activity without further checks.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the play service bound in initWidget.
        mPlayerHelper.unbindPlayService();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks page history first. Only with no history does it leave, using the
        // same "launch" rule as the title bar. It always returns true, so the system back is never
        // run here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDataBinding.pointPrizeInfoWebview.canGoBack()) {
                mDataBinding.pointPrizeInfoWebview.goBack();

            } else {
                if ("launch".equals(getLaunch())) {
                    Intent intent = new Intent(this, HomeFragmentActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    onBackPressed();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the web view exists, only ACTION_MOVE events are forwarded to it. Every touch
        // event reaching the activity is reported as consumed.
        if (mDataBinding.pointPrizeInfoWebview != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    mDataBinding.pointPrizeInfoWebview.onTouchEvent(event);
                    break;
            }
            return true;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Asks whether the upload comes from the gallery or the camera. Cancelling the dialog cancels
     * the pending file callbacks through ReOnCancelListener.
     */
    public void showOptions() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setOnCancelListener(new ReOnCancelListener());
        builder.setTitle("选择照片");
        builder.setItems(R.array.options, new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            @Override   public void onClick(DialogInterface dialog, int which) {
                // Item 0 of R.array.options picks from the gallery. Any other index takes a photo.
                // The intent is kept in mSourceIntent so onActivityResult can resolve the gallery
                // path.
                if (which == 0) {
                    //Choose image from gallery
                    mSourceIntent = ImageUtil.choosePicture();
                    startActivityForResult(mSourceIntent, REQUEST_CODE_PICK_IMAGE);

                } else {
                    //Take picture via camera
                    mSourceIntent = ImageUtil.takeBigPicture();
                    startActivityForResult(mSourceIntent, REQUEST_CODE_IMAGE_CAPTURE);

                }
            }
        });

        builder.show();
    }

}
