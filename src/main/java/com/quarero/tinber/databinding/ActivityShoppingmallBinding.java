/*
 * Binds R.layout.activity_shoppingmall to four public view fields: a title bar, a ProgressBar, a
 * point-prize web view and a player bar. Each inflate or bind factory leads to the constructor,
 * which fills an array of five slots with mapBindings and casts each slot into its field. The
 * constructor then marks the binding dirty, so a first rebind is scheduled. That rebind only
 * clears mDirtyFlags, because the layout has no variables or observable fields. Access to the
 * flags is synchronized on this.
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
import com.quarero.tinber.view.TopTitleBar;

public class ActivityShoppingmallBinding extends ViewDataBinding {
    public final ProgressBar pb;
    public final PlayerBar playerBar;
    public final AppActionWebview pointPrizeInfoWebview;
    private final LinearLayout rootLayout;
    public final TopTitleBar titleBar;
    /**
     * -1 sets every dirty bit, so the binding counts as pending from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Gives each mapped id its array index, 1 through 4; index 0 is taken by the root view, which
     * has no entry here.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.title_bar, 1);
        VIEWS_WITH_IDS.put(R.id.pb, 2);
        VIEWS_WITH_IDS.put(R.id.point_prize_info_webview, 3);
        VIEWS_WITH_IDS.put(R.id.player_bar, 4);
    }

    public ActivityShoppingmallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, the root plus four ids; the casts below rely on the layout using these exact
        // view classes at these indices.
        Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the plain layout tag from the root after mapping, so calling bind again directly
        // on this root throws.
        this.rootLayout.setTag(null);
        this.pb = (ProgressBar) bindings[2];
        this.playerBar = (PlayerBar) bindings[4];
        this.pointPrizeInfoWebview = (AppActionWebview) bindings[3];
        this.titleBar = (TopTitleBar) bindings[1];
        // Records this binding on the root view for later lookup through DataBindingUtil.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id gets false.
        return false;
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
            // Marks the binding dirty with its one flag; the lock keeps this write and the reads
            // in hasPendingBindings from interleaving.
            this.mDirtyFlags = 1;
        }
        // Called after leaving the lock; it schedules executeBindings rather than running it at
        // once.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables bound, no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Setting 0 ends the pending state; no expression exists to push into a view.
            this.mDirtyFlags = 0;
            return;
        }
    }

    public static ActivityShoppingmallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShoppingmallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast fails with ClassCastException if DataBindingUtil returns a binding of another
        // class for this layout.
        return (ActivityShoppingmallBinding) DataBindingUtil.inflate(inflater, R.layout.activity_shoppingmall, root, attachToRoot, bindingComponent);
    }

    public static ActivityShoppingmallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShoppingmallBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then the tag check in bind decides whether a
        // binding is built.
        return bind(inflater.inflate(R.layout.activity_shoppingmall, null, false), bindingComponent);
    }

    public static ActivityShoppingmallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShoppingmallBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout has this tag; any other view, including a null tag, ends in
        // the exception below.
        if ("layout/activity_shoppingmall_0".equals(view.getTag())) {
            return new ActivityShoppingmallBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
