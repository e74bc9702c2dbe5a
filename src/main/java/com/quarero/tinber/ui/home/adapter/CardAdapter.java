/*
 * Contract for a card pager: base elevation, the card at a position, and item count.
 */
package com.quarero.tinber.ui.home.adapter;

import android.support.v7.widget.CardView;

/***
 * paper,card adapter
 */
public interface  CardAdapter  {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();



}
