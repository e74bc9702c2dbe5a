/*
 * Sends background work to one shared single-thread scheduled executor, so tasks run one at a time
 * in the order they were submitted. scheduleExecute and both execute overloads submit to that
 * executor at once; none of them adds a delay.
 */
package com.quarero.tinber.utils;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 类描述：线程池工具类
 */
public class ThreadPoolUtils {
    private static int CORE_POOL_SIZE = 5;
    private static int MAX_POOL_SIZE = 100;
    private static int KEEP_ALIVE_TIME = 10000;
    private static BlockingQueue workQueue = new ArrayBlockingQueue<>(10);
    private static ScheduledExecutorService threadPool = Executors.newSingleThreadScheduledExecutor();

    private ThreadPoolUtils() {
    }

    public static void scheduleExecute(Runnable runnable) {
        threadPool.execute(runnable);
    }

    /**
     * 往线程池中追加任务
     */
    public static void execute(Runnable runnable) {
        threadPool.execute(runnable);
    }

    public static void execute(FutureTask futureTask) {
        threadPool.execute(futureTask);
    }

    /**
     * 取消任务
     */
    public static void cancel(FutureTask futureTask) {
       // Passing true interrupts the worker if the task is already running; a task still waiting
       // in the queue will not run.
       futureTask.cancel(true);
    }
}
