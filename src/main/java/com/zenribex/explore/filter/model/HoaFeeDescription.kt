/*
 * Picks the summary text for the HOA fee row from the first toggle row and the first range row.
 */
package com.zenribex.explore.filter.model

import com.zenribex.explore.filter.fragment.view.FilterRowData

internal object HoaFeeDescription : (List<FilterRowData<*>>) -> String {
    override fun invoke(data: List<FilterRowData<*>>): String {
        val checkboxDescription: String? =
            data.firstOrNull { it is FilterRowData.Toggle }?.description
        val rangeDescription: String? =
            data.firstOrNull { it is FilterRowData.RangeSelect }?.description

        // A non-empty toggle description wins; otherwise the range description is used, and "Any"
        // appears when that description is null.
        return if (checkboxDescription.isNullOrEmpty()) {
            rangeDescription ?: "Any"
        } else {
            checkboxDescription
        }
    }
}
