/*
 * Draws one chevron-shaped breadcrumb segment as an optional filled background plus a stroked
 * outline. onBoundsChange rebuilds both paths from the current width and height, so bounds must be
 * set before draw is called. The left flag adds an inward notch on the left side, and the right
 * flag gives the right side a pointed tip.
 */
package com.zenribex.cycle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.zenribex.R;

/**
 * Draw "chevron" arrow buttons (e.g., for breadcrumb navigation display).
 */
public class BreadcrumbArrowDrawable extends Drawable {

    private final boolean hasLeftArrow;

    private final boolean hasRightArrow;

    /**
     * Horizontal size in pixels of both the right tip and the left notch, read from resources
     * once.
     */
    private int arrowDepth;

    private Paint backgroundPaint;

    private Paint outlinePaint;

    private Path backgroundPath;

    private Path outlinePath;

    /**
     * Constructor.
     */
    public BreadcrumbArrowDrawable(Context context, boolean hasLeftArrow, boolean hasRightArrow, int backgroundColorId) {
        super();

        this.hasLeftArrow = hasLeftArrow;
        this.hasRightArrow = hasRightArrow;

        arrowDepth = context.getResources().getDimensionPixelSize(R.dimen.breadcrumb_arrow_depth);

        backgroundPaint = null;
        // A color id of 0 means no fill: backgroundPaint stays null, draw skips the background and
        // only the outline is drawn.
        if (0 != backgroundColorId) {
            backgroundPaint = new Paint();
            backgroundPaint.setStrokeWidth(4.0f);
            backgroundPaint.setStyle(Paint.Style.FILL);
            backgroundPaint.setAntiAlias(true);
            int backgroundColor = context.getResources().getColor(backgroundColorId);
            backgroundPaint.setColor(backgroundColor);
        }

        outlinePaint = new Paint();
        outlinePaint.setStrokeWidth(2.0f);
        outlinePaint.setStyle(Paint.Style.STROKE);
        // A fixed opaque color that does not depend on the constructor arguments.
        outlinePaint.setColor(0xFF222222);
        outlinePaint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        if (null != backgroundPaint) {
            canvas.drawPath(backgroundPath, backgroundPaint);
        }
        canvas.drawPath(outlinePath, outlinePaint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        int w = bounds.width();
        int h = bounds.height();

        // The outline leaves the left edge open when there is a left arrow.
        outlinePath = backgroundPath = buildPath(w, h, true);
        if (hasLeftArrow) {
            outlinePath = buildPath(w, h, false);
        }
        if (null != backgroundPaint) {
        }
    }

    /**
     * Traces clockwise from the top-left corner. With w=100, h=40, arrowDepth=10 and both arrows,
     * it runs from (0,0) to (90,0), then to the tip (100,20), (90,40) and (0,40), then to the
     * notch (10,20), and closes back to (0,0). An open path stops at (0,40).
     */
    private Path buildPath(int w, int h, boolean closed) {
        Path p = new Path();
        p.moveTo(0, 0);
        if (hasRightArrow) {
            p.lineTo(w - arrowDepth, 0);
            p.lineTo(w, h / 2);
            p.lineTo(w - arrowDepth, h);
        } else {
            p.lineTo(w, 0);
            p.lineTo(w, h);
        }
        p.lineTo(0, h);
        if (closed) {
            if (hasLeftArrow) {
                p.lineTo(arrowDepth, h / 2);
            }
            p.close();
        }
        return p;
    }

    @Override
    public int getOpacity() {
        // Translucent because the corners outside the chevron shape are left unpainted.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // Only the fill takes the filter, so the outline keeps its fixed color.
        if (null != backgroundPaint) {
            backgroundPaint.setColorFilter(cf);
        }
    }
}
