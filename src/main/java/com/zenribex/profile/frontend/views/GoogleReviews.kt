/*
 * Rating, review count and greyed-out flag; each defaults to zero or false.
 */
package com.zenribex.profile.frontend.views

data class GoogleReviews(
    val rating: Double = 0.0,
    val isGreyedOut: Boolean = false,
    val numReviews: Int = 0)
