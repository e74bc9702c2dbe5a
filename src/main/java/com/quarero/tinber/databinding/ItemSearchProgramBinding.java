/*
 * Binds one search-result item layout to a SearchItem by finding the layout's views, keeping the
 * item, and copying its date, name and description into three text views. Callers get an instance
 * from bind or an inflate overload, then call setProgram or setVariable. Each setter marks a dirty
 * bit and requests a rebind. The later executeBindings pass reads and clears the bits under the
 * instance lock and pushes the strings to the views.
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
import com.quarero.tinber.api.resp.search.SearchItem;

public class ItemSearchProgramBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the image view is looked up by resource id, and it goes to slot 5. The other five
        // views, in slots 0 to 4, are located by mapBindings without an id entry.
        sViewsWithIds.put(R.id.iv_program, 5);
    }

    public final ImageView ivProgram;
    private final LinearLayout rootLayout;
    public final TextView tvProgramDatetime;
    public final TextView tvProgramDescribe;
    public final TextView tvProgramName;
    private final FrameLayout frameLayout;
    /**
     * Item last passed to setProgram. It may be null, and then all three texts are bound to null.
     */
    private SearchItem mProgram;

    public ItemSearchProgramBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are six slots: the root layout at 0, the frame at 1, the name, description and
        // date text views at 2, 3 and 4, and the image at 5. The casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivProgram = (ImageView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that marked this view for lookup. The image view keeps its tag because it
        // was found by id.
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.tvProgramDatetime = (TextView) bindings[4];
        this.tvProgramDatetime.setTag(null);
        this.tvProgramDescribe = (TextView) bindings[3];
        this.tvProgramDescribe.setTag(null);
        this.tvProgramName = (TextView) bindings[2];
        this.tvProgramName.setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass writes all three texts even before any
        // item is set.
        invalidateAll();
    }

    public static ItemSearchProgramBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchProgramBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the item_search_program layout tag. A view from any other layout, or
        // one with no tag, makes this throw.
        if (!"layout/item_search_program_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchProgramBinding(bindingComponent, view);
    }

    public static ItemSearchProgramBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchProgramBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params. It then goes through
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.item_search_program, null, false), bindingComponent);
    }

    public static ItemSearchProgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchProgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, creates the binding and attaches it to root when
        // asked. The cast expects an ItemSearchProgramBinding for this layout.
        return (ItemSearchProgramBinding) DataBindingUtil.inflate(inflater, R.layout.item_search_program,
                root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter that marks a bit after this
        // point keeps it for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String programDate = null;
        java.lang.String programName = null;
        SearchItem program = mProgram;
        java.lang.String programDescribe = null;

        // Bit 0x1 comes from setProgram and bit 0x2 from invalidateAll, and either one re-reads
        // the item. Example: after setProgram alone the flags are 0x1, 0x1 & 0x3 = 1, so the three
        // getters run.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no item, all three strings stay null and are written as null below.
                if (program != null) {
                    programDate = program.getProgram_date();
                    programName = program.getProgram_name();
                    programDescribe = program.getProgram_describe();
                }
        }
        // Uses the same mask as above, so views are only written in a pass that also re-read the
        // item.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvProgramDatetime, programDate);
            TextViewBindingAdapter.setText(this.tvProgramDescribe, programDescribe);
            TextViewBindingAdapter.setText(this.tvProgramName, programName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than ORs, so the all-ones start value is replaced by 0x2
                // alone. Since 0x2 is inside the 0x3 mask, executeBindings still refreshes every
                // text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from any setter or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Throws ClassCastException if the value is not a SearchItem. Any other id returns
            // false and changes nothing.
            case BR.program:
                setProgram((SearchItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setProgram(SearchItem Program) {
        // Only the reference is stored. Later changes inside the item reach the views only after
        // another setProgram or invalidateAll, because onFieldChange observes nothing.
        this.mProgram = Program;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property listeners that program changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.program);
        super.requestRebind();
    }

    public SearchItem getProgram() {
        return mProgram;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so there is never a field change to
        // handle.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
