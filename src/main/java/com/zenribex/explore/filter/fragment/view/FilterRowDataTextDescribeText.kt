/*
 * Shows filter text unchanged, or "Any" when the text is empty.
 */
package com.zenribex.explore.filter.fragment.view

internal object FilterRowDataTextDescribeText : Function1<String, String> {
  override operator fun invoke(text: String): String = if (text.isEmpty()) "Any" else text
}
