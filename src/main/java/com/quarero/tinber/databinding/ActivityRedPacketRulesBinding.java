/*
 * Wraps the activity_red_packet_rules layout: a relative root holding a title bar that callers can
 * reach. The layout declares no variables, so setVariable rejects every id and the binding pass
 * only clears its single dirty bit. Construction maps two slots, clears the root tag and leaves
 * one pass pending.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quarero.tinber.R;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityRedPacketRulesBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the title bar has an id entry, at slot 1; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TopTitleBar titleBar;
    private final RelativeLayout rootLayout;

    /**
     * Only one bit, 0x1, is used, and it marks a full refresh.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
    }
    public ActivityRedPacketRulesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 the root, 1 the title bar.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Once the tag is cleared, the root no longer passes the tag check in bind.
        this.rootLayout.setTag(null);
        this.titleBar = (TopTitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id, known or not, is reported as unhandled.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting 0x1 only makes hasPendingBindings true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so this is never a reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // With no expressions to evaluate, clearing the bit is the whole effect of the pass.
            mDirtyFlags = 0;
        }
    }
    public static ActivityRedPacketRulesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRedPacketRulesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_red_packet_rules, root, attachToRoot, bindingComponent);
    }
    public static ActivityRedPacketRulesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRedPacketRulesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with a null parent, so layout parameters that depend on a container are not
        // applied to the root.
        return bind(inflater.inflate(R.layout.activity_red_packet_rules, null, false), bindingComponent);
    }
    public static ActivityRedPacketRulesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRedPacketRulesBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails here, before any cast runs.
        if (!"layout/activity_red_packet_rules_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRedPacketRulesBinding(bindingComponent, view);
    }
}
