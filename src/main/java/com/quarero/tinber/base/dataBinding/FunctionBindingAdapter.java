/*
 * Supplies a data binding adapter that turns an integer event type code into a fixed Chinese label
 * shown in a TextView.
 */
package com.quarero.tinber.base.dataBinding;

import android.databinding.BindingAdapter;
import android.widget.TextView;

public class FunctionBindingAdapter {
    /**
     * Runs whenever a layout binds the eventType attribute. Codes 1 to 8 each map to one label;
     * for example, 3 sets the text to 抽奖.
     */
    @BindingAdapter({"eventType"})
    public static void setEventTypeName(TextView textView, int eventType) {
        String eventTypeName = "";
        switch (eventType) {
            case 1:
                eventTypeName = "图文";
                break;
            case 2:
                eventTypeName = "投票";
                break;
            case 3:
                eventTypeName = "抽奖";
                break;
            case 4:
                eventTypeName = "报名";
                break;
            case 5:
                eventTypeName = "链接";
                break;
            case 6:
                eventTypeName = "商品";
                break;
            case 7:
                eventTypeName = "专题";
                break;
            case 8:
                eventTypeName = "摇一摇";
                break;
            // Zero, negative codes and codes above 8 all fall here, so every call sets some label
            // on the view.
            default:
                eventTypeName = "其他";
                break;
        }
        textView.setText(eventTypeName);
    }
}
