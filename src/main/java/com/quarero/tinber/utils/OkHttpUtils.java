/*
 * Builds a collection query URL from a NielseNccData record, and sendNielsenccData fires a URL
 * through LoadOkHttpClientTask, so callers build the URL first and then pass it on. Which optional
 * fields are added depends on the last play record's type. For type 1 it also depends on where the
 * current time falls against the last radio's start and end times. Both values are read from
 * PlayerSettings at call time.
 */
package com.quarero.tinber.utils;

import com.quarero.tinber.api.resp.live.NielseNccData;
import com.quarero.tinber.preference.player.PlayerSettings;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class OkHttpUtils {
    /**
     * Already ends with "?", so the first appended pair starts without "&".
     */
    public static String BASE_NIELSENCC_URL = "http://ott.nielsenccdata.tv:50001/collection?";

    /**
     * Text values (names, titles, channel fields, movie address) are URL encoded; the others are
     * appended as they are. The common fields always come first.
     * Record type 2 adds the Vod fields. Type 1 adds the channel fields when the program is live,
     * or the Vod fields when it is a replay. Any other type adds nothing more.
     */
    public static String getNielseDataUrl(NielseNccData data) {
        StringBuffer mbuf=new StringBuffer(BASE_NIELSENCC_URL);
        mbuf.append("DataMark="+data.getDataMark());
        mbuf.append("&CustomerID="+data.getCustomerID());
        mbuf.append("&DeviceID="+data.getDeviceID());
        mbuf.append("&AndroidID="+data.getAndroidID());
        mbuf.append("&Mac="+data.getMac());
        mbuf.append("&IP="+data.getIP());
        mbuf.append("&Time="+data.getTime());
        mbuf.append("&DataSource="+data.getDataSource());
        mbuf.append("&DataVersion="+data.getDataVersion());
        // AppName is the only common field that is encoded; a null getter result is appended as
        // the text "null".
        mbuf.append("&AppName="+encodeValue(data.getAppName()));
        mbuf.append("&AppPackageName="+data.getAppPackageName());
        mbuf.append("&VodEventType="+data.getVodEventType());
        if (2==PlayerSettings.getLastPlayRecord().getType()){//点播
            mbuf.append("&VodEventDuration="+data.getVodEventDuration());
            mbuf.append("&VodProgramName="+encodeValue(data.getVodProgramName()));
            mbuf.append("&VodTitle="+encodeValue(data.getVodTitle()));
            mbuf.append("&VodMovieDuration="+data.getVodMovieDuration());
            mbuf.append("&VodMovieAddr="+encodeValue(data.getVodMovieAddr()));
        }else if (1==PlayerSettings.getLastPlayRecord().getType()){//直播
            // getType compares the current time with the last radio's start and end. Before the
            // start it gives RADIO_WEIKS, which matches neither branch below, so a program that
            // has not started adds no extra fields.
            int currentType = StringUtils.getType(PlayerSettings.getLastRadioInfo());
            if (StringUtils.RADIO_ZHIBO==currentType){//直播
                // getFormatStr turns a null channel value into an empty string, so the parameter
                // is sent empty rather than as "null".
                mbuf.append("&ChannelID="+encodeValue(getFormatStr(data.getChannelID())));
                mbuf.append("&ChannelName="+encodeValue(getFormatStr(data.getChannelName())));
            }else if (StringUtils.RADIO_HUIFANF==currentType||StringUtils.RADIO_HUIFZ==currentType){//回放
                mbuf.append("&VodEventDuration="+data.getVodEventDuration());
                mbuf.append("&VodProgramName="+encodeValue(data.getVodProgramName()));
                mbuf.append("&VodTitle="+encodeValue(data.getVodTitle()));
                mbuf.append("&VodMovieDuration="+data.getVodMovieDuration());
                mbuf.append("&VodMovieAddr="+encodeValue(data.getVodMovieAddr()));
            }
        }
        LogUtil.ii("myPlay","----------getNielsenccData-------请求URL="+mbuf.toString());
        return mbuf.toString();
    }

    public static String getFormatStr(String str) {

        return str == null ? "" : str;
    }

    private static String encodeValue(Object value) {
        try {
            // String.valueOf turns null into "null"; encoding turns spaces into "+" and non-ASCII
            // characters into percent-encoded UTF-8 bytes, e.g. "a b" becomes "a+b".
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so this branch is in practice not
            // taken; it returns the raw text.
            return String.valueOf(value);
        }
    }


    public static void sendNielsenccData(String url){
        LoadOkHttpClientTask loadOkHttpClientTask = new LoadOkHttpClientTask();
        // Appending "" turns a null url into the text "null". Each call creates a new task because
        // an AsyncTask instance can run only once.
        loadOkHttpClientTask.execute(url+"");
    }
}
