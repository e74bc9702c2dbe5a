/*
 * Exposes the views of R.layout.activity_shopping_center as final fields: a title bar, a
 * ProgressBar, a web view and a player bar. Construction goes through inflate or bind. The
 * constructor runs one mapBindings pass over the tree, copies the array slots into the fields,
 * tags the root with this binding, and marks it dirty. With no variables declared, every rebind
 * does no view work and only clears mDirtyFlags. hasPendingBindings, invalidateAll and
 * executeBindings all lock on this while touching those flags.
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

public class ActivityShoppingCenterBinding extends ViewDataBinding {
    public final ProgressBar pb;
    public final PlayerBar playerBar;
    public final AppActionWebview pointPrizeInfoWebview;
    private final LinearLayout rootLayout;
    public final TopTitleBar titleBar;
    /**
     * Holds the dirty bits shared by hasPendingBindings, invalidateAll and executeBindings; -1
     * keeps the binding pending until the first rebind.
     */
    private long mDirtyFlags = -1L;
    /**
     * No included layouts are bound, so null is passed to mapBindings for them.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Ids are numbered 1 to 4 in the order put below, leaving slot 0 to the root; for example
     * R.id.pb ends up in bindings[2].
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.title_bar, 1);
        VIEWS_WITH_IDS.put(R.id.pb, 2);
        VIEWS_WITH_IDS.put(R.id.point_prize_info_webview, 3);
        VIEWS_WITH_IDS.put(R.id.player_bar, 4);
    }

    public ActivityShoppingCenterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 5 covers slot 0 plus the four mapped ids; each cast below must match the view
        // class the layout uses at that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);
        this.rootLayout = (LinearLayout) bindings[0];
        // After mapping, the root no longer needs its plain layout tag; with it null, a direct
        // repeat of bind on this view throws.
        this.rootLayout.setTag(null);
        this.pb = (ProgressBar) bindings[2];
        this.playerBar = (PlayerBar) bindings[4];
        this.pointPrizeInfoWebview = (AppActionWebview) bindings[3];
        this.titleBar = (TopTitleBar) bindings[1];
        // Attaches this binding to the root so it can be looked up from the view afterwards.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so any id is reported as not handled.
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
            // Sets the single flag this class uses; hasPendingBindings turns true until
            // executeBindings resets it.
            this.mDirtyFlags = 1;
        }
        // Only schedules the rebind; the flag reset happens later in executeBindings.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field, since no observable is registered to trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Zeroing the flags is all a rebind does here; the local copy does not feed any view.
            this.mDirtyFlags = 0;
            return;
        }
    }

    public static ActivityShoppingCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShoppingCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // A result of any other binding type makes this cast throw ClassCastException.
        return (ActivityShoppingCenterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_shopping_center, root, attachToRoot, bindingComponent);
    }

    public static ActivityShoppingCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShoppingCenterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then depends on the tag test in bind to build the
        // binding.
        return bind(inflater.inflate(R.layout.activity_shopping_center, null, false), bindingComponent);
    }

    public static ActivityShoppingCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShoppingCenterBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag string marks the root of this layout; other views, including a null tag, lead to
        // the exception.
        if ("layout/activity_shopping_center_0".equals(view.getTag())) {
            return new ActivityShoppingCenterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
