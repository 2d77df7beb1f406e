/*
 * Wraps a heatmap option as a SelectableOption that starts enabled, copies its description once at
 * construction, and reports isEnabled as isSelected.
 */
package com.zenribex.explore.filter.model

import java.io.Serializable

data class HeatmapSelectableOption(val heatmapOption: HeatmapOption, val isEnabled: Boolean = true) :
        SelectableOption, Serializable {
    override val description: String = heatmapOption.description
    override val isSelected: Boolean = isEnabled
}
