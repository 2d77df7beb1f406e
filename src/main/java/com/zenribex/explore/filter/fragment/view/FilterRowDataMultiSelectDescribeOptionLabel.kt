/*
 * Maps a selectable option to its description, for use as the per-item transform when options are
 * joined.
 */
package com.zenribex.explore.filter.fragment.view

import com.zenribex.explore.filter.model.SelectableOption

internal object FilterRowDataMultiSelectDescribeOptionLabel : Function1<SelectableOption, CharSequence> {
  override operator fun invoke(it: SelectableOption): CharSequence = it.description
}
