/*
 * Builds range text from the labels at the selected min and max indexes. Ends are detected by
 * comparing label text with the first and last labels, so duplicate labels affect the result. The
 * singular unit is chosen when the count reads as exactly "1".
 */
package com.zenribex.explore.filter.fragment.view

import kotlin.collections.first
import kotlin.collections.last

internal object FilterRowDataRangeSelectDescribeMinMax : Function1<FilterRowData.RangeSelect, String> {
  override operator fun invoke(rangeSelect: FilterRowData.RangeSelect): String {
    val options: List<String> = rangeSelect.optionLabels
    val
        selectedMinLabel:
        String =
        options[rangeSelect.selectedMinMax.minimum.toInt()]
    val maxLabel: String = options[rangeSelect.selectedMinMax.maximum.toInt()]
    val isMinSelected: Boolean = selectedMinLabel == options.first()
    val isMaxSelected: Boolean = maxLabel == options.last()
    val isSelectionOfOne: Boolean = selectedMinLabel == maxLabel
    val unitLabels: Pair<String, String>? = rangeSelect.unitLabels
    val unitText: String = if (unitLabels != null) {
      val
          singularUnitLabel:
          String =
          unitLabels.component1()
      val pluralUnitLabel: String = unitLabels.component2()
      // With labels "0" to "3" and units ("bed", "beds"), 1..3 gives "Over 1 bed", or "1+ beds"
      // with usePlusSign, and 0..1 gives "Under 1 bed".
      if ((isSelectionOfOne && selectedMinLabel == "1")
              || (isMinSelected && maxLabel == "1")
              || (isMaxSelected && selectedMinLabel == "1" && (!rangeSelect.usePlusSign))) " $singularUnitLabel"
      else " $pluralUnitLabel"
    }
    else ""
    return if (isMinSelected) {
      if (isMaxSelected) "Any"
      else "Under $maxLabel$unitText"
    }
    else if (isMaxSelected) {
      if (rangeSelect.usePlusSign) "$selectedMinLabel+$unitText"
      else "Over $selectedMinLabel$unitText"
    } else if (isSelectionOfOne) {
      "$selectedMinLabel$unitText"
    } else {
      "$selectedMinLabel - $maxLabel$unitText"
    }
  }
}
