/*
 * Compresses bitmaps to JPEG within a 32 KB limit, sends WeChat payment requests built from three
 * kinds of server order, and checks share messages before they are sent. Each payment method gets
 * a freshly registered IWXAPI from getWXApiInstance. It then calls checkWXApiSupport, which shows
 * a toast and returns false if WeChat is missing or too old. Only after that does it copy the
 * order's fields into a PayReq and call sendReq. The three payment methods differ only in the
 * order type they read and the extData tag they attach.
 */
package com.quarero.tinber.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.oneyuan.CreateOrder;
import com.quarero.tinber.api.resp.tickpay.TickPay;
import com.quarero.tinber.bean.pay.WXUnifiedOrder;
import com.quarero.tinber.view.OnlyToast;

import java.io.ByteArrayOutputStream;

public class WXUtil {

    // 解决byte[] 大小(32k最佳)
    public static byte[] bmpToByteArray(final Bitmap bmp,
                                        final boolean needRecycle, int quality) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Each pass recompresses the original bmp, not the previous output, so lowering the
        // quality does not add loss on top of loss.
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The limit of 32 * 1024 = 32768 bytes is the same one checkShareArgs enforces on
        // thumbData.
        if (result.length > 32 * 1024) {
            // Quality drops by 10 while it is above 10, then by 1. For example, starting at 95 it
            // goes 85, 75 … 15, 5, 4, 3, 2, 1, and null is returned if quality 1 still exceeds the
            // limit.
            if (quality > 10) {
                quality = quality - 10;
            } else if (quality > 1) {
                // 质量很差了，以1为compress的单位,压到想要的大小。
                quality = quality - 1;
            } else {
                return null;
            }
            // The retry passes the caller's needRecycle on, so the source bitmap is recycled once
            // a retry fits only if the caller asked for it. When null is returned, the bitmap is not
            // recycled.
            result = bmpToByteArray(bmp, needRecycle, quality);
        } else {
            if (needRecycle) {
                bmp.recycle();
            }
        }
        return result;
    }

    /**
     * 发起微信支付
     *
     * @param context
     * @param WXUnifiedOrder 统一下单结果
     * @param extData        附加数据
     */
    public static void pay(Context context, WXUnifiedOrder WXUnifiedOrder, String extData) {
        IWXAPI api = getWXApiInstance(context);
        // If WeChat is missing or unsupported, no request is sent and only the toast from
        // checkWXApiSupport tells the user why.
        if (checkWXApiSupport(context, api)) {
            PayReq request = new PayReq();
            request.extData = extData;
            request.appId = WXUnifiedOrder.getAppid();
            request.partnerId = WXUnifiedOrder.getPartnerid();
            request.nonceStr = WXUnifiedOrder.getNoncestr();
            request.packageValue = WXUnifiedOrder.getPackageX();
            String prepayId = WXUnifiedOrder.getPrepayid();
            request.prepayId = prepayId;
            // The timestamp is turned into its string form by concatenating it with an empty
            // string.
            request.timeStamp = WXUnifiedOrder.getTimestamp() + "";
            request.sign = WXUnifiedOrder.getSign();
            // The payment outcome is not returned to this method.
            api.sendReq(request);
        }
    }

    public static void tickcar(Context context, TickPay tickPay) {
        IWXAPI api = getWXApiInstance(context);
        if (checkWXApiSupport(context, api)) {
            PayReq request = new PayReq();
            // The fixed extData tag marks this payment type apart from pay, which takes a
            // caller-supplied tag, and buycar, which uses its own fixed tag.
            request.extData = "tickpay";
            request.appId = tickPay.getAppid();
            request.partnerId = tickPay.getPartnerid();
            request.nonceStr = tickPay.getNoncestr();
            request.packageValue = tickPay.getPackages();
            String prepayId = tickPay.getPrepayid();
            request.prepayId = prepayId;
            request.timeStamp = tickPay.getTimestamp() + "";
            request.sign = tickPay.getSign();
            api.sendReq(request);
        }
    }

    public static void buycar(Context context, CreateOrder createOrder) {
        IWXAPI api = getWXApiInstance(context);
        if (checkWXApiSupport(context, api)) {
            PayReq request = new PayReq();
            request.extData = "一元购";
            request.appId = createOrder.getAppid();
            request.partnerId = createOrder.getPartnerid();
            request.nonceStr = createOrder.getNoncestr();
            request.packageValue = createOrder.getPackages();
            String prepayId = createOrder.getPrepayid();
            request.prepayId = prepayId;
            request.timeStamp = createOrder.getTimestamp() + "";
            request.sign = createOrder.getSign();
            api.sendReq(request);
        }
    }

    /**
     * 获取WXAPI
     *
     * @param context
     * @return
     */
    public static IWXAPI getWXApiInstance(Context context) {
        // A new instance is created and registered on every call, and no caller here keeps it.
        IWXAPI wx_api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        wx_api.registerApp("YOUR_WX_APP_ID");
        return wx_api;
    }

    public static boolean checkWXApiSupport(Context context, IWXAPI api) {
        // Installation is checked before API support, so each failure gets its own message.
        if (api.isWXAppInstalled()) {
            if (api.isWXAppSupportAPI()) {
                return true;
            }
            OnlyToast.show(context.getString(R.string.wx_version_update));
        } else {
            OnlyToast.show(context.getString(R.string.wx_not_installed));
        }
        return false;
    }

    public static boolean checkShareArgs(WXMediaMessage message) {
        // The checks run in order and the first failure logs and returns false. For type 8,
        // thumbData must be non-empty; thumbData is at most 32768 bytes; title is at most 512
        // characters, description at most 1024, mediaTagName at most 64, and messageAction and
        // messageExt at most 2048 each.
        if (message.getType() == 8
                && (message.thumbData == null || message.thumbData.length == 0)) {
            Log.d("WXMediaMessage", "checkArgs fail, thumbData should not be null when send emoji");
            return false;
        } else if (message.thumbData != null && message.thumbData.length > 32768) {
            Log.d("WXMediaMessage", "checkArgs fail, thumbData is invalid");
            return false;
        } else if (message.title != null && message.title.length() > 512) {
            Log.d("WXMediaMessage", "checkArgs fail, title is invalid");
            return false;
        } else if (message.description != null && message.description.length() > 1024) {
            Log.d("WXMediaMessage", "checkArgs fail, description is invalid");
            return false;
        } else if (message.mediaObject == null) {
            Log.d("WXMediaMessage", "checkArgs fail, mediaObject is null");
            return false;
        } else if (message.mediaTagName != null && message.mediaTagName.length() > 64) {
            Log.d("WXMediaMessage", "checkArgs fail, mediaTagName is too long");
            return false;
        } else if (message.messageAction != null && message.messageAction.length() > 2048) {
            Log.d("WXMediaMessage", "checkArgs fail, messageAction is too long");
            return false;
        } else if (message.messageExt != null && message.messageExt.length() > 2048) {
            Log.d("WXMediaMessage", "checkArgs fail, messageExt is too long");
            return false;
        }

        return message.mediaObject.checkArgs();
    }
}
