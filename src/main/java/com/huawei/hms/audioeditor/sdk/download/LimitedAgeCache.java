/*
 * A FileCache that drops files older than maxAgeMillis, judged by their last-modified time. The
 * constructor scans the directory once, deleting expired files and remembering the timestamps of
 * the rest. getFile checks the requested file's age, preferring the remembered timestamp, and
 * deletes the file when it is too old. It returns the path either way.
 */
package com.huawei.hms.audioeditor.sdk.download;

import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LimitedAgeCache extends FileCache {
    /**
     * Wrapped with Collections.synchronizedMap, so each get, put and remove is atomic on its own.
     */
    private final Map<File, Long> fileTimestamps = Collections.synchronizedMap(new HashMap());
    private final long maxAgeMillis;

    public LimitedAgeCache(File cacheDir, FileNameHasher nameHasher, long maxAgeMillis) {
        super(cacheDir, nameHasher);
        this.maxAgeMillis = maxAgeMillis;
        File[] files = getDirectory().listFiles();
        if (files != null) {
            for (File file : files) {
                long timestamp = file.lastModified();
                // The comparison is strictly greater. With maxAgeMillis of 60000, a file 60000 ms
                // old is kept and one 60001 ms old is deleted.
                if ((System.currentTimeMillis() - timestamp) > this.maxAgeMillis){
                    if (!file.delete()) {
                        SmartLog.e("HttpCache", "LimitedAgeCache,get file delete fail");
                    } else {
                        // A deleted file is not tracked, so a file written later to that path
                        // is judged by its own modification time.
                        fileTimestamps.remove(file);
                    }
                } else {
                    this.fileTimestamps.put(file, timestamp);
                }
            }
        }
    }

    @Override
    public File getFile(String key) {
        File file = super.getFile(key);
        if (file.exists()) {
            // A remembered timestamp wins over the current one, so a file rewritten after
            // construction still ages from its scan time. Files first seen later use lastModified.
            Long cached = fileTimestamps.get(file);
            if (cached == null) {
                cached = file.lastModified();
            }
            if ((System.currentTimeMillis() - cached) > this.maxAgeMillis) {
                if (!file.delete()) {
                    SmartLog.e("HttpCache", "LimitedAgeCache,get file delete fail");
                }
                fileTimestamps.remove(file);
            }
        }
        // The path is returned even after deletion, so callers must check exists before reading.
        return file;
    }
}
