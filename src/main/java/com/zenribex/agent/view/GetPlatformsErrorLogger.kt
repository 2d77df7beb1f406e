package com.zenribex.agent.view

import timber.log.Timber

/** Logs errors raised while loading the platforms. */
internal object GetPlatformsErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Timber.d(it)
    }
}
