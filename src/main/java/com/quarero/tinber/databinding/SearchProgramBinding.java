/*
 * Binds one ProgramSearch item to the search_program layout, putting the program image into an
 * image view and the name, description and date into three text views. mapBindings resolves the
 * views once when the object is built. setProgram and invalidateAll then mark work in a shared bit
 * mask (bit 1 for a new program, bit 2 for a full refresh), and each asks for a rebind. When the
 * framework runs executeBindings, it takes and zeroes the mask under the object lock and writes
 * all four views if either bit was set. Instances come from the static bind and inflate helpers,
 * and bind rejects a root whose tag does not name this layout.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.search.ProgramSearch;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class SearchProgramBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts and has no id-only views, so all six bound views are
     * found through their binding tags.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView ivProgram;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    public final TextView tvProgramDatetime;
    public final TextView tvProgramDescribe;
    public final TextView tvProgramName;
    private ProgramSearch mProgram;
    /**
     * The -1 start value is overwritten with 2 by the constructor's invalidateAll before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public SearchProgramBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a six-slot array by binding index: 0 root layout, 1 frame, 2 image, 3 name, 4
        // description, 5 date text.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivProgram = (ImageView) bindings[2];
        // Removes the binding tag that located this view; every tagged view below gets the same
        // treatment.
        this.ivProgram.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvProgramDatetime = (TextView) bindings[5];
        this.tvProgramDatetime.setTag(null);
        this.tvProgramDescribe = (TextView) bindings[4];
        this.tvProgramDescribe.setTag(null);
        this.tvProgramName = (TextView) bindings[3];
        this.tvProgramName.setTag(null);
        // Links this binding to the root view; invalidateAll comes afterward so that the first
        // pass covers every view.
        setRootTag(root);
        invalidateAll();
    }

    public static SearchProgramBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchProgramBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tag that differs from this layout's name, or is null, fails the check and ends in
        // the exception below.
        if ("layout/search_program_0".equals(view.getTag())) {
            return new SearchProgramBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static SearchProgramBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SearchProgramBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated detached and with no parent, and then checked by bind like any
        // other root.
        return bind(inflater.inflate(R.layout.search_program, null, false), bindingComponent);
    }

    public static SearchProgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchProgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only if DataBindingUtil maps this layout id to SearchProgramBinding.
        return (SearchProgramBinding) DataBindingUtil.inflate(inflater, R.layout.search_program, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the mask to exactly 2 is enough because executeBindings treats bit 1 and bit
            // 2 the same through the mask of 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true for any nonzero mask, so it is true after a set, after an invalidate,
        // and at construction.
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id BR.program is handled. Other ids return false.
            case BR.program:
                // A value of the wrong type throws ClassCastException, and a null value is
                // accepted and blanks the views on the next pass.
                setProgram((ProgramSearch) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setProgram(ProgramSearch Program) {
        this.mProgram = Program;
        synchronized (this) {
            // OR-ing bit 1 keeps a full refresh that is already requested.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.program);
        // Scheduling only: the views change when executeBindings runs later, not on return from
        // this method.
        super.requestRebind();
    }

    public ProgramSearch getProgram() {
        return this.mProgram;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the mask in one locked step means a setProgram that arrives
            // during the pass sets bit 1 again for the next pass.
            this.mDirtyFlags = 0;
        }
        String datetimeStr = null;
        String nameStr = null;
        String urlStr = null;
        String descStr = null;
        ProgramSearch Program = this.mProgram;
        // Each getter is called only when a program is present, so a null program leaves all four
        // strings null.
        if ((3 & dirtyFlags) != 0 && Program != null) {
            datetimeStr = Program.getProgram_date();
            nameStr = Program.getProgram_name();
            urlStr = Program.getProgram_img_url();
            descStr = Program.getProgram_describe();
        }
        // This test matches the one above, so the views are written even when the program is null,
        // and that clears the old image and texts.
        if ((3 & dirtyFlags) != 0) {
            bindingAdapter.loadImage(this.ivProgram, urlStr);
            TextViewBindingAdapter.setText(this.tvProgramDatetime, datetimeStr);
            TextViewBindingAdapter.setText(this.tvProgramDescribe, descStr);
            TextViewBindingAdapter.setText(this.tvProgramName, nameStr);
        }
    }
}
