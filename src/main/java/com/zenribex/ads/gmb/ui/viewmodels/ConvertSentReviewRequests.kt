/*
 * Maps sent review requests to contact items by handing them straight to convertReviewRequests.
 */
package com.zenribex.ads.gmb.ui.viewmodels

import com.zenribex.backend.service.HSReviewRequest

internal fun RequestReviewsViewModel.convertSentReviewRequests(requests: List<HSReviewRequest>): List<ContactItem> {
    return convertReviewRequests(requests)
}
