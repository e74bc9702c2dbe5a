/*
 * Binds one RadioInfo to a recycler-list item showing a round image, a name, an event tip, program
 * info and an audience figure. setRadio and invalidateAll set bits in mDirtyFlags under the lock
 * and request a rebind. executeBindings takes and clears those bits, derives the texts and the tip
 * visibility, and writes all five bound views when either low bit is set. bind requires this
 * layout's root tag, and the constructor maps seven views and marks everything dirty.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.radio.RadioInfo;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class ItemRadioRecyclerList552Binding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // layout_iv is found by id and stored at index 6; the other views, at 0 to 5, are found by
        // binding tags.
        sViewsWithIds.put(R.id.layout_iv, 6);
    }

    public final ImageView itemRadioImageIv;

    public final TextView itemRadioNameIv;

    public final TextView itemRadioNumberIv;

    public final TextView itemRadioShark;

    public final TextView itemRadioStateIv;

    public final FrameLayout layoutIv;

    private final LinearLayout mboundView0;

    /**
     * May be null. Then the name and info are null, the audience reads 0.0 and the tip is hidden.
     */
    private RadioInfo mRadio;

    /**
     * Bit 0x1 is radio and bit 0x2 is invalidateAll. Starting at -1 marks everything for the first
     * pass.
     */
    private long mDirtyFlags = -1;

    public ItemRadioRecyclerList552Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots, one per mapped view.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.itemRadioImageIv = ((ImageView)bindings[1]);
        this.itemRadioImageIv.setTag(null);
        this.itemRadioNameIv = ((TextView)bindings[2]);
        this.itemRadioNameIv.setTag(null);
        this.itemRadioNumberIv = ((TextView)bindings[5]);
        this.itemRadioNumberIv.setTag(null);
        this.itemRadioShark = ((TextView)bindings[3]);
        this.itemRadioShark.setTag(null);
        this.itemRadioStateIv = ((TextView)bindings[4]);
        this.itemRadioStateIv.setTag(null);
        this.layoutIv = ((FrameLayout)bindings[6]);
        this.mboundView0 = ((LinearLayout)bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; nothing is shown until it runs.
        invalidateAll();
    }

    public static ItemRadioRecyclerList552Binding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRadioRecyclerList552Binding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Any root lacking this exact tag, null included, is rejected with a RuntimeException.
        if (!"layout/item_radio_recycler_list_552_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRadioRecyclerList552Binding(bindingComponent, view);
    }

    public static ItemRadioRecyclerList552Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRadioRecyclerList552Binding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_radio_recycler_list_552, null, false), bindingComponent);
    }

    public static ItemRadioRecyclerList552Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRadioRecyclerList552Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches the view to root when attachToRoot is true.
        return (ItemRadioRecyclerList552Binding) DataBindingUtil.inflate(inflater, R.layout.item_radio_recycler_list_552, root, attachToRoot, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining dirty bit means a pass is pending.
            return false
            || mDirtyFlags != 0;
        }
    }

    public RadioInfo getRadio() {
        return mRadio;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // binding id of the radio variable
            case BR.radio:
                setRadio((RadioInfo) variable);
                return true;
            default:
                // Unknown ids return false. A non-RadioInfo value for id BR.radio throws
                // ClassCastException.
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so no field change arrives here.
        return false;
    }

    public void setRadio(RadioInfo radio) {
        this.mRadio = radio;
        synchronized(this) {
            // ORing keeps a pending invalidateAll bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the radio property changed.
        notifyPropertyChanged(BR.radio);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set by a setter mid-pass start
        // another pass.
        synchronized (this) {
            // Save current dirty fields
            dirtyFlags = mDirtyFlags;
            // Reset dirty fields
            mDirtyFlags = 0;
        }
        java.lang.String eventTip = null;
        String imgUrl = null;
        java.lang.String info = null;
        RadioInfo radio = mRadio;
        int eventTipJavaVISIBLEIGONE;
        java.lang.String listenNum;
        java.lang.String name;

        // The same 0x3 test guards both the computation here and the writes below.
        if ((dirtyFlags & 0x3L) != 0) {
            int tv;
            if (radio != null) {
                eventTip = radio.getEvent_tip();
                imgUrl = radio.getImage_url();
                tv = radio.getRadio_audience();
                name = radio.getRadio_name();
                info = radio.getProgram_info();
            } else {
                // eventTip and imgUrl keep their null initial values on this path.
                info = null;
                name = null;
                tv = 0;
            }
            java.lang.String eventTipTrim = null;
            if (eventTip != null) {
                eventTipTrim = eventTip.trim();
            }
            int a = 0;
            if (eventTipTrim != null) {
                a = eventTipTrim.length();
            }
            // Null and whitespace-only tips both end with a length of 0 and count as empty.
            boolean eventTipEmpty = a == 0;
            // audience count in units of ten thousand
            java.lang.String tvString = new java.math.BigDecimal(String.valueOf(tv / 10000.0F)).toPlainString();
            if (eventTipEmpty) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
            // INVISIBLE keeps the tip's space in the row when the tip is empty.
            eventTipJavaVISIBLEIGONE = eventTipEmpty ? View.INVISIBLE : View.VISIBLE;
            int valueOfString = tvString != null ? tvString.indexOf(".") : 0;
            // keep one decimal place
            java.lang.String tvIvJava = tvString != null ? tvString.substring(0, valueOfString + 2) : null;
            // For int inputs the plain string always has a point with a digit after it. So 2.5
            // cuts to 2.5, and 0.00050 cuts to 0.0, before filling radio_listen_num.
            listenNum = getRoot().getResources().getString(R.string.radio_listen_num, tvIvJava);
        } else {
            // These defaults are never written, because the block below needs the same bits.
            eventTipJavaVISIBLEIGONE = View.VISIBLE;
            name = null;
            listenNum = null;
            imgUrl = null;
            eventTip = null;
        }


        if ((dirtyFlags & 0x3L) != 0) {
            // The URL from getImage_url goes to the project's round-image adapter, null when radio
            // is null.
            bindingAdapter.loadRoundImage(this.itemRadioImageIv, imgUrl, true);
            TextViewBindingAdapter.setText(this.itemRadioNameIv, name);
            TextViewBindingAdapter.setText(this.itemRadioNumberIv, listenNum);
            // The tip is shown untrimmed; trimming served only the emptiness test.
            TextViewBindingAdapter.setText(this.itemRadioShark, eventTip);
            this.itemRadioShark.setVisibility(eventTipJavaVISIBLEIGONE);
            // info carries the program info.
            TextViewBindingAdapter.setText(this.itemRadioStateIv, info);
        }
    }

}
