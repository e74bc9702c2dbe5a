/*
 * Binds one RadioInfoFour to a list row: a round cover image, the radio name, the programme text,
 * an event tip, and the audience shown in units of ten thousand with one truncated decimal. A
 * caller inflates or binds the row, then hands over the data through setRadioInfoFour or
 * setVariable. Both record a dirty bit under the object's lock and ask for a rebind. The later
 * executeBindings pass takes those bits, reads the data once, and writes every view. Static
 * inflate and bind build the object, and bind first checks the root view's tag.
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
import com.quarero.tinber.api.resp.radio.RadioInfoFour;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class ItemRadioRecyclerListBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views with an id but no binding expression are listed here with their slot in the bindings
   * array (layout_iv at 6, view_line at 7), so mapBindings can fill them by id; the size of 8
   * passed in the constructor must cover these slots.
   */
  private static final SparseIntArray sViewsWithIds;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_iv, 6);
    sViewsWithIds.put(R.id.view_line, 7);
  }
  
  // views
  private final android.widget.LinearLayout mboundView0;
  // variables
  private RadioInfoFour mRadioInfoFour;

  public ItemRadioRecyclerListBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // mapBindings walks the inflated tree once and returns the views indexed by slot: slots 0 to 5
    // are found through their binding tags, 6 and 7 through sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.itemRadioImageIv = (android.widget.ImageView) bindings[1];
    // Each tag-found view has its binding tag cleared once it is mapped; layoutIv and viewLine are
    // found by id, so their tags are left as they are.
    this.itemRadioImageIv.setTag(null);
    this.itemRadioNameIv = (android.widget.TextView) bindings[2];
    this.itemRadioNameIv.setTag(null);
    this.itemRadioNumberIv = (android.widget.TextView) bindings[5];
    this.itemRadioNumberIv.setTag(null);
    this.itemRadioShark = (android.widget.TextView) bindings[3];
    this.itemRadioShark.setTag(null);
    this.itemRadioStateIv = (android.widget.TextView) bindings[4];
    this.itemRadioStateIv.setTag(null);
    this.layoutIv = (android.widget.FrameLayout) bindings[6];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.viewLine = (android.view.View) bindings[7];
    setRootTag(root);
    // Setting bit 0x2 here makes the first pass write every view, even before any RadioInfoFour
    // has been set.
    invalidateAll();
  }

  /**
   * Bit 0x1 means a new RadioInfoFour was set and bit 0x2 means a full invalidation; the initial
   * -1 lasts only until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;
  public final android.widget.ImageView itemRadioImageIv;
  public final android.widget.TextView itemRadioNameIv;
  public final android.widget.TextView itemRadioNumberIv;
  public final android.widget.TextView itemRadioShark;
  public final android.widget.TextView itemRadioStateIv;
  public final android.widget.FrameLayout layoutIv;
  public final android.view.View viewLine;
  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      // BR.radioInfoFour is the id this variable answers to. setRadioInfoFour notifies the same id, so the two
      // must stay equal.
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
    // The reference is stored outside the lock, but the flag is set under it, so executeBindings,
    // which reads and clears the flags under the same lock, sees the change in this pass or the
    // next.
    this.mRadioInfoFour = RadioInfoFour;
    synchronized(this) {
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
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a setter call made during binding
    // leaves a fresh bit for another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int data_radioInfoFourRadio_audience = 0;
    String data_eventTip = null;
    java.lang.String data_radioInfoFourRadio_name = null;
    java.lang.String data_radioInfoFourRadio_img_url = null;
    com.quarero.tinber.api.resp.radio.RadioInfoFour radioInfoFour = mRadioInfoFour;
    java.lang.String radioNumber = null;
    java.lang.String data_radioStateTxt = null;
    int eventTipVisibility = 0;

    // Either bit recomputes everything; with a null RadioInfoFour the defaults stay, so the texts
    // become null, the audience reads as 0 and the tip is hidden.
    if ((dirtyFlags & 0x3L) != 0) {


      if (radioInfoFour != null) {
        // read data.radio_audience
        data_radioInfoFourRadio_audience = radioInfoFour.getRadio_audience();
        // read data.event_tip
        data_eventTip = radioInfoFour.getEvent_tip();
        // read data.radio_name
        data_radioInfoFourRadio_name = radioInfoFour.getRadio_name();
        // read data.radio_img_url
        data_radioInfoFourRadio_img_url = radioInfoFour.getRadio_img_url();
        // read data.program_info
        data_radioStateTxt = radioInfoFour.getProgram_info();
      }


      Float radioAudience = (float) data_radioInfoFourRadio_audience;
      java.lang.String trimmedEventTip = null;
      if (data_eventTip != null) {
        // read data.eventTip.trim()
        trimmedEventTip = data_eventTip.trim();
      }
      // read (data.radio_audience / 10000)
      Float audienceInTenThousands = radioAudience / 10000.0F;
      int trimmedEventTipLength = 0;
      if (trimmedEventTip != null) {
        // read data.eventTip.trim().length()
        trimmedEventTipLength = trimmedEventTip.length();
      }
      // read (data.radio_audience / 10000).toString()
      java.lang.String audienceText = new java.math.BigDecimal(String.valueOf(audienceInTenThousands)).toPlainString();
      // read (data.eventTip.trim().length() == 0)
      boolean eventTipEmpty = trimmedEventTipLength == 0;
      if ((dirtyFlags & 0x3L) != 0) {
        if (eventTipEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      // read (data.radio_audience / 10000).toString().indexOf(".")
      int dotIndex = 0;
      if (audienceText != null) {
        dotIndex = audienceText.indexOf(".");
      }
      // read (data.eventTip.trim().length() == 0) ? View.INVISIBLE : View.VISIBLE
      eventTipVisibility = eventTipEmpty ? View.INVISIBLE : View.VISIBLE;
      // keep one digit after the decimal point
      dotIndex += 2;
      // The plain form of a Float string always has a dot followed by at least one digit, so the
      // end index stays within the string.
      java.lang.String shortAudienceText = audienceText != null ? audienceText.substring(0, dotIndex) : null;
      // The radio_listen_num format string receives the truncated count in units of ten thousand.
      radioNumber = getRoot().getResources().getString(R.string.radio_listen_num, shortAudienceText);
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // The cover goes through the project's round-image adapter with the URL read above, which is
      // null when no RadioInfoFour is set.
      bindingAdapter.loadRoundImage(this.itemRadioImageIv, data_radioInfoFourRadio_img_url, true);
      TextViewBindingAdapter.setText(this.itemRadioNameIv, data_radioInfoFourRadio_name);
      TextViewBindingAdapter.setText(this.itemRadioNumberIv, radioNumber);
      TextViewBindingAdapter.setText(this.itemRadioShark, data_eventTip);
      this.itemRadioShark.setVisibility(eventTipVisibility);
      TextViewBindingAdapter.setText(this.itemRadioStateIv, data_radioStateTxt);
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
  public static ItemRadioRecyclerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemRadioRecyclerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemRadioRecyclerListBinding)DataBindingUtil.inflate(inflater, R.layout.item_radio_recycler_list, root, attachToRoot, bindingComponent);
  }
  public static ItemRadioRecyclerListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemRadioRecyclerListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflating without a parent and then going through bind runs the same root-tag check as
    // binding an existing view.
    return bind(inflater.inflate(R.layout.item_radio_recycler_list, null, false), bindingComponent);
  }
  public static ItemRadioRecyclerListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemRadioRecyclerListBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only the root of this layout carries this tag, so any other view is rejected before a
    // binding is built over the wrong tree.
    if (!"layout/item_radio_recycler_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemRadioRecyclerListBinding(bindingComponent, view);
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the super constructor gets 0, so there is never a
    // field change to handle.
    return false;
  }
}
