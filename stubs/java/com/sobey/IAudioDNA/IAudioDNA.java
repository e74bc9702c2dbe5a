// Stand-in for the Sobey audio fingerprint SDK (com.sobey.IAudioDNA): no recorder or recognition server here; work starts and stops without results.
package com.sobey.IAudioDNA;

import android.content.Context;

public class IAudioDNA {
    private ICallBack callBack;
    private boolean working;

    public void SetCallBack(ICallBack callBack) {
        this.callBack = callBack;
    }

    public void StartWork(String url, String user, String key, boolean record, Context context) {
        working = true;
    }

    public void StopWork() {
        working = false;
    }
}
