/*
 * Wraps a layout made of a title bar, a prompt text, a clearing edit text and a button, which
 * callers reach through public fields; no variables are bound. The inflate overloads and bind both
 * end in the constructor, and only after the root's layout tag has matched. The constructor
 * resolves the four views by id, stores the binding on the root and invalidates. Each rebind then
 * clears the single dirty flag without touching the views.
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
import com.quarero.tinber.ui.view.ClearEditText;
import com.quarero.tinber.view.TopTitleBar;

public class ActivitySetXiaomiuesrnameBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the four views fetched by id, in slots 1 to 4. Slot 0 of the mapped array is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button loginBtn;
    public final TextView loginPrompt;
    /**
     * Set to 1 by the constructor's invalidateAll and to 0 by executeBindings. Any nonzero value
     * makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final TopTitleBar titleBar;
    public final ClearEditText usernameEt;

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.login_prompt, 2);
        sViewsWithIds.put(R.id.username_et, 3);
        sViewsWithIds.put(R.id.login_btn, 4);
    }

    public ActivitySetXiaomiuesrnameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.loginBtn = (Button) bindings[4];
        this.loginPrompt = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once the root is captured. setRootTag below then stores
        // this binding on it.
        this.mboundView0.setTag(null);
        this.titleBar = (TopTitleBar) bindings[1];
        this.usernameEt = (ClearEditText) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so any call returns false and the value is unused.
        return false;
    }

    protected void executeBindings() {
        // Nothing is bound from data, so the pass just marks the binding as clean.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ActivitySetXiaomiuesrnameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetXiaomiuesrnameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and builds the binding in one call. With attachToRoot true, the
        // root is added to the given parent.
        return (ActivitySetXiaomiuesrnameBinding) DataBindingUtil.inflate(inflater, R.layout.activity_set_xiaomiuesrname, root, attachToRoot, bindingComponent);
    }

    public static ActivitySetXiaomiuesrnameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetXiaomiuesrnameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.activity_set_xiaomiuesrname, null, false), bindingComponent);
    }

    public static ActivitySetXiaomiuesrnameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetXiaomiuesrnameBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including a null tag, throws RuntimeException instead
        // of producing a binding.
        if ("layout/activity_set_xiaomiuesrname_0".equals(view.getTag())) {
            return new ActivitySetXiaomiuesrnameBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
