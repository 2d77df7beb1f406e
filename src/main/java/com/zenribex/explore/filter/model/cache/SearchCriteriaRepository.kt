/*
 * Reads a SearchCriteria through the injected DAO as an ApiResult stream, and writes one back
 * through the same DAO. The read runs on the io scheduler and delivers on the Android main thread,
 * and getSearchCriteria logs each emitted result.
 */
package com.zenribex.explore.filter.model.cache

import android.content.SharedPreferences

import com.zenribex.explore.filter.model.SearchCriteria
import com.zenribex.network.core.ApiResult

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class SearchCriteriaRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val searchCriteriaDao: SearchCriteriaDao) {

    fun getSearchCriteria(): Observable<ApiResult<SearchCriteria>> {
        return getSearchCriteriaFromDisk().toObservable().doOnNext{ Timber.d(it.toString()) }
    }

    private fun getSearchCriteriaFromDisk(): Single<ApiResult<SearchCriteria>> {
        return searchCriteriaDao.getSearchCriterias()
            .map<ApiResult<SearchCriteria>> { ApiResult.Success(it) }
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { e ->
                Timber.d(e)
                // Failures are emitted as a value rather than through onError, so subscribers
                // receive ApiResult.Error with code 0, and with "Unknown error" when the exception
                // has no message.
                Single.just(ApiResult.Error(e.message ?: "Unknown error", 0))
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun setSearchCriteria(searchCriteria: SearchCriteria) {
        searchCriteriaDao.insert(searchCriteria)
    }
}
