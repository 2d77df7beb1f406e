// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not serve; only what the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import java.text.DecimalFormat;

/** Paints a PieChart's slices, the highlighted ones moved out, their values and the centre text. */
public class PieChartRenderer {
    private static final DecimalFormat VALUE_FORMAT = new DecimalFormat("###,###,##0.#");

    protected final PieChart mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The canvas of the current draw pass. */
    protected Canvas mBitmapCanvas;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float dp(float value) {
        return value * mChart.getResources().getDisplayMetrics().density;
    }

    private float innerRadius() {
        return mChart.isDrawHoleEnabled() && !mChart.isDrawSlicesUnderHoleEnabled()
                ? mChart.getHoleRadius() / 100f * mChart.getRadius() : 0f;
    }

    private static int nonZeroCount(IPieDataSet set) {
        int count = 0;
        for (int i = 0; i < set.getEntryCount(); i++) if (Math.abs(set.getEntryForIndex(i).getY()) > Utils.FLOAT_EPSILON) count++;
        return count;
    }

    public void drawData(Canvas c) {
        mBitmapCanvas = c;
        PieData data = mChart.getData();
        if (data == null) return;
        for (IPieDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    /** Fills every slice that is not highlighted. */
    protected void drawDataSet(Canvas c, IPieDataSet dataSet) {
        float[] angles = mChart.getDrawAngles();
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float space = nonZeroCount(dataSet) <= 1 ? 0f : getSliceSpace(dataSet);
        float angle = 0f;
        for (int j = 0; j < dataSet.getEntryCount() && j < angles.length; j++) {
            if (Math.abs(dataSet.getEntryForIndex(j).getY()) > Utils.FLOAT_EPSILON && !mChart.needsHighlight(j)) {
                mRenderPaint.setColor(dataSet.getColor(j));
                float start = mChart.getRotationAngle() + angle * mAnimator.getPhaseY();
                mBitmapCanvas.drawPath(slicePath(center, radius, innerRadius(), start, angles[j] * mAnimator.getPhaseY(), space), mRenderPaint);
            }
            angle += angles[j] * mAnimator.getPhaseX();
        }
        MPPointF.recycleInstance(center);
    }

    /** Draws the highlighted slices larger by the set's selection shift. */
    public void drawHighlighted(Canvas c) {
        IPieDataSet set = mChart.getData().getDataSet();
        float[] angles = mChart.getDrawAngles();
        float[] ends = mChart.getAbsoluteAngles();
        float space = nonZeroCount(set) <= 1 ? 0f : getSliceSpace(set);
        for (int j = 0; j < set.getEntryCount() && j < angles.length; j++) {
            if (!mChart.needsHighlight(j) || !set.isHighlightEnabled() || angles[j] <= 0f) continue;
            mRenderPaint.setColor(set.getColor(j));
            float start = mChart.getRotationAngle() + (ends[j] - angles[j]) * mAnimator.getPhaseY();
            c.drawPath(slicePath(mChart.getCenterCircleBox(), mChart.getRadius() + dp(set.getSelectionShift()),
                    innerRadius(), start, angles[j] * mAnimator.getPhaseY(), space), mRenderPaint);
        }
    }

    /** Writes each slice's value (and entry label) inside the slice or just outside the pie. */
    public void drawValues(Canvas c) {
        IPieDataSet set = mChart.getData().getDataSet();
        if (!set.isDrawValuesEnabled() && !mChart.isDrawEntryLabelsEnabled()) return;
        float[] angles = mChart.getDrawAngles();
        float[] ends = mChart.getAbsoluteAngles();
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float sum = mChart.getData().getYValueSum();
        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setColor(set.getValueTextColor());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int j = 0; j < set.getEntryCount() && j < angles.length; j++) {
            if (angles[j] <= 0f) continue;
            PieEntry entry = set.getEntryForIndex(j);
            double mid = Math.toRadians(mChart.getRotationAngle() + ends[j] - angles[j] / 2f);
            boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            float r = outside ? radius + dp(12f) : (innerRadius() > 0f ? (innerRadius() + radius) / 2f : radius * 0.65f);
            float x = center.x + (float) Math.cos(mid) * r;
            float y = center.y + (float) Math.sin(mid) * r;
            if (set.isDrawValuesEnabled()) {
                float value = mChart.isUsePercentValuesEnabled() && sum != 0f ? entry.getY() / sum * 100f : entry.getY();
                String text = set.getValueFormatter() != null
                        ? set.getValueFormatter().getFormattedValue(value, entry, 0, mViewPortHandler)
                        : VALUE_FORMAT.format(value);
                c.drawText(text, x, y - (fm.ascent + fm.descent) / 2f, textPaint);
                y += fm.descent - fm.ascent;
            }
            String label = mChart.getEntryLabel(entry);
            if (label != null && !label.isEmpty()) c.drawText(label, x, y - (fm.ascent + fm.descent) / 2f, textPaint);
        }
    }

    /** Writes the centre text, one line per line break, in the middle of the pie. */
    public void drawCenterText(Canvas c) {
        CharSequence text = mChart.getCenterText();
        if (text == null || text.length() == 0) return;
        textPaint.setTextSize(dp(mChart.getCenterTextSize()));
        textPaint.setTypeface(mChart.getCenterTextTypeface());
        textPaint.setColor(Color.BLACK);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        String[] lines = text.toString().split("\n");
        float lineHeight = fm.descent - fm.ascent;
        MPPointF center = mChart.getCenterCircleBox();
        float y = center.y - lineHeight * lines.length / 2f - fm.ascent;
        for (String line : lines) {
            c.drawText(line, center.x, y, textPaint);
            y += lineHeight;
        }
        textPaint.setTypeface(null);
    }

    /** Gap between slices in pixels. */
    protected float getSliceSpace(IPieDataSet dataSet) {
        return dp(dataSet.getSliceSpace());
    }

    /**
     * Distance from the centre to where a spaced slice's two straight edges meet. The edges run
     * parallel to the slice's borders, moved in by the half gap that separates the full angle
     * from the swept angle at the rim.
     */
    protected float calculateMinimumRadiusForSpacedSlice(MPPointF center, float radius, float angle,
            float arcStartPointX, float arcStartPointY, float startAngle, float sweepAngle) {
        double halfGap = Math.toRadians((angle - sweepAngle) / 2f);
        double halfAngle = Math.toRadians(angle / 2f);
        double sin = Math.sin(halfAngle);
        return sin < 1e-6 ? 0f : (float) (radius * Math.sin(halfGap) / sin);
    }

    /** Outline of one slice: outer arc, then the inner arc back (ring) or the tip (pie). */
    private Path slicePath(MPPointF center, float radius, float inner, float start, float sweep, float space) {
        Path path = new Path();
        float gapOuter = space > 0f ? (float) Math.toDegrees(space / radius) : 0f;
        float sweepOuter = Math.max(0f, sweep - gapOuter);
        float startOuter = start + gapOuter / 2f;
        if (sweepOuter >= 360f - 1e-3f) {
            path.addCircle(center.x, center.y, radius, Path.Direction.CW);
            if (inner > 0f) path.addCircle(center.x, center.y, inner, Path.Direction.CCW);
            return path;
        }
        path.arcTo(new RectF(center.x - radius, center.y - radius, center.x + radius, center.y + radius),
                startOuter, sweepOuter, true);
        if (inner > 0f) {
            float gapInner = space > 0f ? (float) Math.toDegrees(space / inner) : 0f;
            float sweepInner = Math.max(0f, sweep - gapInner);
            float startInner = start + gapInner / 2f;
            path.arcTo(new RectF(center.x - inner, center.y - inner, center.x + inner, center.y + inner),
                    startInner + sweepInner, -sweepInner);
        } else if (space > 0f && sweep < 180f) {
            float tip = calculateMinimumRadiusForSpacedSlice(center, radius, sweep, 0f, 0f, startOuter, sweepOuter);
            double mid = Math.toRadians(start + sweep / 2f);
            path.lineTo(center.x + (float) Math.cos(mid) * tip, center.y + (float) Math.sin(mid) * tip);
        } else {
            path.lineTo(center.x, center.y);
        }
        path.close();
        return path;
    }
}
