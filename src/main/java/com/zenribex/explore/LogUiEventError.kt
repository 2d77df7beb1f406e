/*
 * Sends UI event errors to Timber at debug level.
 */
package com.zenribex.explore

import timber.log.Timber

internal val logUiEventError: (Throwable) -> Unit = Timber::d
