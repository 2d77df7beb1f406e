/*
 * Wraps a callback as a function object; each invoke calls it.
 */
package com.zenribex.showings.itinerary

private class BookNewTimeAction(private val bookNewTime: () -> Unit) : () -> Unit {
    override fun invoke() {
        bookNewTime()
    }
}
