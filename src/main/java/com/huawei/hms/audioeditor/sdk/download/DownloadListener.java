/*
 * Callback contract for download completion, failure and progress, keyed by id.
 */
package com.huawei.hms.audioeditor.sdk.download;

import java.io.File;

public interface DownloadListener {
    void onComplete(String str, File file);

    void onError(String str, Exception exc);

    void onProgress(long j, long j2);
}
