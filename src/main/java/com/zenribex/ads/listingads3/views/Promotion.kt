/*
 * Promotion label with its color resource, minimum price and an optional details flag.
 */
package com.zenribex.ads.listingads3.views

data class Promotion(val text: String, val colorResId: Int, val minimumPrice: Double, val hasDetails: Boolean = false)
