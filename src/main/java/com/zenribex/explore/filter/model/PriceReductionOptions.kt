package com.zenribex.explore.filter.model

/**
 * Price reduction types are the reductions that can be selected by the user,
 * not the value for "no price reduction".
 */
private val PRICE_REDUCTION_TYPES: List<PriceReductionType> =
        PriceReductionType.values().filter { it != PriceReductionType.None }

internal object PriceReductionOptions : (SearchFilters) -> List<SimpleSelectableOption> by { filters ->
    PRICE_REDUCTION_TYPES.map { type ->
        SimpleSelectableOption(
                type,
                filters.priceReduction?.kind == type.value
        )
    }
}
