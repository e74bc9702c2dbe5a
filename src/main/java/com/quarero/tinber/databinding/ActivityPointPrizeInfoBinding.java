/*
 * Gives typed access to the title bar, the AppActionWebview, the player bar and the root
 * LinearLayout of the point prize info layout. The layout binds no variables, so executeBindings
 * just clears the dirty mask. Instances come from bind or inflate; bind checks the root view's tag
 * before it calls the constructor.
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
import com.quarero.tinber.view.TopTitleBar;

public class ActivityPointPrizeInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 3. Slot 0 is the root LinearLayout, which gives the 4 slots
        // requested in the constructor.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.point_prize_info_webview, 2);
        sViewsWithIds.put(R.id.player_bar, 3);
    }
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final PlayerBar playerBar;
    public final AppActionWebview pointPrizeInfoWebview;
    public final TopTitleBar titleBar;

    public ActivityPointPrizeInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's lookup tag is cleared once the root is found; the three views located by id
        // keep their tags.
        this.mboundView0.setTag(null);
        this.playerBar = (PlayerBar) bindings[3];
        this.pointPrizeInfoWebview = (AppActionWebview) bindings[2];
        this.titleBar = (TopTitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityPointPrizeInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPointPrizeInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that was not inflated from this layout fails here with a RuntimeException that
        // shows the tag it had.
        if (!"layout/activity_point_prize_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPointPrizeInfoBinding(bindingComponent, view);
    }

    public static ActivityPointPrizeInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPointPrizeInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
        // returned root to a parent.
        return bind(inflater.inflate(R.layout.activity_point_prize_info, null, false), bindingComponent);
    }

    public static ActivityPointPrizeInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPointPrizeInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_point_prize_info, root, attachToRoot,
                bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables to track, this bit only makes hasPendingBindings report true
                // until the next executeBindings pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes 0 to super, so no
        // field change ever causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is refused and this method
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only takes and clears the mask under the lock; no view is written, because nothing is
        // bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
