/*
 * Shares a local image to a WeChat chat or to Moments through the WeChat SDK, using an app
 * drawable as the thumbnail. One lazily built instance holds the application context and the
 * IWXAPI from WXUtil. Callers get the instance, wrap a drawable ID with getShareContentPicture,
 * and pass that with a scene and an image path to shareByWebchat.
 */
package com.quarero.tinber.ui.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.quarero.tinber.utils.WXUtil;

/**
 * 微信图片分享：把本地图片分享给微信好友或朋友圈
 */
public class WechatShareManager {

    /** 缩略图边长 */
    private static final int THUMB_SIZE = 150;

    private static WechatShareManager mInstance;

    private Context mContext;
    private IWXAPI mWXApi;

    private WechatShareManager(Context context) {
        // Keeps the application context, so the process-wide singleton doesn't hold on to an
        // activity.
        mContext = context.getApplicationContext();
        mWXApi = WXUtil.getWXApiInstance(mContext);
    }

    /**
     * Only the first caller's context is used. Later calls return the same instance.
     */
    public static synchronized WechatShareManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new WechatShareManager(context);
        }
        return mInstance;
    }

    public static abstract class ShareContent {
        protected abstract int getPictureResource();
    }

    /**
     * 图片分享内容，图片资源作为缩略图
     */
    public static class ShareContentPicture extends ShareContent {
        private int pictureResource;

        public ShareContentPicture(int pictureResource) {
            this.pictureResource = pictureResource;
        }

        @Override
        protected int getPictureResource() {
            return pictureResource;
        }
    }

    /**
     * Returns the base type, while shareByWebchat takes ShareContentPicture, so callers must cast
     * the result before passing it in.
     */
    public ShareContent getShareContentPicture(int pictureResource) {
        return new ShareContentPicture(pictureResource);
    }

    /**
     * 分享本地图片
     *
     * @param scene     0 微信好友，1 朋友圈
     * @param imagePath 要分享的图片路径
     */
    public void shareByWebchat(ShareContentPicture content, int scene, String imagePath) {
        // Nothing is sent when WeChat is missing or too old; WXUtil shows the toast.
        if (!WXUtil.checkWXApiSupport(mContext, mWXApi)) {
            return;
        }
        WXImageObject imageObject = new WXImageObject();
        imageObject.imagePath = imagePath;
        WXMediaMessage msg = new WXMediaMessage(imageObject);
        // The thumbnail comes from the drawable, not from imagePath. If decoding returns null, the
        // message goes out with no thumbnail.
        Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), content.getPictureResource());
        if (bmp != null) {
            // Scales to a 150 by 150 square with filtering, whatever the source aspect ratio.
            msg.thumbData = WXUtil.bmpToByteArray(Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true), true, 100);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes each request's transaction tag different for shares made in
        // different milliseconds.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        // Only 1 selects Moments. 0 and any other value go to a single chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // If WXUtil rejects the message, nothing is sent and the caller is not told.
        if (WXUtil.checkShareArgs(msg)) {
            mWXApi.sendReq(req);
        }
    }
}
