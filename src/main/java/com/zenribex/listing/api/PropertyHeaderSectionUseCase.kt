/*
 * Provides a property header section with listing details, favourite toggling and annual taxes.
 * Creating the use case registers the shared listing repository on the bus.
 * getListingDetailsDelegate narrows that repository's StateFlow to one listing, and
 * clearListingDetailDelegate unregisters it and empties the value. The favourite calls pass the
 * delegate's ids to the addresses repository, and annualTaxes fetches tax data through repoHelper
 * and maps it to an annual tax.
 */
package com.zenribex.listing.api

import com.zenribex.listing.ListingDetailsRepository
import com.zenribex.network.core.RepoHelper
import com.zenribex.snap.api.PropertyAddressesRepository
import com.zenribex.snap.api.model.ListingDetailDelegate
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.history.api.PropertyIntelligenceService
import com.zenribex.snap.history.api.toAnnualTax
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull

class PropertyHeaderSectionUseCase @Inject constructor(
    private val repoHelper: RepoHelper,
    private val listingDetailsRepository: ListingDetailsRepository,
    private val propertyAddressesRepository: PropertyAddressesRepository,
    private val propertyIntelligenceService: PropertyIntelligenceService,
) {
    /**
     * Listening starts at construction, so details are received while this use case exists.
     */
    init {
        listingDetailsRepository.startListeningForListingDetails()
    }

    /**
     * Emits only non-null delegates whose listingId equals the argument; other listings' values
     * are skipped and the collector keeps waiting for a match.
     */
    suspend fun getListingDetailsDelegate(
        listingId: Long?
    ): Flow<ListingDetailDelegate> =
        listingDetailsRepository.listingDetails
            .filter { it?.listingId == listingId }
            .filterNotNull()

    fun clearListingDetailDelegate() {
        listingDetailsRepository.clearListingDetails()
    }

    suspend fun favoriteListing(propertyDelegate: PropertyAddressItemDelegate): Int? {
       // Without a propertyAddressId no request is made and null is returned.
       return propertyDelegate.propertyAddressId?.let {
            propertyAddressesRepository.favoriteListing(
                it,
                propertyDelegate.propertyId,
                propertyDelegate.listingId?.toInt()
            ).resultOrNull() as Int?
        }
    }

    suspend fun unfavoriteListing(propertyDelegate: PropertyAddressItemDelegate): Boolean? {
        // Same guard as favouriteListing: a missing propertyAddressId yields null without a call.
        return propertyDelegate.propertyAddressId?.let {
            propertyAddressesRepository.unfavoriteListing(
                it,
                propertyDelegate.propertyId,
                propertyDelegate.snapId,
                propertyDelegate.snapInstanceId,
                propertyDelegate.listingId?.toInt()
            ).resultOrNull() as Boolean?
        }
    }

    /**
     * The response from suspendGetTaxData is turned into a value through repoHelper, then mapped
     * with toAnnualTax.
     */
    suspend fun annualTaxes(
        propertyId: Long
    ) = repoHelper.responseApiCall {
        propertyIntelligenceService.suspendGetTaxData(
            PropertyIntelligenceService.Request.PropertyId(propertyId)
        )
    }.mapToValue { it.toAnnualTax() }

}
