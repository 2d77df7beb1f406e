// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not serve; only what the app calls.
package com.github.mikephil.charting.utils;

public final class Utils {
    /** Smallest magnitude still treated as a non-zero value. */
    public static final float FLOAT_EPSILON = Float.MIN_VALUE;
    public static final float FDEG2RAD = (float) (Math.PI / 180.0);

    private Utils() {
    }
}
