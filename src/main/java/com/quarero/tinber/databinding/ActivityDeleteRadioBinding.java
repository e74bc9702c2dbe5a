/*
 * Binds the delete-radio layout to typed view fields, with one boolean variable, checkNum, that
 * controls tvNum's visibility. Changing checkNum or calling invalidateAll marks a bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings then swaps the flags to
 * zero and, if any tracked bit was set, shows or removes tvNum. Construction maps the views
 * through mapBindings once and leaves everything dirty, so the first pass hides tvNum, because
 * checkNum starts false. setVariable forwards BR.checkNum to setCheckNum.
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

public class ActivityDeleteRadioBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds slots 2 to 9 by view id. The root (slot 0) and tvNum (slot 1) are located by their
     * tags and have no entry.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout linearlayout;
    /**
     * Defaults to false, and false hides tvNum on every pass until setCheckNum(true) is called.
     */
    private boolean mCheckNum;
    /**
     * Bit 1 flags a checkNum change and bit 2 a full invalidation. Reads and writes all take
     * synchronized(this).
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final RecyclerView liveRecyclerView;
    public final CheckBox radioCheckBox;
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
        sViewsWithIds.put(R.id.radio_check_box, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.live_recycler_view, 7);
        sViewsWithIds.put(R.id.rl_delete, 8);
        sViewsWithIds.put(R.id.linearlayout, 9);
    }

    public ActivityDeleteRadioBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 10 is the slot count for indexes 0 through 9. A count below 10 would put radioCheckBox's
        // neighbors beyond the array.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1;
        this.linearlayout = (LinearLayout) bindings[9];
        this.liveRecyclerView = (RecyclerView) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioCheckBox = (CheckBox) bindings[5];
        this.relative = (RelativeLayout) bindings[3];
        this.relativeLayout = (RelativeLayout) bindings[4];
        this.rlDelete = (RelativeLayout) bindings[8];
        this.titleBar = (TopTitleBar) bindings[2];
        this.tvNum = (TextView) bindings[1];
        // tvNum carries a bound visibility and is matched by its tag, which is then set to null,
        // as the root's is.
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
            // Writes 2 outright. The mask 3 in executeBindings includes that bit, so the
            // visibility is recomputed on the next pass.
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
            // OR-ing preserves a pending invalidation. Example: flags 2 plus setCheckNum(false)
            // give 3, and the single pass that follows sets tvNum to GONE once.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.checkNum);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying then zeroing inside the lock keeps a concurrent setter's bit for a later
            // pass instead of dropping it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean checkNum = this.mCheckNum;
        int tvNumVisibility = 0;
        if ((dirtyFlags & 3) != 0) {
            if ((dirtyFlags & 3) != 0) {
                if (checkNum) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // checkNum true shows tvNum (View.VISIBLE). false removes it from the layout
            // (View.GONE).
            if (checkNum) {
                tvNumVisibility = View.VISIBLE;
            } else {
                tvNumVisibility = View.GONE;
            }
        }
        // With no tracked bit set, the pass leaves tvNum's visibility as it was.
        if ((dirtyFlags & 3) != 0) {
            this.tvNum.setVisibility(tvNumVisibility);
        }
    }

    public static ActivityDeleteRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDeleteRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDeleteRadioBinding) DataBindingUtil.inflate(inflater, R.layout.activity_delete_radio, root, attachToRoot, bindingComponent);
    }

    public static ActivityDeleteRadioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDeleteRadioBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_delete_radio, null, false), bindingComponent);
    }

    public static ActivityDeleteRadioBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDeleteRadioBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, including none, raises a
        // RuntimeException naming the tag.
        if ("layout/activity_delete_radio_0".equals(view.getTag())) {
            return new ActivityDeleteRadioBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.checkNum:
                // Id BR.checkNum must match the id used in setCheckNum. A null value throws on unboxing,
                // and a value that is not a Boolean throws on the cast.
                setCheckNum(((Boolean) variable).booleanValue());
                return true;
            default:
                return false;
        }
    }
}
