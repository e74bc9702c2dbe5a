package com.quarero.tinber.view.viewpager;

class ViewPager$3
  implements Runnable
{
  final ViewPager pager;

  ViewPager$3(ViewPager pager)
  {
    this.pager = pager;
  }

  // Return to the idle scroll state and lay out the pages again.
  public void run()
  {
    this.pager.setScrollState(0);
    this.pager.populate();
  }
}
