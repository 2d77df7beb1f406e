package com.zenribex.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A round user icon: a background drawable, or the user's initials on a grey disc, inside an
 * optional ring.
 */
public class HsUserIconView2 extends View {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private Drawable bgDrawable;
    private String initials;

    public HsUserIconView2(Context context) {
        this(context, null);
    }

    public HsUserIconView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(Color.GRAY);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(0);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(int width) {
        strokePaint.setStrokeWidth(width);
        invalidate();
    }

    public void setInitials(@Nullable String initials) {
        this.initials = initials;
        invalidate();
    }

    @Nullable
    public Drawable getBgDrawable() {
        return bgDrawable;
    }

    public void setBgDrawable(@Nullable Drawable bgDrawable) {
        this.bgDrawable = bgDrawable;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float stroke = strokePaint.getStrokeWidth();
        float radius = Math.min(cx, cy) - stroke / 2f;
        if (bgDrawable != null) {
            clipPath.reset();
            clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(clipPath);
            bgDrawable.setBounds(0, 0, getWidth(), getHeight());
            bgDrawable.draw(canvas);
            canvas.restore();
        } else {
            canvas.drawCircle(cx, cy, radius, fillPaint);
            if (initials != null) {
                textPaint.setTextSize(radius * 0.8f);
                canvas.drawText(initials, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
            }
        }
        if (stroke > 0) {
            canvas.drawCircle(cx, cy, radius, strokePaint);
        }
    }
}
