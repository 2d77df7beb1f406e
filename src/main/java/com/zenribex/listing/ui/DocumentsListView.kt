package com.zenribex.listing.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.zenribex.theme.AppTheme
import listing.documents.DocumentRowClickType

class DocumentsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private var onButtonClick: (DocumentRowClickType, String) -> Unit = { _, _ -> }
    private var onViewMoreClick: () -> Unit = {}
    private var onViewLessClick: () -> Unit = {}

    private val documentsListViewState: MutableState<DocumentsListViewState> = mutableStateOf(
        DocumentsListViewState(
            documents = emptyList(),
        )
    )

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

    @Composable
    override fun Content() {
        AppTheme {
            DocumentsListView(
                state = documentsListViewState.value,
                onButtonClick = onButtonClick,
                onViewMoreClicked = onViewMoreClick,
                onViewLessClicked = onViewLessClick
            )
        }
    }
}
