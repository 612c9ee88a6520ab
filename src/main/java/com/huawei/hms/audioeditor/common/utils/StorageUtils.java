/*
 * Checks whether the volume that holds the app's files directory has room for a requested number
 * of bytes plus a fixed 20 MiB reserve. It reads the free block count and block size through
 * StatFs.
 */
package com.huawei.hms.audioeditor.common.utils;

import android.os.StatFs;

import com.huawei.hms.audioeditor.common.agc.HAEApplication;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

/**
 * 存储空间工具类
 */
public final class StorageUtils {
    /**
     * This path is resolved once, when the class is loaded, so HAEApplication must already hold an
     * app context before this class is first touched.
     */
    private static final String filesDir = HAEApplication.getInstance().getAppContext().getFilesDir().getAbsolutePath();

    /**
     * 判断只读存储是否有足够的空间
     *
     * @param length 需要使用的空间大小
     * @return 空间可用时返回true 否则false
     */
    @KeepOriginal
    public static boolean isHaveStorageSize(long length) {
        boolean result = false;
        // 额外预留20MB
        long freeSpace = 20 * 1024 * 1024;
        // The required size is the request plus the reserve; for example, a 100 MiB request needs
        // more than 120 MiB free.
        long availSpace = freeSpace + length;
        try {
            StatFs statfs = new StatFs(filesDir);
            // 可用空间大小(字节)
            long blocSize = statfs.getBlockSize();
            long nAvailableBlock = statfs.getAvailableBlocks();
            long totalAvailalbe = blocSize * nAvailableBlock;
            // The comparison is strict, so free space exactly equal to the required size still
            // gives false.
            if (availSpace < totalAvailalbe) {
                result = true;
            }
            SmartLog.d("StorageUtils", "isHaveStorageSize:" + result + "  length:" + (length / 1024 / 1024));
        } catch (Exception e) {
            SmartLog.e("StorageUtils", "error in get storage size .", e);
        }
        return result;
    }
}
