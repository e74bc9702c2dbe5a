// Stand-in for the Sobey audio fingerprint SDK (com.sobey.IAudioDNA): no recorder or recognition server here; work starts and stops without results.
package com.sobey.IAudioDNA;

public interface ICallBack {
    void OnGetLastErr(String err);

    void OnResult(String result, int code);

    void OnAudioStream(short[] data);
}
