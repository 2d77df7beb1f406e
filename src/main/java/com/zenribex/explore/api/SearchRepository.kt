/*
 * Turns text and filters into an AutocompleteRequest with polygon type fixed to GOOGLE, sends it
 * through MiscService, and unwraps the result with ZenribexApi.unwrapObjectSingle. The request is
 * subscribed on the injected background scheduler. Because the class is a Singleton, one instance
 * is shared by all injectors.
 */
package com.zenribex.explore.api

import com.zenribex.core.api.retrofit.AutocompleteRequest
import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.core.api.retrofit.HsSearchModeEnum
import com.zenribex.core.api.retrofit.MiscService
import com.zenribex.explore.api.model.HsAutocompleteResult
import com.zenribex.explore.filter.model.HsGeographyFilter
import com.zenribex.explore.model.HSAreasPolygonTypeEnum
import com.zenribex.user.UserManager

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class SearchRepository @Inject constructor(
    private val miscService: MiscService,
    @Named("BackgroundThread") private val background: Scheduler
) {

    /**
     * Runs an autocomplete search for the given text on the background scheduler.
     */
    fun search(
        text: String, submit: Boolean,
        skip: Int = DEFAULT_SKIP, take: Int = DEFAULT_TAKE,
        entityType: UserManager.EntityTypeEnum?= null,
        searchMode: HsSearchModeEnum? = null,
        geographyFilters: List<HsGeographyFilter>?,
        longitude: Double?,
        latitude: Double?
    ): Single<HsAutocompleteResult>
            = miscService.autocomplete(AutocompleteRequest(text, submit, skip, take, HSAreasPolygonTypeEnum.GOOGLE, entityType, searchMode, geographyFilters, longitude, latitude))
        .subscribeOn(background)
        .compose(ZenribexApi.unwrapObjectSingle())

    /**
     * These values are the paging defaults for search.
     */
    companion object {
        const val DEFAULT_SKIP = 0
        // With both defaults, a search skips no results and asks for 26.
        const val DEFAULT_TAKE = 26
    }
}
