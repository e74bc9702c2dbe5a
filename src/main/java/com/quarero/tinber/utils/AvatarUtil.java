/*
 * Loads an image URL into an ImageView through Glide, with the request bound to the view's own
 * context.
 */
package com.quarero.tinber.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 头像加载：地址为空时保留当前图片
 */
public class AvatarUtil {
    public static void setImageViewWithAvatar(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
