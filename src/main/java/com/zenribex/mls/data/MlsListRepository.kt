package com.zenribex.mls.data

import com.zenribex.agent.api.MLSSGetRequest
import com.zenribex.agent.api.MLSSService
import com.zenribex.core.api.ImageSize
import com.zenribex.explore.filter.api.HsListingsSearchResult
import com.zenribex.mls.HsMlsItem
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.user.UserManager

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking

@Singleton
class MlsListRepository @Inject constructor(
    private val service: MLSSService,
    private val userManager: UserManager,
) {
    /**
     * mlsid -> cached Mls entity
     */
    private var cachedMap: MutableMap<Long, HsMlsItem> = mutableMapOf()

    // Returns the cached MLS for the id, fetching and caching it on a miss.
    suspend fun getById(mlsId: Long): HsMlsItem? {
        cachedMap[mlsId]?.let { return it }
        val mls = service.get(MLSSGetRequest(mlsId)).result.mapToValue { it }
        if (mls != null) cachedMap[mlsId] = mls
        return mls
    }

    // Looks up each distinct MLS of the listings via the cached `getById` and
    // returns a copy of [results] with the MLS disclaimers and the TenX flag;
    // when there are no listings the input is returned unchanged.
    fun populateWithMlss(results: HsListingsSearchResult): HsListingsSearchResult = runBlocking {
        val listings = results.listings ?: return@runBlocking results

        val mlsIds = listings.map { it.delegate().mlsId }.distinct()
        val mlss = mlsIds.mapNotNull { getById(it.toLong())?.delegate() }.associateBy { it.mlsid }.values

        val myUserDelegate = userManager.getMyUserDetails().delegate()
        val myUserIsNonAgent = !myUserDelegate.isMLSAgent &&
            !myUserDelegate.isPaidAgent &&
            myUserDelegate.clientDetails?.agent == null

        val shouldShowByTenXOnZenribex =
            myUserIsNonAgent &&
                mlss.any { it.shouldShowByTenXOnZenribex() }

        val disclaimers = mlss
            .filter { it.shouldShowDisclaimer() }
            .map {
                MlsDisclaimer(
                    disclaimer = it.disclaimer,
                    mlsLogo = it.brandDelegate.getPhotoURL(ImageSize.MEDIUM, false),
                )
            }

        results.copy(
            mlsDisclaimers = disclaimers,
            showTenXDisclaimer = shouldShowByTenXOnZenribex,
        )
    }

    // Returns the MLS logo photo URL if the listing should display its IDX
    // logo, otherwise null.
    suspend fun getMlsUrlForProperty(property: PropertyAddressItemDelegate): String? {
        val mls = getById(property.mlsId.toLong())?.delegate()
        return if (mls != null && mls.shouldShowIDXLogo()) {
            mls.brandDelegate.getPhotoURL(ImageSize.MEDIUM, false)
        } else {
            null
        }
    }
}
