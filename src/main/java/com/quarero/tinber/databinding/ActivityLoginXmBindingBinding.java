/*
 * Exposes the views of activity_login_xm_binding as typed fields and binds a single String
 * variable, img, to headIv. Setting img, directly or through setVariable with BR.img, stores it,
 * raises bit 0x1, notifies observers and asks for a rebind, while invalidateAll sets bit 0x2. On
 * each pass executeBindings takes and clears the flags, and when either bit is present it calls
 * bindingAdapter.loadRoundImage with headIv, img, the my_photo drawable and true. Instances come
 * from the static inflate and bind methods, and bind verifies the root tag first.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityLoginXmBindingBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * View ids map to mapBindings slots 2 to 11; slot 0 (mboundView0) and slot 1 (headIv) have no
     * entry, and the constructor clears both of their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.click_login_layout, 3);
        sViewsWithIds.put(R.id.mine_login_tv, 4);
        sViewsWithIds.put(R.id.mine_login_state_tv, 5);
        sViewsWithIds.put(R.id.login_mobile_input_et, 6);
        sViewsWithIds.put(R.id.txt_reg_send_code, 7);
        sViewsWithIds.put(R.id.login_password_input_et, 8);
        sViewsWithIds.put(R.id.txt_reg_password, 9);
        sViewsWithIds.put(R.id.txt_customer_agreement, 10);
        sViewsWithIds.put(R.id.login_btn, 11);
    }
    // views
    public final RelativeLayout clickLoginLayout;
    public final ImageView headIv;
    public final Button loginBtn;
    public final EditText loginMobileInputEt;
    public final EditText loginPasswordInputEt;
    private final LinearLayout mboundView0;
    public final TextView mineLoginStateTv;
    public final TextView mineLoginTv;
    public final TopTitleBar titleBar;
    public final TextView txtCustomerAgreement;
    public final EditText txtRegPassword;
    public final Button txtRegSendCode;
    // variables
    private String mImg;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityLoginXmBindingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.clickLoginLayout = (RelativeLayout) bindings[3];
        this.headIv = (ImageView) bindings[1];
        this.headIv.setTag(null);
        this.loginBtn = (Button) bindings[11];
        this.loginMobileInputEt = (EditText) bindings[6];
        this.loginPasswordInputEt = (EditText) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mineLoginStateTv = (TextView) bindings[5];
        this.mineLoginTv = (TextView) bindings[4];
        this.titleBar = (TopTitleBar) bindings[2];
        this.txtCustomerAgreement = (TextView) bindings[10];
        this.txtRegPassword = (EditText) bindings[9];
        this.txtRegSendCode = (Button) bindings[7];
        setRootTag(root);
        // Raises bit 0x2 and queues a rebind, so the image adapter runs once even with no setImg
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending 0x1 bit, yet the current img is still bound
            // because 0x2 falls inside the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
            // A non-String value throws ClassCastException, and null passes
            // through.
            case BR.img :
                setImg((String) variable);
                return true;
            default:
                return false;
        }
    }
    public String getImg() {
        return mImg;
    }
    public void setImg(String Img) {
        this.mImg = Img;
        synchronized (this) {
            // ORing preserves a pending 0x2 bit; mImg is updated before the lock is taken.
            mDirtyFlags |= 0x1L;
        }
        // Property BR.img is announced before a rebind is requested.
        notifyPropertyChanged(BR.img);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String img = mImg;
        // Either bit triggers the call. Right after construction the flags are 0x2, and 0x2 & 0x3
        // = 2; after only setImg they are 0x1; with a snapshot of 0 nothing is bound.
        if ((dirtyFlags & 0x3L) != 0) {

            // The my_photo drawable is looked up on every pass that reaches this line, whether img
            // is null or not.
            bindingAdapter.loadRoundImage(this.headIv, img,getDrawableFromResource(R.drawable.my_photo),true);
        }
    }
    public static ActivityLoginXmBindingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload inflates through DataBindingUtil
        // with the parent and attachToRoot given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginXmBindingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_login_xm_binding, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginXmBindingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginXmBindingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the tag check in bind is what accepts or rejects the view.
        return bind(inflater.inflate(R.layout.activity_login_xm_binding, null, false), bindingComponent);
    }
    public static ActivityLoginXmBindingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginXmBindingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal this exact string; any other value, null included, throws
        // RuntimeException before a binding is constructed.
        if (!"layout/activity_login_xm_binding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginXmBindingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): img
        flag 1 (0x2L): null
    flag mapping end*/
}
