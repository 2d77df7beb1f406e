/*
 * Draws a filled circle centred in a square view, with a square mask painted over its middle.
 * onMeasure forces the view square, no larger than the offered height, and precomputes the half
 * size and the inner mask rectangle. onDraw draws the circle with a radius of half the width times
 * factor, then the mask with SRC_OUT blending. setFactor changes the radius and redraws, so the
 * circle can be grown or shrunk over time.
 */
package com.zenribex.ads.subscriptionAd.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zenribex.shared_res.R;

public class TapCircleView extends View {

    private Paint backgroundPaint;
    private Paint mask;
    private RectF maskRectF;
    private RectF backgroundRectF;
    /**
     * Scale applied to half the width: with a width of 200 and the default 0.4, the radius is 40
     * and the circle spans 60 to 140.
     */
    private float factor = 0.4f;
    private float halfSize;
    private float size;

    public TapCircleView(Context context) {
        super(context);
        init();
    }

    public TapCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TapCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TapCircleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setBackgroundColor(Color.TRANSPARENT);
        backgroundRectF = new RectF();
        maskRectF = new RectF();

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.MapTapCircleColor));


        mask = new Paint(Paint.ANTI_ALIAS_FLAG);
        mask.setStyle(Paint.Style.FILL);
        mask.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        mask.setColor(ContextCompat.getColor(getContext(), R.color.Red));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int heightSize = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // The width is limited to the height so the view is always square; offered 300 wide by 200
        // high, it measures 200 by 200.
        final int widthSize = Math.min(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), heightSize);


        setMeasuredDimension(widthSize, widthSize);


        backgroundRectF.set(0, 0, widthSize, widthSize);
        size = widthSize;
        halfSize = widthSize * 0.5f;



        maskRectF.set(backgroundRectF);
        // An inset of 0.4 of the width on each side leaves a centred square 0.2 of the width
        // across; a width of 200 gives the square 80 to 120.
        maskRectF.inset((float)(widthSize * 0.4), (float)(widthSize * 0.4));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This local radius shadows the size field; a factor of 1 makes the circle span the whole
        // width, and 0 draws nothing.
        float size = halfSize * factor;

        // backgroundRectF is overwritten below on every draw, but always symmetrically around its
        // own centre, so reading the centre first keeps the circle at the view centre across
        // repeated draws.
        float midX = backgroundRectF.centerX();
        float midY = backgroundRectF.centerY();

        // Circle scaled by factor around the view center
        backgroundRectF.set(midX - size, midY - size, midX + size, midY + size);

        canvas.drawOval(backgroundRectF, backgroundPaint);

        // And the "cut" portion logic
        canvas.drawRect(maskRectF, mask);

    }

    public void setFactor(float x) {
        // invalidate makes the next frame use the new radius.
        this.factor = x;
        this.invalidate();
    }

    public float getFactor() {
        return this.factor;
    }
}
