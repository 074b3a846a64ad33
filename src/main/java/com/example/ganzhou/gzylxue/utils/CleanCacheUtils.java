package com.example.ganzhou.gzylxue.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and cleaning of the app's cache folders.
 */
public class CleanCacheUtils {

    /**
     * The folder's size as text: "0 KB" below one kilobyte, else KB, MB or GB with two decimals.
     */
    public static String getCacheSize(File dir) {
        // Example: 1536 bytes is 1.5 KB, shown as "1.50 KB"; 3145728 bytes becomes "3.00 MB".
        double kb = folderSize(dir) / 1024.0;
        if (kb < 1) {
            return "0 KB";
        }
        String[] units = {"KB", "MB", "GB"};
        int unit = 0;
        // GB is the largest unit, so 2 TB shows as "2048.00 GB".
        while (kb >= 1024 && unit < units.length - 1) {
            kb /= 1024;
            unit++;
        }
        return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + " " + units[unit];
    }

    /**
     * Empties the internal and external cache folders.
     */
    public static void cleanApplicationData(Context context) {
        deleteContents(context.getCacheDir());
        // getExternalCacheDir() returns null when external storage is unavailable; deleteContents
        // then does nothing.
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        // A null or missing file counts as 0, and an unlistable folder adds nothing.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes everything below dir but keeps dir itself.
     */
    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children go first because File.delete() fails on a non-empty folder; failed deletes
            // are ignored.
            deleteContents(child);
            child.delete();
        }
    }
}
