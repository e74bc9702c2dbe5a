/*
 * Binds a FirstPage entry to a quick-entry cell that has a round icon and a title. setFirstPage
 * and invalidateAll mark dirty bits and request a rebind. executeBindings copies and clears those
 * bits under the lock, reads the title and icon, passes the icon to bindingAdapter.loadRoundImage
 * along with a drawable, and sets the title on the TextView. The icon and title views are public
 * fields, so callers can reach them directly. The static inflate and bind methods build the
 * binding and throw for a root without this layout's tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.bean.first_page.FirstPage;

public class ItemQuickEntryBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id, so all three views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    public final ImageView ivRadioRecommend;
    private final RelativeLayout rootLayout;
    public final TextView tvPersonItem;
    // variables
    private FirstPage mFirstPage;

    /**
     * Bit 0x1 marks a new FirstPage and bit 0x2 marks a full invalidation. The flags start at all
     * ones until the constructor's invalidateAll sets them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemQuickEntryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Slot 1 holds the icon and slot 2 the title, after the root at slot 0 of the three-slot
        // array.
        this.ivRadioRecommend = (ImageView) bindings[1];
        this.ivRadioRecommend.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPersonItem = (TextView) bindings[2];
        this.tvPersonItem.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the icon loader runs with a null URL even if no entry is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.firstPage == variableId) {
            setFirstPage((FirstPage) variable);
        }
        else {
            // Any id other than firstPage returns false, so the caller knows this layout does not
            // use it.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFirstPage(FirstPage FirstPage) {
        this.mFirstPage = FirstPage;
        // The bit is raised under the lock that executeBindings uses to copy and clear the flags,
        // so a set during a bind pass survives to the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.firstPage);
        super.requestRebind();
    }
    public FirstPage getFirstPage() {
        return mFirstPage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        FirstPage firstPage = mFirstPage;
        String title = null;
        String icon = null;

        // Mask 0x3 joins the item bit and the invalidate bit. A null item leaves both strings
        // null, so the loader gets a null URL and the title is set from null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (firstPage != null) {
                // read firstPage.title
                title = firstPage.getTitle();
                // read firstPage.icon
                icon = firstPage.getIcon();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The circular_radio_bg drawable and the flag true are passed to loadRoundImage
            // together with the icon URL.
            bindingAdapter.loadRoundImage(this.ivRadioRecommend, icon, getDrawableFromResource(R.drawable.circular_radio_bg), true);
            TextViewBindingAdapter.setText(this.tvPersonItem, title);
        }
    }

    public static ItemQuickEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuickEntryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind for its tag check.
        return bind(inflater.inflate(R.layout.item_quick_entry, null, false), bindingComponent);
    }

    public static ItemQuickEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuickEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_quick_entry, root, attachToRoot,
                bindingComponent);
    }

    public static ItemQuickEntryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuickEntryBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // A root without this exact layout tag, or with no tag, throws a RuntimeException before
        // any binding is made.
        if (!"layout/item_quick_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQuickEntryBinding(bindingComponent, view);
    }
}
