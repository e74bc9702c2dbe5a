/*
 * Fills a ListView of recommendation categories, each row showing a category name and a nested
 * RecyclerView of that category's programs. getView reuses rows through a tagged holder and picks
 * the nested layout from the category's direction value. It then binds the category's data and
 * wires the click handlers. Tapping a nested program opens its detail screen and logs the event
 * "chosen_recommendAblum" with the category name, program name and tapped index. Tapping the row's
 * RelativeLayout opens the whole category.
 */
package com.quarero.tinber.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.quarero.tinber.ui.view.IncreaseListView;

import java.util.HashMap;
import java.util.List;

/**
 * The category list is kept by reference, and getCount reads its current size on each call.
 */
public class ProgramRecommendAdapter extends BaseAdapter {
    List<PickAodRecommend> pickAodRecommendList;
    Context mContext;
    int itemPosition;
    public ProgramRecommendAdapter(Context context, List<PickAodRecommend> PickAodRecommendList) {
        pickAodRecommendList = PickAodRecommendList;
        mContext = context;
    }
    
    @Override
    public int getCount() {
        // The ListView asks for exactly as many rows as there are categories.
        return pickAodRecommendList.size();
    }

    @Override
    public PickAodRecommend getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ProgramViewHolder programViewHolder;
        // When no view is given for reuse, a row is inflated with no parent and its holder is
        // stored as the view's tag. On reuse, the holder comes back from the tag, so findViewById
        // runs only once per inflated row.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_recommend_program, null);
            programViewHolder = new ProgramViewHolder(convertView);
            convertView.setTag(programViewHolder);
        } else {
            programViewHolder = (ProgramViewHolder) convertView.getTag();
        }
        itemPosition = position;
        // Every reused view is overwritten here, so a recycled row never shows the previous
        // category's name.
        programViewHolder.programRecommendName.setText(pickAodRecommendList.get(position).getCategory_name());
        LinearLayoutManager programLinearManager = new LinearLayoutManager(mContext);
        // direction "1": three-column grid, "2": vertical list
        if (pickAodRecommendList.get(position).getDirection() != null&&pickAodRecommendList.get(position).getDirection().equals("1")) {
            programLinearManager.setOrientation(LinearLayoutManager.VERTICAL);
            programViewHolder.recyclerViewProgram.setLayoutManager(programLinearManager);
            // This three-column grid manager replaces the vertical linear manager set on the line
            // above, so the grid is what lays out the items.
            programViewHolder.recyclerViewProgram.setLayoutManager(new GridLayoutManager(mContext, 3));
            DataBindingRecyclerAdapter linearAdapter = new DataBindingRecyclerAdapter<>(
                    null, R.layout.item_program_recommend, BR.pickAod
            );
            programViewHolder.recyclerViewProgram.setAdapter(linearAdapter);
            linearAdapter.refresh(pickAodRecommendList.get(position).getData());
            linearAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<PickAod>() {
                @Override
                public void onItemClick(final int index, final PickAod pickAod) {
                    JumpUtil.openAodDetailActivity(mContext, pickAod);

                    // Builds the event map in an anonymous HashMap subclass with an initializer
                    // block. For category "News", program "Morning" and tapped index 2, the values
                    // are "News", "News-Morning" and "News-2".
                    HashMap<String, String> params = new HashMap<String, String>() {{
                        // These keys belong to the grid case. The list case logs the same values
                        // under category_name, program_name and index.
                        put("ProgramRecommendClass_Name", pickAodRecommendList.get(position).getCategory_name());
                        put("ProgramRecommendgetProgram_name", pickAodRecommendList.get(position).getCategory_name() + "-" + pickAod.getProgram_name());
                        put("ProgramRecommendgetProgram_position", pickAodRecommendList.get(position).getCategory_name() + "-" + String.valueOf(index));
                    }};
                    AppUtil.onEvent(mContext, "chosen_recommendAblum", params);
                }
            });
        } else if (pickAodRecommendList.get(position).getDirection()!=null&&pickAodRecommendList.get(position).getDirection().equals("2")) {
            programLinearManager.setOrientation(LinearLayoutManager.VERTICAL);
            programViewHolder.recyclerViewProgram.setLayoutManager(programLinearManager);
            // The list case binds each program with item_hot_program, while the grid case uses
            // item_program_recommend. Both bind through BR.pickAod.
            DataBindingRecyclerAdapter linearAdapter = new DataBindingRecyclerAdapter<>(
                    null, R.layout.item_hot_program, BR.pickAod
            );
            programViewHolder.recyclerViewProgram.setAdapter(linearAdapter);
            linearAdapter.refresh(pickAodRecommendList.get(position).getData());
            linearAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<PickAod>() {
                @Override
                public void onItemClick(final int index, final PickAod pickAod) {
                    JumpUtil.openAodDetailActivity(mContext, pickAod);

                    HashMap<String, String> params = new HashMap<String, String>() {{
                        put("category_name", pickAodRecommendList.get(position).getCategory_name());
                        put("program_name", pickAodRecommendList.get(position).getCategory_name() + "-" + pickAod.getProgram_name());
                        put("index", pickAodRecommendList.get(position).getCategory_name() + "-" + String.valueOf(index));
                    }};
                    AppUtil.onEvent(mContext, "chosen_recommendAblum", params);
                }
            });
        } else {
            // Clearing the adapter matters for recycled rows, because without it a reused view
            // would still show the previous category's nested programs.
            programViewHolder.recyclerViewProgram.setAdapter(null);
        }
        // Runs for every direction. A null direction, or one other than "1" or "2", leaves the
        // inner list empty.
        programViewHolder.RlProgramRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at this getView call selects the category that is opened.
                JumpUtil.openAodCategoryActivity(mContext, pickAodRecommendList.get(position));
            }
        });
        if(parent instanceof IncreaseListView&&((IncreaseListView) parent).isOnMeasure){
        }
        return convertView;
    }

    /**
     * Holds the three child views of one inflated row, found once in the constructor and reused
     * for as long as that row view is recycled.
     */
    private class ProgramViewHolder {
         private RelativeLayout RlProgramRecommend;
         private RecyclerView recyclerViewProgram;
         private TextView programRecommendName;

        ProgramViewHolder(View inflate) {
            RlProgramRecommend = (RelativeLayout) inflate.findViewById(R.id.rl_program_recommend);
            programRecommendName = (TextView) inflate.findViewById(R.id.program_recommend_tv);
            recyclerViewProgram = (RecyclerView) inflate.findViewById(R.id.program_recommend_recycler);
        }
    }
}
