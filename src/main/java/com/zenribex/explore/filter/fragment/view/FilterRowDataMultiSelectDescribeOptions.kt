/*
 * Joins option descriptions through the shared label function, using the joinToString default
 * separator ", " and no prefix or suffix.
 */
package com.zenribex.explore.filter.fragment.view

import com.zenribex.explore.filter.model.SelectableOption

internal object FilterRowDataMultiSelectDescribeOptions : Function1<List<SelectableOption>, String> {
  override operator fun invoke(options: List<SelectableOption>): String =
      options.joinToString(transform = FilterRowDataMultiSelectDescribeOptionLabel)
}
