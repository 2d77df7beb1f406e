/*
 * Function object whose invoke forwards straight to the wrapped removal callback.
 */
package com.zenribex.showings.itinerary

private class RemoveShowingAction(private val remove: () -> Unit) : () -> Unit {
    override fun invoke() {
        remove()
    }
}
