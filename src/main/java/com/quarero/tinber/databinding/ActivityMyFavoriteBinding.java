/*
 * Gives typed access to the favorites screen's title bar, tab layout, view pager and player bar,
 * and has no data variables. The views are found once in the constructor through mapBindings, and
 * the binding then only keeps its dirty flag up to date. Pairing the tabs with the pager and
 * driving the player bar is left to whoever holds the binding. bind refuses a root that lacks this
 * layout's tag.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.R;

public class ActivityMyFavoriteBinding extends ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are looked up by these ids; slot 0 is the root.
        sViewsWithIds.put(R.id.favorite_title_bar, 1);
        sViewsWithIds.put(R.id.tab_favorite_layout, 2);
        sViewsWithIds.put(R.id.favorite_view_pager, 3);
        sViewsWithIds.put(R.id.player_bar, 4);
    }
    // views
    public final com.quarero.tinber.view.TopTitleBar favoriteTitleBar;
    public final android.support.v4.view.ViewPager favoriteViewPager;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Project player view; this binding only holds the reference and never sets anything on it.
     */
    public final com.quarero.tinber.player.PlayerBar playerBar;
    public final android.support.design.widget.TabLayout tabFavoriteLayout;

    public ActivityMyFavoriteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, matching the four ids plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.favoriteTitleBar = (com.quarero.tinber.view.TopTitleBar) bindings[1];
        this.favoriteViewPager = (android.support.v4.view.ViewPager) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then replaces it with this binding.
        this.mboundView0.setTag(null);
        this.playerBar = (com.quarero.tinber.player.PlayerBar) bindings[4];
        this.tabFavoriteLayout = (android.support.design.widget.TabLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sole flag 0x1; it only keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so the result is false for every id.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityMyFavoriteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyFavoriteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyFavoriteBinding>inflate(inflater, R.layout.activity_my_favorite, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyFavoriteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyFavoriteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the tag.
        return bind(inflater.inflate(R.layout.activity_my_favorite, null, false), bindingComponent);
    }
    public static ActivityMyFavoriteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyFavoriteBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a view from another layout and shows its tag in the
        // message.
        if (!"layout/activity_my_favorite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyFavoriteBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
