/*
 * Draws the bitmap and then overlays a filled, anti-aliased right triangle in indicatorColor at
 * the top-left corner. The triangle's legs are 50 units long along the top and left edges in
 * canvas coordinates, so its size does not scale with the drawable's bounds.
 */
package com.zenribex.core.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable

class IndicatorDrawable(
    context: Context,
    bitmap: Bitmap,
    val indicatorColor: Int
) : BitmapDrawable(context.resources, bitmap) {

    private val indicatorPaint = Paint()
    private val path: Path = Path()

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        indicatorPaint.color = indicatorColor
        indicatorPaint.style = Paint.Style.FILL
        indicatorPaint.isAntiAlias = true

        path.run {
            moveTo(0.0f, 0.0f)
            lineTo(50.0f, 0.0f)
            lineTo(0.0f, 50.0f)
            close()
        }

        canvas.drawPath(path, indicatorPaint)
    }
}
