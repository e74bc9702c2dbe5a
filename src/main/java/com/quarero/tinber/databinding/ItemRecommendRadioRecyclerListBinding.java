/*
 * Binds one RadioInfoFour to a recommendation card: the radio image, the radio name, and the
 * programme name prefixed with the in_live string. The card also gets a background color that is
 * refreshed only on full invalidation. setRadioInfoFour or setVariable stores the data and marks
 * bit 0x1 under the lock. executeBindings writes the image and texts when either bit is set, but
 * sets the background only when bit 0x2 is set. Static inflate and bind build the object after a
 * root-tag check.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.radio.RadioInfoFour;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.utils.BgSelectUtil;

public class ItemRecommendRadioRecyclerListBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  
  static {
    sViewsWithIds = new SparseIntArray();
    // layout_iv has an id but no binding expression, so it fills slot 4 of the 5 slots passed to
    // mapBindings.
    sViewsWithIds.put(R.id.layout_iv, 4);
  }
  
  // views
  public final android.widget.ImageView ivMusicRadio;
  public final android.widget.FrameLayout layoutIv;
  public final android.widget.RelativeLayout parenRelBackground;
  public final android.widget.TextView programNameTv;
  public final android.widget.TextView radioNameTv;
  // variables
  private RadioInfoFour mRadioInfoFour;

  public ItemRecommendRadioRecyclerListBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Slots 0 to 3 are found through binding tags and slot 4 by id, so only the four tag-found
    // views get their tags cleared.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.ivMusicRadio = (android.widget.ImageView) bindings[1];
    this.ivMusicRadio.setTag(null);
    this.layoutIv = (android.widget.FrameLayout) bindings[4];
    this.parenRelBackground = (android.widget.RelativeLayout) bindings[0];
    this.parenRelBackground.setTag(null);
    this.programNameTv = (android.widget.TextView) bindings[3];
    this.programNameTv.setTag(null);
    this.radioNameTv = (android.widget.TextView) bindings[2];
    this.radioNameTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x1 marks new data and bit 0x2 marks a full invalidation; the -1 is overwritten by the
   * constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;
  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      // BR.radioInfoFour must match the id notified in setRadioInfoFour.
      case BR.radioInfoFour :
        setRadioInfoFour((RadioInfoFour) variable);
        return true;
    }
    return false;
  }

  /**
   * Sets the variable.
   *
   * @param RadioInfoFour attached variable object
   */
  public void setRadioInfoFour(RadioInfoFour RadioInfoFour) {
    this.mRadioInfoFour = RadioInfoFour;
    synchronized(this) {
        // The flag is set under the same lock that executeBindings uses to read and clear it, so
        // the change is picked up by this pass or the next.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.radioInfoFour);
    super.requestRebind();
  }

  /**
   * Gets the variable.
   *
   * @return the most recent value set via #setVariable(int, Object)
   * for the provided {@code variableId}. You must know the BR key
   * to query for the correct variable.
   */
  public RadioInfoFour getRadioInfoFour() {
    return mRadioInfoFour;
  }

  @Override
  protected void executeBindings() {
    // The URL is declared ahead of the flag read and stays null when the data is null or neither
    // bit is set.
    java.lang.String dataRadioImgUrl = null;
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.quarero.tinber.api.resp.radio.RadioInfoFour data = mRadioInfoFour;
    java.lang.String dataProgramNameMGetResourcesMReString;
    java.lang.String dataRadioName;

    if ((dirtyFlags & 0x3L) != 0) {
      java.lang.String dataProgramName;
      if (data != null) {
        // read data.program_name
        dataProgramName = data.getProgram_name();
        // read data.radio_name
        dataRadioName = data.getRadio_name();
        // read data.radio_img_url
        dataRadioImgUrl = data.getRadio_img_url();
      } else {
        dataRadioName = null;
        dataProgramName = null;
      }
      // read (@string/in_live) + (data.program_name)
      dataProgramNameMGetResourcesMReString = getRoot().getResources().getString(R.string.in_live) + dataProgramName;
    } else {
      dataRadioName = null;
      dataProgramNameMGetResourcesMReString = null;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      bindingAdapter.loadImage(this.ivMusicRadio, dataRadioImgUrl);
      TextViewBindingAdapter.setText(this.programNameTv, dataProgramNameMGetResourcesMReString);
      TextViewBindingAdapter.setText(this.radioNameTv, dataRadioName);
    }
    // Bit 0x2 comes only from invalidateAll, and setRadioInfoFour sets only 0x1. A recycled card
    // therefore keeps its background when its data changes, and gets a new color only at
    // construction or on an explicit invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {
      // The int color from BgSelectUtil.getRundomBgSource is wrapped in a ColorDrawable by
      // Converters before it is set as the background.
      ViewBindingAdapter.setBackground(this.parenRelBackground, Converters.convertColorToDrawable(BgSelectUtil.getRundomBgSource()));
    }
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
  public static ItemRecommendRadioRecyclerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemRecommendRadioRecyclerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemRecommendRadioRecyclerListBinding)DataBindingUtil.inflate(inflater, R.layout.item_recommend_radio_recycler_list, root, attachToRoot, bindingComponent);
  }
  public static ItemRecommendRadioRecyclerListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemRecommendRadioRecyclerListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_recommend_radio_recycler_list, null, false), bindingComponent);
  }
  public static ItemRecommendRadioRecyclerListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemRecommendRadioRecyclerListBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only the root of this layout carries this tag, so a foreign view is refused before
    // construction.
    if (!"layout/item_recommend_radio_recycler_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemRecommendRadioRecyclerListBinding(bindingComponent, view);
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes are never reported.
    return false;
  }
}
