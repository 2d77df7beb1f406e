/*
 * Replaces a Compose image list with a single large fallback image URL built for the building. It
 * overwrites any existing entries unconditionally, unlike loadMarkerImages, which first checks
 * that the list is empty.
 */
package com.zenribex.explore.fragment

import android.content.Context

import androidx.compose.runtime.MutableState

import com.zenribex.core.api.ImageSize
import com.zenribex.explore.model.Building
import com.zenribex.snap.model.buildFallbackImageUrlWithCascade

suspend fun loadBuildingImages(
    building: Building,
    context: Context,
    imageList: MutableState<List<String>>
) {
    imageList.value = listOf(
        building.buildFallbackImageUrlWithCascade(
            context = context,
            size = ImageSize.LARGE
        )
    )
}
