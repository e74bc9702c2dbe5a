/*
 * Maps the sound list layout's views so code can reach them directly. The layout has no binding
 * variables, so a bind pass only clears the dirty state. The constructor finds four views by
 * index, exposes the close icon, the show container and the list as public fields, and queues one
 * rebind. Static inflate and bind methods create instances and check the root tag before
 * construction.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quarero.tinber.R;

public class ActivitySoundListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Id views mapped to slots 1 to 3; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_show, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.mute_list, 3);
    }

    public final ImageView ivClose;
    public final RelativeLayout layoutShow;
    public final RecyclerView muteList;;
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 means a full pass is pending; the starting value of -1 holds until the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;


    public ActivitySoundListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three id views, and each cast must match the type of
        // the view at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivClose = (ImageView)bindings[2];
        this.layoutShow = (RelativeLayout)bindings[1];
        this.rootLayout = (LinearLayout)bindings[0];
        // Only the root has its tag reset here; the id views keep their tags.
        this.rootLayout.setTag(null);
        this.muteList = (RecyclerView)bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // There are no variables, so every id returns false.
        switch(variableId) {
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags to zero makes hasPendingBindings return false; no view is
            // changed.
            mDirtyFlags = 0;
        }
        ;
    }
    public static ActivitySoundListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_sound_list, null, false), bindingComponent);
    }
    public static ActivitySoundListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySoundListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySoundListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySoundListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_sound_list, root, attachToRoot, bindingComponent);
    }
    public static ActivitySoundListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySoundListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the root tag does not name this layout, for example for a view inflated from
        // a different layout.
        if (!"layout/activity_sound_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySoundListBinding(bindingComponent, view);
    }}
