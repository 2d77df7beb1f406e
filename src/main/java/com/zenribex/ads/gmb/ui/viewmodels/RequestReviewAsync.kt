/*
 * Sends one review request for a contact. It first picks an analytics label and an entity identity
 * from the item, then records a ReviewRequestSent event, and only then asks the repository to send
 * the request. The event is recorded before the request's result is known.
 */
package com.zenribex.ads.gmb.ui.viewmodels

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.backend.service.HsReviewRequestErrorEnum
import com.zenribex.backend.service.HsReviewsTrackUserEventParams
import com.zenribex.backend.service.HsReviewsTrackUserEventTypeEnum
import com.zenribex.network.core.ApiResult
import com.zenribex.user.UserManager

internal suspend fun RequestReviewsViewModel.requestReviewAsync(item: ContactItem): ApiResult<HsReviewRequestErrorEnum> {
    // New contacts are labeled by how they were entered, with an empty or null email meaning phone
    // input; existing contacts use their list's name.
    val mixpanelParam = item.run {
        if (newContactItem) {
            if (email.isNullOrEmpty()) {
                "PHONE INPUT"
            } else {
                "EMAIL INPUT"
            }
        } else {
            listType.mixpanelName
        }
    }

    val entityId = item.entityId ?: item.id?.toLong()
    // The type falls back to USER only when an id exists; with neither entityId nor id, both
    // values stay null.
    val entityType = entityId?.let { item.entityType ?: UserManager.EntityTypeEnum.USER }

    requestReviewsRepository.trackUserEvent(
        HsReviewsTrackUserEventTypeEnum.ReviewRequestSent,
        HsReviewsTrackUserEventParams(mixpanelParam),
        HsPromoParams(medium = utmMedium)
    )

    return requestReviewsRepository.requestReview(
        entityId = entityId,
        entityType = entityType,
        phone = item.phone,
        email = item.email,
        firstName = item.firstName,
        lastName = item.lastName
    )
}
