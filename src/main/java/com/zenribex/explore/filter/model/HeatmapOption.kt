/*
 * Describes one heatmap option as a Bitmasked value with a description and a color.
 */
package com.zenribex.explore.filter.model

import com.zenribex.core.attributes.Bitmasked
import java.io.Serializable

interface HeatmapOption : Bitmasked, Serializable {
    override val value: Int
    val description: String
    val color: Int
}
