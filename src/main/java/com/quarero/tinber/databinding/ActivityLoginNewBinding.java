/*
 * Gives typed access to the views of the activity_login_new layout and binds no data beyond
 * tracking a dirty flag. A static table maps view ids to slots in the array that mapBindings
 * fills, and the constructor casts each slot into a field before calling invalidateAll. The static
 * inflate and bind methods create instances; every path ends in DataBindingUtil or in bind, which
 * checks the root tag before constructing. With no layout variables, executeBindings only clears
 * the flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityLoginNewBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the mapBindings array. Slot 0 has no entry here
     * and is read as mboundView0, so the size passed to mapBindings, 14, is one more than the
     * highest slot, 13.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.account_number_login, 2);
        sViewsWithIds.put(R.id.iv_number, 3);
        sViewsWithIds.put(R.id.verification_code_login, 4);
        sViewsWithIds.put(R.id.iv_code, 5);
        sViewsWithIds.put(R.id.switch_animation, 6);
        sViewsWithIds.put(R.id.login_mobile_input_et, 7);
        sViewsWithIds.put(R.id.txt_reg_send_code, 8);
        sViewsWithIds.put(R.id.login_password_input_et, 9);
        sViewsWithIds.put(R.id.login_btn, 10);
        sViewsWithIds.put(R.id.login_WX_iv, 11);
        sViewsWithIds.put(R.id.linearlayout_login_xm, 12);
        sViewsWithIds.put(R.id.login_xm_iv, 13);
    }
    // views
    public final TextView accountNumberLogin;
    public final ImageView ivCode;
    public final ImageView ivNumber;
    public final LinearLayout linearlayoutLoginXm;
    public final Button loginBtn;
    public final EditText loginMobileInputEt;
    public final EditText loginPasswordInputEt;
    public final LinearLayout loginWXIv;
    public final ImageView loginXmIv;
    private final LinearLayout mboundView0;
    public final LinearLayout switchAnimation;
    public final TopTitleBar titleBar;
    public final Button txtRegSendCode;
    public final TextView verificationCodeLogin;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityLoginNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.accountNumberLogin = (TextView) bindings[2];
        this.ivCode = (ImageView) bindings[5];
        this.ivNumber = (ImageView) bindings[3];
        this.linearlayoutLoginXm = (LinearLayout) bindings[12];
        this.loginBtn = (Button) bindings[10];
        this.loginMobileInputEt = (EditText) bindings[7];
        this.loginPasswordInputEt = (EditText) bindings[9];
        this.loginWXIv = (LinearLayout) bindings[11];
        this.loginXmIv = (ImageView) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchAnimation = (LinearLayout) bindings[6];
        this.titleBar = (TopTitleBar) bindings[1];
        this.txtRegSendCode = (Button) bindings[8];
        this.verificationCodeLogin = (TextView) bindings[4];
        setRootTag(root);
        // Marks the binding dirty and queues a rebind, so a first pass runs even though nothing
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, the starting -1 included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no layout variables, every id falls to default and the caller gets false.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call was given 0 observable fields, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock invalidateAll uses, so a flag raised
        // after this point waits for the next pass; the snapshot drives no view updates here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityLoginNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; the four-argument form inflates through DataBindingUtil
        // with the given parent and attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_login_new, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_login_new, null, false), bindingComponent);
    }
    public static ActivityLoginNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, null included, throws RuntimeException naming the
        // tag, and no binding is built.
        if (!"layout/activity_login_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginNewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
