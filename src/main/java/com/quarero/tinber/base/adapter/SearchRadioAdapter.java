/*
 * Shows up to three radio entries of a search-result list in rows of R.layout.item_search_radio,
 * and can refresh one shown row on request. getItemView and updateView both pass the row's
 * ViewHolder to setData. setData reads the item at that position, loads its image with Glide and
 * fills the name, current program and number. The class also implements IEventBus with a
 * greenrobot @Subscribe handler for AnyEvent.
 */
package com.quarero.tinber.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.search.SearchItem;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SearchRadioAdapter extends BaseBeanAdapter<SearchItem> implements IEventBus {
    private List<SearchItem> searchList;

    private Context mcontext;

    public SearchRadioAdapter(Context context, List<SearchItem> list) {
        super(context);
        this.searchList = list;
        this.mcontext = context;
    }

    @Override
    public int getCount() {
        return searchList == null ?  0:(searchList.size()<=3?searchList.size():3);
    }

    @Override
    public SearchItem getItem(int position) {
        return searchList.get(position);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mcontext, R.layout.item_search_radio, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        setData(position, viewHolder);
        return convertView;
    }

    /**
     * Both binding paths share this method, so a full rebind and a single-row refresh write the
     * same fields in the same way. A null program name shows a fixed placeholder instead.
     */
    private void setData(int position, ViewHolder viewHolder) {
        Glide.with(mcontext).load(searchList.get(position).getRadio_img_url()).into(viewHolder.RadioUrl);
        viewHolder.radioName.setText(searchList.get(position).getRadio_name());
        viewHolder.radioState.setText(searchList.get(position).getProgram_name() == null ? "暂无节目信息" : searchList.get(position).getProgram_name());
        viewHolder.radioFm.setText(searchList.get(position).getRadio_number());
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent anyEvent) {
        // Only event code 14 has its own case; every other code falls to default and does nothing.
        switch (anyEvent.getEvent()) {
            case 14:
                List data = (List) anyEvent.getData();
                break;
            default:
                break;
        }
    }

    /**
     * Rebinds one row without notifyDataSetChanged. The view must be a row made by getItemView,
     * since its tag is cast to ViewHolder, and item is its index in searchList. A null view is
     * ignored.
     */
    public void updateView(View view, int item) {
        if (view == null) return;
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        setData(item, viewHolder);
    }

    class ViewHolder {
        ImageView RadioUrl;

        TextView radioName;

        TextView radioState;

        TextView radioFm;

        public ViewHolder(View view) {
            RadioUrl = (ImageView) view.findViewById(R.id.iv_radio);
            radioName = (TextView) view.findViewById(R.id.tv_radio_name);
            radioState = (TextView) view.findViewById(R.id.tv_radio_state);
            radioFm = (TextView) view.findViewById(R.id.tv_radio_fm);
        }
    }
}
