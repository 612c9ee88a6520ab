/*
 * Downloads one byte range of a file with an HTTP GET Range request and writes it into the task's
 * file at the matching offset. Several threads can fill one file this way, each with its own
 * 1-based index and a shared chunk size. Progress goes to the DownloadTask as bytes arrive. A
 * failed read or file open is retried up to three times, and the partial progress of each failed
 * attempt is subtracted first.
 */
package com.huawei.hms.audioeditor.sdk.download;

import com.huawei.hms.audioeditor.sdk.util.SmartLog;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.hms.network.httpclient.Submit;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public class DownloadThread extends Thread {
    private final long chunkSize;
    private final HttpClient client;
    private long downloaded = 0;
    private final DownloadTask listener;
    private final int threadIndex;

    public DownloadThread(HttpClient httpClient, DownloadTask task, int i, long j) {
        this.client = httpClient;
        this.listener = task;
        this.threadIndex = i;
        this.chunkSize = j;
    }

    private long getStartPosition() {
        // The index is 1-based; with a chunk of 1000 bytes, index 3 starts at 2000.
        long j = ((long) (this.threadIndex - 1)) * this.chunkSize;
        SmartLog.d("AISDK_MODEL_OkHttpDownloadThread", StringBuilderHelper.newBuilder("thread ").append(this.threadIndex).append(" start position:").append(j).toString());
        return j;
    }

    @Override
    public void run() {
        long startPosition = getStartPosition();
        // The end byte is inclusive; for index 3 with a chunk of 1000, the range is 2000 to 2999.
        long j = (((long) this.threadIndex) * this.chunkSize) - 1;
        SmartLog.d("AISDK_MODEL_OkHttpDownloadThread", StringBuilderHelper.newBuilder("thread ").append(this.threadIndex).append(" end position:").append(j).toString());
        String url = this.listener.getUrl();
        int i2 = 0;
        // Only file-open and read failures lead to another attempt. A non-206 status or a failed
        // execute reports an error and returns at once.
        while (i2 < 3) {
            Submit<ResponseBody> newSubmit = this.client.newSubmit(this.client.newRequest().url(url).method("GET").addHeader("RANGE", "bytes=" + startPosition + "-" + j).build());
            Response<ResponseBody> execute;
            try {
                execute = newSubmit.execute();
                // A 206 status confirms that the server honoured the range; any other status
                // aborts the attempt.
                if (execute.getCode() != 206) {
                    execute.close();
                    this.listener.onError(new Exception("OkHttpDownloadThread failed"));
                    return;
                }
            } catch (IOException e) {
                this.listener.onError(new Exception("OkHttpDownloadThread failed"));
                return;
            }
            // Resetting the count per attempt makes the later rollback subtract only this
            // attempt's bytes.
            this.downloaded = 0;
            ResponseBody body = execute.getBody();
            RandomAccessFile randomAccessFile = null;
            try {
                // "rwd" mode writes file content synchronously to storage.
                randomAccessFile = new RandomAccessFile(this.listener.getFile(), "rwd");
                long startPosition2 = getStartPosition();
                // Offset 0 needs no seek, because a newly opened file starts there.
                if (startPosition2 != 0) {
                    randomAccessFile.seek(startPosition2);
                }
            } catch (IOException e) {
                SmartLog.e("AISDK_MODEL_OkHttpDownloadThread", "downloadFileImpl create RandomAccessFile failed");
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                    } catch (IOException e1) {
                        SmartLog.e("AISDK_MODEL_OkHttpDownloadThread", "randomAccessFile close failed");
                    }
                }
                randomAccessFile = null;
            }
            if (randomAccessFile != null) {
                InputStream inputStream = body.getInputStream();
                boolean completed = false;
                try {
                    byte[] bArr = new byte[2048];
                    // Cancellation is checked once per 2048-byte read. Stopping this way still
                    // counts as completed, so there is no retry and no error.
                    while (!this.listener.isCanceled()) {
                        int read = inputStream.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        randomAccessFile.write(bArr, 0, read);
                        this.downloaded = this.downloaded + ((long) read);
                        this.listener.addProgress((long) read);
                    }
                    completed = true;
                } catch (IOException e) {
                    SmartLog.w("AISDK_MODEL_OkHttpDownloadThread", "ThreadID: " + this.threadIndex + " download filed, already download: " + this.downloaded);
                } finally {
                    try {
                        randomAccessFile.close();
                        inputStream.close();
                        execute.close();
                    } catch (IOException e) {
                        SmartLog.e("AISDK_MODEL_OkHttpDownloadThread", "downloadFileImpl close failed");
                    }
                }
                if (completed) {
                    SmartLog.d("AISDK_MODEL_OkHttpDownloadThread", "Thread " + this.threadIndex + " download complete " + this.downloaded + " in " + this.chunkSize);
                    return;
                }
            }
            // 回退本次尝试已上报的进度后重试
            this.listener.addProgress(this.downloaded * -1);
            i2++;
            SmartLog.w("AISDK_MODEL_OkHttpDownloadThread", "ThreadId: " + this.threadIndex + " download failed, retry " + i2 + " times");
        }
        // The error is reported once, after all three attempts have failed.
        this.listener.onError(new Exception("OkHttpDownloadThread failed"));
    }
}
