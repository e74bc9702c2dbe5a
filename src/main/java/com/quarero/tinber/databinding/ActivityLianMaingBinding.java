/*
 * Binds the activity_lian_maing layout: the constructor collects the root RelativeLayout and ten
 * child views with ids into public final fields, and the static inflate and bind methods are the
 * ways to get an instance. No view content is set from data here. The dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings only clears a flag, so callers work with the
 * view fields directly.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.live.view.MLImageView;

public class ActivityLianMaingBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each child view's resource id to its slot in the array that mapBindings returns; slot 0
     * is the root, so the ids fill slots 1 to 10 and the array needs 11 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final MLImageView imgHeadIcon;
    public final ImageView imgbtnEnd;
    public final LinearLayout imgbtnLmHungup;
    public final LinearLayout imgbtnLmJingyin;
    public final LinearLayout imgbtnLmYsq;
    public final ImageButton imgbtnSubHungup;
    public final ImageButton imgbtnSubJingyin;
    public final ImageButton imgbtnSubYsq;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll overwrites it with 2.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    public final TextView tvLmNickname;
    public final TextView tvLmPrompt;

    static {
        sViewsWithIds.put(R.id.imgbtn_end, 1);
        sViewsWithIds.put(R.id.img_head_icon, 2);
        sViewsWithIds.put(R.id.tv_lm_nickname, 3);
        sViewsWithIds.put(R.id.tv_lm_prompt, 4);
        sViewsWithIds.put(R.id.imgbtn_lm_hungup, 5);
        sViewsWithIds.put(R.id.imgbtn_sub_hungup, 6);
        sViewsWithIds.put(R.id.imgbtn_lm_jingyin, 7);
        sViewsWithIds.put(R.id.imgbtn_sub_jingyin, 8);
        sViewsWithIds.put(R.id.imgbtn_lm_ysq, 9);
        sViewsWithIds.put(R.id.imgbtn_sub_ysq, 10);
    }

    public ActivityLianMaingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree and returns the views indexed by slot; each cast below must
        // match the view type the layout declares at that slot, or construction fails with
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.imgHeadIcon = (MLImageView) bindings[2];
        this.imgbtnEnd = (ImageView) bindings[1];
        this.imgbtnLmHungup = (LinearLayout) bindings[5];
        this.imgbtnLmJingyin = (LinearLayout) bindings[7];
        this.imgbtnLmYsq = (LinearLayout) bindings[9];
        this.imgbtnSubHungup = (ImageButton) bindings[6];
        this.imgbtnSubJingyin = (ImageButton) bindings[8];
        this.imgbtnSubYsq = (ImageButton) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's layout tag means that a later call to bind on this same root view
        // fails the tag check in bind.
        this.mboundView0.setTag(null);
        this.tvLmNickname = (TextView) bindings[3];
        this.tvLmPrompt = (TextView) bindings[4];
        // Stores this binding on the root view so DataBindingUtil can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags rather than ORing into them; 2 is the only bit this class sets.
            this.mDirtyFlags = 2;
        }
        // Schedules executeBindings; the flag is set first so that the later pass sees pending
        // work.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Only id BR.headUrl returns true. The value itself is not stored.
            case BR.headUrl:
                return true;
            default:
                return false;
        }
    }

    /**
     * Accepts a value but keeps nothing; getHeadUrl below returns null whatever was passed here.
     */
    public void setHeadUrl(String HeadUrl) {
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            // Reads and clears the flags in one locked step so a concurrent invalidateAll is not
            // lost between the read and the reset; no view is updated afterwards.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public String getHeadUrl() {
        return null;
    }

    public static ActivityLianMaingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLianMaingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLianMaingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_lian_maing, root, attachToRoot, bindingComponent);
    }

    public static ActivityLianMaingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLianMaingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the result goes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.activity_lian_maing, null, false), bindingComponent);
    }

    public static ActivityLianMaingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLianMaingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag, so any other view, or a root whose tag an
        // earlier binding already cleared, is rejected with a RuntimeException; a null view throws
        // NullPointerException at getTag.
        if("layout/activity_lian_maing_0".equals(view.getTag())) {
            return new ActivityLianMaingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
