package com.quarero.tinber.live.view.date;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Source of item views for a wheel widget; convertView lets a view be reused, and registered
 * observers hear of data changes.
 */
public interface WheelViewAdapter {

  // Gets items count
  public int getItemsCount();

  // Gets a view item
  public View getItem(int index, View convertView, ViewGroup parent);

  // Gets an empty item view
  public View getEmptyItem(View convertView, ViewGroup parent);

  // Register an observer that is called when changes happen to the data used by this adapter.
  public void registerDataSetObserver(DataSetObserver observer);

  // Unregister an observer that has previously been registered with this adapter.
  public void unregisterDataSetObserver(DataSetObserver observer);
}
