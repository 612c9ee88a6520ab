/*
 * Runs a download job on WorkManager's background thread, returning whatever getResult from
 * DownLoadImpl yields for this worker.
 */
package com.tordatix.http.request

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

abstract class DownLoadWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams),DownLoadImpl {

    override fun doWork(): Result {
        return getResult(this)
    }

}
