/*
 * Draws pie or donut slices onto the base renderer's bitmap canvas and then strokes each slice's
 * path with a configurable outline width and color. drawDataSet walks the entries in order and
 * accumulates each slice's start angle. For each non-empty, non-highlighted slice it rebuilds the
 * shared mPathBuffer from three parts: the outer arc, then an inner arc (for a hole) or a line to
 * the center or to a spaced apex, then a close. It fills that path with the dataset color and then
 * strokes it. Slice spacing is a length that is turned into an angle for each radius, so gaps keep
 * the same width along their edges.
 */
package com.zenribex.chart

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

/**
 * Pie chart renderer that adds a solid outline stroke around the whole pie perimeter
 * and around each slice boundary. Does not affect base MPAndroidChart.
 */
class PieChartOutlinedRenderer(
    chart: PieChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : PieChartRenderer(chart, animator, viewPortHandler) {

    /** Stroke width for the outline */
    var outlineWidth: Float = 5f

    /** Stroke color for the outline */
    var outlineColor: Int = Color.WHITE

    // Reusable buffers to match base renderer style
    private val mPathBuffer = Path()
    /**
     * Bounds for the inner arc, reused across slices and reset before each use.
     */
    private val mInnerRectBuffer = RectF()

    /**
     * Builds, fills and strokes every qualifying slice one after another; the shared path buffer
     * is reset per slice, so a slice never carries over segments from the one before.
     */
    override fun drawDataSet(c: Canvas?, dataSet: IPieDataSet) {
        var angle = 0f
        val rotationAngle = mChart.rotationAngle
        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY
        val circleBox = mChart.circleBox
        val entryCount = dataSet.entryCount
        val drawAngles = mChart.drawAngles
        val center = mChart.centerCircleBox
        val radius = mChart.radius
        // An inner arc is cut only when a hole is shown and slices are not drawn beneath it;
        // otherwise wedges run to the center.
        val drawInnerArc = mChart.isDrawHoleEnabled && !mChart.isDrawSlicesUnderHoleEnabled
        // holeRadius is a percentage of the pie radius, e.g. holeRadius 50 with radius 200 gives r
        // = 100.
        var r = if (drawInnerArc) mChart.holeRadius / 100.0f * radius else 0.0f
        var nonZeroEntryCount = 0

        // Count non-zero entries for slice spacing logic
        for (i in 0 until entryCount) {
            val e = dataSet.getEntryForIndex(i)
            if (abs(e.y) > Utils.FLOAT_EPSILON) nonZeroEntryCount++
        }

        // A pie with zero or one visible slice gets no spacing, since there is no neighbor to
        // separate from.
        val sliceSpaceAngleOuter = if (nonZeroEntryCount <= 1) 0f else getSliceSpace(dataSet)

        var j = 0
        while (j < entryCount) {
            val sliceAngle = drawAngles[j]
            var innerRadius = r
            val entry = dataSet.getEntryForIndex(j)

            // Skip empty and highlighted slices
            if (abs(entry.y) > Utils.FLOAT_EPSILON && !mChart.needsHighlight(j)) {
                // Spacing is only applied to slices of at most 180 degrees.
                val accountForSliceSpacing =
                    sliceSpaceAngleOuter > 0.0f && sliceAngle <= 180.0f

                mRenderPaint.color = dataSet.getColor(j)

                // Turns the spacing length into degrees of arc at the outer radius, e.g. spacing 2
                // at radius 100 gives 2 / 1.745 ≈ 1.15 degrees.
                val sliceSpaceAngleOuterRad =
                    if (nonZeroEntryCount == 1) 0f else sliceSpaceAngleOuter / (radius * 0.017453292f)

                // Build outer pie wedge path
                val startAngleOuter = rotationAngle + (angle + sliceSpaceAngleOuterRad / 2.0f) * phaseY
                var sweepAngleOuter = (sliceAngle - sliceSpaceAngleOuterRad) * phaseY
                // A gap wider than the slice would give a negative sweep, so it is clamped to an
                // empty arc.
                if (sweepAngleOuter < 0.0f) sweepAngleOuter = 0.0f
                mPathBuffer.reset()

                val arcStartPointX =
                    center.x + cos(startAngleOuter * Utils.FDEG2RAD.toDouble()).toFloat() * radius
                val arcStartPointY =
                    center.y + sin(startAngleOuter * Utils.FDEG2RAD.toDouble()).toFloat() * radius

                // A sweep of a whole turn is added as a full circle instead of an arc.
                if (sweepAngleOuter >= 360.0f && sweepAngleOuter % 360f <= Utils.FLOAT_EPSILON) {
                    mPathBuffer.addCircle(center.x, center.y, radius, Path.Direction.CW)
                } else {
                    mPathBuffer.moveTo(arcStartPointX, arcStartPointY)
                    mPathBuffer.arcTo(circleBox, startAngleOuter, sweepAngleOuter)
                }

                mInnerRectBuffer.set(
                    center.x - r,
                    center.y - r,
                    center.x + r,
                    center.y + r
                )

                // Hole path: the slice becomes a ring segment bounded by an inner arc.
                if (drawInnerArc && (r > 0.0f || accountForSliceSpacing)) {
                    // Compute inner arc path
                    val sweepAngleInner: Float
                    if (accountForSliceSpacing) {
                        sweepAngleInner = sweepAngleOuter
                        var minSpacedRadius = calculateMinimumRadiusForSpacedSlice(
                            center,
                            radius,
                            sliceAngle * phaseY,
                            arcStartPointX,
                            arcStartPointY,
                            startAngleOuter,
                            sweepAngleInner
                        )
                        // The helper's result is used as a magnitude, so a negative value is
                        // flipped.
                        if (minSpacedRadius < 0.0f) minSpacedRadius = -minSpacedRadius
                        // The inner edge never comes closer to the center than the hole radius.
                        innerRadius = max(r, minSpacedRadius)
                    } else {
                        sweepAngleInner = sweepAngleOuter
                    }

                    // The same spacing length spans more degrees on a smaller radius, e.g. spacing
                    // 2 at innerRadius 50 gives about 2.29 degrees, so the gap edges stay
                    // parallel.
                    val sliceSpaceAngleInner =
                        if (nonZeroEntryCount == 1 || innerRadius == 0.0f)
                            0f
                        else
                            sliceSpaceAngleOuter / (0.017453292f * innerRadius)

                    val startAngleInner =
                        rotationAngle + (angle + sliceSpaceAngleInner / 2.0f) * phaseY
                    var sweepAngleInnerAdj = (sliceAngle - sliceSpaceAngleInner) * phaseY
                    if (sweepAngleInnerAdj < 0.0f) sweepAngleInnerAdj = 0.0f

                    val endAngleInner = startAngleInner + sweepAngleInnerAdj

                    if (sweepAngleOuter >= 360.0f && sweepAngleInner % 360f <= Utils.FLOAT_EPSILON) {
                        // Counter-clockwise, opposite to the clockwise outer circle, so the
                        // default winding fill leaves the center as a hole and a full ring
                        // results.
                        mPathBuffer.addCircle(
                            center.x,
                            center.y,
                            innerRadius,
                            Path.Direction.CCW
                        )
                    } else {
                        mPathBuffer.lineTo(
                            center.x + cos(endAngleInner * Utils.FDEG2RAD.toDouble()).toFloat() * innerRadius,
                            center.y + innerRadius * sin(endAngleInner * Utils.FDEG2RAD.toDouble()).toFloat()
                        )
                        mInnerRectBuffer.set(
                            center.x - innerRadius,
                            center.y - innerRadius,
                            center.x + innerRadius,
                            center.y + innerRadius
                        )
                        // A negative sweep traces the inner arc backward from its end to its
                        // start, so the path runs outer arc forward, inward line, inner arc back,
                        // and close returns to the outer start.
                        mPathBuffer.arcTo(mInnerRectBuffer, endAngleInner, -sweepAngleInnerAdj)
                    }
                } else if (sweepAngleOuter % 360f > Utils.FLOAT_EPSILON) {
                    // Line to center (or spaced point) to form the wedge
                    if (accountForSliceSpacing) {
                        val minSpacedRadius = calculateMinimumRadiusForSpacedSlice(
                            center,
                            radius,
                            sliceAngle * phaseY,
                            arcStartPointX,
                            arcStartPointY,
                            startAngleOuter,
                            sweepAngleOuter
                        )
                        // With spacing, the apex is pushed out along the slice's bisector to
                        // minSpacedRadius, so neighboring wedges do not meet at the center.
                        val jx =
                            center.x + cos((startAngleOuter + sweepAngleOuter / 2.0f) * Utils.FDEG2RAD.toDouble()).toFloat() *
                                minSpacedRadius
                        val jy =
                            center.y + minSpacedRadius *
                                sin((startAngleOuter + sweepAngleOuter / 2.0f) * Utils.FDEG2RAD.toDouble()).toFloat()
                        mPathBuffer.lineTo(jx, jy)
                    } else {
                        mPathBuffer.lineTo(center.x, center.y)
                    }
                }

                // Close wedge
                mPathBuffer.close()

                // Fill the slice
                mBitmapCanvas.drawPath(mPathBuffer, mRenderPaint)

                // Stroke the same path to make a crisp outline around this slice
                val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    style = Paint.Style.STROKE
                    strokeWidth = outlineWidth
                    color = outlineColor
                }
                // Strokes exactly the filled outline, so each slice edge, including the spacing
                // edges and the inner arc, gets the outline.
                mBitmapCanvas.drawPath(mPathBuffer, strokePaint)
            }

            // Advances even for skipped slices, so later slices keep their positions.
            angle += sliceAngle * phaseX
            j++
        }

        // Returns the point from centerCircleBox to the MPPointF pool; center must not be used
        // after this.
        MPPointF.recycleInstance(center)
    }
}
