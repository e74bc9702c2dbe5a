/*
 * Binds one favorite-song row. A FavoriteMusic supplies the play time, album, play URL, name and
 * artists, which are formatted with string resources and written to five TextViews.
 * setFavoriteMusic stores the value, sets dirty bit 1 and requests a rebind, while invalidateAll
 * sets bit 2. When bit 1 or 2 is set, executeBindings clears the flags under the lock and derives
 * the texts. It also takes a visibility from the album name and a not-playable notice from the
 * play URL, then writes everything in one block.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.customer.FavoriteMusic;

public class ItemFavoriteMusicListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private FavoriteMusic mFavoriteMusic;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final TextView mboundView3;
    public final TextView musicNameTv;
    public final TextView musicSingerTv;
    public final TextView musicTimeTv;
    public final TextView programNameTv;

    public ItemFavoriteMusicListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll at the end of this constructor replaces them with
        // 2.
        this.mDirtyFlags = -1;
        // Six slots: the root LinearLayout at 0 and TextViews at 1 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.musicNameTv = (TextView) bindings[1];
        this.musicNameTv.setTag(null);
        this.musicSingerTv = (TextView) bindings[4];
        this.musicSingerTv.setTag(null);
        this.musicTimeTv = (TextView) bindings[5];
        this.musicTimeTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.programNameTv = (TextView) bindings[2];
        this.programNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemFavoriteMusicListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFavoriteMusicListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemFavoriteMusicListBinding) DataBindingUtil.inflate(inflater, R.layout.item_favorite_music_list, root, attachToRoot, bindingComponent);
    }

    public static ItemFavoriteMusicListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFavoriteMusicListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_favorite_music_list, null, false), bindingComponent);
    }

    public static ItemFavoriteMusicListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFavoriteMusicListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from item_favorite_music_list carries this tag. Any other view ends
        // in a RuntimeException.
        if ("layout/item_favorite_music_list_0".equals(view.getTag())) {
            return new ItemFavoriteMusicListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit and lies inside mask 3, which gates every view update.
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
            case BR.favoriteMusic:
                setFavoriteMusic((FavoriteMusic) variable);
                return true;
            default:
                return false;
        }
    }

    public void setFavoriteMusic(FavoriteMusic FavoriteMusic) {
        this.mFavoriteMusic = FavoriteMusic;
        synchronized (this) {
            // Bit 1 records a new FavoriteMusic. notifyPropertyChanged then tells this binding's
            // listeners that favoriteMusic changed.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.favoriteMusic);
        super.requestRebind();
    }

    public FavoriteMusic getFavoriteMusic() {
        return this.mFavoriteMusic;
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
        FavoriteMusic favoriteMusic = this.mFavoriteMusic;
        String playTimeFavoriteMusic = null;
        String albumNameFavoriteMusic = null;
        String urlFavoriteMusic = null;
        String nameFavoriteMusic = null;
        String artistsFavoriteMusic = null;
        // These five locals are declared without values, and each branch of the if below assigns
        // all of them, so they are definitely assigned before the view block reads them.
        String playTimeText;
        int musicNameColor;
        String noSupportPlayText;
        String programNameText;
        int programNameVisibility;
        // Mask 3 matches a new FavoriteMusic (bit 1) or a full refresh (bit 2). A null value
        // leaves every field null before formatting.
        if ((dirtyFlags & 3) != 0) {
            if (favoriteMusic != null) {
                playTimeFavoriteMusic = favoriteMusic.getPlay_time();
                albumNameFavoriteMusic = favoriteMusic.getAlbum_name();
                urlFavoriteMusic = favoriteMusic.getPlay_url();
                nameFavoriteMusic = favoriteMusic.getName();
                artistsFavoriteMusic = favoriteMusic.getArtists();
            }
            // The play time is inserted into the favorite_song_time resource through
            // String.format, so the resource text decides how the result reads. The name goes into
            // favorite_song_name the same way.
            playTimeText = String.format(getRoot().getResources().getString(R.string.favorite_song_time), playTimeFavoriteMusic);
            boolean albumNameEmpty = TextUtils.isEmpty(albumNameFavoriteMusic);
            programNameText = String.format(getRoot().getResources().getString(R.string.favorite_song_name), nameFavoriteMusic);
            if ((dirtyFlags & 3) != 0) {
                if (albumNameEmpty) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // A null URL counts as length 0, the same as an empty one.
            int urlLength = urlFavoriteMusic != null ? urlFavoriteMusic.length() : 0;
            // INVISIBLE rather than GONE, so with no album name the view still keeps its layout space.
            programNameVisibility = albumNameEmpty ? View.INVISIBLE : View.VISIBLE;
            // only items with a play url can be played
            boolean playable = urlLength != 0;
            if ((dirtyFlags & 3) != 0) {
                if (playable) {
                    dirtyFlags = (dirtyFlags | 32) | 128;
                } else {
                    dirtyFlags = (dirtyFlags | 16) | 64;
                }
            }
            // Example: a null or empty URL gives the no_support_play text, while any non-empty URL
            // gives an empty string, so the notice view shows nothing.
            noSupportPlayText = playable ? "" : getRoot().getResources().getString(R.string.no_support_play);
            musicNameColor = playable ? DynamicUtil.getColorFromResource(getRoot(), R.color.color_33)
                    : DynamicUtil.getColorFromResource(getRoot(), R.color.color_33);
        } else {
            // This branch only completes the definite assignment. With no bit of mask 3 set, the
            // block below skips every view, so these values are never written.
            musicNameColor = 0;
            artistsFavoriteMusic = null;
            programNameText = null;
            noSupportPlayText = null;
            albumNameFavoriteMusic = null;
            programNameVisibility = View.VISIBLE;
            playTimeText = null;
        }
        // All five TextViews are written together here, including programNameTv's visibility,
        // which is taken from whether the album name is empty.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, noSupportPlayText);
            TextViewBindingAdapter.setText(this.musicNameTv, artistsFavoriteMusic);
            this.musicNameTv.setTextColor(musicNameColor);
            TextViewBindingAdapter.setText(this.musicSingerTv, albumNameFavoriteMusic);
            TextViewBindingAdapter.setText(this.musicTimeTv, playTimeText);
            TextViewBindingAdapter.setText(this.programNameTv, programNameText);
            this.programNameTv.setVisibility(programNameVisibility);
        }
    }
}
