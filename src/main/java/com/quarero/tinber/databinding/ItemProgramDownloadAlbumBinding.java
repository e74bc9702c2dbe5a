/*
 * Binds an OverProgram and a checked flag into a download album row, and forwards the flag and a
 * disabled state to an included choice layout. Bit 0x1 marks a new checked flag, 0x2 a new program
 * and 0x4 a full refresh. executeBindings takes and clears them under the lock, then derives the
 * name color, size text, status text and status visibility from whether the program is disabled
 * and from its download status. The included binding is invalidated, fed and flushed along with
 * this one, so its state follows every pass of this row.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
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

public class ItemProgramDownloadAlbumBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; the view at slot 1 hosts one include of layout_choice_default, whose
        // binding is stored at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_choice_default"},
            new int[] {5},
            new int[] {R.layout.layout_choice_default});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    private final LinearLayout mboundView1;
    /**
     * Binding of the included layout; it receives the disabled and checked values in
     * executeBindings.
     */
    private final LayoutChoiceDefaultBinding choiceDefault;
    private final TextView nameTv;
    private final TextView sizeTv;
    private final TextView statusTv;
    // variables
    private boolean mIsChecked;
    private OverProgram mOverProgram;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x4, which both the 0x6 and 0x5 masks include, so
                // one pass refreshes everything.
                mDirtyFlags = 0x4L;
        }
        // Cascades the full refresh so the included layout redraws too.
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
        // Pending work in the child counts as pending here, since this binding's pass is what
        // flushes it.
        if (choiceDefault.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.isChecked == variableId) {
                // The cast unboxes: a null variable throws NullPointerException and a non-Boolean
                // throws ClassCastException.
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
            // 0x1 reaches executeBindings only through the 0x5 mask, so changing the checked flag
            // alone updates nothing but the child's checked state.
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
            // 0x2 falls under the 0x6 mask that drives every text, color and visibility of the
            // row.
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
        // No observable fields: changes inside an OverProgram already set appear only after
        // setOverProgram or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setter running during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isChecked = mIsChecked;
        OverProgram overProgram = mOverProgram;
        java.lang.String stringFormatProgramSizeOverProgramGetProgram_size = null;
        java.lang.String overProgramProgram_name = null;
        int overProgramIsDisabledStatusTvVisibility = 0;
        boolean overProgramIsDisabled = false;
        float overProgramProgram_size = 0f;
        int nameTvTextColor = 0;
        java.lang.String statusTvText = null;

        // Size text uses Java's float-to-string form: 12.5 becomes "12.5M" and 3 becomes "3.0M".
        if ((dirtyFlags & 0x6L) != 0) {

                // A null program leaves the name null, size 0 and disabled false, so the row takes
                // the enabled look with size "0.0M".
                if (overProgram != null) {
                    // read overProgram.program_size
                    overProgramProgram_size = overProgram.getProgram_size();
                    // read overProgram.program_name
                    overProgramProgram_name = overProgram.getProgram_name();
                    // read overProgram.isDisabled
                    overProgramIsDisabled = overProgram.isDisabled();
                }

            // disabled items need the download status (0x400 color, 0x1000 label)
            if((dirtyFlags & 0x6L) != 0) {
                // Disabled rows set 0x400 and 0x1000 so the status-dependent color and label are
                // computed below; enabled rows skip that block.
                if(overProgramIsDisabled)
                    {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                else
                    {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
            }

            // read overProgram.program_size + "M"
            stringFormatProgramSizeOverProgramGetProgram_size = (overProgramProgram_size) + ("M");
            // read overProgram.isDisabled ? View.VISIBLE : View.GONE
            overProgramIsDisabledStatusTvVisibility = ((overProgramIsDisabled) ? (View.VISIBLE) : (View.GONE));
        }
        // True when 0x400 or 0x1000 is set, which only a disabled program causes; a null program
        // counts as status 0, never 4.
        if ((dirtyFlags & 0x1400L) != 0) {

                // read overProgram.downloadStatus == 4
                boolean overProgramDownloadStatusEq4 = ((overProgram != null) ? (overProgram.getDownloadStatus()) : (0)) == (4);

                if((dirtyFlags & 0x400L) != 0) {
                    if(overProgramDownloadStatusEq4)
                        {
                                dirtyFlags |= 0x40L;
                        }
                    else
                        {
                                dirtyFlags |= 0x20L;
                        }
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    if(overProgramDownloadStatusEq4)
                        {
                                dirtyFlags |= 0x100L;
                        }
                    else
                        {
                                dirtyFlags |= 0x80L;
                        }
                }

                if ((dirtyFlags & 0x400L) != 0) {
                    // Disabled rows take their name color from the color_99 resource.
                    nameTvTextColor = ((overProgramDownloadStatusEq4) ? (DynamicUtil.getColorFromResource(getRoot(), R.color.color_99)) : (DynamicUtil.getColorFromResource(getRoot(), R.color.color_99)));
                }
                // Disabled rows show one fixed label when the status is 4 and another for any
                // other status.
                if ((dirtyFlags & 0x1000L) != 0) {
                    // read overProgram.downloadStatus == 4 ? "已下载" : "等待下载"
                    statusTvText = ((overProgramDownloadStatusEq4) ? ("已下载") : ("等待下载"));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Enabled rows override with color_33 and an empty status text; disabled rows keep the
            // values chosen above.
            if (!overProgramIsDisabled) {
                nameTvTextColor = DynamicUtil.getColorFromResource(getRoot(), R.color.color_33);
            }
            if (!overProgramIsDisabled) {
                statusTvText = "";
            }
        }
        else {
            // Only the checked flag changed: these locals are reset but never applied, because the
            // view block below runs only under 0x6.
            statusTvText = null;
            nameTvTextColor = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The child gets the disabled state in the same pass that writes the row texts, so
            // both always reflect the same program.
            choiceDefault.setDisabled(overProgramIsDisabled);
            TextViewBindingAdapter.setText(this.nameTv, overProgramProgram_name);
            this.nameTv.setTextColor(nameTvTextColor);
            TextViewBindingAdapter.setText(this.sizeTv, stringFormatProgramSizeOverProgramGetProgram_size);
            TextViewBindingAdapter.setText(this.statusTv, statusTvText);
            // Visible only for disabled programs; enabled rows use GONE, so the status view takes
            // no space.
            this.statusTv.setVisibility(overProgramIsDisabledStatusTvVisibility);
        }
        // 0x5 means a new checked flag or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {

            choiceDefault.setIsChecked(isChecked);
        }
        // Flushes the child now instead of waiting for its own scheduled pass, so its views match
        // this row when this method returns.
        choiceDefault.executePendingBindings();
    }

    public ItemProgramDownloadAlbumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: five views of this layout plus the child binding at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.mboundView1 = ((LinearLayout) bindings[1]);
        this.mboundView1.setTag(null);
        // The child binding has no tag to clear; it arrives already bound from the include.
        this.choiceDefault = (LayoutChoiceDefaultBinding) bindings[5];
        this.nameTv = ((TextView) bindings[2]);
        this.nameTv.setTag(null);
        this.sizeTv = ((TextView) bindings[3]);
        this.sizeTv.setTag(null);
        this.statusTv = ((TextView) bindings[4]);
        this.statusTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Despite sitting below the constructor, this initializer runs right after super returns and
     * before the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static ItemProgramDownloadAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemProgramDownloadAlbumBinding>inflate(inflater, R.layout.item_program_download_album, root, attachToRoot, bindingComponent);
    }
    public static ItemProgramDownloadAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProgramDownloadAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProgramDownloadAlbumBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so layout params are not resolved against a container before
        // bind checks the tag.
        return bind(inflater.inflate(R.layout.item_program_download_album, null, false), bindingComponent);
    }
    public static ItemProgramDownloadAlbumBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout; any other view fails here with a RuntimeException.
        if (!"layout/item_program_download_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProgramDownloadAlbumBinding(bindingComponent, view);
    }
    public static ItemProgramDownloadAlbumBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
