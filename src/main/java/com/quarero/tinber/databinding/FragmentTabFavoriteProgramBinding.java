/*
 * Binds the favourite-programs page: a pull-to-refresh list of programs plus an included
 * empty-state layout inside a FrameLayout. The one variable, dataSize, is stored here and
 * forwarded to the included LayoutNoDataBinding together with a fixed empty-list text. setDataSize
 * and invalidateAll each set a dirty bit and schedule a rebind. executeBindings then reads and
 * clears the bits, pushes only what they call for into the child, and runs the child's own pass at
 * once. hasPendingBindings and invalidateAll both reach into the child, so parent and child stay
 * in step.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

/**
 * 我的收藏: programs. dataSize goes to the included layout_no_data, which shows its text for an
 * empty list.
 */
public class FragmentTabFavoriteProgramBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    public final RecyclerView radioProgramRecyclerView;
    public final PullToRefreshLayout radioPullToRefreshView;
    public final PullableScrollView radioScrollview;
    private final LayoutNoDataBinding mboundView11;
    /**
     * Starts at 0, so until setDataSize is called the first pass hands the included layout a size
     * of 0.
     */
    private int mDataSize;
    /**
     * 0x1 is setDataSize, 0x2 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six slots: root 0, FrameLayout 1, included binding 2, and the three id-mapped views 3 to
        // 5. The include entry places layout_no_data inside slot 1 and puts its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"layout_no_data"}, new int[]{2}, new int[]{R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_pull_to_refresh_view, 3);
        sViewsWithIds.put(R.id.radio_scrollview, 4);
        sViewsWithIds.put(R.id.radio_program_recycler_view, 5);
    }

    public FragmentTabFavoriteProgramBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings also creates the included binding, which is why slot 2 is cast to
        // LayoutNoDataBinding rather than to a View.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        // Both the root and the FrameLayout that hosts the include have their layout tags cleared
        // once matched.
        this.mboundView1.setTag(null);
        this.radioProgramRecyclerView = (RecyclerView) bindings[5];
        this.radioPullToRefreshView = (PullToRefreshLayout) bindings[3];
        this.radioScrollview = (PullableScrollView) bindings[4];
        this.mboundView11 = (LayoutNoDataBinding) bindings[2];
        setRootTag(root);
        // Sets bit 0x2, so the first pass pushes both the size and the empty-list text.
        invalidateAll();
    }

    public static FragmentTabFavoriteProgramBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; a null or other tag leads to the
        // RuntimeException below.
        if ("layout/fragment_tab_favorite_program_0".equals(view.getTag())) {
            return new FragmentTabFavoriteProgramBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static FragmentTabFavoriteProgramBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabFavoriteProgramBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; the caller must add the root to a container.
        return bind(inflater.inflate(R.layout.fragment_tab_favorite_program, null, false), bindingComponent);
    }

    public static FragmentTabFavoriteProgramBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabFavoriteProgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds while DataBindingUtil maps this layout id to this binding class.
        return (FragmentTabFavoriteProgramBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tab_favorite_program, root, attachToRoot, bindingComponent);
    }

    public static FragmentTabFavoriteProgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a concurrent setDataSize from
            // being lost; its bit lands in the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int dataSize = this.mDataSize;
        // Mask 0x3 forwards the size on either a setDataSize (0x1) or a full invalidate (0x2). For
        // example, after setDataSize(4) the flags are 0x1, so the child receives 4 but its text is
        // not set again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setDataSize(dataSize);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The text is pushed only on a full invalidate because it never varies. It is sent at
            // least once, since the constructor invalidates.
            this.mboundView11.setNoDataText("暂无收藏节目");
        }
        // Runs the child's pass now rather than on a later frame, so its views reflect the new
        // size when this pass returns.
        this.mboundView11.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // The child is invalidated too; otherwise its flags would stay clear and a full redraw
        // would skip its views.
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is still due when only the child has pending work, even if this binding's flags
        // are 0.
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.dataSize:
                // A null value throws NullPointerException on unboxing, and a non-Integer value
                // throws ClassCastException.
                setDataSize(((Integer) variable).intValue());
                return true;
            default:
                // Any other id returns false, telling the caller this layout has no such variable.
                return false;
        }
    }

    public void setDataSize(int dataSize) {
        this.mDataSize = dataSize;
        // The field is written before the lock is taken. The bit is ORed in, so a pending 0x2 from
        // invalidateAll survives and the next pass still sends the text.
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding, then schedules the pass
        // that forwards the value to the child.
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }

    public int getDataSize() {
        return this.mDataSize;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
