// Stand-in for the Baidu ads SDK banner view (com.baidu.a.a, obfuscated): an empty view; no ad is fetched or shown.
package com.baidu.a.a;

import android.content.Context;
import android.view.View;

public class a_2 extends View {

    public a_2(Context context, String adPlaceId) {
        super(context);
    }
}
