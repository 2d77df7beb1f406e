/*
 * Turns a two-finger touch stream into a rotation angle for a listener. onTouchEvent records the
 * pointer ids and where both fingers were when the second one landed. On each later move it
 * compares the current line between the fingers with that starting line, updates angle and the
 * running deltaAngle, and calls onRotate. Up, pointer-up and cancel clear the ids and reset
 * deltaAngle, so moves are ignored until a new pair of fingers is down.
 */
package com.zenribex.snap.stories.views

import android.view.MotionEvent
import timber.log.Timber
import kotlin.math.abs
import kotlin.math.atan2

private const val INVALID_POINTER_ID = -1

class RotateGestureDetector(private val listener: OnRotateGestureListener) {
    var angle = 0f
    var deltaAngle = 0f


    private var x1Down = 0f
    private var y1Down = 0f
    private var x2Down = 0f
    private var y2Down = 0f
    private var pointerId1 = INVALID_POINTER_ID
    private var pointerId2 = INVALID_POINTER_ID
    /**
     * Minus one marks that no move has been seen since the second finger landed, so the first move
     * adds a zero step to deltaAngle.
     */
    private var prevAngle = -1f

    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pointerId1 = event.getPointerId(event.actionIndex)
                deltaAngle = 0f
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                deltaAngle = 0f
                // The start line is captured here, so angle is measured from the moment the second
                // finger landed, not from the first finger's down.
                prevAngle = -1f
                pointerId2 = event.getPointerId(event.actionIndex)
                x1Down = event.getX(event.findPointerIndex(pointerId1))
                y1Down = event.getY(event.findPointerIndex(pointerId1))

                x2Down = event.getX(event.findPointerIndex(pointerId2))
                y2Down = event.getY(event.findPointerIndex(pointerId2))
            }
            MotionEvent.ACTION_MOVE -> {
                if (pointerId1 != INVALID_POINTER_ID && pointerId2 != INVALID_POINTER_ID) {
                    val pointerIndex1 = event.findPointerIndex(pointerId1)
                    val pointerIndex2 = event.findPointerIndex(pointerId2)

                    val x1 = event.getX(pointerIndex1)
                    val y1 = event.getY(pointerIndex1)

                    val x2 = event.getX(pointerIndex2)
                    val y2 = event.getY(pointerIndex2)
                    this.angle = angleBetweenLines(x1Down, y1Down, x2Down, y2Down, x1, y1, x2, y2)
                    if(prevAngle == -1f) {
                        this.prevAngle = this.angle
                    }
                    // The step subtracts magnitudes, so it tracks how far angle has moved from
                    // zero rather than its signed change.
                    this.deltaAngle += abs(angle) - abs(prevAngle)
                    Timber.d("PrevAngle: $prevAngle")
                    Timber.d("Angle: $angle")
                    Timber.d("Delta Angle: $deltaAngle")
                    listener.onRotate(this)
                    // Stored after the listener runs, so during onRotate prevAngle is still the
                    // value from the previous move.
                    this.prevAngle = this.angle
                }
            }
            MotionEvent.ACTION_UP -> {
                deltaAngle = 0f
                pointerId1 = INVALID_POINTER_ID
            }
            MotionEvent.ACTION_POINTER_UP -> {
                deltaAngle = 0f
                pointerId2 = INVALID_POINTER_ID
            }
            MotionEvent.ACTION_CANCEL -> {
                deltaAngle = 0f
                pointerId1 = INVALID_POINTER_ID
                pointerId2 = INVALID_POINTER_ID
            }
        }

        // Every event is reported as consumed, including ones that are not used.
        return true
    }

    private fun angleBetweenLines(fX: Float, fY: Float, sX: Float, sY: Float, nfX: Float, nfY: Float, nsX: Float, nsY: Float): Float {
        // Each angle is the direction from the second pointer to the first, in radians from atan2.
        val angle1 = atan2((fY - sY).toDouble(), (fX - sX).toDouble())
        val angle2 = atan2((nfY - nsY).toDouble(), (nfX - nsX).toDouble())

        // Example: a start line with the first finger at (0,0) and the second at (100,0) gives 180
        // degrees; a current line with the second finger at (0,100) gives minus 90; 180 minus
        // minus 90 is 270, which the next checks fold to minus 90. Kotlin % keeps the sign of the
        // dividend, so before the checks the value lies between minus 360 and 360.
        var angle = ((Math.toDegrees(angle1 - angle2)) % 360).toFloat()
        if (angle < -180f) angle += 360.0f
        if (angle > 180f) angle -= 360.0f
        return angle
    }

    interface OnRotateGestureListener {
        fun onRotate(rotationDetector: RotateGestureDetector)
    }
}
