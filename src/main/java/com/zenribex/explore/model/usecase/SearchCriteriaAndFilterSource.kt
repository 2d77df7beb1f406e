/*
 * Splits a stream of filter selections by kind and maps each one to the action that carries its
 * new value, then merges both back into one stream.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.usecase.ExploreAction.FilterSelected

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Maps search criteria and all-homes filter selections to their new values
 */
internal object SearchCriteriaAndFilterSource
    : (Observable<FilterSelected>) -> ObservableSource<ExploreAction> {

    // FilterSelectedEffect calls this through publish, so both ofType branches share one upstream
    // subscription. Selections of any other FilterSelected kind emit nothing here.
    override fun invoke(selectedFilter: Observable<FilterSelected>): ObservableSource<ExploreAction> =

        Observable.merge(
            selectedFilter
                .ofType(FilterSelected.SearchCriteriaSelected::class.java)
                .map(SearchCriteriaMapper),

            selectedFilter
                .ofType(FilterSelected.AllHomesFilterSelected::class.java)
                .map(AllHomesFilterMapper)
        )
}
