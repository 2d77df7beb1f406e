// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not serve; only what the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * A view that draws its data plainly on its Canvas: the legend and description around it,
 * the data in what is left (see subclasses), and the marker at each highlighted value.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    private static final DecimalFormat VALUE_FORMAT = new DecimalFormat("###,###,##0.#");

    protected T mData;
    protected Highlight[] mIndicesToHighlight;
    protected final ChartAnimator mAnimator = new ChartAnimator(this::postInvalidateOnAnimation);
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Description description = new Description();
    private final Legend legend = new Legend();
    private MarkerView marker;
    private boolean drawMarkers = true;
    private boolean touchEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float extraTopOffset = 0f;
    private float extraBottomOffset = 0f;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.GRAY;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        invalidate();
    }

    /** Drops the data and the highlights. */
    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text == null ? "" : text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
        if (marker != null && marker.getChartView() == null) marker.setChartView(this);
    }

    public boolean isDrawMarkersEnabled() {
        return drawMarkers;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    /** Extra room above the chart, in dp. */
    public float getExtraTopOffset() {
        return extraTopOffset;
    }

    public void setExtraTopOffset(float offset) {
        extraTopOffset = offset;
    }

    /** Extra room below the chart, in dp (negative takes room back). */
    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis);
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
    }

    /** Marks these values as selected; the marker is drawn at each. Null or empty clears them. */
    public void highlightValues(Highlight[] highlights) {
        mIndicesToHighlight = highlights == null || highlights.length == 0 ? null : highlights;
        invalidate();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Draws the data into mViewPortHandler's content rectangle. */
    protected abstract void drawChartContent(Canvas canvas);

    /** Labels and colours for the legend. */
    protected abstract void collectLegendEntries(List<String> labels, List<Integer> colors);

    /** The entry a highlight points at, or null. */
    protected abstract Entry getEntryForHighlight(Highlight highlight);

    /** Where, in pixels, the marker for this highlighted entry goes. */
    protected abstract float[] getMarkerPosition(Highlight highlight, Entry entry);

    /** The value under a tap, or null. */
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        return null;
    }

    /** The text written for an entry's value: the set's formatter, or the plain number. */
    protected String formatValue(IDataSet<?> set, Entry entry, int dataSetIndex, float value) {
        return set.getValueFormatter() != null
                ? set.getValueFormatter().getFormattedValue(value, entry, dataSetIndex, mViewPortHandler)
                : VALUE_FORMAT.format(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            if (!noDataText.isEmpty()) {
                mTextPaint.setColor(noDataTextColor);
                mTextPaint.setTextSize(dp(12f));
                mTextPaint.setTypeface(null);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        content.set(getPaddingLeft(), getPaddingTop() + dp(extraTopOffset),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom() - dp(extraBottomOffset));
        drawLegend(canvas, content);
        if (content.width() > 0 && content.height() > 0) drawChartContent(canvas);
        drawMarkers(canvas);
        drawDescription(canvas);
    }

    private void drawLegend(Canvas canvas, RectF content) {
        if (!legend.isEnabled()) return;
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegendEntries(labels, colors);
        if (labels.isEmpty()) return;

        Paint paint = mTextPaint;
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setTypeface(legend.getTypeface());
        Paint.FontMetrics fm = paint.getFontMetrics();
        float form = legend.getForm() == Legend.LegendForm.NONE ? 0f : dp(legend.getFormSize());
        float formGap = form > 0 ? dp(4f) : 0f;
        float entryGap = dp(8f);
        float lineHeight = Math.max(fm.descent - fm.ascent, form) + dp(legend.getYEntrySpace());
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float xOff = dp(legend.getXOffset());
        float yOff = dp(legend.getYOffset());

        // Place entries in rows: one per row when vertical, wrapped to the width when horizontal.
        int n = labels.size();
        float[] entryX = new float[n];
        int[] row = new int[n];
        float blockWidth = 0f;
        float x = 0f;
        int rows = 1;
        for (int i = 0; i < n; i++) {
            float width = form + formGap + paint.measureText(labels.get(i));
            if (vertical && i > 0 || !vertical && x > 0 && x + width > content.width() - 2 * xOff) {
                rows++;
                x = 0f;
            }
            entryX[i] = x;
            row[i] = rows - 1;
            x += width + entryGap;
            blockWidth = Math.max(blockWidth, x - entryGap);
        }
        float blockHeight = rows * lineHeight;

        boolean beside = vertical && legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.CENTER
                && legend.getHorizontalAlignment() != Legend.LegendHorizontalAlignment.CENTER;
        if (beside) blockWidth = Math.min(blockWidth, content.width() * legend.getMaxSizePercent());
        else blockHeight = Math.min(blockHeight, content.height() * legend.getMaxSizePercent());

        float left;
        switch (legend.getHorizontalAlignment()) {
            case LEFT:
                left = content.left + xOff;
                break;
            case RIGHT:
                left = content.right - xOff - blockWidth;
                break;
            default:
                left = content.centerX() - blockWidth / 2f;
        }
        float top;
        if (beside) top = content.centerY() - blockHeight / 2f + yOff;
        else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) top = content.top + yOff;
        else top = content.bottom - yOff - blockHeight;

        int save = canvas.save();
        canvas.clipRect(left, top, left + blockWidth, top + blockHeight);
        Paint formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int i = 0; i < n; i++) {
            float lineTop = top + row[i] * lineHeight;
            float ex = left + entryX[i];
            if (form > 0) {
                formPaint.setColor(colors.get(i));
                float cy = lineTop + lineHeight / 2f;
                if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                    canvas.drawCircle(ex + form / 2f, cy, form / 2f, formPaint);
                } else {
                    canvas.drawRect(ex, cy - form / 2f, ex + form, cy + form / 2f, formPaint);
                }
            }
            paint.setColor(legend.getTextColor());
            float baseline = lineTop + (lineHeight - (fm.descent - fm.ascent)) / 2f - fm.ascent;
            canvas.drawText(labels.get(i), ex + form + formGap, baseline, paint);
        }
        canvas.restoreToCount(save);

        if (legend.isDrawInsideEnabled()) return;
        if (beside && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
            content.left = left + blockWidth + xOff;
        } else if (beside) {
            content.right = left - xOff;
        } else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            content.top = top + blockHeight + yOff;
        } else {
            content.bottom = top - yOff;
        }
    }

    private void drawMarkers(Canvas canvas) {
        if (marker == null || !drawMarkers || mIndicesToHighlight == null) return;
        for (Highlight highlight : mIndicesToHighlight) {
            Entry entry = getEntryForHighlight(highlight);
            if (entry == null) continue;
            float[] position = getMarkerPosition(highlight, entry);
            if (position == null) continue;
            marker.refreshContent(entry, highlight);
            marker.draw(canvas, position[0], position[1]);
        }
    }

    private void drawDescription(Canvas canvas) {
        if (description == null || !description.isEnabled()) return;
        String text = description.getText();
        if (text == null || text.isEmpty()) return;
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        mTextPaint.setTextSize(dp(description.getTextSize()));
        mTextPaint.setTypeface(description.getTypeface());
        mTextPaint.setColor(description.getTextColor());
        canvas.drawText(text, getWidth() - getPaddingRight() - dp(description.getXOffset()),
                getHeight() - getPaddingBottom() - dp(description.getYOffset()), mTextPaint);
    }

    /** A tap selects the value under it (and shows the marker there); tapping it again clears it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && highlightPerTapEnabled) {
            Highlight tapped = getHighlightByTouchPoint(event.getX(), event.getY());
            boolean same = tapped != null && mIndicesToHighlight != null && mIndicesToHighlight.length == 1
                    && tapped.equalTo(mIndicesToHighlight[0]);
            mIndicesToHighlight = tapped == null || same ? null : new Highlight[] {tapped};
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
