/*
 * Describes what the user picked on a filter row, and always carries the filter it applies to.
 */
package com.zenribex.explore.filter.fragment.view

import com.zenribex.explore.filter.model.MapFilter

/**
 * Min, Max and Single carry the chosen position, OnOff carries the new toggle state, and Modal
 * carries only the filter.
 */
sealed class SelectionType(open val type: MapFilter) {
    data class Min(val position: Int, override val type: MapFilter) :
        SelectionType(type)

    data class Max(val position: Int, override val type: MapFilter) :
        SelectionType(type)

    data class Single(val position: Int, override val type: MapFilter) :
        SelectionType(type)

    data class OnOff(override val type: MapFilter, val isEnabled: Boolean) :
        SelectionType(type)

    data class Modal(override val type: MapFilter) : SelectionType(type)
}
