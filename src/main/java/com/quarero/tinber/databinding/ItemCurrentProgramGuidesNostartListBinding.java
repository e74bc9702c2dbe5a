/*
 * Binds one program-guide row. setCurrentProgramGuides stores a CurrentProgramGuides item, marks
 * the row dirty and requests a rebind. executeBindings later reads that item and writes its image
 * URL, program name, area-plus-radio label and start-end time into the row's views. The
 * constructor maps the inflated view tree into fields and calls invalidateAll, so the first pass
 * runs before any item is set. mDirtyFlags, always touched under synchronized(this), is the state
 * shared by the setter, invalidation and the binding pass. The static inflate and bind methods are
 * the entry points.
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

public class ItemCurrentProgramGuidesNostartListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id-only views to their slot in the bindings array; here live_state_tv goes to index 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout liveLayoutRadio;
    public final TextView liveStateTv;
    private CurrentProgramGuides mCurrentProgramGuide;
    /**
     * Value 1 means the item changed and value 2 means a full invalidation; executeBindings
     * rebinds when either bit is set, as its test against 3 shows.
     */
    private long mDirtyFlags = -1;
    public final TextView myDownloadTv;
    private final ImageView imageView;
    private final TextView programNameTv;
    private final TextView areaRadioTv;

    static {
        sViewsWithIds.put(R.id.live_state_tv, 5);
    }

    public ItemCurrentProgramGuidesNostartListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: index 0 is the root FrameLayout, 1 to 4 are views found through their binding
        // tags, and 5 is live_state_tv found through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.liveLayoutRadio = (FrameLayout) bindings[0];
        // Views written by executeBindings have their tag cleared after mapping; liveStateTv keeps
        // its tag because it was found by id.
        this.liveLayoutRadio.setTag(null);
        this.liveStateTv = (TextView) bindings[5];
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.programNameTv = (TextView) bindings[3];
        this.programNameTv.setTag(null);
        this.areaRadioTv = (TextView) bindings[4];
        this.areaRadioTv.setTag(null);
        this.myDownloadTv = (TextView) bindings[2];
        this.myDownloadTv.setTag(null);
        setRootTag(root);
        // Sets the flags to 2 so the first pass writes all four views, even with no item set yet.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only variable id BR.currentProgramGuides is taken. Any other id returns false, so the caller knows it was
            // not consumed.
            case BR.currentProgramGuides:
                setCurrentProgramGuides((CurrentProgramGuides) variable);
                return true;
            default:
                return false;
        }
    }

    public void setCurrentProgramGuides(CurrentProgramGuides CurrentProgramGuides) {
        this.mCurrentProgramGuide = CurrentProgramGuides;
        // The bit is set under the lock, so a concurrent binding pass either sees it or leaves it
        // for the next pass that requestRebind schedules.
        synchronized (this) {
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
        // Reading and clearing the flags in one locked step means a setter call that lands after
        // this point sets a fresh bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CurrentProgramGuides currentprogramguides = this.mCurrentProgramGuide;
        // Bit 1 or bit 2 passes mask 3; after invalidateAll the flags are 2, and 2 & 3 = 2, so the
        // row is rebound.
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
            // With area "A" and radio "101" the label is "A 101"; start "S" and end "E" give
            // "S-E".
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
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ItemCurrentProgramGuidesNostartListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCurrentProgramGuidesNostartListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, optionally attaching it to
        // root.
        return (ItemCurrentProgramGuidesNostartListBinding) DataBindingUtil.inflate(inflater, R.layout.item_current_program_guides_nostart_list, root, attachToRoot, bindingComponent);
    }

    public static ItemCurrentProgramGuidesNostartListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCurrentProgramGuidesNostartListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.item_current_program_guides_nostart_list, null, false), bindingComponent);
    }

    public static ItemCurrentProgramGuidesNostartListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCurrentProgramGuidesNostartListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name this exact layout; a view from another layout, or one with no
        // tag, throws here.
        if ("layout/item_current_program_guides_nostart_list_0".equals(view.getTag())) {
            return new ItemCurrentProgramGuidesNostartListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
