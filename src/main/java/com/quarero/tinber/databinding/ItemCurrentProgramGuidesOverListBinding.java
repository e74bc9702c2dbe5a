/*
 * Shows one program-guide row built from a CurrentProgramGuides item. Setting the item flags the
 * row dirty and requests a rebind. The next binding pass pulls the image URL, program name, area
 * and radio number, and start and end times from the item, then writes them to the image and three
 * text views. The dirty bits in mDirtyFlags are the only state shared across these calls, and each
 * access holds the object's lock. Instances come from the static inflate or bind methods, and the
 * constructor invalidates everything so the first pass always runs.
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

public class ItemCurrentProgramGuidesOverListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives id-only views a fixed slot; live_state_tv is placed at index 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout liveLayoutRadio;
    public final TextView liveStateTv;
    private CurrentProgramGuides mCurrentProgramGuide;
    /**
     * Bit value 1 marks a new item and 2 marks a full invalidation; executeBindings acts when
     * either is present.
     */
    private long mDirtyFlags = -1;
    public final TextView myDownloadTv;
    private final ImageView imageView;
    private final TextView programNameTv;
    private final TextView areaRadioTv;

    static {
        sViewsWithIds.put(R.id.live_state_tv, 5);
    }

    public ItemCurrentProgramGuidesOverListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: root at 0, bound views at 1 to 4, and the id-only live_state_tv at 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.liveLayoutRadio = (FrameLayout) bindings[0];
        // The tags on views that executeBindings writes are cleared after lookup; liveStateTv is
        // found by id and keeps its tag.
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
        // Leaves the flags at 2, so the first pass passes its mask test without an item.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Accepts variable id BR.currentProgramGuides only. Other ids report false.
            case BR.currentProgramGuides:
                setCurrentProgramGuides((CurrentProgramGuides) variable);
                return true;
            default:
                return false;
        }
    }

    public void setCurrentProgramGuides(CurrentProgramGuides CurrentProgramGuides) {
        this.mCurrentProgramGuide = CurrentProgramGuides;
        // The lock orders this bit against the snapshot in executeBindings; requestRebind then
        // schedules the pass that consumes it.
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
        // The flags are copied and reset atomically, so a change made after this line is picked up
        // by a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CurrentProgramGuides currentProgramGuides = this.mCurrentProgramGuide;
        // Mask 3 covers both bits; for instance, flags 1 after a setter call give 1 & 3 = 1, so
        // the values are read.
        if ((dirtyFlags & 3) != 0) {
            if (currentProgramGuides != null) {
                Image_url = currentProgramGuides.getImage_url();
                radio_number = currentProgramGuides.getRadio_number();
                end_time = currentProgramGuides.getEnd_time();
                area_short_name = currentProgramGuides.getArea_short_name();
                program_name = currentProgramGuides.getProgram_name();
                start_time = currentProgramGuides.getStart_time();
            } else {
                Image_url = null;
                radio_number = null;
                end_time = null;
                area_short_name = null;
                program_name = null;
                start_time = null;
            }
            // Area "A" and radio "101" give "A 101"; start "S" and end "E" give "S-E".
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
        // Pending while any dirty bit remains, that is, until executeBindings has zeroed the
        // flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ItemCurrentProgramGuidesOverListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCurrentProgramGuidesOverListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching it to root when
        // asked.
        return (ItemCurrentProgramGuidesOverListBinding) DataBindingUtil.inflate(inflater, R.layout.item_current_program_guides_over_list, root, attachToRoot, bindingComponent);
    }

    public static ItemCurrentProgramGuidesOverListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCurrentProgramGuidesOverListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then routed through bind so the layout tag is verified.
        return bind(inflater.inflate(R.layout.item_current_program_guides_over_list, null, false), bindingComponent);
    }

    public static ItemCurrentProgramGuidesOverListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCurrentProgramGuidesOverListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check makes sure the view came from this layout; any other tag, or none, throws.
        if ("layout/item_current_program_guides_over_list_0".equals(view.getTag())) {
            return new ItemCurrentProgramGuidesOverListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
