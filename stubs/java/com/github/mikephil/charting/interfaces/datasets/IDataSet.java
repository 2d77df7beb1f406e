// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not serve; only what the app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

/** What a chart reads from any data set. */
public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    String getLabel();

    int getColor();

    int getColor(int index);

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);

    boolean isHighlightEnabled();

    boolean isDrawIconsEnabled();

    IValueFormatter getValueFormatter();

    int getValueTextColor();

    float getValueTextSize();

    MPPointF getIconsOffset();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();
}
