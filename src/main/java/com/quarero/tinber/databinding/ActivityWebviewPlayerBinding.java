/*
 * Holds typed references to the views of the activity_webview_player layout: a title bar, a web
 * view and a player bar under a LinearLayout root. Callers get an instance through bind or one of
 * the inflate overloads. Either way, bind checks the root's layout tag, and then the constructor
 * walks the view tree once with mapBindings and keeps each view in a final field. The layout
 * declares no variables, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings has nothing to write into the views.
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

import com.quarero.tinber.R;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.util.WebviewTitleBar;

public class ActivityWebviewPlayerBinding extends ViewDataBinding {
    /**
     * Null because the layout has no include tags, so mapBindings has no nested bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root, which is found by its tag rather than by an id.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by this: nonzero means a rebind is pending, and 0 means executeBindings has run
     * since the last invalidation.
     */
    private long mDirtyFlags;
    public final PlayerBar playerBar;
    public final AppActionWebview pointPrizeInfoWebview;
    private final LinearLayout rootLayout;
    public final WebviewTitleBar titleBar;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.point_prize_info_webview, 2);
        sViewsWithIds.put(R.id.player_bar, 3);
    }

    public ActivityWebviewPlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size 4 is one slot for the root plus the three ids above, so R.id.player_bar lands
        // in bindings[3] and is cast to PlayerBar below.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playerBar = (PlayerBar) bindings[3];
        this.pointPrizeInfoWebview = (AppActionWebview) bindings[2];
        this.titleBar = (WebviewTitleBar) bindings[1];
        // Stores this binding on the root view so that the same binding can later be looked up
        // from the view.
        setRootTag(root);
        // Replaces the starting -1 with 1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static ActivityWebviewPlayerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebviewPlayerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this exact tag; any other tag, including
        // null, falls through to the exception, which includes the tag it found.
        if ("layout/activity_webview_player_0".equals(view.getTag())) {
            return new ActivityWebviewPlayerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityWebviewPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebviewPlayerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the returned root to a
        // container itself.
        return bind(inflater.inflate(R.layout.activity_webview_player, null, false), bindingComponent);
    }

    public static ActivityWebviewPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebviewPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWebviewPlayerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_webview_player, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        // Locked because invalidateAll may run on another thread; setting the flags to 0 makes
        // hasPendingBindings return false until the next invalidation.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the single flag bit and asks the base class to schedule executeBindings; calling it
     * again before that pass runs only sets the same bit again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
}
