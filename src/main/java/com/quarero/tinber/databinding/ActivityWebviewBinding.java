/*
 * Binds the activity_webview layout and exposes its title bar, progress bar, AppActionWebview and
 * player bar, which callers drive directly because the layout has no variables. The static bind
 * and inflate methods validate or create the root and pass it to the constructor. The constructor
 * maps five slots and marks the binding dirty. The dirty flag is the only shared state:
 * invalidateAll sets it, executeBindings clears it under the lock and hasPendingBindings reads it.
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
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.util.WebviewTitleBar;

/**
 * A web page with its title bar, a progress bar and the player bar.
 */
public class ActivityWebviewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    public final ProgressBar pb;
    public final PlayerBar playerBar;
    public final AppActionWebview pointPrizeInfoWebview;
    public final WebviewTitleBar titleBar;
    /**
     * 0x1 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Gives each id-bearing view its slot in the bindings array. Slot 0 is taken by the tagged
        // root, so these run from 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.pb, 2);
        sViewsWithIds.put(R.id.point_prize_info_webview, 3);
        sViewsWithIds.put(R.id.player_bar, 4);
    }

    public ActivityWebviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root plus the four views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after the match, and setRootTag below stores this binding on
        // it.
        this.mboundView0.setTag(null);
        // Each cast relies on the view found under that id being of the declared type, and fails
        // with ClassCastException otherwise.
        this.pb = (ProgressBar) bindings[2];
        this.playerBar = (PlayerBar) bindings[4];
        this.pointPrizeInfoWebview = (AppActionWebview) bindings[3];
        this.titleBar = (WebviewTitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityWebviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails this check, so a view from another layout never gets this
        // binding.
        if ("layout/activity_webview_0".equals(view.getTag())) {
            return new ActivityWebviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityWebviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with null parent and attachToRoot false, then validates the root
        // through bind.
        return bind(inflater.inflate(R.layout.activity_webview, null, false), bindingComponent);
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil so a parent and attachToRoot can be given. The cast depends on
        // activity_webview producing this class.
        return (ActivityWebviewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and zeroed in one synchronized step. With no expressions,
            // clearing them is all this pass does.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the single invalidateAll bit and schedules a rebind.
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
        // Every id returns false because the layout declares no variables.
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
