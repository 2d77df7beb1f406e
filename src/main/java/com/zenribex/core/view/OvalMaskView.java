/*
 * Fills its area with a solid mask color and leaves an oval hole inscribed in its bounds. The mask
 * is rendered into an offscreen bitmap whenever the size or a color changes, and onDraw only
 * copies that bitmap. The hole comes from painting the oval with an XOR transfer mode over the
 * opaque fill, which clears pixels where both are opaque, as with the default white colors.
 */
package com.zenribex.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zenribex.shared_res.R;

public class OvalMaskView extends View {

    private static final int WHITE = 0xFFFFFFFF;

    private int maskColor = WHITE;
    /**
     * Color of the oval paint; over an opaque fill, XOR uses only its alpha to shape the hole.
     */
    private int backgroundColor = WHITE;
    private Bitmap bitmap;
    private Canvas canvas;
    private int width;
    private int height;
    private Paint maskPaint;
    private PorterDuffXfermode maskPorterDuffXfermode;

    public OvalMaskView(Context context) {
        super(context);
        initialize();
    }

    public OvalMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
        initializeWithAttr(context, attrs);
    }

    public OvalMaskView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
        initializeWithAttr(context, attrs);
    }

    public void setColor(int color) {
        maskColor = color;
        tryRefreshBitmap();
        invalidate();
    }

    public void setBgColor(int color) {
        backgroundColor = color;
        // Rebuilds the paint, since initialize reads backgroundColor.
        initialize();
        tryRefreshBitmap();
        invalidate();
    }

    public void setColorResId(int resId) {
        // Resolves a color resource to an ARGB value before setColor.
        setColor(getResources().getColor(resId));
    }

    private void initialize() {
        maskPaint = new Paint();
        maskPaint.setStrokeWidth(0);
        maskPaint.setColor(backgroundColor);
        maskPaint.setAntiAlias(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
    }

    private void initializeWithAttr(Context context, AttributeSet attrs) {
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.OvalMaskView, 0, 0);
        // The first styleable attribute sets the mask color, defaulting to backgroundColor
        // (white).
        setColor(array.getColor(0, backgroundColor));
        array.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;
        tryRefreshBitmap();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        } else {
            // Builds the bitmap for later draws; this pass draws nothing.
            tryRefreshBitmap();
        }

    }

    private void tryRefreshBitmap() {
        // Skipped until the view has a size; before the first layout, width and height are 0 and
        // no bitmap exists.
        if (width > 0 && height > 0) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            canvas.drawColor(maskColor);
            // Over the opaque fill, the XOR oval leaves alpha 1 minus the paint alpha, so an
            // opaque paint punches a fully transparent hole.
            canvas.drawOval(new RectF(0, 0, width, height), maskPaint);
        }
    }
}
