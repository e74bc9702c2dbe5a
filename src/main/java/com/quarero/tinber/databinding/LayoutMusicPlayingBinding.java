/*
 * Holds references to a music bar layout: a LinearLayout root with a song name text and a close
 * icon, which callers reach through the public fields. No views here carry data expressions. The
 * name text and close icon are found by id through sViewsWithIds, and only the root has a binding
 * tag. The only state kept is mDirtyFlags: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.radio.PlayingSongData;

public class LayoutMusicPlayingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView musicNameTv;
    public final ImageView musicPlayClose;
    public final LinearLayout rlMusic;
    private long mDirtyFlags;

    static {
        // music_name_tv and music_play_close take slots 1 and 2 by id; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.music_name_tv, 1);
        sViewsWithIds.put(R.id.music_play_close, 2);
    }

    public LayoutMusicPlayingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots are needed: the root plus the two views mapped by id.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.musicNameTv = (TextView) bindings[1];
        this.musicPlayClose = (ImageView) bindings[2];
        this.rlMusic = (LinearLayout) bindings[0];
        // Only the root had a binding tag to clear; the two views found by id keep whatever tags
        // they have.
        this.rlMusic.setTag(null);
        setRootTag(root);
        // Runs the first pass request right away, so hasPendingBindings is true until that pass
        // runs.
        invalidateAll();
    }

    public static LayoutMusicPlayingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMusicPlayingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutMusicPlayingBinding) DataBindingUtil.inflate(inflater, R.layout.layout_music_playing, root, attachToRoot, bindingComponent);
    }

    public static LayoutMusicPlayingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMusicPlayingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_music_playing, null, false), bindingComponent);
    }

    public static LayoutMusicPlayingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMusicPlayingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly this string, including a null tag, makes bind throw.
        if ("layout/layout_music_playing_0".equals(view.getTag())) {
            return new LayoutMusicPlayingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit this binding's own code sets, so any nonzero value means an
            // invalidation is waiting.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            // Returns false only after executeBindings has reset the flags to zero.
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.isPlaying:
            case BR.songData:
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setIsPlaying(boolean isPlaying) {
    }

    public boolean getIsPlaying() {
        return false;
    }

    public void setSongData(PlayingSongData songData) {
    }

    public PlayingSongData getSongData() {
        return null;
    }

    protected void executeBindings() {
        // Clearing the flags is the whole pass; after it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
