/*
 * Shows radio groups as rows of a RecyclerView, each row with a title and a vertical nested list
 * built from the item_category_sub layout and the BR.radioSub binding variable. The constructor
 * and addAll manage the backing list. onBindViewHolder asks the holder to build the nested list
 * and attach the click handlers, which show short toasts.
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
import com.quarero.tinber.api.resp.radio.RadioGroup;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.view.OnlyToast;

import java.util.ArrayList;
import java.util.List;

public class RadioNationlAdapter extends RecyclerView.Adapter<RadioNationlAdapter.RadioHolder> {
    private Context mContext;
    private List<RadioGroup> radioTypeList;

    /**
     * Takes a raw List. A null argument becomes a new empty ArrayList, so getItemCount and addAll
     * never meet null. Any other list is kept by reference, so addAll appends into the caller's
     * list.
     */
    public RadioNationlAdapter(Context context, List list_radiotype) {
        mContext = context;
        if (list_radiotype == null) {
            radioTypeList = new ArrayList<>();
        } else {
            radioTypeList = list_radiotype;
        }
    }

    /**
     * For 5 existing groups and 3 new ones, the range notify reports 3 inserts starting at index
     * 5. notifyDataSetChanged then runs every time, even for null or empty input.
     */
    public void addAll(List list) {
        if (list != null && list.size() > 0) {
            // The size is read before appending because it is the start index of the new range.
            int size = radioTypeList.size();
            radioTypeList.addAll(list);
            notifyItemRangeInserted(size, list.size());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return radioTypeList.size();
    }

    @Override
    public void onBindViewHolder(RadioHolder holder, final int position) {
        // Each bind builds a fresh manager and inner adapter for the row and then re-sets the
        // title listener.
        holder.SetRecycleView(position);
        holder.setTextViewClick();
    }

    @Override
    public RadioHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_radio, parent, false);
        return new RadioHolder(inflate);
    }

    public class RadioHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private RecyclerView recyclerView;

        public RadioHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.radio_title);
            recyclerView = (RecyclerView) view.findViewById(R.id.radio_recycleview);
        }

        private void SetRecycleView(int position) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(linearLayoutManager);
            DataBindingRecyclerAdapter recyclerAdapter
                    = new DataBindingRecyclerAdapter<>(null, R.layout.item_category_sub,BR.radioSub);
            recyclerView.setAdapter(recyclerAdapter);
            // The raw listener type delivers the clicked item only as an Object.
            recyclerAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, Object categoryId) {
                    // Each nested item click shows a toast with the fixed text "recyclerView".
                    OnlyToast.show("recyclerView");
                }
            });
        }

        private void setTextViewClick() {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A title click shows a toast with the fixed text "textview".
                    OnlyToast.show("textview");
                }
            });
        }
    }
}
