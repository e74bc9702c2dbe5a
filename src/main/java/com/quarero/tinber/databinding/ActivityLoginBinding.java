/*
 * Binds the login layout, which has no variables or expressions. It only exposes its id-marked
 * views as public fields, and its binding pass does nothing but clear the dirty flag. Instances
 * come from bind or inflate, which accept only a root view tagged for this layout.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarero.tinber.R;

public class ActivityLoginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 are filled by view id; slot 0 is the root, the one view found by its binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.login_title_back, 1);
        sViewsWithIds.put(R.id.login_mobile_input_et, 2);
        sViewsWithIds.put(R.id.login_password_input_et, 3);
        sViewsWithIds.put(R.id.login_btn, 4);
        sViewsWithIds.put(R.id.forgot_password_txt, 5);
        sViewsWithIds.put(R.id.create_account_txt, 6);
        sViewsWithIds.put(R.id.login_WX_iv, 7);
    }

    public final TextView createAccountTxt;
    public final TextView forgotPasswordTxt;
    public final Button loginBtn;
    public final EditText loginMobileInputEt;
    public final EditText loginPasswordInputEt;
    public final ImageView loginTitleBack;
    public final ImageView loginWXIv;
    /**
     * Starts as all ones until the constructor's invalidateAll sets it to the single bit 1.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0);
        // Eight slots: the root and the seven id-marked views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.createAccountTxt = (TextView) bindings[6];
        this.forgotPasswordTxt = (TextView) bindings[5];
        this.loginBtn = (Button) bindings[4];
        this.loginMobileInputEt = (EditText) bindings[2];
        this.loginPasswordInputEt = (EditText) bindings[3];
        this.loginTitleBack = (ImageView) bindings[1];
        this.loginWXIv = (ImageView) bindings[7];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other root tag, null included, ends in a RuntimeException.
        if ("layout/activity_login_0".equals(view.getTag())) {
            return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only resets the flags under the lock.
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout, since there are no variables to track.
                mDirtyFlags = 1L;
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
        // No variable ids belong to this layout, so every id is reported as not set.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing is rebound.
        return false;
    }
}
