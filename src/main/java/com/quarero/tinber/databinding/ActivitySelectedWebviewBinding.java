/*
 * Wraps the selected-webview layout and holds typed references to its root, title bar, progress
 * bar and web view, with no bound variables. inflate and bind build an instance only for a root
 * that carries this layout's tag, and the constructor fills the fields from the ids in
 * sViewsWithIds. A rebind request sets a single dirty bit and executeBindings clears it without
 * writing to any view, so callers drive the views directly through the public fields.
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

public class ActivitySelectedWebviewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids 1 to 3 name slots in the four-slot array built by mapBindings, with the root at slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 and is replaced by 1 in the constructor's invalidateAll. executeBindings resets
     * it to 0, and hasPendingBindings checks only this value.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final ProgressBar pb;
    public final AppActionWebview pointPrizeInfoWebview;
    public final WebviewTitleBar titleBar;

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.pb, 2);
        sViewsWithIds.put(R.id.point_prize_info_webview, 3);
    }

    public ActivitySelectedWebviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, and setRootTag then stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        this.pb = (ProgressBar) bindings[2];
        this.pointPrizeInfoWebview = (AppActionWebview) bindings[3];
        this.titleBar = (WebviewTitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable ids, so every id returns false and the value is ignored.
        switch (variableId) {
            default:
                return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ActivitySelectedWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectedWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySelectedWebviewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_selected_webview, root, attachToRoot, bindingComponent);
    }

    public static ActivitySelectedWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectedWebviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_selected_webview, null, false), bindingComponent);
    }

    public static ActivitySelectedWebviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectedWebviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or mismatched tag throws RuntimeException instead of returning a binding.
        if ("layout/activity_selected_webview_0".equals(view.getTag())) {
            return new ActivitySelectedWebviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * There are no expressions to evaluate: a scheduled rebind only clears the flag, so
     * hasPendingBindings turns false.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
