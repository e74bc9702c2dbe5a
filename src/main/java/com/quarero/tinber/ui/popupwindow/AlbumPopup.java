/*
 * Builds a full-width, white popup holding a grid list. Callers fill the list with their own
 * adapter each time they show the popup below an anchor view. A tap outside, or any key while the
 * popup is showing, dismisses it.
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
import android.widget.PopupWindow;

import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.inter.PageItem;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AlbumPopup extends PopupWindow {

    public View layoutView;
    private RecyclerView recyclerView;

    private Context context;
    public AlbumPopup (Context c)
    {
        super(c);
        context = c;
        initPopup();
    }

    /**
     * The list exists from the constructor on, so callers can reach it before the first showing.
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void initPopup(){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with no parent, so the root layout params of the layout file are
        // ignored, and the popup's own width and height below apply instead.
        layoutView = inflater.inflate(R.layout.popup_album, null);
        layoutView.setFocusable(true);
        layoutView.setFocusableInTouchMode(true);
        recyclerView = (RecyclerView) layoutView.findViewById(R.id.recycler_popup);

        layoutView.setFocusableInTouchMode(true);
        this.setContentView(layoutView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        ColorDrawable backgroundDrawable = new ColorDrawable(Color.WHITE);
        this.setBackgroundDrawable(backgroundDrawable);
        // Focus lets the content view receive the key events the listener below relies on. Outside
        // touch, together with the background drawable, lets a tap outside dismiss the popup.
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);

        layoutView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Any key event dismisses a showing popup, not only back, and the event is
                // consumed; when the popup is hidden, the event passes on.
                if (isShowing()) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Shows the page chooser under the anchor, one entry per page.
     */
    public void showPopuwindow(View anchor, DataBindingRecyclerAdapter<PageItem> adapter, ArrayList<OverProgram> programs, List<PageItem> pages) {
        // The layout manager and adapter are replaced on every call, so each showing uses the
        // adapter passed in, laid out four per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter);
        showAsDropDown(anchor);
    }
}
