/*
 * Binds the favorite-voice tab layout: a root frame with an included no-data layout, a
 * pull-to-refresh container, a scroll view and a recycler view. Its only variable is dataSize.
 * setDataSize marks bit 0x1 and requests a rebind, while invalidateAll sets the flags to 0x2 and
 * invalidates the include. executeBindings takes and clears the flags under the lock and passes
 * dataSize to the include whenever either bit is set. It also sets the include's fixed no-data
 * message, but only for bit 0x2. Static inflate and bind overloads create instances and throw when
 * the view's tag is not this layout's.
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

public class FragmentTabFavoriteVoiceBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  // views
  public final PullToRefreshLayout radioPullToRefreshView;
  public final PullableScrollView radioScrollview;
  public final RecyclerView radioVoiceRecyclerView;
  private final LayoutNoDataBinding mboundView0;
  private final FrameLayout mboundView01;
  // variables
  private int mDataSize;
  /**
   * Holds bit 0x1 for a dataSize change and bit 0x2 for a full refresh. The starting all-ones
   * value is overwritten by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentTabFavoriteVoiceBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Slot 0 is the root frame, slot 1 the include declared in sIncludes, and slots 2 to 4 come
    // from the ids in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.mboundView0 = (LayoutNoDataBinding) bindings[1];
    this.mboundView01 = (FrameLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.radioPullToRefreshView = (PullToRefreshLayout) bindings[2];
    this.radioScrollview = (PullableScrollView) bindings[3];
    this.radioVoiceRecyclerView = (RecyclerView) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending 0x1, which is harmless because executeBindings forwards dataSize
        // whenever bit 0x2 is set as well.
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
            // Unboxes the argument: null gives NullPointerException and a value of another type
            // gives ClassCastException.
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
    // Taking and clearing the flags in one locked step lets a setDataSize during this pass
    // schedule another pass rather than have its bit wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int dataSize = mDataSize;
    if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setDataSize(dataSize);
    }
    // Only a full refresh rewrites this text. A count change alone leaves it as it was.
    if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setNoDataText("您还没有收藏的声音哦");
    }
    // Unconditional, so the values pushed above and any changes already pending in the include are
    // applied now.
    mboundView0.executePendingBindings();
  }
  public static FragmentTabFavoriteVoiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.quarero.tinber.R.layout.fragment_tab_favorite_voice, null, false), bindingComponent);
  }
  public static FragmentTabFavoriteVoiceBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentTabFavoriteVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentTabFavoriteVoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentTabFavoriteVoiceBinding bind(View view, DataBindingComponent bindingComponent) {
    // A tagless view throws as well, as equals(null) returns false.
    if (!"layout/fragment_tab_favorite_voice_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentTabFavoriteVoiceBinding(bindingComponent, view);
  }
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[]{"layout_no_data"},
              new int[]{1},
              new int[]{com.quarero.tinber.R.layout.layout_no_data});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.quarero.tinber.R.id.radio_pull_to_refresh_view, 2);
    sViewsWithIds.put(com.quarero.tinber.R.id.radio_scrollview, 3);
    sViewsWithIds.put(com.quarero.tinber.R.id.radio_voice_recycler_view, 4);
  }

  public static FragmentTabFavoriteVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      return (FragmentTabFavoriteVoiceBinding)android.databinding.DataBindingUtil.inflate(inflater,com.quarero.tinber.R.layout.fragment_tab_favorite_voice, root, attachToRoot, bindingComponent) ;
    }
}
