// Stand-in for the Baidu ads SDK (com.baidu.ads.sdk): an empty ad container; no ad is fetched or shown.
package com.baidu.ads.sdk;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {

    public interface AdListener {
        void onAdFinished();
    }

    private AdListener adListener = new AdListener() {
        @Override
        public void onAdFinished() {
        }
    };

    public AdView(Context context) {
        super(context);
    }

    public void onAdapterFinished() {
    }

    public AdListener getAdListener() {
        return adListener;
    }
}
