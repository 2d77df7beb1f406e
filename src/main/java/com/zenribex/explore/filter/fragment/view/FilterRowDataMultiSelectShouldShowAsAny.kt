/*
 * Decides whether a multi-select row reads as "Any".
 */
package com.zenribex.explore.filter.fragment.view

import com.zenribex.explore.filter.model.SelectableOption

internal object FilterRowDataMultiSelectShouldShowAsAny : Function1<List<SelectableOption>, Boolean> {
  // "Any" when either every option or no option is selected
  override operator fun invoke(options: List<SelectableOption>): Boolean {
    val hasUnselectedOptions: Boolean = options.any { !it.isSelected }
    val hasSelectedOptions: Boolean = options.any { it.isSelected }
    // If no option is unselected, the result is true, which includes an empty list; otherwise it
    // is true only when nothing is selected.
    return if (hasUnselectedOptions) !hasSelectedOptions else true
  }
}
