/*
 * Wraps the searched event's property, as is, in a searched-property-loaded action for each
 * property search.
 */
package com.zenribex.explore.model.usecase

internal object PropertySearchedToLoaded :
    Function1<ExploreAction.PropertySearched, SearchedPropertyLoaded> {
    override fun invoke(searched: ExploreAction.PropertySearched): SearchedPropertyLoaded =
        SearchedPropertyLoaded(searched.property)
}
