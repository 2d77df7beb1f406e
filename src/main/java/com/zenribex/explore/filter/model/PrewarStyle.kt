/*
 * Tells whether the filters' architectural style equals the prewar enum value.
 */
package com.zenribex.explore.filter.model

val PrewarStyle:(SearchFilters) -> Boolean = { it.architecturalStyle == HsListingSearchArchitecturalStyleEnum.PREWAR.value }
