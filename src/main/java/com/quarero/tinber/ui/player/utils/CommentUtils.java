/*
 * Builds colored text for comment, reply, search and empty-state labels. Each method appends a
 * prefix and a highlighted part, then tints from a fixed start offset to the current end with a
 * color resource fetched through the application context. It then appends trailing text, which
 * keeps the default color because an inclusive-exclusive span does not grow over text added at its
 * end.
 */
package com.quarero.tinber.ui.player.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.quarero.tinber.R;
import com.quarero.tinber.TinberApplication;

public class CommentUtils {

    /**
     * Tints all of hightlight and leaves content in the default color; with an empty hightlight,
     * the result is content alone.
     */
    public static SpannableStringBuilder getCommentContent(String hightlight, String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if(!TextUtils.isEmpty(hightlight)){
            builder.append("").append(hightlight).append("");
            builder.setSpan(
                    new ForegroundColorSpan(TinberApplication.getContext().getResources().getColor(R.color.color_tune_in))//颜色
                    , 0, builder.length()
                    , Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }
        builder.append(content);
        return builder;
    }

    /**
     * The span starts at fixed index 8, so the first eight characters of hightlight1 stay untinted
     * and the rest is tinted. hightlight1 and hightlight together must reach eight characters, as
     * setSpan rejects a start past the end. With an empty hightlight, hightlight1 is dropped too
     * and only hightlight2 comes back.
     */
    public static SpannableStringBuilder getNoContent(String hightlight1, String hightlight, String hightlight2) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if(!TextUtils.isEmpty(hightlight)){
            builder.append(hightlight1).append("").append(hightlight).append("");
            builder.setSpan(
                    new ForegroundColorSpan(TinberApplication.getContext().getResources().getColor(R.color.color_2A))//颜色
                    , 8, builder.length()
                    , Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }
        builder.append(hightlight2);
        return builder;
    }

    /**
     * Same layout as getNoContent; only the color resource differs.
     */
    public static SpannableStringBuilder getNoContent2(String hightlight1, String hightlight, String hightlight2) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if(!TextUtils.isEmpty(hightlight)){
            builder.append(hightlight1).append("").append(hightlight).append("");
            builder.setSpan(
                    new ForegroundColorSpan(TinberApplication.getContext().getResources().getColor(R.color.color_66))//颜色
                    , 8, builder.length()
                    , Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }
        builder.append(hightlight2);
        return builder;
    }


    /**
     * The prefix is exactly eight characters, so the fixed offset of 8 in getNoContent2 tints just
     * the middle argument and leaves the prefix and trailing sentence untinted.
     */
    public static SpannableStringBuilder getNoContentStr() {
        String s = "您可通过主播后台";
        SpannableStringBuilder builder=getNoContent2(s,"http://broadcaster.example/","上传后添加音乐，也可直接下载网络曲库中的背景音乐");
        return builder;
    }




    /**
     * Like getNoContent, but the tint starts at index 4, so hightlight1 plus hightlight must reach
     * four characters.
     */
    public static SpannableStringBuilder getSearchContent(String hightlight1, String hightlight, String hightlight2) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if(!TextUtils.isEmpty(hightlight)){
            builder.append(hightlight1).append("").append(hightlight).append("");
            builder.setSpan(
                    new ForegroundColorSpan(TinberApplication.getContext().getResources().getColor(R.color.color_tune_in))//颜色
                    , 4, builder.length()
                    , Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }
        builder.append(hightlight2);
        return builder;
    }

    /**
     * The tint starts at index 2, so only the first two characters of hightlight1 keep the default
     * color.
     */
    public static SpannableStringBuilder getRepplyContent(String hightlight1, String hightlight, String hightlight2) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if(!TextUtils.isEmpty(hightlight)){
            builder.append(hightlight1).append("").append(hightlight).append("");
            builder.setSpan(
                    new ForegroundColorSpan(TinberApplication.getContext().getResources().getColor(R.color.color_tune_in))//颜色
                    , 2, builder.length()
                    , Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }
        builder.append(hightlight2);
        return builder;
    }
}
