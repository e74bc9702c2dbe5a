/*
 * Provides data binding adapters that load images into ImageViews with Glide, driven by layout
 * attributes: a plain URL, an optional blur, a fallback drawable, a circular crop, and a switch
 * that bypasses caching. Each URL adapter builds its Glide request on the application context, and
 * only when it is called on the main thread. The three-argument and two-argument round-image
 * adapters forward to the five-argument version with the missing values filled in.
 */
package com.quarero.tinber.base.dataBinding;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.util.Util;
import com.quarero.tinber.base.glide.GlideBlurTransformation;
import com.quarero.tinber.base.glide.GlideCircleTransform;

public class bindingAdapter {
    @BindingAdapter({"imageUrl"})
    public static void loadImage(ImageView view, String imageUrl) {
        // Off the main thread the adapter returns without touching the view, so any earlier image
        // stays.
        if (Util.isOnMainThread()) {
            // The application context ties the request to the application instead of the view's
            // activity. thumbnail(0.1f) first shows a copy at a tenth of full size, and SOURCE
            // keeps the downloaded original on disk.
            Glide.with(view.getContext().getApplicationContext()).load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .thumbnail(0.1f)
                    .into(view);
        }
    }

    @BindingAdapter({"HCimageUrl", "HCFlur"})
    public static void loadFlurImage(ImageView view, String imageUrl, boolean isFlur) {
        final Context context = view.getContext().getApplicationContext();
        if (Util.isOnMainThread()) {
            // The calls below act on this same builder object, and the builders they return are
            // ignored.
            DrawableTypeRequest<String> load = Glide.with(context).load(imageUrl);
            if (isFlur) {
                // The blur is added only when HCFlur is true; otherwise the image loads unchanged.
                load.bitmapTransform(new GlideBlurTransformation(context, 25, 5));
            }
            load.diskCacheStrategy(DiskCacheStrategy.SOURCE).thumbnail(0.1f).into(view);
        }
    }

    @BindingAdapter({"HCimageUrl", "HCFlur", "HCDefalut"})
    public static void loadFlurImage(ImageView view, String imageUrl, boolean isFlur, Drawable defalut) {
        final Context context = view.getContext().getApplicationContext();
        if (Util.isOnMainThread()) {
            DrawableTypeRequest<String> load = Glide.with(context).load(imageUrl);
            if (isFlur) {
                load.bitmapTransform(new GlideBlurTransformation(context, 25, 5));
            }
            // The same drawable serves as the placeholder while loading and as the image shown on
            // failure.
            load.diskCacheStrategy(DiskCacheStrategy.SOURCE).thumbnail(0.1f).placeholder(defalut).error(defalut).into(view);
        }
    }

    @BindingAdapter({"imageUrl", "defalut"})
    public static void loadImageWithDefault(ImageView view, String imageUrl, Drawable defalut) {
        if (Util.isOnMainThread()) {
            Glide.with(view.getContext().getApplicationContext())
                    .load(imageUrl)
                    .placeholder(defalut)
                    .thumbnail(0.1f)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .error(defalut)
                    .into(view);
        }
    }

    /**
     * Sets a drawable resource directly, with no Glide request and no main-thread check.
     */
    @BindingAdapter({"resSrc"})
    public static void loadResImage(ImageView view, @DrawableRes int src) {
        view.setImageResource(src);
    }

    @BindingAdapter({"imageUrl", "defalut", "isCircle"})
    public static void loadRoundImage(ImageView view, String url, Drawable defalut, boolean isCircle) {
        // Forwards with noCache false, so the result is cached on disk like the other adapters.
        loadRoundImage(view,url,defalut,isCircle,false);
    }

    @BindingAdapter({"imageUrl", "defalut", "isCircle","noCache"})
    public static void loadRoundImage(ImageView view, String url, Drawable defalut, boolean isCircle,boolean noCache) {
        if (Util.isOnMainThread()) {
            final Context mContext = view.getContext().getApplicationContext();
            DrawableTypeRequest<String> load = Glide.with(mContext)
                    .load(url);
            if (isCircle) {
                load.bitmapTransform(new GlideCircleTransform(mContext));
            }
            // With a null fallback, no placeholder or error image is set; the two-attribute
            // overload below passes null and relies on this.
            if (defalut != null) {
                load.placeholder(defalut)
                        .error(defalut);
            }
            // noCache turns off both disk and memory caching, so each bind fetches the URL again.
            if(noCache){
                load.diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true);
            }else{
                load.diskCacheStrategy(DiskCacheStrategy.SOURCE);
            }
            // dontAnimate drops Glide's default animation, so the placeholder is replaced at once.
            load.thumbnail(0.1f)
                    .dontAnimate()
                    .into(view);
        }
    }

    @BindingAdapter({"imageUrl", "isCircle"})
    public static void loadRoundImage(ImageView view, String url, boolean isCircle) {
        loadRoundImage(view, url, null, isCircle,false);
    }

}
