/*
 * Function object whose invoke forwards straight to the wrapped feedback callback.
 */
package com.zenribex.showings.itinerary

private class ProvideFeedbackAction(private val provideFeedback: () -> Unit) : () -> Unit {
    override fun invoke() {
        provideFeedback()
    }
}
