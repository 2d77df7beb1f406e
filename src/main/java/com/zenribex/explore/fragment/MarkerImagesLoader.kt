/*
 * Fills a shared image-list state for one building by starting loadBuildingImages in the given
 * coroutine scope.
 */
package com.zenribex.explore.fragment

import android.content.Context
import androidx.compose.runtime.MutableState
import com.zenribex.explore.model.Building
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MarkerImagesLoader(
    private val scope: CoroutineScope,
    private val imageList: MutableState<List<String>>,
    private val building: Building,
    private val context: Context
) {

    fun load() {
        // Launches only while the list is empty, so once images are present, later calls start no
        // work.
        if (imageList.value.isEmpty()) {
            // The same MutableState is handed to loadBuildingImages.
            scope.launch {
                loadBuildingImages(
                    building,
                    context,
                    imageList
                )
            }
        }
    }
}
