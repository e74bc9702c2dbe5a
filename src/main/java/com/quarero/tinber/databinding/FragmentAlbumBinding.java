/*
 * Binds the album fragment layout, which has a frame root containing an included no-data binding
 * and a header whose play-all button and album label depend on an album response. setAlbum marks
 * bit 0x1, setDataSize marks 0x2 and invalidateAll marks 0x4, and each of them schedules a rebind.
 * executeBindings takes a snapshot of the bits and works out the button text, the label's enabled
 * state and visibility, and the header's visibility from the album and the data size. It writes
 * only the views whose inputs changed, then flushes the included binding. The remaining views are
 * exposed by id for the fragment to drive directly.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class FragmentAlbumBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.TextView downloadBtn;
    @NonNull
    public final android.widget.FrameLayout flCover;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.LinearLayout llContent;
    /**
     * Despite its name this field is the included no-data binding, not the root. The root frame is
     * mboundView01.
     */
    @NonNull
    private final com.quarero.tinber.databinding.LayoutNoDataBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final com.quarero.tinber.view.pulltorefresh.PullableScrollView overProgramScrollview;
    @NonNull
    public final android.widget.TextView playAllBtn;
    @NonNull
    public final com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout programPullToRefreshView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvAlbum;
    // variables
    private com.quarero.tinber.api.resp.inter.AlbumRes mAlbum;
    private int mDataSize;

    private long mDirtyFlags = -1;

    static {
        // There are twelve slots: the root in slot 0 includes layout_no_data into slot 4, tagged
        // views fill slots 1 to 3, and slots 5 to 11 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[]{"layout_no_data"},
                new int[]{4},
                new int[]{R.layout.layout_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.download_btn, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.program_pull_to_refresh_view, 8);
        sViewsWithIds.put(R.id.over_program_scrollview, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.fl_cover, 11);
    }

    public FragmentAlbumBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no observed local fields, which is why onFieldChange has nothing to handle and
        // always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.downloadBtn = (android.widget.TextView) bindings[5];
        this.flCover = (android.widget.FrameLayout) bindings[11];
        this.line = (android.view.View) bindings[6];
        this.llContent = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (com.quarero.tinber.databinding.LayoutNoDataBinding) bindings[4];
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.overProgramScrollview = (com.quarero.tinber.view.pulltorefresh.PullableScrollView) bindings[9];
        this.playAllBtn = (android.widget.TextView) bindings[2];
        this.playAllBtn.setTag(null);
        this.programPullToRefreshView = (com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout) bindings[8];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[10];
        this.tvAlbum = (android.widget.TextView) bindings[3];
        this.tvAlbum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 overlaps the 0x5 and 0x6 masks and is the only bit that writes the no-data
                // text, so a full pass recomputes everything and also sets that text.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its views are refreshed when it is flushed
        // at the end of executeBindings.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A null dataSize fails on unboxing, and an object of the wrong
        // type fails on the cast.
        boolean variableSet = true;
        if (BR.album == variableId) {
            setAlbum((com.quarero.tinber.api.resp.inter.AlbumRes) variable);
        }
        else if (BR.dataSize == variableId) {
            setDataSize((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlbum(com.quarero.tinber.api.resp.inter.AlbumRes Album) {
        this.mAlbum = Album;
        synchronized(this) {
            // Bit 0x1 feeds the 0x5 mask, which drives the play-all text and the album label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.album);
        super.requestRebind();
    }
    public com.quarero.tinber.api.resp.inter.AlbumRes getAlbum() {
        return mAlbum;
    }
    public void setDataSize(int DataSize) {
        this.mDataSize = DataSize;
        synchronized(this) {
            // Bit 0x2 feeds the 0x6 mask, which drives the header visibility and the child's data
            // size.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }
    public int getDataSize() {
        return mDataSize;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setter called during the
        // pass re-marks its bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are neutral defaults. Each view write below is guarded by the same mask that
        // computed its value, so a skipped branch never reaches a view.
        java.lang.String albumTotal = null;
        int mboundView1Visibility = 0;
        com.quarero.tinber.api.resp.inter.AlbumRes album = mAlbum;
        int dataSize = mDataSize;
        boolean albumShowEpisodesNotEquals0;
        boolean albumTotalIsNull;
        int tvAlbumVisibility;

        // Runs when the album changed or on a full invalidate. A null album leaves both total and
        // show_episodes null.
        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String albumShowEpisodes = null;

                if (album != null) {
                    // read album.total
                    albumTotal = album.getTotal();
                    // read album.show_episodes
                    albumShowEpisodes = album.getShow_episodes();
                }

                // A non-null total records bit 0x80 in the local snapshot, and the text step
                // further down tests that bit.
                albumTotalIsNull = (albumTotal == null);
                if ((dirtyFlags & 0x5L) != 0) {
                    if(albumTotalIsNull) {
                        dirtyFlags |= 0x100L | 0x400L;
                    } else {
                        dirtyFlags |= 0x80L | 0x200L;
                    }
                }

                // Only the exact string "0" matches. A null show_episodes counts as not "0", so
                // the label stays enabled.
                boolean albumShowEpisodesEquals = (albumShowEpisodes != null ? albumShowEpisodes.equals("0") : false);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (albumShowEpisodesEquals) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                albumShowEpisodesNotEquals0 = !albumShowEpisodesEquals;
                // The album label is hidden whenever the total is null.
                tvAlbumVisibility = albumTotalIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            albumShowEpisodesNotEquals0 = false;
            albumTotalIsNull = false;
            albumTotal = null;
            tvAlbumVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, a dataSize of 3 makes the header VISIBLE, while 0 or any negative value
            // hides it.
            boolean dataSizeGreaterThan0 = dataSize > 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (dataSizeGreaterThan0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            mboundView1Visibility = dataSizeGreaterThan0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        java.lang.String playAllText;
        // Bit 0x80 is set only when the album was processed with a non-null total. For example, a
        // total of "12" gives "共12集".
        if ((dirtyFlags & 0x80L) != 0) {
            java.lang.String totalPrefix = "共" + albumTotal;
            playAllText = totalPrefix + "集";
        } else {
            playAllText = null;
        }
        // A null total replaces the text with "播放全部". When the album was not processed the text
        // stays null, but setText below is skipped in that case anyway.
        if ((dirtyFlags & 0x5L) != 0) {
            if (albumTotalIsNull) {
                playAllText = "播放全部";
            }
        } else {
            playAllText = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same data size drives both the child's state and the header's visibility, so the
            // two stay consistent.
            this.mboundView0.setDataSize(dataSize);
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The string resource is read only on a full invalidate, so a later setDataSize or
            // setAlbum does not rewrite it.
            this.mboundView0.setNoDataText(getRoot().getResources().getString(R.string.no_to_review));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.playAllBtn, playAllText);
            this.tvAlbum.setEnabled(albumShowEpisodesNotEquals0);
            this.tvAlbum.setVisibility(tvAlbumVisibility);
        }
        // The included binding is flushed on every pass, so its pending values are applied
        // together with this one.
        mboundView0.executePendingBindings();
    }

    @NonNull
    public static FragmentAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, and bind then checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_album, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAlbumBinding>inflate(inflater, R.layout.fragment_album, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAlbumBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAlbumBinding bind(@NonNull android.view.View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws, rather than having its views cast to the wrong
        // types.
        if (!"layout/fragment_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAlbumBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): album
        flag 1 (0x2L): dataSize
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
