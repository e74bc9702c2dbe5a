/*
 * Fills a program-guide row that also holds an extra id-only image, liveTv.
 * setCurrentProgramGuides keeps the CurrentProgramGuides item and flags the row dirty. The binding
 * pass then copies the item's image URL, program name, an "area radio" label and a "start-end"
 * time string into four views. mDirtyFlags is shared by the setter, invalidateAll and
 * executeBindings, and each of them reads or writes it only while holding this object's lock.
 * Callers get instances through the static inflate or bind overloads, and the constructor
 * invalidates everything so the row is populated on the first pass.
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
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.live.CurrentProgramGuides;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class ItemCurrentProgramGuidesOnliveListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lookup of id-only views: live_state_tv goes to slot 5 and live_tv to slot 6 of the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout liveLayoutRadio;
    public final TextView liveStateTv;
    public final ImageView liveTv;
    private CurrentProgramGuides mCurrentProgramGuide;
    /**
     * Holds bit 1 for a new item and bit 2 for a full invalidation; any nonzero value means a pass
     * is pending.
     */
    private long mDirtyFlags = -1;
    public final TextView myDownloadTv;
    private final ImageView imageView;
    private final TextView programNameTv;
    private final TextView areaRadioTv;

    static {
        sViewsWithIds.put(R.id.live_state_tv, 5);
        sViewsWithIds.put(R.id.live_tv, 6);
    }

    public ItemCurrentProgramGuidesOnliveListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots here: 0 is the root, 1 to 4 are tag-found bound views, and 5 and 6 are the
        // two id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.liveLayoutRadio = (FrameLayout) bindings[0];
        this.liveLayoutRadio.setTag(null);
        this.liveStateTv = (TextView) bindings[5];
        // liveTv and liveStateTv are never written by executeBindings, so their tags are left as
        // they are.
        this.liveTv = (ImageView) bindings[6];
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.programNameTv = (TextView) bindings[3];
        this.programNameTv.setTag(null);
        this.areaRadioTv = (TextView) bindings[4];
        this.areaRadioTv.setTag(null);
        this.myDownloadTv = (TextView) bindings[2];
        this.myDownloadTv.setTag(null);
        setRootTag(root);
        // Forces flag value 2 so the first pass runs with the mask test satisfied, even if no item
        // is ever set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id BR.currentProgramGuides is the only variable this row takes. Returning false for others lets the
            // caller try elsewhere.
            case BR.currentProgramGuides:
                setCurrentProgramGuides((CurrentProgramGuides) variable);
                return true;
            default:
                return false;
        }
    }

    public void setCurrentProgramGuides(CurrentProgramGuides CurrentProgramGuides) {
        this.mCurrentProgramGuide = CurrentProgramGuides;
        synchronized (this) {
            // The lock makes the OR visible to a binding pass on another thread; the rebind
            // request that follows schedules that pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.currentProgramGuides);
        super.requestRebind();
    }

    public CurrentProgramGuides getCurrentProgramGuides() {
        return this.mCurrentProgramGuide;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String Image_url;
        String radio_number;
        String end_time;
        String area_short_name;
        String program_name;
        String start_time;
        String programGuidesRadio_number;
        String programGuidesTime;
        // Taking and zeroing the flags together keeps any later setter call from being swallowed
        // by this pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CurrentProgramGuides currentprogramguides = this.mCurrentProgramGuide;
        // For flags 1, 2 or 3 the mask 3 gives nonzero, so the item fields are read and the views
        // updated.
        if ((dirtyFlags & 3) != 0) {
            if (currentprogramguides != null) {
                Image_url = currentprogramguides.getImage_url();
                radio_number = currentprogramguides.getRadio_number();
                end_time = currentprogramguides.getEnd_time();
                area_short_name = currentprogramguides.getArea_short_name();
                program_name = currentprogramguides.getProgram_name();
                start_time = currentprogramguides.getStart_time();
            } else {
                Image_url = null;
                radio_number = null;
                end_time = null;
                area_short_name = null;
                program_name = null;
                start_time = null;
            }
            // For area "A" and radio "101" this yields "A 101"; a start of "S" and an end of "E"
            // yield "S-E".
            programGuidesRadio_number = area_short_name + " " + radio_number;
            programGuidesTime = start_time + "-" + end_time;
        } else {
            Image_url = null;
            programGuidesTime = null;
            program_name = null;
            programGuidesRadio_number = null;
        }
        if ((dirtyFlags & 3) != 0) {
            bindingAdapter.loadImage(this.imageView, Image_url);
            TextViewBindingAdapter.setText(this.programNameTv, program_name);
            TextViewBindingAdapter.setText(this.areaRadioTv, programGuidesRadio_number);
            TextViewBindingAdapter.setText(this.myDownloadTv, programGuidesTime);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any flag bit is still set after the last binding pass.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ItemCurrentProgramGuidesOnliveListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCurrentProgramGuidesOnliveListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the given component, inflating into root and attaching
        // if attachToRoot is true.
        return (ItemCurrentProgramGuidesOnliveListBinding) DataBindingUtil.inflate(inflater, R.layout.item_current_program_guides_onlive_list, root, attachToRoot, bindingComponent);
    }

    public static ItemCurrentProgramGuidesOnliveListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCurrentProgramGuidesOnliveListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent and no attaching; bind then performs the tag check on the inflated view.
        return bind(inflater.inflate(R.layout.item_current_program_guides_onlive_list, null, false), bindingComponent);
    }

    public static ItemCurrentProgramGuidesOnliveListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCurrentProgramGuidesOnliveListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's name is accepted; anything else raises a
        // RuntimeException quoting the tag.
        if ("layout/item_current_program_guides_onlive_list_0".equals(view.getTag())) {
            return new ItemCurrentProgramGuidesOnliveListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
