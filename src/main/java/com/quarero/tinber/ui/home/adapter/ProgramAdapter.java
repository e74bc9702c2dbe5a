/*
 * Shows recommendation categories as rows of a RecyclerView, each row holding a category title and
 * a horizontal nested list of that category's PickAod items. onCreateViewHolder inflates the row
 * layout, and onBindViewHolder fills the title, builds a fresh inner adapter from the category's
 * data, and wires the clicks. Tapping an inner item opens that item's detail screen, and tapping
 * the title opens the whole category. The adapter keeps the list reference it is given, so the
 * caller's changes show up only after a notify call.
 */
package com.quarero.tinber.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.program.PickAod;
import com.quarero.tinber.api.resp.program.PickAodRecommend;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.view.util.IncreaseRecycleView;

import java.util.List;

/**
 * The adapter's only state is the category list and the Context, and the inner ViewHolder reads
 * both.
 */
public class ProgramAdapter extends RecyclerView.Adapter<ProgramAdapter.ViewHolder> {

    List<PickAodRecommend> mPickAodRecommendList;
    Context mContext;

    public ProgramAdapter(Context context, List<PickAodRecommend> pickAodRecommendList) {
        mPickAodRecommendList = pickAodRecommendList;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // One row per category, so an empty list shows nothing.
        return mPickAodRecommendList.size();
    }


    /**
     * Declared as a non-static inner class so its methods can use the adapter's mContext when
     * building the nested list and opening screens.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView programRecommendName;
        private IncreaseRecycleView recyclerViewProgram;

        public ViewHolder(View inflate) {
            super(inflate);
            programRecommendName = (TextView) inflate.findViewById(R.id.program_recommend_tv);
            recyclerViewProgram = (IncreaseRecycleView) inflate.findViewById(R.id.program_recommend_recycler);
        }

        private void setCategoryName(String category_name) {
            programRecommendName.setText(category_name);
        }

        /**
         * Every bind creates a new layout manager and a new inner adapter and replaces the ones
         * set before. This way a recycled row never keeps the items of the category it showed
         * last.
         */
        private void setRecycleViewData(List<PickAodRecommend> pickAodRecommendList,
                                                        int position) {
            LinearLayoutManager programLinearManager=new LinearLayoutManager(mContext);
            programLinearManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewProgram.setLayoutManager(programLinearManager);
            // The nested adapter gets the item layout and the BR.pickAod binding variable, which
            // is the variable each inner row binds its PickAod to.
            DataBindingRecyclerAdapter linearAdapter=new DataBindingRecyclerAdapter<>(
                    null,R.layout.item_program_recommend,BR.pickAod
            );
            recyclerViewProgram.setAdapter(linearAdapter);
            // Loads only the items of the category at this row's position, for example getData()
            // of entry 2 when binding row 2.
            linearAdapter.refresh(pickAodRecommendList.get(position).getData());
            linearAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<PickAod>() {
                @Override
                public void onItemClick(int position, PickAod pickAod) {
                    JumpUtil.openAodDetailActivity(mContext,pickAod);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.setCategoryName(mPickAodRecommendList.get(position).getCategory_name());
        holder.setRecycleViewData(mPickAodRecommendList, position);
        // The listener captures the position passed to this bind and looks up that category when
        // the title is clicked.
        holder.programRecommendName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.openAodCategoryActivity(mContext,mPickAodRecommendList.get(position));
            }
        });
    }

    @Override
    public ProgramAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so the parent's layout params apply
        // and the RecyclerView can attach the view itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_recommend_program, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }
}
