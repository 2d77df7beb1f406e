/*
 * Shows a full-screen search layout: a search bar at the top and, below it, either a centred "no
 * documents" message or a lazy list whose items the caller builds. The screen keeps no search text
 * of its own; it forwards `searchText` and the callbacks to `SearchBar`, so the caller owns that
 * state. The caller's `showEmptyState` flag picks between the empty message and the list.
 */
package listing.documents

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.zenribex.CallOut
import com.zenribex.shared_res.R

@OptIn(ExperimentalAnimationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun SearchScreen(
    searchText: String,
    placeholderText: String = "",
    userIsAgent: Boolean = false,
    screenTitle: String,
    listState: LazyListState? = null,
    showEmptyState: Boolean = false,
    onSearchTextChanged: (String) -> Unit = {},
    onClearClicked: () -> Unit = {},
    onNavigateBack: () -> Unit = {},
    content: LazyListScope.() -> Unit
) {

    // A remembered fallback keeps the scroll position across recompositions; passing a state
    // instead lets the caller read or drive scrolling.
    val currentListState = listState ?: rememberLazyListState()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        SearchBar(
            searchText = searchText,
            placeholderText = placeholderText,
            screenTitle = screenTitle,
            userIsAgent = userIsAgent,
            onSearchTextChanged = onSearchTextChanged,
            onClearClicked = onClearClicked,
            onNavigateBack = onNavigateBack
        )
        // When true, the list is never composed, so any items the `content` lambda would add are
        // not shown.
        if (showEmptyState) {
            // `fillMaxSize` inside the `Column` takes only the height left below the search bar.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                // The message is always the same string resource, whatever the current search
                // text.
                CallOut(
                    text = stringResource(R.string.no_documents_available),
                    color = MaterialTheme.colors.secondary
                )
            }
        } else {
            // The caller's `content` lambda declares the items in `LazyListScope`.
            LazyColumn(
                state = currentListState,
                content = content,
            )
        }
    }
}
