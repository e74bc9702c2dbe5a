// Stand-in for the multi image selector (me.nereo.multi_image_selector, names as the app writes them): picks images with the system picker and returns local file paths under "select_result".
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/** Builder for a pick: camera, count, mode, images already held, pre-selection; then start. */
public class a_2 {
    private boolean showCamera;
    private int maxCount = 9;
    private boolean multi;
    private int alreadyCount;
    private ArrayList<String> selected;

    public static a_2 a(Context context) {
        return new a_2();
    }

    /** Show a camera entry. */
    public a_2 a(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    /** Most images picked at once. */
    public a_2 a(int count) {
        this.maxCount = count;
        return this;
    }

    /** Several images may be picked. */
    public a_2 a() {
        this.multi = true;
        return this;
    }

    /** Images the caller already holds; they count against the maximum. */
    public a_2 b(int count) {
        this.alreadyCount = count;
        return this;
    }

    /** Paths picked before. */
    public a_2 a(ArrayList<String> paths) {
        this.selected = paths;
        return this;
    }

    public void a(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_MULTI, multi);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_COUNT, Math.max(1, maxCount - alreadyCount));
        activity.startActivityForResult(intent, requestCode);
    }
}
