/*
 * Shows an in-app web page whose address comes from the "url" intent extra and lets that page
 * drive the app. Page actions arrive through the listener set in initWidget, which opens the
 * red-packet or album screens, stops playback, sends the customer id back to page script, or
 * starts a radio or program request. Those requests cache the returned data and then hand playback
 * to NotNetPlay with the shared mPlayerHelper. Page file uploads go through onShowFileChooser or
 * openFileChooser, which store a pending callback and start a picker activity. onActivityResult or
 * ReOnCancelListener then answers that callback and clears it. mPlayerHelper is created and bound
 * in initWidget, used by the action handlers, and unbound in onDestroy.
 */
package com.quarero.tinber.ui.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.req.SimpleSubscriber;
import com.quarero.tinber.api.resp.live.GetRadioInfoResp;
import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.api.resp.live.RadioMenuInfo;
import com.quarero.tinber.api.resp.program.GetProgramInfoResp;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.download.ProgramCacheHelper;
import com.quarero.tinber.base.download.RadioCacheHelper;
import com.quarero.tinber.databinding.ActivityInsideWebviewBinding;
import com.quarero.tinber.html.AppAction;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.home.aod.detail.AlbumDetails1Activity;
import com.quarero.tinber.ui.player.utils.NotNetPlay;
import com.quarero.tinber.ui.pointExchange.ShoutRedActivity;
import com.quarero.tinber.utils.ImageUtil;
import com.quarero.tinber.view.OnlyToast;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 内部webview界面
 */
public class WebviewInsideActivity extends BaseDataBindingFragmentActivity<ActivityInsideWebviewBinding> {
    /**
     * Created and bound to the play service in initWidget and unbound in onDestroy; the stop and
     * NotNetPlay.play calls below all go through this one instance.
     */
    PlayerHelper mPlayerHelper;
    /**
     * The gallery pick (0), the camera capture (1) and FILECHOOSER_RESULTCODE (2) each use a
     * different request code so onActivityResult can tell which source returned.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 0;
    private static final int REQUEST_CODE_IMAGE_CAPTURE = 1;
    /**
     * Pending single-Uri upload callback from the openFileChooser path. Non-null means the page is
     * still waiting for an answer, so openFileChooser ignores new requests until it has been
     * answered and reset to null.
     */
    ValueCallback<Uri> mUploadMessage;
    /**
     * Pending multi-Uri upload callback from onShowFileChooser. It is answered with a one-element
     * array on success or with null on cancel or failure, and then cleared.
     */
    public ValueCallback<Uri[]> mUploadMsgForAndroid5;
    /**
     * Intent last started by showOptions; the gallery branch of onActivityResult passes it back to
     * ImageUtil.retrievePath together with the result intent.
     */
    Intent mSourceIntent;
    /**
     * Holds the last value read from the intent by refreshData; radio_id and interaction_id below
     * hold the last values taken from page actions.
     */
    String url;
    String interaction_id;
    String radio_id;

