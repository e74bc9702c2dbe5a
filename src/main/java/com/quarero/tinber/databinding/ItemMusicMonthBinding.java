/*
 * Binds one month entry. A MonthList supplies an image URL for ivMusicMonth and a name for
 * tvPersonItem. It also supplies a position: when that equals the position stored in
 * PositionSettings, layoutIv gets the music_month_bj background, and otherwise the background is
 * cleared. setMonthlist or invalidateAll raise bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears them under the lock before writing the three views. bind and
 * the inflate overloads create the instance for the item_music_month layout after checking the
 * root tag.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.radio.radioplaylistall.MonthList;
import com.quarero.tinber.preference.position.PositionSettings;

public class ItemMusicMonthBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView ivMusicMonth;
    public final android.widget.FrameLayout layoutIv;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvPersonItem;
    // variables
    private MonthList mMonthlist;

    /**
     * mapBindings gathers the 4 tagged views by their layout tag index: the frame is slot 1 and
     * the image inside it is slot 2. Clearing each tag afterwards and storing this binding on root
     * lets it be found again, and invalidateAll schedules the first bind.
     */
    public ItemMusicMonthBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivMusicMonth = (android.widget.ImageView) bindings[2];
        this.ivMusicMonth.setTag(null);
        this.layoutIv = (android.widget.FrameLayout) bindings[1];
        this.layoutIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPersonItem = (android.widget.TextView) bindings[3];
        this.tvPersonItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemMusicMonthBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicMonthBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's root tag throws a RuntimeException naming the tag it
        // carries.
        if (!"layout/item_music_month_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMusicMonthBinding(bindingComponent, view);
    }

    public static ItemMusicMonthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicMonthBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed through the same tag check as any
        // other view.
        return bind(inflater.inflate(R.layout.item_music_month, null, false), bindingComponent);
    }

    public static ItemMusicMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicMonthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Relies on DataBindingUtil creating an ItemMusicMonthBinding for item_music_month, which
        // the cast assumes.
        return (ItemMusicMonthBinding) DataBindingUtil.inflate(inflater, R.layout.item_music_month, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x2 is this binding's invalidate-all bit; together with the item bit 0x1 it
                    // forms the 0x3 mask that executeBindings tests.
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id BR.monthlist is accepted, the same id setMonthlist notifies. Any other id returns false.
        if (BR.monthlist == variableId) {
            setMonthlist((MonthList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the item before raising bit 0x1 under the lock, so the next pass reads the new item. A
     * null item binds null text and image and a position of 0.
     */
    public void setMonthlist(MonthList Monthlist) {
        this.mMonthlist = Monthlist;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.monthlist);
        super.requestRebind();
    }
    public MonthList getMonthlist() {
        return mMonthlist;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits together, so changes made during the pass raise
            // new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String monthlistImage = null;
        int monthlistPosition = 0;
        java.lang.String monthlistName = null;
        boolean monthlistPositionIm0Delegate = false;
        // A single read of the item, so the position, name and image all come from the same object
        // within one pass.
        com.quarero.tinber.api.resp.radio.radioplaylistall.MonthList monthlist = mMonthlist;
        android.graphics.drawable.Drawable monthlistPositionIm0LayoutIvAndroidDrawableMusicMonthBjLayoutIvAndroidDrawableTransparent = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if((monthlist) != (null)) {
                    // read monthlist.position
                    monthlistPosition = monthlist.getPosition();
                    // read monthlist.name
                    monthlistName = monthlist.getName();
                    // read monthlist.image
                    monthlistImage = monthlist.getImage();
                }


                // read monthlist.position == PositionSettings.getMusicListPosition()
                monthlistPositionIm0Delegate = (monthlistPosition) == (PositionSettings.getMusicListPosition());
            // Example: with stored position 3, an item at position 3 matches and gets the
            // highlight background, while an item at position 2 gets none. A null item compares 0,
            // so it matches only when the stored position is 0.
            if((dirtyFlags & 0x3L) != 0) {
                if(monthlistPositionIm0Delegate
                        ) {
                        // These bits only record the chosen branch in the local copy: 0x8 for a
                        // match and 0x4 otherwise.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read monthlist.position == PositionSettings.getMusicListPosition() ? @drawable/music_month_bj : null
                monthlistPositionIm0LayoutIvAndroidDrawableMusicMonthBjLayoutIvAndroidDrawableTransparent = monthlistPositionIm0Delegate ? getDrawableFromResource(R.drawable.music_month_bj) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Image, background and text are all written in any pass with bit 0x1 or 0x2. A
            // non-match passes null as the background, so a highlight left from an earlier item is
            // removed.
            com.quarero.tinber.base.dataBinding.bindingAdapter.loadImage(this.ivMusicMonth, monthlistImage);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutIv, monthlistPositionIm0LayoutIvAndroidDrawableMusicMonthBjLayoutIvAndroidDrawableTransparent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonItem, monthlistName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
