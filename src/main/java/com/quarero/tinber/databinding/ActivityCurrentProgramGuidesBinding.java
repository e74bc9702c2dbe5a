/*
 * Binds the program guide screen layout and gives the caller its title bar, player bar and three
 * RecyclerViews as public fields. Filling those lists is left to the caller. The constructor maps
 * every view in one walk of the tree. The layout has no variables, so executeBindings only resets
 * the dirty flag that invalidateAll sets.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quarero.tinber.R;
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.TopTitleBar;

/**
 * 节目单
 */
public class ActivityCurrentProgramGuidesBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five IDs fill slots 1 to 5 of the bindings array, and slot 0 is the root, hence the size 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TopTitleBar currentProgramGuidesTitleBar;
    private final LinearLayout mboundView0;
    public final RecyclerView onliveRecyclerView;
    public final RecyclerView onstartRecyclerView;
    public final RecyclerView overRecyclerView;
    public final PlayerBar playerBar;
    /**
     * All bits are set at construction. The constructor's invalidateAll then leaves just bit 1,
     * which executeBindings clears.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.current_program_guides_title_bar, 1);
        sViewsWithIds.put(R.id.onlive_recycler_view, 2);
        sViewsWithIds.put(R.id.onstart_recycler_view, 3);
        sViewsWithIds.put(R.id.over_recycler_view, 4);
        sViewsWithIds.put(R.id.player_bar, 5);
    }

    public ActivityCurrentProgramGuidesBinding(DataBindingComponent bindingComponent, View view) {
        // Passing 0 registers no observed local fields.
        super(bindingComponent, view, 0);
        Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.currentProgramGuidesTitleBar = (TopTitleBar) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root LinearLayout, whose tag is cleared after mapping.
        this.mboundView0.setTag(null);
        this.onliveRecyclerView = (RecyclerView) bindings[2];
        this.onstartRecyclerView = (RecyclerView) bindings[3];
        this.overRecyclerView = (RecyclerView) bindings[4];
        this.playerBar = (PlayerBar) bindings[5];
        // Makes this binding retrievable from the root view.
        setRootTag(view);
        invalidateAll();
    }

    public static ActivityCurrentProgramGuidesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCurrentProgramGuidesBinding bind(View view, DataBindingComponent bindingComponent) {
        // A wrong or missing tag on the given root causes a RuntimeException instead of a binding
        // built over the wrong views.
        if ("layout/activity_current_program_guides_0".equals(view.getTag())) {
            return new ActivityCurrentProgramGuidesBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityCurrentProgramGuidesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCurrentProgramGuidesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then binds, so the root tag check in bind still
        // applies.
        return bind(inflater.inflate(R.layout.activity_current_program_guides, null, false), bindingComponent);
    }

    public static ActivityCurrentProgramGuidesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCurrentProgramGuidesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCurrentProgramGuidesBinding) DataBindingUtil.inflate(inflater, R.layout.activity_current_program_guides, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The lock keeps a concurrent invalidateAll from being lost. After the swap there is
        // nothing to bind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock before requesting the rebind, so hasPendingBindings reports true
            // until the pass runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            // Pending only while a requested rebind has not yet run.
            pending = this.mDirtyFlags != 0;
        }
        return pending;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so any change notice is ignored.
        return false;
    }
}
