package com.quarero.tinber.view.viewpager;

import java.util.Comparator;

final class ViewPager$1
  implements Comparator<ViewPager.ItemInfo>
{
  public int compare(ViewPager.ItemInfo lhs, ViewPager.ItemInfo rhs)
  {
    return lhs.position - rhs.position;
  }
}
