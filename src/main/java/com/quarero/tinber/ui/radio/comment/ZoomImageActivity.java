/*
 * Full-screen viewer for one remote image, whose address comes from the "imageURL" intent extra.
 * onCreate configures the window and layout, then init binds the zoomable view and starts a Glide
 * load at the image's own pixel size. When the image arrives it plays a fade-in style animation;
 * on failure a toast is shown. A tap anywhere on the image behaves like the back key and closes
 * the screen.
 */
package com.quarero.tinber.ui.radio.comment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.quarero.tinber.R;
import com.quarero.tinber.ui.album.TouchImageView;
import com.quarero.tinber.utils.ActivityUtil;

import org.kymjs.kjframe.ui.ViewInject;

/**
 * 查看原图.
 */
public class ZoomImageActivity extends Activity {
    /**
     * Bound in init; it is both the Glide target and the close-on-tap area.
     */
    TouchImageView mImageView;

    @Override
    public void onBackPressed() {
        // Asks for no transition animation on leaving; any exception is swallowed so back
        // navigation still goes ahead.
        try {
            overridePendingTransition(0, 0);
        } catch (Exception e) {
        }
        super.onBackPressed();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are applied before setContentView so the layout is laid out under the
        // full-screen, translucent-navigation window.
        ActivityUtil.setFullScreenFlag(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        setContentView(R.layout.activity_zoom_image);

        init();
    }

    private void init() {
        mImageView = (TouchImageView) findViewById(R.id.zoom_image_iv);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // 加载原图
        String originalImage = getIntent().getStringExtra("imageURL");
        // No disk caching and SIZE_ORIGINAL load the image at full resolution rather than scaled
        // to the view; dontAnimate drops Glide's own transition so the custom animation below is
        // the only one.
        Glide.with(this).load(originalImage).placeholder(R.color.transparent)
                .diskCacheStrategy(DiskCacheStrategy.NONE).override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                .dontAnimate()
                .into(new GlideDrawableImageViewTarget(mImageView) {
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        ViewInject.toast(getResources().getString(R.string.image_load_failed));
                    }

                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                        super.onResourceReady(resource, animation);
                        // Runs only after the drawable has been set by the super call, so the
                        // animation plays on the loaded image.
                        mImageView.startAnimation(AnimationUtils.loadAnimation(
                                ZoomImageActivity.this, R.anim.image_anim));
                    }
                });
    }

}
