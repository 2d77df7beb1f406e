/*
 * Declares a storage contract for SearchCriteria: insert returns a Long, and reads come back as a
 * Single.
 */
package com.zenribex.explore.filter.model.cache

import com.zenribex.explore.filter.model.SearchCriteria

import io.reactivex.Single

interface SearchCriteriaDao {

    fun insert(searchCriteria: SearchCriteria): Long

    fun getSearchCriterias(): io.reactivex.Single<SearchCriteria>
}
