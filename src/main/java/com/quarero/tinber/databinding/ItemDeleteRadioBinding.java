/*
 * Binds one radio play log row to its views. A RadioPlayLog supplies the station image, a title
 * line and the program name, and a checked flag is passed on to an included choice layout. Each
 * setter stores its value, raises a bit in mDirtyFlags and requests a rebind; executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose inputs
 * changed. Bit 1 marks isChecked, bit 2 marks radioPlayLog and bit 4 marks a full refresh. The two
 * included layouts are child bindings that are invalidated, queried and executed together with
 * this one.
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

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.log.RadioPlayLog;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class ItemDeleteRadioBinding extends ViewDataBinding {
    /**
     * Seven binding slots: views 0 to 4 of this layout, plus the two included layouts in slots 5
     * and 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
            7);
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // layout_choice_default is included inside the root view (slot 0) and lands in slot 5;
        // layout_no_radio is included inside slot 1, the FrameLayout, and lands in slot 6.
        sIncludes.setIncludes(0, new String[]{"layout_choice_default"}, new int[]{5},
                new int[]{R.layout.layout_choice_default});
        sIncludes.setIncludes(1, new String[]{"layout_no_radio"}, new int[]{6},
                new int[]{R.layout.layout_no_radio});
    }

    public final ImageView itemRadioImageIv;
    public final FrameLayout layoutIv;
    private boolean mIsChecked;
    private final LayoutChoiceDefaultBinding mboundView0;
    private final LinearLayout mboundView01;
    private final LayoutNoRadioBinding mboundView1;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private long mDirtyFlags;
    private RadioPlayLog mRadioPlayLog;

    public ItemDeleteRadioBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll at the end of this constructor narrows the mask to
        // the full-refresh bit.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.itemRadioImageIv = (ImageView) bindings[2];
        // Clearing the tag removes the marker that mapBindings read to locate this view.
        this.itemRadioImageIv.setTag(null);
        this.layoutIv = (FrameLayout) bindings[1];
        this.layoutIv.setTag(null);
        this.mboundView0 = (LayoutChoiceDefaultBinding) bindings[5];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LayoutNoRadioBinding) bindings[6];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public static ItemDeleteRadioBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeleteRadioBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDeleteRadioBinding) DataBindingUtil.inflate(inflater, R.layout.item_delete_radio, root, attachToRoot, bindingComponent);
    }

    public static ItemDeleteRadioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeleteRadioBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_delete_radio, null, false), bindingComponent);
    }

    public static ItemDeleteRadioBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeleteRadioBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from item_delete_radio carries this tag. Any other view, including
        // one with no tag, ends in a RuntimeException.
        if ("layout/item_delete_radio_0".equals(view.getTag())) {
            return new ItemDeleteRadioBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 overlaps both masks tested in executeBindings (6 and 5), so every view is
            // rewritten on the next pass.
            this.mDirtyFlags = 4;
        }
        // The child bindings are invalidated as well, because executeBindings only runs their
        // pending work and never marks them dirty itself.
        this.mboundView0.invalidateAll();
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending here, because executeBindings
        // runs those child bindings too.
        if (this.mboundView0.hasPendingBindings() || this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.isChecked:
                // The value is unboxed, so a null Boolean throws NullPointerException instead of
                // being stored.
                setIsChecked(((Boolean) variable).booleanValue());
                break;
            case BR.radioPlayLog:
                setRadioPlayLog((RadioPlayLog) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setIsChecked(boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized (this) {
            // Bit 1 falls only inside mask 5, so this refreshes the included choice layout and
            // leaves the radio image and texts untouched.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }

    public boolean getIsChecked() {
        return this.mIsChecked;
    }

    public void setRadioPlayLog(RadioPlayLog RadioPlayLog) {
        this.mRadioPlayLog = RadioPlayLog;
        synchronized (this) {
            // Bit 2 falls only inside mask 6, so this reloads the image and both texts but does
            // not resend the checked state.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.radioPlayLog);
        super.requestRebind();
    }

    public RadioPlayLog getRadioPlayLog() {
        return this.mRadioPlayLog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String radioImgUrlRadioPlayLog = null;
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // a fresh bit and schedules another rebind, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String areaShortNameRadioPlayLog = null;
        boolean isChecked = this.mIsChecked;
        String stringViewMboundView3Java = null;
        RadioPlayLog radioPlayLog = this.mRadioPlayLog;
        String radioNumberRadioPlayLog = null;
        String radioNameRadioPlayLog = null;
        String programNameRadioPlayLog = null;
        // Mask 6 matches a new play log (bit 2) or a full refresh (bit 4). A null log leaves every
        // field null.
        if ((dirtyFlags & 6) != 0) {
            if (radioPlayLog != null) {
                areaShortNameRadioPlayLog = radioPlayLog.getArea_short_name();
                radioNumberRadioPlayLog = radioPlayLog.getRadio_number();
                radioNameRadioPlayLog = radioPlayLog.getRadio_name();
                programNameRadioPlayLog = radioPlayLog.getProgram_name();
                radioImgUrlRadioPlayLog = radioPlayLog.getRadio_img_url();
            }
            // Example: name A, area B and number 7 give the title A-B 7.
            stringViewMboundView3Java = (((((radioNameRadioPlayLog + "-") + areaShortNameRadioPlayLog) + " ") + radioNumberRadioPlayLog)) + "";
        }
        if ((dirtyFlags & 6) != 0) {
            // The image URL goes through the app's bindingAdapter.loadImage; when the log is null,
            // that call receives null.
            bindingAdapter.loadImage(this.itemRadioImageIv, radioImgUrlRadioPlayLog);
            TextViewBindingAdapter.setText(this.mboundView3, stringViewMboundView3Java);
            TextViewBindingAdapter.setText(this.mboundView4, programNameRadioPlayLog);
        }
        // Mask 5 matches a new isChecked value (bit 1) or a full refresh (bit 4).
        if ((dirtyFlags & 5) != 0) {
            this.mboundView0.setIsChecked(isChecked);
        }
        // The included layouts flush their own pending changes last, after the checked state has
        // been handed to the first one.
        this.mboundView0.executePendingBindings();
        this.mboundView1.executePendingBindings();
    }
}
