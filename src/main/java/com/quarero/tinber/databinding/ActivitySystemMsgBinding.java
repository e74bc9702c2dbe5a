/*
 * Exposes the system message screen's title bar and recycler view as fields and accepts one
 * variable id, dataSize, which is not kept. Construction maps three views by index, resets the
 * root tag and queues a rebind. The bind pass only takes and clears the dirty flags, so binding
 * never touches a view. Instances come from the static inflate methods or from bind, which checks
 * the root tag first.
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

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.view.TopTitleBar;

public class ActivitySystemMsgBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * The title bar and the list map to slots 1 and 2; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    private final LinearLayout rootLayout;;
    public final RecyclerView recyclerView;
    public final TopTitleBar titleBar;
    /**
     * Bit 0x2 is the value invalidateAll sets; starting at -1 makes hasPendingBindings report
     * pending work until then.
     */
    private long mDirtyFlags = -1L;



    public ActivitySystemMsgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, and the casts below must match the view type at each index.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView)bindings[2];
        this.titleBar = (TopTitleBar)bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for every id except dataSize.
        switch(variableId) {
            // Id BR.dataSize is reported as set, but it stores nothing and queues no rebind.
            case BR.dataSize :
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setDataSize(int DataSize) {
    }
    public int getDataSize() {
        // Returns 0 whatever was passed to setDataSize.
        return 0;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags under the lock is this pass's only effect.
            mDirtyFlags = 0;
        }
        ;
    }
    public static ActivitySystemMsgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_system_msg, null, false), bindingComponent);
    }
    public static ActivitySystemMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySystemMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySystemMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySystemMsgBinding)DataBindingUtil.inflate(inflater, R.layout.activity_system_msg, root, attachToRoot, bindingComponent);
    }
    public static ActivitySystemMsgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySystemMsgBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root view's tag names this layout.
        if (!"layout/activity_system_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySystemMsgBinding(bindingComponent, view);
    }}
