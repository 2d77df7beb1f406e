/*
 * Wraps a HsPropertyChart with a color list and turns its items into pie-chart data for the
 * MPAndroidChart library. newInstance is the entry point and returns null for a null chart, so
 * callers must check for null before calling getData or getItems.
 */
package com.zenribex.user.api.model;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class HsPropertyChartDelegate
{
    /**
     * These are the placeholders that replaceTemplate looks for inside a template string.
     */
    private static final String TEMPLATE_HEIGHT = "{h}";
    private static final String TEMPLATE_WIDTH = "{w}";

    private HsPropertyChart chart;
    private List<Integer> chartColorList;

    public static final HsPropertyChartDelegate newInstance(HsPropertyChart chart, List<Integer> propertyChartColorList)
    {
        if (chart == null)
            return null;

        return new HsPropertyChartDelegate(chart, propertyChartColorList);
    }

    protected HsPropertyChartDelegate(HsPropertyChart chart, List<Integer> propertyChartColorList)
    {
        this.chart = chart;
        chartColorList = propertyChartColorList;
    }

    public List<HsPropertyChart.HsPropertyChartItem> getItems()
    {
        return chart.getItems();
    }

    public PieData getData()
    {
        List<PieEntry> valueSet1 = new ArrayList<>();
        List<Integer> colors = chartColorList;

        // Builds one PieEntry per item, each with an empty label. Every Value must be non-null,
        // since intValue() unboxes it.
        for (int itemIndex = 0; itemIndex < chart.getItems().size(); itemIndex++)
        {
            PieEntry piece = new PieEntry(chart.getItems().get(itemIndex).getValue().intValue(), "");
            valueSet1.add(piece);
        }

        PieDataSet dataSet = new PieDataSet(valueSet1, "");
        dataSet.setDrawValues(false);
        // The library picks each slice's color by entry index modulo the list size, so a list
        // shorter than the items repeats its colors.
        dataSet.setColors(colors);

        return new PieData(dataSet);
    }

    private static void replaceTemplate(StringBuilder template, String placeholder, String value)
    {
        // Only the first occurrence is replaced. For example, "{w}x{h}" with "{h}" -> "200" finds
        // index 4 and yields "{w}x200". A placeholder that is absent leaves the builder unchanged.
        final int hStartIndex = template.indexOf(placeholder);
        if (hStartIndex >= 0)
            template.replace(hStartIndex, hStartIndex + placeholder.length(), value);
    }
}
