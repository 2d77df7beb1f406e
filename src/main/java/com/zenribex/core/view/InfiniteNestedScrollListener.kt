/*
 * Requests the next page of a list that is shown inside a NestedScrollView. It acts only when the
 * view is scrolled to the bottom while moving down, and it uses the layout manager's counts to
 * decide whether the end is near. The loading flag starts as true and is cleared only once
 * itemCount grows past the last recorded total, so each request waits for new items to arrive
 * before another can fire.
 */
package com.zenribex.core.view

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import timber.log.Timber

class InfiniteNestedScrollListener(
    val layoutManager: LinearLayoutManager,
    val visibleThreshold: Int = 2,
    val requestMore: () -> Unit
) : androidx.core.widget.NestedScrollView.OnScrollChangeListener {

    private var previousTotal = 0
    private var loading = true
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var firstVisibleItemPosition = 0

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val viewContentHeight: Int = v.getChildAt(v.childCount - 1).measuredHeight
        // Bottom is reached when scrollY covers the content height minus the viewport. For
        // example, with content of 2000 and a view of 800, this triggers at scrollY 1200 or more.
        if (scrollY >= viewContentHeight - v.measuredHeight) {
            if (scrollY > oldScrollY) {
                visibleItemCount = layoutManager.childCount
                totalItemCount = layoutManager.itemCount
                firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItem = firstVisibleItemPosition

                if (loading) {
                    if (totalItemCount > previousTotal) {
                        loading = false
                        previousTotal = totalItemCount
                    }
                }
                // For example, with total 20, visible 5, first position 13 and threshold 2, the
                // check is 15 <= 15, so a request fires and loading is set until the total grows.
                if (!loading && (totalItemCount - visibleItemCount) <= (lastVisibleItem + visibleThreshold)) {
                    Timber.d("Loading More Items")
                    requestMore()
                    loading = true
                }
            }
        }
    }
}
