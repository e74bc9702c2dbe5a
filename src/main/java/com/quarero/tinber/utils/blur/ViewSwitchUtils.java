/*
 * Cross-fades an ImageView from its current picture to a new bitmap over one second, using a
 * two-layer TransitionDrawable. The first call wraps the existing BitmapDrawable, or a grey
 * ColorDrawable, together with the new bitmap. Later calls move the previous top layer (id 1) down
 * into layer 0 and put the new bitmap on layer 1, so each switch fades from the image shown last.
 */
package com.quarero.tinber.utils.blur;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

public class ViewSwitchUtils {
    public static void startSwitchBackgroundAnim(ImageView imageView, Bitmap bitmap) {
        Drawable[] arrayDrawable = new Drawable[2];
        Drawable drawable = imageView.getDrawable();
        TransitionDrawable transitionDrawable = null;
        if (drawable instanceof TransitionDrawable) { //不是第一次
            transitionDrawable = (TransitionDrawable) drawable;
            arrayDrawable[0] = transitionDrawable.findDrawableByLayerId(transitionDrawable.getId(1));
        } else if (drawable instanceof BitmapDrawable) { //第一次的时候
            arrayDrawable[0] = drawable;
        } else {
            arrayDrawable[0] = new ColorDrawable(0xFFC2C2C2);
        }
        if (null == transitionDrawable) {//第一次的时候
            arrayDrawable[1] = new BitmapDrawable(bitmap);
            transitionDrawable = new TransitionDrawable(arrayDrawable);
            // The layer ids are assigned here so that later calls can find and replace the layers
            // by id.
            transitionDrawable.setId(0, 0);
            transitionDrawable.setId(1, 1);
            transitionDrawable.setCrossFadeEnabled(true);
            imageView.setImageDrawable(transitionDrawable);
        } else {//不是第一次
            transitionDrawable.setDrawableByLayerId(transitionDrawable.getId(0), arrayDrawable[0]);
            transitionDrawable.setDrawableByLayerId(transitionDrawable.getId(1), new BitmapDrawable(bitmap));
        }
        // The transition fades layer 0 into layer 1 over 1000 ms.
        transitionDrawable.startTransition(1000);
    }
}
