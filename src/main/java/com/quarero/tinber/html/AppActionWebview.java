package com.quarero.tinber.html;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.SystemTool;

/**
 * app action webview<br>
 * 资源请求经由 {@link HtmlUtil} 处理<br>
 * 以 app:// 开头的url会回调 {@link OnAppActionListener} 的onAppAction方法<br>
 */
public class AppActionWebview extends WebView {

    private OnAppActionListener mListener;

    public AppActionWebview(Context context) {
        this(context, null);
    }

    public AppActionWebview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppActionWebview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Example: getJavaScript("show", "it's") gives javascript:show('it\'s'). Each argument is
     * single-quoted, and backslashes, single quotes and line breaks are escaped. A null argument
     * becomes the text null through String.valueOf. With no params the result is
     * javascript:show().
     */
    private String getJavaScript(String function, String... params) {
        StringBuilder builder = new StringBuilder();
        builder.append("javascript:").append(function).append("(");
        if (params.length > 0) {
            for (String param : params) {
                // 转义参数，避免破坏单引号字符串
                String escaped = String.valueOf(param).replace("\\", "\\\\").replace("'", "\\'")
                        .replace("\n", "\\n").replace("\r", "\\r");
                builder.append("'").append(escaped).append("'").append(",");
            }
            // Drops the comma after the last argument. It runs only when at least one argument was
            // appended.
            builder.setLength(builder.length() - 1);
        }
        builder.append(")");
        return builder.toString();
    }

    public void callJavaScript(String function) {
        // An empty array makes getJavaScript emit a call with no arguments.
        callJavaScript(function, new String[0]);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void callJavaScript(String function, String... params) {
        String javaScript = getJavaScript(function, params);
        // evaluateJavascript exists only from API 19 (KITKAT). Older versions run the script as a
        // javascript: URL, which returns no result.
        if (SystemTool.getSDKVersion() >= Build.VERSION_CODES.KITKAT) {
            evaluateJavascript(javaScript, null);
        }else {
            loadUrl(javaScript);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void init() {
        WebSettings s = getSettings();
        s.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes each load skip the cache, so every request reaches
        // shouldInterceptRequest and the network.
        s.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Below API 19, image loading is deferred until the page has finished loading.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            getSettings().setLoadsImagesAutomatically(true);
        }else{
            getSettings().setLoadsImagesAutomatically(false);
        }

        setWebViewClient(new AppActionWebViewClient());
        setWebChromeClient(new AppWebChromeClient());
    }

    public void onDestroy(){
        // Runs only while the view is attached: it removes itself from the parent, then clears
        // children and destroys. With no parent, nothing is done.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
            removeAllViews();
            destroy();
        }
    }

    public void setOnAppActionListener(OnAppActionListener listener) {
        mListener = listener;
    }
    public interface OnAppActionListener {
        void onAppAction(AppAction action);
    }

    private class AppWebChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {
            // Shows the alert text as a toast and confirms the result, so the page's alert()
            // returns at once. Returning true suppresses the default dialog.
            ViewInject.toast(message);
            result.confirm();
            return true;
        }
    }

    private class AppActionWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView webview, SslErrorHandler handler, SslError sslerror) {
            // Any SSL certificate error cancels the request, so such pages do not load.
            handler.cancel();
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Pairs with init: on pre-19 devices images were held back during loading and are
            // enabled here.
            if (!view.getSettings().getLoadsImagesAutomatically()) {
                view.getSettings().setLoadsImagesAutomatically(true);
            }
        }
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // On exactly API 19, each .css request waits 500 ms before it is fetched.
            if(SystemTool.getSDKVersion() == Build.VERSION_CODES.KITKAT &&
                    url.endsWith(".css")){
                try{
                    Thread.sleep(500);
                }catch(InterruptedException ex){
                    ex.printStackTrace();
                }
            }
            // HtmlUtil returns null for unhandled suffixes and for failed fetches. A null response
            // lets the WebView load the URL itself.
            WebResourceResponse localRes = HtmlUtil.getWebResourceResponse(url);
            // When an .html page cannot be fetched, the whole view is hidden. The change is posted
            // with runOnUiThread because view state must change on the UI thread. The cast
            // requires the view's context to be an Activity.
            if(url.endsWith(".html") && localRes == null){
                ((Activity)getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppActionWebview.this.setVisibility(GONE);
                    }
                });
            }
            return  localRes;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            AppAction action = new AppAction(url);
            if (action.isAppAction()) {
                if (mListener != null) {
                    mListener.onAppAction(action);
                }
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

    }

    /**
     * 以toast显示页面中id为message的元素的值
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void showMessage() {
        // Reads the value of the page element with id message. On API 19+ the result arrives in
        // the callback and is toasted. Older versions pass it to alert(), which AppWebChromeClient
        // also turns into a toast.
        if (SystemTool.getSDKVersion() >= Build.VERSION_CODES.KITKAT) {
            evaluateJavascript("javascript:document.getElementById('message').value", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    ViewInject.toast(value);
                }
            });
        } else {
            loadUrl("javascript:alert(document.getElementById('message').value)");
        }
    }

}
