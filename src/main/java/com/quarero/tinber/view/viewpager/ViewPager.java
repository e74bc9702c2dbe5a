/*
 * Support-library ViewPager used for card carousels, with its own page-change listener interface
 * bridged onto the support listener list and its own record of the scroll state.
 * setOnPageChangeListener wraps the caller's listener in a support listener that stores each new
 * scroll state before forwarding it. Page bookkeeping types, an ease-out interpolator, a runnable
 * that returns to idle and relayouts, and a SavedState with its Parcel creator sit alongside.
 */
package com.quarero.tinber.view.viewpager;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompat;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.Comparator;

/**
 * 卡片轮播用的ViewPager，适配器为本包的PagerAdapter，页面监听为本类的OnPageChangeListener
 */
public class ViewPager extends android.support.v4.view.ViewPager {
    /**
     * Sorts ItemInfo ascending by adapter position: positions 2 and 5 give -3, so 2 comes first.
     */
    static final Comparator<ItemInfo> COMPARATOR = new Comparator<ItemInfo>()
    {
      public int compare(ItemInfo lhs, ItemInfo rhs)
      {
        return lhs.position - rhs.position;
      }
    };

    // Quintic ease-out curve.
    static final Interpolator sInterpolator = new Interpolator()
    {
      public float getInterpolation(float input)
      {
        // Computes (t-1)^5 + 1: t=0 gives 0, t=0.5 gives 0.96875 and t=1 gives 1, so most of the
        // motion happens early.
        float f = input - 1.0F;
        return f * (f * f * f * f) + 1.0F;
      }
    };

    private int mScrollState;

    /**
     * setScrollState runs before populate, so the state is idle when the relayout is requested.
     */
    final Runnable mEndScrollRunnable = new Runnable()
    {
      // Return to the idle scroll state and lay out the pages again.
      public void run()
      {
        setScrollState(SCROLL_STATE_IDLE);
        populate();
      }
    };

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPageChangeListener(final OnPageChangeListener listener) {
        // All earlier listeners are removed, including any added directly with
        // addOnPageChangeListener, so at most one bridged listener remains; null leaves none.
        clearOnPageChangeListeners();
        if (listener == null) {
            return;
        }
        addOnPageChangeListener(new android.support.v4.view.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The state is recorded before the caller's listener hears of it.
                setScrollState(state);
                listener.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Only stores the state; nothing else reacts to the change.
     */
    void setScrollState(int newState) {
        mScrollState = newState;
    }

    /** 重新布局页面 */
    void populate() {
        requestLayout();
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    /**
     * Pairs a page object with its adapter position, the key COMPARATOR sorts on.
     */
    static class ItemInfo {
        Object object;
        int position;
    }

    public static class SavedState extends View.BaseSavedState {
        /**
         * Restores only the base view state; the class loader is accepted but not used.
         */
        SavedState(Parcel in, ClassLoader loader) {
            super(in);
        }

        /**
         * Built through ParcelableCompat so the creator also receives the class loader, which it
         * hands to the constructor.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = ParcelableCompat.newCreator(new ParcelableCompatCreatorCallbacks<SavedState>()
        {
          public SavedState createFromParcel(Parcel parcel, ClassLoader loader)
          {
            return new SavedState(parcel, loader);
          }

          public SavedState[] newArray(int size)
          {
            return new SavedState[size];
          }
        });
    }
}
