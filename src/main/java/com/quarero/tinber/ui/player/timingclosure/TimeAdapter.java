/*
 * List adapter showing a labelled row with a selection image for each entry of a string-array
 * resource chosen by type: 1 uses radio_name, while 2 and 5 use aod_name. The constructor marks
 * one position as selected in timeMap. getView shows the checked image for any position that has a
 * map entry, so callers change the selection through getMap and then refresh the list. Rows are
 * recycled through ViewHolder tags.
 */
package com.quarero.tinber.ui.player.timingclosure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeAdapter extends BaseAdapter{
    private List<String> timeList = new ArrayList<String>();
    private String [] categoryName;
    private Context mContext;
    /**
     * Holder of the row most recently bound; reassigned on each getView call.
     */
    private ViewHolder mHodler;
    private int type;
    /**
     * Maps position to a selection flag; getView checks only whether a key is present, so a false
     * value still shows as checked.
     */
    private Map<Integer,Boolean> timeMap = new HashMap<Integer,Boolean>();

    public TimeAdapter(Context context,int timeOffId, int type){
        this.mContext = context;
        // The key is compared with row positions in getView, so timeOffId acts as the initially
        // selected row index.
        timeMap.put(timeOffId,true);
        this.type = type;
        // type must be 1, 2 or 5; otherwise categoryName stays null and the copy loop below
        // throws.
        if(type == 1/*FM等*/) {
            categoryName = mContext.getResources().getStringArray(R.array.radio_name);
        }else if(type == 2/*音频*/) {
            categoryName = mContext.getResources().getStringArray(R.array.aod_name);
        }else if(type == 5) {
            categoryName = mContext.getResources().getStringArray(R.array.aod_name);
        }

        for (int i = 0; i < categoryName.length; i++) {
            timeList.add(categoryName[i]);
        }
    }



    @Override
    public int getCount() {
        return timeList.size();
    }

    @Override
    public String getItem(int position) {
        return timeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the live map, so caller edits change what getView draws after notifyDataSetChanged.
     */
    public Map<Integer,Boolean> getMap() {
        return timeMap;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.select_iamgebutton_adapter,null);
            mHodler = new ViewHolder(convertView);
            convertView.setTag(mHodler);
        }else{
            mHodler = (ViewHolder)convertView.getTag();
        }
        if (type == 1) {
            // Positions at or past the last index reuse the last label; e.g. with 5 labels,
            // position 4 shows label 4. Because getCount equals the label count, only the last row
            // takes this branch.
            if(position >= timeList.size() -1){
                mHodler.timeoffLeft.setText(timeList.get(timeList.size() -1));

            }else {
                mHodler.timeoffLeft.setText(timeList.get(position));
            }
            // Only radio lists hide the time text, and only on the first row.
            if (position == 0){
                mHodler.showTime.setVisibility(View.GONE);
            }else {
                mHodler.showTime.setVisibility(View.VISIBLE);
            }
            // Checked image only when timeMap has an entry for this position.
            mHodler.imageSelect.setBackgroundResource((timeMap.get(position)==null)?R.drawable.playtiming_normal:R.drawable.playtiming_checked);
        }else if (type == 2){
            if(position >= timeList.size() -1){
                mHodler.timeoffLeft.setText(timeList.get(timeList.size() -1));

            }else {
                mHodler.timeoffLeft.setText(timeList.get(position));
            }
            mHodler.imageSelect.setBackgroundResource((timeMap.get(position)==null)?R.drawable.playtiming_normal:R.drawable.playtiming_checked);
        }else if (type == 5){
            if(position >= timeList.size() -1){
                mHodler.timeoffLeft.setText(timeList.get(timeList.size() -1));

            }else {
                mHodler.timeoffLeft.setText(timeList.get(position));
            }
            mHodler.imageSelect.setBackgroundResource((timeMap.get(position)==null)?R.drawable.playtiming_normal:R.drawable.playtiming_checked);
        }


        return convertView;
    }

    /**
     * Caches a row's child views so recycled rows skip the findViewById lookups.
     */
    public static class ViewHolder {
        public RelativeLayout selectadapter;
        public ImageView imageSelect;
        public TextView timeoffLeft;
        public TextView showTime;

        public ViewHolder(View mView) {
            timeoffLeft = (TextView) mView.findViewById(R.id.tv_timeoff_left);
            imageSelect = (ImageView) mView.findViewById(R.id.iv_time_select);
            showTime = (TextView) mView.findViewById(R.id.tv_showtime);
            selectadapter = (RelativeLayout) mView.findViewById(R.id.selectadapter);
        }
    }
}
