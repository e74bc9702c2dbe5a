/*
 * Binds an OverProgram and a checked flag into a download row with name, host, size and date
 * texts, and passes the disabled state and the flag to a choice layout included in the root. Bits
 * 0x1, 0x2 and 0x4 mark a new checked flag, a new program and a full refresh. Inside
 * executeBindings, 0x20 marks an enabled program and 0x40 a disabled one, and for disabled rows
 * 0x10 or 0x8 records whether the download status is 4. The size view shows program_size plus "M"
 * except for a disabled program with status 4, which shows a fixed label.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.program.OverProgram;

public class ItemProgramDownloadBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root layout, hosts one include of layout_choice_default, whose binding is
        // stored at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_choice_default"},
            new int[] {5},
            new int[] {R.layout.layout_choice_default});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    private final TextView nameTv;
    private final TextView hostTv;
    private final TextView sizeTv;
    private final TextView dateTv;
    private final LayoutChoiceDefaultBinding choiceDefault;
    // variables
    private boolean mIsChecked;
    private OverProgram mOverProgram;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within both the 0x6 and 0x5 masks, so one pass refreshes the row and
                // the child's checked state.
                mDirtyFlags = 0x4L;
        }
        choiceDefault.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts here, since this binding's pass flushes it.
        if (choiceDefault.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.isChecked == variableId) {
                // The cast unboxes: null throws NullPointerException and a non-Boolean throws
                // ClassCastException.
                setIsChecked((boolean) variable);
            }
            else if (BR.overProgram == variableId) {
                setOverProgram((OverProgram) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setIsChecked(boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            // 0x1 acts only through the 0x5 mask, so the row texts are left alone when just the
            // flag changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }
    public boolean getIsChecked() {
        return mIsChecked;
    }
    public void setOverProgram(OverProgram OverProgram) {
        this.mOverProgram = OverProgram;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.overProgram);
        super.requestRebind();
    }
    public OverProgram getOverProgram() {
        return mOverProgram;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields: edits inside a set OverProgram show only after setOverProgram or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together under the lock, so a setter running meanwhile causes
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float overProgramProgram_size = 0f;
        boolean isChecked = mIsChecked;
        java.lang.String overProgramProgram_date = null;
        boolean overProgramDownloadStatusEq4 = false;
        OverProgram overProgram = mOverProgram;
        java.lang.String overProgramProgram_host = null;
        java.lang.String overProgramProgram_name = null;
        java.lang.String stringFormatProgramSizeOverProgramGetProgram_size = null;
        boolean overProgramIsDisabled = false;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null program leaves every text null and disabled false, so it takes the
                // enabled path and the size shows "0.0M".
                if (overProgram != null) {
                    // read overProgram.program_date
                    overProgramProgram_date = overProgram.getProgram_date();
                    // read overProgram.program_host
                    overProgramProgram_host = overProgram.getProgram_host();
                    // read overProgram.program_name
                    overProgramProgram_name = overProgram.getProgram_name();
                    // read overProgram.isDisabled
                    overProgramIsDisabled = overProgram.isDisabled();
                }

            // 0x40: disabled, needs the download status; 0x20: enabled, shows the size
            if((dirtyFlags & 0x6L) != 0) {
                // Records the branch as a bit so only the work that branch needs runs below.
                if(overProgramIsDisabled)
                    {
                            dirtyFlags |= 0x40L;
                    }
                else
                    {
                            dirtyFlags |= 0x20L;
                    }
            }
        }
        // One of 0x20 or 0x40 is always set whenever 0x6 fired, so this block runs on every
        // program change.
        if ((dirtyFlags & 0x60L) != 0) {
                if ((dirtyFlags & 0x20L) != 0) {
                        // Enabled rows read the size directly: 8 becomes "8.0M".
                        if(overProgram != null) {
                            // read overProgram.program_size
                            overProgramProgram_size = overProgram.getProgram_size();
                        }
                        // read overProgram.program_size + "M"
                        stringFormatProgramSizeOverProgramGetProgram_size = (overProgramProgram_size) + ("M");
                }
                else {
                        // Disabled rows keep 0 here; their size is read again at the 0x8 step when
                        // it is needed.
                        overProgramProgram_size = 0f;
                }
                if ((dirtyFlags & 0x40L) != 0) {
                        // read overProgram.downloadStatus == 4
                        overProgramDownloadStatusEq4 = ((overProgram != null) ? (overProgram.getDownloadStatus()) : (0)) == (4);
                    if((dirtyFlags & 0x40L) != 0) {
                        // Status 4 leads to the fixed label (0x10); any other status (0x8) falls
                        // back to the size text.
                        if(overProgramDownloadStatusEq4)
                            {
                                    dirtyFlags |= 0x10L;
                            }
                        else
                            {
                                    dirtyFlags |= 0x8L;
                            }
                    }
                }
        }
        // Example: a disabled program with status 2 and size 8 gets "8.0M" here.
        if ((dirtyFlags & 0x8L) != 0) {
                // read overProgram.program_size + "M"
                stringFormatProgramSizeOverProgramGetProgram_size = ((overProgram != null) ? (overProgram.getProgram_size()) : (overProgramProgram_size)) + ("M");
        }
        // read overProgram.downloadStatus == 4 ? "已下载" : overProgram.program_size + "M"
        java.lang.String overProgramDownloadStatusEq4DownloadedOrSize = ((dirtyFlags & 0x40L) != 0) ? ((overProgramDownloadStatusEq4) ? ("已下载") : (stringFormatProgramSizeOverProgramGetProgram_size)) : (null);
        // Disabled rows replace the size text with the status-based choice; enabled rows keep the
        // string from the 0x20 step.
        if ((dirtyFlags & 0x6L) != 0) {
            if (overProgramIsDisabled) {
                stringFormatProgramSizeOverProgramGetProgram_size = overProgramDownloadStatusEq4DownloadedOrSize;
            }
        }
        else {
            // Only the checked flag changed: the text is reset but never applied, since the view
            // block runs only under 0x6.
            stringFormatProgramSizeOverProgramGetProgram_size = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The child and all four texts are updated together from the same program.
            choiceDefault.setDisabled(overProgramIsDisabled);
            TextViewBindingAdapter.setText(this.nameTv, overProgramProgram_name);
            TextViewBindingAdapter.setText(this.hostTv, overProgramProgram_host);
            TextViewBindingAdapter.setText(this.sizeTv, stringFormatProgramSizeOverProgramGetProgram_size);
            TextViewBindingAdapter.setText(this.dateTv, overProgramProgram_date);
        }
        // 0x5 means a new checked flag or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {

            choiceDefault.setIsChecked(isChecked);
        }
        // Flushes the child now, so its views match this row when this method returns.
        choiceDefault.executePendingBindings();
    }

    public ItemProgramDownloadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: five views of this layout plus the child binding at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.choiceDefault = (LayoutChoiceDefaultBinding) bindings[5];
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.nameTv = ((TextView) bindings[1]);
        this.nameTv.setTag(null);
        this.hostTv = ((TextView) bindings[2]);
        this.hostTv.setTag(null);
        this.sizeTv = ((TextView) bindings[3]);
        this.sizeTv.setTag(null);
        this.dateTv = ((TextView) bindings[4]);
        this.dateTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Runs right after super returns, before the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static ItemProgramDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemProgramDownloadBinding>inflate(inflater, R.layout.item_program_download, root, attachToRoot, bindingComponent);
    }
    public static ItemProgramDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProgramDownloadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProgramDownloadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so layout params are not resolved against a container.
        return bind(inflater.inflate(R.layout.item_program_download, null, false), bindingComponent);
    }
    public static ItemProgramDownloadBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout; any other view fails here with a RuntimeException.
        if (!"layout/item_program_download_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProgramDownloadBinding(bindingComponent, view);
    }
    public static ItemProgramDownloadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
