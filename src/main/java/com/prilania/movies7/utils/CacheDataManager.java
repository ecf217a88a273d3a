/*
 * Measures and empties the app's internal and external cache directories by walking them
 * recursively; the two directories themselves are kept, and only their contents are deleted.
 */
package com.prilania.movies7.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's internal and external cache dirs.
 */
public class CacheDataManager {

    /**
     * e.g. "0.0M", "12.50KB", "3.42M".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir can be null when shared storage is unavailable; sizeOf counts that
        // as 0.
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        if (size == 0) {
            return "0.0M";
        }
        // Below 1 MiB the size is shown in KB: 12800 bytes gives 12800 / 1024 = 12.50KB, while
        // 3586130 bytes gives 3.42M.
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        }
        return String.format(Locale.US, "%.2fM", size / (1024.0 * 1024.0));
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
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
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            // For a file, deleteContents returns at once; for a directory, it has already emptied
            // it, since delete fails on a non-empty directory.
            child.delete();
        }
    }
}
