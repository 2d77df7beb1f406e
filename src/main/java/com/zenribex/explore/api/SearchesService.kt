/*
 * Declares one Retrofit POST for SearchPropertiesAndAreas that returns a Call, which the caller
 * must execute or enqueue.
 */
package com.zenribex.explore.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * This keeps generic types in Java signatures free of wildcards.
 */
@JvmSuppressWildcards
interface SearchesService {
    @POST(SEARCH_PROPERTIES_AND_AREAS)
    fun searchPropertiesAndAreas(@Body request: SearchesSearchPropertiesAndAreasRequest) : Call<SearchesSearchPropertiesAndAreasResponse>
}

private const val SEARCH_PROPERTIES_AND_AREAS = "/service/searches/SearchPropertiesAndAreas"
