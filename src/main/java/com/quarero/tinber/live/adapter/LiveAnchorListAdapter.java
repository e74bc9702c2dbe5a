/*
 * A ListView adapter for an anchor ranking that shows each AnchorRank's name and shells count.
 * Ranks 1 to 3 get a numbered badge, two rank-specific images and the avatar inside the top
 * layout. Every other rank shows "NO.<rank>" text and the avatar in the second image view. Rows
 * are reused through a MyHolder stored as the view's tag. goMainPage opens AnchorDetailsActivity
 * with the anchor's id, name and avatar as extras.
 */
package com.quarero.tinber.live.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarero.tinber.R;
import com.quarero.tinber.bean.live.AnchorRank;
import com.quarero.tinber.live.view.MLImageView;
import com.quarero.tinber.ui.anchor.AnchorDetailsActivity;

import java.util.List;

public class LiveAnchorListAdapter extends BaseAdapter {

	private Context mContext;
	/**
	 * Held by reference, not copied, so changes to the caller's list appear after
	 * notifyDataSetChanged.
	 */
	private List<AnchorRank> lists;

	
	public LiveAnchorListAdapter(Context mContext, List<AnchorRank> lists) {
		super();
		this.mContext = mContext;
		this.lists = lists;
	}

	@Override
	public int getCount() {
		return lists.size();
	}

	@Override
	public Object getItem(int position) {
		return lists.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change when items move.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyHolder holder;
		if (convertView == null) {
			// Inflated with a null parent, so the layout_* attributes on the XML root are not
			// applied.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.fragment_anchor_list_items, null);
			holder = new MyHolder();
			
			holder.img_list_num = (ImageView) convertView.findViewById(R.id.img_list_num);
			holder.img_list_hg = (ImageView) convertView.findViewById(R.id.img_list_hg);
			holder.img_list_sd = (ImageView) convertView.findViewById(R.id.img_list_sd);
			holder.img_head_icon = (MLImageView) convertView.findViewById(R.id.img_head_icon);
			holder.img_head_icon2 = (MLImageView) convertView.findViewById(R.id.img_head_icon2);
			holder.tv_list_num = (TextView) convertView.findViewById(R.id.tv_list_num);
			holder.relative_anchor_top = (RelativeLayout) convertView.findViewById(R.id.relative_anchor_top);
			holder.tv_list_gold = (TextView) convertView.findViewById(R.id.tv_list_gold);
			holder.tv_list_name = (TextView) convertView.findViewById(R.id.tv_list_name);
			// The holder is stored in the tag and read back for recycled rows, so findViewById
			// runs only once per inflated view.
			convertView.setTag(holder);
		}else{
			holder = (MyHolder) convertView.getTag();
		}
		
		final AnchorRank ar = lists.get(position);
		
		// Each branch sets every visibility it touches because a recycled view may come from a row
		// of another rank. Example: rank 5 hides the badge and the top layout, shows the second
		// avatar and sets "NO.5".
		if (ar.getRank() == 1) {
			holder.img_list_num.setVisibility(View.VISIBLE);
			holder.img_list_num.setImageResource(R.drawable.live_list_no1);
			holder.tv_list_num.setVisibility(View.GONE);
			holder.relative_anchor_top.setVisibility(View.VISIBLE);
			holder.img_head_icon2.setVisibility(View.GONE);
			holder.img_list_hg.setImageResource(R.drawable.live_list_hg1);
			holder.img_list_sd.setImageResource(R.drawable.live_list_sd1);
			// Concatenation turns a null icon into the text null instead of passing null to Glide.
			// Any failed load shows my_photo.
			Glide.with(mContext).load(""+ar.getHead_icon()).error(R.drawable.my_photo).into(holder.img_head_icon);
		} else if (ar.getRank() == 2) {
			holder.img_list_num.setVisibility(View.VISIBLE);
			holder.img_list_num.setImageResource(R.drawable.live_list_no2);
			holder.tv_list_num.setVisibility(View.GONE);
			holder.relative_anchor_top.setVisibility(View.VISIBLE);
			holder.img_head_icon2.setVisibility(View.GONE);
			holder.img_list_hg.setImageResource(R.drawable.live_list_hg2);
			holder.img_list_sd.setImageResource(R.drawable.live_list_sd2);
			Glide.with(mContext).load(""+ar.getHead_icon()).error(R.drawable.my_photo).into(holder.img_head_icon);
		} else if (ar.getRank() == 3) {
			holder.img_list_num.setVisibility(View.VISIBLE);
			holder.img_list_num.setImageResource(R.drawable.live_list_no3);
			holder.tv_list_num.setVisibility(View.GONE);
			holder.relative_anchor_top.setVisibility(View.VISIBLE);
			holder.img_head_icon2.setVisibility(View.GONE);
			holder.img_list_hg.setImageResource(R.drawable.live_list_hg3);
			holder.img_list_sd.setImageResource(R.drawable.live_list_sd3);
			Glide.with(mContext).load(""+ar.getHead_icon()).error(R.drawable.my_photo).into(holder.img_head_icon);
		} else {
			holder.img_list_num.setVisibility(View.GONE);
			holder.img_list_num.setImageResource(R.drawable.live_list_no2);
			holder.tv_list_num.setVisibility(View.VISIBLE);
			holder.relative_anchor_top.setVisibility(View.GONE);
			holder.img_head_icon2.setVisibility(View.VISIBLE);
			holder.img_list_hg.setImageResource(R.drawable.live_list_hg2);
			holder.img_list_sd.setImageResource(R.drawable.live_list_sd2);
			Glide.with(mContext).load(""+ar.getHead_icon()).error(R.drawable.my_photo).into(holder.img_head_icon2);
			// Example: rank 12 shows "NO.12". Ranks of 0 or below also land in this branch.
			holder.tv_list_num.setText("NO."+ar.getRank());
		}
		
		holder.tv_list_name.setText(ar.getNick_name());
		// Concatenation with "" makes a String from whatever type getShells returns.
		holder.tv_list_gold.setText(""+ar.getShells());
		
		return convertView;
	}
	
	public void goMainPage(AnchorRank ar) {
		Intent mIntent = new Intent();
		mIntent.setClass(mContext, AnchorDetailsActivity.class);
		// The extras keys anchor_id, anchor_name and anchor_image are what the started activity
		// receives.
		mIntent.putExtra("anchor_id", ar.getCustomer_id());
		mIntent.putExtra("anchor_name", ar.getNick_name());
		mIntent.putExtra("anchor_image", ar.getHead_icon());
		mContext.startActivity(mIntent);		
	}	
	
	
	class MyHolder {
		ImageView img_list_num;
		ImageView img_list_hg;
		ImageView img_list_sd;
		MLImageView img_head_icon;
		RelativeLayout relative_anchor_top;
		MLImageView img_head_icon2;
		TextView tv_list_num;
		TextView tv_list_gold;
		TextView tv_list_name;
	}



}
