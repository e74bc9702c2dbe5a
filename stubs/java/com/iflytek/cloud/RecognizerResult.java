// Stand-in for the iFlytek speech SDK (com.iflytek.cloud): no speech engine here; a recognizer is made and accepts its settings, but hears nothing.
package com.iflytek.cloud;

public class RecognizerResult {
    private final String result;

    public RecognizerResult(String result) {
        this.result = result;
    }

    public String getResultString() {
        return result;
    }
}
