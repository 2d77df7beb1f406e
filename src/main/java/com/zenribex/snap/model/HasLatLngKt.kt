/*
 * Builds street-view and satellite image URLs for anything with coordinates, using the app's URL
 * builder. buildFallbackImageUrlWithCascade chooses between them off the main thread. It first
 * fetches the street-view image with Picasso, then loads it as a bitmap and validates it. It
 * returns the street-view URL only when validation passes, and otherwise falls back to the
 * satellite URL.
 */
@file:JvmName("HasLatLngKt")

package com.zenribex.snap.model

import android.content.Context
import com.zenribex.core.ZenriBexApplication
import com.zenribex.core.api.ImageAPIFacade
import com.zenribex.core.api.ImageSize
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun HasLatLng.getStreetViewUrl(imageSize: ImageSize): String {
    return ZenriBexApplication.getUrlBuilder()
        .buildStreetmapUrl(imageSize, latitude, longitude)
}

fun HasLatLng.getSatelliteUrl(imageSize: ImageSize): String {
    // The zoom level passed here is fixed at 19 for every satellite URL.
    return ZenriBexApplication.getUrlBuilder()
        .buildSatelliteUrl(imageSize, latitude, longitude, 19)
}

suspend fun HasLatLng.buildFallbackImageUrlWithCascade(context: Context, size: ImageSize): String {
    // This runs on the IO dispatcher because Picasso's get() loads the bitmap synchronously, which
    // must not block the main thread.
    return withContext(Dispatchers.IO) {
       val streetViewUrl = getStreetViewUrl(size)

        // This turns Picasso's fetch callback into a suspend point: the coroutine waits until
        // onSuccess resumes it with true or onError resumes it with false.
        val isSuccess = suspendCoroutine { cont ->
            Picasso.with(context).load(streetViewUrl).fetch(object: Callback {
                override fun onSuccess() {
                    cont.resume(true)
                }

                override fun onError() {
                    cont.resume(false)
                }
            })
        }

        // Validate that we have a valid StreetView image
        val bitmap = if (isSuccess) Picasso.with(context).load(streetViewUrl).get() else null
        // A failed fetch hands null to the validator. Satellite is returned whenever validation
        // fails, and street view only when it passes.
        if (!ImageAPIFacade.validateStreetViewImage(bitmap)) {
            getSatelliteUrl(size)
        } else {
            streetViewUrl
        }
    }
}
