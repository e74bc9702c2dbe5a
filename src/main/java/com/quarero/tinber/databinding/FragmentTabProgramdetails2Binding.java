/*
 * Binds the fragment_tab_programdetails2 layout from two variables. An AlbumRes supplies total and
 * show_episodes strings that set the play-all button's text and the tvAlbum view's state, and an
 * integer data size shows or hides the header RelativeLayout. Each setter ORs its own bit into
 * mDirtyFlags (0x1 for the album, 0x2 for the size) and requests a rebind, while invalidateAll
 * sets 0x4. executeBindings copies and clears the flags under the lock. It then recomputes only
 * the group whose bit, or the full-invalidation bit, is set, using mask 0x5 for the album and 0x6
 * for the size.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.inter.AlbumRes;

public class FragmentTabProgramdetails2Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 4 to 7, while slots 0 to 3 are found by tag; of those, the views at 2
        // and 3 are the ones the bindings write to.
        sViewsWithIds.put(R.id.sort_btn, 4);
        sViewsWithIds.put(R.id.iv_play_rank, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    public final ImageView ivPlayRank;
    public final View line;
    public final TextView playAllBtn;
    public final RecyclerView recyclerView;
    public final LinearLayout sortBtn;
    public final TextView tvAlbum;
    private AlbumRes mAlbum;
    private int mDataSize;
    /**
     * Bits 0x1, 0x2 and 0x4 come from setAlbum, setDataSize and invalidateAll. Higher bits exist
     * only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;
    private final RelativeLayout mboundView1;

    public FragmentTabProgramdetails2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Eight slots, indexes 0 to 7, matching the highest index in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        ivPlayRank = (ImageView) bindings[5];
        line = (View) bindings[6];
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (RelativeLayout) bindings[1];
        mboundView1.setTag(null);
        playAllBtn = (TextView) bindings[2];
        playAllBtn.setTag(null);
        recyclerView = (RecyclerView) bindings[7];
        sortBtn = (LinearLayout) bindings[4];
        tvAlbum = (TextView) bindings[3];
        tvAlbum.setTag(null);
        setRootTag(root);
        // invalidate flag mDirtyFlags
        invalidateAll();
    }

    public static FragmentTabProgramdetails2Binding bind(View root) {
        return FragmentTabProgramdetails2Binding.bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabProgramdetails2Binding bind(View root, DataBindingComponent component) {
        // check tag
        if (!"layout/fragment_tab_programdetails2_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentTabProgramdetails2Binding(component, root);
    }

    public static FragmentTabProgramdetails2Binding inflate(LayoutInflater inflater) {
        return FragmentTabProgramdetails2Binding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabProgramdetails2Binding inflate(LayoutInflater inflater,
                                                            DataBindingComponent component) {
        // Inflates with no parent and without attaching, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_tab_programdetails2, null, false), component);
    }

    public static FragmentTabProgramdetails2Binding inflate(LayoutInflater inflater, ViewGroup root,
                                                            boolean attachToRoot) {
        return FragmentTabProgramdetails2Binding.inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabProgramdetails2Binding inflate(LayoutInflater inflater, ViewGroup root,
                                                            boolean attachToRoot, DataBindingComponent component) {
        return (FragmentTabProgramdetails2Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_tab_programdetails2, root, attachToRoot, component);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AlbumRes getAlbum() {
        return mAlbum;
    }

    public void setAlbum(AlbumRes Album) {
        // A null album is accepted; executeBindings then treats it as having neither a total nor a
        // show_episodes value.
        this.mAlbum = Album;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.album);
        super.requestRebind();
    }

    public int getDataSize() {
        return mDataSize;
    }

    public void setDataSize(int DataSize) {
        // The size is stored before bit 0x2 is set, so the requested rebind reads it.
        this.mDataSize = DataSize;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Album values pass through a cast to AlbumRes and sizes through unboxing. A null album is
        // therefore accepted, while a null size throws.
        boolean variableSet = true;
        if (BR.album == variableId) {
            setAlbum((AlbumRes) variable);
            variableSet = true;
        } else if (BR.dataSize == variableId) {
            setDataSize((Integer) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start in the null or false state, which is what the views receive when the
        // album is null.
        java.lang.String albumEpisodesSB = null;
        int albumTextViewVISIBLEGONE = 0;
        boolean dataSizeGreaterThanZero = false;
        boolean albumTotalIsNull = false;
        java.lang.String albumTotal = null;
        boolean albumShowEpisodesIsZero = false;
        java.lang.String albumShowEpisodes = null;
        boolean albumTextViewEnabled = false;
        java.lang.String playAllBtnText = null;
        int dataSize = mDataSize;
        int dataSizeViewVISIBLEGONE = 0;
        AlbumRes album = mAlbum;

        // Album-derived values are recomputed when the album changed or everything was
        // invalidated, since 0x5 covers bits 0x1 and 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null album, both strings stay null, so the total counts as missing below.
            if (album != null) {
                // read album.total
                albumTotal = album.getTotal();
                // read album.show_episodes
                albumShowEpisodes = album.getShow_episodes();
            }

            // read album.total == null
            albumTotalIsNull = albumTotal == null;
            if ((dirtyFlags & 0x5L) != 0) {
                if (albumTotalIsNull) {
                    // Bit 0x20 marks a non-null total, and only then is the episode text
                    // concatenated below.
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
            }

            // read show_episodes == "0"
            albumShowEpisodesIsZero = albumShowEpisodes != null && albumShowEpisodes.equals("0");
            if ((dirtyFlags & 0x5L) != 0) {
                if (albumShowEpisodesIsZero) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read !(show_episodes == "0")
            albumTextViewEnabled = !(albumShowEpisodesIsZero);
            // read (album.total == null) ? View.GONE : View.VISIBLE
            albumTextViewVISIBLEGONE = ((albumTotalIsNull) ? (View.GONE) : (View.VISIBLE));
        }
        // For the header, a dataSize of 3 gives VISIBLE, while 0 or a negative value gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            // read DataSize > 0
            dataSizeGreaterThanZero = dataSize > 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (dataSizeGreaterThanZero) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read DataSize > 0 ? View.VISIBLE : View.GONE
            dataSizeViewVISIBLEGONE = ((dataSizeGreaterThanZero) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // read "共" + album.total + "集"
            albumEpisodesSB = "共" + albumTotal + "集";
        }
        // For example, a total of "12" sets 0x20, so the text is the fixed prefix, 12 and the
        // fixed suffix joined. A null total yields an empty string and the concatenation is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // read (album.total == null) ? "" : "共"+album.total+"集"
            playAllBtnText = ((albumTotalIsNull) ? ("") : (albumEpisodesSB));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Header visibility depends only on the size bits, so an album change alone leaves it
            // untouched.
            this.mboundView1.setVisibility(dataSizeViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All three album-derived properties are applied together. A null album clears the
            // button text and hides tvAlbum but leaves it enabled.
            TextViewBindingAdapter.setText(this.playAllBtn, playAllBtnText);
            this.tvAlbum.setEnabled(albumTextViewEnabled);
            this.tvAlbum.setVisibility(albumTextViewVISIBLEGONE);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both 0x5 and 0x6, so the next pass recomputes every album and size
            // value.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
