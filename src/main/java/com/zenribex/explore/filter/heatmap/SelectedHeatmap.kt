/*
 * A serializable choice between no heatmap and exactly one selected Heatmap.
 */
package com.zenribex.explore.filter.heatmap

import com.zenribex.explore.filter.model.Heatmap
import java.io.Serializable

sealed class SelectedHeatmap : Serializable {
    object None : SelectedHeatmap()
    data class Selected(val heatmap: Heatmap) : SelectedHeatmap()
}
