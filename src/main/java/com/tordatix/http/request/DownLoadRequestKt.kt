/*
 * Starts a download as a one-off WorkManager job and turns the job's state updates into callbacks
 * on the returned DownLoadResponse. doDownLoad builds input data from the destination, name and
 * URL, enqueues the request, then watches its WorkInfo LiveData. observerLiveData routes each
 * update by state to success, progress, failed or cancel. The response carries the work id, and
 * its callbacks are read each time an update arrives, so ones set after doDownLoad returns still
 * receive later updates.
 */
@file:JvmName("DownLoadRequestKt")

package com.tordatix.http.request

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.tordatix.http.HttpManager
import com.tordatix.http.interceptor.LogInterceptor
import com.tordatix.http.response.DownLoadResponse
import com.tordatix.http.response.ErrorResult
import com.tordatix.http.response.ProgressResult
import com.tordatix.http.response.SuccessResult
import com.tordatix.http.utils.DownRequest
import okhttp3.logging.HttpLoggingInterceptor

fun <T : ListenableWorker> DownLoadRequest.doDownLoad(
    lifecycleOwner: LifecycleOwner? = null,
    dest: String,
    name: String,
    url: String? = null,
    step: Long = 1024L,
    clazz: Class<T>
): DownLoadResponse {
    // Changes the shared logging level, so logging stays off for every later request that goes
    // through LogInterceptor, not just this download.
    LogInterceptor.level = HttpLoggingInterceptor.Level.NONE
    val download = DownRequest(0L, dest, path, name, step, url)
    val downRequest = createRequest(download, clazz)
    val downLoadResponse = DownLoadResponse(downRequest.id)
    with(HttpManager) {
        WorkManager.getInstance(context)
            .enqueue(downRequest)
        val liveData = WorkManager.getInstance(context)
            .getWorkInfoByIdLiveData(downRequest.id)
        // With an owner, updates stop when its lifecycle is destroyed; without one, the observer
        // is removed once the work reaches a finished state.
        lifecycleOwner?.run {
            liveData.observe(this) { info ->
                observerLiveData(info,downLoadResponse,dest,name)
            }
        } ?: run {
            liveData.observeForever(object : Observer<WorkInfo?> {
                override fun onChanged(info: WorkInfo?) {
                    observerLiveData(info,downLoadResponse,dest,name)
                    // isFinished covers succeeded, failed and cancelled, so the last callback
                    // still runs before the observer is removed.
                    if (info?.state?.isFinished == true) liveData.removeObserver(this)
                }
            })
        }
    }
    return downLoadResponse
}

private fun observerLiveData(info:WorkInfo?,downLoadResponse: DownLoadResponse,destPath:String?,name:String?){
    // ENQUEUED and BLOCKED updates, and a null info, fall through to the empty branch and fire
    // nothing.
    when (info?.state) {
        WorkInfo.State.SUCCEEDED -> {
            success(downLoadResponse, destPath, name)
        }
        WorkInfo.State.RUNNING -> {
            progress(info, downLoadResponse)
        }
        WorkInfo.State.FAILED -> {
            failed(info, downLoadResponse)
        }
        WorkInfo.State.CANCELLED -> {
            cancel(info, downLoadResponse)
        }
        else -> {
        }
    }
}

private fun cancel(info: WorkInfo, downLoadResponse: DownLoadResponse) {
    downLoadResponse.actionCancel?.run {
        invoke(info.id.toString())
    }
}

/**
 * Reports a fixed message, so the worker's output data and the real cause are not passed on.
 */
private fun failed(info: WorkInfo, downLoadResponse: DownLoadResponse) {
    downLoadResponse.actionFailed?.run {
        invoke(
            ErrorResult(
                downLoadResponse.id,
                Throwable("work manager failed")
            )
        )
    }
}

private fun progress(info: WorkInfo, downLoadResponse: DownLoadResponse) {
    // Reads progress under keys the worker must report with, and before its first report each
    // value is 0.
    val progress = info.progress.getInt("com.rainy.http.rxjava.download.progress", 0)
    val currentSize = info.progress.getLong("com.rainy.http.rxjava.download.currentSize", 0L)
    val totalSize = info.progress.getLong("com.rainy.http.rxjava.download.totalSize", 0L)
    downLoadResponse.actionProgress?.run {
        invoke(
            ProgressResult(
                downLoadResponse.id,
                progress,
                currentSize,
                totalSize
            )
        )
    }
}

private fun success(
    downLoadResponse: DownLoadResponse,
    destPath: String?,
    name: String?
) {
    // Joins with a slash, so dest "/sdcard/dl" and name "a.apk" give "/sdcard/dl/a.apk".
    downLoadResponse.actionSuccess?.run {
        invoke(
            SuccessResult(
                downLoadResponse.id,
                "${destPath}/${name}"
            )
        )
    }
}

private fun <T : ListenableWorker> createRequest(d: DownRequest, clazz: Class<T>): WorkRequest {
    return OneTimeWorkRequest.Builder(clazz)
        .run {
            // The tag is added only when set, and run returns the builder from setInputData, which
            // build then finishes.
            d.tag?.run {
                addTag(this)
            }
            setInputData(createInputData(d))
        }
        .build()
}

/**
 * Only the URL, destination and name reach the worker, and these keys are the names it must read
 * them under.
 */
private fun createInputData(d: DownRequest): Data {
    return Data.Builder()
        .putString("com.rainy.http.rxjava.download.url", d.url)
        .putString("com.rainy.http.rxjava.download.dest", d.destPath)
        .putString("com.rainy.http.rxjava.download.name", d.name)
        .build()
}
