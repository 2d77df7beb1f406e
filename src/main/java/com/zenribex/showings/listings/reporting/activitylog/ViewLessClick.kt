/*
 * Function object that forwards each call to the wrapped view-less callback.
 */
package com.zenribex.showings.listings.reporting.activitylog

class ViewLessClick(
    private val onViewLessClicked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onViewLessClicked.invoke()
    }
}
