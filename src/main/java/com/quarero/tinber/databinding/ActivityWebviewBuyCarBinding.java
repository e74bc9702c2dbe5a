/*
 * Binds the activity_webview_buy_car layout and exposes its AppActionWebview, progress bar and
 * title bar for the caller to drive. The layout has no variables. The factories check the root tag
 * or inflate the layout, and the constructor maps four slots and marks the binding dirty. Only the
 * dirty flags are shared between invalidateAll, executeBindings and hasPendingBindings, and
 * executeBindings writes no views.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.quarero.tinber.R;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.view.util.WebviewTitleBar;

/**
 * A web page for buying a car, with its title bar and a progress bar.
 */
public class ActivityWebviewBuyCarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final AppActionWebview buyCarWebview;
    private final LinearLayout mboundView0;
    public final ProgressBar pb;
    public final WebviewTitleBar titleBar;
    /**
     * 0x1 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Three views found by id fill slots 1 to 3, after the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.pb, 2);
        sViewsWithIds.put(R.id.buy_car_webview, 3);
    }

    public ActivityWebviewBuyCarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 4 is the root plus the three id slots above. A smaller count would leave no
        // slot for the higher indices read below.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.buyCarWebview = (AppActionWebview) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the matched layout tag on the root, and setRootTag then ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.pb = (ProgressBar) bindings[2];
        this.titleBar = (WebviewTitleBar) bindings[1];
        setRootTag(root);
        // Sets the flags to 0x1 and asks for a rebind, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    public static ActivityWebviewBuyCarBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with a null tag or any other tag fails the match and reaches the exception below.
        if ("layout/activity_webview_buy_car_0".equals(view.getTag())) {
            return new ActivityWebviewBuyCarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityWebviewBuyCarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebviewBuyCarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root to a
        // hierarchy itself.
        return bind(inflater.inflate(R.layout.activity_webview_buy_car, null, false), bindingComponent);
    }

    public static ActivityWebviewBuyCarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebviewBuyCarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent-taking form goes through DataBindingUtil and casts the result to this class.
        return (ActivityWebviewBuyCarBinding) DataBindingUtil.inflate(inflater, R.layout.activity_webview_buy_car, root, attachToRoot, bindingComponent);
    }

    public static ActivityWebviewBuyCarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Resetting the flags under the lock pairs with invalidateAll's synchronized write. No
            // view is updated afterwards.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
