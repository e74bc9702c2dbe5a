package com.quarero.tinber;

import android.app.Application;

/**
 * <p>
 * 应用的上下文对象
 * </p>
 */
public class AppContext extends Application {
}
