/*
 * Formats the current time in the default zone with a fresh SimpleDateFormat per call, never
 * shared.
 */
package com.prilania.movies7.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    /**
     * Now as a file-name stamp, e.g. "20240131_142502".
     */
    public static String getNowDate() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }
}
