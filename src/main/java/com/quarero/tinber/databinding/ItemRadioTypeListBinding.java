/*
 * Binds one RadioByType to a category row: the album logo, a recommend badge, a category tip, a
 * play amount and the album name as title. setRadioByType or setVariable stores the data and marks
 * a dirty bit under the object's lock. The executeBindings pass then computes texts and
 * visibilities and writes all of them at once. Static inflate and bind create the object after
 * checking the root view's tag.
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

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.program.RadioByType;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class ItemRadioTypeListBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * album_logo_layout has an id but no binding expression, so it takes slot 6, the last of the 7
   * slots that mapBindings fills.
   */
  private static final SparseIntArray sViewsWithIds;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.album_logo_layout, 6);
  }
  
  // views
  public final android.widget.FrameLayout albumLogoLayout;
  private final android.widget.LinearLayout mboundView0;
  private final com.quarero.tinber.view.SquareImageView mboundView1;
  private final android.widget.ImageView mboundView2;
  private final android.widget.TextView mboundView4;
  private final android.widget.TextView mboundView5;
  public final android.widget.TextView tvCategoryTitle;
  // variables
  private RadioByType mRadioByType;

  public ItemRadioTypeListBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Slots 0 to 5 come from binding tags and slot 6 comes from its id; slot 3 is tvCategoryTitle,
    // which stays public with albumLogoLayout while the other bound views are private.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.albumLogoLayout = (android.widget.FrameLayout) bindings[6];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Binding tags are cleared on the tag-found views once mapped; albumLogoLayout is found by id
    // and keeps its tag.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.quarero.tinber.view.SquareImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvCategoryTitle = (android.widget.TextView) bindings[3];
    this.tvCategoryTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x1 means a new RadioByType and bit 0x2 means a full invalidation; the constructor's
   * invalidateAll replaces the initial -1 with 0x2 before any pass runs.
   */
  private long mDirtyFlags = -1L;
  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      // BR.radioByType is this variable's id and must match the id notified in setRadioByType.
      case BR.radioByType :
        setRadioByType((RadioByType) variable);
        return true;
    }
    return false;
  }

  /**
   * Sets the variable.
   *
   * @param RadioByType attached variable object
   */
  public void setRadioByType(RadioByType RadioByType) {
    this.mRadioByType = RadioByType;
    // Only the flag update is locked, which pairs with the locked read-and-clear in
    // executeBindings, so a change made mid-pass still leaves its bit for the next one.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.radioByType);
    super.requestRebind();
  }

  /**
   * Gets the variable.
   *
   * @return the most recent value set via #setVariable(int, Object)
   * for the provided {@code variableId}. You must know the BR key
   * to query for the correct variable.
   */
  public RadioByType getRadioByType() {
    return mRadioByType;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and zeroing the flags together keeps a concurrent setter call from being
        // swallowed by the pass in progress.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String data_categoryTip = null;
    java.lang.String data_appPlayAmount = null;
    java.lang.String data_albumLogo = null;
    int data_categoryTipLength = 0;
    int dataCategoryTipVisibility = 0;
    com.quarero.tinber.api.resp.program.RadioByType radioByType = mRadioByType;
    java.lang.String data_categoryTitle = null;
    boolean data_cacheAlbumRecommend = false;
    int dataCacheAlbumRecommendAndroidViewVISIBLEAndroidViewGONE = 0;

    // Either bit recomputes all values; a null RadioByType leaves every string null, recommend
    // false and tip length 0.
    if ((dirtyFlags & 0x3L) != 0) {


      if (radioByType != null) {
        // read data.category_tip
        data_categoryTip = radioByType.getCategory_tip();
        // read data.app_play_amount
        data_appPlayAmount = radioByType.getApp_play_amount();
        // read data.album_logo
        data_albumLogo = radioByType.getAlbum_logo();
        // read data.album_name
        data_categoryTitle = radioByType.getAlbum_name();
        data_cacheAlbumRecommend = radioByType.isAlbum_recommend();
      }
    if((dirtyFlags & 0x3L) != 0) {
      if(data_cacheAlbumRecommend) {
            dirtyFlags |= 0x20L;
      }
      else {
            dirtyFlags |= 0x10L;
      }
    }
        // read data.categoryTip.length()
        if(data_categoryTip!=null) { data_categoryTipLength = data_categoryTip.length();}


        // read (data.cacheAlbumRecommend) ? View.VISIBLE : View.GONE
        dataCacheAlbumRecommendAndroidViewVISIBLEAndroidViewGONE = data_cacheAlbumRecommend ? android.view.View.VISIBLE : android.view.View.GONE;
        // read (data.categoryTip.length() == 0)
        boolean dataCategoryTipEmpty = (data_categoryTipLength == 0);
    if((dirtyFlags & 0x3L) != 0) {
      if(dataCategoryTipEmpty){
            dirtyFlags |= 0x8L;
      }
      else{
            dirtyFlags |= 0x4L;
      }
    }
        // read ((data.categoryTip.length() == 0)) ? View.INVISIBLE : View.VISIBLE
        dataCategoryTipVisibility = dataCategoryTipEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The square image view gets album_logo through the project's loadImage adapter, with null
      // when there is no data.
      bindingAdapter.loadImage(this.mboundView1, data_albumLogo);
      this.mboundView2.setVisibility(dataCacheAlbumRecommendAndroidViewVISIBLEAndroidViewGONE);
      TextViewBindingAdapter.setText(this.mboundView4, data_categoryTip);
      this.mboundView4.setVisibility(dataCategoryTipVisibility);
      // app_play_amount is shown exactly as received, with no formatting.
      TextViewBindingAdapter.setText(this.mboundView5, data_appPlayAmount);
      TextViewBindingAdapter.setText(this.tvCategoryTitle, data_categoryTitle);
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
  public static ItemRadioTypeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemRadioTypeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemRadioTypeListBinding)DataBindingUtil.inflate(inflater, R.layout.item_radio_type_list, root, attachToRoot, bindingComponent);
  }
  public static ItemRadioTypeListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemRadioTypeListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_radio_type_list, null, false), bindingComponent);
  }
  public static ItemRadioTypeListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemRadioTypeListBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only this layout's root carries this tag; any other view throws before a binding is attached
    // to it.
    if (!"layout/item_radio_type_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemRadioTypeListBinding(bindingComponent, view);
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered (count 0 in the constructor), no field change is ever
    // handled.
    return false;
  }
}
