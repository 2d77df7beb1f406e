package com.zenribex.explore.filter.model

private object AdditionalFiltersUnused : (List<SelectableOption>) -> Boolean {
    override fun invoke(options: List<SelectableOption>): Boolean {
        return false
    }
}
