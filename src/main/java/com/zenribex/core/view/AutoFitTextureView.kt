package com.zenribex.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/** A TextureView that keeps the width:height ratio given to [setAspectRatio] (0, 0: none), filling its width. */
class AutoFitTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr) {

    private var ratioWidth = 0
    private var ratioHeight = 0

    fun setAspectRatio(width: Int, height: Int) {
        require(width >= 0 && height >= 0) { "Size cannot be negative." }
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (ratioWidth == 0 || ratioHeight == 0) {
            setMeasuredDimension(width, MeasureSpec.getSize(heightMeasureSpec))
        } else {
            setMeasuredDimension(width, width * ratioHeight / ratioWidth)
        }
    }
}
