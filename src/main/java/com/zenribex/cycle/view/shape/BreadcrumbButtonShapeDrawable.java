package com.zenribex.cycle.view.shape;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

/**
 * A custom ShapeDrawable class to generate the drawable for the breadcrumb button shape.
 *
 */
public class BreadcrumbButtonShapeDrawable extends ShapeDrawable {

	private float height;

	/**
	 * Constructor
	 * 
	 * @param leftIndent if true, put a notch on the left of this shape. 
	 */
	public BreadcrumbButtonShapeDrawable(boolean leftIndent) {
		super(new BreadcrumbButtonShape(leftIndent));
		initializePaint();
	}

	private void initializePaint() {
		Paint paint = getPaint();
		paint.setColor(0xFF444444);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(4);
		paint.setStrokeJoin(Paint.Join.BEVEL);
		height = 60;
		// Shader coordinates share the shape's 100-unit space, so black at the top blends to white
		// at 60, and MIRROR fades back toward black below that.
		paint.setShader(new LinearGradient(0, 0, 0, height, 0xFF000000, 0xFFFFFFFF, Shader.TileMode.MIRROR));
	}	
}
