/*
 * Binds one download row. A DownloadInfo supplies the program name, host, date and duration, and
 * the row is highlighted when its program ID equals the ID of the last program recorded in
 * PlayerSettings. setDownloadInfo stores the value, sets dirty bit 1 and requests a rebind, while
 * invalidateAll sets bit 4. executeBindings clears the flags under the lock and adds extra bits to
 * its own local copy to decide whether to compare IDs. It then sets the mark's visibility, the
 * name's color and the four texts.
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

public class ItemDownloadListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private DownloadInfo mDownloadInfo;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final View mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;

    public ItemDownloadListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll at the end of this constructor replaces them with
        // 4.
        this.mDirtyFlags = -1;
        // Six slots: the root LinearLayout, a plain View that serves as the current-program mark,
        // and four TextViews.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemDownloadListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDownloadListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDownloadListBinding) DataBindingUtil.inflate(inflater, R.layout.item_download_list, root, attachToRoot, bindingComponent);
    }

    public static ItemDownloadListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDownloadListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_download_list, null, false), bindingComponent);
    }

    public static ItemDownloadListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDownloadListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from item_download_list carries this tag. Any other view ends in a
        // RuntimeException.
        if ("layout/item_download_list_0".equals(view.getTag())) {
            return new ItemDownloadListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-refresh bit and lies inside mask 5, which gates every view update.
            this.mDirtyFlags = 4;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.downloadInfo:
                setDownloadInfo((DownloadInfo) variable);
                break;
            case BR.overProgram:
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDownloadInfo(DownloadInfo DownloadInfo) {
        this.mDownloadInfo = DownloadInfo;
        synchronized (this) {
            // Bit 1 records a new DownloadInfo and, through mask 5, causes every view in the row
            // to be rewritten.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.downloadInfo);
        super.requestRebind();
    }

    public DownloadInfo getDownloadInfo() {
        return this.mDownloadInfo;
    }

    public void setOverProgram(OverProgram OverProgram) {
    }

    public OverProgram getOverProgram() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock keeps a bit set by a concurrent setter for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String programNameDownloadInfo = null;
        String stringProgramHostDownloadInfo = null;
        DownloadInfo downloadInfo = this.mDownloadInfo;
        int durationDownloadInfo = 0;
        String programDateDownloadInfo = null;
        String durationTextDownloadInfo = null;
        // Mask 5 matches bit 1 (new info) or bit 4 (full refresh). Otherwise nothing below runs
        // and the views keep their last values.
        if ((dirtyFlags & 5) != 0) {
            // bit 16: a last played program exists, bit 8: none
            if (PlayerSettings.getLastProgramInfo() != null) {
                // These bits go only into the local copy, never into mDirtyFlags, so they last for
                // this pass alone.
                dirtyFlags |= 16;
            } else {
                dirtyFlags |= 8;
            }
            if (downloadInfo != null) {
                programNameDownloadInfo = downloadInfo.getProgramName();
                stringProgramHostDownloadInfo = downloadInfo.getProgramHost();
                durationDownloadInfo = downloadInfo.getDuration();
                programDateDownloadInfo = downloadInfo.getProgramDate();
            }
            // The duration is multiplied by 60 before formatting, so a duration of 3 is passed as
            // 180. With no info it stays 0.
            durationTextDownloadInfo = Utils.secToTime(durationDownloadInfo * 60);
        }
        boolean isLastProgram = false;
        // Bit 16 is set only when a last program existed, so the ID comparison runs only then. A
        // null info or a null ID leaves isLastProgram false.
        if ((dirtyFlags & 16) != 0) {
            String programIdDownloadInfo = downloadInfo != null ? downloadInfo.getProgramID() : null;
            if (programIdDownloadInfo != null) {
                // Example: a row ID of p1 against a last program ID of p1 gives true, while a last
                // program ID of p2 gives false.
                isLastProgram = programIdDownloadInfo.equals(PlayerSettings.getLastProgramInfo().getProgram_id());
            }
        }
        int currentMarkVisibility = 0;
        int textColor = 0;
        if ((dirtyFlags & 5) != 0) {
            // getLastProgramInfo is read again here, so a null result at this point forces the
            // plain styling even if an earlier read was non-null.
            if (PlayerSettings.getLastProgramInfo() == null) {
                isLastProgram = false;
            }
            if ((dirtyFlags & 5) != 0) {
                if (isLastProgram) {
                    dirtyFlags |= 64 | 256;
                } else {
                    dirtyFlags |= 32 | 128;
                }
            }
            // GONE rather than INVISIBLE, so the mark takes no space on rows that don't
            // match.
            currentMarkVisibility = isLastProgram ? View.VISIBLE : View.GONE;
            // Colors are resolved through the root view's resources: app_primary_color for the
            // matching row and text_color_index for every other row.
            textColor = isLastProgram ? DynamicUtil.getColorFromResource(getRoot(), R.color.app_primary_color)
                    : DynamicUtil.getColorFromResource(getRoot(), R.color.text_color_index);
        }
        if ((dirtyFlags & 5) != 0) {
            this.mboundView1.setVisibility(currentMarkVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, programNameDownloadInfo);
            // Only the program name is recolored here; the host, date and duration views get text
            // but no color.
            this.mboundView2.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.mboundView3, stringProgramHostDownloadInfo);
            TextViewBindingAdapter.setText(this.mboundView4, programDateDownloadInfo);
            TextViewBindingAdapter.setText(this.mboundView5, durationTextDownloadInfo);
        }
    }
}
