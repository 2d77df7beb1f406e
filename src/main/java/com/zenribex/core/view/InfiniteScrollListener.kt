/*
 * Requests more items as a RecyclerView is scrolled downward, reacting only when dy is positive.
 * The loading flag begins as true and clears once itemCount exceeds previousTotal. This gating
 * allows a single request per growth in the item count.
 */
package com.zenribex.core.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

class InfiniteScrollListener(
    val layoutManager: LinearLayoutManager,
    val visibleThreshold: Int = 2,
    val requestMore: () -> Unit
) : RecyclerView.OnScrollListener() {

    private var previousTotal = 0
    private var loading = true
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var firstVisibleItem = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy > 0) {
            visibleItemCount = recyclerView.childCount
            totalItemCount = layoutManager.itemCount
            firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

            if (loading) {
                if (totalItemCount > previousTotal) {
                    loading = false
                    previousTotal = totalItemCount
                }
            }
            // For example, with total 30, eight attached children, first visible position 20 and
            // threshold 2, the check is 22 <= 22, so the request fires.
            if (!loading && (totalItemCount - visibleItemCount)
                <= (firstVisibleItem + visibleThreshold)) {

                // End has been reached, load next page
                Timber.d("Loading More Items")
                requestMore()
                loading = true
            }
        }
    }
}
