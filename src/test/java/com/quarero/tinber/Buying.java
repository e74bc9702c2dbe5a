package com.quarero.tinber;

import android.app.Activity;

import com.quarero.tinber.view.ItemView;
import com.quarero.tinber.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.smtt.sdk.WebView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Steps the paying tests share: the login state as the login code writes it, the web pages' links, the address form, WeChat's answer. */
public final class Buying {

    private static android.webkit.WebView web(WebView x5) {
        return (android.webkit.WebView) x5.getChildAt(0);
    }

    /** Types a delivery address into the screen's address form: 张三, 13900000000, 北京市, the zone and the street. */
    public static void address(Activity screen, String zone, String street) {
        ItemView items = screen.findViewById(R.id.receive_info_item_view);
        String[] tags = {"recipient", "recipientMobileNumber", "province", "city", "zone", "address"};
        String[] values = {"张三", "13900000000", "北京市", "北京市", zone, street};
        for (int i = 0; i < tags.length; i++) {
            items.setContentByTag(tags[i], values[i]);
        }
    }

    /** The page follows a link such as app://tickPayMent?order_sn=…, as a tap in the page does. */
    public static void tap(WebView x5, String url) {
        Shadows.shadowOf(web(x5)).getWebViewClient().shouldOverrideUrlLoading(web(x5), url);
        StartApp.settle(1500);
    }

    public static String loaded(WebView x5) {
        return Shadows.shadowOf(web(x5)).getLastLoadedUrl();
    }

    /** The page the web view shows: Robolectric's web view loads nothing, so it is fetched as a browser would, through the proxy. */
    public static String page(WebView x5) {
        try (java.io.InputStream in = new java.net.URL(loaded(x5)).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The address of the shown page's link whose text is text. */
    public static String link(WebView x5, String text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<a href=\"([^\"]*)\">" + text + "</a>").matcher(page(x5));
        if (!m.find()) throw new AssertionError("no link " + text + " in " + page(x5));
        return m.group(1);
    }

    public static String script(WebView x5) {
        return Shadows.shadowOf(web(x5)).getLastEvaluatedJavascript();
    }

    /** WeChat's payment answer reaching WXPayEntryActivity; the SDK stand-in never sends one, only a test does. */
    public static WXPayEntryActivity wechatAnswers(String extData, int errCode) {
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.extData = extData;
        resp.errCode = errCode;
        entry.onResp(resp);
        StartApp.settle(1500);
        return entry;
    }
}
