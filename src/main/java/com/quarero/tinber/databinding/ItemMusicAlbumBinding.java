/*
 * Binds one Songs item to a list row of nine views: an index label, artist, album, formatted song
 * name and time texts, a play icon and an indicator view. setSongs stores the item and sets dirty
 * bit 1, and invalidateAll sets bit 4; each then requests a rebind. executeBindings later takes
 * and clears those bits under the object's lock, and writes the views only when bit 1 or 4 was
 * set. Whether the row is the current song is decided at bind time by comparing its name with the
 * name from PositionSettings.getSongsInfo(), which is not stored here.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.radio.radioplaylist.Songs;
import com.quarero.tinber.preference.position.PositionSettings;

public class ItemMusicAlbumBinding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings finds all nine views through their binding tags rather than
     * through view ids or included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView musicNameTv;
    public final TextView musicSingerTv;
    public final TextView musicTimeTv;
    public final ImageView playIv;
    public final TextView programNameTv;
    /**
     * Starts at -1 with every bit set. The constructor's invalidateAll then replaces it with 4, so
     * the first rebind writes every view.
     */
    private long mDirtyFlags = -1;
    private Songs mSongs;
    private final LinearLayout mboundView0;
    private final View mboundView1;
    private final RelativeLayout mboundView2;
    private final TextView mboundView3;

    public ItemMusicAlbumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a nine-slot array indexed by the layout's binding tags, and the slot order is not
        // the field order: musicNameTv sits at 4 and programNameTv at 5. Each tag is cleared after
        // its view is taken, and setRootTag links the root view back to this binding.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.musicNameTv = (TextView) bindings[4];
        this.musicNameTv.setTag(null);
        this.musicSingerTv = (TextView) bindings[6];
        this.musicSingerTv.setTag(null);
        this.musicTimeTv = (TextView) bindings[7];
        this.musicTimeTv.setTag(null);
        this.playIv = (ImageView) bindings[8];
        this.playIv.setTag(null);
        this.programNameTv = (TextView) bindings[5];
        this.programNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemMusicAlbumBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicAlbumBinding bind(View root, DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag is accepted. Any other tag, null included,
        // ends in a RuntimeException that names the tag it found.
        if ("layout/item_music_album_0".equals(root.getTag())) {
            return new ItemMusicAlbumBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }

    public static ItemMusicAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicAlbumBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the root to a container
        // itself.
        return bind(inflater.inflate(R.layout.item_music_album, null, false), bindingComponent);
    }

    public static ItemMusicAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding; the cast holds because this
        // layout id maps to this class.
        return (ItemMusicAlbumBinding) DataBindingUtil.inflate(inflater, R.layout.item_music_album, root, attachToRoot, bindingComponent);
    }

    // Dirty bit 1: songs changed, bit 4: full rebind requested
    @Override
    protected void executeBindings() {
        // Snapshot and clear happen together under the lock, so a setSongs that runs during this
        // pass sets its bit again and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String playUrl = null;
        String songName = null;
        int songIndex = 0;
        String playTime = null;
        String albumName = null;
        Songs songs = this.mSongs;
        String artists = null;
        int programNameVisibility = 0;
        String songNameText = null;
        String indexText;
        int playIvVisibility;
        boolean isPlayUrlEmpty;
        String timeText;
        // Mask 5 is bits 1 and 4, so this block runs after setSongs or invalidateAll. The higher
        // bits set inside it (8, 16, 512 and up) exist only in this local copy and steer the later
        // steps.
        if ((dirtyFlags & 5) != 0) {
            if ((dirtyFlags & 2053) != 0) {
                // Bit 16 records that a current song exists, which the step below needs before it
                // may read that song's name.
                if (PositionSettings.getSongsInfo() != null) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // With a null Songs every text input stays null and the index stays 0, so the index
            // label reads "0.".
            if (songs != null) {
                playUrl = songs.getPlay_url();
                songName = songs.getName();
                songIndex = songs.getIndex();
                playTime = songs.getPlay_time();
                albumName = songs.getAlbum_name();
                artists = songs.getArtists();
            }
            isPlayUrlEmpty = TextUtils.isEmpty(playUrl);
            songNameText = String.format(getRoot().getResources().getString(R.string.favorite_song_name), new Object[]{songName});
            // An index of 3, for example, becomes the label "3.".
            indexText = songIndex + ".";
            timeText = String.format(getRoot().getResources().getString(R.string.favorite_song_time), new Object[]{playTime});
            boolean isAlbumNameEmpty = TextUtils.isEmpty(albumName);
            if ((dirtyFlags & 5) != 0) {
                if (isPlayUrlEmpty) {
                    // An empty URL sets 1024 and 4096, and a non-empty one sets 512 and 2048. Only
                    // 2048 is tested again, to pick the text color below.
                    dirtyFlags = dirtyFlags | 1024 | 4096;
                } else {
                    dirtyFlags = dirtyFlags | 512 | 2048;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (isAlbumNameEmpty) {
                    dirtyFlags |= 65536;
                } else {
                    dirtyFlags |= 32768;
                }
            }
            // The program name hides when the album name is
            // empty, not when the song name is.
            playIvVisibility = isPlayUrlEmpty ? View.GONE : View.VISIBLE;
            programNameVisibility = isAlbumNameEmpty ? View.GONE : View.VISIBLE;
        } else {
            songName = null;
            playIvVisibility = View.VISIBLE;
            timeText = null;
            artists = null;
            albumName = null;
            isPlayUrlEmpty = false;
            indexText = null;
        }
        boolean isCurrentSong;
        // The row counts as current only when its non-null name equals the current song's name
        // exactly, case included. A null name is never current.
        if ((dirtyFlags & 16) != 0) {
            if (songs != null) {
                songName = songs.getName();
            }
            if (songName != null) {
                isCurrentSong = songName.equals(PositionSettings.getSongsInfo().getName());
            } else {
                isCurrentSong = false;
            }
        } else {
            isCurrentSong = false;
        }
        Drawable playDrawable;
        int mboundView1Visibility;
        int textColor;
        if ((dirtyFlags & 2053) != 0) {
            // This second read of getSongsInfo() makes isCurrentSong false whenever no current
            // song is set at this point.
            if (PositionSettings.getSongsInfo() == null) {
                isCurrentSong = false;
            }
            if ((dirtyFlags & 5) != 0) {
                if (isCurrentSong) {
                    dirtyFlags = 256 | (dirtyFlags | 64);
                } else {
                    dirtyFlags = 128 | (dirtyFlags | 32);
                }
            }
            if ((dirtyFlags & 2048) != 0) {
                if (isCurrentSong) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                // The current row gets music_play and a visible mboundView1. Other rows get
                // music_pause and an INVISIBLE mboundView1, which still takes up its space.
                playDrawable = isCurrentSong ? getDrawableFromResource(R.drawable.music_play)
                        : getDrawableFromResource(R.drawable.music_pause);
                mboundView1Visibility = isCurrentSong ? View.VISIBLE : View.INVISIBLE;
            } else {
                mboundView1Visibility = View.VISIBLE;
                playDrawable = null;
            }
            // Bit 2048 is set only for a non-empty play URL, and both branches pick color_33. When
            // the URL is empty, the step below sets color_33 instead, so every bound row ends with
            // that color.
            if ((dirtyFlags & 2048) != 0) {
                if (isCurrentSong) {
                    textColor = DynamicUtil.getColorFromResource(getRoot(), R.color.color_33);
                } else {
                    textColor = DynamicUtil.getColorFromResource(getRoot(), R.color.color_33);
                }
            } else {
                textColor = 0;
            }
        } else {
            playDrawable = null;
            textColor = 0;
            mboundView1Visibility = View.VISIBLE;
        }
        if ((dirtyFlags & 5) != 0) {
            if (isPlayUrlEmpty) {
                textColor = DynamicUtil.getColorFromResource(getRoot(), R.color.color_33);
            }
        } else {
            textColor = 0;
        }
        // Views are written only for bits 1 or 4. musicNameTv shows the artists and musicSingerTv
        // shows the album name, and the three TextViews given a color all get the same textColor.
        if ((dirtyFlags & 5) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            TextViewBindingAdapter.setText(this.mboundView3, indexText);
            this.mboundView3.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.musicNameTv, artists);
            this.musicNameTv.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.musicSingerTv, albumName);
            TextViewBindingAdapter.setText(this.musicTimeTv, timeText);
            ImageViewBindingAdapter.setImageDrawable(this.playIv, playDrawable);
            // A row with an empty play URL has its icon set to GONE, while the drawable is still
            // set on it.
            this.playIv.setVisibility(playIvVisibility);
            TextViewBindingAdapter.setText(this.programNameTv, songNameText);
            this.programNameTv.setTextColor(textColor);
            this.programNameTv.setVisibility(programNameVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than adding to them, since bit 4 alone already makes
            // executeBindings refresh every view.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit from setSongs or invalidateAll is still waiting for
            // executeBindings to clear it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id BR.isPlaying is accepted but its value is dropped, since setIsPlaying keeps no state.
            case BR.isPlaying:
                return true;
            case BR.songs:
                // A non-null value of another type fails this cast with a ClassCastException. A
                // null value passes and binds the row with null texts and index 0.
                setSongs((Songs) variable);
                return true;
            default:
                // Unknown ids return false, which tells the caller this layout has no such
                // variable.
                return false;
        }
    }

    public void setIsPlaying(boolean IsPlaying) {
    }

    public boolean getIsPlaying() {
        // Always false. No playing state is stored, so setIsPlaying has no effect on any view.
        return false;
    }

    public Songs getSongs() {
        return this.mSongs;
    }

    public void setSongs(Songs songs) {
        // The field is written before the lock is taken. Bit 1 then marks songs as changed, and
        // BR.songs is the same id that setVariable accepts.
        this.mSongs = songs;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers hear BR.songs first. Then requestRebind schedules executeBindings, which runs
        // later rather than inside this call.
        notifyPropertyChanged(BR.songs);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change. The 0 passed to super registers no observed fields, so
        // no field change triggers a rebind.
        return false;
    }
}
