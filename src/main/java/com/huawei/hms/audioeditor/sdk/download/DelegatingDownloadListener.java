/*
 * Passes download callbacks on to an optional delegate. After completion or error, it removes that
 * download's entry from a task map shared with its creator.
 */
package com.huawei.hms.audioeditor.sdk.download;

import java.io.File;
import java.util.Map;

public class DelegatingDownloadListener implements DownloadListener {
    private DownloadListener delegate;
    /**
     * The map is keyed by the id string that the callbacks receive.
     */
    protected Map<String, DownloadTask> tasks;

    public DelegatingDownloadListener(Map<String, DownloadTask> map, DownloadListener downloadListener) {
        this.delegate = downloadListener;
        this.tasks = map;
    }

    @Override
    public void onProgress(long j, long j2) {
        DownloadListener downloadListener = this.delegate;
        if (downloadListener != null) {
            downloadListener.onProgress(j, j2);
        }
    }

    @Override
    public void onError(String str, Exception exc) {
        DownloadListener downloadListener = this.delegate;
        if (downloadListener != null) {
            downloadListener.onError(str, exc);
        }
        // The entry is removed even when there is no delegate. If the delegate throws, removal is
        // skipped.
        this.tasks.remove(str);
    }

    @Override
    public void onComplete(String str, File file) {
        DownloadListener downloadListener = this.delegate;
        if (downloadListener != null) {
            downloadListener.onComplete(str, file);
        }
        this.tasks.remove(str);
    }
}
