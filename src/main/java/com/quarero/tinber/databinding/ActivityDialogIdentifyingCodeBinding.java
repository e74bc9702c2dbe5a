/*
 * Binds the identifying-code dialog layout to typed fields for the code input, the code image, the
 * prompt, and the cancel and confirm buttons. No view takes its content from data, so
 * executeBindings only clears the dirty flags, and hasPendingBindings is true from construction
 * until the first pass. The constructor maps all six slots once through mapBindings before marking
 * the binding dirty. setVariable accepts the BR.codeUrl id and rejects all others.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class ActivityDialogIdentifyingCodeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 5 are found by view id. The root in slot 0 is matched by tag and has no entry.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText etCode;
    public final ImageView imgCode;
    /**
     * Set to 2 by invalidateAll and back to 0 by executeBindings. Any nonzero value makes
     * hasPendingBindings return true.
     */
    private long mDirtyFlags;
    private final FrameLayout mboundView0;
    public final TextView tvCodePrompt;
    public final TextView tvVcodeCancel;
    public final TextView tvVcodeConfirm;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_code, 1);
        sViewsWithIds.put(R.id.img_code, 2);
        sViewsWithIds.put(R.id.tv_code_prompt, 3);
        sViewsWithIds.put(R.id.tv_vcode_cancel, 4);
        sViewsWithIds.put(R.id.tv_vcode_confirm, 5);
    }

    public ActivityDialogIdentifyingCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 slots for indexes 0 to 5, the largest index in sViewsWithIds being 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1;
        this.etCode = (EditText) bindings[1];
        this.imgCode = (ImageView) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root was matched by its tag, which is reset to null once the field holds the view.
        this.mboundView0.setTag(null);
        this.tvCodePrompt = (TextView) bindings[3];
        this.tvVcodeCancel = (TextView) bindings[4];
        this.tvVcodeConfirm = (TextView) bindings[5];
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
            // Assigns 2 under the lock shared with hasPendingBindings and executeBindings, then
            // requests a rebind that will only clear it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view writes follow, so a pass changes nothing on screen and only ends the pending
        // state.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public String getCodeUrl() {
        return null;
    }

    public static ActivityDialogIdentifyingCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDialogIdentifyingCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates into the given parent, and attachToRoot true adds the inflated view to it. The
        // cast assumes this layout id maps to this binding class.
        return (ActivityDialogIdentifyingCodeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_dialog_identifying_code, root, attachToRoot, bindingComponent);
    }

    public static ActivityDialogIdentifyingCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDialogIdentifyingCodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind, so the tag check still
        // runs.
        return bind(inflater.inflate(R.layout.activity_dialog_identifying_code, null, false), bindingComponent);
    }

    public static ActivityDialogIdentifyingCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDialogIdentifyingCodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag does not name this layout, or that has no tag, fails equals and throws
        // a RuntimeException including the tag.
        if ("layout/activity_dialog_identifying_code_0".equals(view.getTag())) {
            return new ActivityDialogIdentifyingCodeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void setCodeUrl(String CodeUrl) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id BR.codeUrl is reported as handled, but the value is dropped without any cast. Any object,
            // including null, is accepted without error.
            case BR.codeUrl:
                return true;
            default:
                return false;
        }
    }
}
