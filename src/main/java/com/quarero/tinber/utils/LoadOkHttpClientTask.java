/*
 * Sends one HTTP GET to the URL passed as the first execute argument on a background thread, then
 * logs the response body on the main thread together with the last played radio's id and name. A
 * new client is built for every task, with 30-second read, write and connect timeouts. A failed
 * request gives a null result instead of an exception.
 */
package com.quarero.tinber.utils;

import android.os.AsyncTask;

import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.preference.player.PlayerSettings;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LoadOkHttpClientTask extends AsyncTask<String, Integer, String> {

    @Override
    protected String doInBackground(String... strings) {
        //实例化OkHttpClient对象
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(30L, TimeUnit.SECONDS);
        builder.writeTimeout(30L, TimeUnit.SECONDS);
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        OkHttpClient httpClient = builder.build();
        Request request = new Request.Builder()
                .url(strings[0])
                .build();

//创建call同步执行http请求
        Call call = httpClient.newCall(request);
        try {
            Response response = call.execute();
            // string() reads the whole body into memory; an IOException from it or from execute()
            // is caught below.
            return response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        RadioInfo radioInfo = PlayerSettings.getLastRadioInfo();
        // s is null when the request failed, so the log then shows the text "null".
        LogUtil.ii("myPlay", "----------getNielsenccData-------请求结果=" + s+"    "+radioInfo.getRadio_id()+"  "+radioInfo.getRadio_name());
    }


}
