/*
 * Pairs any tag value with the placement held in PositionData.
 */
package com.zenribex.snap.stories.model

import java.io.Serializable

data class ViewData(
    val tag: Any,
    val position: PositionData
) : Serializable
