package com.quarero.tinber.view.viewpager;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

final class ViewPager$SavedState$1
  implements ParcelableCompatCreatorCallbacks<ViewPager.SavedState>
{
  public ViewPager.SavedState createFromParcel(Parcel parcel, ClassLoader loader)
  {
    return new ViewPager.SavedState(parcel, loader);
  }

  public ViewPager.SavedState[] newArray(int size)
  {
    return new ViewPager.SavedState[size];
  }
}