    /**
     * Builds the album screen's extras. Four values are prefixed with "" so a null parameter
     * becomes the text "null" rather than a null extra, album_id is passed as given, and programId
     * is always empty.
     */
    final void openAlbumDetailActivity(String album_name, String album_id, String album_describe, String album_logo, String album_type) {
        Intent intent = new Intent(WebviewInsideActivity.this, AlbumDetails1Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("album_describe", "" + album_describe);
        bundle.putString("album_name", "" + album_name);
        bundle.putString("album_logo", "" + album_logo);
        bundle.putString("ProgramListId", album_id);
        bundle.putString("program_type", "" + album_type);
        bundle.putString("programId", "");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Re-reads the "url" extra on every call, so reloading always returns to the page the activity
     * was started with, not to the current history entry.
     */
    private void refreshData() {
        url = getIntent().getStringExtra("url");
        mDataBinding.pointPrizeInfoWebview.loadUrl(url);
    }

    /**
     * Fetches a program by id and source type for the logged-in customer. Work runs on the IO
     * scheduler, the result is handled on the main thread, and the subscription is wrapped with
     * the base class's bindToLifecycle transformer.
     */
    final void reqGetProgramInfo(String program_id, String source_type) {
        ApiClient.getApiService().getProgramInfo(program_id, source_type, LoginSettings.getCustomerID())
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
                    public void onNext(GetProgramInfoResp getProgramInfoResp) {
                        // Only a return code of 1 is handled; any other code, and any error passed
                        // to onError, leaves playback untouched.
                        if (getProgramInfoResp.getReturnCD() == 1) {
                            OverProgram programInfo = getProgramInfoResp.getData();
                            // Copies the program image into the album logo field before saving, so
                            // the cached record carries an image in that field as well.
                            programInfo.setAlbum_logo(programInfo.getProgram_image());
                            // Stops the current playback, then saves the program to the cache and
                            // as the last played item. NotNetPlay.play receives only the activity
                            // and the player helper, so these saved records are the only program
                            // data handed over here.
                            mPlayerHelper.stop();
                            ProgramCacheHelper.getInstance().saveProgramInfo(programInfo);
                            PlayerSettings.saveLastPlayProgram(programInfo);
                            NotNetPlay.play(WebviewInsideActivity.this, mPlayerHelper);

                        }
                    }
                });
    }

