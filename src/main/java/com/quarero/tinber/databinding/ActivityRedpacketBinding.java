/*
 * Binds the red packet layout. Views are found once in the constructor; only two private text
 * views are bound, one from redStatus's amount and one from the time string. Setting either
 * variable sets its own dirty bit and requests a rebind. executeBindings then updates only the
 * views whose bits are set. The four panels and their buttons are public fields, so switching
 * panels and handling clicks is left to the caller.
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.live.RedStatus;

/**
 * 红包页: the not-started, normal, password and result panels. redStatus fills the amount and
 * time the countdown text.
 */
public class ActivityRedpacketBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 are the bound views and slots 3
     * to 24 are views known only by id.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView bgRedpAdve;
    public final EditText etRedpPassword;
    public final ImageButton imgbtnRedpChai;
    public final ImageButton imgbtnRedpClose;
    public final ImageButton imgbtnRedpClose2;
    public final ImageButton imgbtnRedpClose3;
    public final ImageButton imgbtnRedpCloseResult;
    public final ImageButton imgbtnRedpPassword;
    public final ImageButton imgbtnRedpShare;
    public final ImageView imgRedpAdve;
    public final ImageView imgRedpAdveNormal;
    public final ImageView imgRedpAdvePassword;
    public final LinearLayout layoutTime;
    public final LinearLayout linearRedpCheckrule;
    public final LinearLayout linearRedpFail;
    public final LinearLayout linearRedpSucc;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    public final TextView redRule;
    /**
     * This binding never changes the visibility of the four panels; the caller does that through
     * these fields.
     */
    public final RelativeLayout relativeRedpNormal;
    public final RelativeLayout relativeRedpNostart;
    public final RelativeLayout relativeRedpPassword;
    public final RelativeLayout relativeRedpResult;
    public final TextView tvLiveStart;
    /**
     * May be null, in which case the amount text is set to null.
     */
    private RedStatus mRedStatus;
    /**
     * Shown as given; this binding does no formatting.
     */
    private String mTime;
    /**
     * 0x1 is setRedStatus, 0x2 is setTime, 0x4 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_redp_nostart, 3);
        sViewsWithIds.put(R.id.tv_live_start, 4);
        sViewsWithIds.put(R.id.layout_time, 5);
        sViewsWithIds.put(R.id.imgbtn_redp_close, 6);
        sViewsWithIds.put(R.id.relative_redp_normal, 7);
        sViewsWithIds.put(R.id.img_redp_adve_normal, 8);
        sViewsWithIds.put(R.id.imgbtn_redp_chai, 9);
        sViewsWithIds.put(R.id.imgbtn_redp_close2, 10);
        sViewsWithIds.put(R.id.red_rule, 11);
        sViewsWithIds.put(R.id.relative_redp_password, 12);
        sViewsWithIds.put(R.id.img_redp_adve_password, 13);
        sViewsWithIds.put(R.id.et_redp_password, 14);
        sViewsWithIds.put(R.id.imgbtn_redp_password, 15);
        sViewsWithIds.put(R.id.imgbtn_redp_close3, 16);
        sViewsWithIds.put(R.id.relative_redp_result, 17);
        sViewsWithIds.put(R.id.bg_redp_adve, 18);
        sViewsWithIds.put(R.id.img_redp_adve, 19);
        sViewsWithIds.put(R.id.linear_redp_succ, 20);
        sViewsWithIds.put(R.id.linear_redp_fail, 21);
        sViewsWithIds.put(R.id.imgbtn_redp_share, 22);
        sViewsWithIds.put(R.id.linear_redp_checkrule, 23);
        sViewsWithIds.put(R.id.imgbtn_redp_close_result, 24);
    }

    public ActivityRedpacketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree under root to fill 25 slots: tagged bound views go into 0 to 2, and
        // every id listed in sViewsWithIds goes into its slot from 3 to 24.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.bgRedpAdve = (ImageView) bindings[18];
        this.etRedpPassword = (EditText) bindings[14];
        this.imgbtnRedpChai = (ImageButton) bindings[9];
        this.imgbtnRedpClose = (ImageButton) bindings[6];
        this.imgbtnRedpClose2 = (ImageButton) bindings[10];
        this.imgbtnRedpClose3 = (ImageButton) bindings[16];
        this.imgbtnRedpCloseResult = (ImageButton) bindings[24];
        this.imgbtnRedpPassword = (ImageButton) bindings[15];
        this.imgbtnRedpShare = (ImageButton) bindings[22];
        this.imgRedpAdve = (ImageView) bindings[19];
        this.imgRedpAdveNormal = (ImageView) bindings[8];
        this.imgRedpAdvePassword = (ImageView) bindings[13];
        this.layoutTime = (LinearLayout) bindings[5];
        this.linearRedpCheckrule = (LinearLayout) bindings[23];
        this.linearRedpFail = (LinearLayout) bindings[21];
        this.linearRedpSucc = (LinearLayout) bindings[20];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.redRule = (TextView) bindings[11];
        this.relativeRedpNormal = (RelativeLayout) bindings[7];
        this.relativeRedpNostart = (RelativeLayout) bindings[3];
        this.relativeRedpPassword = (RelativeLayout) bindings[12];
        this.relativeRedpResult = (RelativeLayout) bindings[17];
        this.tvLiveStart = (TextView) bindings[4];
        // Links the root view to this binding so the same view yields this object again.
        setRootTag(root);
        // Ensures the first rebind fills both texts even before any variable is set.
        invalidateAll();
    }

    public static ActivityRedpacketBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other view throws
        // RuntimeException.
        if ("layout/activity_redpacket_0".equals(view.getTag())) {
            return new ActivityRedpacketBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityRedpacketBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRedpacketBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout params are not resolved against a parent.
        return bind(inflater.inflate(R.layout.activity_redpacket, null, false), bindingComponent);
    }

    public static ActivityRedpacketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRedpacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns a ViewDataBinding, which is cast to this type.
        return (ActivityRedpacketBinding) DataBindingUtil.inflate(inflater, R.layout.activity_redpacket, root, attachToRoot, bindingComponent);
    }

    public static ActivityRedpacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a setter called during this pass
        // marks new bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so this pass uses one consistent snapshot.
        RedStatus redStatus = this.mRedStatus;
        String time = this.mTime;
        // Mask 0x5 is the redStatus bit plus the invalidateAll bit. Example: after only setTime
        // the flags are 0x2, and 0x2 & 0x5 is 0, so the amount text is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            String redStatusAmount = redStatus != null ? redStatus.getAmount() : null;
            TextViewBindingAdapter.setText(this.mboundView2, redStatusAmount);
        }
        // Mask 0x6 is the time bit plus the invalidateAll bit. For the same 0x2, 0x2 & 0x6 is 2,
        // so only this text is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, time);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which replaces pending bits. 0x4 matches both masks, so
            // both texts still rebind.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind is still pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Lets code that only knows BR ids set either variable. The cast throws if the value has
        // the wrong type, and an unknown id returns false.
        switch (variableId) {
            case BR.redStatus:
                setRedStatus((RedStatus) variable);
                return true;
            case BR.time:
                setTime((String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setRedStatus(RedStatus redStatus) {
        // The field is written before the dirty bit, so the rebind that requestRebind schedules
        // reads the new value.
        this.mRedStatus = redStatus;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.redStatus);
        super.requestRebind();
    }

    public RedStatus getRedStatus() {
        return this.mRedStatus;
    }

    public void setTime(String time) {
        // Only bit 0x2 is set, so the rebind touches the time text alone and leaves the amount as
        // it was.
        this.mTime = time;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    public String getTime() {
        return this.mTime;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields, so field changes never trigger a rebind.
        return false;
    }
}
