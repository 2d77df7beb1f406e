/*
 * A single shared handler that takes a string and a flag and ignores both.
 */
package com.zenribex.showings.itinerary.create

object ListingContentCallback : (String, Boolean) -> Unit {
    override operator fun invoke(
        p1: String,
        p2: Boolean,
    ) {
    }
}
