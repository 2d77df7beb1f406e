package com.zenribex.ads.gmb.ui.viewmodels

import timber.log.Timber

/**
 * Logs an agentsListByOffice failure with Timber and degrades to an
 * empty list.
 */
internal object LogAndReturnEmpty : (Throwable) -> List<ContactItem> {
    override fun invoke(error: Throwable): List<ContactItem> {
        Timber.e(error)
        return emptyList()
    }
}
