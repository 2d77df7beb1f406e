/*
 * Reports whether the no-HOA-fee flag is set, treating a missing HOA fee filter as false.
 */
package com.zenribex.explore.filter.model

internal object HoaFeeHasNoFee : (SearchFilters) -> Boolean {
    override fun invoke(it: SearchFilters): Boolean {
        return it.hoaFee?.hasNoHoaFee ?: false
    }
}
