/*
 * Draws a solid rectangle anchored to the bottom edge, with a height that is a fraction of the
 * view's height, in a colour taken from layout attributes. onSizeChanged records the size,
 * setPercentage records the fraction, and onDraw combines both on each pass.
 */
package com.zenribex.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zenribex.shared_res.R;

public class VerticalBarView extends View {
	private Paint barPaint;
	private int height, width, barColor;
	private float mPercent;

	public VerticalBarView(Context context) {
		super(context);
		initializeWithAttr(context, null);
	}

	public VerticalBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initializeWithAttr(context, attrs);
	}

	public VerticalBarView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initializeWithAttr(context, attrs);
	}

	private void initializeWithAttr(Context context, AttributeSet attrs) {
		// Attribute index 0 of the styleable is read as the bar colour, defaulting to transparent;
		// recycling in finally releases the array even if reading throws.
		TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HorizontalBarView, 0, 0);

		try {
			barColor = array.getColor(0, 0x00000000);
		} finally {
			array.recycle();
		}
		barPaint = new Paint();
		barPaint.setStrokeWidth(0);
		barPaint.setColor(barColor);
	}

	public void setPercentage(float percent) {
		// Only stored here; the bar shows the new value on the next draw.
		mPercent = percent;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		width = w;
		height = h;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Example: height 200 and percent 0.25 give 50, so the rectangle spans y 150 to 200.
		final int absoluteHeight = Math.round(((float) height) * mPercent);
		canvas.drawRect(0, height - absoluteHeight, width, height, barPaint);
	}
}
