/*
 * Custom view that draws a horizontal progress bar as rounded rectangles: a grey track and, on top
 * of it, a red fill whose length is the view width times a percentage. In the Zenribex
 * configuration, a full-size rectangle in the bar colour is drawn first and the track is inset by
 * borderWidth, which leaves a coloured ring around it. Sizes come from onSizeChanged, the fill
 * fraction from setPercentage, and all geometry is recomputed in onDraw. Example: a 200 by 20 view
 * with border 2 and percent 0.5 draws the border from 0 to 200, the track from 2 to 198 across and
 * 2 to 18 down, and the fill from 0 to 100 at full height.
 */
package com.zenribex.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zenribex.common.DivergentTargetLogic;
import com.zenribex.shared_res.R;

public class HorizontalBarView extends View {

    private final RectF barRect = new RectF(0, 0, 0, 0);
    private final RectF borderRect = new RectF(0, 0, 0, 0);
    private final RectF backgroundRect = new RectF(0, 0, 0, 0);

    /**
     * Read once at construction, it decides both whether the ring is drawn and whether borderWidth
     * is taken from attributes.
     */
    private boolean isZenribex;

    private int borderWidth;
    private int width;
    private int height;

    private float mPercent;
    private Paint barPaint;
    private Paint backgroundPaint;

    public HorizontalBarView(final Context context) {
        super(context);
        initializeWithAttr(context, null);
    }

    public HorizontalBarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initializeWithAttr(context, attrs);
    }

    public HorizontalBarView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initializeWithAttr(context, attrs);
    }

    private void initializeWithAttr(final Context context, final AttributeSet attrs) {
        // The styled attributes are read only for the border width and are recycled in the finally
        // block, even if a colour lookup throws.
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HorizontalBarView, 0, 0);
        isZenribex = DivergentTargetLogic.isZenribex();
        int barFillColor;
        int backgroundFillColor;

        try {
            barFillColor = getResources().getColor(R.color.hs_red);
            backgroundFillColor = getResources().getColor(R.color.hs_grey);

            if (isZenribex) {
                // Falls back to 2 pixels when sliderBorderWidth is not set in XML. Outside
                // Zenribex the width is 0, so the track covers the whole view.
                borderWidth = a.getDimensionPixelSize(R.styleable.HorizontalBarView_sliderBorderWidth, 2);
            } else {
                borderWidth = 0;
            }
        }
        finally {
            a.recycle();
        }

        barPaint = new Paint();
        barPaint.setStrokeWidth(0);
        barPaint.setColor(barFillColor);
        backgroundPaint = new Paint();
        backgroundPaint.setStrokeWidth(0);
        backgroundPaint.setColor(backgroundFillColor);

    }

    /**
     * A fraction of the width, used as is without clamping. It does not trigger a redraw, so the
     * new value appears on the next onDraw.
     */
    public void setPercentage(float value) {
        mPercent = value;
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        // Cached for onDraw. They stay 0 until the first layout, so drawing before that produces
        // empty rectangles.
        width = w;
        height = h;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Left and top stay at 0 from construction, so the fill always starts at the left edge.
        // Example: width 300 and percent 0.25 give a right edge of 75.
        barRect.right = Math.round(width * mPercent);
        barRect.bottom = height;

        borderRect.right = width;
        borderRect.bottom = height;

        // The track is inset on all four sides by the border width. When borderWidth is 0 it
        // matches borderRect exactly.
        backgroundRect.set(borderWidth, borderWidth, width - borderWidth, height - borderWidth);

        // The same radius is used for all three shapes, so the rounded ends of the fill, track and
        // ring match.
        int cornerRadius = height;

        if (isZenribex) {
            canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, barPaint);
        }

        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);

        // Drawn last so the fill sits over the track. It uses the same paint as the ring, so both
        // share one colour.
        canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, barPaint);

    }

    /**
     * Also recolours the Zenribex border ring, since both are drawn with barPaint. It does not
     * redraw by itself.
     */
    public void setBarColor(int fillColor) {
        barPaint.setColor(fillColor);
    }

}
