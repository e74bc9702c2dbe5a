/*
 * Binds the album-delete dialog layout, which has no variables. The constructor finds a text view,
 * a plain view, a linear layout and the cancel and confirm text views, and exposes them as public
 * fields. Dirty tracking is a single full-refresh bit, set by invalidateAll and cleared by
 * executeBindings, which sets nothing on the views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.R;

public class DialogAlbumdeleteBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids; values are the slots 1 to 5 those views take in the mapBindings
        // array.
        sViewsWithIds.put(2131558859, 1);
        sViewsWithIds.put(2131558945, 2);
        sViewsWithIds.put(2131558946, 3);
        sViewsWithIds.put(2131558935, 4);
        sViewsWithIds.put(2131558900, 5);
    }
    // views
    public final TextView cancel;
    public final TextView confirm;
    private final RelativeLayout rootLayout;
    public final LinearLayout relativeLayout2;
    public final TextView textView;
    public final View view2;

    private long mDirtyFlags = -1L;

    public DialogAlbumdeleteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 6 slots: the tagged root at 0 and the five id-mapped views. relativeLayout2 is
        // cast to LinearLayout and the root to RelativeLayout, so the casts follow the view types,
        // not the field names.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cancel = (TextView) bindings[4];
        this.confirm = (TextView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root carried a binding tag, so only its tag is cleared.
        this.rootLayout.setTag(null);
        this.relativeLayout2 = (LinearLayout) bindings[3];
        this.textView = (TextView) bindings[1];
        this.view2 = (View) bindings[2];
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
    public void invalidateAll() {
        synchronized (this) {
                // Sets the single bit; with no variables, there is nothing else to mark.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public static DialogAlbumdeleteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogAlbumdeleteBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout with a RuntimeException.
        if (!"layout/dialog_albumdelete_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAlbumdeleteBinding(bindingComponent, view);
    }
    public static DialogAlbumdeleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogAlbumdeleteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, so the caller places the root.
        return bind(inflater.inflate(R.layout.dialog_albumdelete, null, false), bindingComponent);
    }
    public static DialogAlbumdeleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogAlbumdeleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogAlbumdeleteBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_albumdelete, root, attachToRoot, bindingComponent);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so false is returned for every id.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags is all a pass does; afterwards, hasPendingBindings returns
        // false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
