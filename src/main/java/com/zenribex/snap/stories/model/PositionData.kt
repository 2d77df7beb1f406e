/*
 * Stores a view's placement: position, rotation and scale per axis.
 */
package com.zenribex.snap.stories.model

import java.io.Serializable

data class PositionData(
    val x: Float,
    val y: Float,
    val rotation: Float,
    val scaleX: Float,
    val scaleY: Float
) : Serializable
