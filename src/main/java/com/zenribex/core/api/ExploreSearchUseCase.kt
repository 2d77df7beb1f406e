/*
 * Runs a search through the repository, reshapes the result into ExploreSearch by splitting
 * properties from buildings, and delivers it on the main-thread scheduler.
 */
package com.zenribex.core.api

import com.zenribex.core.api.retrofit.HsSearchModeEnum
import com.zenribex.explore.api.SearchRepository
import com.zenribex.explore.filter.model.HsGeographyFilter
import com.zenribex.user.UserManager
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class ExploreSearchUseCase @Inject constructor(
    private val repo: SearchRepository,
    @param:Named("MainThread") private val main: Scheduler
) {
    /**
     * skip and take default to 0 and 26 and pass unchanged to the repository.
     */
    fun search(
        searchText: String,
        submit: Boolean,
        skip: Int = 0,
        take: Int = 26,
        entityType: UserManager.EntityTypeEnum?,
        searchMode: HsSearchModeEnum?,
        geographyFilters: List<HsGeographyFilter>? = null,
        longitude: Double?,
        latitude: Double?
    ): Single<ExploreSearch> {
        // map runs on the thread where the repository emits; only delivery after observeOn moves
        // to main.
        return repo.search(
            searchText,
            submit,
            skip,
            take,
            entityType,
            searchMode,
            geographyFilters,
            longitude,
            latitude
        )
            .map {
                // Items with a null building become properties, and the rest become buildings.
                // Example: three items, one with a building, gives 2 and 1. Null properties makes
                // both lists null.
                val partitioned =
                    it.properties?.partition { item -> item.item.building == null }
                ExploreSearch(
                    it.areas,
                    partitioned?.first,
                    it.schools,
                    it.streetAreas,
                    partitioned?.second,
                )
            }
            .observeOn(main)
    }
}
