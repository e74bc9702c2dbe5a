/*
 * Binds the activity_redpacket1 layout. It exposes the result, success, money and fail views, and
 * it shows one value, the amount from a RedStatus, in a text view found by tag. setRedStatus
 * stores the object, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x4.
 * executeBindings takes and clears the bits under the lock. When either bit is set, it reads the
 * amount and writes it to that text view. A time variable is accepted but not kept.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.live.RedStatus;

public class ActivityRedpacket1Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ten id views in slots 2 to 11; slot 0, the root, and slot 1, the amount text view, have no
     * entry here and are found by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView bgRedpAdve;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageButton imgbtnRedpShare;
    public final LinearLayout linearRedpFail;
    public final LinearLayout linearRedpMoney;
    public final LinearLayout linearRedpSucc;
    public final RelativeLayout relativeRedpResult;
    public final TextView tvRedpP2;
    public final TextView tvRedpP3;
    private final RelativeLayout rootLayout;
    private final TextView amountView;
    /**
     * Can be null, in which case the pass writes a null amount.
     */
    private RedStatus mRedStatus;

    /**
     * Bit 0x1 marks a new RedStatus and 0x4 a full refresh; starting at all ones keeps pending
     * true while the object is constructed.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_redp_result, 2);
        sViewsWithIds.put(R.id.bg_redp_adve, 3);
        sViewsWithIds.put(R.id.imageView3, 4);
        sViewsWithIds.put(R.id.linear_redp_succ, 5);
        sViewsWithIds.put(R.id.tv_redp_p2, 6);
        sViewsWithIds.put(R.id.linear_redp_money, 7);
        sViewsWithIds.put(R.id.imageView4, 8);
        sViewsWithIds.put(R.id.imgbtn_redp_share, 9);
        sViewsWithIds.put(R.id.tv_redp_p3, 10);
        sViewsWithIds.put(R.id.linear_redp_fail, 11);
    }
    public ActivityRedpacket1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twelve slots, 0 to 11; each cast below assumes the layout keeps these view types.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bgRedpAdve = (ImageView) bindings[3];
        this.imageView3 = (ImageView) bindings[4];
        this.imageView4 = (ImageView) bindings[8];
        this.imgbtnRedpShare = (ImageButton) bindings[9];
        this.linearRedpFail = (LinearLayout) bindings[11];
        this.linearRedpMoney = (LinearLayout) bindings[7];
        this.linearRedpSucc = (LinearLayout) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountView = (TextView) bindings[1];
        // The view stays referenced in amountView, the only view the binding pass writes to.
        this.amountView.setTag(null);
        this.relativeRedpResult = (RelativeLayout) bindings[2];
        this.tvRedpP2 = (TextView) bindings[6];
        this.tvRedpP3 = (TextView) bindings[10];
        setRootTag(root);
        // Makes the first pass write the amount even when no RedStatus was set; in that case it
        // writes null.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.redStatus routes to setRedStatus. A value of another type fails on the cast.
            case BR.redStatus :
                setRedStatus((RedStatus) variable);
                break;
            // BR.time is accepted and its value discarded.
            case BR.time :
                break;
                default :
                    variableSet = false;
                    break;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned rather than ORed, so a pending 0x1 is dropped, but 0x4 alone still
                // passes the 0x5 test below.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes inside an existing RedStatus are not picked up; only a
        // call to setRedStatus triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a setRedStatus that arrives during this pass
            // sets a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        // Read once into a local, so the null check and getAmount act on the same object.
        RedStatus redStatus = mRedStatus;
        java.lang.String redStatusAmount = null;

        // Mask 0x5 means a new RedStatus or a full refresh. Example: after setRedStatus(s) the
        // flags are 0x1, 0x1 & 0x5 is 1, so the amount is read from s.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null RedStatus leaves the amount null instead of throwing.
                if (redStatus != null) {
                    // read redStatus.amount
                    redStatusAmount = redStatus.getAmount();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Writes the amount, or null, to the text view in slot 1.
            TextViewBindingAdapter.setText(this.amountView, redStatusAmount);
        }
    }
    public static ActivityRedpacket1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRedpacket1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_redpacket1, root, attachToRoot, bindingComponent);
    }
    public static ActivityRedpacket1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRedpacket1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent; bind then checks the root tag before constructing.
        return bind(inflater.inflate(R.layout.activity_redpacket1, null, false), bindingComponent);
    }
    public static ActivityRedpacket1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRedpacket1Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes; otherwise the message includes the tag that
        // was found.
        if (!"layout/activity_redpacket1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRedpacket1Binding(bindingComponent, view);
    }

    public String getTime() {
        return null;
    }

    public void setTime(String time) {
    }

    public RedStatus getRedStatus() {
        return mRedStatus;
    }

    public void setRedStatus(RedStatus redStatus) {
        // Stored before the bit is set; the lock guards the flags but not this field.
        this.mRedStatus = redStatus;
        synchronized (this) {
                mDirtyFlags |= 0x1L;
        }
        // BR.redStatus matches the id that setVariable routes here.
        notifyPropertyChanged(BR.redStatus);
        // Schedules a pass that reads mRedStatus only when it runs, so after several quick calls
        // the latest value is the one shown.
        super.requestRebind();
    }
}
