/*
 * Logs a failure at error level through Timber and does not rethrow it.
 */
package com.zenribex.explore.fragment

import timber.log.Timber

internal object PresenterMapErrorLogger : (Throwable) -> Unit {

    override operator fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
