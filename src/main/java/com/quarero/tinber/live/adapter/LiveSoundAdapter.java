/*
 * A RecyclerView adapter listing SoundList items, each as a name and an icon resource. mCircleBar
 * swaps one row's icon to laugh_gray by sending a SoundList as a change payload. The payload
 * overload of onBindViewHolder applies that payload to the image alone and leaves the name as it
 * is. Any other payload, or none, falls back to the full bind. Row clicks go to the
 * MyItemClickListener each holder copied when it was created.
 */
package com.quarero.tinber.live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.bean.live.SoundList;

import java.util.ArrayList;
import java.util.List;

public class LiveSoundAdapter extends RecyclerView.Adapter<LiveSoundAdapter.LiveSoundHolder> {
	private List<SoundList> mList = new ArrayList<SoundList>();
	private LayoutInflater mLayoutInflater;
	private Context mContext;
	private MyItemClickListener mItemClickListener;
	private ImageView gray;

	public LiveSoundAdapter(Context context) {
		this.mContext = this.mContext = context;
		mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	@Override
	public void onBindViewHolder(LiveSoundHolder holder, int position) {
		SoundList soundList = mList.get(position);
		holder.name.setText(soundList.getSound_name());
		holder.image.setImageResource(soundList.getSound_icon());
	}

	@Override
	public void onBindViewHolder(LiveSoundHolder holder, int position, List<Object> payloads) {
		// Only the last payload is checked, so several queued changes collapse into the newest.
		// Example: after mCircleBar(2), row 2 gets payloads [SoundList] and only its image is
		// reset.
		if (!payloads.isEmpty() && payloads.get(payloads.size() - 1) instanceof SoundList) {
			holder.image.setImageResource(((SoundList) payloads.get(payloads.size() - 1)).getSound_icon());
		} else {
			// An empty or unrecognised payload list needs a full bind, so this delegates to the
			// two-argument overload.
			onBindViewHolder(holder, position);
		}
	}

	@Override
	public LiveSoundHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sound_list,parent,false);
		LiveSoundHolder holder =new LiveSoundHolder(view);
		return holder;
	}

	public void setList(List<SoundList> list) {
		mList.clear();
		mList.addAll(list);
		notifyDataSetChanged();
	}

	public void mCircleBar(int position) {
		// A throwaway SoundList that only carries the icon id. The payload path reads nothing else
		// from it.
		SoundList soundList = new SoundList();
		soundList.setSound_icon(R.drawable.laugh_gray);
		notifyItemChanged(position,soundList);
	}


	public void setItemClickListener(MyItemClickListener listener){
		this.mItemClickListener=listener;
	}


	public interface OnItemClickListener{
		void onItemClick(View view,int position);
	}


	class LiveSoundHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		private ImageView image;
		private TextView name;
		private MyItemClickListener mListener;


		public LiveSoundHolder(View view) {
			super(view);
			image = (ImageView) view.findViewById(R.id.image);
			name=(TextView)view.findViewById(R.id.tv_name);
			// Every new holder overwrites the adapter-wide gray field, so it points at the view
			// from the most recently created row.
			gray = (ImageView) view.findViewById(R.id.gray);
			// The listener is copied when the holder is built. setItemClickListener must therefore
			// be called before rows are created, or their clicks go nowhere.
			this.mListener=mItemClickListener;
			view.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			if (mListener!=null){
				// getPosition returns the same value as getLayoutPosition.
				mListener.onItemClick(v,getPosition());
			}
		}
	}
	public interface MyItemClickListener{
		void onItemClick(View view,int postion);
	}
}
