/*
 * List-backed adapter that shows at most six rows. getItemCount caps at 6 while the list may hold
 * more, so convert only ever sees positions 0 to 5. Holders are created plainly from the shared
 * item layout, with no click handling.
 */
package com.quarero.tinber.view.recycle;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.quarero.tinber.api.resp.programcomment.ProgramCommentListByAlbumId;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class BaseRecyclePlayerDetailAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
	protected final int mItemLayoutId;
	protected List<T> mData;

	public BaseRecyclePlayerDetailAdapter(List<T> data, int itemLayoutId) {
		mData = data == null ? new ArrayList<T>(0) : data;
		mItemLayoutId = itemLayoutId;
	}

	public List<T> getData() {
		return mData;
	}

	public T getItem(int position) {
		return mData instanceof List ? mData.get(position) :
				mData instanceof Set ? new ArrayList<T>(mData).get(position) : null;
	}


	public abstract void convert(BaseViewHolder holder, T t, int position);

	/**
	 * insert an item at the given position
	 *
	 * @param pos
	 * @param t
	 */
	public void add(int pos, T t) {
		// The position must be between 0 and size; a null item is not inserted, but every row is
		// still redrawn.
		if (t != null) {
			int startPos = pos;
			mData.add(pos, t);
			notifyItemRangeInserted(startPos, 1);
		}
		notifyDataSetChanged();
	}

	/**
	 * append items to the data
	 *
	 * @param data
	 */
	public void addAll(List<T> data) {
		if (data != null && data.size() > 0) {
			// Example: 3 rows plus 5 new ones reports positions 3 to 7, but only 6 rows will show.
			int startPos = mData.size();
			mData.addAll(data);
			notifyItemRangeInserted(startPos, data.size());
		}
		notifyDataSetChanged();
	}

	public void refresh(List<T> data) {
		// A null list becomes empty; otherwise the caller's list is kept without copying.
		mData = data == null ? new ArrayList<T>(0) : data;
		notifyDataSetChanged();
	}

	public void deletefunc(ProgramCommentListByAlbumId data) {
		mData.remove(data);
		notifyDataSetChanged();
	}

	public void deleteT(T t) {
		// Removes the first element equal to t, then redraws every row whether or not anything was
		// removed.
		mData.remove(t);
		notifyDataSetChanged();
	}

	public void clear() {
		mData.clear();
		notifyDataSetChanged();
	}


	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
		BaseViewHolder holder = BaseViewHolder.get(parent, mItemLayoutId);

		return holder;
	}

	@Override
	public void onBindViewHolder(BaseViewHolder holder, final int position) {
		convert(holder, getItem(position), position);
	}

	@Override
	public int getItemCount() {
		// Example: sizes 0, 4 and 10 give counts of 0, 4 and 6.
		return mData.size()==0?0:mData.size()<=6?mData.size(): 6;
	}

}
