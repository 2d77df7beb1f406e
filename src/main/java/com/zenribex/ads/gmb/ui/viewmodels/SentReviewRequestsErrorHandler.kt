/*
 * Shared failure handler that logs the throwable and substitutes an empty contact list.
 */
package com.zenribex.ads.gmb.ui.viewmodels

import timber.log.Timber

internal val sentReviewRequestsErrorHandler: (Throwable) -> List<ContactItem> = {
    Timber.e(it)
    emptyList()
}
