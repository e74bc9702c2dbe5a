/*
 * Holds typed references to the ten views of R.layout.activity_shout_dialog, among them
 * containers, text views and an image. Unlike its sibling bindings, it answers true in setVariable
 * for two ids, image and name. Its getters return null and its setters store nothing, so neither
 * value ever reaches a view. The constructor maps the tree once, tags the root and calls
 * invalidateAll. That schedules executeBindings, whose only effect is to reset the dirty flags
 * checked by hasPendingBindings.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class ActivityShoutDialogBinding extends ViewDataBinding {
    public final LinearLayout download;
    public final ImageView imageview;
    public final RelativeLayout layoutUpdateAvatar;
    public final LinearLayout linearlayout;
    public final LinearLayout linearlayoutEnd;
    private final RelativeLayout rootLayout;
    public final TextView textView;
    public final TextView textView1;
    public final TextView tvEnd;
    public final TextView tvEndTime;
    /**
     * Starts at -1, all bits dirty, so hasPendingBindings is true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Gives ten ids indices 1 to 9 in the order put below; index 0 is the root, so for example
     * R.id.imageview lands in bindings[9].
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.layout_update_avatar, 1);
        VIEWS_WITH_IDS.put(R.id.download, 2);
        VIEWS_WITH_IDS.put(R.id.linearlayout, 3);
        VIEWS_WITH_IDS.put(R.id.textView, 4);
        VIEWS_WITH_IDS.put(R.id.textView1, 5);
        VIEWS_WITH_IDS.put(R.id.linearlayout_end, 6);
        VIEWS_WITH_IDS.put(R.id.tv_end, 7);
        VIEWS_WITH_IDS.put(R.id.tv_end_time, 8);
        VIEWS_WITH_IDS.put(R.id.imageview, 9);
    }

    public ActivityShoutDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots cover the root plus nine ids; each cast below must match the view class the
        // layout places at that index.
        Object[] bindings = mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS);
        this.download = (LinearLayout) bindings[2];
        this.imageview = (ImageView) bindings[9];
        this.layoutUpdateAvatar = (RelativeLayout) bindings[1];
        this.linearlayout = (LinearLayout) bindings[3];
        this.linearlayoutEnd = (LinearLayout) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain layout tag after matching, so a direct second bind on this root
        // fails the tag test.
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[4];
        this.textView1 = (TextView) bindings[5];
        this.tvEnd = (TextView) bindings[7];
        this.tvEndTime = (TextView) bindings[8];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Both variables are accepted but not bound to any view.
        switch (variableId) {
            // Returning true tells the caller these ids are recognised, though nothing is stored
            // for them.
            case BR.image:
            case BR.name:
                return true;
            default:
                // Any id other than image or name is refused.
                return false;
        }
    }

    public String getName() {
        // Always returns null, whatever was passed to setName, since setName keeps nothing.
        return null;
    }

    public void setName(String Name) {
    }

    public String getImage() {
        // Always returns null, because setImage keeps nothing.
        return null;
    }

    public void setImage(String Image) {
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending; 4 is the only value this class ever
            // writes.
            this.mDirtyFlags = 4;
        }
        // Called outside the lock; it schedules executeBindings, which later puts the flags back
        // to 0.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // A rebind only zeroes the flags; no view is written, not even for image or name.
            this.mDirtyFlags = 0;
            return;
        }
    }

    public static ActivityShoutDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShoutDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates inflation to DataBindingUtil; attachToRoot decides whether the new tree is
        // added to root, and a binding of another class makes the cast throw.
        return (ActivityShoutDialogBinding) DataBindingUtil.inflate(inflater, R.layout.activity_shout_dialog, root, attachToRoot, bindingComponent);
    }

    public static ActivityShoutDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShoutDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so the tag check in bind decides the outcome.
        return bind(inflater.inflate(R.layout.activity_shout_dialog, null, false), bindingComponent);
    }

    public static ActivityShoutDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShoutDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view, including one with a null tag,
        // leads to the exception with its tag in the message.
        if ("layout/activity_shout_dialog_0".equals(view.getTag())) {
            return new ActivityShoutDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
