/*
 * Wraps android.util.Log under one fixed tag. Each method checks a level filter, turns a null
 * message into an empty string, hands the text to write, then logs it and returns Log's result, or
 * -1 when the level is filtered. The filter ignores the tag and passes only level 4 and above, so
 * the debug methods log nothing while info, warn and error go through. The Throwable variants add
 * the stack trace to the text given to write.
 */
package com.baidu.ads.util;

import android.util.Log;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public final class AdLogger {
    private static final String TAG = "AdBaidu SSP SDK";

    public static boolean isLoggable(int level) {
        return isLoggableAt(TAG, level);
    }

    public static boolean isLoggableAt(String tag, int level) {
        // Levels follow android.util.Log: 3 is debug, 4 info, 5 warn and 6 error.
        return level >= 4;
    }

    public static int debug(String message) {
        if (!isLoggable(3)) {
            return -1;
        }
        if (message == null) {
            message = "";
        }
        write(TAG, message);
        return Log.d(TAG, message);
    }

    public static int debugWithThrowable(String message, Throwable throwable) {
        if (!isLoggable(3)) {
            return -1;
        }
        if (message == null) {
            message = "";
        }
        writeWithStack(TAG, message, throwable);
        return Log.d(TAG, message, throwable);
    }

    public static int info(String message) {
        if (!isLoggable(4)) {
            return -1;
        }
        if (message == null) {
            message = "";
        }
        write(TAG, message);
        return Log.i(TAG, message);
    }

    public static int warn(String message, Throwable throwable) {
        if (!isLoggable(5)) {
            return -1;
        }
        if (message == null) {
            message = "";
        }
        writeWithStack(TAG, message, throwable);
        return Log.w(TAG, message, throwable);
    }

    public static int error(String message) {
        if (!isLoggable(6)) {
            return -1;
        }
        if (message == null) {
            message = "";
        }
        write(TAG, message);
        return Log.e(TAG, message);
    }

    public static int errorWithThrowable(String message, Throwable throwable) {
        if (!isLoggable(6)) {
            return -1;
        }
        if (message == null) {
            message = "";
        }
        writeWithStack(TAG, message, throwable);
        return Log.e(TAG, message, throwable);
    }

    public static int debugThrowable(Throwable throwable) {
        return debugWithThrowable("", throwable);
    }

    public static int debugObjects(Object... objects) {
        // Checking the level before join avoids building a string that would only be dropped.
        if (!isLoggable(3)) {
            return -1;
        }
        return debug(join(objects));
    }

    public static int errorObjects(Object... objects) {
        if (!isLoggable(6)) {
            return -1;
        }
        return error(join(objects));
    }

    private static void writeWithStack(String tag, String message, Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // A null throwable makes printStackTrace throw NullPointerException.
        throwable.printStackTrace(printWriter);
        // write receives the message, a newline, then the full stack trace text.
        write(tag, new StringBuilder(message).append("\n").append(stringWriter.toString()).toString());
        printWriter.close();
        try {
            stringWriter.close();
        } catch (IOException e) {
            Log.w("Log.debug", "", e);
        }
    }

    // Extra log sink; does nothing.
    private static synchronized void write(String tag, String message) {
    }

    private static String join(Object[] items) {
        StringBuilder sb = new StringBuilder();
        // Every item is followed by one space and a null item becomes empty, so join(a, null, 3)
        // gives "a  3 " with a trailing space.
        for (Object item : items) {
            if (item == null) {
                item = "";
            }
            sb.append(item).append(' ');
        }
        return sb.toString();
    }
}
