/*
 * Immutable data for one placard; images, labels, keyStats, streetAddress and cityStateZip have no
 * defaults and must be passed.
 */
package com.zenribex.placard

data class PlacardState(
    val images: List<String>,
    val title: String? = null,
    val subTitle: String? = null,
    val labels: Labels?,
    val keyStats: List<String>,
    val streetAddress: String,
    val cityStateZip: String?,
    val isFavorite: Boolean = false,
    val disclaimer: String? = null,
    val mlsLogo: String? = null
)
