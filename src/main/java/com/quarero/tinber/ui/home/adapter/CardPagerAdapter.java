/*
 * Feeds a horizontal pager of radio cards: each page is inflated from a layout, filled from one
 * RadioInfoFour entry, and its CardView is stored in a slot list indexed by position so
 * getCardViewAt can return the live card. The slot list mViews must have at least as many entries
 * as mData, which the constructor and refresh keep by padding with null, and destroyItem empties a
 * slot again. The base elevation is read from the first inflated card and reused for every card's
 * maximum elevation. Card clicks go to an optional OnItemClickListener with the position and its
 * data entry.
 */
package com.quarero.tinber.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.radio.RadioInfoFour;
import com.quarero.tinber.ui.view.CircularImage;
import com.quarero.tinber.utils.BgSelectUtil;
import com.quarero.tinber.view.viewpager.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    public List<RadioInfoFour> mData;
    /**
     * One slot per data position; holds the CardView while its page exists and null otherwise.
     */
    private List<CardView> mViews;
    private float mBaseElevation;

    public Context mContext;

    /**
     * data must be non-null; one null slot is added per entry so instantiateItem can set any
     * position.
     */
    public CardPagerAdapter(Context context,List<RadioInfoFour> data) {
        mContext=context;
        mViews = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            mViews.add(null);
        }
        mData=data;
    }

/**
 * clear all data
 */
    public void clear(){
        // Only the data list is emptied, so getCount becomes 0 while mViews keeps its slots.
        mData.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_recommend_radio_recycler_list1, container, false);
        container.addView(view);

        CardView cardView=(CardView)view.findViewById(R.id.cardView);
        ImageView ivMusicRadio=(ImageView)view.findViewById(R.id.iv_music_radio);
        TextView radioNameTv=(TextView)view.findViewById(R.id.radio_name_tv);
        TextView programNameTv=(TextView)view.findViewById(R.id.program_name_tv);
        CircularImage radioImage=(CircularImage)view.findViewById(R.id.radio_image);

        cardView.setBackgroundResource(R.color.white);


        // Zero means not yet read, so the elevation of the first card inflated becomes the base
        // for all later cards.
        if (mBaseElevation == 0){
            mBaseElevation=cardView.getCardElevation();
        }
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured at inflation; the size check skips the callback if
                // the data has since shrunk, for example after clear.
                if (mOnItemClickListener!=null&&position<mData.size()){
                    mOnItemClickListener.onClick(position,mData.get(position));
                }
            }
        });
        // With a base elevation of 2 this allows up to 2 * 8 = 16.
        cardView.setMaxCardElevation(mBaseElevation * MAX_ELEVATION_FACTOR);
        // Needs a slot at this position, which the constructor and refresh provide.
        mViews.set(position, cardView);

        RadioInfoFour mRadioInfoThree=mData.get(position);


        // A non-empty radio_img_url only picks a random background resource from BgSelectUtil; the
        // URL itself is not loaded.
        if (!TextUtils.isEmpty(mRadioInfoThree.getRadio_img_url())){
            ivMusicRadio.setImageResource(BgSelectUtil.getRundomBgSource());
        }
        if (!TextUtils.isEmpty(mRadioInfoThree.getImage_url())){
            Glide.with(mContext)
                 .load(mRadioInfoThree.getImage_url())
                 .placeholder(R.color.wide_divider_color)
                 .diskCacheStrategy(DiskCacheStrategy.ALL)
                 .into(radioImage);
        }
        radioNameTv.setText(mRadioInfoThree.getRadio_name());
        programNameTv.setText("直播中："+mRadioInfoThree.getProgram_name());

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated root view itself, so identity is the match.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // After removal the card is no longer reachable through getCardViewAt.
        mViews.set(position, null);
    }

    /**
     * refresh data
     */

    public void refresh(List<RadioInfoFour> data){
        mData=data;
        // A null list becomes an empty one so getCount and instantiateItem still work on it.
        if (mData==null)
            mData=new ArrayList<>(0);
        // keep a card slot for every item so instantiateItem can store its view
        while (mViews.size() < mData.size()) {
            mViews.add(null);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Null until setOnItemClickListener is called; until then card clicks do nothing.
     */
    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * The type parameter named RadioInfoFour hides the response class, so onClick names that class
     * by its full name.
     */
    public interface OnItemClickListener<RadioInfoFour> {
        void onClick(int pos, com.quarero.tinber.api.resp.radio.RadioInfoFour data);
    }
}
