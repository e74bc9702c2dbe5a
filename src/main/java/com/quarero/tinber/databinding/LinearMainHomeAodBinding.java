/*
 * Binds linear_main_home_aod to a ViewDataBinding with one variable, a TopAodCategory. The type
 * text view and three program text views are located by view id and exposed as public fields. Of
 * these, only the type view receives a bound value, the category name. setTopAodCategory marks bit
 * 0x1 and schedules a rebind, and executeBindings writes the name when that bit or the full-rebind
 * bit 0x2 is set.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.program.TopAodCategory;

/**
 * Binds topAodCategory to linear_main_home_aod: an on-demand category of the picked tab: its name,
 * and three program entries the fragment opens by position. The dirty bits are 0x1 for
 * topAodCategory, 0x2 for a full rebind.
 */
public class LinearMainHomeAodBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to binding slots 1 to 4, so mapBindings finds these views by id rather
        // than by binding tag. Slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_main_home_aod_textview_type, 1);
        sViewsWithIds.put(R.id.linear_main_home_aod_textview_program1, 2);
        sViewsWithIds.put(R.id.linear_main_home_aod_textview_program2, 3);
        sViewsWithIds.put(R.id.linear_main_home_aod_textview_program3, 4);
    }

    public final TextView linearMainHomeAodTextviewType;
    public final TextView linearMainHomeAodTextviewProgram1;
    public final TextView linearMainHomeAodTextviewProgram2;
    public final TextView linearMainHomeAodTextviewProgram3;
    private final LinearLayout mboundView0;
    private TopAodCategory mTopAodCategory;
    private long mDirtyFlags = -1L;

    public LinearMainHomeAodBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots are filled: the root and the four id-mapped text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The id-found views keep their tags; only the root's binding tag is cleared.
        this.linearMainHomeAodTextviewType = (TextView) bindings[1];
        this.linearMainHomeAodTextviewProgram1 = (TextView) bindings[2];
        this.linearMainHomeAodTextviewProgram2 = (TextView) bindings[3];
        this.linearMainHomeAodTextviewProgram3 = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static LinearMainHomeAodBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LinearMainHomeAodBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from linear_main_home_aod carries this tag; anything else throws
        // before a binding is built.
        if (!"layout/linear_main_home_aod_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LinearMainHomeAodBinding(bindingComponent, view);
    }

    public static LinearMainHomeAodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LinearMainHomeAodBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root is inflated with no parent and no attachment, then checked and bound by bind.
        return bind(inflater.inflate(R.layout.linear_main_home_aod, null, false), bindingComponent);
    }

    public static LinearMainHomeAodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LinearMainHomeAodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (LinearMainHomeAodBinding) DataBindingUtil.inflate(inflater, R.layout.linear_main_home_aod, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared in one locked step, so a setter running during this pass is
        // either seen now or triggers the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopAodCategory topAodCategory = mTopAodCategory;
        String value1 = null;
        // Mask 0x3 covers the variable bit and the full-rebind bit. For example, after
        // setTopAodCategory(c) the flags are 0x1, 0x1 & 0x3 is non-zero, and the name is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null topAodCategory leaves every value empty, so the row is cleared.
            if (topAodCategory != null) {
                value1 = topAodCategory.getCategory_name();
            }
            TextViewBindingAdapter.setText(this.linearMainHomeAodTextviewType, value1);
        }
    }

    public TopAodCategory getTopAodCategory() {
        return mTopAodCategory;
    }

    public void setTopAodCategory(TopAodCategory TopAodCategory) {
        this.mTopAodCategory = TopAodCategory;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about the new value at once, while the view itself is updated only on
        // the scheduled rebind.
        notifyPropertyChanged(BR.topAodCategory);
        super.requestRebind();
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
        switch (variableId) {
            case BR.topAodCategory:
                // Any type other than TopAodCategory throws ClassCastException; null is accepted
                // and clears the name.
                setTopAodCategory((TopAodCategory) variable);
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 0x2 alone already makes executeBindings rewrite
            // the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
