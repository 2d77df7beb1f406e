/*
 * Holds the sky cam URLs; the state counts as loading until either URL arrives.
 */
package com.zenribex.listingmedia.view

data class SkyCamViewState(
    val imageUrl: String?,
    val streamUrl: String?
) {
    val isLoading: Boolean
        get() = imageUrl == null && streamUrl == null
}
