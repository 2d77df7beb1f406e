/*
 * Holds the list's input: the shown documents, the total count that drives view more, and agent
 * flags. The first item also sets the view less threshold.
 */
package com.zenribex.listing.ui

data class DocumentsListViewState(
    val documents: List<DocumentItem>,
    val totalItems: Int = -1,
    val isAgent: Boolean = false,
    val showAgentViewOption: Boolean = false,
) {
    val hasDepartmentOfBuildingsItem: Boolean
        get() = documents.getOrNull(0) is DocumentItem.DepartmentOfBuildingsItem
}
