/*
 * Binds the activity_inside_webview layout to typed fields for its title bar, progress bar and web
 * view. The layout has no variables, so the binding only resolves those views once for the hosting
 * screen to use. A binding is made either from an already inflated view whose root tag matches, or
 * by inflating the layout and binding it. The constructor maps the root to slot 0 and the three
 * id'd views to slots 1 to 3. The dirty flags carry the rebind cycle and change no view.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.quarero.tinber.R;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.view.util.WebviewTitleBar;

public class ActivityInsideWebviewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot, here 1 to 3; the root is slot 0 and needs no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts as -1 so hasPendingBindings is true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public final ProgressBar pb;
    public final AppActionWebview pointPrizeInfoWebview;
    public final WebviewTitleBar titleBar;

    /**
     * The root is kept private; callers reach it through getRoot.
     */
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.pb, 2);
        sViewsWithIds.put(R.id.point_prize_info_webview, 3);
    }

    public ActivityInsideWebviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots cover indexes 0 to 3; the count must stay above every slot number in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, once the root has been mapped; the id'd views keep their
        // tags.
        this.mboundView0.setTag(null);
        this.pb = (ProgressBar) bindings[2];
        this.pointPrizeInfoWebview = (AppActionWebview) bindings[3];
        this.titleBar = (WebviewTitleBar) bindings[1];
        // Stores this binding on the root so later lookups for the same view return this instance.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, which here only clears the flags again.
        invalidateAll();
    }

    public static ActivityInsideWebviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInsideWebviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must be exactly this string, or a RuntimeException is thrown before any
        // binding exists.
        if (!"layout/activity_inside_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInsideWebviewBinding(bindingComponent, view);
    }

    public static ActivityInsideWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInsideWebviewBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds, so the tag check also guards freshly inflated
        // views.
        return bind(inflater.inflate(R.layout.activity_inside_webview, null, false), bindingComponent);
    }

    public static ActivityInsideWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInsideWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Delegates inflation, optional attachment and binding to DataBindingUtil; the cast relies
        // on this layout producing this binding class.
        return (ActivityInsideWebviewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_inside_webview,
                root, attachToRoot, bindingComponent);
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
