/*
 * Posts a one-shot job on the worker thread's handler. The job builds a report payload from the
 * context and uploads it, then starts the sync scheduler whether or not the upload succeeded.
 */
package com.bytedance.monitor.core.net;

import android.content.Context;

import app.AppInfo;

import report.ErrorLogger;
import report.PayloadBuilder;

import worker.ReportUploader;
import worker.WorkerThread;

import sync.SyncScheduler;

public final class DelayedTask implements Runnable {

    public Context context;

    public DelayedTask(Context context) {
        this.context = context;
    }

    public static void schedule(Context context) {
        scheduleDelayed(context, 0);
    }

    public static void scheduleDelayed(Context context, int delayInMills) {
        try {
            String packageName = AppInfo.getInstance().getPackageName();
            // Skips scheduling when the context belongs to another package; if the package lookup
            // throws, the task is scheduled anyway.
            if (!packageName.equals(context.getPackageName()))
                return;
        } catch (Exception ignore) {
        }

        WorkerThread.getHandler().postDelayed(new DelayedTask(context), delayInMills);
    }

    @Override
    public void run() {
        try {

            ReportUploader uploader = new ReportUploader(this.context);
            uploader.upload(PayloadBuilder.build(this.context));

        } catch (Throwable e) {
            ErrorLogger.log(e);
        } finally {
            // Runs in finally, so the scheduler starts after both success and failure.
            SyncScheduler.get(WorkerThread.getHandler(),
                    this.context).start();
        }
    }
}
