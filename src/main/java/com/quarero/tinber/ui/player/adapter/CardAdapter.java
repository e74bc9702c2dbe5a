/*
 * Binds a list of InteractiveTypeList entries to card views in a RecyclerView, styling each card
 * by its event status and reporting taps to a listener. onCreateViewHolder inflates
 * items_play_interaction and passes the parent and new view to the helper. ViewHolder looks up the
 * subviews once, and onBindViewHolder fills them from the entry at that position. The list is held
 * by reference, so its size and contents at bind time decide what is shown. A listener must be
 * registered through setOnItemClickListener before any card is tapped.
 */
package com.quarero.tinber.ui.player.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.view.jameson.library.a_2;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.interactive.InteractiveTypeList;

import java.util.List;

/**
 * 互动adapter
 */

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {
    private a_2 mCardAdapterHelper = new a_2();
    MyItemClickListener mItemClickListener;
    private List<InteractiveTypeList> mList;
    private Context mContext;

    public CardAdapter(List<InteractiveTypeList> mList, Context context) {
        this.mList = mList;
        this.mContext = context;
    }

    public InteractiveTypeList getItem(int position){
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The helper gets the item view, its position and the current item count on every bind,
        // not only when the view is created.
        mCardAdapterHelper.a(holder.itemView, position, getItemCount());
        holder.cardView.setBackgroundColor(mContext.getResources().getColor(R.color.play_h_bg));
        InteractiveTypeList mInteractive = mList.get(position);
        // Status 0, 1 and 2 pick the not-started, in-progress and ended backgrounds. Any other
        // value sets no background here, so the view keeps whatever background it already had.
        if(mInteractive.getEvent_status()==0){
            holder.linear_bg.setBackgroundResource(R.drawable.interaction_not_start);
        }else if(mInteractive.getEvent_status()==1){
            holder.linear_bg.setBackgroundResource(R.drawable.interaction_conduct);
        }else if(mInteractive.getEvent_status()==2){
            holder.linear_bg.setBackgroundResource(R.drawable.interaction_end);
        }

        holder.linear_bg.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The holder's layout position is read at tap time rather than using the bound
                // position, so the index stays current if items shift after binding.
                mItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
            }
        });
        holder.tv_tag.setText(mInteractive.getEvent_tag());
        holder.tv_event_name.setText(mInteractive.getEvent_name());
        // Only not-started events (status 0) show the start time. The text below is still set for
        // every status.
        if(mInteractive.getEvent_status()==0){
            holder.tv_interaction_time.setVisibility(View.VISIBLE);
        }else{
            holder.tv_interaction_time.setVisibility(View.GONE);
        }
        holder.tv_interaction_time.setText("开始时间:"+mInteractive.getEvent_time());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.items_play_interaction, parent, false);
        mCardAdapterHelper.a(parent, view);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public LinearLayout linear_bg;
        public TextView tv_tag;
        public TextView tv_event_name;
        public TextView tv_interaction_time;
        public ViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.cardView);
            linear_bg =(LinearLayout) itemView.findViewById(R.id.linear_bg);
            tv_tag = (TextView) itemView.findViewById(R.id.tv_tag);
            tv_event_name = (TextView) itemView.findViewById(R.id.tv_event_name);
            tv_interaction_time = (TextView) itemView.findViewById(R.id.tv_interaction_time);
        }
    }

    /**
     * Receives the tapped item view and its layout position, which can be passed to getItem to
     * fetch the entry.
     */
    public interface MyItemClickListener{
        public void onItemClick(View view,int position);
    }

    /**
     * Adds no methods, so any MyItemClickListener, including this subtype, can be passed to
     * setOnItemClickListener.
     */
    public interface OnItemClickListener extends MyItemClickListener{
    }

    public void setOnItemClickListener(MyItemClickListener lis){
        this.mItemClickListener=lis;
    }

}
