/*
 * Shows the same category rows through a BaseAdapter for list-style adapter views: each row has a
 * category image and name over a four-column grid of sub-categories. getView reuses a row through
 * the ViewHolder stored in its tag, then rebinds every part for the current position, including a
 * fresh nested grid adapter. Tapping the title opens the category through JumpUtil, and tapping a
 * sub-category starts RadioTypeActivity with the category id, name and one-based sub-category
 * position. The category list is kept by reference from the constructor.
 */
package com.quarero.tinber.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.program.RadioSub;
import com.quarero.tinber.api.resp.program.RadioType;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.ui.program.RadioTypeActivity;

import java.util.List;

public class CategoryMainAdapter    extends BaseAdapter {

    Context mContext;

    List<RadioType> radioTypeList;

    public CategoryMainAdapter(Context context,List<RadioType> list){
        mContext=context;
        radioTypeList=list;
    }




    @Override
    public int getCount() {
        return radioTypeList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id matches the same category only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder=null;
        if (convertView==null){
            // Inflated with no parent; the tag links the row to its holder so later calls skip the
            // view lookups.
            convertView=View.inflate(mContext,R.layout.item_category_one,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder) convertView.getTag();
        }

        // Only null is checked. A null image or name is cleared so a reused view does not keep
        // what it showed for an earlier position.
        if (radioTypeList.get(position).getCategory_image()!=null){
            Glide.with(mContext)
                 .load(radioTypeList.get(position).getCategory_image())
                 .diskCacheStrategy(DiskCacheStrategy.ALL)
                 .into(viewHolder.categoryImg);
        }else{
            // Clearing the Glide request stops an earlier load for this reused view from landing
            // after the image is emptied.
            Glide.clear(viewHolder.categoryImg);
            viewHolder.categoryImg.setImageDrawable(null);
        }
        if (radioTypeList.get(position).getCategory_name()!=null){
            viewHolder.categoryName.setText(radioTypeList.get(position).getCategory_name());
        }else{
            viewHolder.categoryName.setText(null);
        }

        // Rebuilt on each call, so a recycled row drops the sub-categories of the position it last
        // showed.
        viewHolder.recyclerViewTabs.setLayoutManager(new GridLayoutManager(mContext,4));
        // BR.radioSub is the data binding variable id for the sub category item
        final DataBindingRecyclerAdapter mAdapter=new DataBindingRecyclerAdapter<RadioSub>(null,
                R.layout.item_category_sub, BR.radioSub);
        viewHolder.recyclerViewTabs.setAdapter(mAdapter);
        mAdapter.refresh(radioTypeList.get(position).getSub_category());

        // position is final, so the listener opens the category of the row as it is bound now.
        viewHolder.rlCategoryTable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtil.openCategoryActivity(mContext,radioTypeList.get(position));
            }
        });
       mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<RadioSub>() {
            @Override
            public void onItemClick(int pos, RadioSub data) {
                Intent intent=new Intent(mContext,RadioTypeActivity.class);
                intent.putExtra("category_id",radioTypeList.get(position).getCategory_id());
                intent.putExtra("category_name",radioTypeList.get(position).getCategory_name());
                // pos is zero-based in the nested grid; the first sub-category sends 1.
                intent.putExtra("position",pos+1);
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }
    /**
     * Holds the row's views, looked up once when the row is inflated.
     */
    class ViewHolder{
        private RelativeLayout rlCategoryTable;
        private ImageView categoryImg;
        private TextView categoryName;
        private RecyclerView recyclerViewTabs;
        public ViewHolder(View view){

            rlCategoryTable=(RelativeLayout)view.findViewById(R.id.rl_category_title);
            categoryImg=(ImageView)view.findViewById(R.id.category_img);
            categoryName=(TextView)view.findViewById(R.id.category_name);
            recyclerViewTabs=(RecyclerView)view.findViewById(R.id.recycler_view_sub);
        }
    }
}
