/*
 * Binds the activity_image_preview layout to typed fields: the root, a frame, an image pager and a
 * layout that holds page indicator points. The layout has no variables, so the binding only
 * resolves those views once. A binding is made either from an already inflated view whose root tag
 * matches, or by inflating the layout and binding it. The root is slot 0 and, unlike the other
 * views, it has no id entry but is still exposed as the public field content. The dirty flags
 * carry the rebind cycle and drive no view updates.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quarero.tinber.R;
import com.quarero.tinber.live.view.ViewPagerFixed;

public class ActivityImagePreviewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot, here 1 to 3; the root is slot 0 and needs no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts as -1 so hasPendingBindings is true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public final RelativeLayout content;
    public final FrameLayout fl;
    public final LinearLayout pagerPointsLayout;
    public final ViewPagerFixed viewPagerImage;

    static {
        sViewsWithIds.put(R.id.fl, 1);
        sViewsWithIds.put(R.id.viewPagerImage, 2);
        sViewsWithIds.put(R.id.pager_points_layout, 3);
    }

    public ActivityImagePreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots cover indexes 0 to 3; the count must stay above every slot number in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.content = (RelativeLayout) bindings[0];
        // The root's tag is cleared once the root has been mapped; the id'd views keep their tags.
        this.content.setTag(null);
        this.fl = (FrameLayout) bindings[1];
        this.pagerPointsLayout = (LinearLayout) bindings[3];
        this.viewPagerImage = (ViewPagerFixed) bindings[2];
        // Stores this binding on the root so later lookups for the same view return this instance.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, which here only clears the flags again.
        invalidateAll();
    }

    public static ActivityImagePreviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityImagePreviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must be exactly this string, or a RuntimeException is thrown before any
        // binding exists.
        if (!"layout/activity_image_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityImagePreviewBinding(bindingComponent, view);
    }

    public static ActivityImagePreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityImagePreviewBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds, so the tag check also guards freshly inflated
        // views.
        return bind(inflater.inflate(R.layout.activity_image_preview, null, false), bindingComponent);
    }

    public static ActivityImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Delegates inflation, optional attachment and binding to DataBindingUtil; the cast relies
        // on this layout producing this binding class.
        return (ActivityImagePreviewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_image_preview, root,
                attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock is the whole pass; no view depends on
            // binding state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
