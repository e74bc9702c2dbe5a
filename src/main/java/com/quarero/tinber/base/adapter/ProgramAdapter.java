/*
 * Binds program search results to rows of R.layout.search_program, reading only the list passed to
 * the constructor and not the base class's list. getCount and getItem read that list. getItemView
 * inflates a row once and keeps its views in a ViewHolder stored as the row's tag. On every call
 * it loads the image with Glide and fills the name, description and date fields.
 */
package com.quarero.tinber.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.search.ProgramSearch;

import java.util.List;

public class ProgramAdapter extends BaseBeanAdapter<ProgramSearch> {
    /**
     * The caller's list object itself is kept, so items the caller adds later appear once
     * notifyDataSetChanged is called. A null list makes the adapter empty.
     */
    private List<ProgramSearch> searchList;

    private Context mcontext;

    public ProgramAdapter(Context context, List<ProgramSearch> list) {
        super(context);
        this.searchList = list;
        this.mcontext=context;
    }

    @Override
    public int getCount() {
        return searchList == null ? 0 : searchList.size();
    }

    @Override
    public ProgramSearch getItem(int position) {
        return searchList.get(position);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means the list view has no row to recycle, so one is inflated and its
        // holder is saved in the tag. Otherwise the holder is taken from the tag and findViewById
        // is not repeated.
        if (convertView == null) {
            convertView = View.inflate(mcontext, R.layout.search_program, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The image is loaded on every bind, so a recycled row gets the current item's image
        // request in place of the earlier one.
        Glide.with(mcontext).load(searchList.get(position).getProgram_img_url()).into(viewHolder.programUrl);
        // Each field is written when non-null. On null the field is cleared so a recycled view
        // does not keep its previous text.
        if(searchList.get(position).getProgram_name()!=null){
            viewHolder.programName.setText(searchList.get(position).getProgram_name());
        } else {
            viewHolder.programName.setText("");
        }
        if(searchList.get(position).getProgram_describe()!=null){
            viewHolder.programDesc.setText(searchList.get(position).getProgram_describe());
        } else {
            viewHolder.programDesc.setText("");
        }
        if(searchList.get(position).getProgram_date()!=null){
            viewHolder.programDate.setText(searchList.get(position).getProgram_date());
        } else {
            viewHolder.programDate.setText("");
        }

        return convertView;
    }

    class ViewHolder {
        ImageView programUrl;

        TextView programName;

        TextView programDesc;

        TextView programDate;

        public ViewHolder(View view) {
            programUrl = (ImageView) view.findViewById(R.id.iv_program);
            // Inflated without its binding, the image keeps its data-binding tag, which Glide does not allow.
            programUrl.setTag(null);
            programName = (TextView) view.findViewById(R.id.tv_program_name);
            programDesc = (TextView) view.findViewById(R.id.tv_program_describe);
            programDate = (TextView) view.findViewById(R.id.tv_program_datetime);
        }
    }
}
