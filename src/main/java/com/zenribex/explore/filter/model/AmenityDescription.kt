package com.zenribex.explore.filter.model

private object AmenityDescription : (SelectableOption) -> CharSequence {
    override fun invoke(option: SelectableOption): CharSequence {
        return option.description
    }
}
