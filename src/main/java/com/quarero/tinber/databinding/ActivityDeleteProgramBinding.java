/*
 * Binds the delete-program layout to typed view fields and keeps one boolean, checkNum, which
 * decides whether tvNum is shown. setCheckNum and invalidateAll set a bit in mDirtyFlags under the
 * object lock and request a rebind. executeBindings then takes and clears the bits and, when
 * either is set, makes tvNum VISIBLE or GONE. The constructor looks up the views once through
 * mapBindings and marks everything dirty, so the first pass applies the default false and hides
 * tvNum. setVariable routes the generic BR id to setCheckNum.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityDeleteProgramBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 9 are found by view id. Slot 0 (the root) and slot 1 (tvNum) are matched by tag
     * instead and are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout linearlayout;
    /**
     * Starts as false, so until setCheckNum(true) runs, each binding pass hides tvNum.
     */
    private boolean mCheckNum;
    /**
     * Bit 1 means checkNum changed and bit 2 means a full invalidation. executeBindings tests both
     * with the mask 3.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final RecyclerView liveRecyclerView;
    public final CheckBox programCheckBox;
    public final RelativeLayout relative;
    public final RelativeLayout relativeLayout;
    public final RelativeLayout rlDelete;
    public final TopTitleBar titleBar;
    public final TextView tvNum;
    public final View view;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.relative, 3);
        sViewsWithIds.put(R.id.relativeLayout, 4);
        sViewsWithIds.put(R.id.program_check_box, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.live_recycler_view, 7);
        sViewsWithIds.put(R.id.rl_delete, 8);
        sViewsWithIds.put(R.id.linearlayout, 9);
    }

    public ActivityDeleteProgramBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 10 slots, indexes 0 to 9, matching the highest index put in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1;
        this.linearlayout = (LinearLayout) bindings[9];
        this.liveRecyclerView = (RecyclerView) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.programCheckBox = (CheckBox) bindings[5];
        this.relative = (RelativeLayout) bindings[3];
        this.relativeLayout = (RelativeLayout) bindings[4];
        this.rlDelete = (RelativeLayout) bindings[8];
        this.titleBar = (TopTitleBar) bindings[2];
        this.tvNum = (TextView) bindings[1];
        // tvNum is matched by tag because its visibility is bound. The tag is cleared after
        // lookup, as it is for the root.
        this.tvNum.setTag(null);
        this.view = (View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2, overwriting the -1 set in the constructor. Because 2 & 3 is nonzero, the
            // next pass recomputes tvNum's visibility.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean getCheckNum() {
        return this.mCheckNum;
    }

    public void setCheckNum(boolean CheckNum) {
        this.mCheckNum = CheckNum;
        synchronized (this) {
            // OR keeps any pending bit. Example: with flags at 0, setCheckNum(true) sets them to
            // 1; executeBindings sees 1 & 3 = 1, makes tvNum VISIBLE and returns the flags to 0.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.checkNum);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under one lock means a setter that runs mid-pass
            // leaves its bit for the following pass rather than losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean checkNum = this.mCheckNum;
        // 0 is View.VISIBLE, but the value is only used when a dirty bit chose it below.
        int tvNumVisibility = 0;
        if ((dirtyFlags & 3) != 0) {
            if ((dirtyFlags & 3) != 0) {
                if (checkNum) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // true gives View.VISIBLE and false gives View.GONE, so a hidden tvNum also
            // gives up its space in the layout.
            if (checkNum) {
                tvNumVisibility = View.VISIBLE;
            } else {
                tvNumVisibility = View.GONE;
            }
        }
        // When no bit was set, setVisibility is skipped and tvNum keeps its current visibility.
        if ((dirtyFlags & 3) != 0) {
            this.tvNum.setVisibility(tvNumVisibility);
        }
    }

    public static ActivityDeleteProgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDeleteProgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDeleteProgramBinding) DataBindingUtil.inflate(inflater, R.layout.activity_delete_program, root, attachToRoot, bindingComponent);
    }

    public static ActivityDeleteProgramBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDeleteProgramBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_delete_program, null, false), bindingComponent);
    }

    public static ActivityDeleteProgramBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDeleteProgramBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must name this layout. Another tag, or null, fails the check and throws a
        // RuntimeException with the tag in the message.
        if ("layout/activity_delete_program_0".equals(view.getTag())) {
            return new ActivityDeleteProgramBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.checkNum:
                // Id BR.checkNum matches notifyPropertyChanged in setCheckNum. A null value fails on
                // unboxing, and a value that is not a Boolean fails on the cast.
                setCheckNum(((Boolean) variable).booleanValue());
                return true;
            default:
                return false;
        }
    }
}
