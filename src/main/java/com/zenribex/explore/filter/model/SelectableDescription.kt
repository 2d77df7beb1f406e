package com.zenribex.explore.filter.model

private object SelectableDescription : (SelectableOption) -> CharSequence {
    override fun invoke(option: SelectableOption): CharSequence {
        return option.description
    }
}
