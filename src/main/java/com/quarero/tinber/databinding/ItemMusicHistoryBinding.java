/*
 * Binds one HistoryPlaylist entry to a row showing its image, radio name and date.
 * setHistoryPlaylist stores the entry and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings takes and clears the bits under the lock, and writes the three views when either
 * bit was set.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.radio.radioplaylist.HistoryPlaylist;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class ItemMusicHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings find the FrameLayout by R.id.album_logo_layout and place it in slot 4. That
     * view gets no data and keeps its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout albumLogoLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1;
    private HistoryPlaylist mHistoryPlaylist;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    static {
        sViewsWithIds.put(R.id.album_logo_layout, 4);
    }

    public ItemMusicHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: indices 0 to 3 come from binding tags, and slot 4 comes from the id table
        // above.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.albumLogoLayout = (FrameLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemMusicHistoryBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicHistoryBinding bind(View root, DataBindingComponent bindingComponent) {
        // Any root whose tag differs from this layout's tag, null included, gets a
        // RuntimeException.
        if ("layout/item_music_history_0".equals(root.getTag())) {
            return new ItemMusicHistoryBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }

    public static ItemMusicHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the caller must attach the root itself.
        return bind(inflater.inflate(R.layout.item_music_history, null, false), bindingComponent);
    }

    public static ItemMusicHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMusicHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.item_music_history, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing inside the lock means a setter that runs during this pass sets its bit again
        // and triggers a fresh pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String icon = null;
        String dateStr = null;
        String name = null;
        HistoryPlaylist historyPlaylist = this.mHistoryPlaylist;
        // Mask 3 is bits 1 and 2. With a null entry all three values stay null, and the views are
        // still written with them.
        if ((dirtyFlags & 3) != 0 && historyPlaylist != null) {
            icon = historyPlaylist.getImage();
            dateStr = historyPlaylist.getDate();
            name = historyPlaylist.getRadio_name();
        }
        if ((dirtyFlags & 3) != 0) {
            // The image string goes to the project's bindingAdapter.loadImage. The radio name goes
            // to mboundView2 and the date to mboundView3.
            bindingAdapter.loadImage(this.mboundView1, icon);
            TextViewBindingAdapter.setText(this.mboundView2, name);
            TextViewBindingAdapter.setText(this.mboundView3, dateStr);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough for executeBindings to rewrite all three views.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // BR.historyPlaylist is the same id that setHistoryPlaylist announces through notifyPropertyChanged.
            case BR.historyPlaylist:
                // A non-null value of another type fails this cast with a ClassCastException.
                setHistoryPlaylist((HistoryPlaylist) variable);
                return true;
            default:
                // Any other id returns false, meaning this layout has no such variable.
                return false;
        }
    }

    public HistoryPlaylist getHistoryPlaylist() {
        return this.mHistoryPlaylist;
    }

    public void setHistoryPlaylist(HistoryPlaylist HistoryPlaylist) {
        this.mHistoryPlaylist = HistoryPlaylist;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.historyPlaylist);
        // The property change is announced first. The views change only when the scheduled
        // executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a field change never causes a rebind here.
        return false;
    }
}
