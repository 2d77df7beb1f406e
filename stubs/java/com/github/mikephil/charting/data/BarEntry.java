// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not serve; only what the app calls.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/** A bar at x with height y, optionally with an icon drawn at its top. */
public class BarEntry extends Entry {
    private Drawable icon;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Drawable icon) {
        super(x, y);
        this.icon = icon;
    }

    public Drawable getIcon() {
        return icon;
    }
}
