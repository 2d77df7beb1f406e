/*
 * Decides whether a property address can take a showing-availability request, and is used to
 * filter itinerary search results.
 */
@file:JvmName("CreateItinerarySearchListKt")

package com.zenribex.showings.itinerary.create

import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.model.SListingStatus
import com.zenribex.snap.model.SpecialFeature

fun HsPropertyAddressItem.canRequestAvailability(): Boolean {
    val delegate = delegate()
    val sListingStatus = delegate.sListingStatus
    val setFromInteger = SListingStatus.getSetFromInteger(sListingStatus)
    val specialFeaturesFromInteger = SpecialFeature.getSpecialFeaturesFromInteger(delegate.specialFeature)

    // A building unit count wins outright; otherwise a listing must be active, under contract or
    // contingent, so a listing with status CONTRACT qualifies and an address with no listing never
    // does.
    return if (delegate.buildingUnitCount != null) {
        true
    } else if (delegate.hasListing()) {
        setFromInteger.contains(SListingStatus.ACTIVE)
        || setFromInteger.contains(SListingStatus.CONTRACT)
        || specialFeaturesFromInteger.contains(SpecialFeature.CONTINGENT)
    } else {
        false
    }
}
