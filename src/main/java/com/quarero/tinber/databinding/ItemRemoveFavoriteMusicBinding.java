/*
 * Binds one row of a removable favourite-music list. A FavoriteMusic record fills four text views,
 * and a checked flag is passed to an included choice layout. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object's lock and updates only the views tied to them. Bit 0x1 marks the music record,
 * 0x2 the checked flag and 0x4 a full refresh. Create instances through bind or inflate so the
 * root tag is checked first.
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

public class ItemRemoveFavoriteMusicBinding extends ViewDataBinding {
    /**
     * Seven binding slots. The root at index 0 includes layout_choice_default, and that layout's
     * binding is placed in slot 6.
     */
    @SuppressWarnings("all")
    private static final IncludedLayouts sIncludes =
            new IncludedLayouts(
                    7);
    @SuppressWarnings("all")
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_choice_default"},
                new int[]{6},
                new int[]{com.quarero.tinber.R.layout.layout_choice_default});
        // No view is looked up by id alone, so every slot is reached through the view tags.
        sViewsWithIds = null;
    }

    public final TextView musicNameTv;
    public final TextView musicSingerTv;
    public final TextView musicTimeTv;
    public final TextView programNameTv;
    /**
     * Binding of the included choice layout. It receives mIsChecked and has its pending bindings
     * run at the end of each executeBindings pass.
     */
    private final LayoutChoiceDefaultBinding choiceDefaultBinding;
    private final LinearLayout rootLayout;
    private final TextView noSupportPlayTv;
    private FavoriteMusic mFavoriteMusic;
    private boolean mIsChecked;

    /**
     * mapBindings fills the seven slots from the view tree, and the tag of each bound view is
     * cleared after lookup. In a field initializer mDirtyFlags starts with every bit set, and
     * invalidateAll then replaces it with 0x4 so the first pass fills every view.
     */
    public ItemRemoveFavoriteMusicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.choiceDefaultBinding = (LayoutChoiceDefaultBinding) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noSupportPlayTv = (TextView) bindings[3];
        this.noSupportPlayTv.setTag(null);
        this.musicNameTv = (TextView) bindings[1];
        this.musicNameTv.setTag(null);
        this.musicSingerTv = (TextView) bindings[4];
        this.musicSingerTv.setTag(null);
        this.musicTimeTv = (TextView) bindings[5];
        this.musicTimeTv.setTag(null);
        this.programNameTv = (TextView) bindings[2];
        this.programNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemRemoveFavoriteMusicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRemoveFavoriteMusicBinding bind(View view,
                                                      DataBindingComponent bindingComponent) {
        // Only a root whose tag names this layout is accepted. Any other view, including one with
        // no tag, throws here before any field is set.
        if (!"layout/item_remove_favorite_music_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRemoveFavoriteMusicBinding(bindingComponent, view);
    }

    public static ItemRemoveFavoriteMusicBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRemoveFavoriteMusicBinding inflate(
            LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(com.quarero.tinber.R.layout.item_remove_favorite_music, null,
                false), bindingComponent);
    }

    public static ItemRemoveFavoriteMusicBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRemoveFavoriteMusicBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds its binding, and the cast holds for this
        // layout id.
        return (ItemRemoveFavoriteMusicBinding) DataBindingUtil.inflate(inflater,
                com.quarero.tinber.R.layout.item_remove_favorite_music, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed in one locked step, so a setter that runs during this
        // pass marks a new pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarero.tinber.api.resp.customer.FavoriteMusic favoriteMusic = mFavoriteMusic;
        int tvAlbumVisibleValue = 0;
        java.lang.String favoriteMusicPlayTime = null;
        java.lang.String favoriteMusicAlbumName = null;
        int favoriteMusicPlayUrlLength = 0;
        java.lang.String favoriteMusicPlayUrl = null;
        java.lang.String favoriteMusicName = null;
        java.lang.String favoriteMusicArtists = null;
        int textViewBgColor = 0;
        boolean isChecked = mIsChecked;
        java.lang.String stringFormatTextViewPlayTimeFavoriteMusicPlayTime = null;
        java.lang.String stringFormatTextViewAlbumFavoriteMusicAlbumName = null;
        java.lang.String textViewNumGrabed = null;

        // Mask 0x5 is true when the music record changed or a full refresh was requested.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null record every read stays null, so the texts are built from null values
            // and the URL length stays 0.
            if (favoriteMusic != null) {
                // read favoriteMusic.play_time
                favoriteMusicPlayTime = favoriteMusic.getPlay_time();
                // read favoriteMusic.album_name
                favoriteMusicAlbumName = favoriteMusic.getAlbum_name();
                // read favoriteMusic.play_url
                favoriteMusicPlayUrl = favoriteMusic.getPlay_url();
                // read favoriteMusic.name
                favoriteMusicName = favoriteMusic.getName();
                // read favoriteMusic.artists
                favoriteMusicArtists = favoriteMusic.getArtists();
            }
            // read @string/favorite_song_time
            java.lang.String textViewPlayTime = getRoot().getResources().getString(R.string.favorite_song_time);
            // read String.format(@string/favorite_song_time, favoriteMusic.play_time)
            stringFormatTextViewPlayTimeFavoriteMusicPlayTime =
                    String.format(textViewPlayTime, favoriteMusicPlayTime);
            // read TextUtils.isEmpty(favoriteMusic.album_name)
            boolean fromFavoriteMusicAlbumNameEmpty =
                    TextUtils.isEmpty(favoriteMusicAlbumName);
            // read String.format(@string/favorite_song_album, favoriteMusic.album_name)
            java.lang.String textViewAlbum = getRoot().getResources().getString(R.string.favorite_song_album);
            stringFormatTextViewAlbumFavoriteMusicAlbumName =
                    String.format(textViewAlbum, favoriteMusicAlbumName);


            // break favoriteMusic.album_name
            if ((dirtyFlags & 0x5L) != 0) {
                // An empty or null album name later hides programNameTv with INVISIBLE rather than
                // GONE, so the row keeps its height.
                if (fromFavoriteMusicAlbumNameEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read favoriteMusic.play_url != null
            boolean fromFavoriteMusicPlayUrlNotNull =
                    favoriteMusicPlayUrl != null;
            // read favoriteMusic.play_url.length()
            if (fromFavoriteMusicPlayUrlNotNull) {
                // A null URL leaves the length at 0, so a missing URL and an empty one are handled
                // the same way.
                favoriteMusicPlayUrlLength =
                        favoriteMusicPlayUrl.length();
            }


            // read TextUtils.isEmpty(favoriteMusic.album_name) ? View.INVISIBLE : View.VISIBLE
            tvAlbumVisibleValue = fromFavoriteMusicAlbumNameEmpty ? View.INVISIBLE : View.VISIBLE;
            // read favoriteMusic.play_url.length() == 0
            boolean fromFavoriteMusicPlayUrlLength0 =
                    (favoriteMusicPlayUrlLength) == (0);

            // break favoriteMusic.play_url.length()
            if ((dirtyFlags & 0x5L) != 0) {
                // A zero-length URL, such as "" or null, picks color_99 for the name and the
                // no_support_play label. For example, "a.mp3" has length 5 and picks color_33 with
                // an empty label.
                if (fromFavoriteMusicPlayUrlLength0) {
                    dirtyFlags |= 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x40L | 0x100L;
                }
            }
            // read favoriteMusic.play_url.length() == 0 ? @color/color_99 : @color/color_33
            textViewBgColor =
                    fromFavoriteMusicPlayUrlLength0 ? DynamicUtil.getColorFromResource(getRoot(), R.color.color_99) :
                            DynamicUtil.getColorFromResource(getRoot(), R.color.color_33);
            // read favoriteMusic.play_url.length() == 0 ? @string/no_support_play : ""
            textViewNumGrabed =
                    fromFavoriteMusicPlayUrlLength0 ? getRoot().getResources().getString(R.string.no_support_play) :
                            "";

        }
        // Mask 0x6 is true when the checked flag changed or a full refresh was requested. The
        // value goes to the included layout, not to a view in this class.
        if ((dirtyFlags & 0x6L) != 0) {
            this.choiceDefaultBinding.setIsChecked(isChecked);
        }
        // All five text views are rewritten together from the values computed above, so they
        // always show the same record.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.noSupportPlayTv, textViewNumGrabed);
            TextViewBindingAdapter.setText(this.musicNameTv, favoriteMusicName);
            // The name colour is the one chosen from the URL length, either color_99 or color_33.
            this.musicNameTv.setTextColor(textViewBgColor);
            TextViewBindingAdapter.setText(this.musicSingerTv, favoriteMusicArtists);
            TextViewBindingAdapter.setText(this.musicTimeTv, stringFormatTextViewPlayTimeFavoriteMusicPlayTime);
            TextViewBindingAdapter.setText(this.programNameTv, stringFormatTextViewAlbumFavoriteMusicAlbumName);
            this.programNameTv.setVisibility(tvAlbumVisibleValue);
        }
        // This runs on every pass, even when no mask matched, so a checked value just passed to
        // the included binding is shown at once.
        choiceDefaultBinding.executePendingBindings();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FavoriteMusic getFavoriteMusic() {
        return mFavoriteMusic;
    }

    /**
     * Stores the record, then sets bit 0x1 under the lock. requestRebind schedules executeBindings
     * instead of updating views here. A null record is accepted and leaves the texts built from
     * nulls.
     */
    public void setFavoriteMusic(FavoriteMusic FavoriteMusic) {
        this.mFavoriteMusic = FavoriteMusic;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.favoriteMusic);
        super.requestRebind();
    }

    public boolean getIsChecked() {
        return mIsChecked;
    }

    /**
     * Sets bit 0x2. The value reaches only the included choice layout.
     */
    public void setIsChecked(boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit of this binding is set, or if the included binding has
        // its own pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (choiceDefaultBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not use. For isChecked, a null variable fails on
        // unboxing with a NullPointerException.
        switch (variableId) {
            case BR.favoriteMusic:
                setFavoriteMusic((com.quarero.tinber.api.resp.customer.FavoriteMusic) variable);
                return true;
            case BR.isChecked:
                setIsChecked((boolean) variable);
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4, which both masks in executeBindings include. It then
            // invalidates the included binding as well.
            mDirtyFlags = 0x4L;
        }
        choiceDefaultBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a FavoriteMusic object do not update
        // the row until a setter is called again.
        return false;
    }
}
