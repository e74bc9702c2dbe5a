/*
 * Binds the activity_signinsuccessful_dialog layout and exposes its confirm button and three text
 * views as fields while binding no variables. Static bind and inflate factories build it from a
 * view whose root tag matches the layout, and the constructor maps five view slots.
 * executeBindings only clears the dirty flags, since no expressions depend on them.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.R;

public class ActivitySigninsuccessfulDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_increase, tv_day, tv_serial and confirm fill slots 1 to 4; slot 0 is the root
     * LinearLayout, found through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_increase, 1);
        sViewsWithIds.put(R.id.tv_day, 2);
        sViewsWithIds.put(R.id.tv_serial, 3);
        sViewsWithIds.put(R.id.confirm, 4);
    }

    public final Button confirm;

    private final LinearLayout mboundView0;
    /**
     * Starts fully set and is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    public final TextView tvDay;
    public final TextView tvIncrease;
    public final TextView tvSerial;

    public ActivitySigninsuccessfulDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots cover indices 0 to 4; only the root in slot 0 has its tag cleared afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.confirm = (Button) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDay = (TextView) bindings[2];
        this.tvIncrease = (TextView) bindings[1];
        this.tvSerial = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivitySigninsuccessfulDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySigninsuccessfulDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails here with a RuntimeException
        // naming the tag it found.
        if (!"layout/activity_signinsuccessful_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySigninsuccessfulDialogBinding(bindingComponent, view);
    }

    public static ActivitySigninsuccessfulDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySigninsuccessfulDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so bind checks the tag of the layout's
        // own root.
        return bind(inflater.inflate(R.layout.activity_signinsuccessful_dialog, null, false), bindingComponent);
    }

    public static ActivitySigninsuccessfulDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySigninsuccessfulDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; the cast relies on
        // DataBindingUtil returning this type for this layout id.
        return (ActivitySigninsuccessfulDialogBinding) DataBindingUtil.inflate(inflater, R.layout.activity_signinsuccessful_dialog, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; no views are updated because nothing is bound
        // to data.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * True only after invalidateAll and before the next executeBindings pass, as no setter exists
     * to set other bits.
     */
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
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Always false because no observable fields were registered in the constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every id reaches the default branch, so this returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
}
