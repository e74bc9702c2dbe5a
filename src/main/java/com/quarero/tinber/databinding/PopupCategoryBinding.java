/*
 * Binds the popup_category layout, a root LinearLayout holding an ImageView and a RecyclerView,
 * and exposes those two views as ivCategoryUp and recycleCategory. The static inflate and bind
 * methods create the binding. Its constructor finds both views by id and then calls invalidateAll.
 * mDirtyFlags is touched only inside synchronized(this) and tracks a pending rebind. setVariable
 * recognises BR.dataSize, yet executeBindings only clears the flag and leaves both views
 * untouched.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class PopupCategoryBinding extends ViewDataBinding {

    public final ImageView ivCategoryUp;


    public final RecyclerView recycleCategory;
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two ids take slots 1 and 2 of a three-entry array whose slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_category_up, 1);
        sViewsWithIds.put(R.id.recycle_category, 2);
    }
    private final LinearLayout mboundView0;

    public PopupCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivCategoryUp = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag ties the view to this binding alone, so a second call to
        // the static bind fails.
        this.mboundView0.setTag(null);
        this.recycleCategory = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class writes. While it is set, hasPendingBindings
                // returns true.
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
    public boolean setVariable(int variableId, Object variable)  {
        // BR.dataSize reaches the empty case and keeps the result true. Every other id goes to the
        // default branch and returns false.
        boolean variableSet = true;
            switch(variableId) {
                // known variable is accepted but not bound
                case BR.dataSize :
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setDataSize(int DataSize) {
    }

    public int getDataSize() {
        return 0;
    }

    public static PopupCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PopupCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil decide whether to attach the view to root, then casts its result to
        // this class.
        return (PopupCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.popup_category, root, attachToRoot, bindingComponent);
    }
    public static PopupCategoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PopupCategoryBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and then validates the root tag in bind before constructing
        // the binding.
        return bind(inflater.inflate(R.layout.popup_category, null, false), bindingComponent);
    }
    public static PopupCategoryBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PopupCategoryBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one already bound here, fails this comparison and
        // raises a RuntimeException.
        if (!"layout/popup_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupCategoryBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock. The copied value drives no
            // view updates.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }
}
