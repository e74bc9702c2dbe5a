/*
 * ViewHolder built only through get, which inflates a row layout against its parent without
 * attaching it. Each setter finds a child by id and returns this, so calls can be chained. URL
 * images load through Glide with a transparent placeholder, and the caller chooses whether the
 * source is cached on disk.
 */
package com.quarero.tinber.view.recycle;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class BaseViewHolder extends RecyclerView.ViewHolder {
	/**
	 * Private so that holders are made only through get.
	 */
	private BaseViewHolder(View itemView) {
		super(itemView);
	}

	public static BaseViewHolder get(ViewGroup parent, int layoutId) {
		// attachToRoot is false because the RecyclerView attaches rows itself; passing the parent
		// still applies its layout parameters.
		View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
		return new BaseViewHolder(itemView);
	}

	public <T extends View> T getView(int viewId) {
		// The unchecked cast takes on whatever type the caller expects. A wrong type throws
		// ClassCastException where the result is used, and a missing id gives null.
		return (T) itemView.findViewById(viewId);
	}

	public BaseViewHolder setText(int viewId, CharSequence value) {
		TextView view = getView(viewId);
		view.setText(value);
		return this;
	}

	public BaseViewHolder setText(int viewId, int strId) {
		TextView view = getView(viewId);
		// strId must be a string resource id; the text is resolved from the view's resources.
		String value = view.getResources().getString(strId);
		view.setText(value);
		return this;
	}
	public BaseViewHolder setVisibility(int viewId, int visibility){
		// Unlike the other setters, this one does nothing for an id missing from the layout
		// instead of throwing.
		if(getView(viewId) != null){
			getView(viewId).setVisibility(visibility);
		}
		return this;
	}

	public BaseViewHolder setImageResource(int viewId, int resId) {
		ImageView view = getView(viewId);
		view.setImageResource(resId);
		return this;
	}

	public BaseViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
		ImageView view = getView(viewId);
		view.setImageBitmap(bitmap);
		return this;
	}

	public BaseViewHolder setImageByUrl(int viewId, String url, boolean saveToDisk) {
		ImageView view = getView(viewId);
		return setImageByUrl(view, url, saveToDisk);
	}

	public BaseViewHolder setImageByUrl(ImageView view, String url, boolean saveToDisk) {
		// SOURCE keeps the downloaded original on disk. NONE writes nothing to disk, so the image
		// is fetched again once it is no longer in memory.
		if (saveToDisk) {
			Glide.with(view.getContext())
					.load(url)
					.diskCacheStrategy(DiskCacheStrategy.SOURCE)
					.placeholder(new ColorDrawable(Color.TRANSPARENT))
					.into(view);
		} else {
			Glide.with(view.getContext())
					.load(url)
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.placeholder(new ColorDrawable(Color.TRANSPARENT))
					.into(view);
		}
		return this;
	}

	public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener onClickListener) {
		View view = getView(viewId);
		view.setOnClickListener(onClickListener);
		return this;
	}

}
