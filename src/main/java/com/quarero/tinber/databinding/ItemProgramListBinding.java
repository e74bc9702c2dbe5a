/*
 * Fills one program list row from an OverProgram: the name, the host, an update-date line and a
 * formatted duration. A playing indicator and the name color mark the row whose program id matches
 * the last-played program held by PlayerSettings. setOverProgram and invalidateAll raise dirty
 * bits and request a rebind. executeBindings copies and clears the bits under the lock, reads the
 * program fields, compares the id, and writes all six values in one pass. The downloadInfo and
 * programMode variables are accepted but change nothing in the row.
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
import com.quarero.tinber.base.download.DownloadInfo;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.view.util.Utils;

public class ItemProgramListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id, so mapBindings finds all six views through their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    private final View playingIndicator;
    private final TextView nameText;
    private final TextView hostText;
    private final TextView dateText;
    private final TextView durationText;
    // variables
    private OverProgram mOverProgram;

    /**
     * Bit 0x2 marks a new OverProgram and bit 0x8 marks a full invalidation. The higher bits are
     * only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemProgramListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playingIndicator = (View) bindings[1];
        this.playingIndicator.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.hostText = (TextView) bindings[3];
        this.hostText.setTag(null);
        this.dateText = (TextView) bindings[4];
        this.dateText.setTag(null);
        this.durationText = (TextView) bindings[5];
        this.durationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set here, and executeBindings treats it like a new
                // program through its 0xa mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.overProgram == variableId) {
            setOverProgram((OverProgram) variable);
        }
        else if (BR.downloadInfo == variableId || BR.programMode == variableId) {
            // accepted, but not used by this layout
        }
        else {
            // Ids other than overProgram, downloadInfo and programMode return false.
            variableSet = false;
        }
            return variableSet;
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

    public void setProgramMode(int ProgramMode) {
        // not required to set
    }
    /**
     * Always returns 0, and getDownloadInfo always returns null, because the matching setters
     * store nothing.
     */
    public int getProgramMode() {
        return 0;
    }

    public void setDownloadInfo(DownloadInfo downloadInfo) {
        // not required to set
    }
    public DownloadInfo getDownloadInfo() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String programDate = null;
        OverProgram overProgram = mOverProgram;
        int programDuration = 0;
        String durationText = null;
        String dateText = null;
        String hostText = null;
        String nameText = null;
        boolean isLastProgram = false;
        int nameColor = 0;
        int indicatorVisibility = 0;

        // Mask 0xa is the program bit plus the invalidate bit, so either one recomputes every
        // text. The 0x200 or 0x100 bit records whether a last-played program exists, and only
        // 0x200 opens the id comparison below.
        if ((dirtyFlags & 0xaL) != 0) {
            if (PlayerSettings.getLastProgramInfo() != null) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            if (overProgram != null) {
                // read overProgram.program_date
                programDate = overProgram.getProgram_date();
                // read overProgram.program_duration
                programDuration = overProgram.getProgram_duration();
                // read overProgram.program_host
                hostText = overProgram.getProgram_host();
                // read overProgram.program_name
                nameText = overProgram.getProgram_name();
            }
            // A null program leaves programDate null, and string concatenation then shows the word
            // null in front of the suffix.
            dateText = programDate + "更新";
            // The duration is multiplied by 60 before formatting, so a stored 45 reaches
            // Utils.secToTime as 2700.
            durationText = Utils.secToTime(programDuration*60);
        }
        // whether this item is the program played last
        if ((dirtyFlags & 0x200L) != 0) {
            String programId = null;
            if (overProgram != null) {
                // read overProgram.program_id
                programId = overProgram.getProgram_id();
            }
            // A row without an id is never marked as last played. This row's id is the receiver of
            // equals, so a null stored id simply gives false.
            if (programId != null) {
                isLastProgram = programId.equals(PlayerSettings.getLastProgramInfo().getProgram_id());
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Forces false when no last-played program exists, because isLastProgram is only
            // computed inside the 0x200 branch.
            if (PlayerSettings.getLastProgramInfo() == null) {
                isLastProgram = false;
            }
            if (isLastProgram) {
                    dirtyFlags |= 0x80L | 0x20L;
            }
            else {
                    dirtyFlags |= 0x40L | 0x10L;
            }
            // For example, if the stored id is "12" and this row's id is "12", the indicator is
            // VISIBLE and the name uses color_tune_in. For any other pair, the indicator is GONE
            // and the name uses text_color_index.
            indicatorVisibility = isLastProgram ? View.VISIBLE : View.GONE;
            nameColor = isLastProgram ? DynamicUtil.getColorFromResource(getRoot(), R.color.color_tune_in) : DynamicUtil.getColorFromResource(getRoot(), R.color.text_color_index);
        }
        // Views are written only when the program bit or the invalidate bit was set. A pass with
        // neither bit set leaves every view as it was.
        if ((dirtyFlags & 0xaL) != 0) {
            this.playingIndicator.setVisibility(indicatorVisibility);
            TextViewBindingAdapter.setText(this.nameText, nameText);
            this.nameText.setTextColor(nameColor);
            TextViewBindingAdapter.setText(this.hostText, hostText);
            TextViewBindingAdapter.setText(this.dateText, dateText);
            TextViewBindingAdapter.setText(this.durationText, durationText);
        }
    }

    public static ItemProgramListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProgramListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind for its tag check.
        return bind(inflater.inflate(R.layout.item_program_list, null, false), bindingComponent);
    }

    public static ItemProgramListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProgramListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_program_list, root, attachToRoot,
                bindingComponent);
    }

    public static ItemProgramListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProgramListBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // A root without this exact layout tag, including one with no tag at all, throws a
        // RuntimeException.
        if (!"layout/item_program_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProgramListBinding(bindingComponent, view);
    }
}
