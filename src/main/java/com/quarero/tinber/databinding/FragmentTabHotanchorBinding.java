/*
 * Binds the hot-anchor tab layout, a root linear layout whose frame child holds an included
 * search-no layout, alongside views with ids for pull-to-refresh, scrolling and an album list. It
 * drives the include from one int, searchNo. setSearchNo sets bit 0x1 and requests a rebind, while
 * invalidateAll sets the flags to 0x2 and invalidates the include. executeBindings clears the
 * flags under the lock and passes searchNo to the include on either bit. On bit 0x2 only, it also
 * loads the include's no-data text from a string resource. Static inflate and bind overloads build
 * instances after checking that the view's tag names this layout.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

public class FragmentTabHotanchorBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  // views
  public final RecyclerView listAlbum;
  public final PullToRefreshLayout radioPullToRefreshView;
  public final PullableScrollView radioScrollview;
  private final LinearLayout mboundView0;
  private final FrameLayout mboundView1;
  private final LayoutSearchNoBinding mboundView11;
  // variables
  private int mSearchNo;
  /**
   * Bit 0x1 marks a searchNo change and bit 0x2 a full refresh. The all-ones start value is
   * replaced by 0x2 in the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentTabHotanchorBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Six slots: 0 is the root linear layout, 1 the frame, 2 the include that sIncludes places
    // inside the frame, and 3 to 5 the views with ids.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.listAlbum = (RecyclerView) bindings[5];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the binding tag that mapBindings read. setRootTag below then records this binding on
    // the root view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (LayoutSearchNoBinding) bindings[2];
    this.radioPullToRefreshView = (PullToRefreshLayout) bindings[3];
    this.radioScrollview = (PullableScrollView) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, yet searchNo is still pushed on the next pass because the 0x3
        // mask covers bit 0x2.
        mDirtyFlags = 0x2L;
    }
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding has any dirty bit or the included binding still has changes to
    // apply.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
        case BR.searchNo :
            // This binding answers only to id BR.searchNo. A null value fails on unboxing, and other ids
            // return false.
            setSearchNo((int) variable);
            break;
        default :
            variableSet = false;
            break;
    }
    return variableSet;
  }

    public void setSearchNo(int SearchNo) {
        this.mSearchNo = SearchNo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchNo);
        super.requestRebind();
    }
    public int getSearchNo() {
        return mSearchNo;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock makes a setSearchNo during this pass set a new bit for a
    // later pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int searchNo = mSearchNo;
    if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView11.setSearchNo(searchNo);
    }
    if ((dirtyFlags & 0x2L) != 0) {

            // The text is read from resources through the root view, so it follows the current
            // configuration, and it is refreshed only on a full invalidate.
            this.mboundView11.setNoDataText(getRoot().getResources().getString(com.quarero.tinber.R.string.search_live_anchor_nothing));
    }
    // Always called, so the include's new searchNo, its text and any pending changes of its own
    // reach its views in this pass.
    mboundView11.executePendingBindings();
  }
  public static FragmentTabHotanchorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.quarero.tinber.R.layout.fragment_tab_hotanchor, null, false), bindingComponent);
  }
  public static FragmentTabHotanchorBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentTabHotanchorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentTabHotanchorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentTabHotanchorBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view with no tag is rejected too, since equals(null) is false.
    if (!"layout/fragment_tab_hotanchor_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentTabHotanchorBinding(bindingComponent, view);
  }
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, new String[]{"layout_search_no"},
              new int[]{2},
              new int[]{com.quarero.tinber.R.layout.layout_search_no});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.quarero.tinber.R.id.radio_pull_to_refresh_view, 3);
    sViewsWithIds.put(com.quarero.tinber.R.id.radio_scrollview, 4);
    sViewsWithIds.put(com.quarero.tinber.R.id.list_album, 5);
  }

  public static FragmentTabHotanchorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      return (FragmentTabHotanchorBinding)android.databinding.DataBindingUtil.inflate(inflater,com.quarero.tinber.R.layout.fragment_tab_hotanchor, root, attachToRoot, bindingComponent) ;
    }
}
