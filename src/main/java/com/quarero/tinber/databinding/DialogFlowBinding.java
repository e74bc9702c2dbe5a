/*
 * Holds the views of the dialog_flow layout, a LinearLayout root with a prompt text and three text
 * views used as choices, so callers can set text and listeners without findViewById. Construction
 * goes through bind, which checks the root's layout tag, then mapBindings fills an array whose
 * slots come from the static id map, and the constructor copies each slot into a final field. No
 * variables or observed fields exist, so the dirty-flag methods only record whether a rebind is
 * pending, and executeBindings only clears that record.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.R;

public class DialogFlowBinding extends ViewDataBinding {
    /**
     * Assigned from bindings[2], the slot given to R.id.always_allow.
     */
    public final TextView alwaysAllow;
    public final TextView cancel;
    private final LinearLayout rootLayout;
    public final TextView thisAllowed;
    public final TextView tvPromptLanguage;

    private static final IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block before any constructor runs; a duplicate slot number would
     * make two fields read the same view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_prompt_language, 1);
        sViewsWithIds.put(R.id.always_allow, 2);
        sViewsWithIds.put(R.id.this_allowed, 3);
        sViewsWithIds.put(R.id.cancel, 4);
    }

    public DialogFlowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Five slots: root at 0 and the four ids at 1 to 4, so cancel comes from bindings[4].
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        alwaysAllow = (TextView) bindings[2];
        cancel = (TextView) bindings[4];
        rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store the binding on the root next.
        rootLayout.setTag(null);
        thisAllowed = (TextView) bindings[3];
        tvPromptLanguage = (TextView) bindings[1];
        setRootTag(root);
        // Sets the pending flag to 1 and requests the first binding pass once the fields are
        // ready.
        invalidateAll();
    }

    /**
     * With no layout variables, every id is refused, so callers that set a variable through the
     * base class get false back.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * The lock covers both the read and the reset, so an invalidateAll on another thread is not
     * lost between the two steps.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Calling this many times before a pass still leads to one executeBindings run, because the
     * flag is only set to 1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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

    public static DialogFlowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFlowBinding bind(View view, DataBindingComponent bindingComponent) {
        // A wrong or missing tag throws before construction, and the message carries the tag that
        // was found, which helps find the view that was passed.
        if (!"layout/dialog_flow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFlowBinding(bindingComponent, view);
    }

    public static DialogFlowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFlowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the caller decides where the root goes, such as a dialog's
        // content view.
        return bind(inflater.inflate(R.layout.dialog_flow, null, false), bindingComponent);
    }

    public static DialogFlowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFlowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogFlowBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_flow, root, attachToRoot, bindingComponent);
    }
}
