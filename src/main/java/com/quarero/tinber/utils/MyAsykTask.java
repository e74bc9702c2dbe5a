/*
 * execute runs preTask on the caller's thread and doInBack on a new thread. It then posts a
 * message, so postTask runs on the looper the handler was bound to when the task object was
 * created.
 */
package com.quarero.tinber.utils;

import android.os.Handler;
import android.os.Message;

public abstract class MyAsykTask {
    public abstract void doInBack();

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            postTask();
        }
    };

    public abstract void preTask();

    public abstract void postTask();

    public void execute() {
        preTask();
        new Thread() {
            public void run() {
                doInBack();
                handler.sendEmptyMessage(0);
            }

            ;
        }.start();
    }
}
