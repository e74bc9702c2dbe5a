/*
 * Binds RadioType categories into RecyclerView rows, each with a clickable title showing the
 * category image and name over a nested four-column grid of its sub-categories. onBindViewHolder
 * fills the title, then the holder's openCategory and openCategoryLable attach click handling and
 * build the nested grid for that position. Tapping the title hands the category to JumpUtil, while
 * tapping a sub-category starts RadioTypeActivity with the category id, name and a one-based
 * sub-category position. The list passed to the constructor is read directly on every call.
 */
package com.quarero.tinber.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class CategoryAdapter  extends RecyclerView.Adapter<CategoryAdapter.ViewHolder>{

    Context mContext;

    List<RadioType> radioTypeList;

    public CategoryAdapter(Context context,List<RadioType> list){
        mContext=context;
        radioTypeList=list;

    }

    @Override
    public int getItemCount() {
        // The list must be non-null.
        return radioTypeList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only hands a holder back to the
        // position it was made for; the holder made for position 3 is never rebound to position 5.
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.setCategoryImg(radioTypeList.get(position).getCategory_image());
        holder.setCategoryName(radioTypeList.get(position).getCategory_name());
        holder.openCategory(position);
        holder.openCategoryLable(position);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_one,parent,false);
        return new ViewHolder(view);
    }
    public class ViewHolder extends RecyclerView.ViewHolder{

        private RelativeLayout rlCategoryTable;
        private ImageView categoryImg;
        private TextView categoryName;
        private RecyclerView recyclerViewTabs;

        public ViewHolder(View itemView) {
            super(itemView);
            rlCategoryTable=(RelativeLayout)itemView.findViewById(R.id.rl_category_title);
            categoryImg=(ImageView)itemView.findViewById(R.id.category_img);
            categoryName=(TextView)itemView.findViewById(R.id.category_name);
            recyclerViewTabs=(RecyclerView)itemView.findViewById(R.id.recycler_view_sub);

        }
        private void openCategory(final int pos){
            rlCategoryTable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // pos is fixed at bind time and the category is looked up again when clicked.
                    JumpUtil.openCategoryActivity(mContext,radioTypeList.get(pos));
                }
            });
        }
        private void openCategoryLable(final int j){

            // A new layout manager and adapter are set on every bind, replacing whatever the
            // nested grid held.
            recyclerViewTabs.setLayoutManager(new GridLayoutManager(mContext,4));
            // BR.radioSub is the data binding variable id for the sub category item
            final DataBindingRecyclerAdapter mAdapter=new DataBindingRecyclerAdapter<RadioSub>(null,
                    R.layout.item_category_sub, BR.radioSub);
            recyclerViewTabs.setAdapter(mAdapter);
            // The nested adapter starts with no data and is filled from this category's
            // sub-category list.
            mAdapter.refresh(radioTypeList.get(j).getSub_category());

            mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<RadioSub>() {
                @Override
                public void onItemClick(int position, RadioSub data) {
                    Intent intent=new Intent(mContext,RadioTypeActivity.class);
                    intent.putExtra("category_id",radioTypeList.get(j).getCategory_id());
                    intent.putExtra("category_name",radioTypeList.get(j).getCategory_name());
                    // Shifted to one-based: tapping the first sub-category sends 1.
                    intent.putExtra("position",position+1);
                    mContext.startActivity(intent);
                }
            });
        }

        private void setCategoryImg(String url){
            // A missing image view or an empty URL skips the load and leaves the current image.
            if (categoryImg!=null&&!TextUtils.isEmpty(url)){

                Glide.with(mContext)
                     .load(url)
                     .diskCacheStrategy(DiskCacheStrategy.ALL)
                     .into(categoryImg);
            }
        }
        private void setCategoryName(String name){
            // An empty name leaves the current text in place.
            if (categoryName!=null&&!TextUtils.isEmpty(name)){
                categoryName.setText(name);
            }
        }
    }
}
