/*
 * Binds radio search results from the constructor's list to rows of R.layout.search_radio;
 * getCount and getItem read that list, not the base class's. Rows are inflated once and reused
 * through a ViewHolder kept in the view tag. Each bind loads the station image with Glide and sets
 * the name, current program and number fields.
 */
package com.quarero.tinber.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.search.RadioSearch;

import java.util.List;

public class RadioAdapter extends BaseBeanAdapter<RadioSearch> {
    private List<RadioSearch> searchList;

    private Context mcontext;

    public RadioAdapter(Context context, List<RadioSearch> list) {
        super(context);
        this.searchList = list;
        this.mcontext = context;
    }

    @Override
    public int getCount() {
        // With a null list the count is 0, so the list view asks for no rows and the get calls in
        // getItemView are not reached.
        return searchList == null ? 0 : searchList.size();
    }

    @Override
    public RadioSearch getItem(int position) {
        return searchList.get(position);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mcontext, R.layout.search_radio, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Glide.with(mcontext).load(searchList.get(position).getRadio_img_url()).into(viewHolder.RadioUrl);
        viewHolder.radioName.setText(searchList.get(position).getRadio_name());
        // A null program name shows a fixed placeholder text, so a recycled row never keeps the
        // previous station's program.
        viewHolder.radioState.setText(searchList.get(position).getProgram_name()==null?"暂无节目信息":searchList.get(position).getProgram_name());
        viewHolder.radioFm.setText(searchList.get(position).getRadio_number());
        return convertView;
    }

    class ViewHolder {
        ImageView RadioUrl;

        TextView radioName;

        TextView radioState;

        TextView radioFm;

        public ViewHolder(View view) {
            RadioUrl = (ImageView) view.findViewById(R.id.iv_radio);
            // Inflated without its binding, the image keeps its data-binding tag, which Glide does not allow.
            RadioUrl.setTag(null);
            radioName = (TextView) view.findViewById(R.id.tv_radio_name);
            radioState = (TextView) view.findViewById(R.id.tv_radio_state);
            radioFm = (TextView) view.findViewById(R.id.tv_radio_fm);
        }
    }
}
