package com.zenribex.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.zenribex.shared_res.R;

/**
 * An HsImageView drawn inside a circle: an optional fill colour behind the image and an optional
 * border around it.
 */
public class CircularImageView extends HsImageView {

    private final Path clipPath = new Path();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderWidth;
    private int color;

    public CircularImageView(Context context) {
        this(context, null);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularImageView, defStyle, 0);
            if (a.getBoolean(R.styleable.CircularImageView_border, false)) {
                borderWidth = a.getDimensionPixelSize(R.styleable.CircularImageView_border_width, 2);
            }
            borderPaint.setColor(a.getColor(R.styleable.CircularImageView_border_color, Color.WHITE));
            a.recycle();
        }
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    /** The colour resource that fills the circle behind the image (0: none). */
    public int getColor() {
        return color;
    }

    public void setColor(int colorResId) {
        this.color = colorResId;
        fillPaint.setColor(colorResId == 0 ? Color.TRANSPARENT : ContextCompat.getColor(getContext(), colorResId));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        if (color != 0) {
            canvas.drawCircle(cx, cy, radius, fillPaint);
        }
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
