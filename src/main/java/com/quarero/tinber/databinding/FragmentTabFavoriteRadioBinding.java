/*
 * Binds the favorite-radio tab layout, a root frame holding an included no-data layout and three
 * views with ids, and feeds it one int, dataSize. setDataSize flags bit 0x1 and asks for a rebind,
 * while invalidateAll resets the flags to 0x2 and invalidates the include too. On the next
 * executeBindings the flags are taken and cleared under the lock. dataSize is passed to the
 * include on any change, and the include's fixed empty-state text is set only on a full refresh.
 * The static inflate and bind entry points build instances and refuse views whose tag is not this
 * layout's.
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

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

public class FragmentTabFavoriteRadioBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  // views
  public final RecyclerView radioFavoriteRecyclerView;
  public final PullToRefreshLayout radioPullToRefreshView;
  public final PullableScrollView radioScrollview;
  private final LayoutNoDataBinding mboundView0;
  private final FrameLayout mboundView01;
  // variables
  private int mDataSize;
  /**
   * Bit 0x1 marks a dataSize change and bit 0x2 a full refresh. The initial all-ones value is
   * replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentTabFavoriteRadioBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Five slots: 0 is the root frame, 1 the include placed under it by sIncludes, and 2 to 4 the
    // views mapped in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.mboundView0 = (LayoutNoDataBinding) bindings[1];
    this.mboundView01 = (FrameLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.radioFavoriteRecyclerView = (RecyclerView) bindings[4];
    this.radioPullToRefreshView = (PullToRefreshLayout) bindings[2];
    this.radioScrollview = (PullableScrollView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment, but the 0x3 mask in executeBindings still matches 0x2, so dataSize
        // is re-sent after a full refresh.
        mDirtyFlags = 0x2L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
        case BR.dataSize :
            // Unboxing cast: a null argument throws NullPointerException and a non-Integer throws
            // ClassCastException.
            setDataSize((int) variable);
            break;
        default :
            variableSet = false;
            break;
    }
    return variableSet;
  }

    public void setDataSize(int DataSize) {
        this.mDataSize = DataSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
    // Reading and zeroing the flags together under the lock means a concurrent setDataSize sets a
    // new bit for the next pass instead of being cleared unseen.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int dataSize = mDataSize;
    if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setDataSize(dataSize);
    }
    // Bit 0x2 is set only by invalidateAll, so the text is written once per full refresh and not
    // on each count change.
    if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setNoDataText("暂无收藏电台");
    }
    // Always run, so that what was just set on the include, or anything it had pending, reaches
    // its views in this pass.
    mboundView0.executePendingBindings();
  }
  public static FragmentTabFavoriteRadioBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.quarero.tinber.R.layout.fragment_tab_favorite_radio, null, false), bindingComponent);
  }
  public static FragmentTabFavoriteRadioBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentTabFavoriteRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentTabFavoriteRadioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentTabFavoriteRadioBinding bind(View view, DataBindingComponent bindingComponent) {
    // A null tag also throws, because equals(null) is false.
    if (!"layout/fragment_tab_favorite_radio_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentTabFavoriteRadioBinding(bindingComponent, view);
  }
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[]{"layout_no_data"},
              new int[]{1},
              new int[]{com.quarero.tinber.R.layout.layout_no_data});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.quarero.tinber.R.id.radio_pull_to_refresh_view, 2);
    sViewsWithIds.put(com.quarero.tinber.R.id.radio_scrollview, 3);
    sViewsWithIds.put(com.quarero.tinber.R.id.radio_favorite_recycler_view, 4);
  }

  public static FragmentTabFavoriteRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      return (FragmentTabFavoriteRadioBinding)android.databinding.DataBindingUtil.inflate(inflater,com.quarero.tinber.R.layout.fragment_tab_favorite_radio, root, attachToRoot, bindingComponent) ;
    }
}
