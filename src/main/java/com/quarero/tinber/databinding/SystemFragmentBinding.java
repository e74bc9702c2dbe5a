/*
 * Binds the system_fragment layout's views to typed fields and passes one integer, the data size,
 * into an included no-data layout. The constructor maps ten view slots from the root using
 * sIncludes and sViewsWithIds, then marks everything dirty. setDataSize and setVariable set a
 * dirty bit and request a rebind; executeBindings later reads and clears the flags under the lock
 * and forwards values to the included binding. Instances come from the static inflate and bind
 * methods, which accept only a root tagged for this layout.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.view.TopTitleBar;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

public class SystemFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TopTitleBar allLeaveMessageBar;
    public final EditText commentEditText;
    public final TextView commentSubmit;
    public final LinearLayout commentViewInputLayout;
    private int mDataSize;
    /**
     * Bit 1 means the data size changed and bit 2 means a full invalidation; the starting value of
     * -1 sets every bit until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView1;
    private final LayoutNoDataBinding mboundView11;
    public final LinearLayout linearlayout;
    public final PullToRefreshLayout radioPullToRefreshView;
    public final PullableScrollView radioScrollview;
    public final RecyclerView recyclerView;

    static {
        // Ten slots in all: slot 1, the FrameLayout, includes layout_no_data, and that binding is
        // stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"layout_no_data"}, new int[]{2}, new int[]{R.layout.layout_no_data});
        // Views that have ids but no binding expressions go to slots 3 to 9, while slots 0 and 1
        // are the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_leave_message_bar, 3);
        sViewsWithIds.put(R.id.radio_pull_to_refresh_view, 4);
        sViewsWithIds.put(R.id.radio_scrollview, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.comment_view_input_layout, 7);
        sViewsWithIds.put(R.id.comment_edit_text, 8);
        sViewsWithIds.put(R.id.comment_submit, 9);
    }

    public SystemFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot numbers here must match the static tables; a mismatch would cast the wrong view and
        // throw.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.allLeaveMessageBar = (TopTitleBar) bindings[3];
        this.commentEditText = (EditText) bindings[8];
        this.commentSubmit = (TextView) bindings[9];
        this.commentViewInputLayout = (LinearLayout) bindings[7];
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutNoDataBinding) bindings[2];
        this.linearlayout = (LinearLayout) bindings[0];
        this.linearlayout.setTag(null);
        this.radioPullToRefreshView = (PullToRefreshLayout) bindings[4];
        this.radioScrollview = (PullableScrollView) bindings[5];
        this.recyclerView = (RecyclerView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so the check does not stop at this
        // object's flags.
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, overwriting any pending bit 1; bit 2 alone still passes mask 3 in
            // executeBindings, so the size and the text are both reapplied.
            this.mDirtyFlags = 2;
        }
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        switch (variableId) {
            // Only id BR.dataSize is accepted. A null value throws on unboxing and a non-Integer value
            // throws on the cast. Any other id returns false.
            case BR.dataSize:
                setDataSize((Integer) variable);
                variableSet = true;
                break;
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

    public void setDataSize(int dataSize) {
        this.mDataSize = dataSize;
        synchronized (this) {
            // Bit 1 marks only the size, so the no-data text is not reapplied unless bit 2 is also
            // set.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }

    public int getDataSize() {
        return this.mDataSize;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and reset in one locked step, so a setDataSize arriving after this
            // point sets new bits and causes another pass instead of being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int local_data_size = this.mDataSize;
        // Mask 3 covers both bits: flags 1 from setDataSize and flags 2 from invalidateAll both
        // forward the size, but only flag 2 resets the text.
        boolean tmpBoolean0 = (dirtyFlags & 3) != 0;
        if (tmpBoolean0) {
            this.mboundView11.setDataSize(local_data_size);
        }
        if ((dirtyFlags & 2) != 0) {
            this.mboundView11.setNoDataText("暂无节目单");
        }
        // Runs the included binding now, so its views update in the same pass.
        this.mboundView11.executePendingBindings();
    }

    public static SystemFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SystemFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.system_fragment, root, attachToRoot, bindingComponent);
    }

    public static SystemFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SystemFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SystemFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.system_fragment, null, false), bindingComponent);
    }

    public static SystemFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SystemFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including a missing one, throws instead of binding.
        if ("layout/system_fragment_0".equals(view.getTag())) {
            return new SystemFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
