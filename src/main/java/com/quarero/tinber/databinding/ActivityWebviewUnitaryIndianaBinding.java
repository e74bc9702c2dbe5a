/*
 * Binds the activity_webview_unitary_indiana layout to typed fields: a title bar, a progress bar,
 * a web view and a player bar under a LinearLayout root. The static id map and mapBindings work
 * together, so each registered id picks the array index that the constructor casts into a field.
 * bind guards the construction by comparing the root's layout tag, and every inflate overload ends
 * in bind or in DataBindingUtil.inflate. The dirty flag is the only mutable state, set by
 * invalidateAll and cleared by executeBindings, both under the object's lock.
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
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.util.WebviewTitleBar;

public class ActivityWebviewUnitaryIndianaBinding extends ViewDataBinding {
    public final AppActionWebview buyCarWebview;
    /**
     * Kept private: outside code reaches the root through the binding's root view rather than
     * through this field.
     */
    private final LinearLayout rootLayout;
    public final ProgressBar pb;
    public final PlayerBar playerBar;
    public final WebviewTitleBar titleBar;

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 4 map to the constructor's bindings indexes; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 in the constructor, is set to 1 by invalidateAll and goes back to 0 once
     * executeBindings runs.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.pb, 2);
        sViewsWithIds.put(R.id.buy_car_webview, 3);
        sViewsWithIds.put(R.id.player_bar, 4);
    }

    public ActivityWebviewUnitaryIndianaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // The count 5 must exceed the highest slot in sViewsWithIds (4); with a smaller count, the
        // read of bindings[4] below would be out of range.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The casts rely on the layout's widget types; if a view in the XML changes type, this
        // line throws ClassCastException during construction.
        buyCarWebview = (AppActionWebview) bindings[3];
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        pb = (ProgressBar) bindings[2];
        playerBar = (PlayerBar) bindings[4];
        titleBar = (WebviewTitleBar) bindings[1];
        // Associates the binding with the root view so that a later lookup from that view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Takes the flags and clears them under the lock; there are no expressions to evaluate, so
     * nothing is written to the views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Setting 1 and then calling requestRebind means hasPendingBindings reports true until the
     * scheduled pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static ActivityWebviewUnitaryIndianaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebviewUnitaryIndianaBinding bind(View view, DataBindingComponent bindingComponent) {
        // Compares against the tag set on this layout's root; a null tag also fails, because
        // equals is called on the literal.
        if (!"layout/activity_webview_unitary_indiana_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebviewUnitaryIndianaBinding(bindingComponent, view);
    }

    public static ActivityWebviewUnitaryIndianaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebviewUnitaryIndianaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root is detached and its layout params are not
        // resolved against a container.
        return bind(inflater.inflate(com.quarero.tinber.R.layout.activity_webview_unitary_indiana, null, false), bindingComponent);
    }

    public static ActivityWebviewUnitaryIndianaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebviewUnitaryIndianaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds as long as the layout id here stays mapped to this binding class.
        return (ActivityWebviewUnitaryIndianaBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quarero.tinber.R.layout.activity_webview_unitary_indiana, root, attachToRoot, bindingComponent);
    }
}
