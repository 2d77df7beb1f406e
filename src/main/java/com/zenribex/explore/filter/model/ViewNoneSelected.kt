/*
 * True when no view option is selected, and true for an empty list.
 */
package com.zenribex.explore.filter.model

internal object ViewNoneSelected : (List<SelectableOption>) -> Boolean by { views ->
    views.none { it.isSelected }
}
