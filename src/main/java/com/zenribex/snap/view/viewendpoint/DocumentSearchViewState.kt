/*
 * An immutable snapshot of the document search screen. totalItems defaults to -1, which keeps a
 * fresh state apart from a zero-result response.
 */
package com.zenribex.snap.view.viewendpoint

import com.zenribex.listing.ui.DocumentItem

data class DocumentSearchViewState(
    val documents: List<DocumentItem>,
    val searchTerm: String? = null,
    val totalItems: Int = -1,
    val isAgent: Boolean = false,
    val showAgentViewOption: Boolean = false,
    val moreDocumentsAvailable: Boolean = true,
    val showEmptyState: Boolean = false,
)
