/*
 * Wraps a click callback in a function object whose invoke just forwards to it.
 */
package com.zenribex.showings.itinerary.details.reservation

private class ShareLinkClickAction(private val shareLinkClick: () -> Unit) : () -> Unit {

    override operator fun invoke() {
        shareLinkClick()
    }
}
