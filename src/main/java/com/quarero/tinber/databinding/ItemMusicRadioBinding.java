/*
 * Binds one radio playlist entry. A PlayList supplies an image URL for ivMusicRadio, a radio name
 * for tvRadioName and a date for tvRadioTime. setPlayList or invalidateAll raise bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * reads the three fields once and writes them to the views. bind and the inflate overloads build
 * the instance for the item_music_radio layout after checking its root tag.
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
import com.quarero.tinber.api.resp.radio.radioplaylistall.PlayList;

public class ItemMusicRadioBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // layout_iv and wide have ids but no binding expressions, so they are mapped by id into
        // slots 4 and 5, after the tagged slots 0 to 3. That is why mapBindings is asked for 6
        // slots.
        sViewsWithIds.put(R.id.layout_iv, 4);
        sViewsWithIds.put(R.id.wide, 5);
    }
    // views
    public final android.widget.ImageView ivMusicRadio;
    public final android.widget.FrameLayout layoutIv;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvRadioName;
    public final android.widget.TextView tvRadioTime;
    public final android.view.View wide;
    // variables
    private PlayList mPlayList;

    public ItemMusicRadioBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivMusicRadio = (android.widget.ImageView) bindings[1];
        this.ivMusicRadio.setTag(null);
        // layoutIv and wide come from the id map rather than from binding tags, so no tag is
        // cleared on them.
        this.layoutIv = (android.widget.FrameLayout) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRadioName = (android.widget.TextView) bindings[2];
        this.tvRadioName.setTag(null);
        this.tvRadioTime = (android.widget.TextView) bindings[3];
        this.tvRadioTime.setTag(null);
        this.wide = (android.view.View) bindings[5];
        // Stores this binding on root so bind can find it, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    public static ItemMusicRadioBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicRadioBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view lacking this layout's root tag is rejected with a RuntimeException carrying the
        // tag it has.
        if (!"layout/item_music_radio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMusicRadioBinding(bindingComponent, view);
    }

    public static ItemMusicRadioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicRadioBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and left unattached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.item_music_radio, null, false), bindingComponent);
    }

    public static ItemMusicRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and creates the binding, and the cast assumes that binding is
        // an ItemMusicRadioBinding.
        return (ItemMusicRadioBinding) DataBindingUtil.inflate(inflater, R.layout.item_music_radio, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x2 means invalidate all; with the item bit 0x1 it makes the 0x3 mask used
                    // in executeBindings.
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
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id BR.playList is accepted, the same id setPlayList notifies. Other ids return false.
        if (BR.playList == variableId) {
            setPlayList((PlayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayList(PlayList PlayList) {
        // The item is stored first and bit 0x1 is raised under the lock, so the next pass sees the
        // new item; null is accepted.
        this.mPlayList = PlayList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playList);
        super.requestRebind();
    }
    public PlayList getPlayList() {
        return mPlayList;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock, so a concurrent setter's bit survives for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playListImage = null;
        java.lang.String playListRadioName = null;
        java.lang.String playListDate = null;
        com.quarero.tinber.api.resp.radio.radioplaylistall.PlayList playList = mPlayList;

        // Bit 0x1 or 0x2 triggers the pass. A null item leaves all three values null, and they are
        // still written, so text from an earlier item is not left behind.
        if ((dirtyFlags & 0x3L) != 0) {

                if((playList) != (null)) {
                    // read playList.image
                    playListImage = playList.getImage();
                    // read playList.radioName
                    playListRadioName = playList.getRadio_name();
                    // read playList.date
                    playListDate = playList.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image URL goes to the project's loadImage adapter, and both texts are set
            // through TextViewBindingAdapter in the same pass.
            com.quarero.tinber.base.dataBinding.bindingAdapter.loadImage(this.ivMusicRadio, playListImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRadioName, playListRadioName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRadioTime, playListDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
