/*
 * A bottom popup built from alert_dialog with reply, delete and cancel items whose clicks go to
 * the caller's listener. It fills the screen width, dims the area behind it, and dismisses itself
 * when a touch is released above the menu panel.
 */
package com.quarero.tinber.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.R;

public class SelectPicPopupWindow extends PopupWindow {

    private TextView reply;
    private TextView delete;
    private TextView cancel;
    private RelativeLayout pop_layout;
    View mMenuView;

    @SuppressWarnings("deprecation")
    public SelectPicPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_dialog,null);
        this.reply = (TextView) mMenuView.findViewById(R.id.reply);
        this.delete = (TextView) mMenuView.findViewById(R.id.delete);
        this.cancel = (TextView) mMenuView.findViewById(R.id.cancel);
        this.pop_layout = (RelativeLayout) mMenuView.findViewById(R.id.pop_layout1);
        this.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        this.reply.setOnClickListener(itemsOnClick);
        this.delete.setOnClickListener(itemsOnClick);
        this.cancel.setOnClickListener(itemsOnClick);
        // 设置SelectPicPopupWindow的View  
        this.setContentView(mMenuView);
        // With clipping disabled, the popup window may be placed beyond the screen bounds.
        this.setClippingEnabled(false);
        // A focusable popup takes key events such as back and receives touches outside it.
        this.setFocusable(true);
        // 设置SelectPicPopupWindow弹出窗体的宽  
        this.setWidth(LayoutParams.FILL_PARENT);
        // 设置SelectPicPopupWindow弹出窗体的高  
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置SelectPicPopupWindow弹出窗体可点击  
        this.setFocusable(true);
        // 设置SelectPicPopupWindow弹出窗体动画效果  
        this.setAnimationStyle(R.style.AnimBottom);
        // 实例化一个ColorDrawable颜色为半透明  
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置SelectPicPopupWindow弹出窗体的背景  
        this.setBackgroundDrawable(dw);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框       
        mMenuView.setOnTouchListener(new View.OnTouchListener() {  
      
            @Override  
            public boolean onTouch(View v, MotionEvent event) {  
                // The panel's top edge is the threshold: an up event whose y lies above it counts
                // as a tap on the dimmed area.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();  
                int y=(int) event.getY();  
                if(event.getAction()==MotionEvent.ACTION_UP){  
                    if(y<height){  
                        dismiss();  
                    }  
                }                    
                // Returning true consumes every touch on the content view, including touches
                // inside the panel that no child handled.
                return true;  
            }  
        });
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void deletegone() {
        // GONE removes the item from layout, so the remaining items close the gap.
        delete.setVisibility(View.GONE);
    }

    public void replygone() {
        reply.setVisibility(View.GONE);
    }

    /** true: no dimmed background */
    public void setdismisBg(boolean dismis) {
        // The constructor already sets the same 0xb0000000 drawable; passing true swaps in a fully
        // transparent one.
        setBackgroundDrawable(new ColorDrawable(dismis ? 0x00000000 : 0xb0000000));
    }
 
}
