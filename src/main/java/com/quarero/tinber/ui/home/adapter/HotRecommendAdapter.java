/*
 * Shows recommendation groups, each row holding a group name and a vertical list of at most two
 * programs from that group. Rows are reused through a ProgramViewHolder kept in the view tag, and
 * each getView call sets a new DataBindingRecyclerAdapter on the nested list. Tapping the row
 * header opens the group through JumpUtil; tapping a program opens its detail page and then
 * reports an analytics event through AppUtil with the group name, program name and position.
 */
package com.quarero.tinber.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.program.PickAod;
import com.quarero.tinber.api.resp.program.PickAodRecommend;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.utils.JumpUtil;

import java.util.HashMap;
import java.util.List;

public class HotRecommendAdapter  extends BaseAdapter{

    List<PickAodRecommend> pickAodRecommendList;
    Context mContext;

    public HotRecommendAdapter(Context context,List<PickAodRecommend> list){

        pickAodRecommendList=list;
        mContext=context;
    }


    @Override
    public int getCount() {
        return pickAodRecommendList.size();
    }

    @Override
    public PickAodRecommend getItem(int position) {
        return pickAodRecommendList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ProgramViewHolder viewHolder=null;

        if (convertView==null){
            // Inflated without a parent and tagged with its holder so recycled rows skip view
            // lookups.
            convertView=View.inflate(mContext, R.layout.item_hot_recommend,null);
            viewHolder=new ProgramViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder=(ProgramViewHolder)convertView.getTag();
        }
        if (!TextUtils.isEmpty(pickAodRecommendList.get(position).getCategory_name())){
            viewHolder.hotRecommendName.setText(pickAodRecommendList.get(position).getCategory_name());
        }

        // A new layout manager and adapter on every call replace the ones a recycled row held.
        viewHolder.recyclerViewHot.setLayoutManager(new LinearLayoutManager(mContext));
        // BR.pickAod is the data binding variable id for the program item
        final DataBindingRecyclerAdapter mAdapter=new DataBindingRecyclerAdapter<PickAod>(null,
                R.layout.item_hot_program, BR.pickAod);
        viewHolder.recyclerViewHot.setAdapter(mAdapter);
        // Skips the first program and shows at most the next two: size 5 gives subList(1, 3),
        // items 1 and 2; size 2 gives subList(1, 2), item 1 only; size 1 gives subList(1, 1) and
        // size 0 subList(0, 0), both empty, with Math.min keeping the start from passing the end.
        mAdapter.refresh(pickAodRecommendList.get(position).getData().size() >= 3 ? pickAodRecommendList.get(position).getData().subList(1, 3) : (pickAodRecommendList.get(position).getData().subList(Math.min(1, pickAodRecommendList.get(position).getData().size()), pickAodRecommendList.get(position).getData().size())));

        viewHolder.RlHotrecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // position is final, so the header opens the group this row was bound to.
                JumpUtil.openAodCategoryActivity(mContext,pickAodRecommendList.get(position));

            }
        });
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<PickAod>() {
            @Override
            public void onItemClick(final int pos, final PickAod data) {
                // Navigation starts before the event is logged.
                JumpUtil.openAodDetailActivity(mContext,data);

                // An anonymous HashMap subclass filled in its initializer block. pos is the index
                // within the shown sublist, so the program at data index 1 is logged with position
                // GroupName-0.
                HashMap<String,String> hashMap = new HashMap<String, String>() {
                    {
                        put("ProgramRecommendClass_Name",pickAodRecommendList.get(position).getCategory_name());
                        put("ProgramRecommendgetProgram_name",pickAodRecommendList.get(position).getCategory_name()+"-"+data.getProgram_name());
                        put("ProgramRecommendgetProgram_position",pickAodRecommendList.get(position).getCategory_name()+"-"+String.valueOf(pos));
                    }
                };

                AppUtil.onEvent (mContext, "chosen_recommendAblum",hashMap);
            }
        });


        return convertView;
    }

    private class ProgramViewHolder{


        RelativeLayout RlHotrecommend;
        TextView hotRecommendName;
        RecyclerView recyclerViewHot;

        ProgramViewHolder(View view){

            RlHotrecommend=(RelativeLayout)view.findViewById(R.id.rl_hot_recommend);
            hotRecommendName=(TextView)view.findViewById(R.id.hot_recommend_tv);
            recyclerViewHot=(RecyclerView)view.findViewById(R.id.hot_recommend_recycler);

        }
    }
}
