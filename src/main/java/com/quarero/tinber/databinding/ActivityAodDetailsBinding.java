/*
 * Binds the on-demand details layout. The constructor finds every view once. Each rebind pushes
 * the program's logo, name and host into one image view and two text views. setProgramInfo and
 * invalidateAll only set dirty bits and request a rebind; executeBindings later takes and clears
 * those bits under the object's lock, then updates the views. Views with ids are public fields for
 * the activity; the three bound views stay private.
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
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.TopTitleBar;

/**
 * 点播详情: the program's cover, name and host over the playing indicator and the player bar.
 */
public class ActivityAodDetailsBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 3 are the bound views and slots 4
     * to 6 are views known only by id.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView isPlayingIv;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    public final PlayerBar playerBar;
    public final TopTitleBar titleBar;
    /**
     * May be null, in which case all three bound views get null.
     */
    private OverProgram mProgramInfo;
    /**
     * 0x1 is setProgramInfo, 0x2 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.is_playing_iv, 5);
        sViewsWithIds.put(R.id.player_bar, 6);
    }

    public ActivityAodDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree under root to fill 7 slots: tagged bound views go into 0 to 3, and
        // views in sViewsWithIds go into 4 to 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.isPlayingIv = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.playerBar = (PlayerBar) bindings[6];
        this.titleBar = (TopTitleBar) bindings[4];
        // Links the root view to this binding.
        setRootTag(root);
        // Ensures the first rebind runs even before programInfo is set, showing the placeholder
        // image and empty texts.
        invalidateAll();
    }

    public static ActivityAodDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other view throws
        // RuntimeException.
        if ("layout/activity_aod_details_0".equals(view.getTag())) {
            return new ActivityAodDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityAodDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAodDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout params are not resolved against a parent.
        return bind(inflater.inflate(R.layout.activity_aod_details, null, false), bindingComponent);
    }

    public static ActivityAodDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAodDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAodDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_aod_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityAodDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a setter called during this pass
        // marks new bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OverProgram programInfo = this.mProgramInfo;
        // Mask 0x3 covers both bits. Example: right after construction the flags are 0x2, and 0x2
        // & 0x3 is nonzero, so all three views are bound.
        if ((dirtyFlags & 0x3L) != 0) {
            String programLogo = null;
            String programName = null;
            String programHost = null;
            if (programInfo != null) {
                programLogo = programInfo.getProgram_logo();
                programName = programInfo.getProgram_name();
                programHost = programInfo.getProgram_host();
            }
            // Passes the logo url together with the no_net_square drawable, so a null programInfo
            // still reaches the loader with a null url.
            bindingAdapter.loadImageWithDefault(this.mboundView1, programLogo, getDrawableFromResource(R.drawable.no_net_square));
            TextViewBindingAdapter.setText(this.mboundView2, programName);
            TextViewBindingAdapter.setText(this.mboundView3, programHost);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which replaces any pending bits. 0x2 alone still matches
            // the 0x3 mask, so no update is lost.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Lets code that only knows BR ids set programInfo. Any other id returns false, so the
        // caller knows this layout has no such variable.
        switch (variableId) {
            case BR.programInfo:
                setProgramInfo((OverProgram) variable);
                return true;
            default:
                return false;
        }
    }

    public void setProgramInfo(OverProgram programInfo) {
        // The field is written before the dirty bit, so the rebind that requestRebind schedules
        // reads the new value.
        this.mProgramInfo = programInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.programInfo);
        super.requestRebind();
    }

    public OverProgram getProgramInfo() {
        return this.mProgramInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields, so field changes never trigger a rebind.
        return false;
    }
}
