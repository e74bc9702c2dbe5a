/*
 * Binds one RadioInfo to a nationwide-list item: a round image, a name, an event tip, program info
 * and an audience figure. setRadio and invalidateAll set bits in mDirtyFlags under the lock and
 * request a rebind. executeBindings later takes and clears those bits and, when either of the two
 * low bits is set, reads the RadioInfo and writes all five bound views. bind accepts only a root
 * carrying this layout's tag. The constructor maps seven views and marks everything dirty for the
 * first pass.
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

public class ItemRadioNationwideListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // layout_iv is found by id and stored at index 6. The root and the five bound views occupy
        // indices 0 to 5.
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
     * May be null. Then the texts are null, the audience reads 0.0 and the tip is hidden.
     */
    private RadioInfo mRadio;

    /**
     * Bit 0x1 marks radio changed and bit 0x2 marks invalidateAll. Starting at -1 makes the first
     * pass run.
     */
    private long mDirtyFlags = -1;

    public ItemRadioNationwideListBinding(DataBindingComponent bindingComponent, View root) {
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
        // Schedules the first pass; the views stay unfilled until it runs.
        invalidateAll();
    }

    public static ItemRadioNationwideListBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root without exactly this tag, including a null tag, is rejected with a
        // RuntimeException.
        if (!"layout/item_radio_nationwide_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRadioNationwideListBinding(bindingComponent, view);
    }

    public static ItemRadioNationwideListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRadioNationwideListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil handles attaching to root when attachToRoot is true.
        return (ItemRadioNationwideListBinding) DataBindingUtil.inflate(inflater, R.layout.item_radio_nationwide_list, root, attachToRoot, bindingComponent);
    }

    public static ItemRadioNationwideListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRadioNationwideListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRadioNationwideListBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_radio_nationwide_list, null, false), bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit remains, starting with the initial -1.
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
            // Bit 0x2 alone is enough, because executeBindings tests the mask 0x3.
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
                // Unknown ids return false. A wrong type for id BR.radio throws ClassCastException.
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so no field change is ever reported.
        return false;
    }

    public void setRadio(RadioInfo radio) {
        this.mRadio = radio;
        synchronized(this) {
            // ORing preserves a pending invalidateAll bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the radio property changed.
        notifyPropertyChanged(BR.radio);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs mid-pass sets new bits and
        // triggers another pass.
        synchronized (this) {
            // Save current dirty fields
            dirtyFlags = mDirtyFlags;
            // Reset dirty fields
            mDirtyFlags = 0;
        }
            String event_tip = null;
            String imgUrl = null;
            String status = null;
            RadioInfo radioInfo = mRadio;
            int eventTipVisibility;
            java.lang.String radioStyleName;
            String name;

            // The reads here and the view writes below share the same 0x3 test.
            if ((dirtyFlags & 0x3L) != 0) {
                int radio_audience;
                if (radioInfo != null) {
                    event_tip = radioInfo.getEvent_tip();
                    imgUrl = radioInfo.getImage_url();
                    radio_audience = radioInfo.getRadio_audience();
                    name = radioInfo.getRadio_name();
                    status = radioInfo.getProgram_info();
                } else {
                    // event_tip and imgUrl keep their null initial values on this path.
                    status = null;
                    name = null;
                    radio_audience = 0;
                }
                java.lang.String radioInfoEvent_tipTrimEvent_tipString = event_tip != null ? event_tip.trim() : null;
                // A null tip and a whitespace-only tip both give length 0 and count as empty.
                int trimLength = radioInfoEvent_tipTrimEvent_tipString != null ? radioInfoEvent_tipTrimEvent_tipString.length() : 0;
                boolean radioEventTipEmpty = trimLength == 0;
                // audience count in units of ten thousand
                java.lang.String radioAudienceString = new java.math.BigDecimal(String.valueOf(radio_audience / 10000.0F)).toPlainString();
                if (radioEventTipEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
                // INVISIBLE keeps the tip's space in the layout when the tip is empty.
                eventTipVisibility = radioEventTipEmpty ? View.INVISIBLE : View.VISIBLE;
                int indexWord = radioAudienceString != null ? radioAudienceString.indexOf(".") : 0;
                // keep one decimal place
                int substringWordIndexJava = indexWord + 2;
                // For any int input the plain string has a point followed by at least one digit,
                // so the cut stays in range. For example, 1.5 cuts at 3 to 1.5, and 0.00050 cuts
                // to 0.0.
                java.lang.String radioAudienceJava = radioAudienceString != null ? radioAudienceString.substring(0, substringWordIndexJava) : null;
                // The cut figure fills the radio_listen_num format string.
                radioStyleName = getRoot().getResources().getString(R.string.radio_listen_num, radioAudienceJava);
            } else {
                // These defaults are never applied, because the write block needs the same bits.
                eventTipVisibility = View.VISIBLE;
                name = null;
                radioStyleName = null;
                imgUrl = null;
                event_tip = null;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // The image URL comes from getImage_url and goes to the project's round-image
                // adapter.
                bindingAdapter.loadRoundImage(this.itemRadioImageIv, imgUrl, true);
                TextViewBindingAdapter.setText(this.itemRadioNameIv, name);
                TextViewBindingAdapter.setText(this.itemRadioNumberIv, radioStyleName);
                // The tip is shown untrimmed; trimming served only the emptiness check.
                TextViewBindingAdapter.setText(this.itemRadioShark, event_tip);
                this.itemRadioShark.setVisibility(eventTipVisibility);
                // status holds the program info.
                TextViewBindingAdapter.setText(this.itemRadioStateIv, status);
            }
        }

}
