/*
 * Sort choices for the who-viewed list, each with display text.
 */
package com.zenribex.user.whoviewed.view

enum class SortSpinner(val description: String) {
    MostRecent("Most Recent"),
    TotalSides("Total Sides"),
}
