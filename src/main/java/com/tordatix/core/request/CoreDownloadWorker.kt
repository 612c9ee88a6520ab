/*
 * Provides the download worker with the server's response body by requesting the file from the
 * stored offset onward, so the inherited worker logic only receives the remaining bytes.
 */
package com.tordatix.core.request

import android.content.Context
import androidx.work.WorkerParameters
import com.tordatix.http.request.DownLoadWorker
import com.tordatix.http.utils.DownRequest
import okhttp3.ResponseBody

class CoreDownloadWorker(context: Context, params: WorkerParameters) : DownLoadWorker(context,params) {

    /**
     * Blocks on execute(); a range of 1024 sends "bytes=1024-", an open-ended range asking for
     * everything from byte 1024 to the end.
     */
    override fun getResponseBody(downRequest: DownRequest): ResponseBody? {
        // Range header resumes the download from the already fetched offset
        return coreService.download("bytes=${downRequest.range}-", downRequest.url).execute().body()
    }

}
