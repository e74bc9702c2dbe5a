/*
 * Shares a ShareInfo to WeChat friends, WeChat Moments, Weibo or QQ, chosen by the channel strings
 * "1" to "4". The context must be an Activity, because init and the QQ and Weibo calls cast it.
 * share first checks the target app with a canShareTo method, which shows a toast when the app is
 * missing or too old, and then dispatches. WeChat and Weibo sends run on new threads because
 * getShareImage may download over the network. The host activity must forward onActivityResult to
 * weiboAuthorizeCallbackOnActivityResult and Weibo response intents to handleWeiboResponse.
 */
package com.quarero.tinber.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.utils.WXUtil;

import java.io.InputStream;
import java.net.URL;

import org.kymjs.kjframe.ui.ViewInject;

public class OneKeyShare {

    IWXAPI mWXAPI;
    Context mContext;
    
    /**
     * The edge length in pixels of the square that getShareImage scales images to.
     */
    private static final int DEST_SIZE = 175;
    /**
     * Read when shareToQQ runs, so set it through setQQShareResultListener before sharing to QQ.
     */
    private IUiListener mQQResultListener;

    /** 微信朋友 */
    public static final String SHARE_CHANNEL_WX = "1";
    /** 微信朋友圈 */
    public static final String SHARE_CHANNEL_WX_ZONE = "2";
    /** 微博 */
    public static final String SHARE_CHANNEL_WEIBO = "3";
    /** QQ */
    public static final String SHARE_CHANNEL_QQ = "4";

    /** 微博分享接口实例 */
    private IWeiboShareAPI mWeiboShareAPI;
    private SsoHandler mSsoHandler;
    private Tencent mTencent;

    public OneKeyShare(Context context) {
        mContext = context;
        init();
    }

