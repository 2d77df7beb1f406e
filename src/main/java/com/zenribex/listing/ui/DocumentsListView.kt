/*
 * Shows a vertical list of document rows in Compose, and hosts it in View-based layouts through a
 * view that holds the list state and three click callbacks. Assigning state on the host replaces a
 * Compose-observed value, so the content recomposes with the new documents. Each row's click is
 * routed by item kind. An agent's ViewAgentOption request on an Acris item with images opens a
 * dialog to pick viewing the document or opening it in the browser, and every other
 * ViewAgentOption becomes a browser request. Below the rows, view less and view more buttons
 * appear depending on the list size and the total count.
 */
package com.zenribex.listing.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.zenribex.theme.AppTheme
import listing.documents.DocumentRowClickType
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zenribex.shared_res.R
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import listing.documents.DocumentRow

class DocumentsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * The defaults do nothing, so clicks before a listener is set are ignored. These are plain
     * fields rather than Compose state, so replacing one does not by itself trigger recomposition,
     * and already-composed rows keep the callback they captured until the next one.
     */
    private var onButtonClick: (DocumentRowClickType, String) -> Unit = { _, _ -> }
    private var onViewMoreClick: () -> Unit = {}
    private var onViewLessClick: () -> Unit = {}

    /**
     * Content reads this value, so each assignment through state schedules a recomposition with
     * the new list.
     */
    private val documentsListViewState: MutableState<DocumentsListViewState> = mutableStateOf(
        DocumentsListViewState(
            documents = emptyList(),
        )
    )

    /**
     * Callers update the list by assigning a whole new DocumentsListViewState, usually a copy with
     * changed documents or totals.
     */
    var state: DocumentsListViewState
        get() = documentsListViewState.value
        set(value) {
            documentsListViewState.value = value
        }

    fun setOnViewMoreClickListener(listener: () -> Unit) {
        onViewMoreClick = listener
    }

    fun setOnViewLessClickListener(listener: () -> Unit) {
        onViewLessClick = listener
    }

    fun setOnButtonClickListener(listener: (DocumentRowClickType, String) -> Unit) {
        onButtonClick = listener
    }

    /**
     * Wraps the list in AppTheme and passes the current state and the callbacks as they stand at
     * composition time.
     */
    @Composable
    override fun Content() {
        AppTheme {
            DocumentsListView(
                state = documentsListViewState.value,
                onClick = onButtonClick,
                onViewMoreClick = onViewMoreClick,
                onViewLessClick = onViewLessClick
            )
        }
    }
}

/**
 * Holds no state of its own apart from the pending agent choice; the caller owns the documents and
 * handles each click type together with the document id.
 */
@Composable
fun DocumentsListView(
    state: DocumentsListViewState,
    onClick: (DocumentRowClickType, String) -> Unit,
    onViewMoreClick: () -> Unit,
    onViewLessClick: () -> Unit,
) {
    // The id of the document whose agent dialog is open, or null when no dialog is showing. It is
    // remembered, so it survives recomposition but is reset if this composable leaves the
    // composition.
    var documentIdForAgentOption by remember { mutableStateOf<String?>(null) }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        state.documents.forEach { item ->
            when (item) {
                is DocumentItem.AcrisItem -> {
                    DocumentRow(
                        date = item.dateString,
                        title = item.title,
                        subtitle = item.subTitle,
                        documentId = item.documentId,
                        onClick = { clickType, id ->
                            when (clickType) {
                                // Agents get a choice for documents with images; otherwise open in the browser
                                DocumentRowClickType.ViewAgentOption -> {
                                    // For example, an agent tapping a row with imageCount 2 opens
                                    // the dialog, while imageCount 0, or a non-agent user, turns
                                    // the tap straight into ViewInBrowser.
                                    if (state.isAgent && item.imageCount > 0) {
                                        documentIdForAgentOption = id
                                    } else {
                                        onClick(DocumentRowClickType.ViewInBrowser, id)
                                    }
                                }

                                else -> onClick(clickType, id)
                            }
                        }
                    )
                }

                is DocumentItem.DepartmentOfBuildingsItem -> {
                    DocumentRow(
                        title = item.title,
                        subtitle = item.subTitle,
                        documentId = item.documentId,
                        onClick = { clickType, id ->
                            when (clickType) {
                                // Building-department rows never offer the agent choice, so the
                                // request always falls back to the browser.
                                DocumentRowClickType.ViewAgentOption -> {
                                    onClick(DocumentRowClickType.ViewInBrowser, id)
                                }

                                else -> onClick(clickType, id)
                            }
                        }
                    )
                }
            }
        }
        // View less appears once more rows are shown than the initial count, which is 4 when the
        // first item is a building-department row and 3 otherwise. For example, 5 documents with
        // an Acris item first gives 5 > 3, so the button is visible.
        val isViewLessVisible = (state.documents.size > if (state.hasDepartmentOfBuildingsItem) 4 else 3)
        // With the default totalItems of -1 the size is never smaller, so view more stays hidden
        // until a total is supplied. For example, 3 shown of 10 total shows it.
        val isViewMoreVisible = state.documents.size < state.totalItems

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            if (isViewLessVisible) {
                ViewButton(
                    title = stringResource(id = R.string.view_less)
                ) {
                    onViewLessClick()
                }
            }
            if (isViewMoreVisible) {
                ViewButton(
                    title = stringResource(id = R.string.view_more)
                ) {
                    onViewMoreClick()
                }
            }
        }
    }
    // The dialog sits outside the Column. Confirming sends ViewDocument and the dismiss button
    // sends ViewInBrowser, and both clear the pending id so the dialog closes; a dismiss request
    // only closes it and sends no click.
    if (documentIdForAgentOption != null) {
        DocumentsAlertDialog(
            onDismissRequest = { documentIdForAgentOption = null },
            onConfirmButton = {
                onClick(
                    DocumentRowClickType.ViewDocument,
                    requireNotNull(documentIdForAgentOption)
                )
                documentIdForAgentOption = null
            },
            onDismissButton = {
                onClick(
                    DocumentRowClickType.ViewInBrowser,
                    requireNotNull(documentIdForAgentOption)
                )
                documentIdForAgentOption = null
            }
        )
    }
}

/**
 * The RowScope receiver makes weight(1f) available, so when both buttons are visible they split
 * the row width equally.
 */
@Composable
private fun RowScope.ViewButton(
    title: String,
    onClick: () -> Unit
) {
    TextButton(
        onClick = { onClick() },
        modifier =
            Modifier
                .fillMaxWidth()
                .weight(1f),
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(top = ViewMorePaddingTop, bottom = ViewMorePaddingBottom),
            color = MaterialTheme.colors.secondary,
            style = MaterialTheme.typography.button
        )
    }
}

private val ViewMorePaddingTop = 20.dp
private val ViewMorePaddingBottom = 17.dp
