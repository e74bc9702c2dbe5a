/*
 * Binds one play-log row. The constructor maps six binding slots and calls invalidateAll, and each
 * setter ORs a dirty bit and requests a rebind. executeBindings then takes and clears those bits
 * under a lock. When the log bit or the full bit is set, it writes the cover, name, host and
 * length. When the isChecked bit or the full bit is set, it pushes isChecked into the included
 * check box binding. The included binding is flushed at the end of every pass, and
 * hasPendingBindings and invalidateAll also reach into it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.log.ProgramPlayLog;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.view.util.Utils;

/**
 * Binds familijamValue to ui_familijam_item: a program play-log entry (cover, name, host, length)
 * with the row check box of the delete screen. The dirty bits are 0x1 for familijamValue, 0x2 for
 * isChecked, 0x4 for a full rebind.
 */
public class UiFamilijamItemBinding extends ViewDataBinding {
    /**
     * Six slots: the root, the image, three text views, and the included check box binding. The
     * slot numbers match the indexes of the bindings array read in the constructor.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The check box layout is included under the root and its binding takes slot 5.
        sIncludes.setIncludes(0, new String[]{"layout_choice_default"}, new int[]{5},
                new int[]{R.layout.layout_choice_default});
        // No view is looked up by id alone, so mapBindings gets null for this table.
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    /**
     * Holds a binding object rather than a view, so it has its own dirty state and must be flushed
     * from executeBindings.
     */
    private final LayoutChoiceDefaultBinding choiceDefaultBinding;
    private ProgramPlayLog mFamilijamValue;
    private boolean mIsChecked;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public UiFamilijamItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills the array by slot number. Index 5 holds the included layout's binding
        // instead of a view.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.choiceDefaultBinding = (LayoutChoiceDefaultBinding) bindings[5];
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes every view, even if no setter is ever
        // called.
        invalidateAll();
    }

    public static UiFamilijamItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UiFamilijamItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from ui_familijam_item carries this tag. Any other view makes
        // binding fail at once, with the tag it found included in the message.
        if (!"layout/ui_familijam_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UiFamilijamItemBinding(bindingComponent, view);
    }

    public static UiFamilijamItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UiFamilijamItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params from the XML are not resolved
        // against any container.
        return bind(inflater.inflate(R.layout.ui_familijam_item, null, false), bindingComponent);
    }

    public static UiFamilijamItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UiFamilijamItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (UiFamilijamItemBinding) DataBindingUtil.inflate(inflater, R.layout.ui_familijam_item, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared together under the lock. A setter called during this pass
        // therefore raises a bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgramPlayLog familijamValue = mFamilijamValue;
        String value1 = null;
        String value2 = null;
        String value3 = null;
        int value4 = 0;
        // 0x5 is the log bit plus the full bit. For example, after only setIsChecked (flags 0x2)
        // this block is skipped and the row text stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null familijamValue leaves every value empty, so the row is cleared.
            if (familijamValue != null) {
                value1 = familijamValue.getProgram_img_url();
                value2 = familijamValue.getProgram_name();
                value3 = familijamValue.getHost();
                value4 = familijamValue.getDuration();
            }
            bindingAdapter.loadImage(this.mboundView1, value1);
            TextViewBindingAdapter.setText(this.mboundView2, value2);
            TextViewBindingAdapter.setText(this.mboundView3, value3);
            // The duration is multiplied by 60 before formatting: a duration of 3 is passed as
            // 180, and a null log passes 0.
            TextViewBindingAdapter.setText(this.mboundView4, Utils.secToTime(value4 * 60));
        }
        // 0x6 is the isChecked bit plus the full bit, so the first pass also pushes the default
        // false into the check box.
        if ((dirtyFlags & 0x6L) != 0) {
            this.choiceDefaultBinding.setIsChecked(mIsChecked);
        }
        // Runs on every pass, whatever the bits, so the check box shows the value just set before
        // this method returns.
        choiceDefaultBinding.executePendingBindings();
    }

    public ProgramPlayLog getFamilijamValue() {
        return mFamilijamValue;
    }

    public void setFamilijamValue(ProgramPlayLog FamilijamValue) {
        this.mFamilijamValue = FamilijamValue;
        synchronized (this) {
            // Marks only the log bit, so the next pass rewrites the four row views and leaves the
            // check box alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.familijamValue);
        super.requestRebind();
    }

    public boolean getIsChecked() {
        return mIsChecked;
    }

    public void setIsChecked(boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending if any bit is set here; otherwise the answer comes from the included
            // check box binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return choiceDefaultBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.familijamValue:
                setFamilijamValue((ProgramPlayLog) variable);
                return true;
            case BR.isChecked:
                setIsChecked((boolean) variable);
                return true;
        }
        // Any other variable id is reported as not consumed.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full bit on its own already matches both masks
            // in executeBindings.
            mDirtyFlags = 0x4L;
        }
        choiceDefaultBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
}
