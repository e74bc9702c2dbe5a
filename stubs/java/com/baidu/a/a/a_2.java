// Stand-in for the Baidu ads SDK banner view (com.baidu.a.a, obfuscated): an empty view; no ad is fetched or shown.
package com.baidu.a.a;

import android.content.Context;
import android.view.View;

public class a_2 extends View {

    public a_2(Context context, String adPlaceId) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);   // no ad is shown, so the banner takes no room
    }
}
