// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not serve; only what the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;

/** Draws a bar from zero to each entry's value, centred on its x, with its icon and value. */
public class BarChart extends BarLineChartBase<BarData> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean fitBars = false;
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Widens the x range by half a bar on each side, so the outer bars show whole. */
    public boolean getFitBars() {
        return fitBars;
    }

    public void setFitBars(boolean fit) {
        fitBars = fit;
    }

    public void setDrawValueAboveBar(boolean above) {
        drawValueAboveBar = above;
    }

    @Override
    protected float getXRangePadding() {
        return fitBars && mData != null ? mData.getBarWidth() / 2f : 0f;
    }

    @Override
    protected boolean includesZero() {
        return true;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        float phaseY = mAnimator.getPhaseY();
        float base = Math.max(yMin, Math.min(0f, yMax));
        paint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            MPPointF iconOffset = set.getIconsOffset();
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = toPxX(e.getX() - half);
                float right = toPxX(e.getX() + half);
                float top = toPxY(base + (e.getY() - base) * phaseY);
                float bottom = toPxY(base);
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(top, bottom), right, Math.max(top, bottom), paint);

                Drawable icon = e.getIcon();
                if (icon != null && set.isDrawIconsEnabled()) {
                    int w = icon.getIntrinsicWidth();
                    int h = icon.getIntrinsicHeight();
                    int cx = (int) ((left + right) / 2f + dp(iconOffset.x));
                    int cy = (int) (top + dp(iconOffset.y));
                    icon.setBounds(cx - w / 2, cy - h / 2, cx + w - w / 2, cy + h - h / 2);
                    icon.draw(canvas);
                }
                if (set.isDrawValuesEnabled()) {
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    mTextPaint.setTextSize(dp(set.getValueTextSize()));
                    mTextPaint.setTypeface(null);
                    mTextPaint.setColor(set.getValueTextColor());
                    Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                    float y = drawValueAboveBar ? top - dp(4f) - fm.descent : top + dp(4f) - fm.ascent;
                    canvas.drawText(formatValue(set, e, s, e.getY()), (left + right) / 2f, y, mTextPaint);
                }
            }
        }
    }
}
