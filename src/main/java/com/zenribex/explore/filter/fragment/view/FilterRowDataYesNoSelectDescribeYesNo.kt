/*
 * Picks the first option label when it is selected and the second otherwise, like the row's
 * companion default.
 */
package com.zenribex.explore.filter.fragment.view

internal object FilterRowDataYesNoSelectDescribeYesNo : Function1<FilterRowData.YesNoSelect, String> {
  override operator fun invoke(yesNoSelect: FilterRowData.YesNoSelect): String = if (yesNoSelect.isFirstOptionSelected) yesNoSelect.firstOption else yesNoSelect.secondOption
}
