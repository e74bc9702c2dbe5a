/*
 * Wraps the settings layout, exposing its title bar, toggle buttons, text rows, clickable
 * containers, cache-size text and player bar as public fields looked up by id. Instances come from
 * inflate or bind, and both require the root to carry this layout's tag before the constructor
 * maps the sixteen slots. executeBindings writes to no view and only clears the dirty flag, so the
 * view state is driven by callers through the fields. hasPendingBindings is true from construction
 * until that first clear.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.TopTitleBar;

public class ActivitySettingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids 1 to 15 fill slots of the sixteen-slot array, with the root at slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView aboutTinberTv;
    public final TextView customerServiceTv;
    public final ToggleButton downloadRemindToggle;
    public final TextView feedbackTv;
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 2, and executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final ToggleButton playRemindToggle;
    public final PlayerBar playerBar;
    public final TextView remindTv;
    public final TextView rlayoutCheckVersion;
    public final RelativeLayout rlayoutClearCache;
    public final RelativeLayout settingDownloadLayout;
    public final RelativeLayout settingPlayLayout;
    public final RelativeLayout settingRemindLayout;
    public final TextView textView3;
    public final TopTitleBar titleBar;
    public final TextView tvCacheSize;

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.setting_remind_layout, 2);
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.remind_tv, 4);
        sViewsWithIds.put(R.id.setting_download_layout, 5);
        sViewsWithIds.put(R.id.download_remind_toggle, 6);
        sViewsWithIds.put(R.id.setting_play_layout, 7);
        sViewsWithIds.put(R.id.play_remind_toggle, 8);
        sViewsWithIds.put(R.id.rlayout_check_version, 9);
        sViewsWithIds.put(R.id.rlayout_clear_cache, 10);
        sViewsWithIds.put(R.id.tv_cache_size, 11);
        sViewsWithIds.put(R.id.feedback_tv, 12);
        sViewsWithIds.put(R.id.customer_service_tv, 13);
        sViewsWithIds.put(R.id.about_tinber_tv, 14);
        sViewsWithIds.put(R.id.player_bar, 15);
    }

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each slot is cast to its field's declared type. A view of a different class under one of
        // these ids throws ClassCastException here.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.aboutTinberTv = (TextView) bindings[14];
        this.customerServiceTv = (TextView) bindings[13];
        this.downloadRemindToggle = (ToggleButton) bindings[6];
        this.feedbackTv = (TextView) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playRemindToggle = (ToggleButton) bindings[8];
        this.playerBar = (PlayerBar) bindings[15];
        this.remindTv = (TextView) bindings[4];
        this.rlayoutCheckVersion = (TextView) bindings[9];
        this.rlayoutClearCache = (RelativeLayout) bindings[10];
        this.settingDownloadLayout = (RelativeLayout) bindings[5];
        this.settingPlayLayout = (RelativeLayout) bindings[7];
        this.settingRemindLayout = (RelativeLayout) bindings[2];
        this.textView3 = (TextView) bindings[3];
        this.titleBar = (TopTitleBar) bindings[1];
        this.tvCacheSize = (TextView) bindings[11];
        // Stores this binding on the root view so the view can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 for full invalidation and schedules a rebind.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Returns true for BR.hasData without reading variable, so any value, null included,
            // is accepted without error.
            case BR.hasData:
                return true;
            default:
                return false;
        }
    }

    public boolean getHasData() {
        return false;
    }

    public void setHasData(boolean HasData) {
    }

    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass only clears the flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to the parent when attachToRoot is
        // true.
        return (ActivitySettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and relies on bind to check the root's tag.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    public static ActivitySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is null or belongs to another layout throws RuntimeException naming
        // that tag.
        if ("layout/activity_setting_0".equals(view.getTag())) {
            return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
