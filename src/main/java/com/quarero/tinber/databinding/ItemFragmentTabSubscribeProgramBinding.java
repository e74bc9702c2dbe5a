/*
 * Fills a five-view row from one FavoriteAlbums: the root LinearLayout, an ImageView for the album
 * logo, and TextViews for the album name, description and update time. bind only builds the
 * binding for a view tagged with this layout's tag, and the inflate methods produce such a view
 * first. setItem stores the album, sets bit 0x1 and asks for a rebind; setVariable routes BR.item
 * to it. executeBindings takes and clears the flags under the object lock, then copies four
 * strings from the album into the views, or nulls when no album is set.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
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
import com.quarero.tinber.api.resp.customer.FavoriteAlbums;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

/**
 * Binds item to item_fragment_tab_subscribe_program: a subscribed album (logo, name, description,
 * update time). The dirty bits are 0x1 for item, 0x2 for a full rebind.
 */
public class ItemFragmentTabSubscribeProgramBinding extends ViewDataBinding {
    /**
     * With both tables null, mapBindings locates the five views by binding tag only.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Views at binding indexes 0 to 4, each assigned once in the constructor.
     */
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    /**
     * May be null. In that case all four values stay null in executeBindings.
     */
    private FavoriteAlbums mItem;
    /**
     * Begins with all bits set, but the constructor's invalidateAll replaces this with 0x2 before
     * any binding pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 0 given to super means no fields are watched. The constructor clears the view tags
     * mapBindings relied on, stores the binding on the root, and invalidates so the first pass
     * writes every view.
     */
    public ItemFragmentTabSubscribeProgramBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 5 and the casts by index must match the layout's bound views. Adding,
        // removing or reordering them there breaks this mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemFragmentTabSubscribeProgramBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFragmentTabSubscribeProgramBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any tag that is not the exact layout string, including null. The message
        // includes the tag that was found.
        if (!"layout/item_fragment_tab_subscribe_program_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFragmentTabSubscribeProgramBinding(bindingComponent, view);
    }

    public static ItemFragmentTabSubscribeProgramBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFragmentTabSubscribeProgramBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_fragment_tab_subscribe_program, null, false), bindingComponent);
    }

    public static ItemFragmentTabSubscribeProgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFragmentTabSubscribeProgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this binding class for
        // item_fragment_tab_subscribe_program.
        return (ItemFragmentTabSubscribeProgramBinding) DataBindingUtil.inflate(inflater, R.layout.item_fragment_tab_subscribe_program, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under one lock keeps a concurrent setItem from being lost,
        // because its bit survives in the cleared field and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoriteAlbums item = mItem;
        String value1 = null;
        String value2 = null;
        String value3 = null;
        String value4 = null;
        // A single check covers both bits. For example, 0x2 from construction plus 0x1 from
        // setItem gives 0x3, and 0x3 & 0x3 = 3, so all four views are refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves every value empty, so the row is cleared.
            if (item != null) {
                value1 = item.getAlbum_logo();
                value2 = item.getAlbum_name();
                value3 = item.getAlbum_describe();
                value4 = item.getUpdated_time();
            }
            // Plain loadImage with no fallback drawable, so a null logo URL is left to that
            // adapter to handle.
            bindingAdapter.loadImage(this.mboundView1, value1);
            TextViewBindingAdapter.setText(this.mboundView2, value2);
            TextViewBindingAdapter.setText(this.mboundView3, value3);
            // The update time is shown exactly as the album holds it, with no formatting here. A
            // null value shows empty text.
            TextViewBindingAdapter.setText(this.mboundView4, value4);
        }
    }

    public FavoriteAlbums getItem() {
        return mItem;
    }

    /**
     * Writes the field first and then takes the lock for the flag. The change notice for BR.item
     * and the rebind request come after that.
     */
    public void setItem(FavoriteAlbums Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending from any setter or invalidateAll call until executeBindings resets the flags to
        // 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.item:
                setItem((FavoriteAlbums) variable);
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the flags to 0x2 and discards a pending 0x1, which changes nothing because both
        // bits trigger the same refresh.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
