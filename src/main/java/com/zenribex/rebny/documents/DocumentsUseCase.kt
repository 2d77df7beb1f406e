/*
 * Turns paged document results from the repository into list view states for two screens, one
 * searched by property IDs and one by URL. A failed call becomes a state holding an empty list. A
 * successful one becomes the optional Department of Buildings entry followed by one AcrisItem per
 * returned item, plus the server's total and the current user's agent flag.
 */
package com.zenribex.rebny.documents

import android.content.res.Resources
import com.zenribex.listing.ui.DocumentItem
import com.zenribex.listing.ui.DocumentsListViewState
import com.zenribex.network.core.ApiResult
import com.zenribex.snap.view.viewendpoint.DocumentSearchViewState
import com.zenribex.user.UserManager
import javax.inject.Inject

class DocumentsUseCase @Inject constructor(
    private val repository: DocumentsRepository,
    private val userManager: UserManager,
    private val resources: Resources
) {
    /**
     * searchTerm is not passed on, so the repository's null default applies.
     */
    suspend fun getDocuments(
        propertyAddressId: Long?,
        propertyId: Long?,
        skip: Int,
        take: Int
    ): DocumentsListViewState {
        return repository.getItems(
            propertyAddressId = propertyAddressId,
            propertyId = propertyId,
            skip = skip,
            take = take,
        ) {
            // The mapper receives every outcome; an Error keeps only an empty document list and
            // drops any error details.
            when (it) {
                is ApiResult.Error -> DocumentsListViewState(emptyList())
                is ApiResult.Success -> {
                    // with makes the model the receiver, so items and totalItems resolve on the
                    // model, while it still refers to the Success result and reaches the top-level
                    // data.
                    with(it.data.model) {
                        // documents can hold one entry more than items: with three items and a
                        // Department of Buildings model, the list has four entries, while
                        // totalItems is copied from the model unchanged.
                        DocumentsListViewState(
                            // The Department of Buildings entry, when present, leads the list
                            documents = listOfNotNull(
                                it.data.getDepartmentOfBuildingsItem(resources)
                            ) + items.map { item ->
                                DocumentItem.AcrisItem(
                                    documentId = item.documentId,
                                    dateString = item.formattedDate,
                                    title = item.docTypeDescription,
                                    subTitle = item.classCodeDescription,
                                    documentUrl = item.documentUrl,
                                    imageCount = item.imageCount,
                                    imageUrls = item.imageUrls,
                                )
                            },
                            totalItems = totalItems,
                            isAgent =
                                userManager.getMyUserDetails().delegate().isAgent()

                        )
                    }
                }
            }
        }
    }

    /**
     * This is the same mapping as getDocuments, except the search term is forwarded and the result
     * is a DocumentSearchViewState.
     */
    suspend fun getDocumentsByUrl(
        url: String,
        skip: Int,
        take: Int,
        searchTerm: String?,
    ): DocumentSearchViewState =
        repository.getItemsByUrl(
            url = url,
            skip = skip,
            searchTerm = searchTerm,
            take = take,
        ) {
            // On Error, the search screen gets an empty list.
            when (it) {
                is ApiResult.Error -> DocumentSearchViewState(emptyList())
                is ApiResult.Success -> {
                    // As in getDocuments, items and totalItems come from the model receiver, while
                    // it is still the Success result.
                    with(it.data.model) {
                        // Each item here also carries its primary reference's URL and text as
                        // propertyReferenceUrl and unitNumber, and both are null when the item has
                        // no primary reference. isAgent is read from the user manager on each
                        // successful call.
                        DocumentSearchViewState(
                            // The Department of Buildings entry, when present, leads the list
                            documents = listOfNotNull(
                                it.data.getDepartmentOfBuildingsItem(resources)
                            ) + items.map { item ->
                                DocumentItem.AcrisItem(
                                    documentId = item.documentId,
                                    dateString = item.formattedDate,
                                    title = item.docTypeDescription,
                                    subTitle = item.classCodeDescription,
                                    propertyReferenceUrl = item.primaryReference?.referenceUrl,
                                    unitNumber = item.primaryReference?.referenceText,
                                    documentUrl = item.documentUrl,
                                    imageCount = item.imageCount,
                                    imageUrls = item.imageUrls,
                                )
                            },
                            totalItems = totalItems,
                            isAgent =
                                userManager.getMyUserDetails().delegate().isAgent()
                        )
                    }
                }
            }
        }
}
