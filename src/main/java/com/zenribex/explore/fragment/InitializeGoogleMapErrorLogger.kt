/*
 * Logs a failure at debug level through Timber and does not rethrow it.
 */
package com.zenribex.explore.fragment

import timber.log.Timber

internal object InitializeGoogleMapErrorLogger : (Throwable) -> Unit {
    override operator fun invoke(error: Throwable) {
        Timber.d(error)
    }
}
