/*
 * Reports whether the running SDK level is Honeycomb or later. newApi and oldApi are exact
 * complements.
 */
package com.zenribex.util;

import android.os.Build;

public class VersionUtil {
    public static boolean newApi() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean oldApi() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB;
    }
    
    private VersionUtil() {}
}
