package com.zenribex.explore.filter.model

private object AmenitiesSummary : (List<SelectableOption>) -> String {
    override fun invoke(options: List<SelectableOption>): String {
        return if (options.none { it.isSelected }) {
            "None"
        } else {
            options.joinToString(", ", transform = AmenityDescription)
        }
    }
}
