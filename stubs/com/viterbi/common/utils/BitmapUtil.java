// Stand-in for the maker's base library (com.viterbi.common): bitmap saving.
package com.viterbi.common.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes bitmaps to JPEG files. */
public class BitmapUtil {

    /**
     * Saves bitmap as JPEG dir/name; a relative dir lies under {@link FileUtils#getStorageDir}.
     * scan = also hand the file to the media scanner. Returns the file's path, or null on failure.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String dir, String name, boolean scan) {
        if (bitmap == null) {
            return null;
        }
        File folder = new File(dir).isAbsolute() ? new File(dir) : new File(FileUtils.getStorageDir(context, dir));
        folder.mkdirs();
        File file = new File(folder, name);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        if (scan) {
            FileUtils.scanFile(context, file.getAbsolutePath());
        }
        return file.getAbsolutePath();
    }
}
