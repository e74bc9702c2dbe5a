/*
 * Binds one row of the recycle_search_whole layout to a SearchListItem. setSearch stores the item,
 * sets dirty bit 0x1 and schedules a rebind. executeBindings then writes the item's name and
 * stringContent into three title and content TextView pairs. It also writes the album name, logo
 * and description of the first three SearchItem entries in the item's list into three groups of
 * views. The two RecyclerViews are only looked up by id and exposed, and this class never fills
 * them. Dirty bits live in mDirtyFlags and are changed only inside synchronized(this).
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class RecycleSearchWholeBinding extends ViewDataBinding {

    /**
     * Shows the logo of list entry 0. The logos of entries 1 and 2 go to mboundView8 and
     * mboundView12.
     */
    public final ImageView ivAlbum;


    public final LinearLayout llSearchAlbum;


    public final LinearLayout llSearchProgram;


    public final LinearLayout llSearchRadio;


    public final RecyclerView recycleProgram;


    public final RecyclerView recycleRadio;


    /**
     * Receives the item's stringContent, as do tvProgramContent and tvRaddioContent.
     */
    public final TextView tvAlbumContent;


    public final TextView tvAlbumName;


    public final TextView tvProgramContent;


    public final TextView tvProgramName;


    public final TextView tvRaddioContent;


    public final TextView tvRadioName;
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the two RecyclerViews are located by id, in slots 22 and 23. Slots 0 to 21 are
        // located through their binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.recycle_radio, 22);
        sViewsWithIds.put(R.id.recycle_program, 23);
    }
    /**
     * Private views filled from the list: 5 and 6 hold the name and description of entry 0, 8 to
     * 10 hold the logo, name and description of entry 1, and 12 to 14 hold the same for entry 2.
     * The FrameLayouts in slots 3, 7 and 11 are only mapped.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView10;
    private final FrameLayout mboundView11;
    private final ImageView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final FrameLayout mboundView3;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final FrameLayout mboundView7;
    private final ImageView mboundView8;
    private final TextView mboundView9;
    /**
     * The item from the last setSearch call. It is read once at the start of each executeBindings
     * pass and may be null.
     */
    private com.quarero.tinber.api.resp.search.SearchListItem mSearch;

    public RecycleSearchWholeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 24 slots: the root, 21 tagged views and the two RecyclerViews found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.ivAlbum = (ImageView) bindings[4];
        this.ivAlbum.setTag(null);
        this.llSearchAlbum = (LinearLayout) bindings[1];
        this.llSearchAlbum.setTag(null);
        this.llSearchProgram = (LinearLayout) bindings[19];
        this.llSearchProgram.setTag(null);
        this.llSearchRadio = (LinearLayout) bindings[16];
        this.llSearchRadio.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // No setTag call here, because these two views were found by id rather than by tag.
        this.recycleProgram = (RecyclerView) bindings[23];
        this.recycleRadio = (RecyclerView) bindings[22];
        this.tvAlbumContent = (TextView) bindings[15];
        this.tvAlbumContent.setTag(null);
        this.tvAlbumName = (TextView) bindings[2];
        this.tvAlbumName.setTag(null);
        this.tvProgramContent = (TextView) bindings[21];
        this.tvProgramContent.setTag(null);
        this.tvProgramName = (TextView) bindings[20];
        this.tvProgramName.setTag(null);
        this.tvRaddioContent = (TextView) bindings[18];
        this.tvRaddioContent.setTag(null);
        this.tvRadioName = (TextView) bindings[17];
        this.tvRadioName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale, while bit 0x1, set by setSearch, marks a new
                // item. executeBindings reacts to either one through the mask 0x3.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // BR.search is the only id handled. An object of another type fails the cast with a
            // ClassCastException, and any other id returns false.
            switch(variableId) {
                case BR.search :
                    setSearch((com.quarero.tinber.api.resp.search.SearchListItem) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setSearch(com.quarero.tinber.api.resp.search.SearchListItem Search) {
        // Example: calling setSearch before the first executeBindings ORs 0x1 into the
        // constructor's 0x2, which gives 0x3. Both bits are cleared together in the next pass.
        this.mSearch = Search;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property BR.search before scheduling the rebind that applies the new
        // item.
        notifyPropertyChanged(BR.search);
        super.requestRebind();
    }
    public com.quarero.tinber.api.resp.search.SearchListItem getSearch() {
        return mSearch;
    }

    public static RecycleSearchWholeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleSearchWholeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RecycleSearchWholeBinding) DataBindingUtil.inflate(inflater, R.layout.recycle_search_whole, root, attachToRoot, bindingComponent);
    }
    public static RecycleSearchWholeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleSearchWholeBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recycle_search_whole, null, false), bindingComponent);
    }
    public static RecycleSearchWholeBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleSearchWholeBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag. A root already bound here has a null tag
        // and is refused.
        if (!"layout/recycle_search_whole_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleSearchWholeBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock. A setSearch on another thread after this point
            // sets 0x1 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a missing item, list or entry passes null to the view
        // setters instead of leaving earlier values computed.
        java.util.ArrayList<com.quarero.tinber.api.resp.search.SearchItem> searchList = null;
        java.lang.String searchStringContent = null;
        com.quarero.tinber.api.resp.search.SearchItem recArrayListItem1 = null;
        com.quarero.tinber.api.resp.search.SearchItem recArrayListItem0 = null;
        com.quarero.tinber.api.resp.search.SearchItem recArrayListItem2 = null;
        java.lang.String recArrayListItem1AlbumName = null;
        java.lang.String recArrayListItem1AlbumLogo = null;
        java.lang.String recArrayListItem2AlbumDescribe = null;
        java.lang.String recArrayListItem0AlbumName = null;
        java.lang.String searchName = null;
        java.lang.String recArrayListItem2AlbumLogo = null;
        java.lang.String recArrayListItem1AlbumDescribe = null;
        com.quarero.tinber.api.resp.search.SearchListItem search = mSearch;
        java.lang.String recArrayListItem2AlbumName = null;
        java.lang.String recArrayListItem0AlbumDescribe = null;
        java.lang.String recArrayListItem0AlbumLogo = null;

        // Either dirty bit triggers a full re-read of the item. Individual properties are not
        // tracked.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, its name, stringContent and list all stay null, and every view
                // below receives null.
                if (search != null) {
                    // read search.stringContent
                    searchStringContent = search.getStringContent();
                    // read search.list
                    searchList = search.getList();
                    // read search.name
                    searchName = search.getName();
                }


                if (searchList != null) {
                    // read getFromList(searchList, 1)
                    recArrayListItem1 = getFromList(searchList, 1);
                    // read getFromList(searchList, 0)
                    recArrayListItem0 = getFromList(searchList, 0);
                    // read getFromList(searchList, 2)
                    recArrayListItem2 = getFromList(searchList, 2);
                }


                // A null entry skips its getters, so all three of its strings stay null.
                if (recArrayListItem1 != null) {
                    // read recArrayListItem1.albumName
                    recArrayListItem1AlbumName = recArrayListItem1.getAlbum_name();
                    // read recArrayListItem1.albumLogo
                    recArrayListItem1AlbumLogo = recArrayListItem1.getAlbum_logo();
                    // read recArrayListItem1.albumDescribe
                    recArrayListItem1AlbumDescribe = recArrayListItem1.getAlbum_describe();
                }

                if (recArrayListItem0 != null) {
                    // read recArrayListItem0.albumName
                    recArrayListItem0AlbumName = recArrayListItem0.getAlbum_name();
                    // read recArrayListItem0.albumLogo
                    recArrayListItem0AlbumLogo = recArrayListItem0.getAlbum_logo();
                    // read recArrayListItem0.albumDescribe
                    recArrayListItem0AlbumDescribe = recArrayListItem0.getAlbum_describe();
                }

                if (recArrayListItem2 != null) {
                    // read recArrayListItem2.albumName
                    recArrayListItem2AlbumName = recArrayListItem2.getAlbum_name();
                    // read recArrayListItem2.albumLogo
                    recArrayListItem2AlbumLogo = recArrayListItem2.getAlbum_logo();
                    // read recArrayListItem2.albumDescribe
                    recArrayListItem2AlbumDescribe = recArrayListItem2.getAlbum_describe();
                }
        }
        // All writes come after all reads. A pass with neither bit set, such as a repeated rebind
        // with nothing changed, touches no view.
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage gets the logo string of entry 0. The same call is used for the logos of
            // entries 1 and 2 below.
            com.quarero.tinber.base.dataBinding.bindingAdapter.loadImage(this.ivAlbum, recArrayListItem0AlbumLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, recArrayListItem1AlbumDescribe);
            com.quarero.tinber.base.dataBinding.bindingAdapter.loadImage(this.mboundView12, recArrayListItem2AlbumLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, recArrayListItem2AlbumName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, recArrayListItem2AlbumDescribe);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, recArrayListItem0AlbumName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, recArrayListItem0AlbumDescribe);
            com.quarero.tinber.base.dataBinding.bindingAdapter.loadImage(this.mboundView8, recArrayListItem1AlbumLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, recArrayListItem1AlbumName);
            // The same name and stringContent are written into all three header pairs (album,
            // program and radio).
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlbumContent, searchStringContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlbumName, searchName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgramContent, searchStringContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgramName, searchName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRaddioContent, searchStringContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRadioName, searchName);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // mSearch is not observed, so changes made inside the item appear only after setSearch or
        // invalidateAll is called again.
        return false;
    }
}
