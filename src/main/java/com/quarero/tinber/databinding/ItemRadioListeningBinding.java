/*
 * Binds one RadioPlayLog to a list-item layout that shows a round image, a name line, a program
 * line, an event tip and an audience figure. setRadioPlayLog and invalidateAll set bits in
 * mDirtyFlags under the object's lock and ask the framework for a rebind. The framework later
 * calls executeBindings, which takes and clears those bits, reads the log's fields and writes them
 * to the views. bind checks the root's layout tag before it builds an instance. The constructor
 * maps seven views and marks everything dirty, so the first pass fills every bound view.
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
import com.quarero.tinber.api.resp.log.RadioPlayLog;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class ItemRadioListeningBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // layout_iv has no binding expression, so mapBindings finds it by id and stores it at
        // index 6. The bound views at 0 to 5 are located through their binding tags instead.
        sViewsWithIds.put(R.id.layout_iv, 6);
    }

    public final ImageView itemRadioImageIv;

    public final TextView itemRadioNumberIv;

    public final TextView itemRadioShark;

    public final FrameLayout layoutIv;

    /**
     * The root view, held at slot 0 of the mapped array.
     */
    private final LinearLayout mboundView0;

    /**
     * Receives radioNameNText, the combined name, area and number line.
     */
    private final TextView mboundView2;

    /**
     * Receives the log's program info.
     */
    private final TextView mboundView4;

    /**
     * The only bound variable. It may be null; then every text is built from null fields.
     */
    private RadioPlayLog mRadioPlayLog;

    /**
     * Bit 0x1 means radioPlayLog changed and bit 0x2 means invalidateAll was called. Starting at
     * -1 sets every bit, so nothing is skipped before the first pass.
     */
    private long mDirtyFlags = -1;

    public ItemRadioListeningBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots, indices 0 to 6, one per mapped view.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.itemRadioImageIv = ((ImageView)bindings[1]);
        // Clears the binding tag that mapBindings used to locate this view.
        this.itemRadioImageIv.setTag(null);
        this.itemRadioNumberIv = ((TextView)bindings[5]);
        this.itemRadioNumberIv.setTag(null);
        this.itemRadioShark = ((TextView)bindings[3]);
        this.itemRadioShark.setTag(null);
        this.layoutIv = ((FrameLayout)bindings[6]);
        this.mboundView0 = ((LinearLayout)bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView2 = ((TextView)bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView4 = ((TextView)bindings[4]);
        this.mboundView4.setTag(null);
        // Stores this binding on the root so that DataBindingUtil can later find it from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. The views stay empty until
        // executeBindings runs.
        invalidateAll();
    }

    public static ItemRadioListeningBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Layout processing sets this tag for variant 0 of this layout. Any other root, including
        // an untagged one, is refused with a RuntimeException rather than mapped with the wrong
        // view indices.
        if (!"layout/item_radio_listening_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRadioListeningBinding(bindingComponent, view);
    }

    public static ItemRadioListeningBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRadioListeningBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the view can be attached to root when attachToRoot is
        // true.
        return (ItemRadioListeningBinding) DataBindingUtil.inflate(inflater, R.layout.item_radio_listening, root, attachToRoot, bindingComponent);
    }

    public static ItemRadioListeningBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRadioListeningBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRadioListeningBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the XML's layout params for the root are not generated. The
        // result is then validated through bind.
        return bind(inflater.inflate(R.layout.item_radio_listening, null, false), bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a pass is still due.
            return false
            || mDirtyFlags != 0;
        }
    }

    public RadioPlayLog getRadioPlayLog() {
        return mRadioPlayLog;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing drops bit 0x1. Bit 0x2 alone still passes the 0x3 test in
            // executeBindings, so every view is rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // binding id of the radioPlayLog variable
            case BR.radioPlayLog:
                // A value that is not a RadioPlayLog throws ClassCastException here.
                setRadioPlayLog((RadioPlayLog) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so no field change is ever reported
        // here.
        return false;
    }

    public void setRadioPlayLog(RadioPlayLog radioPlayLog) {
        this.mRadioPlayLog = radioPlayLog;
        synchronized(this) {
            // ORing keeps a pending invalidateAll bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the radioPlayLog property changed.
        notifyPropertyChanged(BR.radioPlayLog);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A setter called during the pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            // Save current dirty fields
            dirtyFlags = mDirtyFlags;
            // Reset dirty fields
            mDirtyFlags = 0;
        }
        java.lang.String areaShortName = null;
        int radioAudience = 0;
        java.lang.String programInfo = null;
        java.lang.String radioNumber = null;
        RadioPlayLog radioPlayLog = mRadioPlayLog;
        java.lang.String radioName = null;
        java.lang.String eventTip = null;
        java.lang.String radio_img_url = null;
        int eventTipVisibility;
        java.lang.String radioNumberNText;
        java.lang.String radioNameNText;

        // Either low bit forces a full recompute. The same test guards the writes below, so when
        // neither bit is set no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null log the strings stay null and radioAudience stays 0. The audience text
            // then reads 0.0 and the tip is hidden.
            if (radioPlayLog != null) {
                areaShortName = radioPlayLog.getArea_short_name();
                radioAudience = radioPlayLog.getRadio_audience();
                programInfo = radioPlayLog.getProgram_info();
                radioNumber = radioPlayLog.getRadio_number();
                radioName = radioPlayLog.getRadio_name();
                eventTip = radioPlayLog.getEvent_tip();
                radio_img_url = radioPlayLog.getRadio_img_url();
            }
            // A null tip and a whitespace-only tip both give length 0 and count as empty; for
            // example, three spaces trim to "".
            java.lang.String eventTipTrim = eventTip != null ? eventTip.trim() : null;
            int eventTipLength = eventTipTrim != null ? eventTipTrim.length() : 0;
            boolean eventTipEmpty = eventTipLength == 0;
            if (eventTipEmpty) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
            // audience count in units of ten thousand
            java.lang.String radioAudienceString = java.math.BigDecimal.valueOf(radioAudience, 4).toPlainString();
            // Java concatenation turns a null field into the text null, so a null log gives
            // "null-null null".
            radioNameNText = radioName + "-" + areaShortName + " " + radioNumber;
            // INVISIBLE rather than GONE keeps the tip's space in the row when the tip is empty.
            eventTipVisibility = eventTipEmpty ? View.INVISIBLE : View.VISIBLE;
            // A plain string at scale 4 always has a '.' followed by four digits, so the cut never
            // passes the end. For example, 123999 gives "12.3999"; the '.' is at 2, the cut at 4
            // gives "12.3". The digits are truncated, not rounded.
            int radioNumberindexOf = radioAudienceString != null ? radioAudienceString.indexOf(".") : 0;
            // keep one decimal place
            radioNumberindexOf += 2;
            // For 0 the point is at 1, so the cut at 3 gives 0.0. For -5 the point is at 2, so the
            // cut at 4 gives -0.0.
            java.lang.String radioAudienceShort = radioAudienceString != null ? radioAudienceString.substring(0, radioNumberindexOf) : null;
            // The shortened figure is the format argument of the radio_listen_num string.
            radioNumberNText = getRoot().getResources().getString(R.string.radio_listen_num, radioAudienceShort);
        } else {
            radioNameNText = null;
            radioNumberNText = null;
            // These defaults never reach a view, because the write block below fails the same
            // test.
            eventTipVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // radio_img_url is still null when the log is null, and it is passed unchanged to the
            // project's round-image adapter.
            bindingAdapter.loadRoundImage(this.itemRadioImageIv, radio_img_url, true);
            TextViewBindingAdapter.setText(this.itemRadioNumberIv, radioNumberNText);

            // The raw, untrimmed tip is shown; the trimmed copy serves only the emptiness test.
            TextViewBindingAdapter.setText(this.itemRadioShark, eventTip);
            this.itemRadioShark.setVisibility(eventTipVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, radioNameNText);
            TextViewBindingAdapter.setText(this.mboundView4, programInfo);
        }
    }
}
