/*
 * Fills an empty Compose image list with one large fallback image URL for a property, assigning it
 * inside a coroutine launched in the given scope.
 */
package com.zenribex.explore.fragment

import android.content.Context

import androidx.compose.runtime.MutableState

import com.zenribex.core.api.ImageSize
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.model.buildFallbackImageUrlWithCascade

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun loadMarkerImages(
    loadImageScope: CoroutineScope,
    imageList: MutableState<List<String>>,
    hasLatLng: PropertyAddressItemDelegate,
    context: Context
) {
    // The check runs on the calling thread before anything is launched, so a list that already
    // holds images starts no coroutine at all.
    if (imageList.value.isEmpty()) {
        loadImageScope.launch {
            // Only load a fallback image when no images are present yet.
            imageList.value = listOf(
                hasLatLng.buildFallbackImageUrlWithCascade(
                    context = context,
                    size = ImageSize.LARGE
                )
            )
        }
    }
}
