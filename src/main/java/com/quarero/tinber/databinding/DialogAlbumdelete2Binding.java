/*
 * Wraps the dialog_albumdelete2 layout: a RelativeLayout root holding a text view, a plain view, a
 * LinearLayout and two text views that act as cancel and confirm. The constructor maps the tree
 * once through mapBindings, using the static id-to-slot table, and stores each view in a final
 * field for callers to use, for example to attach click listeners. There are no variables or
 * observed fields, so the binding's only state is a flag that records a requested rebind. The
 * static bind and inflate methods are the entry points, and each path checks the layout tag.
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

public class DialogAlbumdelete2Binding extends ViewDataBinding {
    /**
     * Exposed so that callers can attach their own handlers; this class adds no listeners.
     */
    public final TextView cancel;
    public final TextView confirm;
    private final RelativeLayout rootLayout;
    /**
     * Declared as LinearLayout because bindings[3] is cast to that type, whatever its id says.
     */
    public final LinearLayout relativeLayout2;
    public final TextView textView;
    public final View view2;

    private static final IncludedLayouts sIncludes = null;
    /**
     * Five ids with slots 1 to 5; R.id.confirm at 5 is the highest and sets the array size of 6
     * below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.view2, 2);
        sViewsWithIds.put(R.id.relativeLayout2, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.confirm, 5);
    }

    public DialogAlbumdelete2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Six slots: root at 0, then textView 1, view2 2, relativeLayout2 3, cancel 4, confirm 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        cancel = (TextView) bindings[4];
        confirm = (TextView) bindings[5];
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, leaving the tag free for
        // setRootTag.
        rootLayout.setTag(null);
        relativeLayout2 = (LinearLayout) bindings[3];
        textView = (TextView) bindings[1];
        view2 = (View) bindings[2];
        setRootTag(root);
        // Must come after the fields are set; it replaces the -1 with 1 and schedules a pass that
        // only clears the flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * The local copy of the flags is taken under the lock so that a concurrent invalidateAll
     * cannot be lost partway; clearing to 0 ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Returns false because no observable objects are registered, so no change can request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings pass; the lock matches the other flag
     * accesses.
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

    public static DialogAlbumdelete2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAlbumdelete2Binding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's tag, including a view with no tag,
        // before any cast is attempted.
        if (!"layout/dialog_albumdelete2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAlbumdelete2Binding(bindingComponent, view);
    }

    public static DialogAlbumdelete2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAlbumdelete2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root is inflated with no parent and is not attached, which suits a dialog that sets
        // its own content view.
        return bind(inflater.inflate(com.quarero.tinber.R.layout.dialog_albumdelete2, null, false), bindingComponent);
    }

    public static DialogAlbumdelete2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAlbumdelete2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogAlbumdelete2Binding)android.databinding.DataBindingUtil.inflate(inflater, com.quarero.tinber.R.layout.dialog_albumdelete2, root, attachToRoot, bindingComponent);
    }
}
