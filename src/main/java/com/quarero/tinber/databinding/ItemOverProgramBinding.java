/*
 * Binds one OverProgram to a row layout that shows the program name in its first TextView and the
 * program date in its second. Callers get an instance through inflate or bind, then pass the item
 * to setOverProgram or setVariable. Each of those sets a dirty bit and requests a rebind, and the
 * data binding runtime later calls executeBindings, which reads the bits and copies the two
 * strings into the views. mDirtyFlags is the state shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings, and each of these touches it only under the instance
 * lock.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.program.OverProgram;

public class ItemOverProgramBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means the OverProgram changed and bit 2 means a full rebind was requested. The initial
     * -1 is replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private OverProgram mOverProgram;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;

    public ItemOverProgramBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // mapBindings collects the 3 tagged views into an array indexed by binding position. Each
        // view's tag is then cleared so the marker used to find it does not stay on the view.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even before any OverProgram is
        // set.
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
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // BR.overProgram is the only variable id this layout accepts; any other id returns false. A value
            // of the wrong type throws ClassCastException.
            case BR.overProgram:
                setOverProgram((OverProgram) variable);
                return true;
            default:
                return false;
        }
    }

    public void setOverProgram(OverProgram OverProgram) {
        this.mOverProgram = OverProgram;
        synchronized (this) {
            // Set under the same lock executeBindings uses to read and clear the flags, so a
            // change that arrives mid-bind is not lost.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.overProgram);
        super.requestRebind();
    }

    public OverProgram getOverProgram() {
        return this.mOverProgram;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A setter called after this point sets
        // new bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OverProgram overProgram = this.mOverProgram;
        String programDate = null;
        String programName = null;
        // Mask 3 covers both the variable bit and the invalidate bit. With a null OverProgram both
        // strings stay null, and the two TextViews are set to null text.
        if ((dirtyFlags & 3) != 0 && overProgram != null) {
            programDate = overProgram.getProgram_date();
            programName = overProgram.getProgram_name();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, programName);
            TextViewBindingAdapter.setText(this.mboundView2, programDate);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemOverProgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOverProgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemOverProgramBinding) DataBindingUtil.inflate(inflater, R.layout.item_over_program, root, attachToRoot, bindingComponent);
    }

    public static ItemOverProgramBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOverProgramBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes the view through bind so the
        // tag check still applies.
        return bind(inflater.inflate(R.layout.item_over_program, null, false), bindingComponent);
    }

    public static ItemOverProgramBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOverProgramBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view that carries this layout's tag is accepted. Any other view, including a
        // root from a different layout, throws RuntimeException.
        if ("layout/item_over_program_0".equals(view.getTag())) {
            return new ItemOverProgramBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
