/*
 * Binds the favorite-music tab layout and drives it from one int, dataSize. The constructor
 * locates the root frame, a text view, an included no-data layout and three views with ids.
 * setDataSize marks bit 0x1 dirty and requests a rebind, while invalidateAll marks bit 0x2 and
 * also invalidates the included binding. executeBindings then clears the flags under the lock,
 * passes dataSize to the include, and hides the text when the count is zero. On a full refresh it
 * also gives the include a fixed no-data message. Instances come from the static inflate and bind
 * methods, which reject any view whose tag does not name this layout.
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
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

public class FragmentTabFavoriteMusicBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  // views
  public final RecyclerView radioFavoriteRecyclerView;
  public final PullToRefreshLayout radioPullToRefreshView;
  public final PullableScrollView radioScrollview;
  private final LayoutNoDataBinding mboundView0;
  private final FrameLayout mboundView01;
  private final TextView mboundView1;
  // variables
  private int mDataSize;
  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2. Bit 0x1
   * means dataSize changed and bit 0x2 means a full refresh.
   */
  private long mDirtyFlags = -1L;

  public FragmentTabFavoriteMusicBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Six slots: 0 is the root, 1 the text view, 2 the included layout registered in sIncludes,
    // and 3 to 5 the views listed in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.mboundView0 = (LayoutNoDataBinding) bindings[2];
    this.mboundView01 = (FrameLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.radioFavoriteRecyclerView = (RecyclerView) bindings[5];
    this.radioPullToRefreshView = (PullToRefreshLayout) bindings[3];
    this.radioScrollview = (PullableScrollView) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped. executeBindings still pushes
        // dataSize, because its 0x3 masks also match bit 0x2.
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
            // The cast unboxes an Integer, so null throws NullPointerException and any other type
            // throws ClassCastException.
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
    // Snapshots and clears the flags under the lock. A setDataSize that arrives during this pass
    // sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int dataSize = mDataSize;
    boolean dataSizeEqualsJavaLangIntegerZeroInt0 = false;
    // 0 equals View.VISIBLE and is kept whenever dataSize is non-zero. For example, dataSize 3
    // leaves the text visible and dataSize 0 makes it GONE.
    int textVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {


            dataSizeEqualsJavaLangIntegerZeroInt0 = (dataSize) == (0);
        if((dirtyFlags & 0x3L) != 0) {
            if(dataSizeEqualsJavaLangIntegerZeroInt0) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // the text is hidden while there is no data
            if (dataSizeEqualsJavaLangIntegerZeroInt0) {
                textVisibility = View.GONE;
            }
    }
    // Runs on either a data change or a full refresh, so after invalidateAll the visibility is
    // reapplied even if dataSize never changed.
    if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setDataSize(dataSize);
            this.mboundView1.setVisibility(textVisibility);
    }
    if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setNoDataText("暂无收藏歌曲");
    }
    // Called every time so that the include applies the values just set on it, or its own pending
    // changes, in this same pass.
    mboundView0.executePendingBindings();
  }
  public static FragmentTabFavoriteMusicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.quarero.tinber.R.layout.fragment_tab_favorite_music, null, false), bindingComponent);
  }
  public static FragmentTabFavoriteMusicBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentTabFavoriteMusicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentTabFavoriteMusicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentTabFavoriteMusicBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view with no tag also fails, since equals on null returns false.
    if (!"layout/fragment_tab_favorite_music_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentTabFavoriteMusicBinding(bindingComponent, view);
  }
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[]{"layout_no_data"},
              new int[]{2},
              new int[]{com.quarero.tinber.R.layout.layout_no_data});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.quarero.tinber.R.id.radio_pull_to_refresh_view, 3);
    sViewsWithIds.put(com.quarero.tinber.R.id.radio_scrollview, 4);
    sViewsWithIds.put(com.quarero.tinber.R.id.radio_favorite_recycler_view, 5);
  }

  public static FragmentTabFavoriteMusicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      return (FragmentTabFavoriteMusicBinding)android.databinding.DataBindingUtil.inflate(inflater,com.quarero.tinber.R.layout.fragment_tab_favorite_music, root, attachToRoot, bindingComponent) ;
    }
}
