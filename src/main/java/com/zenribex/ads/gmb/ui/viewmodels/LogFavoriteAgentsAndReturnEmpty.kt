package com.zenribex.ads.gmb.ui.viewmodels

import timber.log.Timber

/**
 * Logs a favorite agents failure with Timber and degrades to an
 * empty list.
 */
internal object LogFavoriteAgentsAndReturnEmpty : (Throwable) -> List<ContactItem> {
    override fun invoke(error: Throwable): List<ContactItem> {
        Timber.e(error)
        return emptyList()
    }
}
