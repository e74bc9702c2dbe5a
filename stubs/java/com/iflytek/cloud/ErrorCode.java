// Stand-in for the iFlytek speech SDK (com.iflytek.cloud): no speech engine here; a recognizer is made and accepts its settings, but hears nothing.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
}
