// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not serve; only what the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

/** A chart on x/y axes: works out the ranges, draws grid, labels and axis lines, then the data. */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean pinchZoom = false;
    private boolean drawBorders = false;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected float xMin;
    protected float xMax;
    protected float yMin;
    protected float yMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    // This chart draws all its data at once and has no panning or zooming; these only record the wish.
    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /** Draws a frame around the data area. */
    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** Half-width, in x units, to add on both sides of the x range. */
    protected float getXRangePadding() {
        return 0f;
    }

    /** Whether the y range must reach zero (bars grow from it). */
    protected boolean includesZero() {
        return false;
    }

    /** Draws the data sets; ranges and content rectangle are set and the canvas clipped to it. */
    protected abstract void drawData(Canvas canvas);

    protected float toPxX(float x) {
        RectF c = mViewPortHandler.getContentRect();
        return c.left + (x - xMin) / (xMax - xMin) * c.width();
    }

    protected float toPxY(float y) {
        RectF c = mViewPortHandler.getContentRect();
        return c.bottom - (y - yMin) / (yMax - yMin) * c.height();
    }

    private void computeRanges() {
        float pad = getXRangePadding();
        xMin = mData.getXMin() - pad;
        xMax = mData.getXMax() + pad;
        if (xMax <= xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        float dataMin = mData.getYMin();
        float dataMax = mData.getYMax();
        if (includesZero()) {
            dataMin = Math.min(dataMin, 0f);
            dataMax = Math.max(dataMax, 0f);
        }
        yMin = axisLeft.hasCustomMinimum() ? axisLeft.getAxisMinimum() : dataMin;
        yMax = axisLeft.hasCustomMaximum() ? axisLeft.getAxisMaximum() : dataMax;
        if (!axisLeft.hasCustomMaximum()) yMax += (yMax - yMin) * 0.1f;
        if (yMax <= yMin) yMax = yMin + 1f;
    }

    /** Label values between min and max: evenly spaced when forced, else on round steps. */
    private static List<Float> labelValues(AxisBase axis, float min, float max) {
        List<Float> values = new ArrayList<>();
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            for (int i = 0; i < count; i++) values.add(min + (max - min) * i / (count - 1));
            return values;
        }
        double raw = (max - min) / (double) (count - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double step = residual > 5 ? 10 * magnitude : residual > 2 ? 5 * magnitude : residual > 1 ? 2 * magnitude : magnitude;
        if (axis.isGranularityEnabled() && step < axis.getGranularity()) step = axis.getGranularity();
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-4 && values.size() < 100; v += step) {
            values.add((float) v);
        }
        return values;
    }

    private float labelWidth(YAxis axis, List<Float> values) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        setLabelPaint(axis);
        float width = 0f;
        for (float v : values) width = Math.max(width, mTextPaint.measureText(axis.getFormattedLabel(v)));
        return width + dp(axis.getXOffset());
    }

    private void setLabelPaint(AxisBase axis) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setTypeface(axis.getTypeface());
        mTextPaint.setColor(axis.getTextColor());
    }

    private void setGridPaint(AxisBase axis) {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1f));
        linePaint.setColor(axis.getGridColor());
        linePaint.setPathEffect(axis.getGridDashPathEffect());
    }

    @Override
    protected void drawChartContent(Canvas canvas) {
        RectF c = mViewPortHandler.getContentRect();
        computeRanges();
        List<Float> yValues = labelValues(axisLeft, yMin, yMax);
        List<Float> xValues = labelValues(xAxis, xMin, xMax);

        float leftWidth = labelWidth(axisLeft, yValues);
        float rightWidth = labelWidth(axisRight, yValues);
        float xLabelHeight = 0f;
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        if (xLabels) {
            setLabelPaint(xAxis);
            float width = 0f;
            for (float v : xValues) width = Math.max(width, mTextPaint.measureText(xAxis.getFormattedLabel(v)));
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            double angle = Math.toRadians(xAxis.getLabelRotationAngle());
            xLabelHeight = (float) (Math.abs(width * Math.sin(angle)) + Math.abs((fm.descent - fm.ascent) * Math.cos(angle)))
                    + dp(xAxis.getYOffset());
        }
        boolean xAtBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        c.left += leftWidth;
        c.right -= rightWidth;
        if (xAtBottom) c.bottom -= xLabelHeight;
        else c.top += xLabelHeight;
        if (c.width() <= 0 || c.height() <= 0) return;

        // Horizontal grid and y labels.
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (float v : yValues) {
            float y = toPxY(v);
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
                setGridPaint(axisLeft);
                canvas.drawLine(c.left, y, c.right, y, linePaint);
            }
            for (YAxis axis : new YAxis[] {axisLeft, axisRight}) {
                if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) continue;
                setLabelPaint(axis);
                fm = mTextPaint.getFontMetrics();
                boolean left = axis == axisLeft;
                mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = left ? c.left - dp(axis.getXOffset()) : c.right + dp(axis.getXOffset());
                canvas.drawText(axis.getFormattedLabel(v), x, y - (fm.ascent + fm.descent) / 2f, mTextPaint);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawZeroLineEnabled() && yMin < 0f && yMax > 0f) {
            linePaint.setPathEffect(null);
            linePaint.setColor(axisLeft.getGridColor());
            canvas.drawLine(c.left, toPxY(0f), c.right, toPxY(0f), linePaint);
        }

        // Vertical grid and x labels.
        for (float v : xValues) {
            float x = toPxX(v);
            if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
                setGridPaint(xAxis);
                canvas.drawLine(x, c.top, x, c.bottom, linePaint);
            }
            if (xLabels) {
                setLabelPaint(xAxis);
                fm = mTextPaint.getFontMetrics();
                float angle = xAxis.getLabelRotationAngle();
                float gap = dp(xAxis.getYOffset());
                float y = xAtBottom ? c.bottom + gap - fm.ascent : c.top - gap - fm.descent;
                mTextPaint.setTextAlign(angle == 0f ? Paint.Align.CENTER : angle < 0f == xAtBottom ? Paint.Align.RIGHT : Paint.Align.LEFT);
                int save = canvas.save();
                canvas.rotate(angle, x, y + (fm.ascent + fm.descent) / 2f);
                canvas.drawText(xAxis.getFormattedLabel(v), x, y, mTextPaint);
                canvas.restoreToCount(save);
            }
        }

        // Axis lines and border.
        linePaint.setPathEffect(null);
        linePaint.setStrokeWidth(dp(1f));
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            linePaint.setColor(xAxis.getGridColor());
            float y = xAtBottom ? c.bottom : c.top;
            canvas.drawLine(c.left, y, c.right, y, linePaint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            linePaint.setColor(axisLeft.getGridColor());
            canvas.drawLine(c.left, c.top, c.left, c.bottom, linePaint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            linePaint.setColor(axisRight.getGridColor());
            canvas.drawLine(c.right, c.top, c.right, c.bottom, linePaint);
        }
        if (drawBorders) {
            linePaint.setColor(xAxis.getGridColor());
            canvas.drawRect(c, linePaint);
        }

        int save = canvas.save();
        canvas.clipRect(c);
        drawData(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            String label = set.getLabel();
            if (label == null || label.isEmpty()) continue;
            labels.add(label);
            colors.add(set.getColor());
        }
    }

    @Override
    protected Entry getEntryForHighlight(Highlight highlight) {
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null || !set.isHighlightEnabled()) return null;
        Entry best = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (best == null || Math.abs(e.getX() - highlight.getX()) < Math.abs(best.getX() - highlight.getX())) best = e;
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight, Entry entry) {
        if (xMax <= xMin || yMax <= yMin) return null;
        return new float[] {toPxX(entry.getX()), toPxY(entry.getY())};
    }
}
