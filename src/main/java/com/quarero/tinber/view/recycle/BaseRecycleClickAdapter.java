/*
 * List-backed adapter that binds rows through convert and attaches click handling once for each
 * created holder: item click, long click, and clicks on child views registered by id. Each handler
 * reads the holder's adapter position when the click happens, so positions stay correct after
 * inserts or removals without a rebind. Child-view listeners must be registered before holders are
 * created, because onCreateViewHolder attaches handlers only to the ids present at that moment.
 */
package com.quarero.tinber.view.recycle;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.api.resp.programcomment.ProgramCommentListByAlbumId;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class BaseRecycleClickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
	protected final int mItemLayoutId;
	protected List<T> mData;
	private OnItemClickListener mOnItemClickListener;
	private OnLongClickListener mOnLongClickListener;
	/**
	 * Maps a child view id to its listener. Registering the same id again replaces the earlier
	 * listener.
	 */
	private SparseArray<OnItemChildViewClickListener<T>> callbacks;

	public BaseRecycleClickAdapter(List<T> data, int itemLayoutId) {
		callbacks = new SparseArray<>();
		// A null list becomes an empty one. Otherwise the caller's list is kept and later edited
		// in place by add, remove and clear.
		mData = data == null ? new ArrayList<T>(0) : data;
		mItemLayoutId = itemLayoutId;

	}

	public List<T> getData() {
		return mData;
	}
	public T getItem(int position) {
		// Indexes the list directly; a position outside 0 to size-1 throws
		// IndexOutOfBoundsException.
		return mData instanceof List ? mData.get(position) :
				mData instanceof Set ? new ArrayList<T>(mData).get(position) : null;
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		mOnItemClickListener = onItemClickListener;
	}

	public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
		mOnLongClickListener = onLongClickListener;
	}

	public abstract void convert(BaseViewHolder holder, T t, int position);

	/**
	 * The position must be between 0 and size. A null item is not inserted, but the full refresh
	 * still happens.
	 */
	public void add(int position, T t) {
		if (t != null) {
			int startPos = position;
			mData.add(position, t);
			notifyItemRangeInserted(startPos, 1);
		}
		notifyDataSetChanged();
	}

	public void addAll(List<T> data) {
		if (data != null && data.size() > 0) {
			// Example: 4 existing rows plus 2 new ones reports an insertion at positions 4 and 5.
			int startPos = mData.size();
			mData.addAll(data);
			notifyItemRangeInserted(startPos, data.size());
		}
		notifyDataSetChanged();
	}

	public void refresh(List<T> data) {
		// Replaces the reference without copying, then redraws every row.
		mData = data == null ? new ArrayList<T>(0) : data;
		notifyDataSetChanged();
	}

	public void deletefunc(ProgramCommentListByAlbumId data){
		mData.remove(data);
		notifyDataSetChanged();
	}

	/**
	 * Removes the first element equal to t. If none matches, nothing changes but the list is still
	 * redrawn.
	 */
	public void deleteT(T t){
		mData.remove(t);
		notifyDataSetChanged();
	}

	public void clear(){
		mData.clear();
		notifyDataSetChanged();
	}

	/**
	 * Only notifies the RecyclerView, passing t as the payload; the item stored at pos is not
	 * replaced.
	 */
	public void refreshItem(int pos, T t) {
		notifyItemChanged(pos, t);
	}

	/**
	 * Looks up the item at pos, removes it by equality, and reports only that one row as removed.
	 */
	public void delete(int pos){
		mData.remove(getItem(pos));
		notifyItemRemoved(pos);
	}

	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
		final BaseViewHolder holder = BaseViewHolder.get(parent, mItemLayoutId);
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// NO_POSITION is skipped; it occurs when the row's current position cannot be
				// determined, such as during a pending full data change.
				int pos = holder.getAdapterPosition();
				if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
					mOnItemClickListener.onItemClick(pos, getItem(pos));
				}
			}
		});
		holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				int pos = holder.getAdapterPosition();
				// Returns true only when a listener exists and it consumes the event; otherwise
				// false, so the view's default long-click handling still applies.
				return mOnLongClickListener != null && pos != RecyclerView.NO_POSITION
						&& mOnLongClickListener.onLongClick(pos, getItem(pos));
			}
		});
		// Ids that are not in this row's layout are skipped, so a row type without a given child
		// simply has no handler for it.
		for (int i = 0; i < callbacks.size(); i++) {
			final int viewId = callbacks.keyAt(i);
			View child = holder.itemView.findViewById(viewId);
			if (child != null) {
				child.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						int pos = holder.getAdapterPosition();
						// The listener is looked up at click time, so replacing the listener for
						// an id also affects holders that already exist.
						OnItemChildViewClickListener<T> listener = callbacks.get(viewId);
						if (listener != null && pos != RecyclerView.NO_POSITION) {
							listener.onItemViewClick(pos, getItem(pos));
						}
					}
				});
			}
		}

		return holder;
	}

	@Override
	public void onBindViewHolder(BaseViewHolder holder, final int position) {
		convert(holder, getItem(position), position);
	}

	@Override
	public int getItemCount() {
		return mData.size();
	}

	public interface OnItemClickListener<T> {
		void onItemClick(int position, T t);
	}

	public interface OnLongClickListener<T> {
		boolean onLongClick(int position, T t);
	}

	/**
	 * The listener is stored unchecked as a raw type; its item type is taken to match T.
	 */
	public void addOnItemChildViewClickListener(int viewId, OnItemChildViewClickListener listener) {
		callbacks.put(viewId, listener);
	}

	public interface OnItemChildViewClickListener<T> {
		void onItemViewClick(int position, T t);
	}
}
