package com.anythink.core.common.serial;

import java.util.concurrent.Executor;

/**
 * Runs one task at a time on the shared pool. While a task is active, at most one
 * further task is kept; any others submitted meanwhile are dropped.
 */
final class SerialExecutor implements Executor {
    private Runnable active;
    private Runnable pending;

    public SerialExecutor() {
    }

    private Runnable wrap(Runnable runnable) {
        return () -> runTask(runnable);
    }

    private void runTask(Runnable runnable) {
        try {
            runnable.run();
        } finally {
            // Runs even if the task throws, so the queue always advances and active never stays
            // set forever.
            scheduleNext();
        }
    }

    @Override
    public final synchronized void execute(final Runnable runnable) {
        if (active == null) {
            active = wrap(runnable);
            ThreadPoolManager.getInstance().execute(active);
            return;
        }
        // Only the first task submitted while busy is kept; later ones are dropped until this slot
        // is taken by scheduleNext.
        if (pending == null) {
            pending = wrap(runnable);
        }
    }

    private synchronized void scheduleNext() {
        // Promotes the kept task, or clears active when none waits so the next execute starts
        // immediately.
        active = pending;
        pending = null;
        if (active != null) {
            ThreadPoolManager.getInstance().execute(active);
        }
    }
}
