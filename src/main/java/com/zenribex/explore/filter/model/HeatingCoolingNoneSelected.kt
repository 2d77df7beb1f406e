/*
 * Returns true when no option in the list is selected, including for an empty list.
 */
package com.zenribex.explore.filter.model

internal object HeatingCoolingNoneSelected : (List<SelectableOption>) -> Boolean {
    override fun invoke(options: List<SelectableOption>): Boolean {
        return options.none { option ->
            option.isSelected
        }
    }
}
