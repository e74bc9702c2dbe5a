// Stand-in for the KJFrameForAndroid library (org.kymjs.kjframe): HTTP over HttpURLConnection on worker threads, callbacks on the main thread.
package org.kymjs.kjframe;

import android.os.Handler;
import android.os.Looper;

import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class KJHttp {

    private static final int TIMEOUT_MS = 30000;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "KJHttp");
            t.setDaemon(true);
            return t;
        }
    });

    private final List<Request> mPending = new ArrayList<Request>();

    /**
     * In this stub, useCache is ignored and every request goes to the network, as post does too,
     * whereas the library can answer a request from its cache when useCache is true.
     */
    public void get(String url, HttpParams params, boolean useCache, HttpCallBack callback) {
        enqueue(new Request(url, 0, params, callback));
    }

    public void post(String url, HttpParams params, boolean useCache, HttpCallBack callback) {
        enqueue(new Request(url, 1, params, callback));
    }

    /** Drops every request sent so far: none of their callbacks run afterwards. */
    public void cancelAll() {
        synchronized (mPending) {
            for (Request r : mPending) {
                r.cancelled = true;
            }
            mPending.clear();
        }
    }

    public void cancleAll() {
        cancelAll();
    }

    private void enqueue(Request request) {
        synchronized (mPending) {
            mPending.add(request);
        }
        EXECUTOR.execute(request);
    }

    public static class Builder {
        private String url;
        private int method;
        private HttpParams params;
        private HttpCallBack callback;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /** 0 = GET, 1 = POST. */
        public Builder httpMethod(int method) {
            this.method = method;
            return this;
        }

        /**
         * The flag is dropped here, and request() always passes false, so the stub never caches,
         * whereas the library's builder can turn caching on.
         */
        public Builder useCache(boolean useCache) {
            return this;
        }

        public Builder params(HttpParams params) {
            this.params = params;
            return this;
        }

        public Builder callback(HttpCallBack callback) {
            this.callback = callback;
            return this;
        }

        public void request(KJHttp http) {
            if (method == 1) {
                http.post(url, params, false, callback);
            } else {
                http.get(url, params, false, callback);
            }
        }

        public void request() {
            request(new KJHttp());
        }
    }

    private class Request implements Runnable {
        final String url;
        final int method;
        final HttpParams params;
        final HttpCallBack callback;
        volatile boolean cancelled;

        Request(String url, int method, HttpParams params, HttpCallBack callback) {
            this.url = url;
            this.method = method;
            this.params = params;
            this.callback = callback;
        }

        @Override
        public void run() {
            int code = -1;
            String body;
            try {
                String target = url;
                if (method == 0 && params != null) {
                    String query = params.urlEncoded();
                    if (query.length() > 0) {
                        target += (target.indexOf('?') < 0 ? "?" : "&") + query;
                    }
                }
                HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
                try {
                    conn.setConnectTimeout(TIMEOUT_MS);
                    conn.setReadTimeout(TIMEOUT_MS);
                    conn.setUseCaches(false);
                    if (method == 1) {
                        HttpParams body0 = params == null ? new HttpParams() : params;
                        conn.setRequestMethod("POST");
                        conn.setDoOutput(true);
                        conn.setRequestProperty("Content-Type", body0.getContentType());
                        OutputStream out = conn.getOutputStream();
                        try {
                            body0.writeTo(out);
                        } finally {
                            out.close();
                        }
                    }
                    code = conn.getResponseCode();
                    InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
                    body = in == null ? "" : read(in, charset(conn.getContentType()));
                } finally {
                    conn.disconnect();
                }
            } catch (IOException e) {
                body = String.valueOf(e.getMessage());
            }
            final int resultCode = code;
            final String result = body;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    deliver(resultCode, result);
                }
            });
        }

        void deliver(int code, String body) {
            synchronized (mPending) {
                if (cancelled) {
                    return;
                }
                mPending.remove(this);
            }
            if (callback == null) {
                return;
            }
            if (code >= 200 && code < 300) {
                callback.onSuccess(body);
            } else {
                callback.onFailure(code, body);
            }
            callback.onFinish();
        }
    }

    private static String charset(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.toLowerCase().startsWith("charset=")) {
                    return part.substring(8).replace("\"", "");
                }
            }
        }
        return "UTF-8";
    }

    private static String read(InputStream in, String charset) throws IOException {
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) != -1; ) {
                buf.write(b, 0, n);
            }
            return buf.toString(charset);
        } finally {
            in.close();
        }
    }
}
