/*
 * Binds the system message list screen. The screen embeds a no-data prompt layout as a nested
 * binding and holds a pull-to-refresh view, a scroll view, a recycler view and a title bar. The
 * nested binding is the one observed field: a change in its field 0 marks this binding dirty.
 * invalidateAll and hasPendingBindings also cover the nested binding, and each bind pass runs its
 * pending bindings. listSize is accepted as a variable id but nothing is stored. Static inflate
 * and bind methods create instances after checking the root tag.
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
import android.widget.RelativeLayout;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.view.TopTitleBar;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

public class ActivitySystemMsgListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in all; view index 1 (innerLayout) includes layout_prompt_no_data, and the
        // binding for that included layout goes into slot 2.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"layout_prompt_no_data"}, new int[] {2}, new int[] {R.layout.layout_prompt_no_data});
        // Id views fill slots 3 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.system_pull_to_refresh_view, 4);
        sViewsWithIds.put(R.id.system_scrollview, 5);
        sViewsWithIds.put(R.id.system_recycler_view, 6);
    }

    public final LayoutPromptNoDataBinding includeContent;
    private final RelativeLayout rootLayout;;
    private final RelativeLayout innerLayout;
    public final PullToRefreshLayout systemPullToRefreshView;
    public final RecyclerView systemRecyclerView;
    public final PullableScrollView systemScrollview;
    public final TopTitleBar titleBar;
    /**
     * Bit 0x1 marks a change in the included binding, and 0x4 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;



    public ActivitySystemMsgListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed field, local id 0, which onFieldChange passes on to the
        // handler for the included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Slot 2 holds the binding object built for the included layout, not a view.
        this.includeContent = (LayoutPromptNoDataBinding) bindings[2];
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (RelativeLayout)bindings[1];
        this.innerLayout.setTag(null);
        this.systemPullToRefreshView = (PullToRefreshLayout)bindings[4];
        this.systemRecyclerView = (RecyclerView)bindings[6];
        this.systemScrollview = (PullableScrollView)bindings[5];
        this.titleBar = (TopTitleBar)bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Passes the invalidation down so the included layout is rebound as well.
        includeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (includeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id BR.listSize is reported as set, but it stores nothing and queues no rebind.
            case BR.listSize :
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setListSize(int ListSize) {
    }
    public int getListSize() {
        return 0;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding sets no views of its own; each pass only runs the included binding's
        // pending work.
        includeContent.executePendingBindings();
    }
    public static ActivitySystemMsgListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_system_msg_list, null, false), bindingComponent);
    }
    public static ActivitySystemMsgListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySystemMsgListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySystemMsgListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySystemMsgListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_system_msg_list, root, attachToRoot, bindingComponent);
    }
    public static ActivitySystemMsgListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySystemMsgListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_system_msg_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySystemMsgListBinding(bindingComponent, view);
    }
    /**
     * Field id 0 of the included binding sets bit 0x1 and returns true; any other field id returns
     * false and leaves the flags unchanged.
     */
    private boolean onChangeIncludeConte(LayoutPromptNoDataBinding includeContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the included binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeConte((LayoutPromptNoDataBinding) object, fieldId);
        }
        return false;
    }
    }
