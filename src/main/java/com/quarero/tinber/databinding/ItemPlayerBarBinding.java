/*
 * Binds a PlaybarItem to a player bar row made of a rounded image and two TextViews for title and
 * description. The setter or setVariable stores the item and requests a rebind. executeBindings
 * then copies the title, image URL and description into the views, loading the image through
 * bindingAdapter.loadRoundImage together with a drawable from the app resources. The only state is
 * the dirty flag word, shared under the instance lock by the setter, invalidateAll,
 * hasPendingBindings and executeBindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.player.PlaybarItem;

public class ItemPlayerBarBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a new PlaybarItem and bit 2 a full invalidate. The -1 is replaced by 2 in the
     * constructor.
     */
    private long mDirtyFlags = -1;
    private PlaybarItem mPlaybarItem;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public ItemPlayerBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four tagged views: the root at index 0, the ImageView at 1 and the title and description
        // TextViews at 2 and 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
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
            // BR.playbarItem is the only variable id handled; every other id returns false.
            case BR.playbarItem:
                // The cast is unchecked, so a value of another type throws ClassCastException.
                setPlaybarItem((PlaybarItem) variable);
                return true;
            default:
                return false;
        }
    }

    public void setPlaybarItem(PlaybarItem PlaybarItem) {
        this.mPlaybarItem = PlaybarItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // notifyPropertyChanged tells callbacks registered on this binding that the playbarItem
        // property changed, before the views are rebound.
        notifyPropertyChanged(BR.playbarItem);
        super.requestRebind();
    }

    public PlaybarItem getPlaybarItem() {
        return this.mPlaybarItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a setter running concurrently either
            // lands in this pass or sets bits for the next.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlaybarItem playbarItem = this.mPlaybarItem;
        String title = null;
        String imageUrl = null;
        String desc = null;
        // With a null PlaybarItem, title, URL and description stay null and are still written to
        // the views on this pass.
        if ((dirtyFlags & 3) != 0 && playbarItem != null) {
            String title2 = playbarItem.getTitle();
            String imageUrl2 = playbarItem.getImageUrl();
            String desc2 = playbarItem.getDesc();
            title = title2;
            imageUrl = imageUrl2;
            desc = desc2;
        }
        if ((dirtyFlags & 3) != 0) {
            // getDrawableFromResource resolves R.drawable.play_logo against the root view on each
            // pass. That drawable and the flag true go to loadRoundImage along with the URL.
            bindingAdapter.loadRoundImage(this.mboundView1, imageUrl, getDrawableFromResource(R.drawable.play_logo), true);
            TextViewBindingAdapter.setText(this.mboundView2, title);
            TextViewBindingAdapter.setText(this.mboundView3, desc);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone, which is enough for executeBindings to rewrite all three bound
            // views.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemPlayerBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPlayerBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPlayerBarBinding) DataBindingUtil.inflate(inflater, R.layout.item_player_bar, root, attachToRoot, bindingComponent);
    }

    public static ItemPlayerBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPlayerBarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes the view through bind so the
        // tag check applies.
        return bind(inflater.inflate(R.layout.item_player_bar, null, false), bindingComponent);
    }

    public static ItemPlayerBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPlayerBarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view throws RuntimeException
        // that includes the tag it found.
        if ("layout/item_player_bar_0".equals(view.getTag())) {
            return new ItemPlayerBarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
