// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not serve; only what the app calls.
package com.github.mikephil.charting.utils;

/** A point in pixels (or an offset). */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Points are not pooled here, so nothing is kept back. */
    public static void recycleInstance(MPPointF instance) {
    }
}
