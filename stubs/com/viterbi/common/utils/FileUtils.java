// Stand-in for the maker's base library (com.viterbi.common): app storage folders and media scan.
package com.viterbi.common.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/** Folders under the app's external files dir (internal files dir when there is no external storage). */
public class FileUtils {

    /** The folder name under the app's storage root, created if missing; returns its absolute path. */
    public static String getStorageDir(Context context, String name) {
        File root = context.getExternalFilesDir(null);
        File dir = new File(root != null ? root : context.getFilesDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Asks the media scanner to index the file. */
    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
