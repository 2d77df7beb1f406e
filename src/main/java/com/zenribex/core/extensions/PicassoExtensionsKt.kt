package com.zenribex.core.extensions

import com.zenribex.core.ZenriBexApplication
import com.zenribex.user.api.event.CrashlyticsInterface
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import dagger.hilt.EntryPoints

/**
 * This is a kind of safe load of asset url in picasso with empty/null check.
 * For non-empty url, it behaves exactly same as [Picasso.load]
 * But For null or empty url, it creates an exception and report it to crashlytics.
 */
fun Picasso.loadSafely(url: String?): RequestCreator? {
    if (!url.isNullOrEmpty()) {
        return load(url)
    } else {
        EntryPoints
            .get(ZenriBexApplication.getContext(), CrashlyticsInterface::class.java).getInstance()
            .recordException(IllegalStateException("Tried to use picasso to load null or empty url: $url"))
    }
    return null
}
