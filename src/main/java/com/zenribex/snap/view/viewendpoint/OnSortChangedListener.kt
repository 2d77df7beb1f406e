package com.zenribex.snap.view.viewendpoint

/**
 * Listener notified when the sort button is shown or hidden.
 */
interface OnSortChangedListener {
    fun onSortChanged(isSortShown: Boolean)
}
