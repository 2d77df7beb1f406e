package com.zenribex.explore.filter.model

private object DateIndex : (SearchFilters) -> Int {
    override fun invoke(filters: SearchFilters): Int {
        return HSListingsDateRangeEnum.values().indexOf(filters.date)
    }
}
