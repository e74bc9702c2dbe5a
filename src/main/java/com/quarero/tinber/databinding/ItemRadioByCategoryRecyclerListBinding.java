/*
 * Binds one radio-station list row to a RadioByCategory object. setRadioByCategory stores the
 * object and sets dirty bit 1, and invalidateAll sets bit 2. On the rebind pass, executeBindings
 * reads the object's fields and writes them into the row's image and text views. The dirty state
 * is one long of bit flags, read and written only while synchronized on the instance, and any set
 * bit makes a rebind pending. The listener count comes from an int, shown in units of ten thousand
 * with one decimal place.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.radio.RadioByCategory;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class ItemRadioByCategoryRecyclerListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. The frame with id layout_iv goes to slot 6,
     * which the constructor reads as layoutIv; the other slots are filled through the views'
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_iv, 6);
    }
    public final ImageView itemRadioImageIv;
    public final TextView itemRadioNameIv;
    public final TextView itemRadioNumberIv;
    public final TextView itemRadioShark;
    public final TextView itemRadioStateIv;
    public final FrameLayout layoutIv;
    private final LinearLayout mboundView0;
    private RadioByCategory mRadioByCategory;
    /**
     * Starts with every bit set, so the first pass treats everything as dirty; the constructor
     * then replaces this with 2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemRadioByCategoryRecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot indices are fixed by the layout: 0 is the root row, 1 to 5 are the bound views, and
        // 6 is the frame listed in sViewsWithIds. A cast fails at once if the layout's view types
        // change.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.itemRadioImageIv = (ImageView) bindings[1];
        this.itemRadioImageIv.setTag(null);
        this.itemRadioNameIv = (TextView) bindings[2];
        this.itemRadioNameIv.setTag(null);
        this.itemRadioNumberIv = (TextView) bindings[5];
        this.itemRadioNumberIv.setTag(null);
        this.itemRadioShark = (TextView) bindings[3];
        this.itemRadioShark.setTag(null);
        this.itemRadioStateIv = (TextView) bindings[4];
        this.itemRadioStateIv.setTag(null);
        this.layoutIv = (FrameLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After setRootTag links the root to this binding, invalidateAll schedules the first pass.
        // A fresh row therefore fills itself before any RadioByCategory is set, showing blank text
        // and a count of 0.0.
        setRootTag(root);
        invalidateAll();
    }

    public static ItemRadioByCategoryRecyclerListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRadioByCategoryRecyclerListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag names this layout is accepted. Any other view, including one with
        // a null tag, ends in a RuntimeException that reports the tag.
        if ("layout/item_radio_by_category_recycler_list_0".equals(view.getTag())) {
            return new ItemRadioByCategoryRecyclerListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ItemRadioByCategoryRecyclerListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRadioByCategoryRecyclerListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params from a container are not applied;
        // use the overload that takes a root to get them.
        return bind(inflater.inflate(R.layout.item_radio_by_category_recycler_list, null, false), bindingComponent);
    }

    public static ItemRadioByCategoryRecyclerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRadioByCategoryRecyclerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemRadioByCategoryRecyclerListBinding) DataBindingUtil.inflate(inflater, R.layout.item_radio_by_category_recycler_list, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int radioAudience = 0;
        String trimmedEventTip = null;
        String imgURL = null;
        String radioName = null;
        String programName = null;
        String eventTip = null;
        boolean eventTipEmpty = false;
        String audienceString = null;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RadioByCategory data = this.mRadioByCategory;
        // Mask 3 covers bit 1 (new object) and bit 2 (invalidateAll); if neither is set, no view
        // is touched. A null object leaves the defaults: audience 0 and null strings.
        if ((dirtyFlags & 3) != 0) {
            if (data != null) {
                radioAudience = data.getRadio_audience();
                imgURL = data.getImage_url();
                radioName = data.getRadio_name();
                programName = data.getProgram_info();
                eventTip = data.getEvent_tip();
            }
            float audienceTenThousands = ((float) radioAudience) / 10000.0f;
            if (eventTip != null) {
                trimmedEventTip = eventTip.trim();
            }
            // Example: audience 12345 gives 1.2345f, String.valueOf gives "1.2345", and the cut
            // below keeps one place after the point, giving "1.2". toPlainString removes exponent
            // forms: audience 1 gives "1.0E-4", which becomes "0.00010" and then "0.0".
            audienceString = new BigDecimal(String.valueOf(audienceTenThousands)).toPlainString();
            // A tip that is null, empty or only whitespace counts as empty, but setText below
            // still receives the untrimmed tip.
            eventTipEmpty = (trimmedEventTip == null ? 0 : trimmedEventTip.length()) == 0;
            // Bits 4 and 8 record which branch of the tip test was taken; nothing later in this
            // method reads them.
            if ((dirtyFlags & 3) != 0) {
                if (eventTipEmpty) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // keep one digit after the decimal point
            audienceString = audienceString.substring(0, (audienceString != null ? audienceString.indexOf(".") : 0) + 2);
        }
        String audienceText = null;
        if ((dirtyFlags & 3) != 0) {
            // The formatted count is placed into the radio_listen_num string resource, so the text
            // around the number comes from resources.
            audienceText = getRoot().getResources().getString(R.string.radio_listen_num, audienceString);
        }
        if ((dirtyFlags & 3) != 0) {
            // All five views are rewritten together whenever either dirty bit is set; no single
            // field is updated on its own.
            bindingAdapter.loadRoundImage(this.itemRadioImageIv, imgURL, true);
            TextViewBindingAdapter.setText(this.itemRadioNameIv, radioName);
            TextViewBindingAdapter.setText(this.itemRadioNumberIv, audienceText);
            TextViewBindingAdapter.setText(this.itemRadioShark, eventTip);
            // INVISIBLE rather than GONE, so an empty tip still keeps its space in the row.
            this.itemRadioShark.setVisibility(eventTipEmpty ? View.INVISIBLE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.itemRadioStateIv, programName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the -1 start value.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; bit 2 alone still passes the
            // mask-3 test, so a full redraw follows.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bound object is not observed, so changes inside a RadioByCategory only appear after
        // setRadioByCategory or invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.radio_by_category is accepted; any other id returns false to tell the caller the
        // variable is not part of this layout. An object of the wrong type throws
        // ClassCastException at the cast.
        switch (variableId) {
            case BR.radio_by_category:
                setRadioByCategory((RadioByCategory) variable);
                return true;
            default:
                return false;
        }
    }

    public RadioByCategory getRadioByCategory() {
        return this.mRadioByCategory;
    }

    public void setRadioByCategory(RadioByCategory RadioByCategory) {
        // The field is written outside the lock; only the flag update is synchronized.
        // requestRebind schedules executeBindings instead of running it immediately.
        this.mRadioByCategory = RadioByCategory;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.radio_by_category);
        super.requestRebind();
    }
}
