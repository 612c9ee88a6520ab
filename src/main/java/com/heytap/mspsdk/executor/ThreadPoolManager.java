/*
 * Runs submitted tasks on one lazily created thread pool, shared through a static instance; the
 * pool's threads come from a factory that gives them all the same name.
 */
package com.heytap.mspsdk.executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager implements TaskExecutor {

    public Executor executor;
    public static TaskExecutor instance;
    /**
     * Core thread count, twice the processors visible when the class loads; 4 processors give 8.
     */
    public static final int poolSize = Runtime.getRuntime().availableProcessors() * 2;
    public static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;
    public static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();

    public ThreadPoolManager() {
        // Because workQueue is unbounded, tasks wait in the queue once poolSize threads exist, and
        // no further threads are started for them.
        executor = new ThreadPoolExecutor(poolSize, Integer.MAX_VALUE,
                60, keepAliveUnit, workQueue, createThreadFactory("MSP-ThreadPool", false));
    }

    /**
     * Creates the manager when instance is null and returns the stored one on later calls.
     */
    public static TaskExecutor getInstance() {
        if (instance == null) {
            instance = new ThreadPoolManager();
        }
        return instance;
    }

    public final ThreadFactory createThreadFactory(final String threadName, final boolean daemon) {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                // Every thread gets the same name, here "MSP-ThreadPool", and the given daemon
                // flag, which is false for this pool.
                Thread thread = new Thread(runnable, threadName);
                thread.setDaemon(daemon);
                return thread;
            }
        };
    }

    @Override
    public void execute(Runnable runnable) {
        // When executor is null, the runnable is dropped without running or throwing.
        if (executor != null) {
            executor.execute(runnable);
        }
    }
}
