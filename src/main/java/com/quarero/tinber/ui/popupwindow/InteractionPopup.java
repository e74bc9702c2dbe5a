/*
 * Builds a full-width popup with a four-column grid of interactive type labels from the
 * popup_interaction layout, filled once from the constructor's list. The adapter made in initPopup
 * is exposed through getCategoryAdapter. The up arrow, a tap outside, or any key while the popup
 * is showing dismisses it.
 */
package com.quarero.tinber.ui.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.interactive.InteractiveType;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;

import java.util.List;

public class InteractionPopup extends PopupWindow {

    public View layoutView;
    private RecyclerView recyclerView;
    private ImageView ivUp;
    private DataBindingRecyclerAdapter<InteractiveType> categoryAdapter;
    private Context context;
    /**
     * This must be set before initPopup runs; the constructor assigns it first for that reason.
     */
    private List<InteractiveType> cateLabelList;
    public InteractionPopup (Context c, List<InteractiveType> labelList)
    {
        super(c);
        context = c;
        cateLabelList=labelList;
        initPopup();
    }

    /**
     * Never null after construction, since the constructor calls initPopup. A second initPopup
     * call swaps in a new adapter and content view, leaving older references detached from the
     * screen.
     */
    public DataBindingRecyclerAdapter<InteractiveType> getCategoryAdapter() {
        return categoryAdapter;
    }

    public void initPopup(){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because no parent is given, the layout's root params are dropped and the sizes set on
        // the popup below are used.
        layoutView = inflater.inflate(R.layout.popup_interaction, null);
        layoutView.setFocusable(true);
        layoutView.setFocusableInTouchMode(true);
        recyclerView = (RecyclerView) layoutView.findViewById(R.id.recycle_category);
        ivUp= (ImageView) layoutView.findViewById(R.id.iv_category_up);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        // BR.interactiveType is the data binding variable id of the item layout
        categoryAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_interaction_label, BR.interactiveType);
        recyclerView.setAdapter(categoryAdapter);
        // The constructor's labels are in place before the first showing.
        categoryAdapter.refresh(cateLabelList);
        this.setContentView(layoutView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        ColorDrawable backgroundDrawable = new ColorDrawable(Color.WHITE);
        this.setBackgroundDrawable(backgroundDrawable);
        // The content view needs focus to get key events for the listener below. A tap outside can
        // only dismiss the popup while it is outside touchable and has a background.
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        // Tapping the up arrow dismisses the popup, the same as a tap outside.
        ivUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layoutView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A showing popup is closed by any key event, which is then consumed; a hidden one
                // lets the event continue.
                if (isShowing()) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }
}
