// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not serve; only what the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import java.util.List;

/** A pie (a ring when the hole is on) of the data set's slices, drawn by a PieChartRenderer. */
public class PieChart extends Chart<PieData> {
    private final PieChartRenderer renderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    private final RectF circleBox = new RectF();
    private float[] drawAngles = new float[0];
    private float[] absoluteAngles = new float[0];
    private boolean drawEntryLabels = true;
    private boolean rotationEnabled = true;
    private boolean drawHole = true;
    private boolean usePercentValues = false;
    private float holeRadiusPercent = 50f;
    private float rotationAngle = 270f;
    private CharSequence centerText = "";
    private Typeface centerTextTypeface;
    private float centerTextSize = 12f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return drawEntryLabels;
    }

    /** Turning by drag is not offered here; the flag is only kept. */
    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public boolean isDrawSlicesUnderHoleEnabled() {
        return false;
    }

    /** Hole radius in percent of the pie's radius. */
    public float getHoleRadius() {
        return holeRadiusPercent;
    }

    /** Values are written as percents of the total instead of as they are. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public Typeface getCenterTextTypeface() {
        return centerTextTypeface;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextTypeface = typeface;
    }

    /** Centre text size in dp. */
    public float getCenterTextSize() {
        return centerTextSize;
    }

    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    /** Angle, in degrees clockwise from 3 o'clock, where the first slice starts. */
    public float getRotationAngle() {
        return rotationAngle;
    }

    public RectF getCircleBox() {
        return circleBox;
    }

    public MPPointF getCenterCircleBox() {
        return new MPPointF(circleBox.centerX(), circleBox.centerY());
    }

    public float getRadius() {
        return circleBox.width() / 2f;
    }

    /** Sweep of each slice in degrees. */
    public float[] getDrawAngles() {
        return drawAngles;
    }

    /** End angle of each slice, counted from the rotation angle. */
    public float[] getAbsoluteAngles() {
        return absoluteAngles;
    }

    public boolean needsHighlight(int index) {
        if (mIndicesToHighlight == null) return false;
        for (Highlight h : mIndicesToHighlight) {
            if ((int) h.getX() == index) return true;
        }
        return false;
    }

    @Override
    protected void drawChartContent(Canvas canvas) {
        RectF c = mViewPortHandler.getContentRect();
        IPieDataSet set = mData.getDataSet();
        float shift = dp(set.getSelectionShift());
        float radius = Math.min(c.width(), c.height()) / 2f - shift;
        if (radius <= 0f) return;
        circleBox.set(c.centerX() - radius, c.centerY() - radius, c.centerX() + radius, c.centerY() + radius);

        int n = set.getEntryCount();
        drawAngles = new float[n];
        absoluteAngles = new float[n];
        float sum = 0f;
        for (int i = 0; i < n; i++) sum += Math.abs(set.getEntryForIndex(i).getY());
        float total = 0f;
        for (int i = 0; i < n; i++) {
            drawAngles[i] = sum > 0f ? Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f : 0f;
            total += drawAngles[i];
            absoluteAngles[i] = total;
        }
        renderer.drawData(canvas);
        renderer.drawHighlighted(canvas);
        renderer.drawValues(canvas);
        renderer.drawCenterText(canvas);
    }

    @Override
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        IPieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            if (label == null || label.isEmpty()) continue;
            labels.add(label);
            colors.add(set.getColor(i));
        }
    }

    @Override
    protected Entry getEntryForHighlight(Highlight highlight) {
        IPieDataSet set = mData.getDataSet();
        int index = (int) highlight.getX();
        return index >= 0 && index < set.getEntryCount() && set.isHighlightEnabled() ? set.getEntryForIndex(index) : null;
    }

    /** The middle of the slice, halfway through the ring. */
    @Override
    protected float[] getMarkerPosition(Highlight highlight, Entry entry) {
        int index = (int) highlight.getX();
        if (index >= drawAngles.length) return null;
        double mid = Math.toRadians(rotationAngle + absoluteAngles[index] - drawAngles[index] / 2f);
        float r = getRadius() * (drawHole ? (1f + holeRadiusPercent / 100f) / 2f : 0.6f);
        return new float[] {circleBox.centerX() + (float) Math.cos(mid) * r, circleBox.centerY() + (float) Math.sin(mid) * r};
    }

    /** The slice under the tap (on the ring, not in the hole). */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float dx = x - circleBox.centerX();
        float dy = y - circleBox.centerY();
        double distance = Math.hypot(dx, dy);
        if (distance > getRadius() || drawHole && distance < getRadius() * holeRadiusPercent / 100f) return null;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle;
        angle = ((angle % 360f) + 360f) % 360f;
        for (int i = 0; i < absoluteAngles.length; i++) {
            if (angle < absoluteAngles[i] && drawAngles[i] > 0f) return new Highlight(i, 0, -1);
        }
        return null;
    }

    /** The entry label drawn with a slice's value when entry labels are on. */
    public String getEntryLabel(PieEntry entry) {
        return drawEntryLabels ? entry.getLabel() : null;
    }
}
