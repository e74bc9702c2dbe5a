/*
 * Wraps a message-list screen whose only bound logic goes through an included no-data layout. The
 * item count set here is forwarded to that include's binding, and a fixed no-data text is passed
 * to it on full refreshes. setDataSize marks bit 1, and invalidateAll marks bit 2 and also
 * invalidates the include. executeBindings clears the bits under the lock, pushes the values down
 * and then flushes the include. The list, the pull-to-refresh views, the comment input and the
 * submit view are exposed for the caller to drive directly.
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

public class ActivityAllLeaveMessageBinding extends ViewDataBinding {
    /**
     * Ten slots: the root is 0, the frame 1 and the include binding 2, with id-only views in 3 to
     * 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;
    public final TopTitleBar allLeaveMessageBar;
    public final EditText commentEditText;
    public final TextView commentSubmit;
    public final LinearLayout commentViewInputLayout;
    public final LinearLayout linearlayout;
    public final PullToRefreshLayout radioPullToRefreshView;
    public final PullableScrollView radioScrollview;
    public final RecyclerView recyclerView;
    private int mDataSize;
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView1;
    private final LayoutNoDataBinding mboundView11;

    static {
        // The include sits inside the FrameLayout at slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_no_data"}, new int[]{2}, new int[]{R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_leave_message_bar, 3);
        sViewsWithIds.put(R.id.radio_pull_to_refresh_view, 4);
        sViewsWithIds.put(R.id.radio_scrollview, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.comment_view_input_layout, 7);
        sViewsWithIds.put(R.id.comment_edit_text, 8);
        sViewsWithIds.put(R.id.comment_submit, 9);
    }

    public ActivityAllLeaveMessageBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        Object[] bindings = mapBindings(component, view, 10, sIncludes, sViewsWithIds);

        this.allLeaveMessageBar = (TopTitleBar) bindings[3];
        this.commentEditText = (EditText) bindings[8];
        this.commentSubmit = (TextView) bindings[9];
        this.commentViewInputLayout = (LinearLayout) bindings[7];
        // The root LinearLayout is public here, and its binding tag is cleared just like the
        // frame's.
        this.linearlayout = (LinearLayout) bindings[0];
        this.linearlayout.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutNoDataBinding) bindings[2];
        this.radioPullToRefreshView = (PullToRefreshLayout) bindings[4];
        this.radioScrollview = (PullableScrollView) bindings[5];
        this.recyclerView = (RecyclerView) bindings[6];
        setRootTag(view);
        invalidateAll();
    }

    public static ActivityAllLeaveMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAllLeaveMessageBinding bind(View view, DataBindingComponent component) {
        // Only a root tagged for this layout is accepted; any other tag, or none, throws.
        if ("layout/activity_all_leave_message_0".equals(view.getTag())) {
            return new ActivityAllLeaveMessageBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityAllLeaveMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAllLeaveMessageBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.activity_all_leave_message, null, false), component);
    }

    public static ActivityAllLeaveMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAllLeaveMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ActivityAllLeaveMessageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_all_leave_message, root, attachToRoot, component);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int dataSize = this.mDataSize;
        // Mask 3 means either a new count or a full refresh resends the count; before any
        // setDataSize the count sent is 0.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView11.setDataSize(dataSize);
        }
        // The no-data text is sent only on a full refresh (bit 2), not when just the count
        // changes.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView11.setNoDataText("暂无节目单");
        }
        // Flushed on every pass, so the values just set on the include reach its views within this
        // pass.
        this.mboundView11.executePendingBindings();
    }

    public int getDataSize() {
        return this.mDataSize;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the include still has changes it has not
        // applied.
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!this.mboundView11.hasPendingBindings()) {
            pending = false;
        }
        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 covers both the count and the text, since mask 3 includes it; the include is
            // invalidated too, so its views redraw.
            this.mDirtyFlags = 2;
        }
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never reports a change.
        return false;
    }

    /**
     * There is no equality check: setting the same count again still starts a pass and resends the
     * count to the include.
     */
    public void setDataSize(int dataSize) {
        this.mDataSize = dataSize;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.dataSize:
                // Id BR.dataSize matches the id passed to notifyPropertyChanged above. The value must be a
                // non-null Integer, or unboxing or the cast fails.
                setDataSize(((Integer) variable).intValue());
                return true;
            default:
                return false;
        }
    }
}
