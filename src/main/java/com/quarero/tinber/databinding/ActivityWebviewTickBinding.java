/*
 * Gives typed access to the views of the activity_webview_tick layout: a title bar, a progress
 * bar, a web view and a player bar inside a LinearLayout root. The static map assigns each view id
 * a slot, and the constructor uses it to fill the array from mapBindings and copy each slot into a
 * field. Because setVariable and onFieldChange both return false, nothing outside this class
 * changes mDirtyFlags except invalidateAll, and executeBindings only clears the flags. Instances
 * come from bind or inflate, and both paths check the layout tag before construction.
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

public class ActivityWebviewTickBinding extends ViewDataBinding {
    public final AppActionWebview buyTickWebview;
    private final LinearLayout rootLayout;
    public final ProgressBar pb;
    public final PlayerBar playerBar;
    public final WebviewTitleBar titleBar;

    /**
     * No included layouts are declared, so mapBindings gets null here.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block; its values are the array indexes that the constructor
     * reads, so a new id needs a slot number that no other id uses and a larger array size.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.pb, 2);
        sViewsWithIds.put(R.id.buy_tick_webview, 3);
        sViewsWithIds.put(R.id.player_bar, 4);
    }

    public ActivityWebviewTickBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Five slots: index 0 for the tagged root and 1 to 4 for the ids registered above, for
        // example R.id.buy_tick_webview goes to bindings[3].
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        buyTickWebview = (AppActionWebview) bindings[3];
        rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it, before setRootTag stores the
        // binding on the root.
        rootLayout.setTag(null);
        pb = (ProgressBar) bindings[2];
        playerBar = (PlayerBar) bindings[4];
        titleBar = (WebviewTitleBar) bindings[1];
        setRootTag(root);
        // Runs after every field is assigned, so a rebind scheduled here already sees the cached
        // views.
        invalidateAll();
    }

    /**
     * The layout declares no variables, so every variable id is rejected and the caller is told it
     * was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * No observable fields are registered, so a change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use, so it sees 1
     * from the time of a request until a pass clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static ActivityWebviewTickBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebviewTickBinding bind(View view, DataBindingComponent bindingComponent) {
        // The check runs before the constructor, so a view from another layout fails here with its
        // tag in the message instead of failing later with a ClassCastException in a field cast.
        if (!"layout/activity_webview_tick_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebviewTickBinding(bindingComponent, view);
    }

    public static ActivityWebviewTickBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebviewTickBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quarero.tinber.R.layout.activity_webview_tick, null, false), bindingComponent);
    }

    /**
     * Passes the default component through to the overload below, which lets DataBindingUtil
     * handle attaching to root when attachToRoot is true.
     */
    public static ActivityWebviewTickBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebviewTickBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWebviewTickBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quarero.tinber.R.layout.activity_webview_tick, root, attachToRoot, bindingComponent);
    }
}
