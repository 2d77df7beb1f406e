/*
 * Gives the position of the criteria's sort order among all sort types.
 */
package com.zenribex.explore.filter.model

internal object SortIndex : (SearchCriteria) -> Int by {
    /**
     * Returns -1 when orderBy matches no enum value.
     */
    HsListingsSortTypeEnum.values().indexOf(it.orderBy)
}
