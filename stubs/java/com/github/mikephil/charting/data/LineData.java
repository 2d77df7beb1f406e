// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not serve; only what the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.Arrays;
import java.util.List;

public class LineData extends ChartData<ILineDataSet> {
    public LineData(ILineDataSet... sets) {
        super(Arrays.asList(sets));
    }

    public LineData(List<? extends ILineDataSet> sets) {
        super(sets);
    }
}
