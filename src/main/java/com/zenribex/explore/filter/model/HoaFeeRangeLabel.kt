package com.zenribex.explore.filter.model

import com.zenribex.explore.filter.fragment.view.FilterRowData

/**
 * Labels the HOA fee slider: equal ends read "Any", otherwise "Under" plus the option label at the
 * maximum index, so min 0 and max 2 give "Under " followed by optionLabels[2].
 */
internal object HoaFeeRangeLabel : (FilterRowData.RangeSelect) -> String {
    override fun invoke(data: FilterRowData.RangeSelect): String {
        val min = data.selectedMinMax.minimum.toInt()
        val max = data.selectedMinMax.maximum.toInt()

        return if (max == min) {
            "Any"
        } else {
            "Under ${data.optionLabels[max]}"
        }
    }
}
