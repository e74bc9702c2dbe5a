/*
 * Generic RecyclerView adapter over any Collection. Every row inflates the same layout through
 * BaseViewHolder.get, and subclasses fill in the row in convert with the item at that position.
 * Data can be appended, replaced or have one element removed, and each change notifies the
 * RecyclerView.
 */
package com.quarero.tinber.view.recycle;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.quarero.tinber.api.resp.programcomment.ProgramCommentListByAlbumId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
	protected final int mItemLayoutId;
	public Collection<T> mData;

	public BaseRecycleAdapter(Collection<T> data, int itemLayoutId) {
		// A null argument becomes an empty list, so getItemCount and addAll never see null.
		mData = data == null ? new ArrayList<T>(0) : data;
		mItemLayoutId = itemLayoutId;

	}

	public abstract void convert(BaseViewHolder holder, T t, int position);

	public void addAll(Collection<T> data) {
		if (data != null && data.size() > 0) {
			// The inserted range starts at the old size. Example: 5 rows plus 3 new ones notifies
			// the insertion of positions 5 to 7.
			int startPos = mData.size();
			mData.addAll(data);
			notifyItemRangeInserted(startPos, data.size());
		} else {
			// For null or empty input nothing is added, but the whole list is still redrawn.
			notifyDataSetChanged();
		}
	}

	public void refresh(Collection<T> data) {
		// The caller's collection is used as it is, not copied, so later changes to it show once
		// the adapter is notified.
		mData = data == null ? new ArrayList<T>(0) : data;
		notifyDataSetChanged();
	}

	public void deletefunc(ProgramCommentListByAlbumId data){
		mData.remove(data);
		notifyDataSetChanged();
	}

	public T getItem(int position) {
		// A List is indexed directly. A Set is copied into a new ArrayList on every call and
		// indexed in its iteration order. Any other Collection gives null, which is then passed to
		// convert.
		return mData instanceof List ? ((List<T>) mData).get(position) :
				mData instanceof Set ? new ArrayList<T>(mData).get(position) : null;
	}

	public Collection<T> getData() {
		return mData;
	}

	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return BaseViewHolder.get(parent, mItemLayoutId);
	}

	@Override
	public void onBindViewHolder(BaseViewHolder holder, int position) {
		convert(holder, getItem(position), position);
	}

	@Override
	public int getItemCount() {
		return mData.size();
	}
}
