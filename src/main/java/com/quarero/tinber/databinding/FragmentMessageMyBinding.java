/*
 * Holds the views of the fragment_message_my layout, found by id, for the caller to use directly;
 * no view has a binding expression. invalidateAll sets the dirty bits and executeBindings clears
 * them without updating any view. A dataSize variable is accepted through setVariable and
 * setDataSize but discarded, so getDataSize returns 0 whatever was set. Instances come from the
 * static bind and inflate methods, and bind rejects a root whose tag does not name this layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.view.TopTitleBar;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

public class FragmentMessageMyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final EditText commentEditText;
    public final TextView commentSubmit;
    public final LinearLayout commentViewInputLayout;
    public final TextView emptyView;
    private long mDirtyFlags;
    public final LinearLayout linearlayout;
    public final PullToRefreshLayout radioPullToRefreshView;
    public final PullableScrollView radioScrollview;
    public final RecyclerView recyclerView;
    public final TopTitleBar titleBar;

    static {
        // Slots 1 to 8 are looked up by id; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.radio_pull_to_refresh_view, 3);
        sViewsWithIds.put(R.id.radio_scrollview, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.comment_view_input_layout, 6);
        sViewsWithIds.put(R.id.comment_edit_text, 7);
        sViewsWithIds.put(R.id.comment_submit, 8);
    }

    public FragmentMessageMyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // invalidateAll at the end of the constructor replaces this with 2.
        this.mDirtyFlags = -1;
        // Nine slots: the root plus the eight ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.commentEditText = (EditText) bindings[7];
        this.commentSubmit = (TextView) bindings[8];
        this.commentViewInputLayout = (LinearLayout) bindings[6];
        this.emptyView = (TextView) bindings[2];
        this.linearlayout = (LinearLayout) bindings[0];
        // Slot 0 is the root view, and its tag is cleared here.
        this.linearlayout.setTag(null);
        this.radioPullToRefreshView = (PullToRefreshLayout) bindings[3];
        this.radioScrollview = (PullableScrollView) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        this.titleBar = (TopTitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentMessageMyBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMessageMyBinding bind(View root, DataBindingComponent bindingComponent) {
        // Any other tag, null included, raises RuntimeException naming the tag.
        if ("layout/fragment_message_my_0".equals(root.getTag())) {
            return new FragmentMessageMyBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }

    public static FragmentMessageMyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMessageMyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates the root tag through
        // bind.
        return bind(inflater.inflate(R.layout.fragment_message_my, null, false), bindingComponent);
    }

    public static FragmentMessageMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMessageMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMessageMyBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_message_my, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        // The flags are only taken and cleared. No view depends on a variable, so there is nothing
        // to write.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Always 0, because setDataSize keeps no value.
     */
    public int getDataSize() {
        return 0;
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
            // Any nonzero value makes hasPendingBindings report true until the next
            // executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts and ignores the value; nothing is stored and no rebind is requested.
     */
    public void setDataSize(int DataSize) {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        switch (variableId) {
            // Id BR.dataSize is accepted, so setting it through setVariable reports success, but the value
            // is not stored.
            case BR.dataSize:
                return true;
            default:
                return false;
        }
    }
}
