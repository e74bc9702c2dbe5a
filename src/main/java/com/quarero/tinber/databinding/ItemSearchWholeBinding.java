/*
 * Binds a search group layout to a SearchListItem, writing its name and string content into two
 * text views. It also exposes a list view and a title layout for callers to fill. setSearch or
 * setVariable stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings snapshots and clears those bits under the lock and, when either is set,
 * reads the item and updates both texts.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.search.SearchListItem;
import com.quarero.tinber.ui.view.IncreaseListView;

public class ItemSearchWholeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title layout and list view are looked up by id in slots 3 and 4. The root and the
        // two text views take slots 0 to 2.
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.list_search, 4);
    }

    public final IncreaseListView listSearch;
    public final LinearLayout llSearchWhole;
    public final LinearLayout llTitle;
    public final TextView tvSearchContent;
    public final TextView tvSearchName;
    private SearchListItem mSearch;

    public ItemSearchWholeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are five slots in all. The view at slot 4 is cast to IncreaseListView, so the
        // layout must use that type for list_search.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.listSearch = (IncreaseListView) bindings[4];
        this.llSearchWhole = (LinearLayout) bindings[0];
        // Tags are cleared only on views located without an id entry. llTitle and listSearch keep
        // theirs.
        this.llSearchWhole.setTag(null);
        this.llTitle = (LinearLayout) bindings[3];
        this.tvSearchContent = (TextView) bindings[2];
        this.tvSearchContent.setTag(null);
        this.tvSearchName = (TextView) bindings[1];
        this.tvSearchName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes both texts, as null if no item has been set yet.
        invalidateAll();
    }

    public static ItemSearchWholeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchWholeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries the item_search_whole layout tag. A null tag fails too.
        if (!"layout/item_search_whole_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchWholeBinding(bindingComponent, view);
    }

    public static ItemSearchWholeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchWholeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_search_whole, null, false), bindingComponent);
    }

    public static ItemSearchWholeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchWholeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, builds the binding and attaches it to root when
        // asked.
        return (ItemSearchWholeBinding) DataBindingUtil.inflate(inflater, R.layout.item_search_whole,
                root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed under the lock, so a bit set by a concurrent setter
            // after this stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchName = null;
        java.lang.String searchContent = null;
        SearchListItem search = mSearch;

        // Example: invalidateAll alone leaves the flags at 0x2, 0x2 & 0x3 = 2, so the item is read
        // if present.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both strings null, which then blanks the name and content
                // views.
                if (search != null) {
                    searchContent = search.getStringContent();
                    searchName = search.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvSearchContent, searchContent);
            TextViewBindingAdapter.setText(this.tvSearchName, searchName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites all pending bits with 0x2 rather than adding to them. 0x2 still falls
                // inside the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setSearch or invalidateAll call until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.search:
                // A value that is not a SearchListItem throws ClassCastException here.
                setSearch((SearchListItem) variable);
                break;
            default:
                // Any id but BR.search returns false.
                variableSet = false;
        }
        return variableSet;
    }

    public void setSearch(SearchListItem Search) {
        // Only the reference is kept. Edits inside the item show up only after another setSearch
        // or invalidateAll, since onFieldChange observes nothing.
        this.mSearch = Search;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's listeners of the search property before scheduling the rebind.
        notifyPropertyChanged(BR.search);
        super.requestRebind();
    }

    public SearchListItem getSearch() {
        return mSearch;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observed fields, so no change can arrive and false is
        // returned.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
