/*
 * Sums up child rows by joining their non-empty descriptions other than "Any" with ", ", or
 * returns "Any" when none are left.
 */
package com.zenribex.explore.filter.fragment.view

internal object FilterRowDataComplexDescribeData : Function1<List<FilterRowData<*>>, String> {
  override operator fun invoke(data: List<FilterRowData<*>>): String = data.map { it.description }.filter { !(it.isNullOrEmpty() || (it == "Any")) }.takeIf { it.isNotEmpty() }?.joinToString(", ") ?: "Any"
}