    /**
     * Fetches a radio by id for the current customer and device IMEI on the IO scheduler and
     * handles the result on the main thread. radio_id is final because the subscriber below reads
     * it.
     */
    final void reqGetRadioInfo(final String radio_id) {
        ApiClient.getApiService().getRadioInfo(radio_id, LoginSettings.getCustomerID(), SystemTool.getPhoneIMEI(this))
                .compose(this.<GetRadioInfoResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRadioInfoResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures are only logged; nothing is shown to the user and nothing is
                        // cached.
                        Log.d("错误信息：", "" + t);
                    }

                    @Override
                    public void onNext(GetRadioInfoResp getRadioInfoResp) {
                        if (getRadioInfoResp.getReturnCD() == 1) {
                            RadioInfo radioInfo = getRadioInfoResp.getData();
                            // Stamps the requested id and type "0" onto the response before saving
                            // it as the last played radio.
                            radioInfo.setRadio_id(radio_id);
                            radioInfo.setType("0");
                            PlayerSettings.saveLastPlayRadio(radioInfo);
                            // Each of the three schedule lists is tagged by position, -1 for
                            // backward, 0 for current and 1 for forward. Every entry also gets the
                            // radio's has_menu, id and image and is cached one by one before
                            // playback starts.
                            List<RadioMenuInfo> backwardArrayList = radioInfo.getBackward_menu();
                            List<RadioMenuInfo> currentArrayList = radioInfo.getCurrent_menu();
                            List<RadioMenuInfo> forwardArrayList = radioInfo.getForward_menu();
                            for (RadioMenuInfo radioMenuInfo1 : backwardArrayList) {
                                radioMenuInfo1.setType("-1");
                                radioMenuInfo1.setHas_menu(radioInfo.getHas_menu());
                                radioMenuInfo1.setRadio_id(radioInfo.getRadio_id());
                                radioMenuInfo1.setImage_url(radioInfo.getImage_url());
                                RadioCacheHelper.getInstance().saveRadioMenuInfo(radioMenuInfo1);
                            }
                            for (RadioMenuInfo radioMenuInfo0 : currentArrayList) {
                                radioMenuInfo0.setType("0");
                                radioMenuInfo0.setHas_menu(radioInfo.getHas_menu());
                                radioMenuInfo0.setRadio_id(radioInfo.getRadio_id());
                                radioMenuInfo0.setImage_url(radioInfo.getImage_url());
                                RadioCacheHelper.getInstance().saveRadioMenuInfo(radioMenuInfo0);
                            }
                            for (RadioMenuInfo radioMenuInfo2 : forwardArrayList) {
                                radioMenuInfo2.setType("1");
                                radioMenuInfo2.setHas_menu(radioInfo.getHas_menu());
                                radioMenuInfo2.setRadio_id(radioInfo.getRadio_id());
                                radioMenuInfo2.setImage_url(radioInfo.getImage_url());
                                RadioCacheHelper.getInstance().saveRadioMenuInfo(radioMenuInfo2);
                            }
                            // Starts playback only after every menu entry has been cached.
                            NotNetPlay.play(WebviewInsideActivity.this, mPlayerHelper);

                        }
                    }
                });
    }

    /**
     * Sets up an alternative pair of clients. The chrome client maps progress below 100 to a
     * loading dialog and 100 to onRequestFinish; the view client keeps web links inside this view.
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
            // 防止加载网页时调起系统浏览器
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // http and https links load in this same view. Any other scheme is sent to the
                // system as a VIEW intent, but only when a particular package is installed;
                // otherwise a toast is shown. For example "tel:1" with that package missing only
                // shows the toast. Both branches return true, so the WebView itself never tries to
                // open a non-web scheme.
                boolean returnValue = false;
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    returnValue = true;
                } else {
                    if (AppUtil.hasPackage(WebviewInsideActivity.this, "fm.qingting.qtradio")) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            OnlyToast.show("您还未安装该应用");
                        }
                    } else {
                        OnlyToast.show("您还未安装该应用");
                    }
                    returnValue = true;
                }
                return returnValue;
            }
        });

    }

    /**
     * Layout that holds the bound titleBar, pointPrizeInfoWebview and pb views.
     */
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_inside_webview;
    }

    /**
     * Loads the start page.
     */
    @Override
    public void initData() {
        refreshData();
    }

    @Override
    public void initWidget() {
        // The helper is bound here, before any page action can call stop or play through it.
        mPlayerHelper = new PlayerHelper(this, 1160, null);
        mPlayerHelper.bindPlayService();
        // Back arrow: goes back one page while the WebView has history, and otherwise closes the
        // screen through onBackPressed.
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDataBinding.pointPrizeInfoWebview.canGoBack()) {
                    mDataBinding.pointPrizeInfoWebview.goBack();
                } else {
                    onBackPressed();
                }
            }
        });
        // Close text finishes the activity at once, whatever history the WebView has.
        mDataBinding.titleBar.setCloseTextView("关闭", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // JavaScript has to be on for the page's own scripts, and for the callJavaScript call made
        // for toInteraction.
        mDataBinding.pointPrizeInfoWebview.getSettings().setJavaScriptEnabled(true);// 这里需要我们让webview支持js
        mDataBinding.pointPrizeInfoWebview.requestFocus();// 获取触摸焦点
        mDataBinding.pointPrizeInfoWebview.getSettings().setBuiltInZoomControls(true);
        // 自适应屏幕
        mDataBinding.pointPrizeInfoWebview.getSettings().setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // A wide viewport together with overview mode fits the page's layout width to the screen.
        mDataBinding.pointPrizeInfoWebview.getSettings().setUseWideViewPort(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setLoadWithOverviewMode(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setSavePassword(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setSaveFormData(true);// 保存表单数据
        mDataBinding.pointPrizeInfoWebview.getSettings().setGeolocationEnabled(true);//启用地理定位
        mDataBinding.pointPrizeInfoWebview.getSettings().setDomStorageEnabled(true);
        // 设置WebView缩放
        mDataBinding.pointPrizeInfoWebview.getSettings().setSupportZoom(false);
        mDataBinding.pointPrizeInfoWebview.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        // Dispatches page actions by their trimmed name; a name not listed below is ignored.
        mDataBinding.pointPrizeInfoWebview.setOnAppActionListener(new AppActionWebview.OnAppActionListener() {
            @Override
            public void onAppAction(AppAction appAction) {
                String action = appAction.getAction().trim();
                // The ids are stored in the fields even when the user is not logged in. In that
                // case only the login screen opens, and the page must send the action again
                // afterwards.
                if (action.equals("toRedPacket")) {
                    interaction_id = appAction.getParam("interaction_id");
                    radio_id = appAction.getParam("radio_id");
                    if (!LoginSettings.hasLogin()) {
                        AppUtil.openLoginActivity(WebviewInsideActivity.this);
                    } else {
                        final Intent intentRed = new Intent(WebviewInsideActivity.this, ShoutRedActivity.class);
                        intentRed.putExtra("eventID", interaction_id);
                        intentRed.putExtra("radioId", radio_id);
                        startActivity(intentRed);
                    }
                } else if (action.equals("playRadio")) {
                    // Plays the radio the page names; see reqGetRadioInfo.
                    radio_id = appAction.getParam("radio_id");
                    reqGetRadioInfo(radio_id);
                } else if (action.equals("pauseRadio")) {
                    mPlayerHelper.stop();
                } else if (action.equals("playAlbum")) {
                    // Only the album name and description are URL-decoded as UTF-8 (for example
                    // "a%20b" or "a+b" becomes "a b"); id, logo and type are passed as given.
                    // UTF-8 is a charset every Java platform must support, so the catch branch
                    // does not run for it.
                    String album_name = appAction.getParam("album_name");
                    String album_id = appAction.getParam("album_id");
                    String album_describe = appAction.getParam("album_describe");
                    String album_logo = appAction.getParam("album_logo");
                    String album_type = appAction.getParam("album_type");
                    try {
                        openAlbumDetailActivity(URLDecoder.decode(album_name, "UTF-8"), album_id, URLDecoder.decode(album_describe, "UTF-8"), album_logo, album_type);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else if (action.equals("playSource")) {
                    // Plays a single program; see reqGetProgramInfo.
                    String program_id = appAction.getParam("program_id");
                    String source_type = appAction.getParam("source_type");
                    reqGetProgramInfo(program_id, source_type);
                } else if (action.equals("toInteraction")) {
                    if (!LoginSettings.hasLogin()) {
                        AppUtil.openLoginActivity(WebviewInsideActivity.this);
                    } else {
                        String customer = LoginSettings.getCustomerID();
                        String interaction_url = appAction.getInteractionurl();
                        interaction_url = interaction_url.replace("url=", "");
                        String[] urls = interaction_url.split("[?]");
                        mDataBinding.pointPrizeInfoWebview.callJavaScript("getCustomer", urls[1] + "?" + urls[2], customer);
                    }
                }
            }
        });
        // This chrome client replaces any client set earlier on the same view, so it alone handles
        // progress, titles and file choosing from here on.
        mDataBinding.pointPrizeInfoWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress 100 hides the bar. Any lower value shows it again if hidden, so it
                // reappears for every new page load.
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
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // The title bar follows the title of whichever page is loaded.
                mDataBinding.titleBar.setTitleTextView(title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                mUploadMsgForAndroid5 = filePathCallback;
                showOptions();
                return true;
            }

            // Older WebView hooks without the override marker; all three forms end in the
            // two-argument version.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                openFileChooser(valueCallback, "");
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                // A second request made while one is still pending is ignored, and its callback is
                // never answered. This path accepts any file type and returns under
                // FILECHOOSER_RESULTCODE.
                if (mUploadMessage == null) {
                    mUploadMessage = valueCallback;
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    startActivityForResult(
                            Intent.createChooser(intent, "File Chooser"),
                            FILECHOOSER_RESULTCODE);
                }
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback,
                                        String acceptType, String capture) {
                openFileChooser(valueCallback, acceptType);
            }

        });
    }

    /**
     * A result that is not OK answers only one callback with null, the single-Uri one if it is set
     * and otherwise the array one. OK results are routed by request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        if (resultCode != Activity.RESULT_OK) {
            Uri result = null;
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            } else if (mUploadMsgForAndroid5 != null) {
                mUploadMsgForAndroid5.onReceiveValue(null);
                mUploadMsgForAndroid5 = null;
            }
        } else {
            switch (requestCode) {
                case REQUEST_CODE_PICK_IMAGE:
                    try {
                        // Nothing is pending, for example after a cancel already answered the
                        // page, so the result is dropped.
                        if (mUploadMessage == null && mUploadMsgForAndroid5 == null) {
                            return;
                        }
                        // Resolves a file path from the picker result, using the intent that
                        // started the picker as well.
                        String sourcePath = ImageUtil.retrievePath(WebviewInsideActivity.this,
                                mSourceIntent, intent);
                        // An empty or missing path answers both callbacks with null, so the page
                        // stops waiting.
                        if (TextUtils.isEmpty(sourcePath)
                                || !new File(sourcePath).exists()) {
                            Log.w("webview", "sourcePath empty or not exists.");
                            new ReOnCancelListener().onCancel(null);
                            break;
                        }
                        // The single-Uri callback wins when both are set; only one of the two
                        // receives the file.
                        Uri uri = Uri.fromFile(new File(sourcePath));
                        if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(uri);
                            mUploadMessage = null;
                        } else {
                            mUploadMsgForAndroid5.onReceiveValue(new Uri[]{uri});
                            mUploadMsgForAndroid5 = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        new ReOnCancelListener().onCancel(null);
                    }
                    break;
                case REQUEST_CODE_IMAGE_CAPTURE:
                    try {
                        if (mUploadMessage == null && mUploadMsgForAndroid5 == null) {
                            return;
                        }
                        // The camera result intent is not read; the path comes from ImageUtil,
                        // which supplies the photo file's location.
                        String sourcePath = ImageUtil.getTakePicturePath();
                        if (TextUtils.isEmpty(sourcePath)
                                || !new File(sourcePath).exists()) {
                            Log.w("webview", "sourcePath empty or not exists.");
                            new ReOnCancelListener().onCancel(null);
                            break;
                        }
                        Uri uri = Uri.fromFile(new File(sourcePath));
                        if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(uri);
                            mUploadMessage = null;
                        } else {
                            mUploadMsgForAndroid5.onReceiveValue(new Uri[]{uri});
                            mUploadMsgForAndroid5 = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.w("webview", "异常：e=" + e.toString());
                        new ReOnCancelListener().onCancel(null);
                    }
                    break;
                // Only serves the single-Uri callback started by openFileChooser; an intent with
                // no data delivers null.
                case FILECHOOSER_RESULTCODE:
                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(intent == null ? null : intent.getData());
                        mUploadMessage = null;
                    }
                    break;
                default:
            }
        }
    }

    /**
     * Closes the screen without walking back through the WebView history; history is handled in
     * onKeyDown and by the title bar arrow.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayerHelper.unbindPlayService();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent ev) {
        // Consumes the back key: goes back in the page history when possible, and otherwise
        // finishes through onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 如果webview可以回退就回退
            if (mDataBinding.pointPrizeInfoWebview.canGoBack()) {
                mDataBinding.pointPrizeInfoWebview.goBack();
            } else {
                onBackPressed();
            }
            return true;
        }
        return super.onKeyDown(keyCode, ev);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * While the bound WebView exists, every touch reaching the activity is consumed and only move
     * events are forwarded to the WebView.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDataBinding.pointPrizeInfoWebview != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    mDataBinding.pointPrizeInfoWebview.onTouchEvent(event);
                    break;
            }
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * Answers every pending upload callback with null and clears it. onCancel ignores its
     * argument, which lets onActivityResult call it with null as well as the dialog.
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

    /**
     * Item 0 of R.array.options opens the gallery and any other item the camera. Dismissing the
     * dialog triggers ReOnCancelListener, so the page is never left waiting.
     */
    public void showOptions() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setOnCancelListener(new ReOnCancelListener());
        builder.setTitle("选择照片");
        builder.setItems(R.array.options,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            mSourceIntent = ImageUtil.choosePicture();
                            startActivityForResult(mSourceIntent,
                                    REQUEST_CODE_PICK_IMAGE);
                        } else {
                            mSourceIntent = ImageUtil.takeBigPicture();
                            startActivityForResult(mSourceIntent,
                                    REQUEST_CODE_IMAGE_CAPTURE);
                        }
                    }
                });
        builder.show();
    }

    /**
     * Request code for the generic chooser started by openFileChooser; it differs from the two
     * image codes above.
     */
    public final static int FILECHOOSER_RESULTCODE = 2;
}
