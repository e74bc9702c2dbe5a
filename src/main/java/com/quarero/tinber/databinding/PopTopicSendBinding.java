/*
 * Binds the pop_topic_send layout, a root LinearLayout holding cancel and send TextViews and an
 * EditText, and exposes those three views as public fields. The constructor looks the views up by
 * id and then requests a rebind through invalidateAll. The layout declares no variable, so
 * executeBindings only clears the pending bit that mDirtyFlags holds under the object's lock.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.R;

public class PopTopicSendBinding extends ViewDataBinding {

    public final TextView cancelBtn;


    public final TextView sendBtn;


    public final EditText textEt;
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids 1 to 3 fix each view's slot in the four-entry bindings array, and slot 0 is kept for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cancel_btn, 1);
        sViewsWithIds.put(R.id.send_btn, 2);
        sViewsWithIds.put(R.id.text_et, 3);
    }
    private final LinearLayout mboundView0;

    public PopTopicSendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cancelBtn = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // bindings[0] is the root. Nulling its tag means a second bind on the same view fails the
        // tag check.
        this.mboundView0.setTag(null);
        this.sendBtn = (TextView) bindings[2];
        this.textEt = (EditText) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1, so hasPendingBindings returns true until
                // executeBindings next runs.
                mDirtyFlags = 0x1L;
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
        // This layout declares no variables, so every id returns false and the argument is
        // ignored.
        boolean variableSet = false;
        return variableSet;
    }

    public static PopTopicSendBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PopTopicSendBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopTopicSendBinding) DataBindingUtil.inflate(inflater, R.layout.pop_topic_send, root, attachToRoot, bindingComponent);
    }
    public static PopTopicSendBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PopTopicSendBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Skips DataBindingUtil and passes the freshly inflated view, which has no parent,
        // straight to the tag check in bind.
        return bind(inflater.inflate(R.layout.pop_topic_send, null, false), bindingComponent);
    }
    public static PopTopicSendBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PopTopicSendBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted. Any other view raises a
        // RuntimeException that includes the tag it actually had.
        if (!"layout/pop_topic_send_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopTopicSendBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the value and zeroing it in one synchronized block keeps a concurrent
        // invalidateAll from being lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered with this binding, so every change notification is ignored.
        return false;
    }
}
