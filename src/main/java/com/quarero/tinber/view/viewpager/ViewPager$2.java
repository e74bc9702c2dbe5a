package com.quarero.tinber.view.viewpager;

import android.view.animation.Interpolator;

// Quintic ease-out curve.
final class ViewPager$2
  implements Interpolator
{
  public float getInterpolation(float input)
  {
    float f = input - 1.0F;
    return f * (f * f * f * f) + 1.0F;
  }
}
