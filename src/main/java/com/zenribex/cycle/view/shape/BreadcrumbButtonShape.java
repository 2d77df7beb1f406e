package com.zenribex.cycle.view.shape;

import android.graphics.Path;
import android.graphics.drawable.shapes.PathShape;

/**
 * A custom shape class for a breadcrumb button, optionally notched on the left.
 *
 */
public class BreadcrumbButtonShape extends PathShape {

	/**
	 * Constructor
	 * 
	 * @param leftIndent if true, put a notch on the left of this shape. 
	 */
	public BreadcrumbButtonShape(boolean leftIndent) {
		// Coordinates below are in a 100 by 100 space that PathShape scales to the drawable's
		// bounds.
		super(generatePath(leftIndent), 100, 100);
	}

	private static Path generatePath(boolean leftIndent) {
		Path path = new Path();
		path.moveTo(0, 0);  // top left
		path.lineTo(100, 0);    // top right
		path.lineTo(100, 100); // bottom right
		path.lineTo(0, 100);    // bottom left
		if (leftIndent) {
			// Notch tip, a fifth of the width in.
			path.lineTo(20, 50);  // indent middle
		}
		path.close();
		return path;
	}

}
