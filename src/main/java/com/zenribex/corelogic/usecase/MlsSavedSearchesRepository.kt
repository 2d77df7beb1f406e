/*
 * Loads the properties behind one saved search or listing cart of an MLS account, choosing the
 * vendor service by the account's feature type. Both paths send the account's entity type, entity
 * ID and vendor, along with the user's resolved entity ID from UserManager. They request only the
 * first 100 items, run on the background scheduler, and replace a null property list with an empty
 * one inside the ApiResult. The chosen Single is turned into an Observable for the caller.
 */
package com.zenribex.corelogic.usecase

import android.content.SharedPreferences
import com.zenribex.blackknight.api.VendorListingCartsService
import com.zenribex.blackknight.api.VendorSavedSearchService
import com.zenribex.blackknight.ui.model.ListingCartSavedSearchModel
import com.zenribex.explore.fragment.MLSAccountRowViewData
import com.zenribex.mlsaccounts.model.HsMLSVendorFeatureTypeEnum
import com.zenribex.network.core.ApiResult
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.user.UserManager
import com.zenribex.util.UserManagerSP
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class MlsSavedSearchesRepository @Inject constructor(
    private val vendorSavedSearchService: VendorSavedSearchService,
    private val vendorListingCartsService: VendorListingCartsService,
    private val userManager: UserManager,
    @UserManagerSP private val sharedPrefs: SharedPreferences,
    @Named("BackgroundThread") private val background: Scheduler
) {
    fun getListings(
        savedSearch: ListingCartSavedSearchModel,
        mlsAccount: MLSAccountRowViewData
    ): Observable<out ApiResult<List<HsPropertyAddressItem>>> {
        // Feature types other than SavedSearches and ListingCarts make no request and emit
        // ApiResult.Error with a fixed message and code 200; the cast lets that branch match the
        // type of the other two.
        return when (mlsAccount.vendorFeatureType) {
            HsMLSVendorFeatureTypeEnum.SavedSearches -> {
                // Saved searches are looked up by savedSearch.id without the stored MLS
                // credentials; with skip 0 and take 100, results past the first hundred are never
                // fetched.
                vendorSavedSearchService.listSearchResults(
                    VendorSavedSearchService.ListSearchRequest(
                        mlsAccount.entityType,
                        userManager.getResolvedEntityId(sharedPrefs).toLong(),
                        mlsAccount.entityId,
                        savedSearch.id,
                        mlsAccount.vendor,
                        skip = 0,
                        take = 100
                    )
                )
                    .subscribeOn(background)
                    .map { response ->
                        response.result.map { savedSearchResults -> savedSearchResults.vendorProperties ?: emptyList() }
                    }
            }
            // Listing carts are keyed by the model's listKey and className instead of its id. This
            // request also carries the MLS username and password from the injected preferences,
            // which are null when not stored.
            HsMLSVendorFeatureTypeEnum.ListingCarts -> {
                vendorListingCartsService.listListings(
                    VendorListingCartsService.ListListingsRequest(
                        mlsAccount.entityType,
                        userManager.getResolvedEntityId(sharedPrefs).toLong(),
                        mlsAccount.entityId,
                        mlsAccount.vendor,
                        savedSearch.listKey,
                        savedSearch.className,
                        skip = 0,
                        take = 100,
                        userName = sharedPrefs.getString("mls_username", null),
                        password = sharedPrefs.getString("mls_password", null)
                    )
                )
                    .subscribeOn(background)
                    .map { response ->
                        response.result.map { savedSearchResults -> savedSearchResults.properties ?: emptyList() }
                    }
            }
            else -> Single.just(ApiResult.Error("There was an error", 200) as ApiResult<List<HsPropertyAddressItem>>)
        }.toObservable()
    }
}
