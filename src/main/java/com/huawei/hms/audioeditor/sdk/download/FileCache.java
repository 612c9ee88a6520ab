/*
 * Maps keys such as URLs to files in one directory by hashing each key into a file name, and can
 * empty that directory. Subclasses can override getFile to add rules such as expiry.
 */
package com.huawei.hms.audioeditor.sdk.download;

import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.io.File;

public abstract class FileCache {
    private File directory;

    private FileNameHasher fileNameHasher;

    public FileCache(File directory,FileNameHasher fileNameHasher) {
        this.directory = directory;
        this.fileNameHasher = fileNameHasher;
    }

    /**
     * Neither creates nor checks the file. The same url always yields the same path for a given
     * hasher.
     */
    public File getFile(String url) {
        String fileName = this.fileNameHasher.hashFileName(url);
        return new File(this.directory, fileName);
    }

    public File getDirectory() {
        return this.directory;
    }

    /**
     * Deletes only regular files directly inside the directory, not subdirectories, and returns
     * the bytes freed. A file that fails to delete adds 0, and an unlistable directory gives 0.
     */
    public long clearAll() {
        long cacheSize = 0L;
        File[] files = this.directory.listFiles();
        if (files != null) {
            int n = files.length;
            for (int i = 0; i < n; i++) {
                File f = files[i];
                if (f.isFile()) {
                    long fileSize = f.length();
                    if (!f.delete()) {
                        SmartLog.e("HttpCache", "clear f delete fail");
                        fileSize = 0L;
                    }
                    cacheSize += fileSize;
                }
            }
        }
        return cacheSize;
    }
}