    /**
     * A stored valid token lets the share go straight to a background thread. Otherwise client SSO
     * runs first, and on success the new token is saved, so later shares skip authorization. An
     * invalid token shows the bundle's "code" in a toast, while exceptions and cancellation are
     * ignored silently.
     */
    private void authShareWeibo(final ShareInfo info) {
        Oauth2AccessToken accessToken = AccessTokenKeeper
                .readAccessToken(mContext);
        if (accessToken.isSessionValid()) {
            Thread thread = new Thread(new Runnable() {
                public void run() {
                    shareToWeibo(info);
                }

            });
            thread.start();
        } else {
            mSsoHandler.authorizeClientSso(new WeiboAuthListener() {
                @Override
                public void onWeiboException(WeiboException arg0) {
                }

                @Override
                public void onComplete(Bundle bundle) {
                    Oauth2AccessToken newToken = Oauth2AccessToken.parseAccessToken(bundle);
                    if (newToken.isSessionValid()) {
                        AccessTokenKeeper.writeAccessToken(mContext, newToken);
                        Thread thread = new Thread(new Runnable() {
                            public void run() {
                                shareToWeibo(info);
                            }

                        });
                        thread.start();
                    } else {
                        String code = bundle.getString("code");
                        ViewInject.toast("error:" + code);
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        }

    }

    private boolean canShareToQQ() {
        boolean result = true;
        // SSO support is used as the test for whether QQ is installed.
        if (!mTencent.isSupportSSOLogin(((Activity)mContext))) {
            ViewInject.toast(mContext.getString(R.string.qq_not_installed));
            result = false;
        }
        return result;

    }

    private boolean canShareToWX() {
        if (mWXAPI.isWXAppInstalled()) {
            if (mWXAPI.isWXAppSupportAPI()) {
                return true;
            } else {
                ViewInject.toast(mContext.getString(R.string.wx_version_update));
                return false;
            }
        } else {
            ViewInject
                    .toast(mContext.getString(R.string.wx_not_installed));
            return false;
        }
    }

    private boolean canShareToWeibo() {
        if (mWeiboShareAPI.isWeiboAppInstalled()) {
            // The app must support the share API and report a support level strictly greater than
            // 10351; otherwise the update toast is shown.
            if (mWeiboShareAPI.isWeiboAppSupportAPI()
                    && mWeiboShareAPI.getWeiboAppSupportAPI() > 10351) {
                return true;
            } else {
                ViewInject.toast(mContext
                        .getString(R.string.weibo_version_update));
                return false;
            }
        } else {
            ViewInject.toast(mContext
                    .getString(R.string.weibo_not_installed));
            return false;
        }
    }

    /**
     * 微信分享指定尺寸(长宽边)对应的图片
     */
    final Bitmap getShareImage(ShareInfo info) {
        // The URL is read with a blocking stream, so this must run off the main thread.
        String imgUrl = info.getImageUrl();
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(imgUrl)) {
            try {
                URL url = new URL(imgUrl);
                InputStream inputStream = url.openStream();
                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (Exception e) {
                // A failed download only logs, and the local fallback below takes over.
                e.printStackTrace();
            }
        }
        // An empty URL or a failed decode falls back to the local share image at AppUtil's path.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeFile(AppUtil.getLocalShareImagePath(mContext));
        }
        // Only the height is checked and the output is square, e.g. a 400x300 image becomes
        // 175x175, while a 300x150 image is returned unscaled.
        if (bitmap.getHeight() > DEST_SIZE) {
            return Bitmap.createScaledBitmap(bitmap, DEST_SIZE, DEST_SIZE,
                    true);
        }
        return bitmap;
    }

    private void init() {
        /** 微信分享接口实例 */
        mWXAPI = WXAPIFactory.createWXAPI(mContext, ShareConstants.WX_APP_ID, false);
        /** 将应用的appId注册到微信 */
        mWXAPI.registerApp(ShareConstants.WX_APP_ID);
        AuthInfo weiboAuthInfo = new AuthInfo(mContext,
                ShareConstants.WEIBO_APP_KEY, ShareConstants.WEIBO_REDIRECT_URL,
                ShareConstants.WEIBO_SCOPE);
        // SsoHandler is given the Activity, while the Tencent instance below gets the application
        // context.
        mSsoHandler = new SsoHandler(((Activity)mContext),
                weiboAuthInfo);
        mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(mContext,
                ShareConstants.WEIBO_APP_KEY);
        mWeiboShareAPI.registerApp();
        // 创建qq登陆对象
        mTencent = Tencent.createInstance("YOUR_TENCENT_APP_ID", mContext
                .getApplicationContext());
    }

    private void shareToQQ(ShareInfo info) {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", info.getText());
        bundle.putString("summary", info.getDescription());
        bundle.putString("targetUrl", info.getLinkUrl());
        String imgUrl = info.getImageUrl();
        // Without a remote image, the local share image path goes under the local-image key
        // instead.
        if (TextUtils.isEmpty(imgUrl)) {
            bundle.putString("imageLocalUrl", AppUtil.getLocalShareImagePath(mContext));
        } else {
            bundle.putString("imageUrl", imgUrl);
        }
        mTencent.shareToQQ(((Activity)mContext), bundle, mQQResultListener);

    }

    /**
     * 微信分享
     * @param isTimeLine true朋友圈，false好友
     */
    private void shareToWX(final ShareInfo info, final boolean isTimeLine) {
        // A new thread is used because getShareImage may fetch the image over the network.
        new Thread(new Runnable() {

            @Override
            public void run() {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = info.getLinkUrl();
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = info.getText();
                msg.description = info.getDescription();
                Bitmap bmp = getShareImage(info);
                if (bmp != null) {
                    msg.thumbData = WXUtil.bmpToByteArray(bmp, true, 100);
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds serves as the request's transaction identifier.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                req.scene = isTimeLine ? SendMessageToWX.Req.WXSceneTimeline
                        : SendMessageToWX.Req.WXSceneSession;
                // If WXUtil rejects the message, nothing is sent and the caller is not told.
                if (WXUtil.checkShareArgs(msg)){
                    mWXAPI.sendReq(req);
                }
            }

        }).start();
    }

    final void shareToWeibo(ShareInfo info) {
        WeiboMultiMessage mm = new WeiboMultiMessage();
        // 文本对象
        TextObject textObject = new TextObject();
        textObject.text = info.getText();
        mm.textObject = textObject;

        // 图片
        Bitmap bmp = getShareImage(info);
        if (bmp != null) {
            ImageObject imageObject = new ImageObject();
            imageObject.setImageObject(bmp);
            mm.imageObject = imageObject;
        }

        // 网页链接
        WebpageObject mediaObject = new WebpageObject();
        // Each webpage object gets a freshly generated GUID as its identifier.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = "";
        mediaObject.description = "";
        if(bmp != null){
            mediaObject.setThumbImage(bmp);
        }
        mediaObject.actionUrl = info.getLinkUrl();
        mediaObject.defaultText = "";
        mm.mediaObject = mediaObject;
        // 用transaction唯一标识一个请求
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = mm;

        mWeiboShareAPI.sendRequest(((Activity)mContext), request);
    }

    // 收到微博请求并处理完毕回调
    public void handleWeiboResponse(Intent intent, IWeiboHandler.Response listener) {
        mWeiboShareAPI.handleWeiboResponse(intent, listener);
    }

    /** Whether the channel's app is installed, without a toast. */
    public boolean isInstalled(String channel) {
        // Unlike the canShareTo checks, this shows no toast.
        if (channel.equals(SHARE_CHANNEL_QQ)) {
            return mTencent.isSupportSSOLogin((Activity) mContext);
        }
        // Any channel other than QQ and Weibo, including an unknown one, falls through to the
        // WeChat check.
        return channel.equals(SHARE_CHANNEL_WEIBO) ? mWeiboShareAPI.isWeiboAppInstalled() : mWXAPI.isWXAppInstalled();
    }

    public void setQQShareResultListener(IUiListener listener) {
        mQQResultListener = listener;
    }

    public void share(ShareInfo info, String channel) {

        // An unrecognised channel matches no branch and does nothing.
        if (channel.equals(SHARE_CHANNEL_WX)) {
            if (canShareToWX()) {
                shareToWX(info, false);
            }
        } else if (channel.equals(SHARE_CHANNEL_WX_ZONE)) {
            if (canShareToWX()) {
                shareToWX(info, true);
            }
        } else if (channel.equals(SHARE_CHANNEL_WEIBO)) {
            if (canShareToWeibo()) {
                authShareWeibo(info);
            }
        } else if (channel.equals(SHARE_CHANNEL_QQ)) {
            if (canShareToQQ()) {
                shareToQQ(info);
            }
        }

    }

    public void weiboAuthorizeCallbackOnActivityResult(int requestCode,
            int resultCode, Intent data) {
        // Forwards the activity result to the SSO handler so that the Weibo authorization flow can
        // complete.
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }

    }
}
