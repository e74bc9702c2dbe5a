/*
 * Binds the program download layout and drives one view from one boolean variable, check, hiding
 * the check-number counter with GONE when it is false. setCheck stores the value, sets dirty bit
 * 1, notifies observers of BR.check and schedules a rebind, while invalidateAll sets bit 2
 * instead. executeBindings takes and clears the flags under the lock, then writes the counter's
 * visibility only if bit 1 or bit 2 was set. The constructor maps eight slots from the view tree
 * and calls invalidateAll, so the first rebind applies the initial false value.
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

public class ActivityProgramDownloadBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 (checkNumberTv) and slot 0 (the root) have no entry here; mapBindings finds them
     * through the binding tags the layout gives them, which is why the constructor clears those
     * two tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView checkNumberTv;
    public final CheckBox downloadCheckBox;
    // 下载
    public final TextView downloadTv;
    public final LinearLayout layoutDownload;
    public final RelativeLayout layoutTopCheck;
    /**
     * Defaults to false, which the first executeBindings turns into a hidden counter.
     */
    private boolean mCheck;
    /**
     * Bit 1 means check changed and bit 2 means a full invalidation; mask 3 tests either.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final RecyclerView showDownloadRecyclerView;
    public final TopTitleBar showDownloadTitleBar;

    static {
        sViewsWithIds.put(R.id.show_download_title_bar, 2);
        sViewsWithIds.put(R.id.layout_top_check, 3);
        sViewsWithIds.put(R.id.download_check_box, 4);
        sViewsWithIds.put(R.id.show_download_recycler_view, 5);
        sViewsWithIds.put(R.id.layout_download, 6);
        sViewsWithIds.put(R.id.download_tv, 7);
    }

    public ActivityProgramDownloadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.checkNumberTv = (TextView) bindings[1];
        // The counter's binding tag is cleared once mapBindings has located it.
        this.checkNumberTv.setTag(null);
        this.downloadCheckBox = (CheckBox) bindings[4];
        this.downloadTv = (TextView) bindings[7];
        this.layoutDownload = (LinearLayout) bindings[6];
        this.layoutTopCheck = (RelativeLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showDownloadRecyclerView = (RecyclerView) bindings[5];
        this.showDownloadTitleBar = (TopTitleBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 2 alone; mask 3 still includes that bit, so the
            // visibility is recomputed from the current mCheck.
            this.mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id BR.check must match the id that setCheck passes to notifyPropertyChanged. A null value
            // throws NullPointerException when it is unboxed, and a non-Boolean value throws
            // ClassCastException.
            case BR.check:
                setCheck(((Boolean) variable).booleanValue());
                return true;
            default:
                return false;
        }
    }

    public void setCheck(boolean Check) {
        // The value is stored before the dirty bit is set, so the rebind triggered by that bit
        // reads the new value.
        this.mCheck = Check;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers of BR.check are told first, and requestRebind then schedules executeBindings
        // instead of running it here.
        notifyPropertyChanged(BR.check);
        super.requestRebind();
    }

    public boolean getCheck() {
        return this.mCheck;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int checkNumberTvVISIBLEViewGONE;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Because the flags are read and zeroed in one synchronized step, a setCheck that
            // arrives during the rest of this method leaves its bit for the next pass.
            this.mDirtyFlags = 0;
        }
        boolean Check = this.mCheck;
        // Example: setCheck(true) leaves flags at 1, and 3 & 1 is 1, so the counter becomes
        // VISIBLE; with flags at 0 the visibility is not touched.
        if ((3 & dirtyFlags) != 0) {
            if ((3 & dirtyFlags) != 0) {
                if (Check) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // When Check is true the counter is shown, and
            // when it is false the counter takes no space in the layout.
            if (Check) {
                checkNumberTvVISIBLEViewGONE = View.VISIBLE;
            } else {
                checkNumberTvVISIBLEViewGONE = View.GONE;
            }
        } else {
            // This value covers the no-change case, and the write below is skipped in that case,
            // so it is never applied.
            checkNumberTvVISIBLEViewGONE = View.VISIBLE;
        }
        if ((3 & dirtyFlags) != 0) {
            this.checkNumberTv.setVisibility(checkNumberTvVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ActivityProgramDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProgramDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityProgramDownloadBinding) DataBindingUtil.inflate(inflater, R.layout.activity_program_download, root, attachToRoot, bindingComponent);
    }

    public static ActivityProgramDownloadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProgramDownloadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_program_download, null, false), bindingComponent);
    }

    public static ActivityProgramDownloadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProgramDownloadBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root inflated from a different layout fails this tag check and raises the
        // RuntimeException instead of yielding a binding of the wrong type.
        if ("layout/activity_program_download_0".equals(view.getTag())) {
            return new ActivityProgramDownloadBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
