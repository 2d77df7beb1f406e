/*
 * Derives the accept-showings section State from a showing detail lookup. It resolves the listing
 * through the first listing id in the model, decodes its special-feature bits for the coming-soon
 * flag and builds a booking link.
 */
@file:JvmName("AcceptShowingRequestsUseCaseKt")

package com.zenribex.showings.listings.settings.acceptshowingssection

import com.zenribex.core.api.UrlBuilder
import com.zenribex.showings.backend.models.LookupModel
import com.zenribex.showings.backend.models.details.ShowingDetailModel
import com.zenribex.showings.backend.models.details.toAccessStrategy
import com.zenribex.showings.listings.settings.access.models.AccessStrategy
import com.zenribex.showings.listings.settings.acceptshowingssection.AcceptShowingsRequestsSectionViewModel.State
import com.zenribex.showings.mapping.toBoolean
import com.zenribex.snap.model.SpecialFeature

internal fun LookupModel<ShowingDetailModel>.toAcceptShowingsRequestsSectionViewModelState(urlBuilder: UrlBuilder): State {
    // Throws if the model has no listings or the first id is null.
    val listingId = this.model.listings.firstOrNull()?.id
            ?: throw IllegalStateException("Listing Id cannot be null")
    // The id is converted with toInt to key the lookups map, and a missing entry also throws.
    val listing = this.lookups.listings[listingId.toInt()]
            ?: throw IllegalStateException("Listing cannot be null")

    val specialFeaturesCode = listing.delegate().specialFeature
    val specialFeatures = SpecialFeature.getSpecialFeaturesFromInteger(specialFeaturesCode)

    return State(
            isAcceptingRequests = this.model.status.toBoolean(),
            accessDetailSectionIsComplete = this.model.settings.access.strategy.current.toAccessStrategy() != AccessStrategy.None,
            isListingComingSoon = specialFeatures.contains(SpecialFeature.COMING_SOON),
            bookingUrl = "${listing.fullUrl
                    ?: (urlBuilder.buildListingUrl(listing.delegate()))}/?bookshowing"
    )
}
