/*
 * Binds one favorite-music row. A FavoriteMusic item supplies the name and play time for two text
 * views, and a marker view and the name color show whether the item's music_acrid matches the last
 * played music held by PlayerSettings. Setting the item, or calling invalidateAll, raises bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, derives the values and writes them to the views. bind and the inflate overloads create the
 * instance for the item_music_list layout, and the constructor finds the views once.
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
import com.quarero.tinber.api.resp.customer.FavoriteMusic;
import com.quarero.tinber.preference.player.PlayerSettings;

public class ItemMusicListBinding extends ViewDataBinding {
    /**
     * There are no included layouts and no views found by id alone, so every view this binding
     * holds is found through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * This marker view is shown or hidden (VISIBLE or GONE) according to whether the row matches
     * the last played music.
     */
    private final android.view.View mboundView1;
    /**
     * Shows the music name, and its text color also follows the last-played match.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private FavoriteMusic mFavoriteMusic;

    /**
     * Runs once per inflated row. mapBindings walks root and collects the 4 tagged views into an
     * array by tag index, and then their tags are cleared. setRootTag stores this binding on root
     * so it can be looked up again, and invalidateAll schedules the first full bind.
     */
    public ItemMusicListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemMusicListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag can be wrapped; any other view, including
        // one with no tag, throws a RuntimeException that includes the tag it found.
        if (!"layout/item_music_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMusicListBinding(bindingComponent, view);
    }

    public static ItemMusicListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the row is neither attached nor given parent layout
        // params, and the result still passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_music_list, null, false), bindingComponent);
    }

    public static ItemMusicListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and returns the binding it created, so the cast
        // depends on it building an ItemMusicListBinding for item_music_list.
        return (ItemMusicListBinding) DataBindingUtil.inflate(inflater, R.layout.item_music_list, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x4 is the invalidate-all bit; executeBindings tests the 0x5 mask, so this
                    // bit alone recomputes every view even before any item is set.
                    mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has not yet consumed a change, and the read
            // happens under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids are plain ints, and BR.favoriteMusic is the same id setFavoriteMusic passes to
        // notifyPropertyChanged. Unknown ids return false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.programMode == variableId) {
            // programMode is accepted but not bound to any view
        }
        else if (BR.favoriteMusic == variableId) {
            setFavoriteMusic((FavoriteMusic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgramMode(int ProgramMode) {
    }
    /**
     * Stores the item before raising bit 0x1 under the lock, so a pass that sees the bit also sees
     * the new item. A null item is accepted and produces empty text and no highlight.
     */
    public void setFavoriteMusic(FavoriteMusic FavoriteMusic) {
        this.mFavoriteMusic = FavoriteMusic;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.favoriteMusic);
        super.requestRebind();
    }
    public int getProgramMode() {
        return 0;
    }
    public FavoriteMusic getFavoriteMusic() {
        return mFavoriteMusic;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter called during this pass
            // sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String favoriteMusicPlayTime = null;
        java.lang.String favoriteMusicName = null;
        boolean favoriteMusicName1Delegate = false;
        // Read once into a local, so every step of this pass uses the same item even if
        // setFavoriteMusic runs meanwhile.
        com.quarero.tinber.api.resp.customer.FavoriteMusic favoriteMusic = mFavoriteMusic;
        int textViewAndroidColorFavoriteMusicNameDerivedProgramModeMboundView2AndroidColorGreenMboundView2AndroidColorWhite = 0;
        int favoriteMusicNameDerivedProgramModeViewVISIBLEViewGONE = 0;
        java.lang.String favoriteMusicFavoriteMusicMusicAcrid = null;

        // Either the item bit 0x1 or the invalidate bit 0x4 triggers a full recompute, and both
        // derived values are rebuilt together.
        if ((dirtyFlags & 0x5L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    if (PlayerSettings.getLastMusicInfo() != null) {
                            // The local copy records whether a last played entry exists: 0x40 when
                            // it does, 0x20 when it does not. The next block tests 0x40 before
                            // calling getMusic_acrid on that entry.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                if((favoriteMusic) != (null)) {
                    favoriteMusicPlayTime = favoriteMusic.getPlay_time();
                    favoriteMusicName = favoriteMusic.getName();
                }
        }
        // only compare with the last played music when there is one
        if ((dirtyFlags & 0x40L) != 0) {
                if((favoriteMusic) != (null)) {
                    favoriteMusicFavoriteMusicMusicAcrid = favoriteMusic.getMusic_acrid();
                }
                // Example: an item acrid "a1" against a last played acrid "a1" gives true. A null
                // item, or a null acrid, gives false without reading the last entry's acrid.
                favoriteMusicName1Delegate = ((favoriteMusicFavoriteMusicMusicAcrid) != (null)) ? favoriteMusicFavoriteMusicMusicAcrid.equals(PlayerSettings.getLastMusicInfo().getMusic_acrid()) : false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (PlayerSettings.getLastMusicInfo() == null) {
                    favoriteMusicName1Delegate = false;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (favoriteMusicName1Delegate) {
                            dirtyFlags |= 0x10L | 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L | 0x80L;
                    }
                }

                // highlight the item that matches the last played music
                textViewAndroidColorFavoriteMusicNameDerivedProgramModeMboundView2AndroidColorGreenMboundView2AndroidColorWhite = favoriteMusicName1Delegate ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_primary_color) :
                    android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_color_index);
                // GONE rather than INVISIBLE, so a row without a match does not keep space for the
                // marker.
                favoriteMusicNameDerivedProgramModeViewVISIBLEViewGONE = favoriteMusicName1Delegate ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All four view writes happen only in a pass with bit 0x1 or 0x4, and each uses a
            // value computed earlier in this same pass.
            this.mboundView1.setVisibility(favoriteMusicNameDerivedProgramModeViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, favoriteMusicName);
            this.mboundView2.setTextColor(textViewAndroidColorFavoriteMusicNameDerivedProgramModeMboundView2AndroidColorGreenMboundView2AndroidColorWhite);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, favoriteMusicPlayTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
