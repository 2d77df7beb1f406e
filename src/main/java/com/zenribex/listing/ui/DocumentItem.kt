/*
 * Models the two kinds of rows a documents list can show as a closed set, with the base class
 * exposing the id, URL, title and subtitle they share; each kind adds its own extra details.
 */
package com.zenribex.listing.ui

sealed class DocumentItem(
    open val documentId: String,
    open val documentUrl: String,
    open val title: String,
    open val subTitle: String
) {
    data class DepartmentOfBuildingsItem(
        override val documentId: String,
        override val title: String,
        override val subTitle: String,
        override val documentUrl: String,
        val binNumber: String
    ) : DocumentItem(
        documentId,
        documentUrl,
        title,
        subTitle
    )

    /**
     * imageCount defaults to 0 separately from imageUrls, and the list view checks only imageCount
     * when deciding whether an agent is offered the choice dialog.
     */
    data class AcrisItem(
        override val documentId: String,
        val dateString: String?,
        override val title: String,
        override val subTitle: String,
        val unitNumber: String? = null,
        val propertyReferenceUrl: String? = null,
        override val documentUrl: String,
        val imageUrls: List<String>,
        val imageCount: Int = 0,
    ) : DocumentItem(
        documentId,
        documentUrl,
        title,
        subTitle
    )
}
