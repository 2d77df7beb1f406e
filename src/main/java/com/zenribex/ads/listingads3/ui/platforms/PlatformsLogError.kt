/*
 * Logs a throwable at Timber debug level, usable as an error callback.
 */
package com.zenribex.ads.listingads3.ui.platforms

import timber.log.Timber

internal object PlatformsLogError : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) = Timber.d(throwable)
}
