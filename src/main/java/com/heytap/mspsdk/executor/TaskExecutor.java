/*
 * Single-method contract for running a Runnable, implemented by ThreadPoolManager.
 */
package com.heytap.mspsdk.executor;

public interface TaskExecutor {
    void execute(Runnable runnable);
}
